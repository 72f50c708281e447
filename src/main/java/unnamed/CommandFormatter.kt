package unnamed

/** Fills the session's task id into a device command. */
object CommandFormatter {

    /** [command] with its "tid" placeholder replaced by [tid]. */
    @JvmStatic
    fun format(command: String, tid: String): String = command.replaceFirst("tid", tid)
}
