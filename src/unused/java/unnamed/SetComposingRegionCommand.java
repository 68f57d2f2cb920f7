/*
 * Marks the text between two offsets as the composing region of an EditingBuffer, clamping the
 * offsets to the text and accepting them in either order. Equality and hashing use both offsets.
 */
package unnamed;

public final class SetComposingRegionCommand implements EditCommand
{
	public final int start;
	public final int end;

	public SetComposingRegionCommand(final int start, final int end) {
		this.start = start;
		this.end = end;
	}

	@Override
	public final void apply(final EditingBuffer editOps) {

		// Commit any active composition before setting the new region
		if (editOps.compositionStart != -1)
		{
			editOps.compositionStart = -1;
			editOps.compositionEnd = -1;
		}

		final TextBuffer text = editOps.text;
		// Clamping keeps both offsets within 0..length. With 10 characters, start 12 and end 3
		// become 10 and 3, and the swap below sets the composition from 3 to 10.
		final int start = RangeUtils.coerceIn(this.start, 0, text.length());
		final int end = RangeUtils.coerceIn(this.end, 0, text.length());

		// Equal offsets leave no composition at all, because any earlier one was already cleared
		// above.
		if (start != end)
		{
			if (start < end)
			{
				editOps.setComposition(start, end);
			}
			else
			{
				editOps.setComposition(end, start);
			}
		}
	}

	@Override
	public final boolean equals(final Object o) {
		return this == o || (o instanceof SetComposingRegionCommand && this.start == ((SetComposingRegionCommand)o).start && this.end == ((SetComposingRegionCommand)o).end);
	}

	@Override
	public final int hashCode() {
		// For start 2 and end 5 this gives 2*31+5 = 67.
		return this.start * 31 + this.end;
	}

	@Override
	public final String toString() {
		return StringFormats.formatPair(this.start, this.end, "SetComposingRegionCommand(start=", ", end=", ")");
	}
}
