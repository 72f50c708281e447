/*
 * Declares six static int constants named for item-touch-helper drag and swipe limits and
 * fast-scroll sizes; the class holds no other code.
 */
package unnamed;

public abstract class RecyclerViewResources {
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099802;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131099803;
    public static final int item_touch_helper_swipe_escape_velocity = 2131099804;
    public static final int fastscroll_default_thickness = 2131099792;
    public static final int fastscroll_margin = 2131099793;
    public static final int fastscroll_minimum_range = 2131099794;
}
