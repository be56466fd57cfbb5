/*
 * Holds a circle as a centre and a fixed radius. Rotating only updates the stored angle, since the
 * outline looks the same at any angle, and intersection picks a GUtils test by the other shape's
 * runtime type, returning false for any other type.
 */
package lorvotor.gcollision;

public class GCircle extends GShape {
    private final float RADIUS;

    public GCircle(float x, float y, float radius) {
        super();
        center = new GPoint(x, y);
        RADIUS = radius;
    }

    public float getRadius() {
        return RADIUS;
    }

    @Override
    public void rotate(float angle) {
        this.angle += angle;
    }

    @Override
    public void setAngle(float angle) {
        this.angle = angle;
    }

    @Override
    public float getAngle() {
        return angle;
    }

    @Override
    public void moveShape(float deltaX, float deltaY) {
        center.x += deltaX;
        center.y += deltaY;
    }

    @Override
    public boolean intersection(GShape shape) {
        if(shape instanceof GCircle) {
            // Circles meet when the centre distance is at most the sum of the radii; for example,
            // radii 2 and 3 at distance 5 give true.
            return GUtils.circleIntersection(this, (GCircle) shape);
        } else if(shape instanceof GLine) {
            return GUtils.circleLineIntersection(this, (GLine) shape);
        } else if(shape instanceof GRect) {
            return GUtils.circleRectIntersection(this, (GRect) shape);
        } else if(shape instanceof GPolygon) {
            return GUtils.polygonCircleIntersection((GPolygon) shape, this);
        }

        return false;
    }

}
