/*
 * Builds a toolbar screen with a RecyclerView, then starts two coroutines that feed it. onCreate
 * inflates the lazy binding and attaches the lazy CertificateAdapter to a vertical list.
 * CertificateObserveTask runs on the main dispatcher in the activity's lifecycle scope.
 * CertificateLoadTask runs on the IO dispatcher in the view model's own scope, so its lifetime
 * follows the view model rather than this activity.
 */
package com.velveza.libraryasustorlogin.ui.kt;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.WeakHashMap;

import unnamed.CertificateAdapter;
import unnamed.CertificateDetailBinding;
import unnamed.CertificateDetailInitializer;
import unnamed.CertificateDetailViewModel;
import unnamed.CertificateLoadTask;
import unnamed.CertificateObserveTask;
import unnamed.InsetsPaddingListener;
import unnamed.NavigationClickListener;
import unnamed.ServiceProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CertificateDetailActivity extends AppCompatActivity {
    public static final int STABILITY = 0;
    /**
     * viewModel and binding come from one initializer class, told apart by its argument; each is
     * built on its first getValue call.
     */
    public final Lazy viewModel = LazyKt.lazy(
            new CertificateDetailInitializer(this, 1));
    public final Lazy binding = LazyKt.lazy(
            new CertificateDetailInitializer(this, 0));
    public final Lazy adapter = LazyKt.lazy(
            new ServiceProvider(2));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is inflated on this first read of binding, so no view exists before onCreate.
        setContentView(((CertificateDetailBinding) binding.getValue()).root);
        MaterialToolbar toolbar = ((CertificateDetailBinding) binding.getValue()).toolbar;
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, new InsetsPaddingListener(1));
        RecyclerView recyclerView = ((CertificateDetailBinding) binding.getValue()).recyclerView;
        ViewCompat.setOnApplyWindowInsetsListener(recyclerView, new InsetsPaddingListener(2));
        ((CertificateDetailBinding) binding.getValue()).toolbar.setNavigationOnClickListener(new NavigationClickListener(0, this));
        // A LinearLayoutManager made from only a context lays items out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter((CertificateAdapter) adapter.getValue());
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        // This job is cancelled when the activity's lifecycle is destroyed.
        BuildersKt.launch(
                lifecycleScope,
                Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new CertificateObserveTask(this, null));
        CertificateDetailViewModel viewModel = (CertificateDetailViewModel) this.viewModel.getValue();
        // Runs off the main thread, and cancelling it depends on the view model's scope, not on
        // this activity.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(viewModel),
                Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new CertificateLoadTask(viewModel, null));
    }

}
