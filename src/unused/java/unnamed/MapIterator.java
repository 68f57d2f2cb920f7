package unnamed;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class MapIterator {
  /** index de la prochaine clé utilisée par hasNext() */
  public int index;
  /** dernier index retourné ; -1 lorsqu'aucun élément ne peut être supprimé */
  public int lastReturned;
  /** modCount attendu de la collection parcourue */
  public int expectedModCount;
  public Object map;

  public int readShort(int offset) {
    // In this read, map holds a ByteBuffer, lastReturned is the base position and expectedModCount
    // is the bound. Offsets at or above the bound return 0.
    if (offset < expectedModCount)
      return ((ByteBuffer) map).getShort(lastReturned + offset);
    return 0;
  }
  
  /**
   * Crée l'instance partagée de {@code Defaults} si elle n'existe pas encore.
   */
  public MapIterator() {
    if (Defaults.instance == null)
      Defaults.instance = new Defaults(6);
  }

  /** Vérifie que la collection n'a pas été modifiée pendant l'itération */
  public void checkForComodification() {
      if (((ArrayHolder)map).modCount != expectedModCount) {
        throw new ConcurrentModificationException();
      }
  }

  /**
   * Saute les emplacements supprimés lors d'une itération
   */
  public void skipDeletedSlots() {
      // A negative key marks a removed slot.
      while (index < ((ArrayHolder)map).size
              && ((ArrayHolder)map).keys[index] < 0) index++;
  }
  
  /**
   * Renvoie true si l'itération rencontre plus d'éléments
   */
  public boolean hasNext() {
    return index < ((ArrayHolder)map).size;
  }


  public void remove() {
    final ArrayHolder map = (ArrayHolder)this.map;
    checkForComodification();
    if (lastReturned != -1) {
      map.prepareForRemoval();
      map.removeAt(lastReturned);
      // Setting it to -1 makes a second remove() without next() report an error.
      lastReturned = -1;
      // Taking over the new modCount keeps this iterator's own removal from failing the next
      // comodification check.
      expectedModCount = map.modCount;
    } else {
      ErrorReporter.report("Call next() before removing element from the iterator.");
    }
  }

  /** Ne touche pas à l'instance partagée de {@code Defaults}. */
  public MapIterator(int ignored) {}
}
