// Stand-in for the runtime library that this code imports: handed in by the library's caller.
package aws.smithy.kotlin.runtime.operation

public class ExecutionContext
