/*
 * Feeds canned HTTP error responses to the generated operation deserializers and checks the
 * exception each one throws. Every case goes through fail, which builds an HttpCall from a status
 * and headers and hands the body over as the payload. The cases cover where the code is read from:
 * the X-Amzn-Errortype header, or else the body's code or __type member. They also cover the
 * message, Retry-After, the error type, the metadata attributes, empty or non-JSON bodies, and
 * which codes each operation turns into its own class.
 */
package aws.sdk.kotlin.services.repostspace

import aws.sdk.kotlin.services.repostspace.model.AccessDeniedException
import aws.sdk.kotlin.services.repostspace.model.InternalServerException
import aws.sdk.kotlin.services.repostspace.model.RepostspaceException
import aws.sdk.kotlin.services.repostspace.model.ResourceNotFoundException
import aws.sdk.kotlin.services.repostspace.model.ThrottlingException
import aws.sdk.kotlin.services.repostspace.model.ValidationException
import aws.sdk.kotlin.services.repostspace.serde.BatchRemoveRoleOperationDeserializer
import aws.sdk.kotlin.services.repostspace.serde.GetChannelOperationDeserializer
import aws.sdk.kotlin.services.repostspace.serde.GetSpaceOperationDeserializer
import aws.sdk.kotlin.services.repostspace.serde.ListChannelsOperationDeserializer
import aws.sdk.kotlin.services.repostspace.serde.ListSpacesOperationDeserializer
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNull

class ErrorTest {
    private val context = ExecutionContext()

    private fun fail(
        deserializer: HttpDeserializer.NonStreaming<*>,
        status: Int,
        body: String?,
        vararg headers: Pair<String, String>,
    ): RepostspaceException {
        val call = HttpCall(HttpResponse(HttpStatusCode(status), Headers(*headers)))
        // A null body reaches the deserializer as a null payload. assertFailsWith returns the
        // thrown exception for the caller to inspect, and fails the test if nothing is thrown or
        // the exception is not a RepostspaceException.
        return assertFailsWith<RepostspaceException> { deserializer.deserialize(context, call, body?.toByteArray()) }
    }

    @Test
    fun errorCodeFromHeaderGivesTypedExceptionWithMetadata() {
        // The header name here is all lower case and still matches, because Headers looks names up
        // without regard to case.
        val e = fail(GetSpaceOperationDeserializer(), 404, """{"message":"no such space"}""", "x-amzn-errortype" to "ResourceNotFoundException")
        assertIs<ResourceNotFoundException>(e)
        assertEquals("ResourceNotFoundException(message=no such space)", e.toString())
        val attributes = e.sdkErrorMetadata.attributes
        assertEquals(ServiceException.ErrorType.Client, attributes[ServiceErrorMetadata.ErrorType])
        assertEquals("ResourceNotFoundException", attributes[ServiceErrorMetadata.ErrorCode])
        assertEquals("no such space", attributes[ServiceErrorMetadata.ErrorMessage])
        // The raw response body is kept in the metadata unchanged, alongside the parsed message.
        assertEquals("""{"message":"no such space"}""", String(attributes[ServiceErrorMetadata.ProtocolResponse]!!.body.bytes!!))
    }

    @Test
    fun retryAfterAndCodeFromBody() {
        // There is no error-type header, so the code comes from the body's code member. Status 500
        // is expected to give the Server error type.
        val e = fail(GetChannelOperationDeserializer(), 500, """{"code":"InternalServerException","message":"boom"}""", "Retry-After" to "30")
        assertIs<InternalServerException>(e)
        assertEquals(30, e.retryAfterSeconds)
        assertEquals("boom", e.message)
        assertEquals(ServiceException.ErrorType.Server, e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])

        val typed = fail(ListSpacesOperationDeserializer(), 429, """{"__type":"aws.repostspace#ThrottlingException:http://x/"}""")
        assertIs<ThrottlingException>(typed)
        assertEquals("", typed.message)
        assertEquals("ThrottlingException", typed.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
    }

    @Test
    fun unknownCodeGivesPlainException() {
        // A code that no operation models falls back to the base class but keeps the code, and the
        // capitalised Message member is read the same way as message.
        val e = fail(BatchRemoveRoleOperationDeserializer(), 409, """{"__type":"ConflictException","Message":"in use"}""")
        assertEquals(RepostspaceException::class, e::class)
        assertEquals("in use", e.message)
        assertEquals("ConflictException", e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
    }

    @Test
    fun emptyBodyKeepsTheCodeFromTheHeader() {
        // An empty body parses as an empty JSON object, so only the header supplies the code.
        val e = fail(GetSpaceOperationDeserializer(), 403, "", "X-Amzn-Errortype" to "AccessDeniedException")
        assertIs<AccessDeniedException>(e)
        assertEquals("", e.message)
    }

    @Test
    fun bodyThatIsNotJsonKeepsTheParseFailure() {
        // The HTML cannot be parsed, so the parse error is kept as the cause and no code is
        // recorded. The response, with its 502 status, is still attached.
        val e = fail(ListChannelsOperationDeserializer(), 502, "<html>bad gateway</html>")
        assertEquals(RepostspaceException::class, e::class)
        assertEquals("Failed to parse response as 'restJson1' error", e.message)
        assertIs<Exception>(e.cause)
        assertNull(e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
        assertEquals(502, e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ProtocolResponse]?.status?.value)
    }

    @Test
    fun eachOperationMapsItsOwnCodes() {
        val typed = mapOf(
            "AccessDeniedException" to AccessDeniedException::class,
            "InternalServerException" to InternalServerException::class,
            "ResourceNotFoundException" to ResourceNotFoundException::class,
            "ThrottlingException" to ThrottlingException::class,
            "ValidationException" to ValidationException::class,
        )
        // Adding a pair whose key is already present replaces that entry, so the list operations
        // expect the base class for ResourceNotFoundException.
        val withoutNotFound = typed + ("ResourceNotFoundException" to RepostspaceException::class)
        val operations = mapOf(
            GetSpaceOperationDeserializer() to typed,
            GetChannelOperationDeserializer() to typed,
            BatchRemoveRoleOperationDeserializer() to typed,
            ListChannelsOperationDeserializer() to withoutNotFound,
            ListSpacesOperationDeserializer() to withoutNotFound,
        )
        // Five operations times five codes make 25 cases, all with status 400, so the class must
        // follow from the code alone. The assertion message names the code and the deserializer of
        // a failing case.
        for ((deserializer, codes) in operations) {
            for ((code, type) in codes) {
                val e = fail(deserializer, 400, """{"message":"m"}""", "X-Amzn-Errortype" to code)
                assertEquals(type, e::class, "$code from ${deserializer::class.simpleName}")
                assertEquals("m", e.message)
                assertEquals(code, e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
            }
        }
    }
}
