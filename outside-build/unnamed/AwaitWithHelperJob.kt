package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// The helper job only lives while the result is awaited
internal suspend fun <T> awaitWithHelperJob(deferred: CompletableDeferred<T>): T = coroutineScope {
    // awaitCancellation never returns, so coroutineScope would wait forever without the cancel in
    // finally.
    val job = launch { awaitCancellation() }
    try {
        deferred.await()
    } finally {
        job.cancel()
    }
}
