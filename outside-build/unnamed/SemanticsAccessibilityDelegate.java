package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

/**
 * Fills accessibility info for one layout node shown inside the host view, linking it into the
 * semantics tree by virtual ids.
 */
public final class SemanticsAccessibilityDelegate extends AccessibilityDelegateBase {
    public final AndroidComposeView composeView;
    public final LayoutTreeNode layoutNode;
    public final AndroidComposeView hostView;

    public SemanticsAccessibilityDelegate(AndroidComposeView androidComposeView, LayoutTreeNode layoutTreeNode, AndroidComposeView androidComposeView2) {
        this.composeView = androidComposeView;
        this.layoutNode = layoutTreeNode;
        this.hostView = androidComposeView2;
    }

    @Override // unnamed.AccessibilityDelegateBase
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfoWrapper) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoWrapper.info;
        // The wrapped delegate runs first, so every value set below overrides what it filled in.
        this.originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        AndroidComposeView androidComposeView = this.composeView;
        ComposeAccessibilityHelper helper = androidComposeView.v;
        // A hidden node is still reported but is marked not visible to the user.
        if (helper.shouldHideNode()) {
            accessibilityNodeInfo.setVisibleToUser(false);
        }
        LayoutTreeNode layoutTreeNode = this.layoutNode;
        // Walk up to the nearest ancestor that carries semantics.
        LayoutTreeNode parent = layoutTreeNode.getParentNode();
        // Kind 8 is the stop test; if no ancestor matches, parent ends as null and the id stays
        // -1.
        while (true) {
            if (parent == null) {
                break;
            } else if (parent.nodes.hasKind(8)) {
                break;
            } else {
                parent = parent.getParentNode();
            }
        }
        // The semantics root is reported as "no parent" (-1).
        int parentId = -1;
        if (parent != null) {
            parentId = parent.semanticsId;
            if (parentId == androidComposeView.getSemanticsOwner().a().g) {
                parentId = -1;
            }
        }
        // The wrapper and the info both get the same parent id.
        nodeInfoWrapper.parentVirtualViewId = parentId;
        accessibilityNodeInfo.setParent(this.hostView, parentId);
        int i2 = layoutTreeNode.semanticsId;
        // -1 means this node has no traversal-before target.
        int d = helper.traversalBeforeIds.lookup(i2);
        if (d != -1) {
            // A target that is an embedded Android view is linked as a view; otherwise it is
            // linked by virtual id on the host view.
            AndroidViewHolder holder = ViewInteropUtils.findViewHolder(androidComposeView.getAndroidViewsHandler$ui_release(), d);
            if (holder != null) {
                accessibilityNodeInfo.setTraversalBefore(holder);
            } else {
                accessibilityNodeInfo.setTraversalBefore(this.hostView, d);
            }
            AndroidComposeView.b(androidComposeView, i2, accessibilityNodeInfo, helper.traversalBeforeKey);
        }
        // Same lookup and linking for the traversal-after target.
        int d2 = helper.traversalAfterIds.lookup(i2);
        if (d2 != -1) {
            AndroidViewHolder holder2 = ViewInteropUtils.findViewHolder(androidComposeView.getAndroidViewsHandler$ui_release(), d2);
            if (holder2 != null) {
                accessibilityNodeInfo.setTraversalAfter(holder2);
            } else {
                accessibilityNodeInfo.setTraversalAfter(this.hostView, d2);
            }
            AndroidComposeView.b(androidComposeView, i2, accessibilityNodeInfo, helper.traversalAfterKey);
        }
    }
}
