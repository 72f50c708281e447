package com.velveza.airemote.settings.support;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import unnamed.SupportContent;
import unnamed.h30;
import unnamed.r30;
import unnamed.un0;

public final class SupportActivity extends ComponentActivity {
    public static final int STABILITY = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        // un0.a runs before super.onCreate, as in AiRemoteActivity. This screen has no API 31
        // branch.
        un0.a(this);
        super.onCreate(bundle);
        h30.a(this, new r30(
                847318844,
                true,
                new SupportContent(this, 0)));
    }
}
