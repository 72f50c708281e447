package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * findViewById for the binding classes: searches the children of rootView, not rootView itself.
 */
public final class ViewLookup {
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
