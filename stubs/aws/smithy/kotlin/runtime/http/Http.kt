// Stand-in for the runtime library that this code imports: only the members that the project calls.
package aws.smithy.kotlin.runtime.http

public enum class HttpMethod { GET, PATCH, DELETE }

public open class HttpBody(public val bytes: ByteArray?) {
    public object Empty : HttpBody(null)

    public companion object {
        public fun fromBytes(bytes: ByteArray): HttpBody = HttpBody(bytes)
    }
}

/** Header names are matched without regard to case. */
public class Headers(vararg entries: Pair<String, String>) {
    private val values = sortedMapOf<String, String>(String.CASE_INSENSITIVE_ORDER).apply { putAll(entries) }

    public operator fun get(name: String): String? = values[name]

    public fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }

    override fun toString(): String = values.toString()
}

public data class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

public data class HttpResponse(
    public val status: HttpStatusCode,
    public val headers: Headers = Headers(),
    public val body: HttpBody = HttpBody.Empty,
)

public data class HttpCall(public val response: HttpResponse)
