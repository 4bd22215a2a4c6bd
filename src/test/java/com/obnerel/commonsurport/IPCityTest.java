/*
 * Calls IPCity.requestIPCity through the stub server and checks that the callback runs on the main
 * looper thread. On success it carries the stub's loopback address and city; when the proxy port
 * has nothing listening, onFailed runs instead.
 */
package com.obnerel.commonsurport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.Looper;

import com.obnerel.commonsurport.bean.IPCityBean;
import com.velmeria.mfzx.StubTestBase;

import java.net.ServerSocket;

import org.junit.Test;
import org.robolectric.Robolectric;

public class IPCityTest extends StubTestBase {
	/**
	 * The fields are volatile because the callback sets them on one thread while the test thread
	 * waits on them.
	 */
	static class Answer implements IPCity.IPCityCallback {
		volatile IPCityBean city;
		volatile boolean failed;
		volatile Thread thread;

		@Override
		public void onSuccess(IPCityBean ipCityBean) {
			city = ipCityBean;
			thread = Thread.currentThread();
		}

		@Override
		public void onFailed() {
			failed = true;
			thread = Thread.currentThread();
		}
	}

	@Test
	public void cityOfThisDeviceOnTheUiThread() throws Exception {
		Activity act = Robolectric.buildActivity(Activity.class).setup().get();
		Answer answer = new Answer();
		IPCity.requestIPCity(act, answer);
		waitUntil(() -> answer.thread != null);
		assertSame(Looper.getMainLooper().getThread(), answer.thread);
		assertFalse(answer.failed);
		assertEquals("127.0.0.1", answer.city.cip);
		assertEquals("110000", answer.city.cid);
		assertEquals("北京市", answer.city.cname);
	}

	@Test
	public void noAnswerFails() throws Exception {
		Activity act = Robolectric.buildActivity(Activity.class).setup().get();
		int closedPort;
		// Binding port 0 and then closing the socket yields a port with nothing listening, so
		// routing through it as a proxy fails to connect.
		try (ServerSocket s = new ServerSocket(0)) {
			closedPort = s.getLocalPort();
		}
		System.setProperty("http.proxyPort", String.valueOf(closedPort));
		try {
			Answer answer = new Answer();
			IPCity.requestIPCity(act, answer);
			waitUntil(() -> answer.thread != null);
			assertSame(Looper.getMainLooper().getThread(), answer.thread);
			assertEquals(true, answer.failed);
			assertNull(answer.city);
		} finally {
			// Puts the proxy back on the stub server for later tests.
			System.setProperty("http.proxyPort", String.valueOf(server.port()));
		}
	}
}
