/*
 * Holds one insets type as observable state. update copies that type's g61 insets and its
 * visibility from an ol3 value, and the four jk3 getters read one side each from the stored g61.
 * equals and hashCode use only type, so two instances with different names but the same type are
 * equal.
 */
package unnamed;

public final class AnimatedInsets implements jk3 {
    public final int type;
    public final String name;
    public final y92 insetsState;
    public final y92 visibleState;

    public AnimatedInsets(int type, String name) {
        this.type = type;
        this.name = name;
        // Starts with g61.e as the insets and visible set to true, until the first update.
        this.insetsState = fv0.w(g61.e);
        this.visibleState = fv0.w(Boolean.TRUE);
    }

    @Override
    public final int a(ua0 density) {
        return currentInsets().d;
    }

    @Override
    public final int b(ua0 density) {
        return currentInsets().b;
    }

    @Override
    public final int c(ua0 density, yf1 layoutDirection) {
        return currentInsets().c;
    }

    @Override
    public final int d(ua0 density, yf1 layoutDirection) {
        return currentInsets().a;
    }

    public final g61 currentInsets() {
        return (g61) this.insetsState.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AnimatedInsets) {
                if (this.type == ((AnimatedInsets) obj).type) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final void setVisible(boolean visible) {
        this.visibleState.setValue(visible);
    }

    public final void update(ol3 insets, int mask) {
        int type = this.type;
        // a zero mask updates unconditionally, otherwise only when this type is included
        if (mask != 0 && (mask & type) == 0) {
            return;
        }
        g61 current = insets.a.i(type);
        this.insetsState.setValue(current);
        setVisible(insets.a.u(type));
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    @Override
    public final String toString() {
        int left = currentInsets().a;
        int top = currentInsets().b;
        int right = currentInsets().c;
        int bottom = currentInsets().d;
        return this.name + "(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
