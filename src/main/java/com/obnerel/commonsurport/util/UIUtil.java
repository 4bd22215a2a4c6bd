/*
 * Shows short toasts and an update dialog. The dialog's positive button opens the update URL
 * through SystemAct; the negative button only dismisses it.
 */
package com.obnerel.commonsurport.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

public class UIUtil {
	public static void showToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	/** 更新提示框，确定后用浏览器打开更新链接 */
	public static void showUpdateDialog(final Activity activity, int iconId, final String url, String info) {
		// The title and button labels are fixed; only the icon, message and URL come from the
		// caller.
		new AlertDialog.Builder(activity).setIcon(iconId).setTitle("发现新版本").setMessage(info)
				.setPositiveButton("更新", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						SystemAct.gotoBrowser(activity, url);
					}
				}).setNegativeButton("取消", null).show();
	}
}
