/*
 * Launches a background task's execute in the receiver scope, returning its Job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchTask(task: BackgroundTask) = launch {
    task.execute()
}
