/*
 * Wraps the private SharedPreferences file "sp_data" with typed getters and savers. Other code and
 * the tests also read this file by name.
 */
package com.obnerel.commonsurport.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写
 */
public class SPDataUtil {
	private static final String SP_NAME = "sp_data";
	private final SharedPreferences mSp;

	public SPDataUtil(Context context) {
		mSp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
	}

	public String getStringValue(String key) {
		// A missing key reads as "", not null; getLongValue likewise defaults to 0.
		return getStringValue(key, "");
	}

	public String getStringValue(String key, String defValue) {
		return mSp.getString(key, defValue);
	}

	public void saveStringValue(String key, String value) {
		// commit writes to disk before returning, so a saved value survives even if the process
		// ends right after.
		mSp.edit().putString(key, value).commit();
	}

	public long getLongValue(String key) {
		return mSp.getLong(key, 0);
	}

	public void saveLongValue(String key, long value) {
		mSp.edit().putLong(key, value).commit();
	}

	public int getIntValue(String key, int defValue) {
		return mSp.getInt(key, defValue);
	}

	public void saveIntValue(String key, int value) {
		mSp.edit().putInt(key, value).commit();
	}

	public void saveBooleanValue(String key, boolean value) {
		mSp.edit().putBoolean(key, value).commit();
	}
}
