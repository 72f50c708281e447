/*
 * Shows a support contact page in a web view under a toolbar with an up arrow. onCreate inflates
 * the layout, binds the web view, progress bar and toolbar, then starts a ContactTask. The task's
 * background step only hands back contactUrl. Its post-execute step, on the main thread, sets up
 * the web view and loads that URL.
 */
package com.velveza.libraryasustorlogin.ui.help;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import unnamed.LayoutResources;
import unnamed.AppStringIds;
import unnamed.ToolbarBackListener;
import unnamed.WebPageChromeClient;
import unnamed.WebPageViewClient;
import unnamed.IdResources;

/**
 * The SetJavaScriptEnabled suppression covers the setJavaScriptEnabled(true) call in
 * ContactTask.onPostExecute.
 */
@SuppressLint({"InlinedApi", "SetJavaScriptEnabled"})
public class SupportActivity extends AppCompatActivity {

    public WebView webView;
    public ProgressBar progressBar;
    // Returned unchanged by ContactTask.doInBackground, so this is the page the web view ends up
    // loading.
    public String contactUrl = "https://www.nas-vendor.example/about/contact_support";

    public String feedbackUrl = "", feedbackMessage = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_web_view);

        getSharedPreferences("feedback", Context.MODE_PRIVATE);

        webView = findViewById(IdResources.webview);

        progressBar = findViewById(IdResources.progressbar);

        Toolbar toolbar = findViewById(IdResources.toolbar);
        toolbar.setTitle(AppStringIds.contact_support);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new ToolbarBackListener(this));

        // getSupportActionBar is non-null here because setSupportActionBar was just given the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Only a PENDING task may start; a RUNNING or FINISHED one throws, so each ContactTask
        // instance runs at most once and every onCreate builds a fresh one.
        // The task takes no arguments, so it gets an empty array.
        new ContactTask().execute();

    }

    /** Loads the contact-support page into the web view. */
    public final class ContactTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... params) {
            return contactUrl;
        }

        @Override
        protected void onPostExecute(String url) {
            // JavaScript and both clients are set before loadUrl so that they apply from the first
            // page load.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebPageViewClient(SupportActivity.this));
            webView.setWebChromeClient(new WebPageChromeClient(SupportActivity.this));
            webView.loadUrl(url);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home case is the toolbar's up arrow and goes back. Any other item is also reported
        // as handled (true), but nothing is done for it.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return true;
    }

}
