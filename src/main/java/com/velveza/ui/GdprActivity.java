package com.velveza.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ActivityGdprBinding;
import unnamed.ProviderSwitch;

/**
 * The GDPR consent screen. It shows while preferences "GDPR"/"ShouldShow" is true (a missing key
 * counts as true). Accepting stores false and finishes with RESULT_OK; "learn more" opens the
 * privacy statement.
 */
public final class GdprActivity extends AppCompatActivity {
    public static final int STABILITY = 0;
    public static final String PRIVACY_URL = "https://www.nas-vendor.example/privacy";

    public ActivityGdprBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SharedPreferences preferences = getSharedPreferences("GDPR", MODE_PRIVATE);
        if (!preferences.getBoolean("ShouldShow", true)) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        binding = (ActivityGdprBinding) new ProviderSwitch(9, this).invoke();
        setContentView(binding.root);
        binding.learnMore.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_URL))));
        binding.button.setOnClickListener(v -> {
            preferences.edit().putBoolean("ShouldShow", false).apply();
            setResult(RESULT_OK);
            finish();
        });
    }
}
