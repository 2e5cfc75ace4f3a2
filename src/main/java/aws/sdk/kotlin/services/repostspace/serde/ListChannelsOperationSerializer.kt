/*
 * Builds the GET request for ListChannels from the path /spaces/{spaceId}/channels plus optional
 * maxResults and nextToken query parameters.
 */
package aws.sdk.kotlin.services.repostspace.serde

import aws.sdk.kotlin.services.repostspace.model.ListChannelsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListChannelsOperationSerializer : HttpSerializer.NonStreaming<ListChannelsRequest> {
    override fun serialize(context: ExecutionContext, input: ListChannelsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // This check runs before the path is built, so a null spaceId throws
            // IllegalArgumentException.
            require(input.spaceId != null) { "spaceId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.path.encode("spaces"))
                add(PercentEncoding.smithyLabel.encode(input.spaceId))
                // The two literal segments and the label are appended in order, which gives three
                // path segments.
                add(PercentEncoding.path.encode("channels"))
            }
            // Each parameter is added only when it is non-null, so a spaceId of "s1", a maxResults
            // of 10 and no nextToken give the URL /spaces/s1/channels?maxResults=10.
            parameters.decodedParameters(PercentEncoding.smithyLabel) {
                    input.maxResults?.also { add("maxResults", it.toString()) }
                    input.nextToken?.also { add("nextToken", it) }
            }
        }
        return builder
    }
}
