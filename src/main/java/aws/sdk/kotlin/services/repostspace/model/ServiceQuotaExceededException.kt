/*
 * Models the client-side error returned when an operation would push a service quota over its
 * limit, carrying the quota code, resource ID, resource type and service code with the message.
 * Instances come from the Builder, either through the companion invoke block or through copy,
 * which seeds a Builder from an existing exception. Construction throws IllegalArgumentException
 * if any of the four quota fields is still null, while correctErrors fills nulls with empty
 * strings so that a following build succeeds. Equality and hashing cover the message and all four
 * fields.
 */
package aws.sdk.kotlin.services.repostspace.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
 * The requested operation would cause a service quota to be exceeded.
 */
public class ServiceQuotaExceededException private constructor(builder: Builder) : RepostspaceException(builder.message) {

    /**
     * The code of the quota that was exceeded.
     */
    public val quotaCode: kotlin.String = builder.quotaCode ?: throw kotlin.IllegalArgumentException("A non-null value must be provided for quotaCode")

    /**
     * The ID of the resource.
     */
    public val resourceId: kotlin.String = builder.resourceId ?: throw kotlin.IllegalArgumentException("A non-null value must be provided for resourceId")

    /**
     * The type of the resource.
     */
    public val resourceType: kotlin.String = builder.resourceType ?: throw kotlin.IllegalArgumentException("A non-null value must be provided for resourceType")

    /**
     * The service code for the specified quota.
     */
    public val serviceCode: kotlin.String = builder.serviceCode ?: throw kotlin.IllegalArgumentException("A non-null value must be provided for serviceCode")

    /**
     * Runs for every instance, so the error metadata always reports this error as the Client error
     * type.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): kotlin.String = buildString {
        append("ServiceQuotaExceededException(")
        append("message=$message,")
        append("quotaCode=$quotaCode,")
        append("resourceId=$resourceId,")
        append("resourceType=$resourceType,")
        append("serviceCode=$serviceCode")
        append(")")
    }

    /**
     * A null message contributes 0 through Kotlin's nullable hashCode, and each later field is
     * folded in with the factor 31, so instances that are equal under equals hash alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = message.hashCode()
        result = 31 * result + quotaCode.hashCode()
        result = 31 * result + resourceId.hashCode()
        result = 31 * result + resourceType.hashCode()
        result = 31 * result + serviceCode.hashCode()
        return result
    }

    /**
     * Requires the same runtime class, then compares the message and the four fields in order,
     * returning false at the first difference.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServiceQuotaExceededException

        if (message != other.message) return false
        if (quotaCode != other.quotaCode) return false
        if (resourceId != other.resourceId) return false
        if (resourceType != other.resourceType) return false
        if (serviceCode != other.serviceCode) return false

        return true
    }

    /**
     * With the default empty block, this yields a new instance that is equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ServiceQuotaExceededException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        /**
         * The code of the quota that was exceeded.
         */
        public var quotaCode: String? = null

        /**
         * The ID of the resource.
         */
        public var resourceId: String? = null

        /**
         * The type of the resource.
         */
        public var resourceType: String? = null

        /**
         * The service code for the specified quota.
         */
        public var serviceCode: String? = null

        @PublishedApi
        internal constructor()

        // All five values are copied, so the four required fields start non-null when seeded from
        // an existing exception.
        @PublishedApi
        internal constructor(x: ServiceQuotaExceededException) : this() {
            this.message = x.message
            this.quotaCode = x.quotaCode
            this.resourceId = x.resourceId
            this.resourceType = x.resourceType
            this.serviceCode = x.serviceCode
        }

        @PublishedApi
        internal fun build(): ServiceQuotaExceededException = ServiceQuotaExceededException(this)

        // Only null values are replaced. For example, a builder holding just quotaCode "Q" ends
        // with "Q" and empty strings elsewhere, so build cannot throw.
        internal fun correctErrors(): Builder = apply {
            if (message == null) message = ""
            if (quotaCode == null) quotaCode = ""
            if (resourceId == null) resourceId = ""
            if (resourceType == null) resourceType = ""
            if (serviceCode == null) serviceCode = ""
        }
    }

    public companion object {
        @OptIn(ExperimentalContracts::class)
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceQuotaExceededException {
            // Because the compiler knows the block runs exactly once, callers may initialise
            // captured vals inside it.
            contract { callsInPlace(block, InvocationKind.EXACTLY_ONCE) }
            return Builder().apply(block).build()
        }
    }
}
