/*
 * Holds a moving body: a shape, a mass and a per-step velocity kept in xForce and yForce.
 * applyForce adds to that velocity scaled by mass, then the world calls momentum to damp it and
 * move to shift the shape by it.
 */
package lorvotor.gsim;

import lorvotor.gcollision.GPoint;
import lorvotor.gcollision.GShape;

public class GObject{
    
    GWorld world;
    GShape shape;
    float mass;
    float xForce;
    float yForce;
    
       
    public GObject(GWorld world, GShape shape, float mass){
        this.world = world;
        this.shape = shape;
        this.mass = mass;
    }
    
    /**
     * Dividing by mass means a mass of zero gives infinite or NaN components rather than an
     * exception.
     */
    public void applyForce(float xForce, float yForce){
        this.xForce += xForce/mass;
        this.yForce += yForce/mass;
    }
    
    void momentum(){
        xForce *= world.MOMENTUM;
        yForce *= world.MOMENTUM;
    }
    
    void move(){
        shape.moveShape(xForce, yForce);
    }
    
    public boolean intersection(GObject o){
        return shape.intersection(o.shape);
    }
    
    public float getMass(){
        return mass;
    }
    
    public GPoint getForceVector(){
        return new GPoint(xForce, yForce);
    }
    
    public GPoint getPosition(){
        return shape.center;
    }
    
    public GShape getShape(){
        return shape;
    }
    
    public void rotate(float angle){
        shape.rotate(angle);
    }
    
    public void setAngle(float angle){
        shape.setAngle(angle);
    }
    
    public float getAngle(){
        return shape.getAngle();
    }
}
