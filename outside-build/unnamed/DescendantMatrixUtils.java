/*
 * Builds the matrix that maps a view's local coordinates into a CoordinatorLayout ancestor's
 * space. It recurses up to the ancestor just below the layout, then composes each level's offset,
 * scroll and own transform on the way back down.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class DescendantMatrixUtils {
    public static final ThreadLocal tempMatrices = new ThreadLocal();
    public static final ThreadLocal tempRects = new ThreadLocal();

    /**
     * Only pre-multiplies into the passed matrix, so whatever it already holds stays as the
     * outermost transform; pass an identity matrix for the plain view-to-layout mapping.
     */
    public static void getDescendantMatrix(CoordinatorLayout coordinatorLayout, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // Apply the ancestors' transforms first, stopping at the layout
        if (parent instanceof View && parent != coordinatorLayout) {
            View parentView = (View) parent;
            getDescendantMatrix(coordinatorLayout, parentView, matrix);
            // Subtracts the parent's scroll because children are laid out shifted by it; this sits
            // between the parent's transform and the child's offset.
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
