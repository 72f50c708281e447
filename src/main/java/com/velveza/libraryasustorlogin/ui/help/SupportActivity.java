package com.velveza.libraryasustorlogin.ui.help;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import unnamed.BackgroundTask;
import unnamed.LayoutResources;
import unnamed.StringResources;
import unnamed.ToolbarBackListener;
import unnamed.IdResources;

@SuppressLint({"InlinedApi", "SetJavaScriptEnabled"})
public class SupportActivity extends AppCompatActivity {

    public WebView webView;
    public ProgressBar progressBar;
    public String contactUrl = "https://www.nas-vendor.example/about/contact_support";

    public String feedbackUrl = "", feedbackMessage = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_web_view);

        // The returned preferences object is not kept.
        getSharedPreferences("feedback", Context.MODE_PRIVATE);

        webView = findViewById(IdResources.webview);

        progressBar = findViewById(IdResources.progressbar);

        Toolbar toolbar = findViewById(IdResources.toolbar);
        toolbar.setTitle(StringResources.contact_support);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new ToolbarBackListener(this));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Same state checks as AsyncTask.execute before the task goes to the executor
        BackgroundTask task = new ContactTask();
        Void[] params = new Void[0];
        // Only a PENDING task may start; a RUNNING or FINISHED one throws, so each ContactTask
        // instance runs at most once and every onCreate builds a fresh one.
        if (task.status != BackgroundTask.Status.PENDING) {
            switch (task.status) {
                case RUNNING:
                    throw new IllegalStateException("Cannot execute task: the task is already running.");
                case FINISHED:
                    throw new IllegalStateException("Cannot execute task: the task has already been executed (a task can be executed only once)");
                default:
                    break;
            }
        }
        // Status becomes RUNNING before the future reaches the executor, so a second start of this
        // same task hits the check above and throws.
        task.status = BackgroundTask.Status.RUNNING;
        // The task takes no arguments, so it gets an empty array.
        task.worker.params = params;
        BackgroundTask.executor.execute(task.future);

    }

    public final class ContactTask extends BackgroundTask<Void, Void, String> {

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        // Every item reports handled, so no menu selection reaches the superclass.
        return true;
    }

}
