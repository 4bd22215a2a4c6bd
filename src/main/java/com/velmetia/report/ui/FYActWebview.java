/*
 * Shows a WebView with JavaScript enabled and loads the address passed in the webview_url extra.
 */
package com.velmetia.report.ui;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velmeria.mfzx.R;

/**
 * 网页首页，加载 Intent 中 webview_url 的地址
 */
public class FYActWebview extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_webview);
		WebView webView = (WebView) findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		// 链接在本页面内打开
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(getIntent().getStringExtra("webview_url"));
	}
}
