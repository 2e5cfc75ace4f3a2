/*
 * Checks the generated model classes without any HTTP. It covers building a request through its
 * builder block, copying with changes, equality, hashing, and toString with sensitive members
 * redacted. It also covers the mapping between Role and its wire strings, Role's list of values
 * under a different class-initialisation order, and builders that refuse to build without a
 * required list.
 */
package aws.sdk.kotlin.services.repostspace

import aws.sdk.kotlin.services.repostspace.model.BatchRemoveRoleRequest
import aws.sdk.kotlin.services.repostspace.model.BatchRemoveRoleResponse
import aws.sdk.kotlin.services.repostspace.model.ListChannelsResponse
import aws.sdk.kotlin.services.repostspace.model.Role
import aws.sdk.kotlin.services.repostspace.model.SendInvitesRequest
import java.io.File
import java.net.URLClassLoader
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotEquals

class ModelTest {
    @Test
    fun buildCopyCompareAndPrint() {
        val request = BatchRemoveRoleRequest {
            spaceId = "s1"
            accessorIds = listOf("u1")
            role = Role.Expert
        }
        // copy starts from the request's values and changes only role. Copying back to Expert must
        // give an equal object with an equal hash.
        val copy = request.copy { role = Role.Moderator }
        assertEquals("BatchRemoveRoleRequest(accessorIds=[u1],role=Moderator,spaceId=s1)", copy.toString())
        assertNotEquals(request, copy)
        assertEquals(request, copy.copy { role = Role.Expert })
        assertEquals(request.hashCode(), copy.copy { role = Role.Expert }.hashCode())

        val invite = SendInvitesRequest {
            spaceId = "s1"
            title = "secret title"
            body = "secret body"
        }
        // title and body print as the redaction marker, while the unset accessorIds prints as
        // null.
        assertEquals(
            "SendInvitesRequest(accessorIds=null,body=*** Sensitive Data Redacted ***,spaceId=s1,title=*** Sensitive Data Redacted ***)",
            invite.toString(),
        )
    }

    @Test
    fun roleWireValues() {
        assertEquals(
            listOf(Role.Administrator, Role.Expert, Role.Moderator, Role.Supportrequestor),
            listOf("ADMINISTRATOR", "EXPERT", "MODERATOR", "SUPPORTREQUESTOR").map { Role.fromValue(it) },
        )
        // Matching is case-sensitive: lower-case "moderator" is not a known value, so it becomes
        // SdkUnknown, keeping the string as given.
        assertEquals(Role.SdkUnknown("moderator"), Role.fromValue("moderator"))
        assertEquals("moderator", Role.fromValue("moderator").value)
    }

    @Test
    fun roleValuesWhenAMemberIsTouchedFirst() {
        // A fresh class loader, so that Role.Administrator is initialised before Role's companion.
        val classes = File("target/classes").toURI().toURL()
        // The parent loader is null, so the new loader shares nothing with the test's own. It
        // therefore needs both the built classes, found relative to the working directory, and the
        // Kotlin standard library, located through Unit's class.
        val stdlib = Unit::class.java.protectionDomain.codeSource.location
        URLClassLoader(arrayOf(classes, stdlib), null).use { loader ->
            val model = "aws.sdk.kotlin.services.repostspace.model"
            // Reading INSTANCE initialises the Administrator object before anything touches the
            // companion. values must still list all four members, in order.
            loader.loadClass("$model.Role\$Administrator").getField("INSTANCE").get(null)
            val companion = loader.loadClass("$model.Role").getField("Companion").get(null)
            val values = companion.javaClass.getMethod("values").invoke(companion) as List<*>
            assertEquals("[Administrator, Expert, Moderator, Supportrequestor]", values.toString())
        }
    }

    @Test
    fun responseBuildersRequireTheirLists() {
        assertFailsWith<IllegalArgumentException> { ListChannelsResponse { nextToken = "t" } }
        val e = assertFailsWith<IllegalArgumentException> { BatchRemoveRoleResponse { errors = emptyList() } }
        // An empty errors list is accepted; only the missing removedAccessorIds makes the build
        // fail.
        assertEquals("A non-null value must be provided for removedAccessorIds", e.message)
    }
}
