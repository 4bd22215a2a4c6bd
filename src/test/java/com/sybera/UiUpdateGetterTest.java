/*
 * Tests UiUpdateGetter's update check, both through the server behind StubTestBase and through
 * direct calls to showUpdateDlg with answers built by answer. A newer version gives a cancelable
 * dialog whose ok button closes it and opens the download link. Update type 2 gives a dialog that
 * neither back nor ok can close, though ok still opens the link. checkShowsNothing starts a check
 * and waits for its worker thread to end, so an absent dialog means the check finished without one
 * rather than not having run yet. The last test points the proxy port at its own server to feed
 * answers that must not show a dialog.
 */
package com.sybera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.obnerel.commonsurport.componet.update.NewUpdateBean;
import com.obnerel.commonsurport.json.JSONUtils;
import com.sun.net.httpserver.HttpServer;
import com.sybera.widget.uniformDialog.UniformDialog;
import com.velmeria.mfzx.StubTestBase;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class UiUpdateGetterTest extends StubTestBase {
	/**
	 * Download link put into every answer built here; the tests check that the started ACTION_VIEW
	 * intent carries exactly this string.
	 */
	private static final String URL = "http://203.0.113.1/files/app-2.apk";
	private Activity act;

	@Before
	public void host() {
		act = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/** An update service answer. */
	private static String answer(String pkg, int type, int versionCode) {
		// The JSON is built by concatenation, so pkg must not contain quotes;
		// answer("com.example.forced", 1, 5) gives updateType 1, versionCode 5 and that
		// packageName.
		return "{\"updateinfo\":{\"updateType\":" + type + ",\"updateUrl\":\"" + URL + "\",\"versionCode\":"
				+ versionCode + ",\"packageName\":\"" + pkg + "\"}}";
	}

	@Test
	public void newerVersionShowsDismissableDialogWhoseOkOpensLink() throws Exception {
		// The check ends on another thread, so the inherited waitUntil holds the test until
		// ShadowDialog reports a dialog.
		UiUpdateGetter.checkUpdate(act);
		waitUntil(() -> ShadowDialog.getLatestDialog() != null);
		UniformDialog dlg = (UniformDialog) ShadowDialog.getLatestDialog();
		// Ids and expected texts are matched index for index: title, content, then the ok button.
		int[] ids = { R.id.uniform_dialog_title, R.id.uniform_dialog_content, R.id.uniform_dialog_okBtn };
		String[] texts = { "发现新版本", "修复已知问题，优化使用体验", "更新" };
		for (int i = 0; i < 3; i++)
			assertEquals(texts[i], ((TextView) dlg.findViewById(ids[i])).getText().toString());
		assertEquals(View.VISIBLE, dlg.findViewById(R.id.uniform_dialog_cancelBtn).getVisibility());
		assertTrue(shadowOf(dlg).isCancelable());
		assertTrue(shadowOf(dlg).isCancelableOnTouchOutside());
		// Ok closes a non-forced dialog and starts an ACTION_VIEW intent for the link from the
		// host activity.
		dlg.findViewById(R.id.uniform_dialog_okBtn).performClick();
		assertFalse(dlg.isShowing());
		Intent view = shadowOf(act).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(URL, view.getDataString());
	}

	@Test
	public void forcedUpdateCannotBeDismissed() {
		// The answer is parsed and shown directly, with no network and no worker thread, so the
		// dialog exists at once.
		UiUpdateGetter.showUpdateDlg(act, JSONUtils.fromJson(answer(act.getPackageName(), 2, 5), NewUpdateBean.class));
		UniformDialog dlg = (UniformDialog) ShadowDialog.getLatestDialog();
		assertFalse(shadowOf(dlg).isCancelable());
		assertFalse(shadowOf(dlg).isCancelableOnTouchOutside());
		assertEquals(View.GONE, dlg.findViewById(R.id.uniform_dialog_cancelBtn).getVisibility());
		// Back and then ok leave a forced dialog open, yet ok still starts the link.
		dlg.onBackPressed();
		dlg.findViewById(R.id.uniform_dialog_okBtn).performClick();
		assertTrue(dlg.isShowing());
		assertEquals(URL, shadowOf(act).getNextStartedActivity().getDataString());
	}

	/** Runs a check until its worker thread ends, which must not die, and expects no dialog. */
	private void checkShowsNothing() throws Exception {
		// An array so the handler lambda can store an exception thrown on another thread.
		final Throwable[] died = new Throwable[1];
		Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
		// Set only around the check and restored in finally, so a death in the worker is caught
		// here and does not reach later tests.
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> died[0] = e);
		try {
			UiUpdateGetter.checkUpdate(act);
			// The worker is found as any live thread whose class is nested in UiUpdateGetter (its
			// name starts with UiUpdateGetter$); each is given up to 20 s to end.
			for (Thread t : Thread.getAllStackTraces().keySet())
				if (t.getClass().getName().startsWith(UiUpdateGetter.class.getName() + "$"))
					t.join(20000);
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(old);
		}
		assertNull(died[0]);
		// Runs what the worker posted to the main looper, so a dialog it would show exists before
		// the check.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void noDialogUnlessNewerVersionOfThisPackage() throws Exception {
		// Installed versionCode becomes 2; the first check, against the server behind
		// StubTestBase, must then show nothing.
		shadowOf(act.getPackageManager()).getInternalMutablePackageInfo(act.getPackageName()).versionCode = 2;
		checkShowsNothing();
		// This test's own server, for answers the stub does not give
		final String[] body = new String[1];
		// Port 0 lets the system pick a free port; every request, whatever its path, gets the
		// current body[0] with status 200.
		HttpServer fake = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		fake.createContext("/", ex -> {
			byte[] b = body[0].getBytes(StandardCharsets.UTF_8);
			ex.sendResponseHeaders(200, b.length);
			ex.getResponseBody().write(b);
			ex.close();
		});
		fake.start();
		// Only the proxy port is changed, so the app's HTTP requests reach this server through
		// whatever proxy host is already set.
		System.setProperty("http.proxyPort", String.valueOf(fake.getAddress().getPort()));
		try {
			// Each must show nothing: the installed version 2 again, a newer version for another
			// package, and a body that is not JSON, which must not kill the worker either.
			for (String bad : new String[] { answer(act.getPackageName(), 1, 2), answer("com.example.forced", 1, 5),
					"<html>502 Bad Gateway</html>" }) {
				body[0] = bad;
				checkShowsNothing();
			}
		} finally {
			// Points the proxy back at the server behind StubTestBase so later tests reach it
			// again.
			System.setProperty("http.proxyPort", String.valueOf(server.port()));
			fake.stop(0);
		}
	}
}
