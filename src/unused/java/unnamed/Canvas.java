/*
 * Declares the drawing operations a canvas implementation must supply, from building and clipping
 * paths to setting the matrix and drawing shapes and text. Callers pass paint, path and text
 * handles to the abstract methods, and the interface holds no state of its own. A static helper
 * fills a rectangle through drawRectFilled.
 */
package unnamed;

public interface Canvas {

    /**
     * Passes the edges of {@code rect} to {@link #drawRectFilled} with 1 as the last argument.
     */
    static void drawRectHelper(Canvas canvas, RectF2 rect) {
        // Passes the RectF2 edges in left, top, right, bottom order; rect must not be null.
        canvas.drawRectFilled(rect.left, rect.top, rect.right, rect.bottom, 1);
    }

    public abstract void setStrokeWidth(float width);

    public abstract void drawPath(PathHandle path, PaintHandle paint);

    public abstract void lineTo(float x, float y);

    public abstract void moveTo(float x, float y);

    public abstract void save();

    public abstract void clipPath(TextHandle path);

    public abstract void drawRectFilled(float left, float top, float right, float bottom, int color);

    public abstract void close();

    public abstract void drawDot(float radius, long cx, PaintHandle paint);

    public abstract void drawArc(float left, float top, float right, float bottom, PaintHandle paint);

    public abstract void drawBitmap(PathHandle path, long startAngle, long sweep, long useCenter, PaintHandle paint);

    public abstract void drawText(TextHandle path, PaintHandle paint);

    public abstract void drawRectangle(RectF2 rect, PaintHandle paint);

    public abstract void resetMatrix();

    public abstract void setMatrix(float[] floatArray);

    public abstract void quadTo(float x1, float y1, float x2, float y2, float x3, float y3, PaintHandle paint);

    public abstract void drawLine(long x1, long y1, PaintHandle paint);

    public abstract void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3, PaintHandle paint);

    public abstract void rewind();
}
