package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Slots of the show-flag string of a saved login ("0,0,...", 16 slots): slot i belongs to the
 * companion app at index i (the order LoginSyncTask reads them back in).
 */
public final class CsvColumns {
    private static final List<String> PACKAGES = Arrays.asList("com.velveza.aidata.plus", "as.arc.aicontrol",
            "com.velveza.aifoto.plus", "com.velveza.aivideo", "com.velveza.airemote", "com.velveza.aidownload",
            "com.velveza.aimusics", "com.velveza.aisecure.plus");

    private CsvColumns() {
    }

    // The slot of a package; -1 for a package with no slot.
    public static int indexOf(String packageName) {
        return PACKAGES.indexOf(packageName);
    }
}
