/*
 * Callback interface notified of an indexed value update or of a clear.
 */
package unnamed;

public interface Listener {
  void onUpdate(int index, Object value);

  void onClear();
}
