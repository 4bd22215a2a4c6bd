/*
 * Downloads a URL to a file in a chosen directory with Apache HttpClient and reports the outcome
 * through a DownLister callback. startDownload names the file from the URL plus an extension. It
 * reuses an existing file whose length equals the server's content length; otherwise it deletes
 * that file and streams the body in 1 KB chunks, updating downloadSize so other code can read
 * progress against fileSize. Streams and the client are closed in finally. The method is
 * synchronized, so one instance runs one download at a time.
 */
package com.obnerel.commonsurport.downlaoder;

import android.content.Context;

import com.obnerel.commonsurport.MLog;
import com.obnerel.commonsurport.util.FileUtil;
import com.obnerel.commonsurport.util.MyFilesManager;
import com.obnerel.commonsurport.util.StringUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class Downloader {
	private final static String TAG = "Downloader";
	/**
	 * Replaced in the constructor by MyFilesManager's directory. Paths are built by plain
	 * concatenation, so the directory must end with a separator.
	 */
	private String fileDir = "/mnt/sdcard/download/";// 文件路径，起决定作用的其实是这个参数
	private String fileName;

	public long downloadSize = 0;
	/**
	 * Set from the response content length, which is negative when the server sends none.
	 */
	public long fileSize = 1;

	public Downloader(Context context) {
		super();
		fileDir = MyFilesManager.getMp3Dir(context);
	}

	public void setFileDir(String dir) {
		this.fileDir = dir;
	}

	public interface DownLister {
		void onFailed(String url, String filePath);

		void onSuccess(String url, String filePath);
	}

	/**
	 * Blocks until done and returns true only when the file is complete on disk, either reused or
	 * freshly written; a non-2xx status or an exception calls onFailed and returns false.
	 */
	public synchronized boolean startDownload(String urlStr, String extension,
			DownLister dlr) {
		MLog.d(TAG, "urlStr=" + urlStr);
		boolean bRst = false;
		InputStream is = null;
		BufferedInputStream bis = null;
		FileOutputStream fos = null;
		HttpGet httpGet = null;
		DefaultHttpClient httpClient = null;

		// Reset on each call so progress readers start the new download from zero.
		downloadSize = 0;
		try {
			httpGet = new HttpGet(urlStr);
			HttpParams params = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(params, 10000);
			HttpConnectionParams.setSoTimeout(params, 10000);

			httpClient = new DefaultHttpClient(params);
			// Retries a failed request up to three times, including requests already sent.
			httpClient.setHttpRequestRetryHandler(new DefaultHttpRequestRetryHandler(3, true));
			HttpResponse httpResponse = httpClient.execute(httpGet);
			int nStateCode = httpResponse.getStatusLine().getStatusCode();
			// Set before the status check so that onFailed also receives the full target path.
			this.fileName = getFileName(urlStr, extension);
			// Both 200 and 206 count as success; any other status reports failure without touching
			// the disk.
			if (HttpURLConnection.HTTP_OK != nStateCode
					&& HttpURLConnection.HTTP_PARTIAL != nStateCode) {
				if (dlr != null) {
					dlr.onFailed(urlStr, fileDir + this.fileName);
				}
			} else {
				HttpEntity httpEntity = httpResponse.getEntity();
				is = httpEntity.getContent();
				fileSize = httpEntity.getContentLength();
				File file = new File(fileDir + this.fileName);
				MLog.d(TAG, "Downloader() fileDir=" + fileDir);
				boolean bDownloaded = false;
				if (file.exists()) {
					MLog.d(TAG, "local fileSize= " + file.length()
							+ "  web fileSize=" + fileSize);
					// Length is the only completeness test; for example, a 5000-byte local file
					// against a 5000-byte response is reused and the body is never read.
					if (file.length() == fileSize) {
						downloadSize = fileSize;
						if (dlr != null) {
							dlr.onSuccess(urlStr, fileDir + this.fileName);
						}
						bDownloaded = true;
						bRst = true;
					} else {
						FileUtil.deleteFile(file);
					}
				}
				if (!bDownloaded) {
					bis = new BufferedInputStream(is);
					fos = new FileOutputStream(file);
					byte[] buffer = new byte[1024];
					int nCount = 0;
					while (true) {
						nCount = bis.read(buffer, 0, 1024);
						// A read of -1 at end of stream, or of 0, ends the loop.
						if (nCount <= 0)
							break;
						fos.write(buffer, 0, nCount);
						fos.flush();
						downloadSize += nCount;
					}
					if (dlr != null) {
						dlr.onSuccess(urlStr, fileDir + this.fileName);
					}
					bRst = true;
				}
			}
		} catch (Exception e) {
			// An exception, including an I/O failure mid-write, leaves any partial file in place;
			// the next call deletes it unless its length happens to match.
			MLog.e(TAG, "", e);
			if (dlr != null) {
				dlr.onFailed(urlStr, fileDir + this.fileName);
			}
		} finally {

			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					MLog.e(TAG, "", e);
				}
			}
			if (bis != null) {
				try {
					bis.close();
				} catch (IOException e) {
					MLog.e(TAG, "", e);
				}
			}
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					MLog.e(TAG, "", e);
				}
			}
			// Aborting the request and shutting down the connection manager release the connection
			// on every path, including after an exception.
			closeHttp(httpGet, httpClient);
		}
		return bRst;
	}

	private void closeHttp(HttpRequestBase request, DefaultHttpClient client) {
		if (request != null) {
			try {
				request.abort();
			} catch (Exception e) {
				MLog.e(TAG, "", e);
			}
		}
		if (client != null) {
			try {
				client.getConnectionManager().shutdown();
			} catch (Exception e) {
				MLog.e(TAG, "", e);
			}
		}
	}

	/**
	 * Appends typeName unchanged, so callers must include the dot, as in ".mp3".
	 */
	public String getFileName(String urlStr, String typeName) {
		String fileName = StringUtil.urlToFileName(urlStr);
		return fileName + typeName;
	}

	public String getFileDir() {
		return fileDir;
	}

	/**
	 * Gives the same path that startDownload writes to, so callers can look for a finished file
	 * without downloading.
	 */
	public File getDownloadFile(String url, String exten) {
		return new File(fileDir + getFileName(url, exten));
	}
}
