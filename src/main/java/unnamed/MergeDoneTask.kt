package unnamed

import com.velveza.libraryasustorlogin.ui.kt.ServerManagerActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A merge of the companion apps' servers finished: the kt manager reloads its list. */
class MergeDoneTask(private val activity: ServerManagerActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.loadServers()
    }
}
