/*
 * Holds one Long per snapshot record: a copies it in, b clones it.
 */
package unnamed

class LongStateRecord(snapshotId: Long, var value: Long) : ag3(snapshotId) {

    override fun a(source: ag3) {
        value = (source as LongStateRecord).value
    }

    override fun b(snapshotId: Long): ag3 = LongStateRecord(snapshotId, value)
}
