package unnamed

class HeartbeatTask(private val client: v11) {

    // Reports the position of the received change to the client.
    suspend fun run(scope: fj3) {
        val change = cd1.f(scope)
        change.a()
        val position = change.c
        // The change's position c is wrapped in w82 before it reaches the client.
        val offset = w82(position)
        client.i(offset)
        val next = el3.f(scope, ai2.Main)
        next?.a()
    }
}
