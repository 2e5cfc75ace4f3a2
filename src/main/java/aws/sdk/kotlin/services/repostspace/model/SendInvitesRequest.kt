package aws.sdk.kotlin.services.repostspace.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
 * Sends invitations to user emails to join a private re:Post channel.
 */
public class SendInvitesRequest private constructor(builder: Builder) {
    /**
     * The unique identification of the user who you are inviting.
     */
    public val accessorIds: List<kotlin.String>? = builder.accessorIds

    /**
     * The text body of the invite message.
     */
    public val body: kotlin.String? = builder.body

    /**
     * The unique identification of the re:Post private channel to send the invitations
     * to.
     */
    public val spaceId: kotlin.String? = builder.spaceId

    /**
     * The title of the invite.
     */
    public val title: kotlin.String? = builder.title

    /**
     * body and title are masked here, so logging a request never prints the invite text.
     * accessorIds and spaceId appear as is.
     */
    override fun toString(): kotlin.String = buildString {
        append("SendInvitesRequest(")
        append("accessorIds=$accessorIds,")
        append("body=*** Sensitive Data Redacted ***,")
        append("spaceId=$spaceId,")
        append("title=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * Each null field contributes 0. This stays consistent with equals, which compares the same
     * four fields.
     */
    override fun hashCode(): kotlin.Int {
        var result = accessorIds?.hashCode() ?: 0
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (spaceId?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SendInvitesRequest

        if (accessorIds != other.accessorIds) return false
        if (body != other.body) return false
        if (spaceId != other.spaceId) return false
        if (title != other.title) return false

        return true
    }

    /**
     * Starts from a builder holding this request's values, so fields not set in block keep them.
     * The list reference is shared, not copied.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): SendInvitesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The unique identification of the user who you are inviting.
         */
        public var accessorIds: List<kotlin.String>? = null

        /**
         * The text body of the invite message.
         */
        public var body: kotlin.String? = null

        /**
         * The unique identification of the re:Post private channel to send the invitations
         * to.
         */
        public var spaceId: kotlin.String? = null

        /**
         * The title of the invite.
         */
        public var title: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SendInvitesRequest) : this() {
            this.accessorIds = x.accessorIds
            this.body = x.body
            this.spaceId = x.spaceId
            this.title = x.title
        }

        // Performs no validation, so every member may be null.
        @PublishedApi
        internal fun build(): SendInvitesRequest = SendInvitesRequest(this)

        // No member is required, so there is nothing to fill in.
        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        @OptIn(ExperimentalContracts::class)
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SendInvitesRequest {
            // The contract lets callers assign vals declared outside the block from inside it.
            contract { callsInPlace(block, InvocationKind.EXACTLY_ONCE) }
            return Builder().apply(block).build()
        }
    }
}
