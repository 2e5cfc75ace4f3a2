/*
 * Handles both outcomes of a ListSpaces call. A failed response becomes a thrown typed exception.
 * A success body fills a ListSpacesResponse builder, which the caller owns, with a page of spaces
 * and the continuation token. Each list element is read by deserializeSpaceDataDocument on the
 * same deserializer, so that reader must consume exactly one object and leave the stream on the
 * next.
 */
package aws.sdk.kotlin.services.repostspace.serde

import aws.sdk.kotlin.services.repostspace.model.ListSpacesResponse
import aws.sdk.kotlin.services.repostspace.model.RepostspaceException
import aws.sdk.kotlin.services.repostspace.model.SpaceData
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

/**
 * Always throws: the restJson1 error code picks the modeled exception, and an unknown code gives a
 * plain RepostspaceException.
 */
internal fun throwListSpacesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilds the response around the already-read bytes, so the modeled deserializers and the
    // metadata see the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = RepostspaceException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // This operation's mapping has no ResourceNotFoundException branch, so that code falls through
    // to the base RepostspaceException carrying the parsed message.
    val parsedException: RepostspaceException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> RepostspaceException(errorDetails.message)
    }
    setAseErrorMetadata(parsedException, wrappedResponse, errorDetails)
    throw parsedException
}

internal fun deserializeListSpacesOperationBody(builder: ListSpacesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val SPACES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("spaces"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SPACES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SPACES_DESCRIPTOR.index -> {
                    // A fresh list is built and assigned only when the spaces key is present, so a
                    // body without that key leaves the builder's spaces untouched.
                    val col0 = mutableListOf<SpaceData>()
                    deserializer.deserializeList(SPACES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null elements are consumed with deserializeNull and skipped by
                            // continue. For example, [a, null, b] yields two spaces, and no null
                            // entry ever reaches the list.
                            val el0 = if (nextHasValue()) { deserializeSpaceDataDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                    }
                    builder.spaces = col0
                }
                // findNextFieldIndex returns null at the closing brace, which ends the member
                // loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
