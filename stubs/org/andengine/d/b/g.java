// Stand-in for AndEngine's TMXProperty (obfuscated org.andengine.d.b.g): field a is the name, value the raw value.
package org.andengine.d.b;

public class g {
    public final String a;
    public final String value;

    public g(String name, String value) {
        this.a = name;
        this.value = value;
    }
}
