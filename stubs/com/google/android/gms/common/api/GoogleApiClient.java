// Stand-in for Google Play services' GoogleApiClient: it reaches no server, so it is never connected.
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApiClient {
	private int connectAttempts;

	public GoogleApiClient(Context context) {
	}

	/**
	 * Always false, even after connect(); the real client reports true once connected.
	 */
	public boolean isConnected() {
		return false;
	}

	/** Counts the attempt; there is no server to connect to. */
	public void connect() {
		connectAttempts++;
	}

	public int getConnectAttempts() {
		return connectAttempts;
	}
}
