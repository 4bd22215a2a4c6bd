/*
 * Tests the reset-password screen. The full flow gets a code through ActForget, resets the
 * password with it, confirms the dialog, lands on the home page and then logs in with the new
 * password. Other tests check the order of the local checks and that a wrong code shows the
 * server's text. StubServer's accounts are shared by every test in the JVM, so the first test sets
 * the changed password back afterwards.
 */
package com.velmetia.report.ui;

import static com.velmetia.report.ui.Screen.assertMessage;
import static com.velmetia.report.ui.Screen.assertStarted;
import static com.velmetia.report.ui.Screen.edit;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.velmetia.report.bean.PResetPwd;
import com.velmetia.report.http.HttpDataUtil;
import com.velmeria.mfzx.R;
import com.velmeria.mfzx.StubTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ActModifyPwdTest extends StubTestBase {
	private static final String ACCOUNT = "13900000000";
	private final Context app = RuntimeEnvironment.getApplication();
	private final SharedPreferences sp = app.getSharedPreferences("sp_data", 0);
	private ActModifyPwd act;

	private void reset(String pwd, String confirm) {
		edit(act, R.id.pwd_layout, R.id.pwd_edit).setText(pwd);
		// Both fields use the same pwd_edit id inside different included layouts, so the outer
		// layout id picks the field.
		edit(act, R.id.pwd_confirm_layout, R.id.pwd_edit).setText(confirm);
		act.findViewById(R.id.modify_btn).performClick();
	}

	@Test
	public void codeFromForgetResetsPassword() throws Exception {
		ActForget forget = Robolectric.buildActivity(ActForget.class).setup().get();
		edit(forget, R.id.account_layout, R.id.account_edit).setText(ACCOUNT);
		forget.findViewById(R.id.code_layout).findViewById(R.id.right_layout).performClick();
		// The code exists in StubServer only once the answer has arrived, which the success toast
		// marks.
		waitUntil(() -> forget.getString(R.string.code_success).equals(ShadowToast.getTextOfLatestToast()));
		String code = server.lastCode(ACCOUNT);
		// The code field inside code_layout reuses the account_edit id.
		edit(forget, R.id.code_layout, R.id.account_edit).setText(code);
		forget.findViewById(R.id.next_btn).performClick();
		Intent next = assertStarted(forget, ActModifyPwd.class);
		// ActForget hands the account and code on through sp_data, where ActModifyPwd picks them
		// up, as wrongCodeShowsServersMessage also relies on.
		assertEquals(code, sp.getString("PRE_KEY_code", null));
		assertEquals(ACCOUNT, sp.getString("PRE_KEY_account", null));

		act = Robolectric.buildActivity(ActModifyPwd.class, next).setup().get();
		reset("newpw99", "newpw99");
		waitUntil(() -> ShadowDialog.getLatestDialog() instanceof FengyuDlg);
		Dialog dlg = ShadowDialog.getLatestDialog();
		View dlgView = dlg.getWindow().getDecorView();
		assertEquals("密码重置成功", Screen.text(dlgView, com.sybera.R.id.uniform_dialog_content));
		dlgView.findViewById(com.sybera.R.id.uniform_dialog_okBtn).performClick();
		Intent web = assertStarted(act, FYActWebview.class);
		assertEquals("https://app.service.example/mobile/home?", web.getStringExtra("webview_url"));
		assertEquals(1, HttpDataUtil.login(app, ACCOUNT, "newpw99").code);

		// Sets the stub account back for other tests in this JVM.
		HttpDataUtil.getCode(app, ACCOUNT);
		PResetPwd back = new PResetPwd();
		back.account = ACCOUNT;
		back.password = "abc123";
		back.code = server.lastCode(ACCOUNT);
		assertEquals(1, HttpDataUtil.resetPwd(app, back).code);
	}

	@Test
	public void checksRunInOrder() {
		act = Robolectric.buildActivity(ActModifyPwd.class).setup().get();
		// The checks run in this order: empty field, mismatch, format, then the missing code. abc
		// fails the format check and abc123 passes it. Each click shows one toast, so there are
		// four in all.
		reset("", "abc");
		assertMessage(act, act.getString(R.string.two_pwd_empty));
		reset("abc", "abcd");
		assertMessage(act, act.getString(R.string.two_pwd_not_equals));
		reset("abc", "abc");
		assertMessage(act, act.getString(R.string.pwd_format));
		reset("abc123", "abc123");
		assertMessage(act, act.getString(R.string.code_null));
		assertEquals(4, ShadowToast.shownToastCount());
	}

	@Test
	public void wrongCodeShowsServersMessage() throws Exception {
		// The stored code x never equals StubServer's six-digit code, so /reset answers 验证码错误 and
		// the screen shows that text unchanged.
		sp.edit().putString("PRE_KEY_account", ACCOUNT).putString("PRE_KEY_code", "x").commit();
		act = Robolectric.buildActivity(ActModifyPwd.class).setup().get();
		reset("abc456", "abc456");
		assertEquals(View.GONE, act.findViewById(R.id.toast_view).getVisibility());
		waitUntil(() -> ShadowToast.shownToastCount() == 1);
		assertMessage(act, "验证码错误");
	}
}
