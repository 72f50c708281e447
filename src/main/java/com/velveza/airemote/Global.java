/*
 * Application subclass that, when the process starts, forces night mode for the whole app and
 * starts a Bonjour scan for the service type _VELVEZA_ADM._tcp., with this application as the
 * scan's context.
 */
package com.velveza.airemote;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.BonjourService;
import unnamed.ScanRequest;

public final class Global extends Application {

    @Override
    public final void onCreate() {

        super.onCreate();

        {

            // Dark mode for the whole app.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }

        {
            // The request's context and service types are filled in before start receives it.
            ScanRequest request = ScanRequest.DEFAULT.copy();
            List types = CollectionsKt.listOf("_VELVEZA_ADM._tcp.");
            request.context = this;
            request.serviceTypes = types;
            BonjourService.getInstance().start(request);
        }

    }



}
