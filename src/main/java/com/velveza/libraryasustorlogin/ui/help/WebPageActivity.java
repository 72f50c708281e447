/*
 * Shows either the privacy statement or the terms of use in a web view, based on the boolean extra
 * "isPrivacy" in the launching intent. onCreate titles the toolbar, sets up the web view's
 * JavaScript and clients, picks the URL, and adds a theme query when the app is in dark theme.
 * Everything happens in onCreate, so the page is fixed for the life of the activity.
 */
package com.velveza.libraryasustorlogin.ui.help;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import unnamed.ThemeUtils;
import unnamed.UrlUtils;
import unnamed.WebPageBackListener;
import unnamed.WebPageChromeClient;
import unnamed.WebPageViewClient;
import unnamed.LayoutResources;
import unnamed.AppStringIds;
import unnamed.IdResources;

public class WebPageActivity extends AppCompatActivity {

    public WebView webView;
    public ProgressBar progressBar;

    public final String privacyUrl = "https://www.nas-vendor.example/privacy";
    public final String termsUrl = "https://www.nas-vendor.example/terms_of_use";
    public boolean isPrivacy = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_web_view);


        // getExtras() is null when the intent carries no extras, so the activity must be started
        // with at least one extra. A missing "isPrivacy" key reads as false and selects the terms
        // of use.
        isPrivacy = getIntent().getExtras().getBoolean("isPrivacy");

        webView = findViewById(IdResources.webview);

        progressBar = findViewById(IdResources.progressbar);

        Toolbar toolbar = findViewById(IdResources.toolbar);
        toolbar.setTitle(isPrivacy ? getString(AppStringIds.privacy_statement) : getString(AppStringIds.terms_of_use));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new WebPageBackListener(this));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The clients are attached before loadUrl so that they see the first load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebPageViewClient(this));
        webView.setWebChromeClient(new WebPageChromeClient(this));

        // Reads the same extra as isPrivacy again. For example, privacy true with a dark theme
        // loads privacyUrl joined with "?theme=1" by UrlUtils.concat, while privacy false with a
        // light theme loads termsUrl as is.
        boolean privacy = getIntent().getExtras().getBoolean("isPrivacy");
        boolean darkTheme = ThemeUtils.isDarkTheme(getApplicationContext());
        String url;
        if (privacy) {
            url = privacyUrl;
            if (darkTheme) {
                url = UrlUtils.concat(url, "?theme=1");
            }
        } else {
            url = termsUrl;
            if (darkTheme) {
                url = UrlUtils.concat(url, "?theme=1");
            }
        }
        webView.loadUrl(url);

    }
}
