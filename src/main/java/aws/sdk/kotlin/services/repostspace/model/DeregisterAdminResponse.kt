/*
 * Models an operation result that holds no data. Callers build it through the companion invoke,
 * which runs a DSL block on a fresh Builder and then calls build.
 */
package aws.sdk.kotlin.services.repostspace.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeregisterAdminResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.repostspace.model.DeregisterAdminResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeregisterAdminResponse(")


        append(")")
    }

    /**
     * All instances share this class-based hash code, so it agrees with equals treating every
     * instance as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeregisterAdminResponse


        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        /**
         * Takes an existing response to copy from, but there are no fields, so the result is the
         * same as a fresh builder.
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.repostspace.model.DeregisterAdminResponse) : this() {
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.repostspace.model.DeregisterAdminResponse = DeregisterAdminResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
