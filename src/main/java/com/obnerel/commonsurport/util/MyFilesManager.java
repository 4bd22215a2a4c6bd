/*
 * Names subfolders of the app's internal files directory, creating them on each call. The paths
 * end with a slash so callers can append a file name, as in ".../files/crash/".
 */
package com.obnerel.commonsurport.util;

import android.content.Context;

import java.io.File;

/**
 * 应用目录下的文件夹，返回的路径以 "/" 结尾
 */
public class MyFilesManager {
	private static String getDir(Context context, String name) {
		File dir = new File(context.getFilesDir(), name);
		dir.mkdirs();
		return dir.getAbsolutePath() + "/";
	}

	public static String getCrashFilePath(Context context) {
		return getDir(context, "crash");
	}

	public static String getMp3Dir(Context context) {
		return getDir(context, "mp3");
	}
}
