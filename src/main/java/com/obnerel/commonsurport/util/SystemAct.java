/*
 * Opens a URL with ACTION_VIEW from the given activity. If no app can handle it, startActivity
 * throws ActivityNotFoundException.
 */
package com.obnerel.commonsurport.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class SystemAct {
	/** 用浏览器打开 url */
	public static void gotoBrowser(Activity activity, String url) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
