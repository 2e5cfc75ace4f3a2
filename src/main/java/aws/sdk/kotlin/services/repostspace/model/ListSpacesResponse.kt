/*
 * Immutable page of space results with an optional token for the following page. spaces is
 * required: building throws when it is missing, and correctErrors first swaps a null list for an
 * empty one. The nested Builder is the only way to create instances, reached through invoke or
 * copy, which apply a block and then build. Both fields take part in equals and hashCode.
 */
package aws.sdk.kotlin.services.repostspace.model

public class ListSpacesResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * Throws IllegalArgumentException with this message at build time if the builder's spaces was
     * never set.
     */
    public val spaces: kotlin.collections.List<aws.sdk.kotlin.services.repostspace.model.SpaceData> = requireNotNull(builder.spaces) { "A non-null value must be provided for spaces" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListSpacesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListSpacesResponse(")
        append("nextToken=$nextToken,")
        append("spaces=$spaces")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash starts from nextToken (0 when null) and then folds in the list's hash, which
        // depends on its elements in order.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (spaces.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListSpacesResponse

        if (nextToken != other.nextToken) return false
        if (spaces != other.spaces) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListSpacesResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {

        public var nextToken: kotlin.String? = null

        public var spaces: kotlin.collections.List<aws.sdk.kotlin.services.repostspace.model.SpaceData>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListSpacesResponse) : this() {
            this.nextToken = x.nextToken
            this.spaces = x.spaces
        }

        @PublishedApi
        internal fun build(): ListSpacesResponse = ListSpacesResponse(this)

        // Example: a builder with only nextToken set would fail to build; after this call spaces
        // is an empty list and build succeeds.
        internal fun correctErrors(): Builder {
            if (spaces == null) spaces = emptyList()
            return this
        }
    }
}
