/*
 * Walks the app's start-up as the launcher would. Each screen is built from its intent, every new
 * non-daemon thread is awaited, and the main looper is drained; the next activity that screen
 * started then becomes the next screen. Once a screen starts nothing, the visible texts of that
 * screen, and of a dialog still showing, are printed depth first. main runs only the launch test
 * through JUnit and exits with 0 on success and 1 otherwise.
 */
package com.velmeria.mfzx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * Starts the app as Android would, in Robolectric as its host, with the stubs/ server answering the app's
 * servers through the JVM proxy setting; then prints what the screen shows. Run by `mvn -q test-compile exec:exec`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	public static void main(String[] args) {
		boolean ok = new JUnitCore().run(Request.method(AppStart.class, "launch")).wasSuccessful();
		System.exit(ok ? 0 : 1);
	}

	@Test
	public void launch() throws Exception {
		StubServer server = StubServer.start(0, new File("stubs/data"), new File("target/stub-state"));
		// HttpURLConnection requests of the app go through this proxy, which is the StubServer
		// just started.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity screen = null;
		// The launcher, then each screen that the shown one starts, as Android brings it to the front.
		while (intent != null && intent.getComponent() != null) {
			// Snapshot of live threads, so only the threads this screen starts are awaited below.
			Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
			// The class named in the intent's component is loaded and must be an Activity, else
			// asSubclass throws.
			Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			screen = Robolectric.buildActivity(cls, intent).setup().get();
			for (Thread t : Thread.getAllStackTraces().keySet()) {
				// Each new non-daemon thread gets up to 20 s; daemon threads are not awaited.
				if (!before.contains(t) && !t.isDaemon())
					t.join(20000);
			}
			shadowOf(Looper.getMainLooper()).idle();
			// Null once a screen starts nothing, which ends the loop with screen as the last one
			// built.
			intent = shadowOf(screen).getNextStartedActivity();
		}
		System.out.println("== " + screen.getClass().getSimpleName());
		print(screen.getWindow().getDecorView());
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("== dialog");
			print(dialog.getWindow().getDecorView());
		}
		server.stop();
	}

	private static void print(View view) {
		// A hidden or gone view is skipped together with all its children.
		if (view.getVisibility() != View.VISIBLE)
			return;
		// Only non-empty texts are printed, one per line, in view-tree order.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println(((TextView) view).getText());
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
		}
	}
}
