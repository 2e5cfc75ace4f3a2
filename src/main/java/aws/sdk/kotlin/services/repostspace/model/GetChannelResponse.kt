/*
 * Holds one channel's details: description, ID, name, status, role lists per key, creation and
 * deletion instants, and space ID, all nullable. Compared with ChannelData, it adds channelRoles
 * and has no group or user counts. Values pass from the Builder into the private constructor one
 * field at a time. copy reverses this through the Builder's copying constructor, so a block can
 * change some fields and keep the rest.
 */
package aws.sdk.kotlin.services.repostspace.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class GetChannelResponse private constructor(builder: Builder) {
    public val channelDescription: String? = builder.channelDescription

    public val channelId: String? = builder.channelId

    public val channelName: String? = builder.channelName

    /**
     * Each key maps to a list of ChannelRole values. Each value is one of the four singleton roles
     * or an SdkUnknown carrying the raw string.
     */
    public val channelRoles: Map<String, List<ChannelRole>>? = builder.channelRoles

    public val channelStatus: ChannelStatus? = builder.channelStatus

    public val createDateTime: Instant? = builder.createDateTime

    public val deleteDateTime: Instant? = builder.deleteDateTime

    public val spaceId: String? = builder.spaceId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetChannelResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetChannelResponse(")
        append("channelDescription=$channelDescription,")
        append("channelId=$channelId,")
        append("channelName=$channelName,")
        append("channelRoles=$channelRoles,")
        append("channelStatus=$channelStatus,")
        append("createDateTime=$createDateTime,")
        append("deleteDateTime=$deleteDateTime,")
        append("spaceId=$spaceId")
        append(")")
    }

    /**
     * Each field folds in as 31 times the total so far plus its own hash, with null adding 0.
     */
    override fun hashCode(): Int {
        var result = channelDescription?.hashCode() ?: 0
        result = 31 * result + (channelId?.hashCode() ?: 0)
        result = 31 * result + (channelName?.hashCode() ?: 0)
        result = 31 * result + (channelRoles?.hashCode() ?: 0)
        result = 31 * result + (channelStatus?.hashCode() ?: 0)
        result = 31 * result + (createDateTime?.hashCode() ?: 0)
        result = 31 * result + (deleteDateTime?.hashCode() ?: 0)
        result = 31 * result + (spaceId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetChannelResponse

        if (channelDescription != other.channelDescription) return false
        if (channelId != other.channelId) return false
        if (channelName != other.channelName) return false
        // Maps compare by their entries, and the lists inside compare by element order. So [Asker,
        // Expert] and [Expert, Asker] under one key make two responses unequal.
        if (channelRoles != other.channelRoles) return false
        if (channelStatus != other.channelStatus) return false
        if (createDateTime != other.createDateTime) return false
        if (deleteDateTime != other.deleteDateTime) return false
        if (spaceId != other.spaceId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetChannelResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var channelDescription: String? = null

        public var channelId: String? = null

        public var channelName: String? = null

        public var channelRoles: Map<String, List<ChannelRole>>? = null

        public var channelStatus: ChannelStatus? = null

        public var createDateTime: Instant? = null

        public var deleteDateTime: Instant? = null

        public var spaceId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetChannelResponse) : this() {
            this.channelDescription = x.channelDescription
            this.channelId = x.channelId
            this.channelName = x.channelName
            // The map reference is shared, not copied, so a mutable map passed in earlier is seen
            // by both the original and the copy.
            this.channelRoles = x.channelRoles
            this.channelStatus = x.channelStatus
            this.createDateTime = x.createDateTime
            this.deleteDateTime = x.deleteDateTime
            this.spaceId = x.spaceId
        }

        @PublishedApi
        internal fun build(): GetChannelResponse = GetChannelResponse(this)

        // Returns the builder untouched, because every field may stay null and nothing needs
        // filling in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
