/*
 * Keeps the arguments for a ViewFactoryHolder and, on each invoke, builds a new holder from them
 * and returns its layout node rather than the holder.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import kotlin.jvm.internal.Lambda

class ViewFactoryLambda(
    val context: Context,
    val factory: (Context) -> View,
    val compositionContext: CompositionContext,
    val saveStateRegistry: p03,
    val compositeKeyHash: Int,
    val view: View
) : Lambda<Any>(0),
    () -> Any {
    override fun invoke(): Any {
        // view must be an ic2, or this cast throws ClassCastException.
        return ViewFactoryHolder(
            context,
            factory,
            compositionContext,
            saveStateRegistry,
            compositeKeyHash,
            view as ic2
        ).layoutNode
    }
}
