package com.velveza.standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.database.ContentObserver;
import android.net.Uri;

import com.velveza.libraryasustorlogin.share.provider.LoginInfoContentProvider;

import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;

import unnamed.AppUtils;
import unnamed.SyncUriObserver;

/**
 * Stand-in (host side): a sibling app that carries the login library, installed next to this app.
 * Its package is installed in Robolectric's package manager (so AppUtils.getVelvezaPackages finds
 * it) and it runs its own LoginInfoContentProvider under its package's authority, with its own
 * package name and database files. Install it before the app starts (AppHost.launch), as a sibling
 * installed earlier, so that the app's provider watches it.
 */
public final class CompanionApp extends ContextWrapper {
    private final String packageName;

    public CompanionApp(Application app, String packageName) {
        super(app);
        this.packageName = packageName;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        ProviderInfo provider = new ProviderInfo();
        provider.packageName = packageName;
        provider.name = LoginInfoContentProvider.class.getName();
        provider.authority = packageName + ".login.provider";
        LoginInfoContentProvider loginProvider = new LoginInfoContentProvider();
        loginProvider.attachInfo(this, provider);
        ShadowContentResolver.registerProviderInternal(provider.authority, loginProvider);
        // Its provider's start watches the other apps' providers (SyncUriObserver), as the sibling
        // does in its own process; here that work would run on this process's login databases, so
        // the sibling's watch is taken off.
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        for (Object pkg : AppUtils.getVelvezaPackages(this)) {
            for (ContentObserver observer : resolver.getContentObservers(Uri.parse("content://" + pkg + ".login.provider"))) {
                if (observer instanceof SyncUriObserver && ((SyncUriObserver) observer).appContext == this) {
                    app.getContentResolver().unregisterContentObserver(observer);
                }
            }
        }
    }

    public Uri uri(String path) {
        return Uri.parse("content://" + packageName + ".login.provider/" + path);
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public Context getApplicationContext() {
        return this;
    }

    @Override
    public File getDatabasePath(String name) {
        return super.getDatabasePath(packageName + "_" + name);
    }
}
