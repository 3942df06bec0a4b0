// Stand-in for android-rate's OnClickButtonListener (obfuscated name d); no method is called on it.
package a.a.a;

public interface d {
}
