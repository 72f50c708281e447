/*
 * Fills in the accessibility node info for one layout node inside a compose view. The wrapped
 * delegate populates the info first; then the node may be hidden, and its virtual parent and
 * traversal order are set from semantics data. The parent id comes from walking up the layout
 * tree. Traversal before and after ids come from the helper's maps and point at an embedded
 * Android view when one matches, otherwise at a virtual id on hostView.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

public final class SemanticsAccessibilityDelegate extends AccessibilityDelegateBase {
    public final AndroidComposeView composeView;
    public final LayoutTreeNode layoutNode;
    public final AndroidComposeView hostView;

    public SemanticsAccessibilityDelegate(AndroidComposeView composeView, LayoutTreeNode layoutNode, AndroidComposeView hostView) {
        this.composeView = composeView;
        this.layoutNode = layoutNode;
        this.hostView = hostView;
    }

    @Override // unnamed.AccessibilityDelegateBase
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfoWrapper) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoWrapper.info;
        // The base delegate runs first, so the settings below override whatever it filled in.
        this.originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        AndroidComposeView composeView = this.composeView;
        ComposeAccessibilityHelper helper = composeView.v;
        // When shouldHideNode is true, the node stays in the tree but is marked not visible to the
        // user.
        if (helper.shouldHideNode()) {
            accessibilityNodeInfo.setVisibleToUser(false);
        }
        LayoutTreeNode node = this.layoutNode;
        // Walk up to the nearest ancestor that carries semantics.
        LayoutTreeNode parent = node.getParentNode();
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
            if (parentId == composeView.getSemanticsOwner().a().g) {
                parentId = -1;
            }
        }
        // The id is kept on the wrapper as well as set on the info, with hostView as the owning
        // view.
        nodeInfoWrapper.parentVirtualViewId = parentId;
        accessibilityNodeInfo.setParent(this.hostView, parentId);
        int semanticsId = node.semanticsId;
        int beforeId = helper.traversalBeforeIds.lookup(semanticsId);
        // A result of -1 means there is no before target; if the lookup returns 12, this node is
        // traversed before id 12.
        if (beforeId != -1) {
            AndroidViewHolder beforeHolder = ViewInteropUtils.findViewHolder(composeView.getAndroidViewsHandler$ui_release(), beforeId);
            // A matching embedded Android view is linked directly; otherwise the id is treated as
            // a virtual child of hostView.
            if (beforeHolder != null) {
                accessibilityNodeInfo.setTraversalBefore(beforeHolder);
            } else {
                accessibilityNodeInfo.setTraversalBefore(this.hostView, beforeId);
            }
            // AndroidComposeView.b then receives the view, this node's id, the info and
            // traversalBeforeKey.
            AndroidComposeView.b(composeView, semanticsId, accessibilityNodeInfo, helper.traversalBeforeKey);
        }
        int afterId = helper.traversalAfterIds.lookup(semanticsId);
        // These are the same steps for the after direction, using traversalAfterIds and
        // traversalAfterKey.
        if (afterId != -1) {
            AndroidViewHolder afterHolder = ViewInteropUtils.findViewHolder(composeView.getAndroidViewsHandler$ui_release(), afterId);
            if (afterHolder != null) {
                accessibilityNodeInfo.setTraversalAfter(afterHolder);
            } else {
                accessibilityNodeInfo.setTraversalAfter(this.hostView, afterId);
            }
            AndroidComposeView.b(composeView, semanticsId, accessibilityNodeInfo, helper.traversalAfterKey);
        }
    }
}
