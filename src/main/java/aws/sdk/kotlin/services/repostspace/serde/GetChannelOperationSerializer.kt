/*
 * Builds the GetChannel HTTP request: a GET with no body, whose path is formed from the space id
 * and the channel id.
 */
package aws.sdk.kotlin.services.repostspace.serde

import aws.sdk.kotlin.services.repostspace.model.GetChannelRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetChannelOperationSerializer : HttpSerializer.NonStreaming<GetChannelRequest> {
    override fun serialize(context: ExecutionContext, input: GetChannelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // Both ids are path labels and therefore required; throwing here happens before any path
        // is built and smart-casts both to non-null.
        if (input.spaceId == null) {
            throw IllegalArgumentException("spaceId is bound to the URI and must not be null")
        }
        if (input.channelId == null) {
            throw IllegalArgumentException("channelId is bound to the URI and must not be null")
        }
        // spaceId "s1" and channelId "c1" yield /spaces/s1/channels/c1; the ids use label encoding
        // and the literal segments use path encoding.
        builder.url.path.encodedSegments {
                add(PercentEncoding.path.encode("spaces"))
                add(PercentEncoding.smithyLabel.encode(input.spaceId))
                add(PercentEncoding.path.encode("channels"))
                add(PercentEncoding.smithyLabel.encode(input.channelId))
            }
        return builder
    }
}
