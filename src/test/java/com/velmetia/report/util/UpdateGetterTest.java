/*
 * Tests UpdateGetter.checkUpdate on an entry screen that makes no check of its own. A newer
 * version gives a cancelable FengyuDlg whose OK button opens the download URL with ACTION_VIEW and
 * closes the dialog. An up-to-date app or a finished screen gives no dialog. The static
 * bShowUpdateDlg flag is reset before each test because checkShowsNothing expects it to be false
 * afterwards.
 */
package com.velmetia.report.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velmetia.report.http.HttpDataUtil;
import com.velmetia.report.ui.ActTiyan;
import com.velmetia.report.ui.FengyuDlg;
import com.velmetia.report.ui.Screen;
import com.velmeria.mfzx.R;
import com.velmeria.mfzx.StubTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class UpdateGetterTest extends StubTestBase {
	private final Context app = RuntimeEnvironment.getApplication();
	private Activity act;

	@Before
	public void screenWithoutOwnCheck() {
		// to_login=false: the entry screen makes no update check of its own.
		act = Robolectric.buildActivity(ActTiyan.class, new Intent(app, ActTiyan.class).putExtra("to_login", false)).setup().get();
		UpdateGetter.bShowUpdateDlg = false;
	}

	@Test
	public void newerVersionOffersDownload() throws Exception {
		UpdateGetter.checkUpdate(act);
		waitUntil(() -> ShadowDialog.getLatestDialog() instanceof FengyuDlg);
		Dialog dlg = ShadowDialog.getLatestDialog();
		View v = dlg.getWindow().getDecorView();
		assertEquals(act.getString(R.string.update_title), Screen.text(v, com.sybera.R.id.uniform_dialog_title));
		assertEquals(act.getString(R.string.update_content), Screen.text(v, com.sybera.R.id.uniform_dialog_content));
		assertEquals(act.getString(R.string.update_ok_text), Screen.text(v, com.sybera.R.id.uniform_dialog_okBtn));
		assertTrue(shadowOf(dlg).isCancelable()); // is_replace 0
		assertTrue(shadowOf(dlg).isCancelableOnTouchOutside());

		v.findViewById(com.sybera.R.id.uniform_dialog_okBtn).performClick();
		Intent browse = shadowOf(act).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browse.getAction());
		// The intent carries the download URL from the update answer unchanged.
		assertEquals("http://www.report-service.example:30400/files/app-2.apk", browse.getDataString());
		assertFalse(dlg.isShowing());
	}

	/** Runs a check until its worker thread ends, and expects no dialog. */
	private void checkShowsNothing() throws Exception {
		UpdateGetter.checkUpdate(act);
		// The check runs on a thread whose class is nested in UpdateGetter. Joining each such
		// thread waits for the answer, and idling the main looper then runs anything it posted, so
		// a missing dialog means none was shown, not that it was late.
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t.getClass().getEnclosingClass() == UpdateGetter.class)
				t.join(15000);
		shadowOf(act.getMainLooper()).idle();
		assertNull(ShadowDialog.getLatestDialog());
		assertFalse(UpdateGetter.bShowUpdateDlg);
	}

	@Test
	public void noNewerVersionShowsNoDialog() throws Exception {
		// With version code 2, StubServer answers code 1 (up to date), which the direct getUpdate
		// call confirms before the check runs.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
		assertEquals(1, HttpDataUtil.getUpdate(act).code);
		checkShowsNothing();
	}

	@Test
	public void screenClosedBeforeTheAnswerShowsNoDialog() throws Exception {
		// The screen is finished first, so the answer must not open a dialog on it.
		act.finish();
		checkShowsNothing();
	}
}
