package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The main-thread end of LoginInfoSyncCoroutine: tells sink that the fetched servers are stored. */
class LoginInfoSyncBlock(private val sink: SyncSink, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sink.onSynced()
    }
}
