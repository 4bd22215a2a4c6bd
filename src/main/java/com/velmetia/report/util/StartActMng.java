/*
 * Static helpers that open one of the app's screens from an activity. Every method except
 * startActTiyan also finishes the calling activity, so the new screen replaces it in the back
 * stack.
 */
package com.velmetia.report.util;

import android.app.Activity;
import android.content.Intent;

import com.velmetia.report.ui.ActForget;
import com.velmetia.report.ui.ActLogin;
import com.velmetia.report.ui.ActModifyPwd;
import com.velmetia.report.ui.ActTiyan;
import com.velmetia.report.ui.FYActWebview;

public class StartActMng {
	
	private static final String TAG = StartActMng.class.getSimpleName();

	public static void startActForget(Activity context) {
		Intent intent = new Intent(context, ActForget.class);
		context.startActivity(intent);
		context.finish();
	}

	public static void startActTiyan(Activity context, boolean toLoginAct) {
		Intent intent = new Intent(context, ActTiyan.class);
		// Passes toLoginAct under the PRE_KEY_TO_LOGIN key. The calling activity is left open
		// here.
		intent.putExtra(MyConstans.PRE_KEY_TO_LOGIN, toLoginAct);
		context.startActivity(intent);
		
	}

	

	public static void startActLogin(Activity context) {
		Intent intent = new Intent(context, ActLogin.class);
		context.startActivity(intent);
		context.finish();
		
	}

	public static void startActModifyPwd(Activity context) {
		Intent intent = new Intent(context, ActModifyPwd.class);
		context.startActivity(intent);
		context.finish();
		
	}

	public static void startActWebView(Activity context, String url) {
		Intent intent = new Intent(context, FYActWebview.class);
		// The URL travels as the "webview_url" extra.
		intent.putExtra("webview_url", url);
		context.startActivity(intent);
		context.finish();
	}


}
