/*
 * Exposes three menu resource ids from the login library's R class as static ints of this class,
 * so callers here use them without naming that R class.
 */
package unnamed;

/**
 * Menu ids of the saved-server screens.
 */
public abstract class MenuResources {
    public static final int menu_server_list = com.velveza.libraryasustorlogin.R.menu.menu_server_list;
    public static final int menu_server_manager = com.velveza.libraryasustorlogin.R.menu.menu_server_manager;
    public static final int menu_edit_login_server = com.velveza.libraryasustorlogin.R.menu.menu_edit_login_server;
}
