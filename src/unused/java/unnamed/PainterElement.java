/*
 * Describes a painter modifier. It creates or updates a PainterNode with this element's painter
 * and colorFilter, plus fixed settings: sizing to intrinsics, centre alignment, FIT scaling and
 * alpha 1. Because the other settings never vary, equality and hashing depend only on painter and
 * colorFilter. update overwrites the node's fields in place instead of creating a new node. It
 * invalidates the node's layout only when the intrinsic size may have changed, and always calls
 * FunctionsIcons.updateNode afterwards.
 */
package unnamed;

final class PainterElement extends ModifierNodeElement {
    public final ColorFilter colorFilter;
    public final Painter painter;

    public PainterElement(Painter painter, ColorFilter colorFilter) {
        this.painter = painter;
        this.colorFilter = colorFilter;
    }

    @Override
    public final ModifierNode create() {
        // Gets the same field values that update writes, so a created node and an updated node end
        // up alike.
        PainterNode painterNode = new PainterNode();
        painterNode.painter = this.painter;
        painterNode.sizeToIntrinsics = true;
        painterNode.alignment = LazyMode.CENTER;
        painterNode.contentScale = ContentScale.FIT;
        painterNode.alpha = 1.0f;
        painterNode.colorFilter = this.colorFilter;
        return painterNode;
    }

    /**
     * Only painter and colorFilter can differ between instances, so only those two decide
     * equality. hashCode mixes the same two fields with constants, which keeps equal elements
     * hashing alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PainterElement) {
            PainterElement painterElement = (PainterElement) obj;
            if (CoreUtils.areEqual(this.painter, painterElement.painter)) {
                Alignment companion = LazyMode.CENTER;
                if (companion.equals(companion) && Float.compare(1.0f, 1.0f) == 0 && CoreUtils.areEqual(this.colorFilter, painterElement.colorFilter)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        PainterNode painterNode = (PainterNode) modifierNode;
        // Layout must be redone when intrinsic sizing was off or the intrinsic size changed.
        boolean relayout = !painterNode.sizeToIntrinsics || !PainterUtils.sameIntrinsicSize(painterNode.painter.getIntrinsicSize(), this.painter.getIntrinsicSize());
        painterNode.painter = this.painter;
        painterNode.sizeToIntrinsics = true;
        painterNode.alignment = LazyMode.CENTER;
        painterNode.contentScale = ContentScale.FIT;
        painterNode.alpha = 1.0f;
        painterNode.colorFilter = this.colorFilter;
        if (relayout) {
            StyleResolver.invalidateNode(painterNode);
        }
        // Runs on every update, whether or not a relayout was requested.
        FunctionsIcons.updateNode(painterNode);
    }

    @Override
    public final int hashCode() {
        int hash = HashCodeUtils.combine(this.painter.hashCode() * 31, 31, true);
        int i = Float.hashCode(0.0f) * 31;
        int i1 = (Float.hashCode(0.0f) + i + hash) * 31;
        int iCombineFloat = CompositeUtils.combineFloat(1.0f, (ContentScale.FIT.hashCode() + i1) * 31, 31);
        ColorFilter colorFilter = this.colorFilter;
        return iCombineFloat + (colorFilter == null ? 0 : colorFilter.hashCode());
    }

    @Override
    public final String toString() {
        return "PainterElement(painter=" + this.painter + ", sizeToIntrinsics=true, alignment=" + LazyMode.CENTER + ", contentScale=" + ContentScale.FIT + ", alpha=1.0, colorFilter=" + this.colorFilter + ")";
    }
}
