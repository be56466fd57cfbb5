/*
 * Groups shapes under a body and shares the body's centre object, so moving the body moves the
 * group's centre. Moves, rotations and angle sets go to each member in insertion order, and each
 * member turns about its own centre. The angle is read from the body, and intersection holds if
 * any member intersects.
 */
package lorvotor.gcollision;

import java.util.ArrayList;

public class GCompound extends GShape {
    private final ArrayList<GShape> shapes = new ArrayList<>();
    private final GShape BODY;

    public GCompound(GShape body) {
        this.BODY = body;
        // The body's own centre object, so the group's centre follows it when the group moves.
        this.center = body.center;
        this.shapes.add(body);
    }

    public void add(GShape shape) {
        shapes.add(shape);
    }

    @SuppressWarnings("unchecked")
    public ArrayList<GShape> getShapes() {
        // The copy is shallow: callers may change the list, but the shapes in it are the members
        // themselves.
        return (ArrayList<GShape>) shapes.clone();
    }

    @Override
    public void rotate(float angle) {
        for (int i = 0; i < shapes.size(); i++) {
            shapes.get(i).rotate(angle);
        }
    }

    @Override
    public void setAngle(float angle) {
        for (int i = 0; i < shapes.size(); i++) {
            shapes.get(i).setAngle(angle);
        }
    }

    @Override
    public float getAngle() {
        return BODY.angle;
    }

    @Override
    public void moveShape(float deltaX, float deltaY) {
        for (int i = 0; i < shapes.size(); i++) {
            shapes.get(i).moveShape(deltaX, deltaY);
        }
    }

    @Override
    public boolean intersection(GShape shape) {
        for (int i = 0; i < shapes.size(); i++) {
            if (shapes.get(i).intersection(shape)) {
                return true;
            }
        }
        return false;
    }
}
