// Stand-in for AndEngine's IModifier (obfuscated org.andengine.g.g.g), non-generic: the type listeners receive.
package org.andengine.g.g;

public interface g {
}
