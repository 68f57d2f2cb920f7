/*
 * Defines a stateless serializable route used through its single INSTANCE: every HomeRoute equals
 * every other, hashes to one fixed constant and prints as "HomeRoute", so any other instance still
 * matches INSTANCE. serializer() hands out one kotlinx ObjectSerializer, built on the first call
 * and reused after that.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class HomeRoute
{
	public static final HomeRoute INSTANCE = new HomeRoute();
	public static final Lazy cachedSerializer;

	static {
		// The serializer is created lazily on first request
		Function0 factory = () -> new ObjectSerializer("unnamed.HomeRoute", INSTANCE, new java.lang.annotation.Annotation[0]);
		// PUBLICATION mode may run the factory on several threads at once, but only the first
		// result is kept and returned by every later call.
		cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory);
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof HomeRoute)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 219839600;
	}

	public final KSerializer serializer() {
		return (KSerializer) cachedSerializer.getValue();
	}

	@Override
	public final String toString() {
		return "HomeRoute";
	}
}
