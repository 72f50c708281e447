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

class CompositionContextImpl(
    @JvmField val owner: i50,
    @JvmField val compoundHashKey: Int,
    @JvmField val collectingParameterInformation: Boolean,
    @JvmField val collectingSourceInformation: Boolean,
    parentContext: b00,
) : m50() {

    @JvmField
    val compositionLocalScope: e32<lf2> = ParcelableSnapshotMutableState(kf2.j, hu.F)

    // Composers registered through l(); released again in o() and q()
    @JvmField
    val composers = LinkedHashSet<i50>()

    override fun a(composition: p50, content: r30) {
        owner.b.a(composition, content)
    }

    override fun b() {
        owner.z--
    }

    override fun c(): Boolean {
        return owner.b.c()
    }

    override fun d(): Boolean {
        return collectingParameterInformation
    }

    override fun e(): Boolean {
        return collectingSourceInformation
    }

    override fun f(): lf2 {
        return compositionLocalScope.value
    }

    override fun g(): Int {
        return compoundHashKey
    }

    override fun h(): eb0 {
        return owner.b.h()
    }

    /**
     * Passes owner.g to owner.b.i before the given composition.
     */
    override fun i(composition: p50) {
        owner.b.i(owner.g)
        owner.b.i(composition)
    }

    override fun j(reference: i12): h12 {
        return owner.b.j(reference)
    }

    @JvmField
    var inspectionTables: HashSet<MutableSet<Any>>? = null

    /**
     * inspectionTables stays null until the first call here, which creates it.
     */
    override fun k(set: MutableSet<Any>) {
        val sets = (this.inspectionTables ?: hashSetOf<MutableSet<Any>>().also {
            this.inspectionTables = it
        })
        sets += set
    }

    override fun l(composer: i50) {
        composers += composer
    }

    override fun m(composition: p50) {
        owner.b.m(composition)
    }

    /**
     * Raises owner.z by one; b() lowers it by one.
     */
    override fun n() {
        owner.z++
    }

    /**
     * Removes this composer's c from every set given to k() before dropping it from composers, so
     * no collected set keeps its entries.
     */
    override fun o(composer: i50) {
        inspectionTables?.forEach { set ->
            set -= composer.c
        }
        composers -= composer
    }

    override fun p(composition: p50) {
        owner.b.p(composition)
    }

    // Drops the entries of all registered composers from the collected sets, then forgets the composers
    fun q() {
        // Does nothing when composers is empty, leaving inspectionTables untouched.
        with(composers) {
            if (isNotEmpty()) {
                inspectionTables?.forEach { set ->
                    forEach { composer ->
                        set -= composer.c
                    }
                }
                clear()
            }
        }
    }

}
