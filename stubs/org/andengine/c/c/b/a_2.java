// Stand-in for AndEngine's MenuScene (obfuscated org.andengine.c.c.b.a_2): items as touch areas, click listener c, animator d.
package org.andengine.c.c.b;

import java.util.ArrayList;
import java.util.List;

public class a_2 extends org.andengine.c.c.e {
    public interface a_3 {
        boolean a(org.andengine.c.c.b.b.a_2 item);
    }

    private final List<org.andengine.c.c.b.b.a_2> items = new ArrayList<>();

    public a_3 c;
    public org.andengine.c.c.b.a.c d = menu -> {
        for (org.andengine.c.c.b.b.a_2 item : menu.items) {
            ((org.andengine.c.a_2) item).g(1);
        }
    };

    public a_2(org.andengine.b.a.b camera) {
    }

    public void a(org.andengine.c.c.b.b.a_2 item) {
        items.add(item);
        c(item);
        a((org.andengine.c.c.d) item);
    }
}
