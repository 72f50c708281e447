/*
 * Function0 that inflates a new ServerListBinding from the activity's layout inflater each time
 * invoke runs.
 */
package unnamed;

import com.velveza.libraryasustorlogin.ui.kt.ServerListActivity;

import kotlin.jvm.functions.Function0;

/** Builds the kt server list's view binding on first use. */
public final class ServerListLazyInitializer implements Function0<ServerListBinding> {
    public final int kind;
    public final ServerListActivity activity;

    public ServerListLazyInitializer(int kind, ServerListActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final ServerListBinding invoke() {
        // Each call builds a fresh view tree, so the caller must keep the one it uses.
        return ServerListBinding.inflate(activity.getLayoutInflater());
    }
}
