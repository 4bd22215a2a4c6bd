/*
 * Holds two checked exceptions: one for HTTP request failures and one for cache file read or write
 * failures. Each can carry a message or wrap a cause.
 */
package com.obnerel.commonsurport;

/**
 * 网络请求与缓存读写的异常
 */
public class MyException {
	public static class AndroidHttpException extends Exception {
		public AndroidHttpException(String msg) {
			super(msg);
		}

		public AndroidHttpException(Throwable cause) {
			super(cause);
		}
	}

	public static class AndroidCacheException extends Exception {
		public AndroidCacheException(String msg) {
			super(msg);
		}

		public AndroidCacheException(Throwable cause) {
			super(cause);
		}
	}
}
