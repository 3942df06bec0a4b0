// Stand-in for android-rate's AppRate (obfuscated name a_2): asks for a rating after enough launches and days.
package a.a.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class a_2 {
	private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
	private static a_2 instance;

	/** context (the application's) */
	public Context a_5;
	/** dialog options */
	public final b b_3 = new b();
	/** days after the install date before asking */
	public int c = 10;
	/** launches before asking */
	public int d = 10;
	/** days after "Later" before asking again */
	public int e_2 = 1;
	/** debug: ask whatever the conditions */
	public boolean f_2;

	private a_2() {
	}

	/** with(context): the single instance, its context set to the caller's application. */
	public static a_2 a(Context context) {
		if (instance == null) {
			instance = new a_2();
		}
		Context app = context.getApplicationContext();
		instance.a_5 = app != null ? app : context;
		return instance;
	}

	/** showRateDialogIfMeetsConditions: shows the dialog and answers true when it is time to ask. */
	public static boolean a(Activity activity) {
		a_2 rate = a((Context) activity);
		boolean show = rate.f_2 || rate.shouldShow();
		if (show) {
			rate.b(activity);
		}
		return show;
	}

	private boolean shouldShow() {
		return e.isAgreeShowDialog(a_5)
				&& e.c(a_5) >= d
				&& daysSince(e.installDate(a_5)) >= c
				&& daysSince(e.remindDate(a_5)) >= e_2;
	}

	private static long daysSince(long time) {
		return (System.currentTimeMillis() - time) / DAY_MILLIS;
	}

	/** showRateDialog: Rate opens the store page, Later asks again after e_2 days, Never stops asking. */
	public void b(final Activity activity) {
		final Context context = a_5;
		AlertDialog.Builder builder = new AlertDialog.Builder(activity)
				.setTitle("Rate this app")
				.setMessage("If you enjoy playing, please take a moment to rate it. Thanks for your support!")
				.setPositiveButton("Rate", (dialog, which) -> {
					e.setAgreeShowDialog(context, false);
					Intent market = new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=" + activity.getPackageName()));
					try {
						activity.startActivity(market);
					} catch (ActivityNotFoundException noStore) {
						// no store app on this device
					}
				})
				.setNegativeButton("Never", (dialog, which) -> e.setAgreeShowDialog(context, false));
		if (b_3.a_5) {
			builder.setNeutralButton("Later", (dialog, which) -> e.setRemindDate(context));
		}
		builder.show();
	}
}
