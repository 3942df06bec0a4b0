// Stand-in for Facebook SDK's CallbackManager: the activity holds one and hands it to the invite dialog.
package com.facebook;

public class CallbackManager {
	public CallbackManager() {
	}
}
