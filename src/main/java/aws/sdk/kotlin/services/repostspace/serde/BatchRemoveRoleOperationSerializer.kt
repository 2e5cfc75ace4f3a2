/*
 * Builds the HTTP request for BatchRemoveRole as a PATCH to /spaces/{spaceId}/roles, with the JSON
 * body produced by serializeBatchRemoveRoleOperationBody.
 */
package aws.sdk.kotlin.services.repostspace.serde

import aws.sdk.kotlin.services.repostspace.model.BatchRemoveRoleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class BatchRemoveRoleOperationSerializer : HttpSerializer.NonStreaming<BatchRemoveRoleRequest> {
    override fun serialize(context: ExecutionContext, input: BatchRemoveRoleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        // A null spaceId fails here with IllegalArgumentException, before any URL or body is
        // built.
        val spaceId = requireNotNull(input.spaceId) { "spaceId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("spaces"))
            // The id is label-encoded as a single segment, so spaceId "abc" gives
            // /spaces/abc/roles and reserved characters in it are percent-escaped.
            add(PercentEncoding.smithyLabel.encode(spaceId))
            add(PercentEncoding.path.encode("roles"))
        }
        builder.body = HttpBody.fromBytes(serializeBatchRemoveRoleOperationBody(context, input))

        // setMissing leaves any Content-Type already on the builder in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
