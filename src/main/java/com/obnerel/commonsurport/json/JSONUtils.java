/*
 * Wraps one shared Gson instance to turn JSON text into objects, mapping blank input and parse
 * errors to null.
 */
package com.obnerel.commonsurport.json;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class JSONUtils {
	private static final Gson GSON = new Gson();

	/** 解析失败或内容为空时返回 null */
	public static <T> T fromJson(String json, Class<T> clazz) {
		if (json == null || json.trim().length() == 0)
			return null;
		try {
			return GSON.fromJson(json, clazz);
		} catch (JsonParseException e) {
			return null;
		}
	}
}
