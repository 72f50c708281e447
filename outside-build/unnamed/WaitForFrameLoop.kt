package unnamed

class WaitForFrameLoop(private val clock: fi2) {

    // Waits for a change at least 40 ms after the given one.
    suspend fun run(scope: fj3): fi2 {
        val uptime = clock.b
        scope.c()
        // The target is 40 ms after the starting time, e.g. 1000 gives 1040.
        val targetTime = 40L + uptime
        var change: fi2
        // The do-while always awaits at least one change and skips those earlier than the target.
        do {
            change = el3.c(scope, 3)
        } while (change.b < targetTime)
        return change
    }
}
