/*
 * Holds an immutable response of two lists, errors and removedAccessorIds, and both must be
 * non-null once built. Instances come from a Builder, either through the companion invoke DSL or
 * through copy, which seeds a Builder from an existing instance. Either way, build then re-checks
 * both lists. correctErrors replaces missing lists with empty ones so those checks pass.
 */
package aws.sdk.kotlin.services.repostspace.model

public class BatchRemoveChannelRoleFromAccessorsResponse private constructor(builder: Builder) {
    /**
     * Array of error objects
     */
    public val errors: List<aws.sdk.kotlin.services.repostspace.model.BatchError> = requireNotNull(builder.errors) { "A non-null value must be provided for errors" }
    /**
     * The list of accessor identifiers from which the role was successfully removed.
     */
    public val removedAccessorIds: List<kotlin.String> = requireNotNull(builder.removedAccessorIds) { "A non-null value must be provided for removedAccessorIds" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.repostspace.model.BatchRemoveChannelRoleFromAccessorsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BatchRemoveChannelRoleFromAccessorsResponse(")
        append("errors=$errors,")
        append("removedAccessorIds=$removedAccessorIds")
        append(")")
    }

    /**
     * Multiplies by 31 to combine errors and then removedAccessorIds, the same two fields equals
     * compares, so equal instances hash alike; no null handling is needed because both are
     * non-null.
     */
    override fun hashCode(): kotlin.Int {
        var result = errors.hashCode()
        result = 31 * result + (removedAccessorIds.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchRemoveChannelRoleFromAccessorsResponse

        if (errors != other.errors) return false
        if (removedAccessorIds != other.removedAccessorIds) return false

        return true
    }

    /**
     * The block can override the seeded lists; setting either to null makes build throw
     * IllegalArgumentException.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): BatchRemoveChannelRoleFromAccessorsResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Array of error objects
         */
        public var errors: List<aws.sdk.kotlin.services.repostspace.model.BatchError>? = null
        /**
         * The list of accessor identifiers from which the role was successfully removed.
         */
        public var removedAccessorIds: List<kotlin.String>? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.repostspace.model.BatchRemoveChannelRoleFromAccessorsResponse) : this() {
            this.errors = x.errors
            this.removedAccessorIds = x.removedAccessorIds
        }

        // requireNotNull in the constructor throws IllegalArgumentException with the field's
        // message when either list is still null.
        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.repostspace.model.BatchRemoveChannelRoleFromAccessorsResponse = BatchRemoveChannelRoleFromAccessorsResponse(this)

        internal fun correctErrors(): Builder = apply {
            // For example, a builder with only removedAccessorIds = listOf("a") ends with errors
            // as an empty list, so build then succeeds.
            if (errors == null) errors = emptyList()
            if (removedAccessorIds == null) removedAccessorIds = emptyList()
        }
    }
}
