package com.velveza.libraryasustorlogin.ui.kt;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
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
import unnamed.Closeables;
import unnamed.CoroutineLauncher;
import unnamed.DispatcherHolder;
import unnamed.InsetsPaddingListener;
import unnamed.IoDispatcher;
import unnamed.LazyUtils;
import unnamed.LazyValue;
import unnamed.LifecycleOwnerHolder;
import unnamed.MainDispatcherHolder;
import unnamed.NavigationClickListener;
import unnamed.ServiceProvider;
import unnamed.SharedDispatcher;
import unnamed.ViewCompatState;
import unnamed.ViewModelScopes;
import unnamed.WindowInsetsHelper;

public final class CertificateDetailActivity extends AppCompatActivity {
    public static final int $stable = 0;
    public final LazyValue viewModel$delegate = LazyUtils.lazy(
            new CertificateDetailInitializer(this, 1));
    public final LazyValue binding$delegate = LazyUtils.lazy(
            new CertificateDetailInitializer(this, 0));
    public final LazyValue adapter$delegate = LazyUtils.lazy(
            new ServiceProvider(2));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((CertificateDetailBinding) binding$delegate.getValue()).root);
        MaterialToolbar toolbar = ((CertificateDetailBinding) binding$delegate.getValue()).toolbar;
        InsetsPaddingListener toolbarInsets = new InsetsPaddingListener(1);
        WeakHashMap viewProperties = ViewCompatState.properties;
        WindowInsetsHelper.setOnApplyWindowInsetsListener(toolbar, toolbarInsets);
        RecyclerView recyclerView = ((CertificateDetailBinding) binding$delegate.getValue()).recyclerView;
        WindowInsetsHelper.setOnApplyWindowInsetsListener(recyclerView, new InsetsPaddingListener(2));
        ((CertificateDetailBinding) binding$delegate.getValue()).toolbar.setNavigationOnClickListener(new NavigationClickListener(0, this));
        RecyclerView recyclerView2 = ((CertificateDetailBinding) binding$delegate.getValue()).recyclerView;
        recyclerView2.setLayoutManager(new LinearLayoutManager(1));
        recyclerView2.setAdapter((CertificateAdapter) adapter$delegate.getValue());
        LifecycleOwnerHolder lifecycleScope = Closeables.getLifecycleScope(this);
        SharedDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
        CoroutineLauncher.launch(
                lifecycleScope,
                MainDispatcherHolder.dispatcher,
                new CertificateObserveTask(this, null),
                2);
        CertificateDetailViewModel viewModel = (CertificateDetailViewModel) viewModel$delegate.getValue();
        viewModel.getClass();
        CoroutineLauncher.launch(
                ViewModelScopes.getScope(viewModel),
                IoDispatcher.instance,
                new CertificateLoadTask(viewModel, null),
                2);
    }

}
