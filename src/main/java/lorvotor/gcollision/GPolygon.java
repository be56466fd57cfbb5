package lorvotor.gcollision;

public class GPolygon extends GShape {
    // An array representing the polygon's different
    // line segments.
    GLine[] lines;

    /**
     * The constructor for GPolygon. x and y represent the offset from
     * the polygon's center, such that lines are formed by pairs of (x, y).
     *
     * @param centerX The polygon's center x position.
     * @param centerY The polygon's center y position.
     * @param angle   The polygon's angle.
     * @param x       The x offsets from the center, as an array. Cannot be null.
     * @param y       The y offsets. Cannot be null or of different length to x.
     */
    public GPolygon(float centerX, float centerY, float angle, float[] x, float[] y) {
        super();
        this.center = new GPoint(centerX, centerY);

        // One edge per vertex; the last edge closes back to the first vertex, e.g. 3 offsets give
        // edges 0-1, 1-2 and 2-0.
        lines = new GLine[x.length];
        for (int i = 0; i < x.length; i++) {
            lines[i] = new GLine(centerX + x[i], centerY + y[i], centerX + x[(i + 1) % x.length], centerY + y[(i + 1) % x.length]);
        }

        // Vertices are first built unrotated; angle is still 0 here, so the difference equals the
        // requested angle.
        setAngle(angle);
    }

    public GPolygon(GRect rect) {
        super();
        this.center = new GPoint(rect.center.x, rect.center.y);
        this.angle = rect.angle;
        // Copies the array but shares its line objects with the rectangle, so moving the polygon
        // also moves the rectangle's edges until either is rotated.
        this.lines = rect.lines.clone();
    }

    @Override
    public void setAngle(float angle) {
        // Turns by the difference so repeated calls with the same angle leave the polygon unchanged.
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

    /**
     * Largest centre-to-vertex distance, used to size a test ray that reaches past every edge;
     * gives negative infinity with no edges.
     */
    float maxDistanceToVertex() {
        float maxDistance = Float.NEGATIVE_INFINITY;

        for (int i = 0; i < lines.length; i++) {
            maxDistance = Math.max(maxDistance, lines[i].p1.distance(center));
        }

        return maxDistance;
    }

    @Override
    public boolean intersection(GShape shape) {
        if (shape instanceof GCircle) {
            return GUtils.polygonCircleIntersection(this, (GCircle) shape);
        } else if (shape instanceof GLine) {
            return GUtils.polygonLineIntersection(this, (GLine) shape);
        } else if (shape instanceof GRect) {
            return GUtils.polygonRectIntersection(this, (GRect) shape);
        } else if (shape instanceof GPolygon) {
            return GUtils.polygonIntersection(this, (GPolygon) shape);
        }

        return false;
    }

}
