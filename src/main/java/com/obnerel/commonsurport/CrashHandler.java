/*
 * Installs a process-wide handler for uncaught exceptions that records the crash with app and
 * device details, writes it to a crash file, uploads it, and then kills the process, sometimes
 * scheduling a relaunch first. getInstance returns the shared object, and init must run before any
 * crash so that the context, the previous default handler and the preferences helper are set. On a
 * crash, uncaughtException first updates the persisted crash time and count, which decides
 * isNeedRestart. Then customDealwithException collects device info and saves and uploads the log,
 * and only after that come the alarm and the process kill. A null exception is passed to the
 * previous handler instead.
 */
package com.obnerel.commonsurport;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.widget.Toast;

import com.velmetia.report.http.impl.HttpDoRequest;
import com.obnerel.commonsurport.util.MyFilesManager;
import com.obnerel.commonsurport.util.PhoneParams;
import com.obnerel.commonsurport.util.SPDataUtil;
import com.obnerel.commonsurport.util.StringUtil;
import com.obnerel.commonsurport.util.SystemUitl;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

	private static final String TAG = "CrashHandler";
	private Context mContext;
	private Thread.UncaughtExceptionHandler mDefaultHandler;
	private static CrashHandler instance = null;
	private Map<String, String> mDeviceInfos = new HashMap<String, String>();

	private SPDataUtil mSpDataUtil;
	/**
	 * Milliseconds in one day: 24*60*60*1000 = 86,400,000. Crashes inside this window are counted
	 * together.
	 */
	private static long ONE_DAY = 24 * 60 * 60 * 1000;

	/**
	 * Loaded from preferences and written back by saveRestartTimeAndCounts. isNeedRestart stays
	 * true unless the count within the window reaches three.
	 */
	private int crashCount=0;
	private boolean isNeedRestart=true;
	private CrashHandler() {
	}

	/**
	 * Created lazily without synchronization, so the first caller creates the instance.
	 */
	public static CrashHandler getInstance() {
		if (instance == null)
			instance = new CrashHandler();
		return instance;
	}

	public void init(Context ctx) {
		mContext = ctx;
		// Keeps the previous handler so that crashes this class does not handle can still be
		// passed on.
		mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
		mSpDataUtil = new SPDataUtil(mContext);

	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// Must run before the restart decision below, because it sets isNeedRestart.
		saveRestartTimeAndCounts();
		boolean bSuccess = customDealwithException(ex);
		if (bSuccess) {

			if (isNeedRestart) {
				AlarmManager mgr = (AlarmManager) mContext
						.getSystemService(Context.ALARM_SERVICE);
				Intent intent1 = mContext.getPackageManager()
						.getLaunchIntentForPackage(mContext.getPackageName());

				intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				PendingIntent restartIntent = PendingIntent.getActivity(
						mContext, 0, intent1, PendingIntent.FLAG_CANCEL_CURRENT);
				// Relaunches the app's launch activity 2000 ms from now through the alarm, which
				// outlives the process killed below.
				mgr.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 2000,
						restartIntent);
			}

			// 等待提示显示后再结束进程
			SystemUitl.sleepNsecond(3000);
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(1);
		}
		// Reached only when customDealwithException returned false, which happens only for a null
		// exception, since the success branch ends the process.
		if (!bSuccess) {
			if (mDefaultHandler != null) {
				mDefaultHandler.uncaughtException(thread, ex);
			}
		}

	}


    /**
     * Reads the previous crash time, stores the current time and increments the stored count. If
     * the last crash was more than a day ago, the count restarts at 1. Example: with 2 stored and
     * a recent last crash, crashCount becomes 3, which turns the relaunch off.
     */
    private void saveRestartTimeAndCounts() {
		long lastTime = mSpDataUtil.getLongValue("crashTime");

		mSpDataUtil.saveLongValue("crashTime", System.currentTimeMillis());

		crashCount = mSpDataUtil.getIntValue("crashCount", 0);
		MLog.d(TAG, "crashCount="+crashCount);
		crashCount++;
		isNeedRestart=true;
		if (System.currentTimeMillis() > lastTime + ONE_DAY) {
			mSpDataUtil.saveIntValue("crashCount", 1);
		}
		else{
			if (crashCount>=3) {
				isNeedRestart=false;
			}
			mSpDataUtil.saveIntValue("crashCount", crashCount);
		}
    }


	private boolean customDealwithException(Throwable ex) {
		if (ex == null) {
			return false;
		}
		MLog.e(TAG, "dealwithException() e= ", ex);
		// Shows the message from a new thread that prepares its own Looper, because a Toast needs
		// one. The sleep in uncaughtException gives the toast time to appear.
		new Thread() {
			@Override
			public void run() {
				Looper.prepare();
				Toast.makeText(mContext, "很抱歉,程序出现异常,即将退出.",
						Toast.LENGTH_LONG).show();
				Looper.loop();
			}
		}.start();
		// Must come before saveCrashLog, which writes the device map at the top of the log.
		collectDeviceInfo(mContext);
		saveCrashLog(ex);
		
		
		return true;
	}

	/**
	 * Builds key=value lines from mDeviceInfos, then appends the stack trace and each chained
	 * cause. It writes the result to a timestamped file in the crash directory, logs the trace and
	 * uploads the whole text. Errors are logged and not rethrown, so the caller still goes on to
	 * kill the process.
	 */
	private void saveCrashLog(Throwable ex) {

		StringBuffer sb = new StringBuffer();
		for (Map.Entry<String, String> entry : mDeviceInfos.entrySet()) {
			String key = entry.getKey();
			String value = entry.getValue();
			sb.append(key + "=" + value + "\n");
		}

		Writer writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		ex.printStackTrace(printWriter);
		Throwable cause = ex.getCause();
		while (cause != null) {
			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}
		printWriter.close();
		String result = writer.toString();
		sb.append(result);
		FileOutputStream fos = null;
		try {
			long timestamp = System.currentTimeMillis();
			String time = StringUtil.getFormatDate_HHMMSS(timestamp);
			
			// Combines the formatted time with the raw millisecond timestamp, so two crashes
			// within the same second still get different names.
			String fileName = "crash_" + time + "_" + timestamp + ".log";
			String path = MyFilesManager.getCrashFilePath(mContext);
			fos = new FileOutputStream(path + fileName);
			if (null != fos) {
				fos.write(sb.toString().getBytes());
			}
			MLog.save(TAG, result);
			upCrash(mContext, sb.toString());
		} catch (Exception e) {
			MLog.e(TAG, "saveCrashLog() exception", e);
		}
		finally{
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					MLog.e(TAG, "", e);
				}
			}
		}

	}

	private void collectDeviceInfo(Context ctx) {
		mDeviceInfos.put("versionName", PhoneParams.getAppSelfVersionName(ctx));
		mDeviceInfos.put("versionCode",
				"" + PhoneParams.getAppSelfVersionCode(ctx));
		// Reflects over every declared field of Build and stores each field's name with its value
		// as text. A field that cannot be read is logged and skipped.
		Field[] fields = Build.class.getDeclaredFields();
		for (Field field : fields) {
			try {
				field.setAccessible(true);
				mDeviceInfos.put(field.getName(), field.get(null).toString());
				MLog.i(TAG, field.getName() + " : " + field.get(null));
			} catch (Exception e) {
				MLog.e(TAG, "collectDeviceInfo() e=", e);
			}
		}
	}
	
	/**
	 * Uploads on a separate thread but joins it, so the caller blocks until doUp returns and the
	 * process is killed only afterwards.
	 */
	private void upCrash(final Context context, final String content) throws InterruptedException {
		 Thread upThread = new Thread(){
			public void run() {
				super.run();
				doUp(context, content);
			};
		};
		upThread.start();
		// 进程随后就被结束，等上传完成
		upThread.join();
	}
	
	/**
	 * Sends the crash text together with the stored user name and token and fixed product, level
	 * and client fields as a PUT request.
	 */
	private void doUp(Context context, String content){
		
		SPDataUtil sPrefUtil = new SPDataUtil(context);
		String loginName = sPrefUtil.getStringValue("userName");
		String token = sPrefUtil.getStringValue("token");
		
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("phoneNumber", loginName);
		paramsMap.put("userToken", token);
		paramsMap.put("productCode", "GAME_BOOSTER");
		paramsMap.put("versionName", PhoneParams.getAppSelfVersionName(context));
		paramsMap.put("userOperation", "AA");
		paramsMap.put("exceptionMsg", content);
		paramsMap.put("exceptionLevel", "CRITICAL");
		paramsMap.put("clientType", "ANDROID");
		
		HttpDoRequest.getInstance(context.getApplicationContext()).doPutRequest("http://i.crashlog.example:28030/platform/manager/exception", paramsMap, token);

	}
}
