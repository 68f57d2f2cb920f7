// The library cases of DispatchLambda (see README).
package unnamed;
// Case 10 (PlaybackController.stop: nothing builds it and the type exists nowhere) is here too.

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import fr.jaldevik.arkademy.data.api.PathwayView;
import fr.jaldevik.arkademy.data.api.PathwayWeek;
import fr.jaldevik.arkademy.data.api.QuestionAnswer;
import fr.jaldevik.arkademy.data.api.QuizQuestion;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

// Function reference whose target action is selected by caseIndex.
public final class DispatchLambda extends AdaptedReference implements Action
{
    public final int caseIndex;

    public DispatchLambda(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.caseIndex = i3;
    }

    /**
     * Each case casts the receiver to the one type it expects, so a caseIndex paired with a
     * receiver of another type fails with ClassCastException.
     */
    @Override
    public final Object invoke() {
        try {
            Unit unit = Unit.INSTANCE;
            boolean z = false;
            List list = EmptyList.INSTANCE;
            switch (this.caseIndex) {
                case 0: {
                    // Returns null below API 29, or when the view has no content capture session.
                    View view = (View) this.receiver;
                    Object parentSession = null;
                    if (Build.VERSION.SDK_INT >= 30) {
                        ViewCompatHelper.setImportantForContentCapture(view);
                    }
                    if (Build.VERSION.SDK_INT >= 29) {
                        ContentCaptureSession session = NotificationBuilderExtensions.getContentCaptureSession(view);
                        if (session != null) {
                            parentSession = new ContentCaptureWrapper(session, view);
                        }
                    }
                    return parentSession;
                }
                case 1: {
                    KeyAlias keyAlias = (KeyAlias) this.receiver;
                    // The AndroidKeyStore has to be loaded, with a null parameter, before any
                    // entry can be read from it.
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load(null);
                    // Returns null when the alias has no entry or the entry is not a secret key.
                    KeyStore.Entry entry = keyStore.getEntry(keyAlias.alias, null);
                    KeyStore.SecretKeyEntry secretEntry;
                    if (entry instanceof KeyStore.SecretKeyEntry) {
                        secretEntry = (KeyStore.SecretKeyEntry) entry;
                    } else {
                        secretEntry = null;
                    }
                    return secretEntry != null ? secretEntry.getSecretKey() : null;
                }
                case 3:
                    return ((StateHolder) this.receiver).currentState();
                case 4: {
                    FocusTraversal traversal = (FocusTraversal) this.receiver;
                    // Both sets are cleared at the end of this case, so each pass starts from
                    // empty sets.
                    DuplicateFocusCheckList eligibleLookaheadNodes = traversal.visited;
                    DuplicateFocusCheckList nodes = traversal.nodes;
                    FocusOwner owner = traversal.owner;
                    FocusTargetNode activeNode = owner.activeNode();
                    FocusState inactive = FocusState.Inactive;
                    if (activeNode == null) {
                        // No focused node: every remaining node becomes inactive.
                        Object[] keys = nodes.keys;
                        long[] metadata = nodes.metadata;
                        // Each long in the metadata holds eight one-byte slots. Slot k of group g
                        // maps to keys[g * 8 + k]. Groups run from 0 to metadata.length - 2.
                        int lastGroup = metadata.length - 2;
                        if (0 <= lastGroup) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // A group whose bytes all pass this mask test is skipped whole,
                                // without reading any of its slots.
                                if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // This is 8 for every group but the last, which reads only 7
                                    // slots. For example, with lastGroup 3, groups 0 to 2 read 8
                                    // slots and group 3 reads 7.
                                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        long bits = slots >> (slot * 8);
                                        // A slot byte below 128 holds a listener. Every such
                                        // listener is told it is Inactive.
                                        if ((bits & 255L) < 128L) {
                                            Object listener = keys[(group << 3) + slot];
                                            ((FocusEventListener) listener).onFocusStateChanged(inactive);
                                        }
                                    }
                                    // Only the last group reads fewer than 8 slots, so this ends
                                    // the scan there.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    } else if (activeNode.attached) {
                        // Invalidation runs before focusState() is read, so the state passed to
                        // listeners is the fresh one.
                        if (eligibleLookaheadNodes.contains(activeNode)) {
                            activeNode.invalidateFocus();
                        }
                        FocusState focusState = activeNode.focusState();
                        if (!activeNode.node.attached) {
                            Preconditions.check("visitAncestors called on an unattached node");
                        }
                        ModifierNode node = activeNode.node;
                        LayoutNode layoutNode = FunctionsIcons.requireLayoutNode(activeNode);
                        int focusTargetCount = 0;
                        // Walk the ancestors; only the nearest focus target gets the node's own state.
                        while (layoutNode != null) {
                            // Layout nodes whose aggregate mask shares no bits with 0x1400 are
                            // skipped without walking their modifier nodes.
                            if ((layoutNode.outer.tail.aggregateMask & 0x1400) != 0) {
                                for (; node != null; node = node.child) {
                                    int kindMask = node.kindMask;
                                    if ((kindMask & 0x1400) != 0) {
                                        if ((kindMask & 0x400) != 0) {
                                            focusTargetCount++;
                                        }
                                        if (node instanceof FocusEventListener && nodes.contains(node)) {
                                            // Listeners reached before a second focus target get
                                            // the active node's own state. Those after it get
                                            // ActiveParent.
                                            if (focusTargetCount <= 1) {
                                                ((FocusEventListener) node).onFocusStateChanged(focusState);
                                            } else {
                                                ((FocusEventListener) node).onFocusStateChanged(FocusState.ActiveParent);
                                            }
                                            // Removing the listener keeps it from being notified
                                            // twice. It is also left out of the Inactive pass
                                            // below.
                                            nodes.remove(node);
                                        }
                                    }
                                }
                            }
                            layoutNode = layoutNode.getParent();
                            if (layoutNode != null) {
                                NodeCoordinator outer = layoutNode.outer;
                                if (outer != null) {
                                    node = outer.head;
                                    continue;
                                }
                            }
                            // When the parent or its outer coordinator is missing, node becomes
                            // null, so the next layout node's inner loop does nothing.
                            node = null;
                        }
                        // Nodes not reached above become inactive.
                        Object[] keys = nodes.keys;
                        long[] metadata = nodes.metadata;
                        int lastGroup = metadata.length - 2;
                        if (0 <= lastGroup) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        long bits = slots >> (slot * 8);
                                        if ((bits & 255L) < 128L) {
                                            Object listener = keys[(group << 3) + slot];
                                            ((FocusEventListener) listener).onFocusStateChanged(inactive);
                                        }
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    // Focus is cleared when nothing is active any more, or the root has ended up
                    // Inactive.
                    if (owner.activeNode() == null || owner.rootNode.focusState() == FocusState.Inactive) {
                        owner.clearFocus();
                    }
                    eligibleLookaheadNodes.clear();
                    nodes.clear();
                    // Marks this pass as done once both sets are empty.
                    traversal.dirty = false;
                    return unit;
                }
                case 5:
                    return FocusTargetNode.resolveFor(((FocusModifierHolder) this.receiver).node);
                case 10:
                    ((PlaybackController) this.receiver).stop();
                    return unit;
            }
        return null;
    }
}
