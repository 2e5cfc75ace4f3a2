/*
 * Immutable request for one page of channels in a space, holding an optional page size,
 * continuation token and space id. Instances come only from the nested Builder: the companion
 * invoke and copy both run a configuration block on a builder and then call build. Every field may
 * stay null, so building never fails. equals and hashCode use all three fields, so requests with
 * equal values match as map keys.
 */
package aws.sdk.kotlin.services.repostspace.model

public class ListChannelsRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults

    public val nextToken: kotlin.String? = builder.nextToken

    public val spaceId: kotlin.String? = builder.spaceId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListChannelsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListChannelsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("spaceId=$spaceId")
        append(")")
    }

    override fun hashCode(): Int {
        // A null maxResults hashes as 0, the same as an explicit 0, but equals still tells the two
        // apart.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (spaceId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListChannelsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (spaceId != other.spaceId) return false

        return true
    }

    /**
     * The builder starts from this request's values, so copy { nextToken = next } keeps maxResults
     * and spaceId and replaces only the token.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListChannelsRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {

        public var maxResults: kotlin.Int? = null

        public var nextToken: kotlin.String? = null

        public var spaceId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListChannelsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.spaceId = x.spaceId
        }

        @PublishedApi
        internal fun build(): ListChannelsRequest = ListChannelsRequest(this)

        // No field is required, so nothing needs filling in and the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
