// Stand-in for AndEngine's ITouchArea (obfuscated org.andengine.c.c.d): something a scene can deliver touches to.
package org.andengine.c.c;

public interface d {
    boolean a(org.andengine.e.b.a_2 event, float localX, float localY);

    boolean contains(float sceneX, float sceneY);
}
