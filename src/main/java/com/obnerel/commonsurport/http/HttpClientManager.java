/*
 * Builds one lazily created, process-wide DefaultHttpClient over a pooled connection manager and
 * hands it to callers. Routes come from the default ProxySelector, so the http.proxyHost and
 * http.proxyPort system properties decide whether requests go through a proxy. The tests use this
 * to send requests to a stub server or to a closed port.
 */
package com.obnerel.commonsurport.http;

import android.content.Context;

import java.net.ProxySelector;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.impl.conn.ProxySelectorRoutePlanner;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * 共享的 HttpClient：多线程安全，按系统代理设置（http.proxyHost/http.proxyPort）选择路由
 */
public class HttpClientManager {
	private static HttpClientManager instance = null;
	private final DefaultHttpClient mHttpClient;

	private HttpClientManager() {
		PoolingClientConnectionManager connManager = new PoolingClientConnectionManager();
		connManager.setDefaultMaxPerRoute(10);
		HttpParams params = new BasicHttpParams();
		// Both limits are 15000 ms: connecting, and waiting for data on an open socket, each fail
		// with an IOException after 15 seconds.
		HttpConnectionParams.setConnectionTimeout(params, 15000);
		HttpConnectionParams.setSoTimeout(params, 15000);
		mHttpClient = new DefaultHttpClient(connManager, params);
		mHttpClient.setRoutePlanner(new ProxySelectorRoutePlanner(connManager.getSchemeRegistry(), ProxySelector.getDefault()));
	}

	/**
	 * synchronized, so concurrent first calls create only one client and one pool.
	 */
	public static synchronized HttpClientManager getInstance(Context context) {
		if (instance == null) {
			instance = new HttpClientManager();
		}
		return instance;
	}

	public HttpClient getHttpClient() {
		return mHttpClient;
	}
}
