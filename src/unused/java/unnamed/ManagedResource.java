package unnamed;

/**
 * A resource that is released when closed.
 */
public interface ManagedResource extends AutoCloseable {
    /**
     * Releases any resources held by this object.
     */
    void releaseResources();

    /**
     * Gets the current state of this object.
     */
    Object getState();

    /**
     * Sets the state of this object.
     * @param value the new state to set
     */
    void setState(Object value);

    @Override
    default void close() {
        this.releaseResources();
    }
}
