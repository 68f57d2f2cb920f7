/*
 * Captures the arguments of one call to state.apply so it can be replayed as a Function2. invoke
 * casts its first argument to Composer3, sets bit 1 in the stored flags and passes them through
 * ThermostatIcons.normalize. It then calls state.apply with the stored values in their original
 * order plus that composer. The second argument is ignored, and the result is always Unit.
 */
package unnamed;

// Calls the captured composable again with the given composer and updated flags
public final class ReinvokeAction implements Function2 {
    public final LazyMode state;
    public final String label;
    public final Function2 content;
    public final boolean enabled;
    public final boolean readOnly;
    public final StyleColors colors;
    public final SuspendAction shape;
    public final Function2 trailing;
    public final SizeSpec fontSize;
    public final ClickAction onClick;
    public final ModifierChain modifier;
    public final int flags;

    public ReinvokeAction(LazyMode state, String label, Function2 content, boolean enabled, boolean readOnly, StyleColors colors,
                          SuspendAction shape, Function2 trailing, SizeSpec fontSize, ClickAction onClick, ModifierChain modifier, int flags) {
        this.state = state;
        this.label = label;
        this.content = content;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.colors = colors;
        this.shape = shape;
        this.trailing = trailing;
        this.fontSize = fontSize;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object token) {
        Composer3 c = (Composer3) composer;
        // The flags are recomputed from the stored value on each call, so repeated invocations
        // pass identical flags.
        int newFlags = ThermostatIcons.normalize(flags | 1);
        state.apply(label, content, enabled, readOnly, colors, shape, trailing, fontSize, onClick, modifier, c, newFlags);
        return Unit.INSTANCE;
    }
}
