/*
 * Tests the login screen against StubServer. A correct account and password open FYActWebview on
 * the home URL carrying the returned user id and token, and save both fields in the sp_data
 * preferences. Saved values are prefilled, and bad input is rejected locally, each case with its
 * own message. A refused login and an unreachable proxy must hide the banner while the request
 * runs and show the matching message when it ends.
 */
package com.velmetia.report.ui;

import static com.velmetia.report.ui.Screen.assertMessage;
import static com.velmetia.report.ui.Screen.assertStarted;
import static com.velmetia.report.ui.Screen.edit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.velmeria.mfzx.R;
import com.velmeria.mfzx.StubTestBase;

import java.net.ServerSocket;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ActLoginTest extends StubTestBase {
	/**
	 * This is the same preferences file the screen saves to; savedLoginIsPrefilled writes to it
	 * before the screen is built.
	 */
	private final SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("sp_data", 0);
	private ActLogin act;

	/**
	 * Each test calls start() itself, so it can prepare preferences or the proxy port before the
	 * screen is created.
	 */
	private void start() {
		act = Robolectric.buildActivity(ActLogin.class).setup().get();
	}

	private void login(String account, String pwd) {
		edit(act, R.id.account_layout, R.id.account_edit).setText(account);
		edit(act, R.id.pwd_layout, R.id.pwd_edit).setText(pwd);
		act.findViewById(R.id.login_btn).performClick();
	}

	/** The request went out (the banner was hidden), then the answer's message came back. */
	private void assertAnswer(int msg) throws Exception {
		View banner = act.findViewById(R.id.toast_view);
		assertEquals(View.GONE, banner.getVisibility());
		// The background answer reaches the screen only when the main looper runs, which waitUntil
		// does every 20 ms for up to 15 s.
		waitUntil(() -> banner.getVisibility() == View.VISIBLE);
		assertMessage(act, act.getString(msg));
	}

	@Test
	public void goodLoginOpensHomeAndSavesLogin() throws Exception {
		start();
		assertEquals("登录", Screen.text(act.getWindow().getDecorView(), R.id.title_tv));
		login("13800000000", "123456");
		Intent[] web = new Intent[1];
		waitUntil(() -> (web[0] = shadowOf(act).getNextStartedActivity()) != null);
		assertEquals(FYActWebview.class.getName(), web[0].getComponent().getClassName());
		String url = web[0].getStringExtra("webview_url");
		// StubServer's token is the lower-case MD5 hex of the account, the time and random bytes,
		// hence 32 hex digits; 1001 is the id StubServer holds for this account.
		assertTrue(url, url.matches("https://app\\.service\\.example/mobile/home\\?user_id=1001&token=[0-9a-f]{32}"));
		assertEquals("13800000000", sp.getString("PRE_KEY_account", null));
		assertEquals("123456", sp.getString("PRE_KEY_password", null));
	}

	@Test
	public void savedLoginIsPrefilled() {
		sp.edit().putString("PRE_KEY_account", "13900000000").putString("PRE_KEY_password", "abc123").commit();
		start();
		assertEquals("13900000000", edit(act, R.id.account_layout, R.id.account_edit).getText().toString());
		assertEquals("abc123", edit(act, R.id.pwd_layout, R.id.pwd_edit).getText().toString());
	}

	@Test
	public void badInputGetsItsOwnMessageAndNoRequest() {
		start();
		// Each bad input is rejected without a request: an empty account or password, a ten-digit
		// account, and passwords of 5 and 17 characters. None of these saves the account.
		login("", "123456");
		assertMessage(act, act.getString(R.string.account_or_pwd_is_null));
		// The banner title shows the screen name 登录 beside the message.
		assertEquals("登录", Screen.text(act.findViewById(R.id.toast_view), R.id.toast_title_tv));
		login("13800000000", "");
		assertMessage(act, act.getString(R.string.account_or_pwd_is_null));
		login("1380000000", "123456");
		assertMessage(act, act.getString(R.string.account_not_phone));
		login("13800000000", "12345");
		assertMessage(act, act.getString(R.string.acount_or_pwd_failed));
		login("13800000000", "12345678901234567");
		assertMessage(act, act.getString(R.string.acount_or_pwd_failed));
		assertEquals("", sp.getString("PRE_KEY_account", ""));
		act.findViewById(com.sybera.R.id.toast_close_img).performClick();
		assertEquals(View.GONE, act.findViewById(R.id.toast_view).getVisibility());
	}

	@Test
	public void refusedLoginSaysAccountOrPasswordWrong() throws Exception {
		start();
		// 654321 is not this account's password in StubServer, so the answer is code 0 and no
		// password is saved.
		login("13800000000", "654321");
		assertAnswer(R.string.acount_or_pwd_failed);
		assertEquals("", sp.getString("PRE_KEY_password", ""));
	}

	@Test
	public void networkFailureSaysNetFailed() throws Exception {
		int closed;
		// Opening and closing a ServerSocket on port 0 yields a port with no listener, so the
		// proxy connection is refused and the app reports a network failure.
		try (ServerSocket s = new ServerSocket(0)) {
			closed = s.getLocalPort();
		}
		System.setProperty("http.proxyPort", String.valueOf(closed));
		try {
			start();
			login("13800000000", "123456");
			assertAnswer(R.string.net_failed);
		} finally {
			// Points the proxy back at StubServer for later tests, even when the assertion fails.
			System.setProperty("http.proxyPort", String.valueOf(server.port()));
		}
	}

	@Test
	public void eyeTogglesPasswordVisibility() {
		start();
		EditText pwd = edit(act, R.id.pwd_layout, R.id.pwd_edit);
		View eye = act.findViewById(R.id.pwd_layout).findViewById(R.id.pwd_show_img);
		assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
		// Each click switches between masked and plain text.
		eye.performClick();
		assertTrue(pwd.getTransformationMethod() instanceof HideReturnsTransformationMethod);
		eye.performClick();
		assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
	}

	@Test
	public void forgetLinkOpensForgotPassword() {
		start();
		act.findViewById(R.id.forget_tv).performClick();
		assertStarted(act, ActForget.class);
	}
}
