package unnamed;

/**
 * Gives each implementer the constant defaultStore, bound to SharedInstances.INSTANCE.
 */
public interface DefaultStoreHolder extends StoreOwner
{
	public static final SharedInstances defaultStore = SharedInstances.INSTANCE;
}
