package unnamed;

/**
 * Extends ReadableValue with setValue, which accepts any Object.
 */
public interface ValueHolder extends ReadableValue
{
	public void setValue(final Object value);
}
