/*
 * Immutable value pairing a label with a Named action; equality, hashing and the string form are
 * all derived from both fields.
 */
package unnamed;

public final class AccessibilityAction {
    public final Named action;
    public final String label;

    public AccessibilityAction(String label, Named action) {
        this.label = label;
        this.action = action;
    }

    /**
     * Identity short-cuts to true; otherwise both the label pair and the action pair must pass
     * m81.m for the instances to count as equal.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibilityAction)) {
            return false;
        }
        AccessibilityAction other = (AccessibilityAction) obj;
        if (m81.m(this.label, other.label) && m81.m(this.action, other.action)) {
            return true;
        }
        return false;
    }

    /**
     * Null fields hash as 0; a label hash of 7 with a null action gives 7 * 31 + 0 = 217.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        String label = this.label;
        int hashCode = (label != null ? label.hashCode() : 0) * 31;
        Named action = this.action;
        return hashCode + (action != null ? action.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
