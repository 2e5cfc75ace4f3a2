/*
 * Holds a single nullable spaceId, built through the same Builder, invoke and copy pattern as the
 * other request types.
 */
package aws.sdk.kotlin.services.repostspace.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetSpaceRequest private constructor(builder: Builder) {
    public val spaceId: String? = builder.spaceId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetSpaceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetSpaceRequest(")
        append("spaceId=$spaceId")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is spaceId's hash, or 0 when spaceId is null.
        var result = spaceId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetSpaceRequest

        if (spaceId != other.spaceId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetSpaceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var spaceId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetSpaceRequest) : this() {
            this.spaceId = x.spaceId
        }

        @PublishedApi
        internal fun build(): GetSpaceRequest = GetSpaceRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
