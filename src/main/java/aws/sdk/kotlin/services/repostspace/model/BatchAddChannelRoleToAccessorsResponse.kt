/*
 * Holds the result of adding a channel role to several accessors: the IDs of the accessors that
 * succeeded and a list of per-accessor errors. Unlike the request, both lists are required. The
 * private constructor throws IllegalArgumentException when the Builder leaves either list null.
 * Builder, invoke and copy work the same way they do for the request.
 */
package aws.sdk.kotlin.services.repostspace.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

public class BatchAddChannelRoleToAccessorsResponse private constructor(builder: Builder) {
    /**
     * The IDs of the accessors that the channel role was added to.
     */
    public val addedAccessorIds: List<String> = builder.addedAccessorIds
        ?: throw kotlin.IllegalArgumentException("A non-null value must be provided for addedAccessorIds")

    /**
     * The errors for the accessors that the channel role couldn't be added to.
     */
    public val errors: List<aws.sdk.kotlin.services.repostspace.model.BatchError> = builder.errors
        ?: throw kotlin.IllegalArgumentException("A non-null value must be provided for errors")

    public companion object {
        // build throws IllegalArgumentException if the block does not set both addedAccessorIds
        // and errors.
        public operator fun invoke(block: Builder.() -> Unit): BatchAddChannelRoleToAccessorsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchAddChannelRoleToAccessorsResponse(")
        append("addedAccessorIds=$addedAccessorIds,")
        append("errors=$errors")
        append(")")
    }

    override fun hashCode(): Int {
        // No null checks are needed here, because the constructor guarantees that both lists are
        // non-null.
        var result = addedAccessorIds.hashCode()
        result = 31 * result + (errors.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchAddChannelRoleToAccessorsResponse

        if (addedAccessorIds != other.addedAccessorIds) return false
        if (errors != other.errors) return false

        return true
    }

    /**
     * The Builder starts from the current lists, so the block only needs to set what changes.
     * build fails only if the block sets a list to null.
     */
    public fun copy(block: Builder.() -> Unit = {}): BatchAddChannelRoleToAccessorsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var addedAccessorIds: List<String>? = null

        public var errors: List<aws.sdk.kotlin.services.repostspace.model.BatchError>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: BatchAddChannelRoleToAccessorsResponse) : this() {
            this.addedAccessorIds = x.addedAccessorIds
            this.errors = x.errors
        }

        @PublishedApi
        internal fun build(): BatchAddChannelRoleToAccessorsResponse = BatchAddChannelRoleToAccessorsResponse(this)

        // Fills each null list with an empty list, so a following build call does not throw. For
        // example, a Builder with only errors set gets an empty addedAccessorIds.
        internal fun correctErrors(): Builder = apply {
            if (addedAccessorIds == null) addedAccessorIds = emptyList()
            if (errors == null) errors = emptyList()
        }
    }
}
