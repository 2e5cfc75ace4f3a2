// Stand-in for the runtime library that this code imports: only the members that the project calls.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

public sealed class SerialKind {
    public object Integer : SerialKind()
    public object String : SerialKind()
    public object Enum : SerialKind()
    public object Timestamp : SerialKind()
    public object List : SerialKind()
    public object Map : SerialKind()
}

public interface FieldTrait

public class SdkFieldDescriptor(public val kind: SerialKind, public vararg val traits: FieldTrait) {
    /** Set by [SdkObjectDescriptor.build] in the order of registration. */
    public var index: Int = -1
        internal set
}

public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class Builder internal constructor() {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields += descriptor
        }
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}

/** Reads one document; structs, lists and maps nest by reading from the same deserializer. */
public interface Deserializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor)
    public fun beginList(descriptor: SdkFieldDescriptor)
    public fun beginMap(descriptor: SdkFieldDescriptor)

    /** The index of the next member's field, one that matches no field for an unknown member, or null at the end. */
    public fun findNextFieldIndex(): Int?
    public fun skipValue()
    public fun hasNextElement(): Boolean
    public fun hasNextEntry(): Boolean
    public fun key(): kotlin.String
    public fun nextHasValue(): Boolean
    public fun deserializeNull(): Nothing?
    public fun deserializeString(): kotlin.String
    public fun deserializeInt(): Int
    public fun deserializeInstant(format: TimestampFormat): Instant
}

public fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.() -> T): T {
    beginStruct(descriptor)
    return block()
}

public fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T {
    beginList(descriptor)
    return block()
}

public fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T {
    beginMap(descriptor)
    return block()
}

public interface Serializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor)
    public fun endStruct()
    public fun field(descriptor: SdkFieldDescriptor, value: kotlin.String)
    public fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit)
    public fun serializeString(value: kotlin.String)
}

public fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: Serializer.() -> Unit) {
    beginStruct(descriptor)
    block()
    endStruct()
}
