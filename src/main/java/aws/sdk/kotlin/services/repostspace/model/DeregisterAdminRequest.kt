/*
 * Holds an adminId and a spaceId, both optional at this level. Nothing in the class checks that
 * either one is set, so build accepts a Builder with both fields null. Instances come from the
 * companion invoke or from copy through the Builder. The Builder's constructors are internal, so
 * code outside the module cannot create one directly.
 */
package aws.sdk.kotlin.services.repostspace.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeregisterAdminRequest private constructor(builder: Builder) {
    public val adminId: String? = builder.adminId

    public val spaceId: String? = builder.spaceId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeregisterAdminRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeregisterAdminRequest(")
        append("adminId=$adminId,")
        append("spaceId=$spaceId")
        append(")")
    }

    override fun hashCode(): Int {
        // With both fields null the hash is 0. With only adminId null it is 31 times 0 plus
        // spaceId's hash, which is just spaceId's hash.
        var result = adminId?.hashCode() ?: 0
        result = 31 * result + (spaceId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeregisterAdminRequest

        if (adminId != other.adminId) return false
        if (spaceId != other.spaceId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeregisterAdminRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var adminId: String? = null

        public var spaceId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeregisterAdminRequest) : this() {
            this.adminId = x.adminId
            this.spaceId = x.spaceId
        }

        @PublishedApi
        internal fun build(): DeregisterAdminRequest = DeregisterAdminRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
