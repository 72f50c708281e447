/*
 * Checks that the window is non-null, then applies WindowAttributesUtils to the window's current
 * layout attributes.
 */
package unnamed;

import android.view.Window;

public class WindowConfigurator extends WindowConfiguratorBase {
    @Override
    public void configureWindow(Window window) {
        ProtoUtils.checkParameterNotNull(window, "window");
        WindowAttributesUtils.apply(window.getAttributes());
    }
}
