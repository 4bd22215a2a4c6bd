/*
 * Checks that FYActWebview loads exactly the URL in its webview_url extra and turns JavaScript on.
 * No server is needed, so the test uses the Robolectric runner directly rather than StubTestBase.
 */
package com.velmetia.report.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.velmeria.mfzx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FYActWebviewTest {
	@Test
	public void loadsGivenUrlWithJavaScript() {
		String url = "https://app.service.example/mobile/home?user_id=1001&token=abc";
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FYActWebview.class).putExtra("webview_url", url);
		WebView web = Robolectric.buildActivity(FYActWebview.class, intent).setup().get().findViewById(R.id.webview);
		// Robolectric's WebView shadow only records the URL, so no page is fetched.
		assertEquals(url, shadowOf(web).getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());
	}
}
