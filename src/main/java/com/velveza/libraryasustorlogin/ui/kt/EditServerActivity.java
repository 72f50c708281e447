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
import unnamed.ClassReferences;
import unnamed.Closeables;
import unnamed.CoroutineLauncher;
import unnamed.DispatcherHolder;
import unnamed.EditServerBinding;
import unnamed.EditServerSaveTask;
import unnamed.EditServerViewModel;
import unnamed.EditServerViewModelProducer;
import unnamed.EditTextHelper;
import unnamed.InsetsPaddingListener;
import unnamed.IoDispatcher;
import unnamed.LazyUtils;
import unnamed.LazyValue;
import unnamed.LifecycleOwnerHolder;
import unnamed.LoginInfoHolder;
import unnamed.MenuIds;
import unnamed.NavigationClickListener;
import unnamed.ProtoUtils;
import unnamed.ProviderSwitch;
import unnamed.SharedDispatcher;
import unnamed.StringUtils;
import unnamed.ViewCompatState;
import unnamed.ViewIds;
import unnamed.ViewModelLazyHolder;
import unnamed.WindowInsetsHelper;

public final class EditServerActivity extends AppCompatActivity {
    public static final int $stable = 0;
    public final LazyValue binding$delegate;
    public final ViewModelLazyHolder viewModel$delegate;

    public EditServerActivity() {
        this.binding$delegate = LazyUtils.lazy(new ProviderSwitch(7, this));
        EditServerViewModelProducer factoryProducer = new EditServerViewModelProducer(this, 0);
        this.viewModel$delegate = new ViewModelLazyHolder(ClassReferences.get(EditServerViewModel.class),
                new EditServerViewModelProducer(this, 1), factoryProducer, new EditServerViewModelProducer(this, 2));
    }

    public final EditServerBinding getBinding() {
        return (EditServerBinding) this.binding$delegate.getValue();
    }

    public final EditServerViewModel getViewModel() {
        return (EditServerViewModel) this.viewModel$delegate.getValue();
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        getViewModel().loginInfo = LoginInfoHolder.pendingLoginInfo;
        LoginInfoHolder.pendingEntry = null;
        LoginInfoHolder.pendingLoginInfo = null;
        setSupportActionBar(getBinding().toolbar);
        EditTextHelper actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpEnabled(true);
            actionBar.enableHomeButton();
            actionBar.setTitleResource(AppStringIds.edit);
        }
        getBinding().toolbar.setNavigationOnClickListener(new NavigationClickListener(3, this));
        ScrollView root = getBinding().root;
        ProtoUtils.checkNotNullMustNot(root, "getRoot(...)");
        InsetsPaddingListener rootInsets = new InsetsPaddingListener(0);
        WeakHashMap viewProperties = ViewCompatState.properties;
        WindowInsetsHelper.setOnApplyWindowInsetsListener(root, rootInsets);
        LoginView.bindServer(getBinding().loginView, this);
    }

    @Override // android.app.Activity
    public final boolean onCreateOptionsMenu(Menu menu) {
        ProtoUtils.checkParameterNotNull(menu, "menu");
        getMenuInflater().inflate(MenuIds.menu_edit_login_server, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override // android.app.Activity
    public final boolean onOptionsItemSelected(MenuItem item) {
        ProtoUtils.checkParameterNotNull(item, "item");
        if (item.getItemId() == ViewIds.edit_login_server) {
            StringUtils.hideKeyboard(this);
            if (getBinding().loginView.isFormComplete()) {
                NasLoginInfoEntity nasLoginInfoEntity = getViewModel().loginInfo;
                if (nasLoginInfoEntity != null) {
                    // "0123456789" in the field stands for the unchanged stored password.
                    String password = ProtoUtils.equalsNullable(getBinding().loginView.getMPassword(), "0123456789") ?
                            nasLoginInfoEntity.getPassword() : getBinding().loginView.getMPassword();

                    LifecycleOwnerHolder lifecycleScope = Closeables.getLifecycleScope(this);
                    SharedDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
                    CoroutineLauncher.launch(
                            lifecycleScope,
                            IoDispatcher.instance,
                            new EditServerSaveTask(this, password, nasLoginInfoEntity, null),
                            2);
                }
            } else {
                getBinding().loginView.showEmptyFieldErrors();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override // android.app.Activity
    public final void onStop() {
        StringUtils.hideKeyboard(this);
        super.onStop();
    }

}
