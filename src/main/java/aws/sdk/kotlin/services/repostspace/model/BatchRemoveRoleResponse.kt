/*
 * Reports the outcome of a batch removal as two required lists: the accessor IDs that were removed
 * and a BatchError for each failure. Construction goes through the Builder. build fails with
 * IllegalArgumentException from requireNotNull if either list is still null, because the class
 * fields are non-null. correctErrors replaces missing lists with empty ones, and it must run
 * before build to avoid that failure.
 */
package aws.sdk.kotlin.services.repostspace.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchRemoveRoleResponse private constructor(builder: Builder) {
    /**
     * This field is checked before removedAccessorIds, so when both are null the error message
     * names errors.
     */
    public val errors: List<BatchError> = requireNotNull(builder.errors) { "A non-null value must be provided for errors" }

    public val removedAccessorIds: List<String> = requireNotNull(builder.removedAccessorIds) { "A non-null value must be provided for removedAccessorIds" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchRemoveRoleResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchRemoveRoleResponse(")
        append("errors=$errors,")
        append("removedAccessorIds=$removedAccessorIds")
        append(")")
    }

    override fun hashCode(): Int {
        // Lists hash by their elements, so two responses whose lists hold equal elements in the
        // same order hash alike.
        var result = errors.hashCode()
        result = 31 * result + removedAccessorIds.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchRemoveRoleResponse

        if (errors != other.errors) return false
        if (removedAccessorIds != other.removedAccessorIds) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): BatchRemoveRoleResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var errors: List<BatchError>? = null

        public var removedAccessorIds: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchRemoveRoleResponse) : this() {
            // The lists are assigned by reference, so copy shares them with the original instance.
            this.errors = x.errors
            this.removedAccessorIds = x.removedAccessorIds
        }

        @PublishedApi
        internal fun build(): BatchRemoveRoleResponse = BatchRemoveRoleResponse(this)

        internal fun correctErrors(): Builder {
            if (errors == null) errors = emptyList()
            if (removedAccessorIds == null) removedAccessorIds = emptyList()
            return this
        }
    }
}
