// Stand-in for AndEngine's IUpdateHandler (obfuscated org.andengine.b.b.c): called on every entity update.
package org.andengine.b.b;

public interface c {
    void a_(float seconds);

    void a_();
}
