package com.obnerel.commonsurport.util;

import java.util.Map;

public class NullUtil {
	/** null 或空字符串 */
	public static boolean isNull(String str) {
		return str == null || str.length() == 0;
	}

	/** 只判断 null：空的 Map 仍然发送 */
	public static boolean isNull(Map<?, ?> map) {
		return map == null;
	}
}
