/*
 * Parses GetChannel responses for the operation deserializer. One function turns a failed
 * restJson1 response into a typed RepostspaceException and throws it. The other reads a successful
 * JSON body, field by field, into a GetChannelResponse.Builder. The operation deserializer calls
 * the error path first whenever the status is not a success. That path reads the error code and
 * message from the headers and body, then picks a deserializer for each known code.
 */
@file:JvmName("GetChannelOperationDeserializerKt")

package aws.sdk.kotlin.services.repostspace.serde

import aws.sdk.kotlin.services.repostspace.model.ChannelRole
import aws.sdk.kotlin.services.repostspace.model.ChannelStatus
import aws.sdk.kotlin.services.repostspace.model.GetChannelResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun throwGetChannelError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body bytes have already been read, so the response is rewrapped with them; this lets the
    // error deserializers and the metadata read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic exception carries the cause and
        // the response metadata but no error details.
        val e = RepostspaceException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // A code that matches no case, including a missing code, becomes a generic
    // RepostspaceException that holds only the parsed message.
    val parsedException: RepostspaceException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> {
            RepostspaceException(errorDetails.message)
        }
    }
    // Metadata is attached to typed and generic exceptions alike just before the throw.
    setAseErrorMetadata(parsedException, wrappedResponse, errorDetails)
    throw parsedException
}

internal fun deserializeGetChannelOperationBody(builder: GetChannelResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor maps a JSON key to a kind; its index comes from its position in
    // OBJ_DESCRIPTOR, and findNextFieldIndex matches incoming keys against that index.
    val CHANNELDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("channelDescription"))
    val CHANNELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("channelId"))
    val CHANNELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("channelName"))
    val CHANNELROLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("channelRoles"))
    // Element descriptor for the lists inside channelRoles; it has no serial name because list
    // elements are positional.
    val CHANNELROLES_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val CHANNELSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("channelStatus"))
    val CREATEDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createDateTime"))
    val DELETEDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("deleteDateTime"))
    val SPACEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("spaceId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANNELDESCRIPTION_DESCRIPTOR)
        field(CHANNELID_DESCRIPTOR)
        field(CHANNELNAME_DESCRIPTOR)
        field(CHANNELROLES_DESCRIPTOR)
        field(CHANNELSTATUS_DESCRIPTOR)
        field(CREATEDATETIME_DESCRIPTOR)
        field(DELETEDATETIME_DESCRIPTOR)
        field(SPACEID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order, and a key absent from the body leaves its builder property
        // untouched.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CHANNELDESCRIPTION_DESCRIPTOR.index -> builder.channelDescription = deserializeString()
                CHANNELID_DESCRIPTOR.index -> builder.channelId = deserializeString()
                CHANNELNAME_DESCRIPTOR.index -> builder.channelName = deserializeString()
                CHANNELROLES_DESCRIPTOR.index -> builder.channelRoles = deserializer.deserializeMap(CHANNELROLES_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, List<ChannelRole>>()
                    // null map values and null list elements are skipped
                    while (hasNextEntry()) {
                        val k0 = key()
                        // A null value is consumed and dropped so the reader moves past it: {"a":
                        // null, "b": ["X", null]} yields only b, mapped to a one-element list. A
                        // repeated key keeps the last list read.
                        if (nextHasValue()) {
                            val v0 = deserializer.deserializeList(CHANNELROLES_C0_DESCRIPTOR) {
                                val col1 = mutableListOf<ChannelRole>()
                                while (hasNextElement()) {
                                    if (nextHasValue()) {
                                        val el1 = deserializeString().let { ChannelRole.fromValue(it) }
                                        col1.add(el1)
                                    } else {
                                        deserializeNull()
                                    }
                                }
                                col1
                            }
                            map0[k0] = v0
                        } else {
                            deserializeNull()
                        }
                    }
                    map0
                }
                // Status arrives as a JSON string and is converted with ChannelStatus.fromValue.
                CHANNELSTATUS_DESCRIPTOR.index -> builder.channelStatus = deserializeString().let { ChannelStatus.fromValue(it) }
                // Both timestamps are read as ISO-8601 strings.
                CREATEDATETIME_DESCRIPTOR.index -> builder.createDateTime = (deserializeInstant(TimestampFormat.ISO_8601))
                DELETEDATETIME_DESCRIPTOR.index -> builder.deleteDateTime = (deserializeInstant(TimestampFormat.ISO_8601))
                SPACEID_DESCRIPTOR.index -> builder.spaceId = deserializeString()
                // null marks the end of the object; any other index that matches no descriptor has
                // its value skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
