/*
 * Copies the library's generated R.layout ids into static constants, so code in this package can
 * refer to the login screens without importing the R class. Each value is read when this class is
 * initialized. The class is abstract, so it cannot be instantiated directly and is used only
 * through its fields.
 */
package unnamed;

/**
 * Layout ids of the login library screens (one member per line).
 */
public abstract class LayoutResources {
    /**
     * Each field has the same name as the layout resource it holds. Renaming a layout file
     * therefore means renaming its field here as well.
     */
    public static final int activity_login_list = com.velveza.libraryasustorlogin.R.layout.activity_login_list;
    public static final int activity_server_manager = com.velveza.libraryasustorlogin.R.layout.activity_server_manager;
    public static final int activity_nas_server_manager = com.velveza.libraryasustorlogin.R.layout.activity_nas_server_manager;
    public static final int activity_edit_server = com.velveza.libraryasustorlogin.R.layout.activity_edit_server;
    public static final int activity_edit_nas_server = com.velveza.libraryasustorlogin.R.layout.activity_edit_nas_server;
    /**
     * The order of the fields has no effect on their values; each line reads its own id
     * separately.
     */
    public static final int login_view = com.velveza.libraryasustorlogin.R.layout.login_view;
    public static final int item_login_server = com.velveza.libraryasustorlogin.R.layout.item_login_server;
    public static final int activity_login = com.velveza.libraryasustorlogin.R.layout.activity_login;
    public static final int layout_verify_dialog = com.velveza.libraryasustorlogin.R.layout.layout_verify_dialog;
    public static final int dialog_progress = com.velveza.libraryasustorlogin.R.layout.dialog_progress;
    public static final int login_toolbar = com.velveza.libraryasustorlogin.R.layout.login_toolbar;
    public static final int activity_help = com.velveza.libraryasustorlogin.R.layout.activity_help;
    public static final int activity_web_view = com.velveza.libraryasustorlogin.R.layout.activity_web_view;
    public static final int activity_certificate_detail = com.velveza.libraryasustorlogin.R.layout.activity_certificate_detail;
    /**
     * A new layout needs a line here only if code in this package refers to it through this class.
     */
    public static final int item_certificate_detail = com.velveza.libraryasustorlogin.R.layout.item_certificate_detail;
}
