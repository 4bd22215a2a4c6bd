/*
 * Drives CrashHandler by calling the default uncaught-exception handler directly, then checks four
 * effects: a crash log in the app's crash folder, a report under stateDir received before the
 * process ends, a restart alarm for the launch activity, and a per-day crash count in sp_data.
 * NoExit turns System.exit into a SecurityException. Each test restores the previous handler and
 * security manager.
 */
package com.obnerel.commonsurport;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.obnerel.commonsurport.util.MyFilesManager;
import com.velmeria.mfzx.StubTestBase;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

public class CrashHandlerTest extends StubTestBase {
	/**
	 * That is 86,400,000 ms, the crash-count window the tests step across.
	 */
	private static final long ONE_DAY = 24 * 60 * 60 * 1000L;
	private Context context;
	private Thread.UncaughtExceptionHandler previousHandler;
	private SecurityManager previousManager;

	/** The crash reports that the collector had received when the process was ended. */
	private static volatile String reportsAtExit;

	/** Turns System.exit into a SecurityException, so that the crash handler does not end the test JVM. */
	static class NoExit extends SecurityManager {
		/**
		 * Permits every permission check, so installing this manager and the rest of the test run
		 * unhindered.
		 */
		@Override
		public void checkPermission(Permission perm) {
		}

		@Override
		public void checkPermission(Permission perm, Object context) {
		}

		/**
		 * Snapshots the reports at the moment of exit, so the test can prove a report arrived
		 * before the process ended. It then throws instead of exiting.
		 */
		@Override
		public void checkExit(int status) {
			try {
				reportsAtExit = String.join("", reports());
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
			throw new SecurityException("exit " + status);
		}
	}

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		previousHandler = Thread.getDefaultUncaughtExceptionHandler();
		previousManager = System.getSecurityManager();
		// Must be in place before any crash, or the handler's System.exit would end the test JVM.
		System.setSecurityManager(new NoExit());
	}

	@After
	public void tearDown() {
		// Restores both globals, so later tests start with the handler and exit behaviour they
		// expect.
		System.setSecurityManager(previousManager);
		Thread.setDefaultUncaughtExceptionHandler(previousHandler);
	}

	/** An uncaught exception reaches the default handler, which ends the process; returns the restart scheduled, or null. */
	private Intent crash(Throwable ex) {
		try {
			// The handler is expected to end the process with status 1, which NoExit turns into
			// the exception caught below.
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), ex);
			fail("the process was not ended");
		} catch (SecurityException exit) {
			assertEquals("exit 1", exit.getMessage());
		}
		return restart();
	}

	private Intent restart() {
		// getNextScheduledAlarm removes the alarm it returns, so each crash sees only the restart
		// it scheduled itself, or null.
		ScheduledAlarm alarm = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
		if (alarm == null)
			return null;
		return shadowOf(alarm.operation).getSavedIntent();
	}

	private static List<String> reports() throws IOException {
		List<String> out = new ArrayList<>();
		// stateDir comes from StubTestBase; each file in its crash folder is read as one received
		// report.
		for (File f : new File(stateDir, "crash").listFiles())
			out.add(new String(Files.readAllBytes(f.toPath()), UTF_8));
		return out;
	}

	private static String report(String text) throws IOException {
		for (String s : reports())
			if (s.contains(text))
				return s;
		return null;
	}

	@Test
	public void crashIsLoggedReportedAndTheAppRestarted() throws Exception {
		CrashHandler.getInstance().init(context);
		String msg = "boom-" + System.nanoTime();
		// The cause's message must reach the log too, as the "disk full" check below shows.
		Intent restart = crash(new IllegalStateException(msg, new IOException("disk full")));

		File[] logs = new File(MyFilesManager.getCrashFilePath(context)).listFiles();
		assertEquals(1, logs.length);
		String log = new String(Files.readAllBytes(logs[0].toPath()), UTF_8);
		assertTrue(log, log.contains("versionCode=1\n") && log.contains("MODEL=" + Build.MODEL + "\n"));
		assertTrue(log, log.contains("java.lang.IllegalStateException: " + msg) && log.contains("java.io.IOException: disk full"));

		assertTrue("no report before the process was ended", reportsAtExit.contains(msg));
		String report = report(msg);
		// The report carries the whole crash log as its final exceptionMsg field.
		assertTrue(report, report.contains("\nproductCode=GAME_BOOSTER\n") && report.endsWith("\nexceptionMsg=" + log + "\n"));

		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(launch.getComponent(), restart.getComponent());
		assertEquals(1, context.getSharedPreferences("sp_data", 0).getInt("crashCount", 0));
	}

	@Test
	public void thirdCrashOfADayDoesNotRestartAndADayLaterCountsAgain() {
		CrashHandler.getInstance().init(context);
		SharedPreferences sp = context.getSharedPreferences("sp_data", 0);
		// Seeds one crash a minute ago, so today's count continues from 1: crash 2 restarts the
		// app, crash 3 does not.
		sp.edit().putInt("crashCount", 1).putLong("crashTime", System.currentTimeMillis() - 60000).commit();
		assertNotNull(crash(new RuntimeException("second")));
		assertEquals(2, sp.getInt("crashCount", 0));
		assertNull(crash(new RuntimeException("third")));
		assertEquals(3, sp.getInt("crashCount", 0));

		// Moving the last crash just over a day back starts a new window, so the count resets to 1
		// and the restart comes back.
		sp.edit().putLong("crashTime", System.currentTimeMillis() - ONE_DAY - 60000).commit();
		assertNotNull(crash(new RuntimeException("next day")));
		assertEquals(1, sp.getInt("crashCount", 0));
	}

	@Test
	public void nullThrowableGoesToThePreviousHandler() {
		Thread[] handed = new Thread[1];
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> handed[0] = t);
		CrashHandler.getInstance().init(context);
		// A null throwable goes to the handler that was default before init, and nothing is logged
		// or scheduled.
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), null);
		assertSame(Thread.currentThread(), handed[0]);
		assertNull(restart());
		assertEquals(0, new File(MyFilesManager.getCrashFilePath(context)).listFiles().length);
	}
}
