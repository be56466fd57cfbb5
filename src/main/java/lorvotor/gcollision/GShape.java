/*
 * Abstract base for every collision shape, holding the public centre and angle that subclasses
 * keep in step with their geometry.
 */
package lorvotor.gcollision;

public abstract class GShape implements Cloneable {
    public GPoint center; // The center of the shape.
    public float angle; // The angle of the shape.

    public abstract void rotate(float angle);

    public abstract void setAngle(float angle);

    public abstract float getAngle();

    public abstract void moveShape(float deltaX, float deltaY);

    public abstract boolean intersection(GShape shape);

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
