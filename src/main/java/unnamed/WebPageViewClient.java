package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Keeps the pages of the help web screens inside their WebView and shows the progress bar
 * while a page loads.
 */
public final class WebPageViewClient extends WebViewClient {
    public final Activity activity;

    public WebPageViewClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        ((ProgressBar) activity.findViewById(IdResources.progressbar)).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        ((ProgressBar) activity.findViewById(IdResources.progressbar)).setVisibility(View.GONE);
    }
}
