/*
 * Activity that installs the splash screen, turns on edge-to-edge drawing and sets Compose content
 * whose body is an ActivityContent bound to this activity.
 */
package com.velveza.airemote;

import android.os.Build;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.core.splashscreen.SplashScreen;

import kotlin.jvm.functions.Function2;

import unnamed.ActivityContent;
import unnamed.SplashExitListener;

public final class AiRemoteActivity extends ComponentActivity {
    public static final int STABILITY = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        // Splash and edge-to-edge run before super.onCreate. The listener is attached after it, and
        // only on API 31 and above.
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            splashScreen.setOnExitAnimationListener(new SplashExitListener(6));
        }
        // The null argument means no parent composition. The ComposableLambdaImpl key is a fixed
        // identity for this lambda in the Compose runtime, and true marks the lambda as tracked.
        ComponentActivityKt.setContent(this, null, (Function2) new ComposableLambdaImpl(
                -1484256512,
                true,
                new ActivityContent(0, this)));
    }
}
