/*
 * Models a segment by its two endpoints, with its midpoint as centre and its direction from p1 to
 * p2 in radians as angle. Rotation rebuilds the endpoints about the unmoved midpoint through
 * GUtils.rotateCenter, setAngle turns by the difference, and moving shifts the centre and both
 * endpoints in place.
 */
package lorvotor.gcollision;

public class GLine extends GShape {

    public GPoint p1;
    public GPoint p2;

    public GLine(float x1, float y1, float x2, float y2) {
        super();
        center = new GPoint((x1+x2)/2, (y1+y2)/2);
        // For example, (0,0) to (0,2) gives atan2(2, 0) = π/2.
        angle = (float)Math.atan2(y2-y1, x2-x1);
        p1 = new GPoint(x1, y1);
        p2 = new GPoint(x2, y2);
    }

    /**
     * Keeps the given point objects rather than copying them; angle is the direction from p1 to p2.
     */
    public GLine(GPoint p1, GPoint p2) {
        super();
        center = new GPoint((p1.x+p2.x)/2, (p1.y+p2.y)/2);
        angle = (float)Math.atan2(p2.y-p1.y, p2.x-p1.x);
        this.p1 = p1;
        this.p2 = p2;
    }

    @Override
    public void rotate(float angle) {
        GLine line = GUtils.rotateCenter(center, new GLine[]{this}, angle)[0];
        this.p1 = line.p1;
        this.p2 = line.p2;
        // The angle is recomputed from the new endpoints rather than summed, so it stays in
        // atan2's range: rotating π/2 by π gives about -π/2.
        this.angle = line.angle;
    }

    @Override
    public void setAngle(float angle) {
        rotate(angle - this.angle);
    }

    @Override
    public float getAngle() {
        return angle;
    }

    @Override
    public void moveShape(float deltaX, float deltaY) {
        center.x += deltaX;
        center.y += deltaY;
        // The endpoints are shifted in place, so points passed to the GPoint constructor move with
        // the line.
        p1.x += deltaX;
        p1.y += deltaY;
        p2.x += deltaX;
        p2.y += deltaY;
    }

    @Override
    public boolean intersection(GShape shape) {
        if(shape instanceof GCircle) {
            return GUtils.circleLineIntersection((GCircle )shape, this);
        } else if (shape instanceof GLine) {
            return GUtils.lineIntersection(this, (GLine) shape);
        } else if (shape instanceof GRect) {
            return GUtils.rectLineIntersection((GRect) shape, this);
        } else if (shape instanceof GPolygon) {
            return GUtils.polygonLineIntersection((GPolygon) shape, this);
        }

        return false;
    }

}
