/*
 * Writes a BatchRemoveRoleRequest as the JSON object sent by BatchRemoveRoleOperationSerializer,
 * holding only its accessorIds and role members.
 */
package aws.sdk.kotlin.services.repostspace.serde

import aws.sdk.kotlin.services.repostspace.model.BatchRemoveRoleRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchRemoveRoleOperationBody(context: ExecutionContext, input: BatchRemoveRoleRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACCESSORIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("accessorIds"))
    val ROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("role"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSORIDS_DESCRIPTOR)
        field(ROLE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are omitted rather than written as null. accessorIds ["u1", "u2"] becomes
        // "accessorIds":["u1","u2"], and an empty list is still written as [].
        input.accessorIds?.let { listField(ACCESSORIDS_DESCRIPTOR) { for (el0 in it) {
            serializeString(el0)
        } } }
        // The enum is written as the string in its value property.
        input.role?.let { field(ROLE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
