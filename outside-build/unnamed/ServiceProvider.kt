/*
 * Builds or looks up one object picked by kind each time it is invoked, and any kind without a
 * branch, such as 0 or 20, creates a WebSocket client. Kinds 4 and 5 find SQLiteDatabase methods
 * by reflection and return null if any step throws. Kinds 15 and 16 throw IllegalStateException,
 * and kind 17 returns null. Kinds 18 and 19 share the job field of the BackgroundTasker instance:
 * 18 stores a new job there, and 19 calls f(null) on it, which does nothing while no job has been
 * stored.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import com.velveza.libraryasustordatachannel.model.RtcPeerConnection
import com.velveza.libraryasustordatachannel.model.RtcWebSocket
import java.lang.reflect.Method

class ServiceProvider(val kind: Int) : () -> Any? {

    // The first argument is not used.
    constructor(source: xv1, kind: Int) : this(kind)

    override fun invoke(): Any? {
        return when (kind) {
            3 -> Handler(Looper.getMainLooper())
            4 -> {
                try {
                    val method = SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession")
                    // Made accessible here so that callers can later invoke the method even though
                    // it is not public.
                    method.isAccessible = true
                    method
                } catch (e: Throwable) {
                    null
                }
            }
            5 -> {
                try {
                    // Kind 5 takes the Method held by i11.i and looks for beginTransaction on that
                    // method's return type, so a null Method gives a null result rather than an
                    // exception.
                    val threadSession = (i11.i as gk1).value as Method?
                    threadSession?.returnType?.getDeclaredMethod(
                        "beginTransaction",
                        Int::class.javaPrimitiveType!!,
                        SQLiteTransactionListener::class.java,
                        Int::class.javaPrimitiveType!!,
                        CancellationSignal::class.java
                    )
                } catch (e: Throwable) {
                    null
                }
            }
            6 -> at1.a.l
            7 -> mx3.a.value as sq2
            8 -> oi2(sa1::class, emptyArray<Annotation>())
            9 -> oi2(ta1::class, emptyArray<Annotation>())
            10 -> oi2(ta1::class, emptyArray<Annotation>())
            11 -> oi2(sa1::class, emptyArray<Annotation>())
            12 -> oi2(ta1::class, emptyArray<Annotation>())
            13 -> nl.a
            14 -> yl.a
            15 -> error("CompositionLocal LocalLifecycleOwner not present")
            16 -> error("CompositionLocal LocalSavedStateRegistryOwner not present")
            17 -> null
            18 -> {
                val tasker = BackgroundTasker.getInstance()
                // Each run overwrites the job field, so kind 19 only reaches the job from the
                // latest kind 18 call.
                tasker.job = qx2.V(od0.c(ye0.i), null, BackgroundTaskerBlock(tasker, null), 3)
                Unit
            }
            19 -> {
                BackgroundTasker.getInstance().job?.f(null)
                Unit
            }
            21 -> d13()
            22 -> {
                val builder = vb1(0)
                builder.a(g42::class, g3(28))
                builder.b()
            }
            23 -> be0.a
            24 -> jw(f92())
            25 -> {
                n10.t0(n83.a.value as List<Any?>, my0(14)).map {
                    // The cast throws ClassCastException for any element that is not g92, and each
                    // element maps to a new ad2 built from a nested kind 24 provider.
                    it as g92
                    ad2(r62(ServiceProvider(24)), qw3::class)
                }
            }
            26 -> {
                val decoders = n10.t0(n83.b.value as List<Any?>, my0(15))
                val result = ArrayList<Any>()
                if (decoders.size > 0) {
                    // No entry here can be cast to the expected target type.
                    decoders[0]!!
                    // So kind 26 returns an empty list only when the filtered list is empty, and a
                    // null first element fails with NullPointerException before this line.
                    throw ClassCastException()
                }
                result
            }
            27 -> ArrayList<Any>()
            28 -> RtcPeerConnection.create()
            else -> RtcWebSocket.createClient()
        }
    }
}
