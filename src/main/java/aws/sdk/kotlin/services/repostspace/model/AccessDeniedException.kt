/*
 * Models a service error that carries only an optional message and marks itself as a client-side
 * fault in its error metadata. Callers make one through the companion invoke or through copy. Both
 * fill a nested mutable Builder with a lambda, then call build, which hands the Builder to the
 * private constructor.
 */
package aws.sdk.kotlin.services.repostspace.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

import kotlin.PublishedApi

/**
 * You do not have sufficient access to perform this action.
 */
public class AccessDeniedException private constructor(builder: Builder) : RepostspaceException(builder.message) {
    /**
     * This runs once for each instance, so every instance records the Client error type, whether
     * invoke or copy created it.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AccessDeniedException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AccessDeniedException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // Only the message counts toward hashing and equality, so two instances with equal
        // messages match, and a null message hashes to 0.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AccessDeniedException

        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): AccessDeniedException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AccessDeniedException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): AccessDeniedException = AccessDeniedException(this)

        internal fun correctErrors(): Builder {
            // Replaces a null message with a non-null value, so an exception built after this call
            // never carries a null message.
            if (message == null) message = ""
            return this
        }
    }
}
