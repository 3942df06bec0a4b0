// Stand-in for android-rate's PreferenceHelper (obfuscated name e): the rate dialog's state in its own prefs file.
package a.a.a;

import android.content.Context;
import android.content.SharedPreferences;

public final class e {
	static final String FILE = "android_rate_pref_file";
	static final String INSTALL_DATE = "android_rate_install_date";
	static final String LAUNCH_TIMES = "android_rate_launch_times";
	static final String AGREE_SHOW_DIALOG = "android_rate_is_agree_show_dialog";
	static final String REMIND_INTERVAL = "android_rate_remind_interval";

	private e() {
	}

	static SharedPreferences preferences(Context context) {
		return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
	}

	/** getPreferencesEditor */
	public static SharedPreferences.Editor a(Context context) {
		return preferences(context).edit();
	}

	/** getLaunchTimes */
	public static int c(Context context) {
		return preferences(context).getInt(LAUNCH_TIMES, 0);
	}

	static long installDate(Context context) {
		return preferences(context).getLong(INSTALL_DATE, 0L);
	}

	/** when "Later" was last chosen (0: never) */
	static long remindDate(Context context) {
		return preferences(context).getLong(REMIND_INTERVAL, 0L);
	}

	static void setRemindDate(Context context) {
		a(context).putLong(REMIND_INTERVAL, System.currentTimeMillis()).apply();
	}

	/** false once the user rated or chose "Never" */
	static boolean isAgreeShowDialog(Context context) {
		return preferences(context).getBoolean(AGREE_SHOW_DIALOG, true);
	}

	static void setAgreeShowDialog(Context context, boolean agree) {
		a(context).putBoolean(AGREE_SHOW_DIALOG, agree).apply();
	}
}
