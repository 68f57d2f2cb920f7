/*
 * A growable list of primitive longs. add appends and enlarges the backing array when it is full,
 * while equals, hashCode and toString look only at the first size slots.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
   public long[] values;
   public int size;

   public LongList(int initialCapacity) {
      super();
      // Capacity zero uses the EMPTY_LONG_ARRAY constant instead of allocating, and the first add
      // then grows it.
      this.values = initialCapacity == 0 ? EmptyArrays.EMPTY_LONG_ARRAY : new long[initialCapacity];
   }

   public LongList() {
      this(16);
   }

   public final void add(long elem) {
      int newSize = this.size + 1;
      if (this.values.length < newSize) {
         long[] oldValues = this.values;
         // New length is the larger of the needed size and 1.5 times the old length, so a full
         // 16-slot array grows to 24, while from length 1 the max picks newSize 2.
         this.values = Arrays.copyOf(oldValues, Math.max(newSize, oldValues.length * 3 / 2));
      }

      this.values[this.size] = elem;
      ++this.size;
   }

   @Override
   public final boolean equals(Object o) {
      if (o instanceof LongList) {
         LongList other = (LongList)o;
         // Only the first size slots are compared, so lists with different spare capacity can
         // still be equal.
         if (other.size == this.size) {
            long[] ownValues = this.values;
            long[] otherValues = other.values;
            IntProgression range = StyleResolver.until(0, this.size);
            int start = range.first;
            int last = range.last;
            // When start exceeds last the lists count as equal; otherwise elements are compared
            // pairwise until a mismatch or the last index.
            if (start <= last) {

               while(ownValues[start] == otherValues[start]) {
                  if (start == last) {
                     return true;
                  }

                  start++;
               }

               return false;
            } else {
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      long[] vals = this.values;
      int s = this.size;

      int res = 0;
      for(int i = 0; i < s; ++i) {
         // Each element's hash is multiplied by 31 and summed, so [1, 2] gives 1*31 + 2*31 = 93.
         res += Long.hashCode(vals[i]) * 31;
      }

      return res;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("[");
      long[] vals = this.values;
      int count = this.size;
      int index = 0;

      while(index < count) {
         long value = vals[index];
         if (index == -1) {
            builder.append("...");
            return builder.toString();
         }

         // A separator goes before every element but the first, giving "[1, 2]".
         if (index != 0) {
            builder.append(", ");
         }

         builder.append(value);
         ++index;
      }

      builder.append("]");
      return builder.toString();
   }
}
