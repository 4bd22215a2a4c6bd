/*
 * Checks a server for a newer app build and for a remote config on background threads, then acts
 * on the UI thread. checkUpdate runs getUpdateInfo, stores any quiet-download string in shared
 * preferences, and shows the update dialog only when the server flags an update with a URL and a
 * version code that differs from the installed one. The three-argument form also shows a toast
 * when nothing is offered. requestConfig fetches ConfigInfo through getConfig and finishes the
 * activity when the config asks for it. Both checkUpdate forms and requestConfig make their HTTP
 * calls off the main thread.
 */
package com.obnerel.commonsurport.componet.update;

import android.app.Activity;
import android.content.Context;

import com.obnerel.commonsurport.bean.ConfigInfo;
import com.velmetia.report.http.impl.HttpDoRequest;
import com.obnerel.commonsurport.json.JSONUtils;
import com.obnerel.commonsurport.resource.ResUtil;
import com.obnerel.commonsurport.util.NullUtil;
import com.obnerel.commonsurport.util.PhoneParams;
import com.obnerel.commonsurport.util.SPDataUtil;
import com.obnerel.commonsurport.util.UIUtil;

import java.util.HashMap;

public class UpdateInfoGetter {
	/**
	 * Sends the app identity and version as GET parameters, with updatetype fixed at 1, and hands
	 * the raw reply to UpdateBean.paraseJsonStr.
	 */
	public static UpdateBean getUpdateInfo(final String url,
			final String appOID, Context app) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("appoid", appOID);
		params.put("packagename", app.getPackageName());
		params.put("versioncode", PhoneParams.getAppSelfVersionCode(app) + "");
		params.put("versionName", PhoneParams.getAppSelfVersionName(app));

		params.put("updatetype", "1");
		final String text = HttpDoRequest.getInstance(app).doGetRequest(url,
				params);
		return UpdateBean.paraseJsonStr(app, text);
	}

	public static void checkUpdate(final Activity activity,
			final String appOID) {
		new Thread() {
			@Override
			public void run() {
				final String url = UpdateConstans.UPDATE_BUSWIFI_URL;
				UpdateBean updateBean = getUpdateInfo(url, appOID,
						activity.getApplicationContext());
				saveQuietStr(activity.getApplication(), updateBean);
				// An update counts only when isUpdate equals Y, ignoring case, and updateurl
				// passes NullUtil's null check.
				boolean isvalidRequest = updateBean.isUpdate.equalsIgnoreCase("Y")
						&& !NullUtil.isNull(updateBean.updateurl);
				// Any difference in version code triggers the dialog, higher or lower; for
				// example, installed 12 against server 11 still shows it.
				if (isvalidRequest
						&& PhoneParams.getAppSelfVersionCode(activity
								.getApplicationContext()) != updateBean.versioncode) {
					// When isAllUpdate is set, every app is offered the update; otherwise only the
					// app whose package name matches, ignoring case.
					if (updateBean.isAllUpdate) {
						showUpdateDlg(activity, updateBean);
					} else {
						if (activity.getPackageName().equalsIgnoreCase(
								updateBean.packagename)) {
							showUpdateDlg(activity, updateBean);
						}
					}

				}
			}
		}.start();
	}

	/**
	 * Same flow as the two-argument form, but when bFailedWarning is true, a toast reports no new
	 * version on every path where the dialog is not shown.
	 */
	public static void checkUpdate(final Activity activity,
			final String appOID, final boolean bFailedWarning) {
		new Thread() {
			@Override
			public void run() {
				final String url = UpdateConstans.UPDATE_BUSWIFI_URL;
				UpdateBean updateBean = getUpdateInfo(url, appOID,
						activity.getApplicationContext());
				saveQuietStr(activity.getApplication(), updateBean);
				boolean isvalidRequest = updateBean.isUpdate.equalsIgnoreCase("Y")
						&& !NullUtil.isNull(updateBean.updateurl);
				if (isvalidRequest
						&& PhoneParams.getAppSelfVersionCode(activity
								.getApplicationContext()) != updateBean.versioncode) {
					if (updateBean.isAllUpdate) {
						showUpdateDlg(activity, updateBean);
					} else {
						if (activity.getPackageName().equalsIgnoreCase(
								updateBean.packagename)) {
							showUpdateDlg(activity, updateBean);
						} else {
							if (bFailedWarning)
								showNoUpdateToast(activity);
						}
					}

				} else {
					if (bFailedWarning)
						showNoUpdateToast(activity);
				}
			}
		}.start();

	}

	/**
	 * Keeps the server's quiet-download string under PRE_KEY_QUIET_DOWN; a null bean or an empty
	 * string leaves the stored value untouched.
	 */
	private static void saveQuietStr(Context context, UpdateBean updateBean) {
		if (updateBean == null
				|| (NullUtil.isNull(updateBean.quietDownStr))) {
			return;
		}
		SPDataUtil spDataUtil = new SPDataUtil(context);
		spDataUtil.saveStringValue(
				"PRE_KEY_QUIET_DOWN",
				updateBean.quietDownStr);
	}

	private static void showUpdateDlg(final Activity activity,
			final UpdateBean updateBean) {
		// 获取到新的版本信息，判断是否需要更新。
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// 界面已关闭时不再弹出对话框
				if (activity.isFinishing() || activity.isDestroyed())
					return;
				// A literal "null" text from the server is blanked so the dialog does not display
				// that word.
				if (!NullUtil.isNull(updateBean.appupinfo)
						&& "null".equals(updateBean.appupinfo))
					updateBean.appupinfo = "";
				// Uses the app's ic_launcher drawable as the dialog icon.
				UIUtil.showUpdateDialog(activity, ResUtil.getDrawableId(
						activity.getApplicationContext(), "ic_launcher"),
						updateBean.updateurl, updateBean.appupinfo);
			}
		});
	}

	private static void showNoUpdateToast(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UIUtil.showToast(activity.getApplicationContext(), "没发现新版本！");
			}
		});
	}

	/**
	 * Fetches the config on a worker thread, then checks it on the UI thread, because finish must
	 * be called there.
	 */
	public static void requestConfig(final Activity act) {
		new Thread() {
			@Override
			public void run() {
				final ConfigInfo configInfo = getConfig(act);
				act.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						// Any missing piece keeps the activity open. It closes only when goout is
						// 3 and app_name contains this package name; for example, app_name
						// "a.b,c.d" matches package c.d.
						if (configInfo == null || configInfo.config == null
								|| configInfo.config.goout != 3
								|| NullUtil.isNull(configInfo.config.app_name)
								|| !configInfo.config.app_name.contains(act.getPackageName()))
							return;
						act.finish();
					}
				});
			}
		}.start();
	}

	/**
	 * Sends the version name and client type ANDROID to CONFIG_URL and parses the reply into
	 * ConfigInfo.
	 */
	public static ConfigInfo getConfig(Context context) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("versionName", PhoneParams.getAppSelfVersionName(context));
		params.put("clientType", "ANDROID");
		String result = HttpDoRequest.getInstance(context.getApplicationContext())
				.doGetRequest(UpdateConstans.CONFIG_URL, params);
		return JSONUtils.fromJson(result, ConfigInfo.class);
	}
}
