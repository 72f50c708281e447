/*
 * Adds nothing of its own: the activity and kind go straight to ViewModelArgsProvider's
 * constructor.
 */
package unnamed;

import com.velveza.libraryasustorlogin.ui.kt.EditServerActivity;

/** EditServerActivity's view model producers (see ViewModelArgsProvider). */
public final class EditServerViewModelProducer extends ViewModelArgsProvider {
    public EditServerViewModelProducer(EditServerActivity activity, int kind) {
        super(activity, kind);
    }
}
