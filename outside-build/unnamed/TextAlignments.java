/*
 * Resolves start and end text alignments by scanning the platform's Layout.Alignment values for
 * constants named ALIGN_LEFT and ALIGN_RIGHT. Either one stays ALIGN_NORMAL when no constant of
 * that name exists.
 */
package unnamed;

import android.text.Layout;

public abstract class TextAlignments {
    public static final Layout.Alignment END_ALIGNMENT;
    public static final Layout.Alignment START_ALIGNMENT;

    static {
        Layout.Alignment alignLeft = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment alignRight = alignLeft;
        for (Layout.Alignment candidate : Layout.Alignment.values()) {
            if (ProtoUtils.areEqual(candidate.name(), "ALIGN_LEFT")) {
                alignLeft = candidate;
            } else if (ProtoUtils.areEqual(candidate.name(), "ALIGN_RIGHT")) {
                alignRight = candidate;
            }
        }
        START_ALIGNMENT = alignLeft;
        END_ALIGNMENT = alignRight;
    }
}
