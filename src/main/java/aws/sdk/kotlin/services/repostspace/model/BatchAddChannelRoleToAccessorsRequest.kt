/*
 * Holds the inputs for adding one channel role to a batch of accessors in a channel of a space.
 * Every field is nullable, so build checks nothing. Instances are immutable. invoke fills a fresh
 * Builder, copy seeds a Builder from an existing instance, and build hands that Builder to the
 * private constructor, which reads each field once.
 */
package aws.sdk.kotlin.services.repostspace.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

public class BatchAddChannelRoleToAccessorsRequest private constructor(builder: Builder) {
    /**
     * The IDs of the accessors to add the channel role to.
     */
    public val accessorIds: List<String>? = builder.accessorIds

    /**
     * The ID of the channel.
     */
    public val channelId: String? = builder.channelId

    /**
     * The channel role to add to the accessors.
     */
    public val channelRole: ChannelRole? = builder.channelRole

    /**
     * The ID of the space.
     */
    public val spaceId: String? = builder.spaceId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchAddChannelRoleToAccessorsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchAddChannelRoleToAccessorsRequest(")
        append("accessorIds=$accessorIds,")
        append("channelId=$channelId,")
        append("channelRole=$channelRole,")
        append("spaceId=$spaceId")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the field hashes with a multiplier of 31, and a null field counts as 0. For
        // example, with only accessorIds set to a list that hashes to 2, the result is 2 * 31 * 31
        // * 31 = 59582.
        var result = accessorIds?.hashCode() ?: 0
        result = 31 * result + (channelId?.hashCode() ?: 0)
        result = 31 * result + (channelRole?.hashCode() ?: 0)
        result = 31 * result + (spaceId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchAddChannelRoleToAccessorsRequest

        // Fields are compared with ==, so two ID lists are equal when they hold equal IDs in the
        // same order. Two instances match only when all four fields match.
        if (accessorIds != other.accessorIds) return false
        if (channelId != other.channelId) return false
        if (channelRole != other.channelRole) return false
        if (spaceId != other.spaceId) return false

        return true
    }

    /**
     * With the default empty block, this returns a new instance whose fields equal the original's
     * fields.
     */
    public fun copy(block: Builder.() -> Unit = {}): BatchAddChannelRoleToAccessorsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accessorIds: List<String>? = null

        public var channelId: String? = null

        public var channelRole: ChannelRole? = null

        public var spaceId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: BatchAddChannelRoleToAccessorsRequest) : this() {
            this.accessorIds = x.accessorIds
            this.channelId = x.channelId
            this.channelRole = x.channelRole
            this.spaceId = x.spaceId
        }

        @PublishedApi
        internal fun build(): BatchAddChannelRoleToAccessorsRequest = BatchAddChannelRoleToAccessorsRequest(this)

        // Leaves every field unchanged, because the request accepts null for all of them.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
