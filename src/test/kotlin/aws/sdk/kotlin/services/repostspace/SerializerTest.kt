/*
 * Runs the generated operation serializers on request objects and checks the HttpRequestBuilder
 * each one returns. It checks the method and the URL's path and query as UrlBuilder prints them,
 * plus the content type and JSON for the one operation with a body. Each path id is
 * percent-encoded within its own segment, and optional query members appear only when set. Any id
 * bound to the path that is left null must throw an IllegalArgumentException naming that id.
 */
package aws.sdk.kotlin.services.repostspace

import aws.sdk.kotlin.services.repostspace.model.BatchRemoveRoleRequest
import aws.sdk.kotlin.services.repostspace.model.DeregisterAdminRequest
import aws.sdk.kotlin.services.repostspace.model.GetChannelRequest
import aws.sdk.kotlin.services.repostspace.model.GetSpaceRequest
import aws.sdk.kotlin.services.repostspace.model.ListChannelsRequest
import aws.sdk.kotlin.services.repostspace.model.Role
import aws.sdk.kotlin.services.repostspace.serde.BatchRemoveRoleOperationSerializer
import aws.sdk.kotlin.services.repostspace.serde.DeregisterAdminOperationSerializer
import aws.sdk.kotlin.services.repostspace.serde.GetChannelOperationSerializer
import aws.sdk.kotlin.services.repostspace.serde.GetSpaceOperationSerializer
import aws.sdk.kotlin.services.repostspace.serde.ListChannelsOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class SerializerTest {
    private val context = ExecutionContext()

    @Test
    fun getSpace() {
        // The space in "sp 1" is encoded as %20 inside its path segment.
        val request = GetSpaceOperationSerializer().serialize(context, GetSpaceRequest { spaceId = "sp 1" })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/spaces/sp%201", request.url.toString())
    }

    @Test
    fun getChannelEncodesEachIdWithinItsSegment() {
        // A slash inside an id is encoded as %2F, so "sp/1" stays one segment rather than adding a
        // level to the path.
        val request = GetChannelOperationSerializer().serialize(context, GetChannelRequest { spaceId = "sp/1"; channelId = "ch 2" })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/spaces/sp%2F1/channels/ch%202", request.url.toString())
    }

    @Test
    fun listChannelsQuery() {
        val serializer = ListChannelsOperationSerializer()
        // Query parameters come in the order maxResults, then nextToken, and the space in "a b"
        // becomes %20, not +.
        val full = serializer.serialize(context, ListChannelsRequest { spaceId = "sp/1"; maxResults = 25; nextToken = "a b" })
        assertEquals(HttpMethod.GET, full.method)
        assertEquals("/spaces/sp%2F1/channels?maxResults=25&nextToken=a%20b", full.url.toString())
        // With neither optional member set, the URL has no '?' at all.
        assertEquals("/spaces/s1/channels", serializer.serialize(context, ListChannelsRequest { spaceId = "s1" }).url.toString())
    }

    @Test
    fun batchRemoveRole() {
        val request = BatchRemoveRoleOperationSerializer().serialize(
            context,
            BatchRemoveRoleRequest { spaceId = "sp1"; accessorIds = listOf("u1", "u2"); role = Role.Moderator },
        )
        assertEquals(HttpMethod.PATCH, request.method)
        assertEquals("/spaces/sp1/roles", request.url.toString())
        assertEquals("application/json", request.headers["content-type"])
        // spaceId goes into the path only. The body holds accessorIds and then role, with the role
        // written as its wire value.
        assertEquals("""{"accessorIds":["u1","u2"],"role":"MODERATOR"}""", String(request.body.bytes!!))

        val empty = BatchRemoveRoleOperationSerializer().serialize(context, BatchRemoveRoleRequest { spaceId = "sp1"; accessorIds = emptyList() })
        // An unset role is left out of the body, while an empty list is still written as [].
        assertEquals("""{"accessorIds":[]}""", String(empty.body.bytes!!))
    }

    @Test
    fun deregisterAdmin() {
        val request = DeregisterAdminOperationSerializer().serialize(context, DeregisterAdminRequest { spaceId = "sp1"; adminId = "a@b" })
        assertEquals(HttpMethod.DELETE, request.method)
        // The '@' in the admin id is encoded as %40.
        assertEquals("/spaces/sp1/admins/a%40b", request.url.toString())
    }

    @Test
    fun nullPathIdsAreRejected() {
        // Each lambda builds a request that is missing one path id, and the messages are collected
        // in the same order as the expected names below. For example, ListChannels with only
        // maxResults fails on spaceId.
        val failures = listOf(
            { GetSpaceOperationSerializer().serialize(context, GetSpaceRequest {}) },
            { GetChannelOperationSerializer().serialize(context, GetChannelRequest { spaceId = "s1" }) },
            { ListChannelsOperationSerializer().serialize(context, ListChannelsRequest { maxResults = 1 }) },
            { BatchRemoveRoleOperationSerializer().serialize(context, BatchRemoveRoleRequest { role = Role.Expert }) },
            { DeregisterAdminOperationSerializer().serialize(context, DeregisterAdminRequest { spaceId = "s1" }) },
        ).map { serialize -> assertFailsWith<IllegalArgumentException> { serialize() }.message }
        assertEquals(
            listOf("spaceId", "channelId", "spaceId", "spaceId", "adminId").map { "$it is bound to the URI and must not be null" },
            failures,
        )
    }
}
