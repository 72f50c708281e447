package androidx.compose.runtime

import unnamed.b00
import unnamed.e32
import unnamed.eb0
import unnamed.h12
import unnamed.hu
import unnamed.i12
import unnamed.i50
import unnamed.kf2
import unnamed.lf2
import unnamed.m50
import unnamed.p50
import unnamed.r30

class a(
    @JvmField val g: i50,
    @JvmField val a: Int,
    @JvmField val b: Boolean,
    @JvmField val c: Boolean,
    parentContext: b00,
) : m50() {

    @JvmField
    val f: e32<lf2> = ParcelableSnapshotMutableState(kf2.j, hu.F)

    // Composers registered through l(); released again in o() and q()
    @JvmField
    val e = LinkedHashSet<i50>()

    override fun a(composition: p50, content: r30) {
        g.b.a(composition, content)
    }

    override fun b() {
        g.z--
    }

    override fun c(): Boolean {
        return g.b.c()
    }

    override fun d(): Boolean {
        return b
    }

    override fun e(): Boolean {
        return c
    }

    override fun f(): lf2 {
        return f.value
    }

    override fun g(): Int {
        return a
    }

    override fun h(): eb0 {
        return g.b.h()
    }

    /**
     * Passes g.g to g.b.i before the given composition.
     */
    override fun i(composition: p50) {
        g.b.i(g.g)
        g.b.i(composition)
    }

    override fun j(reference: i12): h12 {
        return g.b.j(reference)
    }

    @JvmField
    var d: HashSet<MutableSet<Any>>? = null

    /**
     * d stays null until the first call here, which creates it.
     */
    override fun k(set: MutableSet<Any>) {
        val sets = (this.d ?: hashSetOf<MutableSet<Any>>().also {
            this.d = it
        })
        sets += set
    }

    override fun l(composer: i50) {
        e += composer
    }

    override fun m(composition: p50) {
        g.b.m(composition)
    }

    /**
     * Raises g.z by one; b() lowers it by one.
     */
    override fun n() {
        g.z++
    }

    /**
     * Removes this composer's c from every set given to k() before dropping it from e, so no
     * collected set keeps its entries.
     */
    override fun o(composer: i50) {
        d?.forEach { set ->
            set -= composer.c
        }
        e -= composer
    }

    override fun p(composition: p50) {
        g.b.p(composition)
    }

    // Drops the entries of all registered composers from the collected sets, then forgets the composers
    fun q() {
        // Does nothing when e is empty, leaving d untouched.
        with(e) {
            if (isNotEmpty()) {
                d?.forEach { set ->
                    forEach { composer ->
                        set -= composer.c
                    }
                }
                clear()
            }
        }
    }

}
