package unnamed;

public abstract class LoadStates {
    /**
     * Both sentinels pass 12 and differ only by name.
     */
    public static final LoadState NONE_STATE = new LoadState("NONE", 12);
    public static final LoadState PENDING_STATE = new LoadState("PENDING", 12);

    // Null values are stored as a marker object.
    public static final Loaded of(Object value) {
        return new Loaded(value == null ? NullSymbol.INSTANCE : value);
    }
}
