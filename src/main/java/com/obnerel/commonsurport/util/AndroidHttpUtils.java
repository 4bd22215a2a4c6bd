/*
 * Performs a GET through the shared HttpClient and returns the body as UTF-8 text. Only on status
 * 200 does it overwrite the given cache file with that body. Network errors and any other status
 * become AndroidHttpException; a failed cache write becomes AndroidCacheException.
 */
package com.obnerel.commonsurport.util;

import android.content.Context;

import com.obnerel.commonsurport.MyException.AndroidCacheException;
import com.obnerel.commonsurport.MyException.AndroidHttpException;
import com.obnerel.commonsurport.http.HttpClientManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;

public class AndroidHttpUtils {
	/** GET 请求，cacheFile 不为空时把返回内容写入缓存文件 */
	public static String getJsonByGet(Context context, String url, File cacheFile)
			throws AndroidHttpException, AndroidCacheException {
		String body;
		try {
			HttpResponse response = HttpClientManager.getInstance(context).getHttpClient().execute(new HttpGet(url));
			// The body is read in full before the status check. This consumes the entity, so the
			// pooled connection can be reused even when a non-200 status throws.
			body = EntityUtils.toString(response.getEntity(), "utf-8");
			int code = response.getStatusLine().getStatusCode();
			if (code != 200) {
				throw new AndroidHttpException("status " + code + " for " + url);
			}
		} catch (IOException e) {
			throw new AndroidHttpException(e);
		}
		if (cacheFile != null) {
			try (FileOutputStream fos = new FileOutputStream(cacheFile)) {
				fos.write(body.getBytes("utf-8"));
			} catch (IOException e) {
				throw new AndroidCacheException(e);
			}
		}
		return body;
	}
}
