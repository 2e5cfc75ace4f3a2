package aws.sdk.kotlin.services.repostspace.model

/**
 * The channel role of a user.
 */
public sealed class ChannelRole {
    public abstract val `value`: String

    public companion object {
        private val values: List<ChannelRole> by lazy {
            listOf(
                Asker,
                Expert,
                Moderator,
                Supportrequestor,
            )
        }

        public fun fromValue(`value`: String): ChannelRole = when (value) {
            "ASKER" -> Asker
            "EXPERT" -> Expert
            "MODERATOR" -> Moderator
            "SUPPORTREQUESTOR" -> Supportrequestor
            else -> SdkUnknown(value)
        }

        public fun values(): List<ChannelRole> = values
    }

    public object Asker : ChannelRole() {
        override val `value`: String = "ASKER"

        override fun toString(): String = "Asker"
    }

    public object Expert : ChannelRole() {
        override val `value`: String = "EXPERT"

        override fun toString(): String = "Expert"
    }

    public object Moderator : ChannelRole() {
        override val `value`: String = "MODERATOR"

        override fun toString(): String = "Moderator"
    }

    public object Supportrequestor : ChannelRole() {
        override val `value`: String = "SUPPORTREQUESTOR"

        override fun toString(): String = "Supportrequestor"
    }

    /**
     * This type is used by the SDK when the service returns a value that is
     * unknown in the version of the SDK you are using. **We recommend that
     * you should never explicitly use this type directly**. Instead, if
     * you need to represent this type, use the `value` property.
     */
    public data class SdkUnknown(
        override val `value`: String,
    ) : ChannelRole() {
        override fun toString(): String = "SdkUnknown($value)"
    }
}
