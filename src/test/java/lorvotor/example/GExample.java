/*
 * Runs a small scene: a world with damping 0.9 holds a circle ball, a turned rectangle crate and a
 * triangle rock, each with its own mass. The ball is pushed along x, the ball and crate positions
 * are printed after each of five steps, and then their contacts are reported.
 */
package lorvotor.example;

import lorvotor.gcollision.GCircle;
import lorvotor.gcollision.GPolygon;
import lorvotor.gcollision.GRect;
import lorvotor.gsim.GObject;
import lorvotor.gsim.GWorld;

/**
 * How a game uses the library: a ball is pushed into a crate, with a rock off to the side.
 */
public class GExample {

    public static void main(String[] args) {
        GWorld world = new GWorld(0.9f);
        GObject ball = new GObject(world, new GCircle(0, 0, 1), 1);
        GObject crate = new GObject(world, new GRect(6, 0, 2, 2, 0.3f), 2);
        GObject rock = new GObject(world, new GPolygon(0, 8, 0, new float[]{-1, 1, 0}, new float[]{0, 0, 2}), 5);
        // As GWorldTest shows for a removed object, step moves only objects in the world's list,
        // so building one with the world is not enough.
        world.add(ball);
        world.add(crate);
        world.add(rock);

        // This is the only push; the loop adds none.
        ball.applyForce(2, 0);
        for (int step = 1; step <= 5; step++) {
            world.step();
            System.out.printf("step %d: ball (%.2f, %.2f) crate (%.2f, %.2f)%n", step,
                    ball.getPosition().x, ball.getPosition().y, crate.getPosition().x, crate.getPosition().y);
        }
        System.out.println("ball touches crate: " + ball.intersection(crate));
        System.out.println("ball touches rock: " + ball.intersection(rock));
    }
}
