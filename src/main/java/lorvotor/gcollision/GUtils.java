package lorvotor.gcollision;

import com.sun.javafx.geom.Point2D;

import java.awt.geom.Line2D;
import java.util.logging.Level;
import java.util.logging.Logger;

public class GUtils {

    // Calculates the distance between a point and a line.
    private static float lineDistance(GLine line, float x, float y) {
        GPoint p1 = line.p1;
        GPoint p2 = line.p2;

        return (float) Line2D.ptSegDist(p1.x, p1.y, p2.x, p2.y, x, y);
    }

    public static boolean circleIntersection(GCircle circle1, GCircle circle2) {
        // Circles touch when centre distance is at most the sum of radii; equality counts as
        // touching.
        return Point2D.distance(circle1.center.x, circle1.center.y, circle2.center.x, circle2.center.y) <= circle1.getRadius() + circle2.getRadius();
    }

    public static boolean circleLineIntersection(GCircle circle, GLine line) {
        return lineDistance(line, circle.center.x, circle.center.y) <= circle.getRadius();
    }

    /**
     * Tests only the four edges, so a circle wholly inside the rectangle is not detected.
     */
    public static boolean circleRectIntersection(GCircle circle, GRect rect) {
        for (int i = 0; i < rect.lines.length; i++) {
            if (circleLineIntersection(circle, rect.lines[i])) {
                return true;
            }
        }

        return false;
    }

    public static boolean rectIntersection(GRect rect1, GRect rect2) {
        try {
            // Clones share the line array and centre with the originals, but rotate replaces the
            // array, so the originals' edges stay where they were.
            GRect r1 = (GRect) rect1.clone();
            GRect r2 = (GRect) rect2.clone();

            float minX = Float.POSITIVE_INFINITY;
            float minY = Float.POSITIVE_INFINITY;
            float maxX = Float.NEGATIVE_INFINITY;
            float maxY = Float.NEGATIVE_INFINITY;

            // De-rotate both about the first rect's centre, relative to its rotation
            float rotationAmount = -r1.angle;

            r1.rotate(rotationAmount);
            r2.lines = rotateCenter(r1.center, r2.lines, rotationAmount);

            for (int i = 0; i < r1.lines.length; i++) {
                GLine l1 = r1.lines[i];

                for (int j = 0; j < r2.lines.length; j++) {
                    if (lineIntersection(l1, r2.lines[j])) {
                        return true;
                    }
                }

                // Each edge's first point is one corner; the four edges together give every x and
                // y bound needed.
                GPoint p = r1.lines[i].p1;

                // Update coordinate max values.
                minX = Math.min(p.x, minX);
                minY = Math.min(p.y, minY);
                maxX = Math.max(p.x, maxX);
                maxY = Math.max(p.y, maxY);
            }

            for (int j = 0; j < r2.lines.length; j++) {
                GPoint point = r2.lines[j].p1;

                // Strict bounds mean a corner lying exactly on an edge counts only if the edge
                // test above found it.
                if (point.x > minX && point.x < maxX && point.y > minY && point.y < maxY) {
                    return true;
                }
            }

            // Nothing crossed and no corner of the second lies inside the first, so the first
            // touches only if it lies wholly inside the second.
            return rectLineIntersection(rect2, rect1.lines[0]);
        } catch (CloneNotSupportedException ex) {
            Logger.getLogger(GUtils.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }

    }

    public static boolean rectLineIntersection(GRect rect, GLine line) {
        // Treat the rectangle as a polygon.
        GPolygon polygon = new GPolygon(rect);
        return polygon.intersection(line);
    }

    public static boolean lineIntersection(GLine line1, GLine line2) {
        GPoint p1 = line1.p1;
        GPoint p2 = line1.p2;

        GPoint p3 = line2.p1;
        GPoint p4 = line2.p2;

        return Line2D.linesIntersect(p1.x, p1.y, p2.x, p2.y, p3.x, p3.y, p4.x, p4.y);
    }

    public static boolean polygonRectIntersection(GPolygon polygon, GRect rect) {
        return polygonIntersection(polygon, new GPolygon(rect));
    }

    public static boolean polygonLineIntersection(GPolygon polygon, GLine line) {
        float maxDistance = polygon.maxDistanceToVertex();

        // Cast a horizontal check line from the line's first point.
        GPoint point1 = line.p1;
        // A point farther from the centre than every vertex lies outside the polygon.
        if (point1.distance(polygon.center) > maxDistance) {
            return false;
        }
        // Ray at angle 0, so it runs toward positive x; from a point within the largest vertex
        // distance, twice that distance carries it beyond the polygon.
        GPoint point2 = project(point1, 0, maxDistance * 2);

        GLine checkLine = new GLine(point1, point2);

        int intersectionNum = 0;

        // Check every line's intersection with
        // the check line.
        for (int i = 0; i < polygon.lines.length; i++) {
            if (lineIntersection(checkLine, polygon.lines[i])) {
                intersectionNum++;
            }
        }

        // If the check line has intersected with an odd number
        // of lines, the point is inside of the polygon.
        return intersectionNum % 2 == 1;
    }

    /**
     * Checks each edge of the first polygon against the second; a first polygon lying wholly
     * around the second is not found.
     */
    public static boolean polygonIntersection(GPolygon polygon1, GPolygon polygon2) {
        for (int i = 0; i < polygon1.lines.length; i++) {
            if (polygonLineIntersection(polygon2, polygon1.lines[i])) {
                return true;
            }
        }

        return false;
    }

    /**
     * Edge distance only, so a circle wholly inside the polygon gives false.
     */
    public static boolean polygonCircleIntersection(GPolygon polygon, GCircle circle) {
        for (int i = 0; i < polygon.lines.length; i++) {
            if (circleLineIntersection(circle, polygon.lines[i])) {
                return true;
            }
        }

        return false;
    }

    // Helper method to get a set of lines
    // from a rectangle.
    public static GLine[] getRectLines(float x, float y, float width, float height) {
        // Two vertical edges first, then two horizontal ones; every first point is a different
        // corner except the first and third, which share the top left.
        GLine[] lines = new GLine[4];

        // x, y represent the rectangle's upper left hand corner.
        lines[0] = new GLine(x, y, x, y + height);
        lines[1] = new GLine(x + width, y, x + width, y + height);

        lines[2] = new GLine(x, y, x + width, y);
        lines[3] = new GLine(x, y + height, x + width, y + height);

        return lines;
    }

    public static GLine[] rotateCenter(GPoint center, GLine[] lines, float rotation) {
        GLine[] rotatedLines = new GLine[lines.length];

        for (int i = 0; i < lines.length; i++) {
            rotatedLines[i] = new GLine(rotate(center, lines[i].p1, rotation),
                    rotate(center, lines[i].p2, rotation));
        }

        return rotatedLines;
    }

    /**
     * Keeps the distance and adds the rotation to the polar angle, e.g. (1,0) about the origin by
     * pi/2 becomes about (0,1).
     */
    public static GPoint rotate(GPoint center, GPoint point, float rotation) {
        // Get the angle.
        float angle = (float) Math.atan2(point.y - center.y, point.x - center.x);

        // Adjust the angle by adding the rotation.
        return project(center, angle + rotation, Point2D.distance(center.x, center.y, point.x, point.y));
    }

    // This is pretty much a polar coordinate projector.
    private static GPoint project(GPoint source, float angle, float distance) {
        return new GPoint((float) (source.x + Math.cos(angle) * distance), (float) (source.y + Math.sin(angle) * distance));
    }

}
