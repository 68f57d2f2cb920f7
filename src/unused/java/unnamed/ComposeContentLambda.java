/*
 * Holds sixteen values captured at construction and, when invoked, forwards all of them in one
 * call to AnimateKt.render, together with the given UiComposer and two flag ints rebuilt from the
 * stored changed and defaults masks. The second invoke argument is ignored, and the call always
 * returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ComposeContentLambda implements Lambda2 {
    public final Lambda2 horizontalLayout;
    public final Lambda3 interHalfDivider;
    public final Lambda2 itemContent;
    public final Lambda2 header;
    public final Lambda2 footer;
    public final Lambda2 boundViewHolderProvider;
    public final Lambda2 placeholder;
    public final boolean enableReusing;
    public final MessageHolder state;
    public final Screen screen;
    public final SearchHelper unreadItemResult;
    public final Options options;
    public final Lambda2 decoration;
    public final LayoutState layoutState;
    /**
     * Stored unmodified and only turned into flags inside invoke, so each invocation passes the
     * same inputs to ChangedFlags.update.
     */
    public final int changed;
    public final int defaults;

    public ComposeContentLambda(Lambda2 horizontalLayout, Lambda3 interHalfDivider, Lambda2 itemContent,
            Lambda2 header, Lambda2 footer, Lambda2 boundViewHolderProvider, Lambda2 placeholder,
            boolean enableReusing, MessageHolder state, Screen screen, SearchHelper unreadItemResult,
            Options options, Lambda2 decoration, LayoutState layoutState, int changed, int defaults) {
        this.horizontalLayout = horizontalLayout;
        this.interHalfDivider = interHalfDivider;
        this.itemContent = itemContent;
        this.header = header;
        this.footer = footer;
        this.boundViewHolderProvider = boundViewHolderProvider;
        this.placeholder = placeholder;
        this.enableReusing = enableReusing;
        this.state = state;
        this.screen = screen;
        this.unreadItemResult = unreadItemResult;
        this.options = options;
        this.decoration = decoration;
        this.layoutState = layoutState;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Throws ClassCastException if the first argument is not a UiComposer.
        UiComposer composer = (UiComposer) composerArg;
        // The lowest bit is forced on before the update, so a captured mask of 6 goes in as 7; the
        // defaults mask gets no such bit.
        int changedFlags = ChangedFlags.update(this.changed | 1);
        int defaultFlags = ChangedFlags.update(this.defaults);
        // The argument order must match the render parameters exactly, since many of them share
        // the Lambda2 type and a swap would still compile.
        AnimateKt.render(this.horizontalLayout, this.interHalfDivider, this.itemContent, this.header,
                this.footer, this.boundViewHolderProvider, this.placeholder, this.enableReusing, this.state,
                this.screen, this.unreadItemResult, this.options, this.decoration, this.layoutState, composer,
                changedFlags, defaultFlags);
        return UnitValue.INSTANCE;
    }
}
