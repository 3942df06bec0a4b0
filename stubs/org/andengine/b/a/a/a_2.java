// Stand-in for AndEngine's HUD (obfuscated org.andengine.b.a.a.a_2): a scene shown over the camera.
package org.andengine.b.a.a;

public class a_2 extends org.andengine.c.c.e {
    public a_2() {
    }
}
