/*
 * Keeps a rectangle as a centre, a fixed width and height, and four edges built axis-aligned and
 * then turned to the given angle. rotate adds to the angle and swaps in edges turned about the
 * centre. moveShape shifts the centre and the edges in place, and intersection dispatches by the
 * other shape's type.
 */
package lorvotor.gcollision;

public class GRect extends GShape {

    private final float WIDTH;
    private final float HEIGHT;

    GLine[] lines;

    /**
     * A class representing a rectangle.
     *
     * @param x     The rectangle's center x position.
     * @param y     The rectangle's center y position.
     * @param width The rectangle's width.
     * @param height    The rectangle's height.
     * @param angle The rectangle's angle.
     */
    public GRect(float x, float y, float width, float height, float angle) {
        super();
        this.center = new GPoint(x, y);

        WIDTH = width;
        HEIGHT = height;

        // The corner passed is the one with the smallest x and y: centre (10, 5) with size 4 by 2
        // gives corner (8, 4) and edges spanning x 8 to 12 and y 4 to 6.
        lines = GUtils.getRectLines(x - width / 2, y - height / 2, width, height);

        // The angle field is still 0 here, so this turns by the full angle; the edges must already
        // exist because rotate reads them.
        setAngle(angle);
    }

    public float getWidth() {
        return WIDTH;
    }

    public float getHeight() {
        return HEIGHT;
    }

    @Override
    public void setAngle(float angle) {
        rotate(angle - this.angle);
    }

    @Override
    public void rotate(float angle) {
        this.angle += angle;

        lines = GUtils.rotateCenter(center, lines, angle);
    }

    @Override
    public float getAngle() {
        return angle;
    }

    @Override
    public void moveShape(float deltaX, float deltaY) {
        center.x += deltaX;
        center.y += deltaY;

        for (int i = 0; i < lines.length; i++) {
            lines[i].moveShape(deltaX, deltaY);
        }
    }

    public GLine[] getLines() {
        return lines.clone();
    }

    @Override
    public boolean intersection(GShape shape) {
        if (shape instanceof GCircle) {
            return GUtils.circleRectIntersection((GCircle) shape, this);
        } else if (shape instanceof GLine) {
            return GUtils.rectLineIntersection(this, (GLine) shape);
        } else if (shape instanceof GRect) {
            return GUtils.rectIntersection(this, (GRect) shape);
        } else if (shape instanceof GPolygon) {
            return GUtils.polygonRectIntersection((GPolygon) shape, this);
        }

        return false;
    }

}
