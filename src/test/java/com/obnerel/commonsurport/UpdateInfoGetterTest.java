/*
 * Exercises UpdateInfoGetter against the stub server. checkUpdate shows the update dialog when the
 * answer is newer or covers all packages, and when nothing is new it toasts only if asked. For
 * another package's answer it still stores the quiet string. requestConfig closes the activity
 * only when goout is 3 and the app name matches, and getConfig returns null when the proxy cannot
 * be reached.
 */
package com.obnerel.commonsurport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.obnerel.commonsurport.bean.ConfigInfo;
import com.obnerel.commonsurport.componet.update.UpdateInfoGetter;
import com.obnerel.commonsurport.util.SPDataUtil;
import com.velmeria.mfzx.StubTestBase;

import java.net.ServerSocket;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class UpdateInfoGetterTest extends StubTestBase {
	/** This app, asking the update service in the name of another package. */
	public static class AskingForAnotherPackage extends Activity {
		/**
		 * Set by each test before the activity is built; the wrapped application context reports
		 * it as the package name.
		 */
		static String asked;


		@Override
		public Context getApplicationContext() {
			// Only the application context reports the other name; the activity's own
			// getPackageName is unchanged.
			return new ContextWrapper(super.getApplicationContext()) {
				@Override
				public String getPackageName() {
					return asked;
				}
			};
		}
	}

	/** Makes the call, waits for the threads it starts, then runs what they posted to the UI thread. */
	private static void runAndWait(Runnable call) throws InterruptedException {
		// Snapshots the live threads, so only threads started by the call are joined afterwards.
		Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
		call.run();
		// Daemon threads are skipped and each join waits at most 15 s, so a stuck worker cannot
		// hang the test.
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (!before.contains(t) && !t.isDaemon())
				t.join(15000);
		// Runs what the workers posted to the main looper, such as a toast or a dialog.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static Activity activity() {
		return Robolectric.buildActivity(Activity.class).setup().get();
	}

	@Test
	public void newerVersionShowsTheUpdateDialog() throws Exception {
		Activity act = activity();
		UpdateInfoGetter.checkUpdate(act, "oid");
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("修复已知问题，优化使用体验", shadowOf(dialog).getMessage().toString());
		// The dialog uses the app's own icon from its ApplicationInfo.
		assertEquals(act.getApplicationInfo().icon, shadowOf(dialog).getIconId());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent view = shadowOf(act).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://203.0.113.1/files/app-2.apk", view.getDataString());

		// A forced check shows the dialog again and, because an update exists, shows no toast.
		UpdateInfoGetter.checkUpdate(act, "oid", true);
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog);
		assertEquals("修复已知问题，优化使用体验", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void nothingNewShowsNoDialogAndWarnsOnlyWhenAsked() throws Exception {
		Activity act = activity();
		// Raising the installed versionCode to 2 makes the stub's answer no longer newer.
		shadowOf(act.getPackageManager()).getInternalMutablePackageInfo(act.getPackageName()).versionCode = 2;
		// Absence cannot be waited for, so runAndWait joins the workers before checking that no
		// toast appeared.
		runAndWait(() -> UpdateInfoGetter.checkUpdate(act, "oid"));
		assertNull(ShadowToast.getLatestToast());
		runAndWait(() -> UpdateInfoGetter.checkUpdate(act, "oid", false));
		assertNull(ShadowToast.getLatestToast());
		// Only the check with true as its third argument reports that there is no update.
		runAndWait(() -> UpdateInfoGetter.checkUpdate(act, "oid", true));
		assertEquals("没发现新版本！", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void answerForAnotherPackageKeepsItsQuietStringButShowsNoDialog() throws Exception {
		AskingForAnotherPackage.asked = "com.example.forced";
		Activity act = Robolectric.buildActivity(AskingForAnotherPackage.class).setup().get();
		runAndWait(() -> UpdateInfoGetter.checkUpdate(act, "oid", true));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("没发现新版本！", ShadowToast.getTextOfLatestToast());
		// No dialog is shown for this package, yet its quiet string is still saved in sp_data.
		assertEquals("quiet-forced", new SPDataUtil(act).getStringValue("PRE_KEY_QUIET_DOWN"));
	}

	@Test
	public void answerForAllPackagesShowsTheDialog() throws Exception {
		AskingForAnotherPackage.asked = "com.example.none";
		Activity act = Robolectric.buildActivity(AskingForAnotherPackage.class).setup().get();
		UpdateInfoGetter.checkUpdate(act, "oid");
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("全部应用更新", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void gooutThreeForThisAppClosesIt() throws Exception {
		Activity act = activity();
		// goout 3, together with the stub's default app_name for this package, makes requestConfig
		// finish the activity.
		server.setConfig("goout", "3");
		try {
			UpdateInfoGetter.requestConfig(act);
			waitUntil(act::isFinishing);
		} finally {
			// Reset in finally, so a failed wait does not leave the stub closing apps in later
			// tests.
			server.setConfig("goout", "0");
		}
	}

	@Test
	public void otherConfigOrNoAnswerLeavesTheAppOpen() throws Exception {
		Activity act = activity();
		ConfigInfo info = UpdateInfoGetter.getConfig(act);
		assertEquals(0, info.config.goout);
		runAndWait(() -> UpdateInfoGetter.requestConfig(act));
		assertFalse(act.isFinishing());

		server.setConfig("goout", "3");
		// goout 3 for a different app name must not close this one.
		server.setConfig("app_name", "com.example.other");
		try {
			runAndWait(() -> UpdateInfoGetter.requestConfig(act));
			assertFalse(act.isFinishing());
		} finally {
			server.setConfig("goout", "0");
			server.setConfig("app_name", "com.velmeria.mfzx");
		}

		try (ServerSocket s = new ServerSocket(0)) {
			// The socket closes at the end of this block, leaving the proxy port with nothing
			// listening, so the requests below fail.
			System.setProperty("http.proxyPort", String.valueOf(s.getLocalPort()));
		}
		try {
			assertNull(UpdateInfoGetter.getConfig(act));
			runAndWait(() -> UpdateInfoGetter.requestConfig(act));
			assertFalse(act.isFinishing());
		} finally {
			System.setProperty("http.proxyPort", String.valueOf(server.port()));
		}
	}
}
