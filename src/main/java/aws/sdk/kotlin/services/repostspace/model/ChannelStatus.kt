package aws.sdk.kotlin.services.repostspace.model

/**
 * The status of a channel.
 */
public sealed class ChannelStatus {
    public abstract val `value`: String

    public companion object {
        private val values: List<ChannelStatus> by lazy {
            listOf(
                Created,
                Creating,
                CreateFailed,
                Deleted,
                Deleting,
                DeleteFailed,
            )
        }

        public fun fromValue(`value`: String): ChannelStatus = when (value) {
            "CREATED" -> Created
            "CREATING" -> Creating
            "CREATE_FAILED" -> CreateFailed
            "DELETED" -> Deleted
            "DELETING" -> Deleting
            "DELETE_FAILED" -> DeleteFailed
            else -> SdkUnknown(value)
        }

        public fun values(): List<ChannelStatus> = values
    }

    public object Created : ChannelStatus() {
        override val `value`: String = "CREATED"

        override fun toString(): String = "Created"
    }

    public object Creating : ChannelStatus() {
        override val `value`: String = "CREATING"

        override fun toString(): String = "Creating"
    }

    public object CreateFailed : ChannelStatus() {
        override val `value`: String = "CREATE_FAILED"

        override fun toString(): String = "CreateFailed"
    }

    public object Deleted : ChannelStatus() {
        override val `value`: String = "DELETED"

        override fun toString(): String = "Deleted"
    }

    public object Deleting : ChannelStatus() {
        override val `value`: String = "DELETING"

        override fun toString(): String = "Deleting"
    }

    public object DeleteFailed : ChannelStatus() {
        override val `value`: String = "DELETE_FAILED"

        override fun toString(): String = "DeleteFailed"
    }

    /**
     * This type is used by the SDK when the service returns a value that is
     * unknown in the version of the SDK you are using. **We recommend that
     * you should never explicitly use this type directly**. Instead, if
     * you need to represent this type, use the `value` property.
     */
    public data class SdkUnknown(
        override val `value`: String,
    ) : ChannelStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }
}
