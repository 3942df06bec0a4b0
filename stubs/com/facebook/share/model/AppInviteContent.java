// Stand-in for Facebook SDK's AppInviteContent and its Builder (obfuscated name a_2).
package com.facebook.share.model;

public class AppInviteContent {
	public final String applinkUrl;

	/** The decompiled synthetic-accessor form of AppInviteContent(Builder); the byte is unused. */
	public AppInviteContent(a_2 builder, byte unused) {
		this.applinkUrl = builder.a;
	}

	public static class a_2 {
		/** the app link URL */
		public String a;

		public a_2() {
		}
	}
}
