package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class SemanticsAccessibilityDelegate extends AccessibilityDelegateBase {
    public final ComposeHostView $view;
    public final UiNode $root;
    public final ComposeHostView this$0;

    public SemanticsAccessibilityDelegate(ComposeHostView view, UiNode node, ComposeHostView host) {
        super();
        this.$view = view;
        this.$root = node;
        this.this$0 = host;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoCompat info) {
        UiNode parent;
        Integer num;
        AccessibilityNodeInfo nodeInfo = info.nodeInfo;
        // The base delegate fills the info first, so the visibility, parent and traversal settings
        // below are applied after it and take precedence.
        originalDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
        ComposeHostView view = this.$view;
        AccessibilityController controller = view.accessibility;
        // An inactive controller hides the node from the user, but the parent and traversal links
        // are still set.
        if (controller.isInactive()) {
            nodeInfo.setVisibleToUser(false);
        }
        UiNode node = this.$root;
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
            num = parent.semanticsId;
        } else {
            num = null;
        }
        // the root node (or no ancestor) is reported as -1
        if (num == null || num.intValue() == view.getSemanticsOwner().getRootNode().id) {
            num = -1;
        }
        // The parent id is stored on the wrapper as well as on the platform node.
        int parentVirtualId = info.parentId = num;
        ComposeHostView root2 = this.this$0;
        nodeInfo.setParent(root2, parentVirtualId);
        int semanticsId = node.semanticsId;
        int backwardsCompatNodeId = controller.traversalBeforeIds.get(semanticsId);
        // A value of -1 means there is no traversal-before target for this node.
        if (backwardsCompatNodeId != -1) {
            // A target backed by a hosted Android view is linked directly; otherwise it is
            // addressed as a virtual id under this$0.
            HostedView androidView = AndroidViewLookup.findView(view.getAndroidViewsHandler$ui(), backwardsCompatNodeId);
            if (androidView != null) {
                nodeInfo.setTraversalBefore(androidView);
            } else {
                nodeInfo.setTraversalBefore(root2, backwardsCompatNodeId);
            }
            ComposeHostView.addExtraData(view, semanticsId, nodeInfo, controller.beforeExtraKey);
        }
        int n = controller.traversalAfterIds.get(semanticsId);
        if (n != -1) {
            HostedView androidView = AndroidViewLookup.findView(view.getAndroidViewsHandler$ui(), n);
            if (androidView != null) {
                nodeInfo.setTraversalAfter(androidView);
            } else {
                nodeInfo.setTraversalAfter(root2, n);
            }
            ComposeHostView.addExtraData(view, semanticsId, nodeInfo, controller.afterExtraKey);
        }
    }
}
