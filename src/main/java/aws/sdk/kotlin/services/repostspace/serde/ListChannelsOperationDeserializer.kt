/*
 * Turns a ListChannels HTTP response into a ListChannelsResponse, passing non-success statuses to
 * throwListChannelsError and otherwise reading the JSON body into a builder.
 */
package aws.sdk.kotlin.services.repostspace.serde

import aws.sdk.kotlin.services.repostspace.model.ListChannelsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListChannelsOperationDeserializer : HttpDeserializer.NonStreaming<ListChannelsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListChannelsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // throwListChannelsError returns Nothing, so the code below runs only for success
            // statuses.
            throwListChannelsError(context, call, payload)
        }
        val builder = ListChannelsResponse.Builder()
        // A null payload skips body parsing and goes straight to correctErrors and build.
        if (payload != null) {
            deserializeListChannelsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
