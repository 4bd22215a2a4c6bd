/*
 * Checks two HttpDataUtil calls against local servers: the pay-order call returns StubServer's
 * answer unchanged, and login and resetPwd put the password in a POST form body. The second test
 * points http.proxyPort, which StubTestBase sets to StubServer, at a throwaway HttpServer that
 * records each request. The finally block sets the port back so that later tests in the JVM reach
 * StubServer again.
 */
package com.velmetia.report.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.velmetia.report.bean.PResetPwd;
import com.velmetia.report.bean.RspWxPayOrderInfoBean;
import com.velmeria.mfzx.StubTestBase;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HttpDataUtilTest extends StubTestBase {
	@Test
	public void payOrderInfoIsServersAnswer() {
		RspWxPayOrderInfoBean rsp = HttpDataUtil.getWxPayOrderInfo(RuntimeEnvironment.getApplication(),
				"{\"orderId\":\"A100\",\"amount\":\"9.90\"}");
		// StubServer's paid flag is false unless setPaid(true) is called, so /commodity/pay
		// answers NOT_PAID, builds the message from the orderId and amount fields of the sent
		// JSON, and gives no resultData.
		assertFalse(rsp.resultStatus);
		assertEquals("NOT_PAID", rsp.errorCode);
		assertEquals("订单 A100（金额 9.90） 未支付", rsp.errorMessage);
		assertNull(rsp.resultData);
	}

	/** Login and reset send the password in a POST form body, not in the URL that logs and proxies keep. */
	@Test
	public void loginAndResetKeepThePasswordOutOfTheUrl() throws Exception {
		List<String> seen = new ArrayList<>();
		HttpServer fake = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		fake.createContext("/", ex -> {
			seen.add(ex.getRequestMethod() + " " + ex.getRequestURI() + " "
					+ new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			// Length -1 sends an empty reply, because the test only checks what arrived.
			ex.sendResponseHeaders(200, -1);
			ex.close();
		});
		fake.start();
		System.setProperty("http.proxyPort", String.valueOf(fake.getAddress().getPort()));
		try {
			HttpDataUtil.login(RuntimeEnvironment.getApplication(), "13800000000", "pw-login");
			PResetPwd reset = new PResetPwd();
			reset.account = "13800000000";
			reset.password = "pw-reset";
			reset.code = "123456";
			HttpDataUtil.resetPwd(RuntimeEnvironment.getApplication(), reset);
		} finally {
			System.setProperty("http.proxyPort", String.valueOf(server.port()));
			fake.stop(0);
		}
		// Each call should make exactly one request, recorded as method, path and body joined by
		// spaces; startsWith checks the method and path, and contains checks the form field.
		assertEquals(2, seen.size());
		assertTrue(seen.get(0), seen.get(0).startsWith("POST " + NetWorkingFengyu.LOGIN_URL + " ") && seen.get(0).contains("password=pw-login"));
		assertTrue(seen.get(1), seen.get(1).startsWith("POST " + NetWorkingFengyu.RESET_PWD_URL + " ") && seen.get(1).contains("password=pw-reset"));
	}
}
