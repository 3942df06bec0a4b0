// Stand-in for android-rate's DialogOptions (obfuscated name b).
package a.a.a;

import java.lang.ref.Reference;

public class b {
	/** show the neutral ("Later") button */
	public boolean a_5 = true;
	/** the button listener */
	public Reference<d> q;
}
