// Stand-in for AndEngine's PhysicsFactory (obfuscated org.andengine.d.a.a.d): fixture definitions and bodies placed at pixels / 32.
package org.andengine.d.a.a;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public final class d {
    private static final float PIXEL_TO_METER_RATIO = 32;

    private d() {
    }

    public static FixtureDef a(float density, float elasticity, float friction, boolean sensor, short category,
            short mask) {
        FixtureDef fixture = new FixtureDef();
        fixture.density = density;
        fixture.restitution = elasticity;
        fixture.friction = friction;
        fixture.isSensor = sensor;
        fixture.categoryBits = category;
        fixture.maskBits = mask;
        return fixture;
    }

    public static Body a(org.andengine.d.a.a.e world, org.andengine.c.b_2 entity, BodyDef.BodyType type,
            FixtureDef fixture) {
        org.andengine.c.a_2 e = (org.andengine.c.a_2) entity;
        return create(world, type, e.getSceneX(), e.getSceneY());
    }

    public static Body a(org.andengine.d.a.a.e world, float centerX, float centerY, float width, float height,
            BodyDef.BodyType type, FixtureDef fixture) {
        return create(world, type, centerX, centerY);
    }

    /**
     * Neither the fixture nor the size reaches the body here; AndEngine's factory gives the body a
     * box fixture of that size.
     */
    private static Body create(org.andengine.d.a.a.e world, BodyDef.BodyType type, float x, float y) {
        Body body = new Body(type, x / PIXEL_TO_METER_RATIO, y / PIXEL_TO_METER_RATIO);
        world.add(body);
        return body;
    }
}
