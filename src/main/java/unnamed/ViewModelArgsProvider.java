package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The producers of an activity's view model (ViewModelLazy): kind 0 gives the default factory,
 * kind 1 the view model store and kind 2 the default creation extras.
 */
public class ViewModelArgsProvider implements Function0<Object> {
    public final ComponentActivity activity;
    public final int kind;

    public ViewModelArgsProvider(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
