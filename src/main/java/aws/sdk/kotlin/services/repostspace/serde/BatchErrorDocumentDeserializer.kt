/*
 * Reads one BatchError JSON object from a deserializer the caller has already positioned on it,
 * such as the one iterating an errors list, and returns a finished value.
 */
package aws.sdk.kotlin.services.repostspace.serde

import aws.sdk.kotlin.services.repostspace.model.BatchError
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBatchErrorDocument(deserializer: Deserializer): BatchError {
    val builder = BatchError.Builder()
    val ACCESSORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accessorId"))
    val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("error"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSORID_DESCRIPTOR)
        field(ERROR_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }

    // Fills accessorId, error (as an integer) and message in whatever order they arrive, and skips
    // unknown keys. For example, accessorId u2, error 404 and message "not found" yield exactly
    // those three values.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACCESSORID_DESCRIPTOR.index -> builder.accessorId = deserializeString()
                ERROR_DESCRIPTOR.index -> builder.error = deserializeInt()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs correctErrors and build here because this function owns its builder, unlike the
    // top-level body readers.
    builder.correctErrors()
    return builder.build()
}
