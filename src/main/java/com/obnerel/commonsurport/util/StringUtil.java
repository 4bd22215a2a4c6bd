/*
 * Formats times for use in file names and turns URLs into stable file names through MD5.
 */
package com.obnerel.commonsurport.util;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringUtil {
	/** 用于文件名的时间，如 2026-12-16_08-30-05 */
	public static String getFormatDate_HHMMSS(long time) {
		return new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(new Date(time));
	}

	/** 同一个 URL 得到同一个可作文件名的名字（MD5） */
	public static String urlToFileName(String url) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
			// BigInteger drops leading zeros, so %032x pads back to the full 32 hex digits of the
			// 16-byte digest.
			return String.format("%032x", new BigInteger(1, digest));
		} catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
			// This fallback name can start with a minus sign, because hashCode may be negative.
			return String.valueOf(url.hashCode());
		}
	}
}
