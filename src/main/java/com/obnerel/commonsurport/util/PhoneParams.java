/*
 * Reads this app's own version name and code from PackageManager, and the screen size in pixels
 * from the resources' display metrics.
 */
package com.obnerel.commonsurport.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PhoneParams {
	private static PackageInfo getSelfPackageInfo(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			// On NameNotFoundException the callers fall back to "" for the name and 0 for the
			// code.
			return null;
		}
	}

	public static String getAppSelfVersionName(Context context) {
		PackageInfo info = getSelfPackageInfo(context);
		return info == null ? "" : info.versionName;
	}

	public static int getAppSelfVersionCode(Context context) {
		PackageInfo info = getSelfPackageInfo(context);
		return info == null ? 0 : info.versionCode;
	}

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}
}
