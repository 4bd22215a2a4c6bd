/*
 * Tests the entry screen. With nothing saved, it checks for an update, shown as a FengyuDlg, and
 * offers login or a trial; the trial opens the home page with user_id=0 and stores the trial flag.
 * With a saved account and password, it goes straight to ActLogin and finishes.
 */
package com.velmetia.report.ui;

import static com.velmetia.report.ui.Screen.assertStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.obnerel.commonsurport.util.SPDataUtil;
import com.velmeria.mfzx.R;
import com.velmeria.mfzx.StubTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ActTiyanTest extends StubTestBase {
	private final Context app = RuntimeEnvironment.getApplication();

	@Test
	public void entryChecksUpdateAndOpensLoginOrTrial() throws Exception {
		ActTiyan act = Robolectric.buildActivity(ActTiyan.class).setup().get();
		// The dialog appears because StubServer knows a higher version code than the app's own.
		waitUntil(() -> ShadowDialog.getLatestDialog() instanceof FengyuDlg);
		Dialog dlg = ShadowDialog.getLatestDialog();
		assertTrue(dlg.isShowing());
		assertEquals(act.getString(R.string.update_title), Screen.text(dlg.getWindow().getDecorView(), com.sybera.R.id.uniform_dialog_title));

		act.findViewById(R.id.login_btn).performClick();
		assertStarted(act, ActLogin.class);
		act.findViewById(R.id.tiyan_btn).performClick();
		Intent web = assertStarted(act, FYActWebview.class);
		assertEquals("https://app.service.example/mobile/home?user_id=0", web.getStringExtra("webview_url"));
		assertTrue(app.getSharedPreferences("sp_data", 0).getBoolean("PRE_KEY_is_tiyan", false));
	}

	@Test
	public void savedLoginGoesStraightToLogin() {
		SPDataUtil sp = new SPDataUtil(app);
		sp.saveStringValue("PRE_KEY_account", "13800000000");
		sp.saveStringValue("PRE_KEY_password", "123456");
		// No dialog is awaited here; the saved login alone sends the screen on to ActLogin.
		ActTiyan act = Robolectric.buildActivity(ActTiyan.class).setup().get();
		assertStarted(act, ActLogin.class);
		assertTrue(act.isFinishing());
	}
}
