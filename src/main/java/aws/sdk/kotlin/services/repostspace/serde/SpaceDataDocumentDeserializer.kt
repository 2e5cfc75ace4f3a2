/*
 * Reads one space object from a shared deserializer into a finished SpaceData. It reads the same
 * eight members as the GetSpace body reader but owns its builder, so it runs correctErrors and
 * build itself. It serves as the per-element reader for the ListSpaces spaces array, so it must
 * consume exactly one object and nothing beyond it.
 */
package aws.sdk.kotlin.services.repostspace.serde

import aws.sdk.kotlin.services.repostspace.model.SpaceData
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeSpaceDataDocument(deserializer: Deserializer): SpaceData {
    val builder = SpaceData.Builder()
    val CREATEDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createDateTime"))
    val DELETEDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("deleteDateTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RANDOMDOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("randomDomain"))
    val SPACEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("spaceId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val USERCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("userCount"))
    // Field indices come from registration here. findNextFieldIndex returns the index of the
    // descriptor whose JSON name matches the key, and the when branches compare against that
    // index.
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

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CREATEDATETIME_DESCRIPTOR.index -> builder.createDateTime = deserializeInstant(TimestampFormat.ISO_8601)
                DELETEDATETIME_DESCRIPTOR.index -> builder.deleteDateTime = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                RANDOMDOMAIN_DESCRIPTOR.index -> builder.randomDomain = deserializeString()
                SPACEID_DESCRIPTOR.index -> builder.spaceId = deserializeString()
                // Status stays a raw string, so ACTIVE is stored as the text ACTIVE.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                USERCOUNT_DESCRIPTOR.index -> builder.userCount = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, so members missing from the object, like status and userCount in a
    // space carrying only a deleteDateTime, get whatever correction the builder applies before the
    // value is built.
    builder.correctErrors()
    return builder.build()
}
