/*
 * a() calls target.i() and then target.a.x(). Both branches of the switch run the same two steps,
 * whatever mode holds.
 */
package unnamed;

public final class ResetAction implements uc0 {
    public final int mode;
    public final wc3 target;

    public ResetAction(wc3 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void a() {
        wc3 target = this.target;
        switch (this.mode) {
            case 0:
                target.i();
                target.a.x();
                return;
            default:
                target.i();
                target.a.x();
                return;
        }
    }
}
