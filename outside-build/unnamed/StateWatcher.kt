package unnamed

suspend fun watchState(onDelta: (gl0) -> Unit, stateHolder: gt2, observer: d33) {
    while (true) {
        val current = stateHolder.g
        // Stop once a terminal event has been stored.
        if (current is il0 || current is fl0) {
            return
        }
        // Only gl0 values reach onDelta; other non-terminal values are skipped silently.
        if (current is gl0) {
            onDelta(current)
        }
        stateHolder.g = observer.A?.b() as jl0?
    }
}
