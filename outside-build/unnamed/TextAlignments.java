package unnamed;

import android.text.Layout;

public abstract class TextAlignments {
    public static final Layout.Alignment END_ALIGNMENT;
    public static final Layout.Alignment START_ALIGNMENT;

    static {
        // Looks up ALIGN_LEFT and ALIGN_RIGHT by name. If a constant is absent, that side keeps
        // ALIGN_NORMAL.
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment alignment2 = alignment;
        for (Layout.Alignment alignment3 : Layout.Alignment.values()) {
            if (ProtoUtils.areEqual(alignment3.name(), "ALIGN_LEFT")) {
                alignment = alignment3;
            } else if (ProtoUtils.areEqual(alignment3.name(), "ALIGN_RIGHT")) {
                alignment2 = alignment3;
            }
        }
        START_ALIGNMENT = alignment;
        END_ALIGNMENT = alignment2;
    }
}
