/*
 * Holds a space's details as eight nullable values: two Instant timestamps, description, name,
 * randomDomain, spaceId, a status string and a user count. Unlike the channel types, status is a
 * plain String, so any value is kept as given, with no mapping to known cases. Its fields match
 * SpaceData one for one, yet the two are distinct classes. Because equals checks the exact class,
 * a GetSpaceResponse never equals a SpaceData with the same values.
 */
package aws.sdk.kotlin.services.repostspace.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class GetSpaceResponse private constructor(builder: Builder) {
    public val createDateTime: Instant? = builder.createDateTime

    public val deleteDateTime: Instant? = builder.deleteDateTime

    public val description: String? = builder.description

    public val name: String? = builder.name

    public val randomDomain: String? = builder.randomDomain

    public val spaceId: String? = builder.spaceId

    /**
     * Code that checks status compares raw strings, since no sealed type narrows the possible
     * values.
     */
    public val status: String? = builder.status

    public val userCount: Int? = builder.userCount

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetSpaceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetSpaceResponse(")
        append("createDateTime=$createDateTime,")
        append("deleteDateTime=$deleteDateTime,")
        append("description=$description,")
        append("name=$name,")
        append("randomDomain=$randomDomain,")
        append("spaceId=$spaceId,")
        append("status=$status,")
        append("userCount=$userCount")
        append(")")
    }

    override fun hashCode(): Int {
        // A value with only userCount = 3 set hashes to 3, because every earlier field adds 0 and
        // 31 times 0 stays 0.
        var result = createDateTime?.hashCode() ?: 0
        result = 31 * result + (deleteDateTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (randomDomain?.hashCode() ?: 0)
        result = 31 * result + (spaceId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (userCount?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetSpaceResponse

        if (createDateTime != other.createDateTime) return false
        if (deleteDateTime != other.deleteDateTime) return false
        if (description != other.description) return false
        if (name != other.name) return false
        if (randomDomain != other.randomDomain) return false
        if (spaceId != other.spaceId) return false
        if (status != other.status) return false
        if (userCount != other.userCount) return false

        return true
    }

    /**
     * copy with no block gives an equal but separate instance. Fields set in the block replace the
     * copied ones.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetSpaceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var createDateTime: Instant? = null

        public var deleteDateTime: Instant? = null

        public var description: String? = null

        public var name: String? = null

        public var randomDomain: String? = null

        public var spaceId: String? = null

        public var status: String? = null

        public var userCount: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetSpaceResponse) : this() {
            // Each field is carried over by reference, so the copy starts equal to x.
            this.createDateTime = x.createDateTime
            this.deleteDateTime = x.deleteDateTime
            this.description = x.description
            this.name = x.name
            this.randomDomain = x.randomDomain
            this.spaceId = x.spaceId
            this.status = x.status
            this.userCount = x.userCount
        }

        @PublishedApi
        internal fun build(): GetSpaceResponse = GetSpaceResponse(this)

        // Returns the builder as it is, because build needs no defaults when every field may be
        // null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
