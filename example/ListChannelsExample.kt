// One short example of the caller's part: it serializes a request, then hands the deserializer two responses written here.
import aws.sdk.kotlin.services.repostspace.model.ListChannelsRequest
import aws.sdk.kotlin.services.repostspace.serde.ListChannelsOperationDeserializer
import aws.sdk.kotlin.services.repostspace.serde.ListChannelsOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext

fun main() {
    // One ExecutionContext is shared by the serializer call and both deserialize calls.
    val context = ExecutionContext()
    val request = ListChannelsRequest {
        spaceId = "SPACE1234"
        maxResults = 2
    }
    val httpRequest = ListChannelsOperationSerializer().serialize(context, request)
    println("${httpRequest.method} ${httpRequest.url}")

    // The second channel leaves out userCount, a field that ChannelData holds as a nullable Int.
    // encodeToByteArray gives the UTF-8 bytes that deserialize takes.
    val body = """
        {"channels":[
          {"channelId":"c1","channelName":"General","channelStatus":"CREATED","spaceId":"SPACE1234","userCount":12},
          {"channelId":"c2","channelName":"Support","channelStatus":"CREATING","spaceId":"SPACE1234"}
        ],"nextToken":"page-2"}
    """.trimIndent().encodeToByteArray()
    val ok = HttpCall(HttpResponse(HttpStatusCode(200)))
    println(ListChannelsOperationDeserializer().deserialize(context, ok, body))

    // This response has a 403 status and an X-Amzn-Errortype header. Any exception the
    // deserializer throws is caught and printed, so main still returns normally after the failing
    // call.
    val denied = HttpCall(HttpResponse(HttpStatusCode(403), Headers("X-Amzn-Errortype" to "AccessDeniedException")))
    try {
        ListChannelsOperationDeserializer().deserialize(context, denied, """{"message":"not a member of this space"}""".encodeToByteArray())
    } catch (e: Exception) {
        println(e)
    }
}
