package unnamed;

import com.velveza.libraryasustorlogin.ui.kt.ServerListAdapter;

import kotlin.jvm.functions.Function0;

/** Creates the kt server list's adapter on first use. */
public final class ServerListAdapterFactory implements Function0<ServerListAdapter> {
    public final int kind;

    public ServerListAdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final ServerListAdapter invoke() {
        return new ServerListAdapter();
    }
}
