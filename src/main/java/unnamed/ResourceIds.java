/*
 * Exposes the androidx.core view id view_tree_disjoint_parent as a field in this package.
 */
package unnamed;

import androidx.core.R;

public abstract class ResourceIds {
    public static final int view_tree_disjoint_parent = R.id.view_tree_disjoint_parent;
}
