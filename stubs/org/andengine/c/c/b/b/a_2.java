// Stand-in for AndEngine's IMenuItem (obfuscated org.andengine.c.c.b.b.a_2): an entity with an id.
package org.andengine.c.c.b.b;

public interface a_2 extends org.andengine.c.b_2 {
    int b();

    void b(float x, float y);
}
