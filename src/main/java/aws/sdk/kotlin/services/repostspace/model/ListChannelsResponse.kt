/*
 * Immutable page of channel results with an optional token for the following page. channels is
 * required: build throws unless it was set, while correctErrors replaces a missing list with an
 * empty one so a partly filled builder can still build. Instances come from the nested Builder
 * through invoke or copy, which apply a block and then build. equals and hashCode compare both
 * fields, using list equality on channels.
 */
package aws.sdk.kotlin.services.repostspace.model

public class ListChannelsResponse private constructor(builder: Builder) {
    /**
     * Fails at build time with IllegalArgumentException and this message when the builder's
     * channels is still null.
     */
    public val channels: kotlin.collections.List<aws.sdk.kotlin.services.repostspace.model.ChannelData> = requireNotNull(builder.channels) { "A non-null value must be provided for channels" }

    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListChannelsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListChannelsResponse(")
        append("channels=$channels,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = channels.hashCode()
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListChannelsResponse

        if (channels != other.channels) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The current list carries over, so a copy builds without error unless the block sets channels
     * to null.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListChannelsResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {

        public var channels: kotlin.collections.List<aws.sdk.kotlin.services.repostspace.model.ChannelData>? = null

        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListChannelsResponse) : this() {
            this.channels = x.channels
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListChannelsResponse = ListChannelsResponse(this)

        // Example: a builder with only nextToken = "x" would throw on build; after this call it
        // builds with an empty channels list and nextToken "x".
        internal fun correctErrors(): Builder {
            if (channels == null) channels = emptyList()
            return this
        }
    }
}
