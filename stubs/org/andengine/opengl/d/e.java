// Stand-in for AndEngine's VertexBufferObjectManager (obfuscated org.andengine.opengl.d.e): passed around only.
package org.andengine.opengl.d;

public class e {
    public e() {
    }
}
