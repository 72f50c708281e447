package unnamed;

import com.velveza.libraryasustorlogin.ui.kt.ServerManagerActivity;

import kotlin.jvm.functions.Function0;

/** The kt manager's lazies: kind 0 its view binding, kind 1 its back callback (off until select mode). */
public final class ServerManagerLazyProvider implements Function0<Object> {
    public final ServerManagerActivity activity;
    public final int kind;

    public ServerManagerLazyProvider(ServerManagerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return ActivityServerManagerBinding.inflate(activity.getLayoutInflater());
        }
        return new SelectModeBackCallback(activity);
    }
}
