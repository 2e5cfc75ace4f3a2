/*
 * Converts a BatchRemoveRole HTTP response into a BatchRemoveRoleResponse.
 */
package aws.sdk.kotlin.services.repostspace.serde

import aws.sdk.kotlin.services.repostspace.model.BatchRemoveRoleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class BatchRemoveRoleOperationDeserializer : HttpDeserializer.NonStreaming<BatchRemoveRoleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchRemoveRoleResponse {
        val builder = BatchRemoveRoleResponse.Builder()
        // The status is checked before the body is touched, so an error response goes to
        // throwBatchRemoveRoleError instead of being read as a success shape.
        if (!call.response.status.isSuccess()) throwBatchRemoveRoleError(context, call, payload)
        // A null payload leaves the builder unfilled, and correctErrors then applies its defaults
        // before build.
        if (payload != null) {
            deserializeBatchRemoveRoleOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
