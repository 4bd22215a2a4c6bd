/*
 * Reads a whole cache file as UTF-8 text and turns a missing file or a read error into
 * AndroidCacheException.
 */
package com.obnerel.commonsurport.util;

import android.content.Context;

import com.obnerel.commonsurport.MyException.AndroidCacheException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class AndroidCacheUtils {
	/** 读取缓存文件内容 */
	public static String getCacheContent(Context context, File cacheFile) throws AndroidCacheException {
		// A null file is reported here too, with the message "no cache file: null".
		if (cacheFile == null || !cacheFile.exists()) {
			throw new AndroidCacheException("no cache file: " + cacheFile);
		}
		try {
			return new String(Files.readAllBytes(cacheFile.toPath()), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new AndroidCacheException(e);
		}
	}
}
