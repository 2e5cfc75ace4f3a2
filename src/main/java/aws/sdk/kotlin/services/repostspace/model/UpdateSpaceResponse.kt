/*
 * A response carrying no data. Its companion invoke runs a DSL block on a new Builder, then build
 * passes that builder to the private constructor to make the instance.
 */
package aws.sdk.kotlin.services.repostspace.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateSpaceResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.repostspace.model.UpdateSpaceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateSpaceResponse(")


        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Equal for the same object or for any other instance of this exact class, since there is no
     * field to compare.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateSpaceResponse


        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        /**
         * Builder seeded from an existing response; with no fields to copy, it ends up identical
         * to one made by the empty constructor.
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.repostspace.model.UpdateSpaceResponse) : this() {
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.repostspace.model.UpdateSpaceResponse = UpdateSpaceResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
