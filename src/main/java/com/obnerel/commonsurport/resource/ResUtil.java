/*
 * Looks up resource ids by name in the app's own package through Resources.getIdentifier. A
 * missing name yields 0, which callers must check before using the id.
 */
package com.obnerel.commonsurport.resource;

import android.content.Context;

/** 按名字查找资源 id，找不到时为 0 */
public class ResUtil {
	public static int getDrawableId(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}

	public static int getId(Context context, String name) {
		return context.getResources().getIdentifier(name, "id", context.getPackageName());
	}
}
