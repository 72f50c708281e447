package unnamed;

/**
 * Style ids of the login library.
 */
public abstract class StyleResources {
    public static final int DialogStyle = com.velveza.libraryasustorlogin.R.style.DialogStyle;
}
