/*
 * Copies the GDPR screen's view ids from the ui module's R.id into constants in this package when
 * the class is initialized. Removing or renaming one of those ids there breaks compilation here.
 */
package unnamed;

/**
 * View ids of the GDPR consent screen (one member per line).
 */
public abstract class GdprIds {
    public static final int title = com.velveza.ui.R.id.title;
    public static final int text_content = com.velveza.ui.R.id.text_content;
    public static final int learn_more = com.velveza.ui.R.id.learn_more;
    public static final int button = com.velveza.ui.R.id.button;
    public static final int image = com.velveza.ui.R.id.image;
    public static final int guideline = com.velveza.ui.R.id.guideline;
    public static final int scroll = com.velveza.ui.R.id.scroll;
    public static final int message_layout = com.velveza.ui.R.id.message_layout;
}
