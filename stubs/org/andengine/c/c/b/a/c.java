// Stand-in for AndEngine's IMenuAnimator (free name org.andengine.c.c.b.a.c): prepares a menu's items.
package org.andengine.c.c.b.a;

public interface c {
    void a(org.andengine.c.c.b.a_2 menu);
}
