/*
 * Builds the HTTP request that deregisters an admin from a space: a DELETE with no body or query,
 * whose path carries both ids.
 */
package aws.sdk.kotlin.services.repostspace.serde

import aws.sdk.kotlin.services.repostspace.model.DeregisterAdminRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeregisterAdminOperationSerializer : HttpSerializer.NonStreaming<DeregisterAdminRequest> {
    override fun serialize(context: ExecutionContext, input: DeregisterAdminRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // Both ids are path labels, so both are required; checking them before the path is built
        // fails fast and lets the compiler smart-cast them to non-null for encode.
        if (input.spaceId == null) {
            throw IllegalArgumentException("spaceId is bound to the URI and must not be null")
        }
        if (input.adminId == null) {
            throw IllegalArgumentException("adminId is bound to the URI and must not be null")
        }
        // Literal segments use path encoding and the ids use label encoding, so spaceId "s1" and
        // adminId "a1" give /spaces/s1/admins/a1.
        builder.url.path.encodedSegments {
                add(PercentEncoding.path.encode("spaces"))
                add(PercentEncoding.smithyLabel.encode(input.spaceId))
                add(PercentEncoding.path.encode("admins"))
                add(PercentEncoding.smithyLabel.encode(input.adminId))
            }
        return builder
    }
}
