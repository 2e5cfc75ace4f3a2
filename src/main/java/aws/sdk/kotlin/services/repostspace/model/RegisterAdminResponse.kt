/*
 * An empty response type whose companion invoke runs a DSL block against a new Builder, and build
 * then passes that builder to the private constructor.
 */
package aws.sdk.kotlin.services.repostspace.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RegisterAdminResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.repostspace.model.RegisterAdminResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RegisterAdminResponse(")


        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Any two instances of this class compare equal, because the class holds no state to compare.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RegisterAdminResponse


        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.repostspace.model.RegisterAdminResponse) : this() {
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.repostspace.model.RegisterAdminResponse = RegisterAdminResponse(this)

        /**
         * Returns this builder untouched, since there are no fields to default or repair before
         * build.
         */
        internal fun correctErrors(): Builder = this
    }
}
