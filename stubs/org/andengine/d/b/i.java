// Stand-in for AndEngine's TMXProperties (obfuscated org.andengine.d.b.i): a list of properties in file order.
package org.andengine.d.b;

public class i<T> extends java.util.ArrayList<T> {
    private static final long serialVersionUID = 1L;
}
