/*
 * Immutable request for one page of spaces, holding an optional page size and continuation token.
 * It is created only through the nested Builder, via the companion invoke or copy, each of which
 * runs a configuration block and then builds. Both fields may be null, so building never fails.
 * equals and hashCode cover both fields.
 */
package aws.sdk.kotlin.services.repostspace.model

public class ListSpacesRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults

    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListSpacesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListSpacesRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A null maxResults counts as 0 here, the same as an explicit 0, while equals still
        // separates them.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes rather than using an is-check keeps equals symmetric.
        if (other == null || this::class != other::class) return false

        other as ListSpacesRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Example: copy { nextToken = next } asks for the following page with the same page size.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListSpacesRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {

        public var maxResults: kotlin.Int? = null

        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListSpacesRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListSpacesRequest = ListSpacesRequest(this)

        // Neither field is required, so there is nothing to correct.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
