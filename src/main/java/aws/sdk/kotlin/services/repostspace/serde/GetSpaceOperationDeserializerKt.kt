/*
 * Handles both outcomes of a GetSpace call. throwGetSpaceError maps a failed response to a typed
 * exception, and deserializeGetSpaceOperationBody copies a success body into a GetSpaceResponse
 * builder the caller owns. The error path parses the code and message once from headers and
 * payload. The matching modeled deserializer then re-reads the same bytes for its own fields. The
 * body reader only fills fields, and correctErrors and build belong to its caller.
 */
package aws.sdk.kotlin.services.repostspace.serde

import aws.sdk.kotlin.services.repostspace.model.GetSpaceResponse
import aws.sdk.kotlin.services.repostspace.model.RepostspaceException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Always throws: the restJson1 error code picks the modeled exception, and an unknown code gives a
 * plain RepostspaceException.
 */
internal fun throwGetSpaceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body bytes are already read into payload, so the response is rebuilt around them. It is
    // placed in a copied call that the exception deserializers and the metadata receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error shape itself cannot be parsed, the thrown exception carries the parse failure
    // as its cause. Its metadata is set with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = RepostspaceException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Only these five codes get a typed exception. Any other code yields a base
    // RepostspaceException holding the parsed message.
    val parsedException: RepostspaceException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> RepostspaceException(errorDetails.message)
    }
    // Metadata is attached after the exception is built, so modeled and fallback exceptions alike
    // carry the wrapped response and the error details.
    setAseErrorMetadata(parsedException, wrappedResponse, errorDetails)
    throw parsedException
}

internal fun deserializeGetSpaceOperationBody(builder: GetSpaceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CREATEDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createDateTime"))
    val DELETEDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("deleteDateTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RANDOMDOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("randomDomain"))
    val SPACEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("spaceId"))
    // Unlike channel status, space status is declared as a plain string and stored without enum
    // mapping, so any value passes through unchanged.
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val USERCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("userCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDATETIME_DESCRIPTOR)
        field(DELETEDATETIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RANDOMDOMAIN_DESCRIPTOR)
        field(SPACEID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(USERCOUNT_DESCRIPTOR)
    }

    // Unknown members are skipped, so a body with an extra tier member still parses. Absent
    // members such as deleteDateTime stay unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CREATEDATETIME_DESCRIPTOR.index -> builder.createDateTime = deserializeInstant(TimestampFormat.ISO_8601)
                DELETEDATETIME_DESCRIPTOR.index -> builder.deleteDateTime = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                RANDOMDOMAIN_DESCRIPTOR.index -> builder.randomDomain = deserializeString()
                SPACEID_DESCRIPTOR.index -> builder.spaceId = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                USERCOUNT_DESCRIPTOR.index -> builder.userCount = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
