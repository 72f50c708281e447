/*
 * One-argument action over a dialog whose kind chooses between showing it and requesting its
 * dismissal. The argument is ignored.
 */
package unnamed;

import android.app.Dialog;

public final class DialogLifecycleAction extends BaseLambda implements OneArgFunction {
    public final int kind;
    public final LifecycleDialog dialog;

    public DialogLifecycleAction(LifecycleDialog dialog, int kind) {
        super(1);
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // unnamed.OneArgFunction
    public final Object invoke(Object unused) {
        switch (this.kind) {
            case 0:
                Dialog shownDialog = this.dialog;
                shownDialog.show();
                // Returns a DisposeHandle built with value 2 and the shown dialog, rather than
                // UnitValue.
                return new DisposeHandle(2, shownDialog);
            default:
                LifecycleDialog lifecycleDialog = this.dialog;
                // Dismissal runs only while the dialog's options have enabled set; otherwise the
                // call does nothing.
                if (lifecycleDialog.options.enabled) {
                    lifecycleDialog.dismissAction.invoke();
                }
                return UnitValue.INSTANCE;
        }
    }
}
