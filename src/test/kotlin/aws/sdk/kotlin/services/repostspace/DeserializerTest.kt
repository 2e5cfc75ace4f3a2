/*
 * Checks the success paths of the operation deserializers by feeding JSON bodies through them with
 * a 200 response, so no error mapping runs. The cases cover skipped unknown and nested members,
 * dropped null list and map entries, and enum fallbacks. They also cover timestamp parsing, token
 * handling, and a null or empty payload that must still build a response with empty lists.
 */
package aws.sdk.kotlin.services.repostspace

import aws.sdk.kotlin.services.repostspace.model.BatchError
import aws.sdk.kotlin.services.repostspace.model.ChannelRole
import aws.sdk.kotlin.services.repostspace.model.ChannelStatus
import aws.sdk.kotlin.services.repostspace.serde.BatchRemoveRoleOperationDeserializer
import aws.sdk.kotlin.services.repostspace.serde.GetChannelOperationDeserializer
import aws.sdk.kotlin.services.repostspace.serde.GetSpaceOperationDeserializer
import aws.sdk.kotlin.services.repostspace.serde.ListChannelsOperationDeserializer
import aws.sdk.kotlin.services.repostspace.serde.ListSpacesOperationDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class DeserializerTest {
    private val context = ExecutionContext()
    /**
     * A 200 status passes the isSuccess check in each operation deserializer, so the body is
     * parsed instead of being routed to the throw functions.
     */
    private val ok = HttpCall(HttpResponse(HttpStatusCode(200)))

    @Test
    fun getSpace() {
        // tier is not a modeled member and must be skipped. The expected string also shows
        // deleteDateTime as null because the body never sets it.
        val body = """{"spaceId":"s1","name":"Team","description":"d","status":"ACTIVE","randomDomain":"r.example",
            "userCount":7,"createDateTime":"2024-03-01T10:15:30Z","tier":"BASIC"}"""
        val space = GetSpaceOperationDeserializer().deserialize(context, ok, body.toByteArray())
        assertEquals(
            "GetSpaceResponse(createDateTime=2024-03-01T10:15:30Z,deleteDateTime=null,description=d,name=Team," +
                "randomDomain=r.example,spaceId=s1,status=ACTIVE,userCount=7)",
            space.toString(),
        )
    }

    @Test
    fun getChannelDropsNullRoleLists() {
        // The role list for u1 holds a null that must be dropped, and u2 maps to null and must
        // vanish from the map. extra nests arrays inside objects to exercise skipping of deep
        // unknown values.
        val body = """{"channelId":"c1","channelName":"General","spaceId":"s1","channelStatus":"CREATED",
            "createDateTime":"2024-03-01T10:15:30Z","deleteDateTime":"2024-04-01T00:00:00Z",
            "channelRoles":{"u1":["MODERATOR",null,"EXPERT"],"u2":null},"extra":{"a":[1,{"b":2}]}}"""
        val channel = GetChannelOperationDeserializer().deserialize(context, ok, body.toByteArray())
        assertEquals(mapOf("u1" to listOf(ChannelRole.Moderator, ChannelRole.Expert)), channel.channelRoles)
        assertEquals(ChannelStatus.Created, channel.channelStatus)
        assertEquals(Instant.parse("2024-03-01T10:15:30Z"), channel.createDateTime)
        assertEquals(Instant.parse("2024-04-01T00:00:00Z"), channel.deleteDateTime)
        assertEquals(listOf("c1", "General", "s1"), listOf(channel.channelId, channel.channelName, channel.spaceId))
        // No channelDescription key appears in the body, so the field must stay null.
        assertNull(channel.channelDescription)
    }

    @Test
    fun listChannelsDropsNullElementsAndSkipsUnknownMembers() {
        // The unknown key precedes channels to show that skipping does not disturb later members.
        // The null element between the channels must be dropped, leaving two.
        val body = """{"unknown":[{"channelId":"x"}],"channels":[{"channelId":"c1","channelName":"General",
            "channelStatus":"DELETE_FAILED","groupCount":2,"userCount":5,"more":{"x":1}},null,
            {"channelId":"c2","channelStatus":"ARCHIVED"}],"nextToken":"t2"}"""
        val response = ListChannelsOperationDeserializer().deserialize(context, ok, body.toByteArray())
        assertEquals(listOf("c1", "c2"), response.channels.map { it.channelId })
        val first = response.channels[0]
        assertEquals(listOf<Any?>("General", ChannelStatus.DeleteFailed, 2, 5), listOf(first.channelName, first.channelStatus, first.groupCount, first.userCount))
        // ARCHIVED is not a known status, so it survives as SdkUnknown carrying the raw text.
        assertEquals(ChannelStatus.SdkUnknown("ARCHIVED"), response.channels[1].channelStatus)
        assertEquals("t2", response.nextToken)

        // Explicit JSON nulls for channelName and nextToken must parse without error and leave the
        // token null, as on a final page.
        val lastPage = """{"channels":[{"channelId":"c3","channelName":null}],"nextToken":null}"""
        val last = ListChannelsOperationDeserializer().deserialize(context, ok, lastPage.toByteArray())
        assertEquals(listOf("c3"), last.channels.map { it.channelId })
        assertNull(last.nextToken)
    }

    @Test
    fun listSpaces() {
        val body = """{"spaces":[{"spaceId":"s1","name":"One","status":"ACTIVE","userCount":3},
            {"spaceId":"s2","name":"Two","deleteDateTime":"2024-05-01T00:00:00Z"}],"nextToken":"n"}"""
        val response = ListSpacesOperationDeserializer().deserialize(context, ok, body.toByteArray())
        assertEquals(listOf("s1", "s2"), response.spaces.map { it.spaceId })
        assertEquals(listOf("One", "Two"), response.spaces.map { it.name })
        // Space status stays a string, so the check uses the raw ACTIVE text, not an enum value.
        assertEquals(listOf<Any?>("ACTIVE", 3, null), response.spaces[0].let { listOf(it.status, it.userCount, it.deleteDateTime) })
        assertEquals(Instant.parse("2024-05-01T00:00:00Z"), response.spaces[1].deleteDateTime)
        assertEquals("n", response.nextToken)
    }

    @Test
    fun batchRemoveRole() {
        // The null accessor ID must be dropped. The error entry is compared with a BatchError
        // built through the DSL, which relies on the model's value equality.
        val body = """{"removedAccessorIds":["u1",null],"errors":[{"accessorId":"u2","error":404,"message":"not found"}]}"""
        val response = BatchRemoveRoleOperationDeserializer().deserialize(context, ok, body.toByteArray())
        assertEquals(listOf("u1"), response.removedAccessorIds)
        assertEquals(listOf(BatchError { accessorId = "u2"; error = 404; message = "not found" }), response.errors)
    }

    @Test
    fun missingPayloadStillBuildsTheResponse() {
        // A null payload skips body parsing, yet the response must still report empty lists rather
        // than null for channels and spaces.
        assertEquals(emptyList(), ListChannelsOperationDeserializer().deserialize(context, ok, null).channels)
        assertEquals(emptyList(), ListSpacesOperationDeserializer().deserialize(context, ok, null).spaces)
        // The empty object sets no members, yet both list fields must come back as empty lists.
        val batch = BatchRemoveRoleOperationDeserializer().deserialize(context, ok, "{}".toByteArray())
        assertEquals(emptyList(), batch.errors)
        assertEquals(emptyList(), batch.removedAccessorIds)
        assertNull(GetChannelOperationDeserializer().deserialize(context, ok, null).channelId)
    }
}
