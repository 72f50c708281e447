/*
 * Stateless singleton whose apply passes a view straight to ViewHelpers.process.
 */
package unnamed;

import android.view.View;

public final class ViewActionHelper {

    public static final ViewActionHelper INSTANCE = new ViewActionHelper();

    public final void apply(View view) {
        ViewHelpers.process(view);
    }
}
