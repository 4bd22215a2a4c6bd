/*
 * Drives each request method of HttpDoRequest against a /doreq echo context added to the shared
 * StubServer. It compares the echoed method, raw query, content type, accessToken header and body
 * with what that method should send. StubServer lives in a static field of StubTestBase, so the
 * echo is registered once per JVM, since HttpServer refuses a second context on the same path. The
 * echo also keeps the last request in a static field, so tests of methods that return only a
 * boolean can still inspect what was sent.
 */
package com.velmetia.report.http.impl;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.Headers;
import com.velmeria.mfzx.StubTestBase;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HttpDoRequestTest extends StubTestBase {
	/**
	 * The character 中 is sent as its percent-encoded UTF-8 bytes.
	 */
	private static final String Q = "q=a%20b%2A~%E4%B8%AD"; // "a b*~中": space %20, * %2A, ~ kept
	/**
	 * It is volatile because the echo writes it on a StubServer thread while the test reads it on
	 * its own thread.
	 */
	private static volatile String last;
	private static boolean echoAdded;
	private final HttpDoRequest req = HttpDoRequest.getInstance(RuntimeEnvironment.getApplication());
	private String url;

	/** Answers "METHOD|query|content-type|accessToken|body"; status 201 when the query holds s=201. */
	@Before
	public void echo() {
		if (!echoAdded) {
			server.addContext("/doreq", ex -> {
				Headers h = ex.getRequestHeaders();
				String q = ex.getRequestURI().getRawQuery();
				last = ex.getRequestMethod() + "|" + q + "|" + h.getFirst("content-type") + "|" + h.getFirst("accessToken")
						+ "|" + new String(ex.getRequestBody().readAllBytes(), UTF_8);
				byte[] b = last.getBytes(UTF_8);
				ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
				// Only a raw query of exactly s=201 gives a 201 status, which lets the PUT tests
				// see how a status other than 200 is treated.
				ex.sendResponseHeaders("s=201".equals(q) ? 201 : 200, b.length);
				ex.getResponseBody().write(b);
				ex.close();
			});
			echoAdded = true;
		}
		url = "http://127.0.0.1:" + server.port() + "/doreq";
	}

	private static HashMap<String, String> map(String k, String v) {
		HashMap<String, String> m = new HashMap<>();
		m.put(k, v);
		return m;
	}

	@Test
	public void getAndDeleteSendEncodedQueryAndToken() {
		HashMap<String, String> q = map("q", "a b*~中");
		HashSet<HashMap<String, String>> set = new HashSet<>();
		set.add(q);
		assertEquals("GET|" + Q + "|null|null|", req.doGetRequest(url, q));
		// With a null map no query is sent, so getRawQuery is null and the echo prints null; an
		// empty map does the same below.
		assertEquals("GET|null|null|null|", req.doGetRequest(url, null));
		assertEquals("GET|" + Q + "|null|null|", req.doGetRequest(url, q, false, 0));
		assertEquals("GET|" + Q + "|null|tk|", req.doGetHeaderRequest(url, q, "tk"));
		assertEquals("GET|null|null|tk|", req.doGetHeaderRequest(url, new HashMap<>(), "tk"));
		// With a set holding one map, doGetSetHeaderRequest sends the same query as the single-map
		// methods.
		assertEquals("GET|" + Q + "|null|tk|", req.doGetSetHeaderRequest(url, set, "tk"));
		assertEquals("DELETE|" + Q + "|null|tk|", req.doDeleteRequest(url, q, "tk"));
	}

	@Test
	public void postsSendBodyWithItsContentType() throws Exception {
		HashMap<String, String> form = map("a", "1 2");
		assertEquals("POST|null|application/x-www-form-urlencoded|null|a=1%202", req.doPostForm(url, form));
		assertEquals("POST|null|text/plain|null|a=1%202", req.doPostRequest(url, form));
		assertEquals("POST|g=1|text/plain|null|a=1%202", req.doPostRequest(url, map("g", "1"), form));
		// A raw string body sent with a query map goes out with its space as +, whereas the map
		// bodies above use %20.
		assertEquals("POST|g=1|text/plain|null|a+b", req.doPostRequest(url, map("g", "1"), "a b"));
		assertEquals("POST|null|text/plain|null|raw", req.doPostRequest(url, "raw"));
		assertEquals("POST|null|application/json|tk|{\"a\":1}", req.doPostJsonRequest(url, "{\"a\":1}", "tk"));
		assertEquals("POST|null|application/soap+xml|null|<x/>", req.doPostSoap(url, "<x/>"));
		assertEquals("POST|null|application/json|tk|{\"a\":\"1 2\"}", req.doPostMapInJson(url, form, "tk"));
		assertEquals("POST|null|application/json|null|{\"a\":1}", req.doPostJson(url, new JSONObject().put("a", 1)));
		// last is cleared so the next check can prove that doPostSoap, given the text null,
		// returned an empty string without reaching the echo.
		last = null;
		assertEquals("", req.doPostSoap(url, "null"));
		assertEquals(null, last);
	}

	@Test
	public void putsSucceedOnlyOn200() {
		// doPutRequest puts its map into the query and sends no body, while doPutHeader below
		// sends its map as a JSON body; each PUT carries application/json.
		assertTrue(req.doPutRequest(url, map("a", "1 2"), "tk"));
		assertEquals("PUT|a=1%202|application/json|tk|", last);
		assertTrue(req.doPutRequest(url, "b"));
		assertEquals("PUT|null|application/json|null|b", last);
		assertTrue(req.doPutHeader(url, map("a", "1"), "tk"));
		assertEquals("PUT|null|application/json|tk|{\"a\":\"1\"}", last);
		assertTrue(req.doPutBodyHeader(url, "b", "tk"));
		assertEquals("PUT|null|application/json|tk|b", last);
		assertEquals("PUT|null|application/json|tk|{\"a\":\"1\"}", req.doPutStrHeader(url, map("a", "1"), "tk"));
		// s=201 makes the echo answer 201, and both boolean methods then return false, so only 200
		// counts as success.
		assertFalse(req.doPutRequest(url, map("s", "201"), "tk"));
		assertFalse(req.doPutBodyHeader(url + "?s=201", "b", "tk"));
	}

	@Test
	public void uploadSendsFileAndPhone() throws Exception {
		File file = File.createTempFile("h-app-upload", ".txt");
		byte[] data = "上传内容 upload".getBytes(UTF_8);
		Files.write(file.toPath(), data);
		// StubServer's upload handler saves the multipart file part under stateDir/upload with the
		// part's file name, and the phoneNumber part in a .phone file beside it; the two checks
		// read both back.
		req.upLoadFileByHttpClient4("http://127.0.0.1:" + server.port() + "/wifi/test_upload_file.php", file, "13800000000");
		assertArrayEquals(data, Files.readAllBytes(new File(stateDir, "upload/" + file.getName()).toPath()));
		assertEquals("13800000000", Files.readString(new File(stateDir, "upload/" + file.getName() + ".phone").toPath()));
		file.delete();
	}
}
