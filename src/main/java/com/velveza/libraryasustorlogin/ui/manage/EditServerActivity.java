/*
 * Edits a saved login server passed in as the parcelable "server" extra. Host and account are
 * shown read-only, while the password (decrypted for display), port, description and HTTPS switch
 * can be changed. On the save menu item, empty required fields get inline errors. Otherwise the
 * stored login is invalidated if the password changed, the password is re-encrypted, and the row
 * is updated in LoginDatabase. A successful update starts a background sync thread and finishes
 * with RESULT_OK.
 */
package com.velveza.libraryasustorlogin.ui.manage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.velveza.libraryasustorlogin.login.database.LoginDatabase;
import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.AdvancedToggleListener;
import unnamed.EditBackListener;
import unnamed.HttpsCheckedListener;
import unnamed.ServerSyncManager;
import unnamed.ValidationWatcher;
import unnamed.AesCipher;
import unnamed.LoginSyncTask;
import unnamed.LayoutResources;
import unnamed.MenuResources;
import unnamed.PasswordEncryptor;
import unnamed.AppStringIds;
import unnamed.IdResources;

public class EditServerActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public TextInputEditText accountInput;
    public TextInputEditText passwordInput;
    public TextInputEditText portInput;
    public TextInputEditText hostInput;
    public TextInputEditText descriptionInput;
    public SwitchCompat httpsSwitch;
    public TextInputLayout accountLayout;
    public TextInputLayout passwordLayout;
    public TextInputLayout portLayout;
    public TextInputLayout hostLayout;

    /**
     * Set from the intent in onCreate. When it is null, the form stays blank and saving never goes
     * past field validation.
     */
    public LoginInfoEntity server;

    /**
     * The decrypted stored password. On save, the typed password is compared with it to decide
     * whether the stored login must be invalidated.
     */
    public String originalPassword;

    /**
     * The toggle icon shows when the text is empty or isMainPassword is true. onCreate passes
     * false, so an empty stored password gets the toggle and a non-empty one gets no end icon.
     */
    public final void setPasswordText(String text, boolean isMainPassword) {
        if( text.length() == 0 || isMainPassword ) {
            passwordLayout.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE);
        } else {
            passwordLayout.setEndIconMode(TextInputLayout.END_ICON_NONE);
        }
        passwordInput.setText( text );
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_edit_server);
        toolbar = findViewById(IdResources.custom_toolbar);

        accountInput = findViewById(IdResources.editText_account);
        passwordInput = findViewById(IdResources.editText_password);
        portInput = findViewById(IdResources.editText_port);
        hostInput = findViewById(IdResources.editText_host);
        descriptionInput = findViewById(IdResources.editText_description);
        httpsSwitch = findViewById(IdResources.switch_https);

        hostLayout = findViewById(IdResources.textLayout_host);
        accountLayout = findViewById(IdResources.textLayout_account);
        passwordLayout = findViewById(IdResources.textLayout_password);
        portLayout = findViewById(IdResources.textLayout_port);
        findViewById(IdResources.advanced_layout).setOnClickListener(new AdvancedToggleListener(this));

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(AppStringIds.edit);

        toolbar.setNavigationOnClickListener(new EditBackListener(this));

        // Host and account cannot be edited. Save passes the server's own host id and account to
        // the update, so these fields are never written back.
        accountInput.setEnabled(false);
        hostInput.setEnabled(false);
        httpsSwitch.setOnCheckedChangeListener(new HttpsCheckedListener(this));
        hostInput.addTextChangedListener(new ValidationWatcher(this, hostLayout));
        passwordInput.addTextChangedListener(new ValidationWatcher(this, passwordLayout));
        accountInput.addTextChangedListener(new ValidationWatcher(this, accountLayout));
        portInput.addTextChangedListener(new ValidationWatcher(this, portLayout));

        // Fields are filled only after the validation watchers are attached, so setText here also
        // fires those watchers.
        this.server = getIntent().getParcelableExtra("server");
        if ( server != null ) {
            hostInput.setText(server.getHost());
            accountInput.setText(server.getAccount());

            // The stored password is decrypted before it is shown. The clear text is kept so the
            // change check on save can use it.
            originalPassword = PasswordEncryptor.decrypt(getApplicationContext(), server.getPassword());
            setPasswordText(originalPassword, false);

            descriptionInput.setText(server.getDescription());
            portInput.setText(server.getPort());
            httpsSwitch.setChecked(server.isUseHttps());
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuResources.menu_edit_login_server, menu);
        return super.onCreateOptionsMenu(menu);
    }

    public boolean ready = true;

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the save item runs this logic. Every item, saved or not, falls through to the
        // superclass result at the end.
        if (id == IdResources.edit_login_server ) {
            // Each of the four layouts gets its error set or cleared on its own, so a field fixed
            // since the last attempt loses its old error. For example, with the host filled and
            // the port empty, the host error is cleared, the port error is shown, and nothing is
            // saved.
            if (accountInput.length() == 0 || hostInput.length() == 0 ||
                    passwordInput.length() == 0 || portInput.length() == 0 ) {

                if( hostInput.length() == 0 ) {
                    hostLayout.setError(getString(AppStringIds.this_field_cannot_be_empty));
                } else {
                    hostLayout.setError(null);
                }

                if( passwordInput.length() == 0 ) {
                    passwordLayout.setError(getString(AppStringIds.this_field_cannot_be_empty));
                } else {
                    passwordLayout.setError(null);
                }

                if( accountInput.length() == 0 ) {
                    accountLayout.setError(getString(AppStringIds.this_field_cannot_be_empty));
                } else {
                    accountLayout.setError(null);
                }

                if( portInput.length() == 0 ) {
                    portLayout.setError(getString(AppStringIds.this_field_cannot_be_empty));
                } else {
                    portLayout.setError(null);
                }
            } else if (server != null) {


                String newPassword = passwordInput.getText().toString();
                // Any difference from the decrypted original, including a null original since
                // equals(null) is false, invalidates the login stored for this host id and
                // account.
                if ( !newPassword.equals( originalPassword )) {
                    LoginDatabase.getInstance(getApplicationContext()).loginInfoDao()
                            .invalidateLogin(server.getHostId(), server.getAccount());
                }

                // Starts as the typed text. With a context it goes through PasswordEncryptor.crypt
                // and then AesCipher.encrypt, keyed by the first 16 characters of ANDROID_ID.
                // If ANDROID_ID is null or shorter than 16 characters, the exception is caught and
                // only the crypt result is stored.
                String encPassword = newPassword;
                Context context = getApplicationContext();
                if (context != null ) {
                    encPassword = PasswordEncryptor.crypt(context, encPassword);
                    try {
                        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                        encPassword = AesCipher.encrypt(androidId.substring(0, 16), encPassword);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }

                // The server object is updated before the database call. The update reads its
                // arguments back through these getters, and this same object is handed to the sync
                // task.
                server.setPassword(encPassword);
                server.setDescription(descriptionInput.getText().toString());
                server.setPort(portInput.getText().toString());
                server.setUseHttps(httpsSwitch.isChecked());

                // updatedRows is the number of rows updated; 0 leaves the activity open with no result
                // set.
                int updatedRows = LoginDatabase.getInstance(this).loginInfoDao().updateServer(
                        server.getHostId(),
                        server.getAccount(),
                        server.getPassword(),
                        server.getDescription(),
                        server.getPort(),
                        server.isUseHttps()
                );

                if ( updatedRows > 0 ) {
                    ServerSyncManager.getInstance();
                    Context appContext = getApplicationContext();
                    // syncs the changed server in the background
                    if (appContext != null) {
                        // The sync thread gets the application context rather than the activity,
                        // and runs apart from finish(), which follows right away.
                        new Thread(new LoginSyncTask(appContext.getApplicationContext(), server)).start();
                    }
                    setResult(Activity.RESULT_OK);
                    finish();
                }

            }
        }
        // After a successful save this still runs, even though finish() has already been
        // requested.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }


}
