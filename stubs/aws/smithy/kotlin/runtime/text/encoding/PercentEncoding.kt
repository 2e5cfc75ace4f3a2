// Stand-in for the runtime library that this code imports: only the members that the project calls.
package aws.smithy.kotlin.runtime.text.encoding

/** Writes every UTF-8 byte outside [kept] as %XX with upper-case hex. */
public class PercentEncoding private constructor(private val kept: Set<Char>) {
    public fun encode(decoded: String): String = buildString {
        for (byte in decoded.encodeToByteArray()) {
            val c = (byte.toInt() and 0xff).toChar()
            if (c in kept) append(c) else append("%%%02X".format(c.code))
        }
    }

    public companion object {
        private val unreserved = ('A'..'Z') + ('a'..'z') + ('0'..'9') + "-._~".toList()

        /** RFC 3986 unreserved characters only. */
        public val smithyLabel: PercentEncoding = PercentEncoding(unreserved.toSet())

        /** Unreserved characters, sub-delims, ':' and '@'. */
        public val path: PercentEncoding = PercentEncoding((unreserved + "!$&'()*+,;=:@".toList()).toSet())
    }
}
