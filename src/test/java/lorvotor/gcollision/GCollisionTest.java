package lorvotor.gcollision;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import org.junit.jupiter.api.Test;

class GCollisionTest {
    private static final float HALF_PI = (float) (Math.PI / 2);
    private static final float EPS = 1e-4f;

    // One shape of each kind, all overlapping near (dx, dy). The line runs along the shift below, and
    // its first point lies inside the rectangle and the polygon, as their ray test needs.
    private static List<GShape> shapes(float dx, float dy) {
        return List.of(
                new GCircle(dx, dy, 1),
                new GLine(dx + 0.25f, dy, dx + 2.25f, dy + 1),
                new GRect(dx, dy, 2, 2, 0),
                new GPolygon(dx + 1, dy + 0.5f, 0, new float[]{-1, 1, 1, -1}, new float[]{-1, -1, 1, 1}));
    }

    private static void assertPoint(float x, float y, GPoint p) {
        assertEquals(x, p.x, EPS);
        assertEquals(y, p.y, EPS);
    }

    @Test
    void everyPairOfShapesDispatchesToItsTest() {
        for (GShape a : shapes(0, 0)) {
            for (GShape b : shapes(0.125f, 0.0625f)) {
                assertTrue(a.intersection(b), a.getClass().getSimpleName() + " with " + b.getClass().getSimpleName());
            }
            for (GShape far : shapes(100, 0)) {
                assertFalse(a.intersection(far));
                assertFalse(far.intersection(a));
            }
        }
    }

    @Test
    void intersectionRules() {
        // Circles that just touch count.
        assertTrue(GUtils.circleIntersection(new GCircle(0, 0, 1), new GCircle(2, 0, 1)));
        // Centers 2.01 apart leave a 0.01 gap beyond the radius sum of 2.
        assertFalse(GUtils.circleIntersection(new GCircle(0, 0, 1), new GCircle(2.01f, 0, 1)));

        // A turned rectangle: a vertical bar from y = -5 to 5.
        GRect bar = new GRect(0, 0, 10, 1, HALF_PI);
        assertTrue(bar.intersection(new GRect(0, 4, 1, 1, 0)));
        // Unturned, the bar would span x -5 to 5 and reach this rectangle at x 3.5 to 4.5.
        assertFalse(bar.intersection(new GRect(4, 0, 1, 1, 0)));
        assertEquals(HALF_PI, bar.getAngle(), EPS);

        // No edges cross: only the corner tests find the small rectangle inside the big one, in
        // either order.
        assertTrue(GUtils.rectIntersection(new GRect(0, 0, 10, 10, 0), new GRect(1, 1, 2, 2, 0.3f)));
        assertTrue(GUtils.rectIntersection(new GRect(1, 1, 2, 2, 0.3f), new GRect(0, 0, 10, 10, 0)));

        // The ray from the line's first point crosses an odd number of edges only from inside, also
        // when that point lies well to the left of the square.
        GPolygon square = new GPolygon(0, 0, 0, new float[]{-1, 1, 1, -1}, new float[]{-1, -1, 1, 1});
        assertTrue(GUtils.polygonLineIntersection(square, new GLine(0, 0, -5, 0)));
        // From (-3, 0) the ray crosses two edges, an even count, though the segment runs through
        // the square.
        assertFalse(GUtils.polygonLineIntersection(square, new GLine(-3, 0, 5, 0)));
    }

    @Test
    void shapesMoveAndTurnWithTheirVertices() {
        GRect rect = new GRect(0, 0, 4, 2, 0);
        rect.moveShape(10, 5);
        rect.rotate(HALF_PI);
        assertPoint(10, 5, rect.center);
        // This edge starts at corner offset (-2, -1); a counterclockwise quarter turn takes it to
        // (1, -2), here (11, 3).
        assertPoint(11, 3, rect.getLines()[0].p1);
        assertPoint(9, 3, rect.getLines()[0].p2);
        rect.setAngle(0);
        // setAngle is absolute: 0 returns the corner to (10 - 2, 5 - 1).
        assertPoint(8, 4, rect.getLines()[0].p1);

        // A turned line keeps its new angle, so setAngle turns it back.
        GLine line = new GLine(0, 0, 2, 0);
        line.rotate(HALF_PI);
        // Lines turn about their midpoint (1, 0), so p1 at (0, 0) ends at (1, -1).
        assertPoint(1, -1, line.p1);
        assertEquals(HALF_PI, line.getAngle(), EPS);
        line.setAngle(0);
        // moveShape shifts by an offset: the midpoint goes from (1, 0) to (2, 1).
        line.moveShape(1, 1);
        assertPoint(1, 1, line.p1);
        assertPoint(3, 1, line.p2);

        // Setting the same angle twice turns a polygon once.
        GPolygon triangle = new GPolygon(0, 0, 0, new float[]{1, 0, -1}, new float[]{0, 1, 0});
        triangle.setAngle(HALF_PI);
        triangle.setAngle(HALF_PI);
        assertPoint(0, 1, triangle.getLines()[0].p1);
        assertEquals(HALF_PI, triangle.getAngle(), EPS);

        GCircle circle = new GCircle(0, 0, 1);
        circle.moveShape(2, 3);
        // A circle only records the angle; its center stays put.
        circle.rotate(1);
        assertPoint(2, 3, circle.center);
        assertEquals(1, circle.getAngle(), EPS);

        // Center comes first; a positive angle turns counterclockwise, so (1, 0) goes to (0, 1).
        assertPoint(0, 1, GUtils.rotate(new GPoint(0, 0), new GPoint(1, 0), HALF_PI));
    }

    @Test
    void compoundMovesTurnsAndCollidesAsOne() {
        GRect body = new GRect(0, 0, 2, 2, 0);
        GCircle arm = new GCircle(3, 0, 1);
        GCompound compound = new GCompound(body);
        compound.add(arm);
        assertEquals(List.of(body, arm), compound.getShapes());

        compound.moveShape(5, 0);
        // The compound's center is its first shape's center object.
        assertSame(body.center, compound.center);
        assertPoint(5, 0, compound.center);
        assertPoint(8, 0, arm.center);

        compound.rotate(0.5f);
        compound.setAngle(1);
        compound.setAngle(1);
        assertEquals(1, compound.getAngle(), EPS);
        assertEquals(1, arm.getAngle(), EPS);

        // Only the arm touches this circle.
        assertTrue(compound.intersection(new GCircle(8, 2, 1)));
        assertFalse(compound.intersection(new GCircle(8, 5, 1)));
    }
}
