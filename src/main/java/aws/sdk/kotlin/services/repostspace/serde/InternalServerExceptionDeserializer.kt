/*
 * Builds an InternalServerException from an error response, taking the retry delay from the
 * Retry-After header and the message from the JSON body when a body is present.
 */
package aws.sdk.kotlin.services.repostspace.serde

import aws.sdk.kotlin.services.repostspace.model.InternalServerException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InternalServerExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServerException {
        val response = call.response
        val builder = InternalServerException.Builder()
        // An absent header leaves retryAfterSeconds null and a value such as "30" becomes 30,
        // while a value that is not an integer makes toInt throw.
        builder.retryAfterSeconds = response.headers["Retry-After"]?.toInt()
        if (payload != null) {
            deserializeInternalServerExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
