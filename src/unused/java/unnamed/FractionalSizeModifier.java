/*
 * Layout modifier that sizes its child to a fraction of the available maximum on one or both axes.
 * direction picks the axes: Vertical leaves width alone and Horizontal leaves height alone. Each
 * chosen axis that is bounded gets a fixed size, other axes pass through unchanged, and the layout
 * takes the child's measured size.
 */
package unnamed;

public final class FractionalSizeModifier extends ModifierNode implements LayoutModifierNode {
   public Direction direction;
   public float fraction;

   // Fixes each bounded axis to the fraction of its maximum, clamped to the incoming constraints.
   @Override
   public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
      int minWidth;
      int maxWidth;
      if(ConstraintsUtil.hasBoundedWidth(constraints) && this.direction != Direction.Vertical) {
         // Example: maxWidth 400, minWidth 0 and fraction 0.5 give 200; with minWidth 250 it
         // becomes 250, and fraction 1.5 gives 600, cut back to 400.
         int width = Math.round(ConstraintsUtil.getMaxWidth(constraints) * this.fraction);
         width = Math.max(width, ConstraintsUtil.getMinWidth(constraints));
         minWidth = Math.min(width, ConstraintsUtil.getMaxWidth(constraints));
         maxWidth = minWidth;
      } else {
         minWidth = ConstraintsUtil.getMinWidth(constraints);
         maxWidth = ConstraintsUtil.getMaxWidth(constraints);
      }

      int minHeight;
      int maxHeight;
      if(ConstraintsUtil.hasBoundedHeight(constraints) && this.direction != Direction.Horizontal) {
         int height = Math.round(ConstraintsUtil.getMaxHeight(constraints) * this.fraction);
         height = Math.max(height, ConstraintsUtil.getMinHeight(constraints));
         minHeight = Math.min(height, ConstraintsUtil.getMaxHeight(constraints));
         maxHeight = minHeight;
      } else {
         minHeight = ConstraintsUtil.getMinHeight(constraints);
         maxHeight = ConstraintsUtil.getMaxHeight(constraints);
      }

      // Constraints are rebuilt from the per-axis results, so an unbounded axis stays unbounded
      // for the child.
      Placeable placeable = measurable.measure(ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight));
      int width = placeable.width;
      int height = placeable.height;
      PlaceAction action = new PlaceAction(placeable, 1);
      return scope.layout(width, height, EmptyMap.INSTANCE, action);
   }
}
