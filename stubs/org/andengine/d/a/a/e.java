// Stand-in for AndEngine's PhysicsWorld (obfuscated org.andengine.d.a.a.e): keeps its bodies; no simulation.
package org.andengine.d.a.a;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.physics.box2d.Body;

public class e {
    private final List<Body> bodies = new ArrayList<>();

    public e() {
    }

    void add(Body body) {
        bodies.add(body);
    }

    /**
     * Only unlists the body; AndEngine also destroys it in the Box2D world.
     */
    public void destroyBody(Body body) {
        bodies.remove(body);
    }
}
