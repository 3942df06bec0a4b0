// Stand-in for AndEngine's Color (obfuscated org.andengine.g.a.c.a_2): three constants; nothing is drawn.
package org.andengine.g.a.c;

public class a_2 {
    public static final a_2 a = new a_2(1, 1, 1, 1);
    public static final a_2 b_3 = new a_2(0, 0, 0, 1);
    public static final a_2 i = new a_2(0, 0, 0, 0);

    public a_2(float red, float green, float blue, float alpha) {
    }
}
