/*
 * Turns a GetChannel HTTP response into a GetChannelResponse: a non-success status goes to
 * throwGetChannelError, which always throws, and a successful body is parsed into a builder that
 * is then finalized.
 */
package aws.sdk.kotlin.services.repostspace.serde

import aws.sdk.kotlin.services.repostspace.model.GetChannelResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetChannelOperationDeserializer : HttpDeserializer.NonStreaming<GetChannelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetChannelResponse {
        val builder = GetChannelResponse.Builder()
        if (!call.response.status.isSuccess()) throwGetChannelError(context, call, payload)
        // A null payload skips parsing and leaves every field at its builder default.
        if (payload != null) {
            deserializeGetChannelOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
