package com.velveza.airemote;

import android.os.Build;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import unnamed.ActivityContent;
import unnamed.WindowInsetsListener;
import unnamed.h30;
import unnamed.r30;
import unnamed.un0;
import unnamed.we3;
import unnamed.xe3;

public final class AiRemoteActivity extends ComponentActivity {
    public static final int STABILITY = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        xe3 delegate;
        // API 31 and above get we3; older levels get xe3.
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            delegate = new we3(this);
        } else {
            delegate = new xe3(this);
        }
        // delegate.b() and un0.a run before super.onCreate. The listener is attached after it, and
        // only on API 31 and above.
        delegate.b();
        un0.a(this);
        super.onCreate(bundle);
        if (Build.VERSION.SDK_INT >= 31) {
            delegate.c(new WindowInsetsListener(6));
        }
        h30.a(this, new r30(
                -1484256512,
                true,
                new ActivityContent(0, this)));
    }
}
