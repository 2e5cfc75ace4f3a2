/*
 * Represents a result with no content. The companion invoke applies a DSL block to a new Builder,
 * and build hands that builder to the private constructor.
 */
package aws.sdk.kotlin.services.repostspace.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TagResourceResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.repostspace.model.TagResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TagResourceResponse(")


        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Identity is checked first, then the runtime class; with no fields, two objects that pass the
     * class check are always equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TagResourceResponse


        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        /**
         * Copy constructor from an existing response; with no fields to carry over, it only
         * delegates to the empty constructor.
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.repostspace.model.TagResourceResponse) : this() {
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.repostspace.model.TagResourceResponse = TagResourceResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
