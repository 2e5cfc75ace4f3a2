package aws.sdk.kotlin.services.repostspace.model

/**
 * Every field is nullable and build performs no checks, so any combination of missing values is
 * accepted.
 */
public class BatchRemoveRoleRequest private constructor(builder: Builder) {
    /**
     * The list of identifiers for users whose roles are being removed.
     */
    public val accessorIds: List<kotlin.String>? = builder.accessorIds
    /**
     * The role to be removed from the users.
     */
    public val role: aws.sdk.kotlin.services.repostspace.model.Role? = builder.role
    /**
     * The unique identifier of the AWS re:Post private space.
     */
    public val spaceId: kotlin.String? = builder.spaceId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.repostspace.model.BatchRemoveRoleRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BatchRemoveRoleRequest(")
        append("accessorIds=$accessorIds,")
        append("role=$role,")
        append("spaceId=$spaceId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field contributes 0. The factor of 31 makes the result depend on field order,
        // which must match the fields compared in equals.
        var result = accessorIds?.hashCode() ?: 0
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + (spaceId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchRemoveRoleRequest

        // List equality compares elements in order, so the same IDs in a different order are not
        // equal.
        if (accessorIds != other.accessorIds) return false
        if (role != other.role) return false
        if (spaceId != other.spaceId) return false

        return true
    }

    /**
     * Copies the current values into a new builder, then applies the block. The accessorIds list
     * is shared, not duplicated.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): BatchRemoveRoleRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The list of identifiers for users whose roles are being removed.
         */
        public var accessorIds: List<kotlin.String>? = null
        /**
         * The role to be removed from the users.
         */
        public var role: aws.sdk.kotlin.services.repostspace.model.Role? = null
        /**
         * The unique identifier of the AWS re:Post private space.
         */
        public var spaceId: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.repostspace.model.BatchRemoveRoleRequest) : this() {
            this.accessorIds = x.accessorIds
            this.role = x.role
            this.spaceId = x.spaceId
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.repostspace.model.BatchRemoveRoleRequest = BatchRemoveRoleRequest(this)

        // Has nothing to fill in, since all fields may be null.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
