package unnamed

suspend fun fj3.observeItems(sink: lm3) {
    val i = el3.c(this, 2) as fi2
    sink.d()
    // Rechecks all Main entries until none matching i is pressed, then calls b.
    loop@ while (true) {
        val zhValue = (this.a(ai2.Main) as zh2).a as List<fi2>
        for (ii in zhValue) {
            // Keep waiting while the first pointer is still pressed.
            if (ei2.a(ii.a, i.a) && ii.d) {
                continue@loop
            }
        }
        break
    }
    sink.b()
}
