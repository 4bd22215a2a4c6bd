package com.velmeria.mfzx;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Starts the stubs/ server once and points the JVM proxy setting at it, as the tests' host. */
@RunWith(RobolectricTestRunner.class)
public abstract class StubTestBase {
	protected static StubServer server;
	protected static File stateDir;

	@Before
	public void startStubServer() throws Exception {
		if (server == null) {
			stateDir = Files.createTempDirectory("stub-state").toFile();
			server = StubServer.start(0, new File("stubs/data"), stateDir);
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
	}

	/** Runs the main looper until the condition holds, while the app's background threads work. */
	protected static void waitUntil(Callable<Boolean> condition) throws Exception {
		for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call())
				return;
		}
		fail("condition not met in time");
	}
}
