/*
 * A response object that carries no fields: the companion invoke applies a DSL block to a new
 * Builder and calls build, which hands that builder to the private constructor.
 */
package aws.sdk.kotlin.services.repostspace.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteSpaceResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.repostspace.model.DeleteSpaceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteSpaceResponse(")


        append(")")
    }

    /**
     * Hashes the class itself, so every instance shares one code, which stays consistent with
     * equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or an object of any other class fails here; after this check two instances are
        // always equal, since there is nothing to compare.
        if (javaClass != other?.javaClass) return false

        other as DeleteSpaceResponse


        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.repostspace.model.DeleteSpaceResponse) : this() {
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.repostspace.model.DeleteSpaceResponse = DeleteSpaceResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
