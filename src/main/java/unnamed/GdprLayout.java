package unnamed;

/**
 * Layout ids of the GDPR consent screen (one member per line).
 */
public abstract class GdprLayout {
    public static final int activity_gdpr = com.velveza.ui.R.layout.activity_gdpr;
}
