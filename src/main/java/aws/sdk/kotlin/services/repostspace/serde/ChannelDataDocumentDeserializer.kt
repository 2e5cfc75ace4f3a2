/*
 * Reads one channel JSON object into a ChannelData, using a deserializer the caller already holds.
 * Nine known members are declared as descriptors. The loop matches each incoming key to one of
 * them, converts the value by its kind and sets the matching builder field. Unknown keys and their
 * nested values are skipped. Members absent from the body keep the builder defaults until
 * correctErrors runs.
 */
package aws.sdk.kotlin.services.repostspace.serde

import aws.sdk.kotlin.services.repostspace.model.ChannelData
import aws.sdk.kotlin.services.repostspace.model.ChannelStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeChannelDataDocument(deserializer: Deserializer): ChannelData {
    val builder = ChannelData.Builder()
    val CHANNELDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("channelDescription"))
    val CHANNELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("channelId"))
    val CHANNELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("channelName"))
    val CHANNELSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("channelStatus"))
    val CREATEDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createDateTime"))
    val DELETEDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("deleteDateTime"))
    val GROUPCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("groupCount"))
    val SPACEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("spaceId"))
    val USERCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("userCount"))
    // The indices compared in the when branches below come from registering each field here. A new
    // member needs both a descriptor here and a branch below, or its key is silently skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANNELDESCRIPTION_DESCRIPTOR)
        field(CHANNELID_DESCRIPTOR)
        field(CHANNELNAME_DESCRIPTOR)
        field(CHANNELSTATUS_DESCRIPTOR)
        field(CREATEDATETIME_DESCRIPTOR)
        field(DELETEDATETIME_DESCRIPTOR)
        field(GROUPCOUNT_DESCRIPTOR)
        field(SPACEID_DESCRIPTOR)
        field(USERCOUNT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CHANNELDESCRIPTION_DESCRIPTOR.index -> builder.channelDescription = deserializeString()
                CHANNELID_DESCRIPTOR.index -> builder.channelId = deserializeString()
                CHANNELNAME_DESCRIPTOR.index -> builder.channelName = deserializeString()
                // Status arrives as a string and is mapped with ChannelStatus.fromValue. In the
                // tests, DELETE_FAILED maps to DeleteFailed, while an unrecognised value such as
                // ARCHIVED is kept as SdkUnknown instead of failing.
                CHANNELSTATUS_DESCRIPTOR.index -> builder.channelStatus = deserializeString().let { ChannelStatus.fromValue(it) }
                // Both timestamps are parsed from ISO 8601 strings into instants, the format the
                // service bodies use.
                CREATEDATETIME_DESCRIPTOR.index -> builder.createDateTime = deserializeInstant(TimestampFormat.ISO_8601)
                DELETEDATETIME_DESCRIPTOR.index -> builder.deleteDateTime = deserializeInstant(TimestampFormat.ISO_8601)
                GROUPCOUNT_DESCRIPTOR.index -> builder.groupCount = deserializeInt()
                SPACEID_DESCRIPTOR.index -> builder.spaceId = deserializeString()
                USERCOUNT_DESCRIPTOR.index -> builder.userCount = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
