/*
 * View model tied to the Application; it adds nothing beyond the null check.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AppModel extends AndroidViewModel {
    public AppModel(Application application) {
        super(application);
        // Java requires super first, so the null check runs after the superclass already received
        // the application.
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
