package com.velveza.libraryasustorlogin.ui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.velveza.libraryasustorlogin.ui.help.SupportActivity;
import com.velveza.libraryasustorlogin.ui.help.WebPageActivity;

import unnamed.HelpNavigationListener;
import unnamed.IdResources;
import unnamed.LayoutResources;
import unnamed.AppStringIds;

public class HelpActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * View references are assigned in onCreate and stay null until it runs.
     */
    public Toolbar toolbar;
    public TextView instructionsView;
    public TextView contactSupportView;
    public TextView currentVersionView;
    public TextView privacyStatementView;
    public TextView termsOfUseView;
    public TextView allRightsReservedView;
    public TextView appLockView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_help);
        appLockView = findViewById(IdResources.textView_app_lock);
        instructionsView = findViewById(IdResources.textView_instructions);
        contactSupportView = findViewById(IdResources.textView_contactSupport);
        privacyStatementView = findViewById(IdResources.textView_privacyStatement);
        termsOfUseView = findViewById(IdResources.textView_termsOfUse);
        allRightsReservedView = findViewById(IdResources.textView_allRightReserved);
        currentVersionView = findViewById(IdResources.textView_currentVersion);
        // The app-lock and instructions views get listeners here but are hidden below, so only
        // three entries can actually be tapped.
        appLockView.setOnClickListener(this);
        instructionsView.setOnClickListener(this);
        termsOfUseView.setOnClickListener(this);
        privacyStatementView.setOnClickListener(this);
        contactSupportView.setOnClickListener(this);

        // Stays empty if the package lookup fails, so the view then shows a blank line.
        String copyright = "";
        try {
            int versionCode = getApplication().getPackageManager().getPackageInfo(getApplication().getPackageName(), 0).versionCode;
            // For one specific package name the version code is divided by a million, otherwise by
            // a hundred thousand; for example 2023012345 / 1000000 and 202312345 / 100000 both
            // give 2023 through integer division.
            if (getPackageName().equalsIgnoreCase("com.velveza.aifoto")) {
                copyright = "© " + versionCode / 1000000 + " Example Corp. All Rights Reserved.";
            } else {
                copyright = "© " + versionCode / 100000 + " Example Corp. All Rights Reserved.";
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        allRightsReservedView.setText(copyright);
        // The result is versionName plus the version code's last five digits; for example "1.2"
        // with code 202312345 becomes "1.2.12345".
        String versionName = "";
        try {
            PackageInfo pkgInfo = getApplication().getPackageManager().getPackageInfo(getApplication().getPackageName(), 0);
            versionName = pkgInfo.versionName + "";
            String versionCode;  // Can be Long or int according to androidSDK's version
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                versionCode = pkgInfo.getLongVersionCode() + "";
            else
                versionCode = pkgInfo.versionCode + "";
            // Takes the last five characters, so the code needs at least five digits.
            String buildVersion = versionCode.substring(versionCode.length() - 5, versionCode.length());
            versionName = versionName + "." + buildVersion;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        currentVersionView.setText(versionName);

        // Hiding these after wiring their listeners keeps the click setup uniform, while only
        // support stays explicitly visible.
        if (appLockView != null) {
            appLockView.setVisibility(View.GONE);
        }
        if (instructionsView != null) {
            instructionsView.setVisibility(View.GONE);
        }
        if (contactSupportView != null) {
            contactSupportView.setVisibility(View.VISIBLE);
        }
        // Lets the layout extend under the status bar.
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        toolbar = findViewById(IdResources.custom_toolbar);
        // The toolbar has to be titled and installed as the action bar before the up and home
        // flags below can be set on it.
        toolbar.setTitle(AppStringIds.help);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new HelpNavigationListener(this));
    }

    @Override
    public void onClick(View view) {
        // A fresh explicit intent is built on each tap and is launched only when the id matches
        // one of the three handled views.
        Intent intent = new Intent();
        // Taps on instructions or any unlisted id, such as app lock, fall through and do nothing.
        if (view.getId() != IdResources.textView_instructions) {
            if (view.getId() == IdResources.textView_contactSupport) {
                intent.setClass(this, SupportActivity.class);
                startActivity(intent);
            }
            else if (view.getId() == IdResources.textView_privacyStatement) {
                intent.setClass(this, WebPageActivity.class);
                // The same page activity serves both documents, and this boolean extra tells it
                // which one to show: true for privacy, false for terms.
                intent.putExtra("isPrivacy", true);
                startActivity(intent);
            }
            else if (view.getId() == IdResources.textView_termsOfUse) {
                intent.setClass(this, WebPageActivity.class);
                intent.putExtra("isPrivacy", false);
                startActivity(intent);
            }
        }
    }
}
