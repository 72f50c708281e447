package unnamed;

import android.view.View;

import com.velveza.libraryasustorlogin.ui.kt.ServerManagerActivity;

/**
 * The kt manager's buttons. Kind 0, the add button ("sign into another NAS"): the screens close so
 * that the login form that opened them takes the new server. Kind 1, the navigation icon: acts as
 * back, which leaves select mode first.
 */
public final class ClickHandler implements View.OnClickListener {
    public final ServerManagerActivity activity;
    public final int kind;

    public ClickHandler(ServerManagerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            activity.finish();
        } else {
            activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
