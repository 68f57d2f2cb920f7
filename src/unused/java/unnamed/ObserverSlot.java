/*
 * Base class for an observer that reaches an owner through a LinkRef and can be detached, enabled
 * or disabled. Subclasses supply the bind, unbind, refresh and cancel steps. Detaching clears the
 * owner's active fields when this slot is the active one. It then removes the slot from the
 * owner's waiting and observing collections and asks the owner to refresh.
 */
package unnamed;

import java.util.List;

public abstract class ObserverSlot {
    public Scope scope;
    public List items;
    public List extras;
    public boolean enabled;
    public LinkRef link;

    public ObserverSlot(Scope scope, boolean enabled) {
        this.scope = scope;
        // items and extras start out as the same Empty.INSTANCE reference.
        this.items = Empty.INSTANCE;
        extras = items;
        this.enabled = enabled;
    }

    /**
     * Does nothing when there is no link or when the link's rule rejects this slot; a detach sets
     * the link to null, so a second call returns at once.
     */
    public final void detach() {
        LinkRef link = this.link;
        if (link != null && ((Rule) link.rule).accepts(this)) {
            Owner owner = (Owner) link.owner;
            owner.getClass();
            if (this.equals(owner.active)) {
                // When the owner's state is -1, cancel runs before the owner's active, state and
                // pending fields are reset.
                if (owner.state == -1) {
                    cancel();
                }
                owner.active = null;
                owner.state = 0;
                owner.pending = null;
            }
            owner.waiting.remove(this);
            owner.observing.remove(this);
            this.link = null;
            owner.refresh();
        }
    }

    /**
     * The owner is refreshed only when the value actually changes and a link with a non-null owner
     * exists.
     */
    public final void setEnabled(boolean value) {
        if (enabled != value) {
            enabled = value;
            LinkRef link = this.link;
            if (link != null) {
                Owner owner = (Owner) link.owner;
                if (owner != null) {
                    owner.refresh();
                }
            }
        }
    }

    public abstract void bindTo(Binding binding);

    public abstract void unbindFrom(Binding binding);

    public abstract void refresh();

    public abstract void cancel();
}
