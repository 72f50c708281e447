package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Pairs a collector with a block so the call can be started later as a suspend job.
 */
class UserInputJob(private val collector: m33, private val block: x11) {

    // Runs the block on the collector with user input priority.
    suspend fun run(scope: CoroutineScope) {
        collector.f(n32.UserInput, block)
    }
}
