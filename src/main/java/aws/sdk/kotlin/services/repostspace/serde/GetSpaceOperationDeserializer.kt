/*
 * Turns a GetSpace HTTP response into a GetSpaceResponse: a non-success status goes to
 * throwGetSpaceError, and any body is parsed into a builder before it is finalized.
 */
package aws.sdk.kotlin.services.repostspace.serde

import aws.sdk.kotlin.services.repostspace.model.GetSpaceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetSpaceOperationDeserializer : HttpDeserializer.NonStreaming<GetSpaceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSpaceResponse {
        val builder = GetSpaceResponse.Builder()
        if (!call.response.status.isSuccess()) throwGetSpaceError(context, call, payload)
        if (payload != null) {
            deserializeGetSpaceOperationBody(builder, payload)
        }
        // correctErrors runs even when the payload was null, so a success with no body still
        // yields a built response.
        builder.correctErrors()
        return builder.build()
    }
}
