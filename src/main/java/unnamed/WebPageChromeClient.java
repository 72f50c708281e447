package unnamed;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/** Moves the progress bar of the help web screens with the loading page. */
public final class WebPageChromeClient extends WebChromeClient {
    public final Activity activity;

    public WebPageChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        ((ProgressBar) activity.findViewById(IdResources.progressbar)).setProgress(newProgress);
    }
}
