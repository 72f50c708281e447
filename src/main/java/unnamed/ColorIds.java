/*
 * Copies four colour resource ids from the login library's R class into constants: a light and
 * dark pair each for the toolbar background and its title.
 */
package unnamed;

/**
 * Colour ids of the saved-server screens.
 */
public abstract class ColorIds {
    public static final int colorLoginToolbar = com.velveza.libraryasustorlogin.R.color.colorLoginToolbar;
    public static final int colorLoginToolbarDark = com.velveza.libraryasustorlogin.R.color.colorLoginToolbarDark;
    public static final int colorLoginToolbarTitle = com.velveza.libraryasustorlogin.R.color.colorLoginToolbarTitle;
    public static final int colorLoginToolbarTitleDark = com.velveza.libraryasustorlogin.R.color.colorLoginToolbarTitleDark;
}
