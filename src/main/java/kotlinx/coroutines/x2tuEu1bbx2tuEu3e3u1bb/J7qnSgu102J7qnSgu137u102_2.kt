/*
 * Runs a test body as an extension on a context object, then throws an AssertionError listing the
 * context's exceptions unless every one is a cancellation.
 */
package kotlinx.coroutines.x2tuEu1bbx2tuEu3e3u1bb

import java.util.concurrent.CancellationException

@Deprecated(
    "This API has been deprecated to integrate with Structured Concurrency.",
    ReplaceWith("testContext.runBlockingTest(testBody)", imports = ["kotlin.coroutines.test"]),
    DeprecationLevel.WARNING
)
public fun `feyxefāfeyxefःā`(
    testContext: feyxefu101feyxefu903u101_2 = feyxefu101feyxefu903u101_2(),
    testBody: feyxefu101feyxefu903u101_2.() -> Unit
) {
    testContext.testBody()
    // Fails when any exception recorded by the context is not a cancellation.
    if (!testContext.`yDXc8ķyDXc8٤ķ`().all { it is CancellationException }) {
        throw AssertionError("Coroutine encountered unhandled exceptions:\n" + testContext.`yDXc8ķyDXc8٤ķ`())
    }
}
