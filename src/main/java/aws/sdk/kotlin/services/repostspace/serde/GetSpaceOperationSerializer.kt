/*
 * Turns a GetSpaceRequest into a GET request with no body whose path is /spaces/{spaceId}, with
 * the id taken from the request.
 */
package aws.sdk.kotlin.services.repostspace.serde

import aws.sdk.kotlin.services.repostspace.model.GetSpaceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetSpaceOperationSerializer : HttpSerializer.NonStreaming<GetSpaceRequest> {
    override fun serialize(context: ExecutionContext, input: GetSpaceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // This check runs before any path segment is added, so a null spaceId throws
            // IllegalArgumentException before the path is built.
            require(input.spaceId != null) { "spaceId is bound to the URI and must not be null" }
            path.encodedSegments {
                // Segments are appended in order, so a spaceId of "abc" gives the path
                // /spaces/abc.
                add(PercentEncoding.path.encode("spaces"))
                add(PercentEncoding.smithyLabel.encode(input.spaceId))
            }
        }
        return builder
    }
}
