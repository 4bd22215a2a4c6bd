/*
 * Deletes a file or a whole directory tree depth first, since File.delete fails on a non-empty
 * directory. The result reflects only the top-level delete.
 */
package com.obnerel.commonsurport.util;

import java.io.File;

public class FileUtil {
	/** 删除文件，文件夹连同其内容一起删除 */
	public static boolean deleteFile(File file) {
		if (file == null || !file.exists())
			return false;
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children)
				deleteFile(child);
		}
		return file.delete();
	}
}
