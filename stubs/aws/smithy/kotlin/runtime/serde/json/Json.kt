// Stand-in for the runtime library that this code imports: only the members that the project calls.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

public class JsonSerialName(public val name: String) : FieldTrait

private val SdkFieldDescriptor.serialName: String?
    get() = traits.filterIsInstance<JsonSerialName>().firstOrNull()?.name

private val factory = JsonFactory()

/**
 * Reads with jackson's streaming parser. After findNextFieldIndex, hasNextElement or key, the
 * parser stands on the first token of the value to be read next. An empty payload reads as {}.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val parser = factory.createParser(if (payload.isEmpty()) "{}".encodeToByteArray() else payload)
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    private fun expect(token: JsonToken) {
        if (parser.currentToken() == null) parser.nextToken()
        check(parser.currentToken() == token) { "expected $token but found ${parser.currentToken()}" }
    }

    override fun beginStruct(descriptor: SdkObjectDescriptor) {
        expect(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
    }

    override fun beginList(descriptor: SdkFieldDescriptor): Unit = expect(JsonToken.START_ARRAY)

    override fun beginMap(descriptor: SdkFieldDescriptor): Unit = expect(JsonToken.START_OBJECT)

    override fun findNextFieldIndex(): Int? {
        if (!hasNextEntry()) {
            structs.removeLast()
            return null
        }
        val name = key()
        // A member whose value is null leaves its field unset.
        if (parser.currentToken() == JsonToken.VALUE_NULL) return findNextFieldIndex()
        val fields = structs.last().fields
        // An unknown member gives fields.size here, where the runtime's field iterator returns its
        // UNKNOWN_FIELD constant.
        return fields.firstOrNull { it.serialName == name }?.index ?: fields.size
    }

    override fun skipValue() {
        parser.skipChildren()
    }

    override fun hasNextElement(): Boolean = parser.nextToken() != JsonToken.END_ARRAY

    override fun hasNextEntry(): Boolean = parser.nextToken() != JsonToken.END_OBJECT

    override fun key(): String = parser.currentName().also { parser.nextToken() }

    override fun nextHasValue(): Boolean = parser.currentToken() != JsonToken.VALUE_NULL

    override fun deserializeNull(): Nothing? = null

    override fun deserializeString(): String {
        check(parser.currentToken() == JsonToken.VALUE_STRING) { "expected a string but found ${parser.currentToken()}" }
        return parser.text
    }

    override fun deserializeInt(): Int = parser.intValue

    override fun deserializeInstant(format: TimestampFormat): Instant = Instant.parse(deserializeString())
}

/** Writes with jackson's streaming generator. */
public class JsonSerializer : Serializer {
    private val out = ByteArrayOutputStream()
    private val generator = factory.createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): Unit = generator.writeStartObject()

    override fun endStruct(): Unit = generator.writeEndObject()

    override fun field(descriptor: SdkFieldDescriptor, value: String) {
        generator.writeStringField(descriptor.serialName, value)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName)
        block()
        generator.writeEndArray()
    }

    override fun serializeString(value: String): Unit = generator.writeString(value)

    public fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}
