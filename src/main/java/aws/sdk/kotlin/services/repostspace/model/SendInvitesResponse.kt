/*
 * A field-less response whose only construction path is the companion invoke: it applies a DSL
 * block to a new Builder and then calls build to create the instance.
 */
package aws.sdk.kotlin.services.repostspace.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SendInvitesResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.repostspace.model.SendInvitesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SendInvitesResponse(")


        append(")")
    }

    /**
     * Uses the class's hash, not any field, so every instance hashes alike, as equals requires.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SendInvitesResponse


        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.repostspace.model.SendInvitesResponse) : this() {
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.repostspace.model.SendInvitesResponse = SendInvitesResponse(this)

        /**
         * Nothing needs correcting because the builder has no fields, so the same builder is
         * returned.
         */
        internal fun correctErrors(): Builder = this
    }
}
