/*
 * Gates android.util.Log output behind a static flag and, separately, appends timestamped lines to
 * mlog.log in the app's files directory. save ignores the flag and does nothing until setContext
 * has run. Both settings are static and shared by every caller.
 */
package com.obnerel.commonsurport;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日志工具：开启时输出到 android.util.Log，save 把日志追加到应用自己目录下的日志文件
 */
public class MLog {
	private static final String LOG_FILE = "mlog.log";
	private static boolean bLogEnable = false;
	private static Context mContext;

	public static void setLogEnable(boolean enable) {
		bLogEnable = enable;
	}

	public static void setContext(Context context) {
		mContext = context;
	}

	public static void d(String tag, String msg) {
		if (bLogEnable)
			Log.d(tag, msg);
	}

	public static void i(String tag, String msg) {
		if (bLogEnable)
			Log.i(tag, msg);
	}

	public static void e(String tag, String msg) {
		if (bLogEnable)
			Log.e(tag, msg);
	}

	public static void e(String tag, String msg, Throwable tr) {
		if (bLogEnable)
			Log.e(tag, msg, tr);
	}

	/** 把一行日志追加到日志文件，未设置 Context 时不保存 */
	public static synchronized void save(String tag, String msg) {
		if (mContext == null)
			return;
		// Locale.US keeps the digits ASCII, so each saved line starts with a fixed 19-character
		// time.
		String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
		try (FileWriter writer = new FileWriter(new File(mContext.getFilesDir(), LOG_FILE), true)) {
			writer.write(time + " " + tag + ": " + msg + "\n");
		} catch (IOException e) {
			// The failure goes through e(), so it only shows while logging is enabled.
			e(tag, "save() failed", e);
		}
	}
}
