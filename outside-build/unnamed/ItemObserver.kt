package unnamed

suspend fun fj3.observeItems(sink: lm3) {
    val first = el3.c(this, 2) as fi2
    sink.d()
    // Rechecks all Main entries until none matching first is pressed, then calls b.
    loop@ while (true) {
        val changes = (this.a(ai2.Main) as zh2).a as List<fi2>
        for (change in changes) {
            // Keep waiting while the first pointer is still pressed.
            if (ei2.a(change.a, first.a) && change.d) {
                continue@loop
            }
        }
        break
    }
    sink.b()
}
