/*
 * Gathers the login library's R.id values as int constants in one class in this package, so
 * helpers such as DialogHelper and HttpsCheckedListener can name view ids without importing the
 * library's R. Each field is copied from com.velveza.libraryasustorlogin.R.id when IdResources is
 * first initialized. Removing or renaming an id in the library's resources therefore makes this
 * class fail to compile rather than fail at run time. The class is abstract and holds no state
 * beyond these constants, and the order of its members carries no meaning.
 */
package unnamed;

/**
 * View and menu item ids of the login library screens (one member per line).
 */
public abstract class IdResources {
    public static final int refresh = com.velveza.libraryasustorlogin.R.id.refresh;
    public static final int edit = com.velveza.libraryasustorlogin.R.id.edit;
    public static final int delete = com.velveza.libraryasustorlogin.R.id.delete;
    public static final int select = com.velveza.libraryasustorlogin.R.id.select;
    public static final int edit_login_server = com.velveza.libraryasustorlogin.R.id.edit_login_server;
    public static final int custom_toolbar = com.velveza.libraryasustorlogin.R.id.custom_toolbar;
    public static final int recyclerView_serverList = com.velveza.libraryasustorlogin.R.id.recyclerView_serverList;
    public static final int serverList_sync_switch = com.velveza.libraryasustorlogin.R.id.serverList_sync_switch;
    public static final int serverList_sync_layout = com.velveza.libraryasustorlogin.R.id.serverList_sync_layout;
    /**
     * These form field ids may appear in more than one layout, since a lookup searches only the
     * view tree it is called on.
     */
    public static final int editText_account = com.velveza.libraryasustorlogin.R.id.editText_account;
    public static final int editText_password = com.velveza.libraryasustorlogin.R.id.editText_password;
    /**
     * HttpsCheckedListener looks up the port field by this id on the whole activity, so each
     * screen using that listener needs a view with it. findViewById returns the first match, or
     * null if there is none, and the listener then throws when it reads the text.
     */
    public static final int editText_port = com.velveza.libraryasustorlogin.R.id.editText_port;
    public static final int editText_host = com.velveza.libraryasustorlogin.R.id.editText_host;
    public static final int editText_description = com.velveza.libraryasustorlogin.R.id.editText_description;
    public static final int switch_https = com.velveza.libraryasustorlogin.R.id.switch_https;
    public static final int textLayout_host = com.velveza.libraryasustorlogin.R.id.textLayout_host;
    public static final int textLayout_account = com.velveza.libraryasustorlogin.R.id.textLayout_account;
    public static final int textLayout_password = com.velveza.libraryasustorlogin.R.id.textLayout_password;
    public static final int textLayout_port = com.velveza.libraryasustorlogin.R.id.textLayout_port;
    public static final int advanced_layout = com.velveza.libraryasustorlogin.R.id.advanced_layout;
    public static final int advanced_detail_layout = com.velveza.libraryasustorlogin.R.id.advanced_detail_layout;
    public static final int arrow_advanced = com.velveza.libraryasustorlogin.R.id.arrow_advanced;
    public static final int login_view = com.velveza.libraryasustorlogin.R.id.login_view;
    public static final int btn_login = com.velveza.libraryasustorlogin.R.id.btn_login;
    public static final int guideline_50 = com.velveza.libraryasustorlogin.R.id.guideline_50;
    public static final int login_toolbar = com.velveza.libraryasustorlogin.R.id.login_toolbar;
    public static final int toolbar_logo = com.velveza.libraryasustorlogin.R.id.toolbar_logo;
    public static final int toolbar_settings = com.velveza.libraryasustorlogin.R.id.toolbar_settings;
    public static final int toolbar_title = com.velveza.libraryasustorlogin.R.id.toolbar_title;
    public static final int refresh_layout = com.velveza.libraryasustorlogin.R.id.refresh_layout;
    public static final int add_button = com.velveza.libraryasustorlogin.R.id.add_button;
    public static final int item_server_check = com.velveza.libraryasustorlogin.R.id.item_server_check;
    public static final int item_server_name = com.velveza.libraryasustorlogin.R.id.item_server_name;
    public static final int item_server_detail = com.velveza.libraryasustorlogin.R.id.item_server_detail;
    public static final int item_server_status = com.velveza.libraryasustorlogin.R.id.item_server_status;
    public static final int item_edittext = com.velveza.libraryasustorlogin.R.id.item_edittext;
    /**
     * DialogHelper.createProgressDialog inflates dialog_progress and casts the view with this id
     * to TextView. The layout must keep a TextView under this id; otherwise the cast fails, or
     * setText is called on null.
     */
    public static final int dialog_progress_message = com.velveza.libraryasustorlogin.R.id.dialog_progress_message;
    public static final int textView_app_lock = com.velveza.libraryasustorlogin.R.id.textView_app_lock;
    public static final int textView_instructions = com.velveza.libraryasustorlogin.R.id.textView_instructions;
    public static final int textView_contactSupport = com.velveza.libraryasustorlogin.R.id.textView_contactSupport;
    public static final int textView_privacyStatement = com.velveza.libraryasustorlogin.R.id.textView_privacyStatement;
    public static final int textView_termsOfUse = com.velveza.libraryasustorlogin.R.id.textView_termsOfUse;
    public static final int textView_allRightReserved = com.velveza.libraryasustorlogin.R.id.textView_allRightReserved;
    public static final int textView_currentVersion = com.velveza.libraryasustorlogin.R.id.textView_currentVersion;
    /**
     * toolbar, login_toolbar and custom_toolbar are distinct ids. Code must look up the one its
     * own layout declares, because a lookup by another returns null.
     */
    public static final int toolbar = com.velveza.libraryasustorlogin.R.id.toolbar;
    public static final int webview = com.velveza.libraryasustorlogin.R.id.webview;
    public static final int progressbar = com.velveza.libraryasustorlogin.R.id.progressbar;
    public static final int recyclerView = com.velveza.libraryasustorlogin.R.id.recyclerView;
    public static final int item_certificate_label = com.velveza.libraryasustorlogin.R.id.item_certificate_label;
    public static final int item_certificate_value = com.velveza.libraryasustorlogin.R.id.item_certificate_value;
}
