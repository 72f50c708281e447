package unnamed;

import android.app.Activity;
import android.util.Patterns;

/** Small helpers of the kt edit screen and its form. */
public final class StringUtils {
    private StringUtils() {
    }

    public static void hideKeyboard(Activity activity) {
        ThemeUtils.hideKeyboard(activity);
    }

    /** True for an IPv4 or IPv6 address literal. */
    public static boolean isIpAddress(String address) {
        return Patterns.IP_ADDRESS.matcher(address).matches() || AddressUtils.isIpv6(address);
    }
}
