// Stand-in for AndEngine's TextOptions (obfuscated org.andengine.c.f.c): holds the horizontal alignment only.
package org.andengine.c.f;

public class c {
    private final org.andengine.g.a.a.a_2 align;

    public c(org.andengine.g.a.a.a_2 align) {
        this.align = align;
    }
}
