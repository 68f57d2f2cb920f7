/*
 * Compares Comparable values through two shared instances. Order 0 compares naturally, and any
 * other order swaps the arguments to give a descending order. reversed() switches between the two
 * singletons instead of wrapping a comparator.
 */
package unnamed;

import java.util.Comparator;

public final class ComparableOrder implements Comparator
{
	public static final ComparableOrder natural;
	public static final ComparableOrder reverse;
	public final int order;

	static {
		natural = new ComparableOrder(0);
		reverse = new ComparableOrder(1);
	}

	public ComparableOrder(final int order)
	{
		this.order = order;
	}

	@Override
	public final int compare(final Object o, final Object o2) {
		switch (this.order) {
		case 0: {
			final Comparable comparable = (Comparable)o;
			final Comparable comparable2 = (Comparable)o2;
			// getClass() throws NullPointerException on a null argument, so a null fails before
			// compareTo runs.
			comparable.getClass();
			comparable2.getClass();
			return comparable.compareTo(comparable2);
		}

		default: {
			final Comparable comparable3 = (Comparable)o;
			final Comparable comparable4 = (Comparable)o2;
			comparable3.getClass();
			comparable4.getClass();
			// The arguments are swapped: for 1 and 2, reverse returns 2.compareTo(1), which is
			// positive.
			return comparable4.compareTo(comparable3);
		}
		}
	}

	@Override
	public final Comparator reversed() {
		switch (this.order) {
		case 0: {
			return ComparableOrder.reverse;
		}

		default: {
			return ComparableOrder.natural;
		}
		}
	}
}
