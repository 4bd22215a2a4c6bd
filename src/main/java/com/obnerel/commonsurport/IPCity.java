/*
 * Looks up the caller's city data from an IP lookup service and hands the parsed IPCityBean to a
 * callback on the activity's UI thread. getIPCity does the blocking request and parsing.
 * requestIPCity runs it on a background thread and calls onSuccess for a non-null bean and
 * onFailed for a null one.
 */
package com.obnerel.commonsurport;

import android.app.Activity;
import android.content.Context;

import com.obnerel.commonsurport.bean.IPCityBean;
import com.velmetia.report.http.impl.HttpDoRequest;
import com.obnerel.commonsurport.json.JSONUtils;
import com.obnerel.commonsurport.util.NullUtil;

public class IPCity {
	private static final String TAG = IPCity.class.getSimpleName();

	private static final String IPCITY_URL = "http://pv.sohu.com/cityjson";

	public interface IPCityCallback {
		void onSuccess(IPCityBean ipCityBean);

		void onFailed();

	}

	public static void requestIPCity(final Activity act,
			final IPCityCallback callback) {
		new Thread() {

			@Override
			public void run() {
				final IPCityBean ipCityBean = getIPCity(act);
				act.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						if (ipCityBean != null) {
							callback.onSuccess(ipCityBean);
						} else {
							callback.onFailed();
						}

					}
				});
				
			}
		}.start();

	}
	
	public static IPCityBean getIPCity(Context context) {

		String result = HttpDoRequest.getInstance(
				context.getApplicationContext()).doGetRequest(IPCITY_URL, null);
		if (!NullUtil.isNull(result)) {
			int index = result.indexOf("{");
			// The reply wraps a JSON object in script text. When '{' is not the first character,
			// this keeps everything from '{' up to, but not including, the last character.
			// Example: x = {"a":1}; becomes {"a":1}.
			if (index > 0) {
				result = result.substring(index, result.length() - 1);
			}
		}
		MLog.d(TAG, "" + result);
		IPCityBean bean = JSONUtils.fromJson(result, IPCityBean.class);
		return bean;

	}
	

}
