/*
 * Holds a channelId and a spaceId, both nullable and unchecked at build time. The companion invoke
 * runs a DSL block on a new Builder and then builds. copy seeds the Builder from this instance
 * first, so only the fields touched in the block change. equals and hashCode use the same two
 * fields, so equal instances also hash alike.
 */
package aws.sdk.kotlin.services.repostspace.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetChannelRequest private constructor(builder: Builder) {
    public val channelId: String? = builder.channelId

    public val spaceId: String? = builder.spaceId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetChannelRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetChannelRequest(")
        append("channelId=$channelId,")
        append("spaceId=$spaceId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = channelId?.hashCode() ?: 0
        result = 31 * result + (spaceId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This uses the exact runtime class, so a value never equals an object of another class,
        // even one with matching fields.
        if (other == null || this::class != other::class) return false

        other as GetChannelRequest

        if (channelId != other.channelId) return false
        if (spaceId != other.spaceId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetChannelRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var channelId: String? = null

        public var spaceId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetChannelRequest) : this() {
            this.channelId = x.channelId
            this.spaceId = x.spaceId
        }

        @PublishedApi
        internal fun build(): GetChannelRequest = GetChannelRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
