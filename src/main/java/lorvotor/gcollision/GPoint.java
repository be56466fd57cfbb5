package lorvotor.gcollision;

import com.sun.javafx.geom.Point2D;

/**
 * A point with public float x and y, read and written in place; distance comes from Point2D.
 */
public class GPoint extends Point2D {

    /**
     * Float coordinates, kept in Point2D's public fields that callers edit directly.
     */
    public GPoint(float x, float y) {
        super(x, y);
    }
}
