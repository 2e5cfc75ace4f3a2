/*
 * An exception that carries a message and an optional retryAfterSeconds value and is tagged as a
 * server-side error. The message goes to the RepostspaceException constructor, and the init block
 * then sets the error type in the metadata. Builder, invoke and copy follow the same pattern as
 * the model classes. equals and hashCode cover message and retryAfterSeconds only.
 */
package aws.sdk.kotlin.services.repostspace.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * An unexpected error occurred while processing the request.
 */
public class InternalServerException private constructor(builder: Builder) : RepostspaceException(builder.message) {
    public val retryAfterSeconds: Int? = builder.retryAfterSeconds

    init {
        // Every instance, however it is built, gets ErrorType.Server in its error metadata
        // attributes.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InternalServerException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InternalServerException(")
        append("message=$message,")
        append("retryAfterSeconds=$retryAfterSeconds")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + (retryAfterSeconds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // equals ignores the cause and the error metadata, comparing only message and
        // retryAfterSeconds.
        if (other == null || this::class != other::class) return false

        other as InternalServerException

        if (message != other.message) return false
        if (retryAfterSeconds != other.retryAfterSeconds) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): InternalServerException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        public var retryAfterSeconds: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InternalServerException) : this() {
            this.message = x.message
            this.retryAfterSeconds = x.retryAfterSeconds
        }

        @PublishedApi
        internal fun build(): InternalServerException = InternalServerException(this)

        internal fun correctErrors(): Builder {
            // Fills a null message with an empty string. build does not call this, so a caller
            // that wants a non-null message must run it first.
            if (message == null) message = ""
            return this
        }
    }
}
