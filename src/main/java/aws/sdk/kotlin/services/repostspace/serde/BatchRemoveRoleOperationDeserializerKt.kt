/*
 * Turns BatchRemoveRole HTTP responses into results or exceptions. throwBatchRemoveRoleError reads
 * the restJson1 error code from the headers and payload, picks a matching exception deserializer
 * and always throws. deserializeBatchRemoveRoleOperationBody walks a JSON success body and fills
 * the builder's errors and removedAccessorIds lists. Both work on payload bytes passed in by the
 * caller.
 */
package aws.sdk.kotlin.services.repostspace.serde

import aws.sdk.kotlin.services.repostspace.model.BatchError
import aws.sdk.kotlin.services.repostspace.model.BatchRemoveRoleResponse
import aws.sdk.kotlin.services.repostspace.model.RepostspaceException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwBatchRemoveRoleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes so that each per-code deserializer below
    // can read the body again from the copied call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorBytes = payload
    // If the error envelope itself cannot be parsed, a generic RepostspaceException wrapping the
    // parse failure is thrown, with response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, errorBytes)
    } catch (ex: Exception) {
        val cause = RepostspaceException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(cause, wrappedCall.response, null)
        throw cause
    }

    // The parsed code picks the exception type: for example, code ThrottlingException goes to
    // ThrottlingExceptionDeserializer. Any other code, including a null one, becomes a plain
    // RepostspaceException that carries the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> RepostspaceException(errorDetails.message)
    }
    // Metadata is attached after the exception is built, so every branch of the when carries the
    // response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails = errorDetails)
    throw ex
}

internal fun deserializeBatchRemoveRoleOperationBody(builder: BatchRemoveRoleResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("errors"))
    val REMOVEDACCESSORIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("removedAccessorIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORS_DESCRIPTOR)
        field(REMOVEDACCESSORIDS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns the index of the next listed key, or null once the object
        // ends. Keys the descriptor doesn't list are skipped.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ERRORS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<BatchError>()
                    deserializer.deserializeList(ERRORS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // null elements are consumed but not added
                            val el0 = if (nextHasValue()) { deserializeBatchErrorDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                    }
                    // Each list field replaces what the builder held, so a key repeated in the
                    // body keeps only its last list.
                    builder.errors = col0
                }
                REMOVEDACCESSORIDS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(REMOVEDACCESSORIDS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // As with errors, nulls are dropped: ["a", null, "b"] yields two ids.
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                    }
                    builder.removedAccessorIds = col0
                }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
