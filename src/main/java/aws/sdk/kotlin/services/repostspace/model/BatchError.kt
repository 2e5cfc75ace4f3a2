/*
 * Holds one failure record from a batch call: an accessor ID, an integer error value and a
 * message, each optional. Instances are made only through the Builder, either by the companion
 * invoke, which runs a DSL block on a fresh Builder and then builds, or by copy, which first seeds
 * the Builder from an existing instance. equals, hashCode and toString all cover the same three
 * fields in the same order.
 */
package aws.sdk.kotlin.services.repostspace.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchError private constructor(builder: Builder) {
    public val accessorId: String? = builder.accessorId

    public val error: Int? = builder.error

    public val message: String? = builder.message

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchError = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchError(")
        append("accessorId=$accessorId,")
        append("error=$error,")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // Fields fold left with factor 31 and null counting as 0. For example, accessorId null,
        // error 5 and message null gives 0, then 5, then 155.
        var result = accessorId?.hashCode() ?: 0
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchError

        if (accessorId != other.accessorId) return false
        if (error != other.error) return false
        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): BatchError = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accessorId: String? = null

        public var error: Int? = null

        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchError) : this() {
            this.accessorId = x.accessorId
            this.error = x.error
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): BatchError = BatchError(this)

        // Returns the builder unchanged, since no field of BatchError needs a default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
