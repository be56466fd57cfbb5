/*
 * Keeps the objects and advances them one tick per step: overlapping pairs first exchange
 * velocity, then every object is damped by MOMENTUM and moved.
 */
package lorvotor.gsim;

import java.util.ArrayList;

public class GWorld {
    
    public final float MOMENTUM;
    ArrayList<GObject> objects = new ArrayList<>();
    
    public GWorld(float momentum){
        MOMENTUM = momentum;
    }
    
    public void step(){
        // on intersection, obj1 passes its momentum to obj2 and loses it itself
        for(int i = 0; i < objects.size(); i++){
            GObject obj1 = objects.get(i);
            for(int j = 0; j < objects.size(); j++){
                GObject obj2 = objects.get(j);
                // Each ordered pair is visited, so an overlapping pair exchanges twice, with
                // values changed in place. Example: obj1 mass 2, velocity 3, against obj2 mass 1
                // gives obj2 plus 6 and leaves obj1 at 1.5.
                if(!obj1.equals(obj2) && obj1.intersection(obj2)){
                    obj2.applyForce(obj1.xForce*obj1.mass, obj1.yForce*obj1.mass);
                    obj1.applyForce(-obj1.xForce*obj2.mass, -obj1.yForce*obj2.mass);
                }
            }
        }
        for(int i = 0; i < objects.size(); i++){
            objects.get(i).momentum();
            objects.get(i).move();
        }
    }
    
    public ArrayList<GObject> getObjects(){
        // Shallow copy: the list can be changed freely, but its elements are the live objects.
        return (ArrayList<GObject>) objects.clone();
    }
    
    public void add(GObject obj){
        objects.add(obj);
    }
    
    public void remove(GObject obj){
        objects.remove(obj);
    }
}
