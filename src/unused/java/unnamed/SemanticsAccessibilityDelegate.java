/*
 * Fills in accessibility node info for one UI node held by a host view. After the base delegate
 * runs, the node is hidden when the controller is inactive. Its parent is set to the semantics id
 * of the nearest ancestor carrying flag 8, or -1 for none or the root. Traversal-before and
 * traversal-after links are then added from the controller's id maps, each pointing to a hosted
 * Android view when one matches. Lookups go through view, while virtual ids are reported against
 * hostView.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class SemanticsAccessibilityDelegate extends AccessibilityDelegateBase {
    public final ComposeHostView view;
    public final UiNode root;
    public final ComposeHostView hostView;

    public SemanticsAccessibilityDelegate(ComposeHostView view, UiNode node, ComposeHostView host) {
        super();
        this.view = view;
        this.root = node;
        this.hostView = host;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoCompat info) {
        UiNode parent;
        Integer parentId;
        AccessibilityNodeInfo nodeInfo = info.nodeInfo;
        // Runs first, so the setters below overwrite whatever the base delegate filled in.
        originalDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
        ComposeHostView view = this.view;
        AccessibilityController controller = view.accessibility;
        if (controller.isInactive()) {
            // Only ever clears visibility; an active controller leaves the base delegate's value
            // unchanged.
            nodeInfo.setVisibleToUser(false);
        }
        UiNode node = this.root;
        // The search starts at the node's parent, so the node itself is never chosen as its own
        // parent.
        UiNode ancestor = node.parent();
        // nearest ancestor whose node chain has flag 8
        while (true) {
            if (ancestor == null) {
                parent = null;
                break;
            } else if (ancestor.nodes.has(8)) {
                parent = ancestor;
                break;
            } else {
                ancestor = ancestor.parent();
            }
        }
        if (parent != null) {
            parentId = parent.semanticsId;
        } else {
            parentId = null;
        }
        // the root node (or no ancestor) is reported as -1
        if (parentId == null || parentId.intValue() == view.getSemanticsOwner().getRootNode().id) {
            parentId = -1;
        }
        // The same resolved id is stored on the wrapper and passed to setParent.
        int parentVirtualId = info.parentId = parentId;
        ComposeHostView hostView = this.hostView;
        nodeInfo.setParent(hostView, parentVirtualId);
        int semanticsId = node.semanticsId;
        // A value of -1 means no traversal-before link is added and no extra data is recorded.
        int beforeId = controller.traversalBeforeIds.get(semanticsId);
        if (beforeId != -1) {
            // A target backed by a hosted Android view is linked directly; otherwise it is
            // addressed as a virtual id under hostView.
            HostedView androidView = AndroidViewLookup.findView(view.getAndroidViewsHandler$ui(), beforeId);
            if (androidView != null) {
                nodeInfo.setTraversalBefore(androidView);
            } else {
                nodeInfo.setTraversalBefore(hostView, beforeId);
            }
            // Extra data is recorded only when a before-link exists, keyed by this node's id and
            // the controller's before key.
            ComposeHostView.addExtraData(view, semanticsId, nodeInfo, controller.beforeExtraKey);
        }
        int afterId = controller.traversalAfterIds.get(semanticsId);
        // Mirrors the before block, using the after map, the after setters and afterExtraKey.
        if (afterId != -1) {
            HostedView androidView = AndroidViewLookup.findView(view.getAndroidViewsHandler$ui(), afterId);
            if (androidView != null) {
                nodeInfo.setTraversalAfter(androidView);
            } else {
                nodeInfo.setTraversalAfter(hostView, afterId);
            }
            ComposeHostView.addExtraData(view, semanticsId, nodeInfo, controller.afterExtraKey);
        }
    }
}
