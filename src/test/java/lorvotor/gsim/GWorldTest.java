/*
 * Traces GWorld stepping with known numbers: a compound ship's push decays under damping 0.5 while
 * a far rock stays put, and two overlapping circles trade force until one is removed.
 */
package lorvotor.gsim;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import lorvotor.gcollision.GCircle;
import lorvotor.gcollision.GCompound;
import lorvotor.gcollision.GRect;
import org.junit.jupiter.api.Test;

class GWorldTest {
    private static final float EPS = 1e-4f;

    @Test
    void forcesAreDampedAndMoveTheObjects() {
        GWorld world = new GWorld(0.5f);
        GRect body = new GRect(0, 0, 2, 2, 0);
        GCompound ship = new GCompound(body);
        ship.add(new GCircle(3, 0, 1));
        GObject mover = new GObject(world, ship, 2);
        GObject rock = new GObject(world, new GCircle(100, 0, 1), 1);
        world.add(mover);
        world.add(rock);

        // Force 8 on mass 2 reads 2 after one step and moves the ship 2; the next step halves it
        // to 1, giving x = 3.
        mover.applyForce(8, 0);
        world.step();
        assertEquals(2, mover.getForceVector().x, EPS);
        // The position is the compound's center, which is the body's own GPoint.
        assertSame(body.center, mover.getPosition());
        assertEquals(2, mover.getPosition().x, EPS);
        world.step();
        assertEquals(3, mover.getPosition().x, EPS);
        assertEquals(100, rock.getPosition().x, EPS);
    }

    @Test
    void touchingObjectsPassMomentumUntilRemoved() {
        GWorld world = new GWorld(1);
        GObject heavy = new GObject(world, new GCircle(0, 0, 1), 2);
        // Centers 1.5 apart with radii 1 overlap, so the first step finds contact.
        GObject light = new GObject(world, new GCircle(1.5f, 0, 1), 1);
        world.add(heavy);
        world.add(light);

        // heavy passes 2 * 2 to light and loses 2 * 1 / 2; light, now at 4, passes 4 * 1 back
        // and loses 4 * 2 / 1.
        heavy.applyForce(4, 0);
        world.step();
        assertEquals(3, heavy.getForceVector().x, EPS);
        assertEquals(-4, light.getForceVector().x, EPS);
        assertEquals(-2.5f, light.getPosition().x, EPS);

        // Once removed, light stays at -2.5, while heavy moves by its force 3 from 3 to 6.
        world.remove(light);
        assertEquals(List.of(heavy), world.getObjects());
        world.step();
        assertEquals(-2.5f, light.getPosition().x, EPS);
        assertEquals(6, heavy.getPosition().x, EPS);
    }
}
