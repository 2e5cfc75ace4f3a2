package aws.sdk.kotlin.services.repostspace.model

/**
 * Specifies the role of the member.
 */
public sealed class Role {
    public abstract val `value`: kotlin.String

    public companion object {
        /**
         * Lists only the known members, so values() never includes SdkUnknown.
         */
        private val values: List<Role> by lazy { listOf(
            Administrator,
            Expert,
            Moderator,
            Supportrequestor,
        ) }

        /**
         * Matching is exact and case-sensitive. Any other string, including lowercase forms,
         * becomes SdkUnknown holding the raw text, so value round-trips unchanged.
         */
        public fun fromValue(`value`: kotlin.String): Role = when (value) {
            "ADMINISTRATOR" -> Administrator
            "SUPPORTREQUESTOR" -> Supportrequestor
            "MODERATOR" -> Moderator
            "EXPERT" -> Expert
            else -> SdkUnknown(value)
        }

        public fun values(): List<Role> = values
    }

    public object Administrator : Role() {
        override val `value`: kotlin.String = "ADMINISTRATOR"

        /**
         * The display name differs from the wire string in value. Serialize with value, not
         * toString().
         */
        override fun toString(): kotlin.String = "Administrator"
    }

    public object Expert : Role() {
        override val `value`: kotlin.String = "EXPERT"

        override fun toString(): kotlin.String = "Expert"
    }

    public object Moderator : Role() {
        override val `value`: kotlin.String = "MODERATOR"

        override fun toString(): kotlin.String = "Moderator"
    }

    public object Supportrequestor : Role() {
        override val `value`: kotlin.String = "SUPPORTREQUESTOR"

        override fun toString(): kotlin.String = "Supportrequestor"
    }

    /**
     * This type is used by the SDK when the service returns a value that is
     * unknown in the version of the SDK you are using. **We recommend that
     * you should never explicitly use this type directly**. Instead, if
     * you need to represent this type, use the `value` property.
     */
    public data class SdkUnknown(
        override val `value`: kotlin.String,
    ) : Role() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
