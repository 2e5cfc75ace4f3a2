/*
 * Holds both body paths for ListChannels: throwListChannelsError maps an error response to a typed
 * exception and always throws, while deserializeListChannelsOperationBody reads a success body
 * into a ListChannelsResponse builder. The error path first parses the error code from the headers
 * and payload. It then picks the matching exception deserializer, attaches metadata from the
 * wrapped response and throws. Both functions work on a payload that is already held in memory.
 */
package aws.sdk.kotlin.services.repostspace.serde

import aws.sdk.kotlin.services.repostspace.model.ChannelData
import aws.sdk.kotlin.services.repostspace.model.ListChannelsResponse
import aws.sdk.kotlin.services.repostspace.model.RepostspaceException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwListChannelsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so it is reattached to a copy of the call, and the
    // per-type deserializers and setAseErrorMetadata then see the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = RepostspaceException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The code is matched by exact name: "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer, for example, while an unrecognized or null code falls to
    // the generic branch with the parsed message.
    when (errorDetails.code) {
        "ValidationException" -> {
            val ex = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "InternalServerException" -> {
            val ex = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "AccessDeniedException" -> {
            val ex = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "ThrottlingException" -> {
            val ex = ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        else -> {
            val ex = RepostspaceException(errorDetails.message)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
    }
}

internal fun deserializeListChannelsOperationBody(builder: ListChannelsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are local and built on each call, and only the channels list and nextToken
    // are recognized.
    val CHANNELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("channels"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANNELS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CHANNELS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<ChannelData>()
                    deserializer.deserializeList(CHANNELS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null array elements are consumed and dropped, so [a, null, b] yields
                            // a list of two items.
                            val el0 = if (nextHasValue()) {
                                deserializeChannelDataDocument(deserializer)
                            } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                    }
                    // An empty JSON array sets an empty list, while an absent channels key leaves
                    // builder.channels unassigned.
                    builder.channels = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null index ends the object, and unknown keys are skipped so that added
                // response fields do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
