package unnamed;

@SerializableType
public final class HomeRoute
{
	/**
	 * All instances compare equal, so this shared one can stand for any of them.
	 */
	public static final HomeRoute INSTANCE = new HomeRoute();
	public static final LazyValue cachedSerializer;

	static {
		// The serializer is created lazily on first request
		ValueFactory factory = new ValueFactory(4);
		cachedSerializer = LazyFactory.create(LazyMode.PUBLICATION, factory);
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof HomeRoute)) {
			return false;
		}
		// Any HomeRoute equals any other, which keeps the constant hashCode below consistent with
		// equals.
		return true;
	}

	@Override
	public final int hashCode() {
		return 219839600;
	}

	public final TypeSerializer serializer() {
		return (TypeSerializer) cachedSerializer.getValue();
	}

	@Override
	public final String toString() {
		return "HomeRoute";
	}
}
