/*
 * Checks for an app update on a background thread, then, on the UI thread, shows an update dialog
 * when the reply code is 0 and the activity is still alive. The static bShowUpdateDlg flag makes
 * showUpdateDlg do nothing while it is set, so repeated checks do not stack dialogs. With
 * is_replace 0 the dialog can be dismissed. Any other value makes it non-cancelable and keeps it
 * open after OK.
 */
package com.velmetia.report.util;

import android.app.Activity;
import android.view.View;

import com.velmetia.report.bean.RUpdateInfo;
import com.velmetia.report.http.HttpDataUtil;
import com.velmetia.report.ui.FengyuDlg;
import com.obnerel.commonsurport.MLog;
import com.obnerel.commonsurport.util.NullUtil;
import com.obnerel.commonsurport.util.SystemAct;
import com.velmeria.mfzx.R;

public class UpdateGetter {

	private static final String TAG = UpdateGetter.class.getSimpleName();
	public static boolean bShowUpdateDlg = false;

	public static void checkUpdate(final Activity act) {

		MLog.d(TAG, "checkUpdate() ");
		Thread thread = new Thread() {
			@Override
			public void run() {
				final RUpdateInfo rUpdateInfo = HttpDataUtil.getUpdate(act);

				act.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						// 界面已关闭时不再弹出对话框
						if (rUpdateInfo != null && rUpdateInfo.code == 0
								&& !act.isFinishing() && !act.isDestroyed()) {
							showUpdateDlg(act, rUpdateInfo);

						}
					}
				});
			}
		};
		thread.start();

	}

	static void showUpdateDlg(final Activity act, final RUpdateInfo updateInfo) {
		// The flag is set before the dialog is shown and is not cleared anywhere in this class.
		if (!bShowUpdateDlg) {
			final FengyuDlg fyDlg = new FengyuDlg(act);
			bShowUpdateDlg = true;
			fyDlg.show();
			// With is_replace 0, back presses and taps outside the dialog close it.
			if (0 == updateInfo.is_replace) {
				fyDlg.setCanceledOnTouchOutside(true);
				fyDlg.setCancelable(true);
			} else {

				fyDlg.setCanceledOnTouchOutside(false);
				fyDlg.setCancelable(false);
			}
			fyDlg.setContent(R.string.update_content);
			fyDlg.setTitle(R.string.update_title);
			fyDlg.setBtnOkText(R.string.update_ok_text);
			fyDlg.setClickListener(new FengyuDlg.FYDlgListener() {

				@Override
				public void oKClick(View v) {
					if (0 == updateInfo.is_replace) {

						fyDlg.dismiss();
					}

					// OK opens the download URL in a browser only when a URL is present.
					if (updateInfo != null
							&& !NullUtil.isNull(updateInfo.download_url)) {
						SystemAct.gotoBrowser(act, updateInfo.download_url);
					}
				}

				@Override
				public void cancelClick(View v) {
					fyDlg.dismiss();
				}
			});
		}
	}

}
