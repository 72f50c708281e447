/*
 * Edits the fields of one NasLoginInfoEntity. The entity arrives through static fields on
 * LoginInfoHolder, and onCreate copies it into the view model and then clears those fields, so
 * each handoff is used by one screen. The layout's LoginView is bound to this activity, and the
 * save menu item checks the form, picks which password to keep and launches EditServerSaveTask on
 * the IO dispatcher in the lifecycle scope. The keyboard is hidden before saving and again
 * whenever the screen stops.
 */
package com.velveza.libraryasustorlogin.ui.kt;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import com.velveza.libraryasustorlogin.ui.view.LoginView;

import java.util.WeakHashMap;

import unnamed.AppStringIds;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.EditServerBinding;
import unnamed.EditServerSaveTask;
import unnamed.EditServerViewModel;
import unnamed.EditServerViewModelProducer;
import androidx.appcompat.app.ActionBar;
import unnamed.InsetsPaddingListener;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleCoroutineScope;
import unnamed.LoginInfoHolder;
import unnamed.MenuResources;
import unnamed.NavigationClickListener;
import unnamed.ProtoUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ProviderSwitch;
import unnamed.StringUtils;
import androidx.core.view.ViewCompat;
import unnamed.IdResources;
import androidx.lifecycle.ViewModelLazy;

public final class EditServerActivity extends AppCompatActivity {
    public static final int STABILITY = 0;
    public final Lazy binding;
    public final ViewModelLazy viewModel;

    public EditServerActivity() {
        this.binding = LazyKt.lazy(new ProviderSwitch(7, this));
        EditServerViewModelProducer factoryProducer = new EditServerViewModelProducer(this, 0);
        // ViewModelLazy takes the class, then the store, factory and extras producers, so the
        // instance built with 0 above acts as the factory producer.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EditServerViewModel.class),
                new EditServerViewModelProducer(this, 1), factoryProducer, new EditServerViewModelProducer(this, 2));
    }

    public final EditServerBinding getBinding() {
        // The first call inflates the layout; later calls return the same binding.
        return (EditServerBinding) this.binding.getValue();
    }

    public final EditServerViewModel getViewModel() {
        // The first call resolves the view model through the three producers.
        return (EditServerViewModel) this.viewModel.getValue();
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        // A view model kept over a configuration change already holds the server.
        if (getViewModel().loginInfo == null) {
            getViewModel().loginInfo = LoginInfoHolder.pendingLoginInfo;
        }
        // Both handoff fields are cleared even when a kept view model already held a server, so
        // the next screen opened cannot read a value left from this one.
        LoginInfoHolder.pendingEntry = null;
        LoginInfoHolder.pendingLoginInfo = null;
        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle(AppStringIds.edit);
        }
        getBinding().toolbar.setNavigationOnClickListener(new NavigationClickListener(3, this));
        ScrollView root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewCompat.setOnApplyWindowInsetsListener(root, new InsetsPaddingListener(0));
        // Runs only after the view model holds the handed-over server.
        LoginView.bindServer(getBinding().loginView, this);
    }

    @Override // android.app.Activity
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(MenuResources.menu_edit_login_server, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override // android.app.Activity
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Any other item id, including unknown ones, goes straight to the super call.
        if (item.getItemId() == IdResources.edit_login_server) {
            StringUtils.hideKeyboard(this);
            // An incomplete form shows errors instead of saving, and a complete form does nothing
            // when the view model has no server.
            if (getBinding().loginView.isFormComplete()) {
                NasLoginInfoEntity server = getViewModel().loginInfo;
                if (server != null) {
                    // "0123456789" in the field stands for the unchanged stored password.
                    String password = Intrinsics.areEqual(getBinding().loginView.getMPassword(), "0123456789") ?
                            server.getPassword() : getBinding().loginView.getMPassword();

                    // The save runs on the IO dispatcher and is cancelled if the lifecycle is
                    // destroyed before it ends.
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
                    BuildersKt.launch(
                            lifecycleScope,
                            Dispatchers.getIO(),
                            CoroutineStart.DEFAULT, new EditServerSaveTask(this, password, server, null)
                            );
                }
            } else {
                getBinding().loginView.showEmptyFieldErrors();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override // android.app.Activity
    public final void onStop() {
        // Hiding here covers every way of leaving the screen, not just the save path.
        StringUtils.hideKeyboard(this);
        super.onStop();
    }

}
