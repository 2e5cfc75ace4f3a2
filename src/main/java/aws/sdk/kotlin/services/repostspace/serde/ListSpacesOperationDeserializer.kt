/*
 * Turns a ListSpaces HTTP response into a ListSpacesResponse. A non-success status goes to
 * throwListSpacesError; otherwise the JSON body, if there is one, fills a builder that is then
 * passed through correctErrors and built.
 */
package aws.sdk.kotlin.services.repostspace.serde

import aws.sdk.kotlin.services.repostspace.model.ListSpacesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListSpacesOperationDeserializer : HttpDeserializer.NonStreaming<ListSpacesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSpacesResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListSpacesError(context, call, payload)
        }
        val builder = ListSpacesResponse.Builder()
        // With a null payload the body step is skipped and the builder is built as it stands.
        if (payload != null) {
            deserializeListSpacesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
