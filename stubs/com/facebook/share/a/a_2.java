// Stand-in for Facebook SDK's AppInviteDialog (obfuscated name a_2): it can never show, so nothing is sent.
package com.facebook.share.a;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.g;
import com.facebook.share.model.AppInviteContent;

public class a_2 {
	public a_2(Activity activity) {
	}

	/** canShow: there is no Facebook app or login here. */
	public static boolean c() {
		return false;
	}

	/** registerCallback: no result ever comes back. */
	public void a(CallbackManager callbackManager, g<?> callback) {
	}

	/** show: nothing to show. */
	public void a(AppInviteContent content) {
	}
}
