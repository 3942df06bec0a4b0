// Stand-in for AndEngine's IEntity (obfuscated org.andengine.c.b_2): marker for scene-graph entities; a touch area.
package org.andengine.c;

public interface b_2 extends org.andengine.c.c.d {
}
