/*
 * Checks for an 11-digit string of 1, then 3 to 9, then nine digits. For example, "13800000000"
 * passes and "12800000000" fails.
 */
package com.obnerel.commonsurport.util;

import java.util.regex.Pattern;

public class RegExUtil {
	private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

	/** 11 位大陆手机号 */
	public static boolean isPhoneNumber(String str) {
		return str != null && PHONE.matcher(str).matches();
	}
}
