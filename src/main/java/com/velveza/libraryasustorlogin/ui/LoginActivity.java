/*
 * Abstract login screen that collects host, account, password, port, description and an HTTPS
 * choice, fills them from an intent extra, a scan result or the last stored login, and hands them
 * to a LoginTask. Subclasses supply the toolbar title and a LoginTask.Callback; the internal
 * loginListener finishes the session setup first and then forwards to that subclass callback.
 * While the screen is open it registers Wi-Fi network callbacks (its own one holds a multicast
 * lock) and starts DNS-SD discovery through the NasScanner singleton; a successful login stops
 * discovery, and onDestroy unregisters the callbacks and releases the lock. The "stay_sign_in"
 * preference holds "hostId/account": it is written on success, read at start to decide on
 * auto-login, and cleared by a logout intent.
 */
package com.velveza.libraryasustorlogin.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.nsd.NsdManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velveza.libraryasustorlogin.autoScan.AutoScanInfo;
import com.velveza.libraryasustorlogin.login.bean.P2PObject;
import com.velveza.libraryasustorlogin.login.database.LoginDatabase;
import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AppStringIds;
import unnamed.CancelVerifyListener;
import unnamed.CancellableRequest;
import unnamed.ConfirmVerifyListener;
import unnamed.LoginInfoManager;
import unnamed.DialogHelper;
import unnamed.DrawableResources;
import unnamed.ErrorDismissListener;
import unnamed.HostIconListener;
import unnamed.HttpsCheckedListener;
import unnamed.IdResources;
import unnamed.LayoutResources;
import unnamed.LoginLibraryCache;
import unnamed.LoginRequestGroup;
import unnamed.LoginResponse;
import unnamed.LoginTask;
import unnamed.NasScanner;
import unnamed.NsdListener;
import unnamed.P2PRequest;
import unnamed.PasswordEncryptor;
import unnamed.RefreshTask;
import unnamed.RequestHandle;
import unnamed.RetryLoginRunnable;
import unnamed.ServerSyncManager;
import unnamed.SessionKeeper;
import unnamed.SessionManager;
import unnamed.ThemeUtils;
import unnamed.ToolbarSettingsListener;
import unnamed.ValidationWatcher;
import unnamed.VerifyCallback;
import unnamed.VerifyShowListener;
import unnamed.VerifyState;

/**
 * onCreate, onDestroy, onActivityResult and onPause are final, so subclasses cannot change the
 * lifecycle flow; onClick is not final. A subclass only provides getToolbarTitle and
 * createLoginCallback.
 */
public abstract class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    // region =============================================  Fields ==================================================
    public static final int STABILITY = 0;

    /**
     * advancedExpanded is flipped only by onClick on advancedLayout; validateInput and onError
     * click the layout only while it is false, so they open the panel but never close it.
     * autoLogin becomes true in onCreate when a stay-signed-in entry exists in the database.
     * scanResultReceived is set by request 8425 in onActivityResult and cleared by onPause and by
     * any other request code.
     */
    public boolean advancedExpanded = false, autoLogin = false, scanResultReceived = false;
    /**
     * Replaced on every login click; the cancel button of loadingDialog reads this field, so it
     * cancels the most recent task.
     */
    public LoginTask loginTask;
    /**
     * Created anew by createLoginCallback on each login click; loginListener.onSuccess and
     * showLoginError forward results to it.
     */
    public LoginTask.Callback loginCallback;
    /**
     * Progress dialog shown while a login runs; loginListener dismisses it, and onProgress
     * rewrites its message.
     */
    public AlertDialog loadingDialog;
    public SharedPreferences preferences;

    public ConnectivityManager connectivityManager;
    public WifiManager wifiManager;
    /**
     * Created and acquired in networkCallback.onAvailable; released in onLost and again, if still
     * held, in onDestroy.
     */
    public WifiManager.MulticastLock multicastLock;

    /**
     * The entity being edited and logged in. It is set from the "server" intent extra, the last
     * stored login or a scan result. A login click reuses it only when its host equals the typed
     * host, so fields such as serial, hostId and model that a scan filled in are kept.
     */
    public LoginInfoEntity loginInfo;
    public Button loginButton;
    public TextInputEditText hostInput, accountInput, passwordInput, portInput, descriptionInput;
    public TextInputLayout hostLayout, accountLayout, passwordLayout, portLayout;
    public SwitchCompat httpsSwitch;
    public ConstraintLayout advancedLayout;
    // endregion

    // region =============================================  Abstract Methods ========================================
    public abstract String getToolbarTitle();

    /**
     * Called on every login click, not once per activity, so the callback may hold state for a
     * single attempt.
     */
    public abstract LoginTask.Callback createLoginCallback();
    // endregion

    // region =============================================  Overrides ===============================================
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_login);
        // Lets the layout draw behind the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // 初始化 WifiManager
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // 初始化 ConnectivityManager
        if ((connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)) != null) {
            // Restricting the request to Wi-Fi means networkCallback takes the multicast lock only
            // when a Wi-Fi network becomes available.
            NetworkRequest request = new NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .build();
            connectivityManager.registerNetworkCallback(request, networkCallback);

            // The NasScanner singleton gets its own Wi-Fi callback on the same
            // ConnectivityManager. onDestroy unregisters it separately.
            NasScanner discovery = NasScanner.getInstance();
            ConnectivityManager manager = connectivityManager;
            if (manager != null) {
                // The manager is stored on the singleton so that onDestroy can unregister
                // discovery.networkCallback through discovery.connectivityManager.
                discovery.connectivityManager = manager;
                NetworkRequest wifiRequest = new NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .build();
                discovery.connectivityManager.registerNetworkCallback(wifiRequest, discovery.networkCallback);
            }
        }

        // Discovery of "_VELVEZA_ADM._tcp." starts as soon as the screen opens and is stopped by a
        // successful login.
        setDiscoveryEnabled(true);

        TextView toolbarTitle = findViewById(IdResources.toolbar_title);
        ImageView settings = findViewById(IdResources.toolbar_settings);
        toolbarTitle.setText(getToolbarTitle());
        // The toolbar settings icon is handled by ToolbarSettingsListener, which holds this
        // activity.
        settings.setOnClickListener(new ToolbarSettingsListener(this));

        // ui init
        loginButton = findViewById(IdResources.btn_login);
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

        advancedLayout = findViewById(IdResources.advanced_layout);
        advancedLayout.setOnClickListener(this);

        // The end icon of the host field is handled by HostIconListener, which holds this
        // activity.
        hostLayout.setEndIconOnClickListener(new HostIconListener(this));

        loginButton.setOnClickListener(this);

        httpsSwitch.setOnCheckedChangeListener(new HttpsCheckedListener(this));

        // Each required field gets its own ValidationWatcher, which is bound to that field's
        // layout.
        hostInput.addTextChangedListener(new ValidationWatcher(this, hostLayout));
        passwordInput.addTextChangedListener(new ValidationWatcher(this, passwordLayout));
        accountInput.addTextChangedListener(new ValidationWatcher(this, accountLayout));
        portInput.addTextChangedListener(new ValidationWatcher(this, portLayout));
        // performClick toggles the switch and runs HttpsCheckedListener once at start-up; any
        // later setChecked from a prefill overrides the resulting state.
        httpsSwitch.performClick();

        // The default port 8001 is set only when the field is still empty after the switch
        // listener has run.
        if (portInput.getText() != null && portInput.getText().toString().equals("")) {
            portInput.setText("8001");
        }

        // A logout intent ends stay-signed-in for the stored host and account before anything is
        // prefilled. This and the logins below run at the first start only, not when the screen is
        // made again after a configuration change (a rotation).
        boolean didUserLogout = savedInstanceState == null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean("user_logout", false);

        preferences = getSharedPreferences("LoginLibrary", Context.MODE_PRIVATE);

        if (didUserLogout) {
            // The key has the form hostId/account written by loginListener.onSuccess, so data[0]
            // is the host id and data[1] the account. A missing key, or one without "/", skips the
            // database call.
            String key = preferences.getString("stay_sign_in", "");
            if (key != null && key.contains("/")) {
                String[] data = key.split("/");
                LoginDatabase.getInstance(getApplicationContext()).loginInfoDao().logout(data[0], data[1]);
            }
            // The preference is cleared even when the key could not be parsed.
            preferences.edit().putString("stay_sign_in", "").apply();
        }

        // The reveal toggle is shown only for an empty field; setPasswordValue hides it again when
        // a stored password is filled in.
        if (passwordInput.length() == 0) {
            passwordLayout.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE);
        } else {
            passwordLayout.setEndIconMode(TextInputLayout.END_ICON_NONE);
        }

        if (savedInstanceState == null && !scanResultReceived) {
            // Called only so that the singleton is created here; the returned instance is not
            // used.
            ServerSyncManager.getInstance();

            boolean loginItemProcessed = false;

            if (getIntent().getExtras() != null) {
                // A LoginInfoEntity under the "server" extra fills the form and starts a login at
                // once, and the stored last login is then skipped.
                LoginInfoEntity info = getIntent().getExtras().getParcelable("server");
                if (info != null) {
                    loginInfo = info;
                    if (info.getHost() != null)
                        hostInput.setText(info.getHost());

                    if (info.getAccount() != null)
                        accountInput.setText(info.getAccount());

                    if (info.getPort() != null) {
                        portInput.setText(info.getPort());
                    }
                    httpsSwitch.setChecked(info.isUseHttps());
                    // Stored passwords are encrypted, so they are decrypted before display; trim
                    // is false, so a non-empty value hides the reveal toggle.
                    setPasswordValue(PasswordEncryptor.decrypt(getApplicationContext(), info.getPassword()), false);

                    descriptionInput.setText(info.getDescription());

                    // The login goes through onClick, so validation still applies: if any required
                    // field is empty, field errors are shown instead of a login starting.
                    loginButton.performClick();

                    loginItemProcessed = true;
                }
            }

            if (!loginItemProcessed) {
                // Falls back to the most recent login stored in the database.
                LoginInfoEntity info = LoginDatabase.getInstance(this).loginInfoDao().getLastLogin();
                loginInfo = info;

                if (info != null) {
                    // Prefilling happens only when the form is not already complete. validateInput
                    // also opens the advanced panel here when the port field is empty.
                    if (!validateInput()) {
                        if (info.getHost() != null)
                            hostInput.setText(info.getHost());

                        if (info.getAccount() != null)
                            accountInput.setText(info.getAccount());
                        setPasswordValue(PasswordEncryptor.decrypt(getApplicationContext(), info.getPassword()), false);

                        if (info.getPort() != null) {
                            portInput.setText(info.getPort());
                        }

                        httpsSwitch.setChecked(info.isUseHttps());

                        if (info.getDescription() != null) {
                            descriptionInput.setText(info.getDescription());
                        }

                        // Auto-login needs the stay-signed-in key to parse and a database row
                        // found for that host id and account; otherwise the form is only
                        // prefilled.
                        String key = preferences.getString("stay_sign_in", "");
                        if (key != null && key.contains("/")) {
                            String[] data = key.split("/");
                            LoginInfoEntity entity = LoginDatabase.getInstance(getApplicationContext()).loginInfoDao().find(data[0], data[1]);
                            if (entity != null) {
                                autoLogin = true;
                            }
                        }

                        if (autoLogin) {
                            loginButton.performClick();
                        }
                    }
                } else {
                    // With no stored login, RetryLoginRunnable runs one second later on the
                    // Handler of the creating thread.
                    new Handler().postDelayed(new RetryLoginRunnable(this), 1000L);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        NasScanner discovery = NasScanner.getInstance();
        ConnectivityManager discoveryConnectivity = discovery.connectivityManager;
        if (discoveryConnectivity != null) {
            try {
                // Unregistering a callback that is not registered throws IllegalArgumentException,
                // so this call is wrapped and the failure is only logged.
                discoveryConnectivity.unregisterNetworkCallback(discovery.networkCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (connectivityManager != null) {
            // The activity's own Wi-Fi callback, registered in onCreate, is unregistered here
            // without a try.
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }

        // Frees the multicast lock if it is still held, so it does not outlive the screen.
        if (multicastLock != null) {
            if (multicastLock.isHeld())
                multicastLock.release();
        }
        super.onDestroy();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 8425 is handled; any other result clears scanResultReceived.
        switch (requestCode) {
            case 8425:
                // The flag is set before resultCode is checked, so a cancelled scan also sets it.
                scanResultReceived = true;
                if (resultCode == RESULT_OK && data != null) {
                    // auto scan
                    hostInput.setText("");
                    accountInput.setText("");
                    descriptionInput.setText("");
                    setPasswordValue("", false);
                    portInput.setText("");

                    // When both extras are present, "nasInfo" wins and "server" is ignored.
                    AutoScanInfo scanResult = data.getParcelableExtra("nasInfo");
                    LoginInfoEntity savedServer = data.getParcelableExtra("server");
                    if (scanResult != null) {
                        // Entries of type "_VELVEZA_INIT._tcp." leave the form empty and loginInfo
                        // unchanged.
                        if (!scanResult.serviceType.equalsIgnoreCase("_VELVEZA_INIT._tcp.")) {
                            // The new entity copies every scan field and also uses hostName as the
                            // cloud id.
                            loginInfo = new LoginInfoEntity();

                            loginInfo.setHost(scanResult.hostName);
                            loginInfo.setCloudId(scanResult.hostName);
                            loginInfo.setServerName(scanResult.serverName);
                            loginInfo.setPortHttp(scanResult.portHttp);
                            loginInfo.setPortHttps(scanResult.portHttps);
                            loginInfo.setUseHttps(scanResult.useHttps);
                            loginInfo.setPort(scanResult.port);
                            loginInfo.setSerial(scanResult.serial);
                            loginInfo.setHostId(scanResult.hostId);
                            loginInfo.setModel(scanResult.model);


                            hostInput.setText(scanResult.hostName);

                            // Example: with useHttps false, portHttp "" and port "9000", the field
                            // shows 9000; with portHttp "8000" it shows 8000, and port is used
                            // only as a fallback.
                            String port = "";
                            if (scanResult.useHttps)
                                port = scanResult.portHttps;
                            else
                                port = scanResult.portHttp;


                            if (port.equals("") &&
                                    scanResult.port != null) {
                                port = scanResult.port;
                            }

                            portInput.setText(port);
                            httpsSwitch.setChecked(scanResult.useHttps);
                        }
                    } else if (savedServer != null) {
                        // A saved server fills every field, including the decrypted password, and
                        // logs in at once.
                        loginInfo = savedServer;

                        hostInput.setText(loginInfo.getHost());
                        portInput.setText(loginInfo.getPort());
                        httpsSwitch.setChecked(loginInfo.isUseHttps());
                        accountInput.setText(loginInfo.getAccount());
                        setPasswordValue(PasswordEncryptor.decrypt(getApplicationContext(), loginInfo.getPassword()), false);
                        descriptionInput.setText(loginInfo.getDescription());

                        loginButton.performClick();
                    }
                }
                break;
            default:
                scanResultReceived = false;
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each tap flips the detail panel between VISIBLE and GONE and swaps the up and down arrow
        // icons to match.
        if (v.getId() == IdResources.advanced_layout) {
            if (!advancedExpanded) {
                advancedExpanded = true;
                findViewById(IdResources.advanced_detail_layout).setVisibility(View.VISIBLE);
                ImageView arrow = findViewById(IdResources.arrow_advanced);
                arrow.setImageResource(DrawableResources.ic_login_arrow_u);
            } else {
                advancedExpanded = false;
                findViewById(IdResources.advanced_detail_layout).setVisibility(View.GONE);
                ImageView arrow = findViewById(IdResources.arrow_advanced);
                arrow.setImageResource(DrawableResources.ic_login_arrow_d);
            }
        } else if (v.getId() == IdResources.btn_login) {
            ThemeUtils.hideKeyboard(this);

            // The password is taken as typed, while host and account are trimmed.
            String password = passwordInput.getText().toString();
            String host = hostInput.getText().toString().trim();

            if (validateInput()) {
                // A new entity is made when there is none or the typed host differs, which drops
                // any scan or database fields tied to the old host.
                if (loginInfo == null || !loginInfo.getHost().equals(host)) {
                    loginInfo = new LoginInfoEntity();

                    boolean isCloudId = false;
                    String cloudIdPattern = "^[\\w]{1,}[\\w\\-]*[\\w]$";

                    Pattern pattern = Pattern.compile(cloudIdPattern, Pattern.CASE_INSENSITIVE);
                    Matcher matcher = null;
                    boolean matches = false;
                    if (host != null && !host.isEmpty()) {
                        if (!host.contains(":")) {
                            matcher = pattern.matcher(host);
                            matches = matcher.matches();
                            isCloudId = matches;
                        }
                    }

                    if (isCloudId) {
                        loginInfo.setCloudId(host);
                    }
                }

                // These fields are overwritten from the form on every click, whether the entity is
                // new or reused.
                loginInfo.setHost(host);
                loginInfo.setAccount(accountInput.getText().toString().trim());
                loginInfo.setPassword(password);
                loginInfo.setDescription(descriptionInput.getText().toString());
                loginInfo.setPort(portInput.getText().toString());
                loginInfo.setUseHttps(httpsSwitch.isChecked());

                // A fresh task and subclass callback are made for each attempt, and the cancel
                // handler below uses this same pair.
                loginTask = new LoginTask();
                loginCallback = createLoginCallback();

                loadingDialog = DialogHelper.createProgressDialog(this, getString(AppStringIds.LOGIN_PROGRESSING), getString(AppStringIds.cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Abort every request the running login may have started
                                LoginTask task = loginTask;
                                // Cancelling clears the task's callback, flags the group cancelled
                                // and then cancels each handle: the group's requests, the P2P
                                // call, the current request, the follow-up and main calls, and
                                // finally the pending task.
                                task.callback = null;
                                LoginRequestGroup group = task.requestGroup;
                                group.cancelled = true;
                                for (CancellableRequest request : group.requests) {
                                    request.cancel();
                                }
                                P2PRequest p2pRequest = group.p2pRequest;
                                if (p2pRequest != null) {
                                    RequestHandle<P2PObject> p2pCall = p2pRequest.call;
                                    if (p2pCall != null) {
                                        p2pCall.cancel();
                                    }
                                    p2pRequest.cancelled = true;
                                }
                                CancellableRequest currentRequest = group.currentRequest;
                                if (currentRequest != null) {
                                    currentRequest.cancel();
                                }
                                RequestHandle<LoginResponse> followUpCall = task.followUpCall;
                                if (followUpCall != null) {
                                    followUpCall.cancel();
                                }
                                RequestHandle<LoginResponse> requestCall = task.requestCall;
                                if (requestCall != null) {
                                    requestCall.cancel();
                                }
                                LoginTask.cancelTask(task.pendingTask);
                            }
                        });
                // The dialog is shown before login starts, so a result that arrives quickly can
                // already dismiss it.
                loadingDialog.show();
                loginTask.login(getApplicationContext(), loginInfo, loginListener);
            } else {
                // Each required field shows an error when empty and has its error cleared when
                // filled; description is never checked.
                if (hostInput.length() == 0)
                    hostLayout.setError(getString(AppStringIds.this_field_cannot_be_empty));
                else
                    hostLayout.setError(null);

                if (passwordInput.length() == 0)
                    passwordLayout.setError(getString(AppStringIds.this_field_cannot_be_empty));
                else
                    passwordLayout.setError(null);

                if (accountInput.length() == 0)
                    accountLayout.setError(getString(AppStringIds.this_field_cannot_be_empty));
                else
                    accountLayout.setError(null);

                if (portInput.length() == 0)
                    portLayout.setError(getString(AppStringIds.this_field_cannot_be_empty));
                else
                    portLayout.setError(null);
            }
        }
    }

    @Override
    public final void onPause() {
        // Leaving the screen clears the scan flag set in onActivityResult.
        scanResultReceived = false;
        super.onPause();
    }
    // endregion

    // region =============================================  Private Methods ==========================================
    public final boolean validateInput() {
        // All four required fields must be non-empty; the description is optional.
        boolean result = accountInput.length() != 0 && hostInput.length() != 0 && passwordInput.length() != 0 && portInput.length() != 0;
        // Side effect: an empty port opens the advanced panel so that the port field is visible.
        // This also happens when the method is called from onCreate or onClick.
        if (portInput.length() == 0 && !advancedExpanded) {
            ThemeUtils.hideKeyboard(this);
            advancedLayout.performClick();
        }
        return result;
    }

    /**
     * trim never changes the text; it only forces the reveal toggle on. Example: ("abc", false)
     * hides the toggle, while ("abc", true) and ("", false) show it.
     */
    public final void setPasswordValue(String value, boolean trim) {
        // A prefilled password cannot be revealed
        if (value == null || value.length() == 0 || trim) {
            passwordLayout.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE);
        } else {
            passwordLayout.setEndIconMode(TextInputLayout.END_ICON_NONE);
        }

        // A null value leaves the current text untouched.
        if (value != null)
            passwordInput.setText(value);
    }

    public final void setDiscoveryEnabled(boolean enable) {
        if (enable) {
            NasScanner discovery = NasScanner.getInstance();
            NsdManager nsdManager = (NsdManager) getApplicationContext().getSystemService(Context.NSD_SERVICE);
            // The guard checks discoveringTypes, which this method never adds to, so repeated
            // enabling starts no second discovery only once something else has recorded the type.
            if (!discovery.discoveringTypes.contains("_VELVEZA_ADM._tcp.")) {
                discovery.nsdManager = nsdManager;
                NsdListener listener = new NsdListener(discovery);
                // The listener is stored under its service type so that it can be looked up by
                // type.
                discovery.discoveryListeners.put("_VELVEZA_ADM._tcp.", listener);
                discovery.nsdManager.discoverServices("_VELVEZA_ADM._tcp.", NsdManager.PROTOCOL_DNS_SD, listener);
            }
        } else {
            NasScanner discovery = NasScanner.getInstance();
            if (discovery.discoveringTypes.contains("_VELVEZA_ADM._tcp.")) {
                // The type is put into pendingStopTypes before stopDiscovery is called.
                discovery.pendingStopTypes.add("_VELVEZA_ADM._tcp.");
                discovery.stopDiscovery("_VELVEZA_ADM._tcp.");
            }
        }
    }
    // endregion

    // region =============================================  Callbacks and Listeners ==================================

    public final LoginTask.Callback loginListener = new LoginTask.Callback() {

        @Override
        public void onSuccess(final LoginInfoEntity loginInfo) {
            // Discovery stops only after success; an error leaves it running.
            setDiscoveryEnabled(false);

            // Example: hostId "h1" and account "admin" give "h1/admin", which onCreate splits back
            // into the two parts.
            String key = loginInfo.getHostId() + "/" + loginInfo.getAccount();
            preferences.edit().putString("stay_sign_in", key).apply();

            if (!isFinishing() && !isDestroyed()) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            // Start session
            SessionManager sessionManager = SessionManager.getInstance();
            // The session keeps the application context, not the activity.
            Context appContext = getApplicationContext().getApplicationContext();
            SessionManager.appContext = appContext;
            if (appContext != null) {
                try {
                    ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                    SessionManager.DefaultNetworkCallback callback = sessionManager.networkCallback;
                    // The callback is unregistered before it is registered again, so repeated
                    // logins do not add it twice. At the first login it is not registered yet.
                    try {
                        manager.unregisterNetworkCallback(callback);
                    } catch (IllegalArgumentException notRegistered) {
                        // nothing to unregister
                    }
                    // API 24 and later track the default network; older versions track any network
                    // with the INTERNET capability.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        manager.registerDefaultNetworkCallback(callback);
                    } else {
                        manager.registerNetworkCallback(new NetworkRequest.Builder()
                                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                .build(), callback);
                    }
                } catch (Exception ignored) {
                    // failures while (re)registering the session callback are ignored
                }
            }
            // Cached library data is reset before the new session's login info is installed.
            LoginLibraryCache.getInstance().reset();
            SessionManager.loginInfo = loginInfo;
            // The keeper's pending refresh is removed, the new login info is set, and the refresh
            // is posted again, so it starts at once with the current login.
            SessionKeeper keeper = sessionManager.sessionKeeper;
            keeper.loginInfo = null;
            Handler handler = keeper.handler;
            RefreshTask refreshTask = keeper.refreshTask;
            if (handler != null) {
                handler.removeCallbacks(refreshTask);
            }
            keeper.loginInfo = loginInfo;
            if (handler != null) {
                handler.post(refreshTask);
            }

            // The subclass callback runs only after the session, cache and keeper are set up.
            loginCallback.onSuccess(loginInfo);

            // Cache
            if (LoginInfoManager.instance == null) {
                synchronized (LoginInfoManager.class) {
                    if (LoginInfoManager.instance == null) {
                        LoginInfoManager.instance = new LoginInfoManager(0);
                    }
                }
            }
        }

        @Override
        public void onError(int errorCode, LoginInfoEntity loginInfo) {
            // Any error opens the advanced panel so that port and HTTPS can be corrected.
            if (!advancedExpanded) {
                ThemeUtils.hideKeyboard(LoginActivity.this);
                advancedLayout.performClick();
            }

            if (!isFinishing() && !isDestroyed()) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            // Codes 5001 and 6200 clear the passport or the verify code on the activity's own
            // loginInfo (not the parameter) before the error is shown.
            if (errorCode == 5001) {
                if (!isFinishing() && !isDestroyed()) {
                    LoginActivity.this.loginInfo.setPassport("");

                    showLoginError(LoginActivity.this, errorCode, loginInfo);
                }
            } else if (errorCode == 6200) {
                if (!isFinishing() && !isDestroyed()) {
                    LoginActivity.this.loginInfo.setVerifyCode("");

                    showLoginError(LoginActivity.this, errorCode, loginInfo);
                }
            } else if (errorCode == 5034) {
                // Two-step verification code is required
                VerifyState state = new VerifyState();
                // VerifyCallback gets 2 and this listener.
                state.callback = new VerifyCallback(2, this);
                if (!isFinishing() && !isDestroyed() && state.callback != null) {
                    View dialogView = LayoutInflater.from(LoginActivity.this).inflate(LayoutResources.layout_verify_dialog, (ViewGroup) findViewById(android.R.id.content), false);
                    EditText editText = dialogView.findViewById(IdResources.item_edittext);
                    editText.setHint("");
                    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});

                    // The view was inflated with attachToRoot false; any parent is removed before
                    // it goes into the dialog.
                    if (dialogView.getParent() != null) {
                        ((ViewGroup) dialogView.getParent()).removeView(dialogView);
                    }

                    AlertDialog verifyDialog = DialogHelper.createCustomDialog(LoginActivity.this, getString(AppStringIds.title_two_step_verification), dialogView,
                            getString(AppStringIds.cancel), new CancelVerifyListener(LoginActivity.this, dialogView), getString(AppStringIds.ok), new ConfirmVerifyListener(state, LoginActivity.this, dialogView, editText));
                    // VerifyShowListener gets the shared state, the dialog and the input field.
                    verifyDialog.setOnShowListener(new VerifyShowListener(state, verifyDialog, editText));
                    verifyDialog.show();
                }
            } else {
                // Every other code goes straight to the error dialog.
                showLoginError(LoginActivity.this, errorCode, loginInfo);
            }
        }

        @Override
        public void onProgress(int event) {
            // Only event 1 is handled: it replaces the progress text with the LOADING string.
            if (event == 1) {
                TextView msg = loadingDialog.findViewById(IdResources.dialog_progress_message);
                msg.setText(getString(AppStringIds.LOADING));
            }
        }
    };

    /**
     * Maps an error code to a message, shows it in a dialog titled with the confirm string and
     * forwards the code to the subclass callback. When the activity is finishing or destroyed,
     * nothing is shown and nothing is forwarded. Example: 5002 and 5003 share
     * account_error_message, and any unmapped code shows unknown_error.
     */
    public static void showLoginError(LoginActivity activity, int errorCode, LoginInfoEntity loginInfo) {
        String message = null;
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            String title = activity.getString(AppStringIds.confirm);
            switch (errorCode) {
                case 3001:
                case 5006:
                    message = activity.getString(AppStringIds.CONFIG_ERROR);
                    break;
                case 6200:
                    message = activity.getString(AppStringIds.error_two_step_authentication_failed);
                    break;
                case 5302:
                case 5303:
                    message = activity.getString(AppStringIds.INCORRECT_PARAMETER);
                    break;
                case 5000:
                    message = activity.getString(AppStringIds.SESSION_TIMEOUT);
                    break;
                case 5001:
                    message = activity.getString(AppStringIds.ACCOUNT_PASSWORD_ERROR);
                    break;
                case 5002:
                case 5003:
                    message = activity.getString(AppStringIds.account_error_message);
                    break;
                case 9000:
                    message = activity.getString(AppStringIds.NETWORK_ERROR);
                    break;
                case 9001:
                case 9002:
                    message = activity.getString(AppStringIds.try_later);
                    break;
                case 9202:
                    message = activity.getString(AppStringIds.UNABLE_USE_AIMASTER_BY_USER_ACCOUNT);
                    break;
                case 9203:
                    message = activity.getString(AppStringIds.APP_PRIVILEGE_REQUIRED, ThemeUtils.getAppName(activity));
                    break;
                case 9204:
                    message = activity.getString(AppStringIds.app_enable, ThemeUtils.getAppName(activity));
                    break;
                case 9205:
                    message = activity.getString(AppStringIds.app_exist_check, ThemeUtils.getAppName(activity));
                    break;
                case 9208:
                case 9209:
                    message = activity.getString(AppStringIds.cloud_id_error_message);
                    break;
                case 9210:
                    message = activity.getString(AppStringIds.NOTE_DEVICE_PORT_CONFLICT);
                    break;
                case 9211:
                    message = activity.getString(AppStringIds.ip_address_format_is_invalid);
                    break;
                default:
                    message = activity.getString(AppStringIds.unknown_error);
            }

            DialogHelper.showMessageDialog(activity, title, message, new ErrorDismissListener());
            // Forwarded to the callback made at the last login click, after the dialog has been
            // shown.
            activity.loginCallback.onError(errorCode, loginInfo);
        }
    }
    // endregion

    // region ===============================================  Inner Classes =============================================
    public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(@NonNull Network network) {
            super.onAvailable(network);

            if (wifiManager != null) {
                // Each onAvailable creates and acquires a new lock and stores it in the field;
                // being reference counted, a lock stays held until release has been called as many
                // times as acquire.
                multicastLock = wifiManager.createMulticastLock("VelvezaMulticastLock");
                multicastLock.setReferenceCounted(true);
                multicastLock.acquire();
            }
        }

        @Override
        public void onLost(@NonNull Network network) {
            super.onLost(network);

            // Only a lock that is still held is released, and an exception from release is only
            // logged.
            if (multicastLock != null && multicastLock.isHeld()) {
                try {
                    multicastLock.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
    // endregion
}
