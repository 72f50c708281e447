package unnamed;

import android.app.Application;

public final class AppModel extends BaseAppModel {
    public AppModel(Application application) {
        super(application);
        // The check must follow super(), which Java requires first, so a null application has
        // already reached the base constructor.
        ProtoUtils.checkParameterNotNull(application, "application");
    }
}
