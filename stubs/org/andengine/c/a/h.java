// Stand-in for AndEngine's IEntityModifier (obfuscated org.andengine.c.a.h): stepped by its entity; nested listener a_2.
package org.andengine.c.a;

public interface h extends org.andengine.g.g.g {
    interface a_2 {
        void a(Object item);

        void a(org.andengine.g.g.g modifier, Object item);
    }

    float onStep(float seconds, org.andengine.c.a_2 entity);

    boolean isFinished();

    void restart();
}
