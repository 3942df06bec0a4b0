// Stand-in for AndEngine's TMXObject (obfuscated org.andengine.d.b.d): type, raw TMX bounds (top-left origin, y down) and properties e.
package org.andengine.d.b;

public class d {
    public final org.andengine.d.b.i<org.andengine.d.b.g> e = new org.andengine.d.b.i<>();
    public String type;
    public float x;
    public float y;
    public float width;
    public float height;
}
