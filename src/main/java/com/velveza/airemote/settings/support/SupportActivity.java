/*
 * Support screen activity that turns on edge-to-edge drawing and sets Compose content whose body
 * is a SupportContent built from this activity.
 */
package com.velveza.airemote.settings.support;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

import unnamed.SupportContent;

public final class SupportActivity extends ComponentActivity {
    public static final int STABILITY = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        // Edge-to-edge runs before super.onCreate, as in AiRemoteActivity. This screen has no API 31
        // branch.
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        // The lambda key is a fixed identity for this content and differs from the key used in
        // AiRemoteActivity.
        ComponentActivityKt.setContent(this, null, (Function2) new ComposableLambdaImpl(
                847318844,
                true,
                new SupportContent(this, 0)));
    }
}
