/*
 * Names three positions: a lone cursor and a selection's two ends.
 */
package unnamed;

public enum CursorKind {
   Cursor,
   SelectionStart,
   SelectionEnd;
}
