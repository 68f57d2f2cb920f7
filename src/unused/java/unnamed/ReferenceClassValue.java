/*
 * Gives each class its own CachedValue, whose soft reference starts out holding null.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class ReferenceClassValue extends ClassValue {
   @Override
   public final Object computeValue(Class type) {
      CachedValue cachedValue = new CachedValue();
      cachedValue.reference = new SoftReference<>(null);
      return cachedValue;
   }
}
