/*
 * An immutable response type without fields, created by the companion invoke, which configures a
 * new Builder through a DSL block and then calls build on it.
 */
package aws.sdk.kotlin.services.repostspace.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UntagResourceResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.repostspace.model.UntagResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UntagResourceResponse(")


        append(")")
    }

    /**
     * Hash code comes from the class alone, so every instance returns the same value, matching
     * equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UntagResourceResponse


        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.repostspace.model.UntagResourceResponse) : this() {
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.repostspace.model.UntagResourceResponse = UntagResourceResponse(this)

        /**
         * Returns the builder as is, because there are no fields that could be missing or wrong
         * before build.
         */
        internal fun correctErrors(): Builder = this
    }
}
