/*
 * Tree node that counts as linked only while the shared siblings list contains it. Its left and
 * right weights and links are optional and start as null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Node that counts as linked while its {@code siblings} list contains it.
 */
public final class LinkedNode implements TreeNodeBase {

    public Float leftWeight;
    public Float rightWeight;
    public NodeLink leftNode;
    public NodeLink rightNode;
    public final int index;
    public final List siblings;

    @Override public final boolean isLinked() {
        // List.contains scans the list in order and compares elements with equals.
        return this.siblings.contains(this);
    }

    public LinkedNode(int slotIndex, ArrayList list) {
        this.index = slotIndex;
        this.siblings = list;
        this.leftWeight = null;
        this.rightWeight = null;
        this.leftNode = null;
        this.rightNode = null;
    }
}
