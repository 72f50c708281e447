package unnamed

class PointerInputWorker(private val handler: hj3) {

    // Runs the node's pointer input handler with the node as its scope.
    suspend fun run() {
        val eventHandler = handler.w
        // With eventHandler as the receiver, calls inside the handler resolve against it first.
        with(eventHandler) { handler.invoke() }
    }
}
