package aws.sdk.kotlin.services.repostspace.model

/**
 * All fields are nullable and nothing is checked when building, so a request with any or all
 * fields missing can still be constructed.
 */
public class BatchRemoveChannelRoleFromAccessorsRequest private constructor(builder: Builder) {
    /**
     * The unique identifiers of users whose channel roles should be removed.
     */
    public val accessorIds: List<kotlin.String>? = builder.accessorIds
    /**
     * The unique identifier of the channel from which to remove the role.
     */
    public val channelId: kotlin.String? = builder.channelId
    /**
     * The specific channel role to remove.
     */
    public val channelRole: aws.sdk.kotlin.services.repostspace.model.ChannelRole? = builder.channelRole
    /**
     * The unique identifier of the AWS re:Post private space.
     */
    public val spaceId: kotlin.String? = builder.spaceId

    public companion object {
        /**
         * Lets callers write BatchRemoveChannelRoleFromAccessorsRequest { channelId = ... }. The
         * block runs on a fresh builder, then the request is built.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.repostspace.model.BatchRemoveChannelRoleFromAccessorsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BatchRemoveChannelRoleFromAccessorsRequest(")
        append("accessorIds=$accessorIds,")
        append("channelId=$channelId,")
        append("channelRole=$channelRole,")
        append("spaceId=$spaceId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field adds 0. Each step multiplies by 31, so field order changes the hash. Keep
        // this in step with equals.
        var result = accessorIds?.hashCode() ?: 0
        result = 31 * result + (channelId?.hashCode() ?: 0)
        result = 31 * result + (channelRole?.hashCode() ?: 0)
        result = 31 * result + (spaceId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires exactly the same runtime class, so an instance of another type is never equal.
        if (other == null || this::class != other::class) return false

        other as BatchRemoveChannelRoleFromAccessorsRequest

        if (accessorIds != other.accessorIds) return false
        if (channelId != other.channelId) return false
        if (channelRole != other.channelRole) return false
        if (spaceId != other.spaceId) return false

        return true
    }

    /**
     * Starts from this request's values and lets the block override them. The accessorIds list is
     * passed by reference, not copied. An empty block gives an equal but separate instance.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): BatchRemoveChannelRoleFromAccessorsRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The unique identifiers of users whose channel roles should be removed.
         */
        public var accessorIds: List<kotlin.String>? = null
        /**
         * The unique identifier of the channel from which to remove the role.
         */
        public var channelId: kotlin.String? = null
        /**
         * The specific channel role to remove.
         */
        public var channelRole: aws.sdk.kotlin.services.repostspace.model.ChannelRole? = null
        /**
         * The unique identifier of the AWS re:Post private space.
         */
        public var spaceId: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.repostspace.model.BatchRemoveChannelRoleFromAccessorsRequest) : this() {
            this.accessorIds = x.accessorIds
            this.channelId = x.channelId
            this.channelRole = x.channelRole
            this.spaceId = x.spaceId
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.repostspace.model.BatchRemoveChannelRoleFromAccessorsRequest = BatchRemoveChannelRoleFromAccessorsRequest(this)

        // Does nothing here, since every field may stay null.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
