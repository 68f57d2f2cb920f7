/*
 * Marker interface that adds no members to Named.
 */
package unnamed;

public interface SpanMarker extends Named { }
