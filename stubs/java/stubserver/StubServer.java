// Stand-in for the report service, crash collector, IP-city lookup, update/config/upload services and
// file downloads used by the app under Robolectric; not the real servers. Reached as an HTTP proxy.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class StubServer {
	record Account(String password, int id, String name) {}
	record Version(int code, String url, int replace) {}
	record UpdateRow(String pkg, int code, String url, int type, boolean all, String quiet, String desc) {}
	static class HttpError extends RuntimeException {
		final int status;
		HttpError(int status, String msg) { super(msg); this.status = status; }
	}

	static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
	static final String JSON = "application/json; charset=utf-8";
	static final String[] CONFIG_KEYS = {"key", "value", "app_name", "salt", "id", "goout"};

	final SecureRandom random = new SecureRandom();
	final AtomicInteger seq = new AtomicInteger();
	final File dataDir, crashDir, uploadDir, filesDir;
	final Map<String, Account> accounts = new ConcurrentHashMap<>();
	final Map<String, String> codes = new ConcurrentHashMap<>();
	final Map<String, List<Version>> versions = new ConcurrentHashMap<>();
	final List<UpdateRow> updates = new ArrayList<>();
	final Map<String, String> config = new ConcurrentHashMap<>();
	final Map<String, String[]> cities = new LinkedHashMap<>();
	volatile boolean paid;
	HttpServer server;
	ExecutorService executor;

	StubServer(File dataDir, File stateDir) throws IOException {
		this.dataDir = dataDir;
		filesDir = new File(dataDir, "files");
		crashDir = new File(stateDir, "crash");
		uploadDir = new File(stateDir, "upload");
		crashDir.mkdirs();
		uploadDir.mkdirs();
		for (String[] r : rows("accounts.tsv", 4))
			accounts.put(r[0], new Account(r[1], Integer.parseInt(r[2]), r[3]));
		for (String[] r : rows("versions.tsv", 4))
			versions.computeIfAbsent(r[0].toLowerCase(), k -> new ArrayList<>())
					.add(new Version(Integer.parseInt(r[1]), r[2], Integer.parseInt(r[3])));
		for (String[] r : rows("update.tsv", 7))
			updates.add(new UpdateRow(r[0], Integer.parseInt(r[1]), r[2], Integer.parseInt(r[3]),
					Boolean.parseBoolean(r[4]), r[5], r[6]));
		for (String[] r : rows("city.tsv", 3))
			cities.put(r[0], new String[] {r[1], r[2]});
		Properties p = new Properties();
		try (Reader in = Files.newBufferedReader(new File(dataDir, "config.properties").toPath())) {
			p.load(in);
		}
		for (String k : p.stringPropertyNames())
			config.put(k, p.getProperty(k));
	}

	/** Tab-separated rows of a data file, skipping blank and # lines; "-" stands for an empty field. */
	List<String[]> rows(String name, int cols) throws IOException {
		List<String[]> out = new ArrayList<>();
		for (String line : Files.readAllLines(new File(dataDir, name).toPath(), StandardCharsets.UTF_8)) {
			if (line.isBlank() || line.startsWith("#"))
				continue;
			String[] f = line.split("\t", cols);
			if (f.length < cols)
				throw new IOException(name + ": expected " + cols + " tab-separated fields: " + line);
			for (int i = 0; i < f.length; i++)
				f[i] = "-".equals(f[i].trim()) ? "" : f[i].trim();
			out.add(f);
		}
		return out;
	}

	public static StubServer start(int port, File dataDir, File stateDir) {
		try {
			StubServer s = new StubServer(dataDir, stateDir);
			s.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
			s.executor = Executors.newCachedThreadPool(r -> {
				Thread t = new Thread(r, "stub-server");
				t.setDaemon(true);
				return t;
			});
			s.server.setExecutor(s.executor);
			s.server.createContext("/", s.wrap(s::file));
			s.route("/login", s::login);
			s.route("/code", s::code);
			s.route("/reset", s::reset);
			s.route("/update", s::appUpdate);
			s.route("/commodity/pay", s::pay);
			s.route("/platform/manager/exception", s::crash);
			s.route("/cityjson", s::city);
			s.route("/wifi/update.php", s::update);
			s.route("/discuz/update.action", s::update);
			s.route("/discuz/config.action", s::config);
			s.route("/wifi/test_upload_file.php", s::upload);
			s.server.start();
			return s;
		} catch (IOException e) {
			throw new RuntimeException("stub server failed to start", e);
		}
	}

	public static void main(String[] args) {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
		StubServer s = start(port, new File(System.getProperty("stubs.data", "stubs/data")),
				new File(System.getProperty("stubs.state", "target/stub-state")));
		System.out.println("stub server on 127.0.0.1:" + s.port());
	}

	public int port() { return server.getAddress().getPort(); }

	public void stop() {
		server.stop(0);
		executor.shutdownNow();
	}

	public String lastCode(String account) { return codes.get(account); }

	public void setPaid(boolean paid) { this.paid = paid; }

	public void setConfig(String key, String value) { config.put(key, value); }

	public void addContext(String path, HttpHandler h) { server.createContext(path, h); }

	// ---- plumbing ----

	/** Contexts match by prefix; only the exact path goes to the handler, anything longer to the files. */
	void route(String path, HttpHandler h) {
		HttpHandler files = this::file;
		server.createContext(path, wrap(ex -> (path.equals(ex.getRequestURI().getPath()) ? h : files).handle(ex)));
	}

	HttpHandler wrap(HttpHandler h) {
		return ex -> {
			try {
				h.handle(ex);
			} catch (HttpError e) {
				send(ex, e.status, JSON, GSON.toJson(m("code", 0, "message", e.getMessage())));
			} catch (Throwable t) {
				System.err.println("[stub] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " failed:");
				t.printStackTrace();
				try {
					send(ex, 500, "text/plain; charset=utf-8", "stub error: " + t);
				} catch (IOException ignored) {
					// headers already sent
				}
			} finally {
				ex.close();
			}
		};
	}

	static void send(HttpExchange ex, int status, String type, String body) throws IOException {
		byte[] b = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
		if (b.length > 0)
			try (OutputStream os = ex.getResponseBody()) {
				os.write(b);
			}
	}

	static void json(HttpExchange ex, Object o) throws IOException { send(ex, 200, JSON, GSON.toJson(o)); }

	static void method(HttpExchange ex, String m) {
		if (!m.equals(ex.getRequestMethod()))
			throw new HttpError(405, "只支持 " + m);
	}

	static Map<String, Object> m(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2)
			m.put((String) kv[i], kv[i + 1]);
		return m;
	}

	/** Query parameters in request order, URL-decoded as UTF-8. */
	static Map<String, String> query(HttpExchange ex) {
		return params(ex.getRequestURI().getRawQuery());
	}

	/** Form parameters of a POST body (application/x-www-form-urlencoded), as the app sends login and reset. */
	static Map<String, String> form(HttpExchange ex) throws IOException {
		method(ex, "POST");
		return params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
	}

	static Map<String, String> params(String raw) {
		Map<String, String> q = new LinkedHashMap<>();
		if (raw != null)
			for (String pair : raw.split("&")) {
				if (pair.isEmpty())
					continue;
				int eq = pair.indexOf('=');
				q.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
			}
		return q;
	}

	static String decode(String s) {
		try {
			return URLDecoder.decode(s, StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			return s;
		}
	}

	static int num(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}

	String hex(int bytes) {
		byte[] b = new byte[bytes];
		random.nextBytes(b);
		return HexFormat.of().formatHex(b);
	}

	// ---- report service ----

	void login(HttpExchange ex) throws IOException {
		Map<String, String> q = form(ex);
		String account = q.getOrDefault("account", "");
		Account a = accounts.get(account);
		if (a == null || !a.password().equals(q.get("password"))) {
			json(ex, m("code", 0, "message", "账号或密码错误"));
			return;
		}
		String token = md5(account + ":" + System.currentTimeMillis() + ":" + hex(8)).toLowerCase();
		json(ex, m("code", 1, "message", "登录成功", "content", m("user_id", a.id(), "user_name", a.name(), "token", token)));
	}

	void code(HttpExchange ex) throws IOException {
		String account = query(ex).getOrDefault("account", "");
		if (!accounts.containsKey(account)) {
			json(ex, m("code", 0, "message", "账号不存在"));
			return;
		}
		// The code is only printed to standard output and stored for lastCode, where a real
		// verification service would deliver it to the account's phone.
		String code = String.format("%06d", random.nextInt(1_000_000));
		codes.put(account, code);
		System.out.println("[sms] code for " + account + ": " + code);
		json(ex, m("code", 1, "message", "验证码已发送至 " + account));
	}

	void reset(HttpExchange ex) throws IOException {
		Map<String, String> q = form(ex);
		String account = q.getOrDefault("account", ""), password = q.getOrDefault("password", "");
		Account a = accounts.get(account);
		if (a == null) {
			json(ex, m("code", 0, "message", "账号不存在"));
			return;
		}
		String code = codes.get(account);
		if (code == null || !code.equals(q.get("code"))) {
			json(ex, m("code", 0, "message", "验证码错误"));
			return;
		}
		if (password.isEmpty()) {
			json(ex, m("code", 0, "message", "新密码不能为空"));
			return;
		}
		accounts.put(account, new Account(password, a.id(), a.name()));
		codes.remove(account, code);
		json(ex, m("code", 1, "message", "密码重置成功", "content", m("user_id", a.id(), "user_name", a.name())));
	}

	void appUpdate(HttpExchange ex) throws IOException {
		Map<String, String> q = query(ex);
		int asked = num(q.getOrDefault("versioncode", "0"));
		Version newest = null;
		for (Version v : versions.getOrDefault(q.getOrDefault("platform", "").toLowerCase(), List.of()))
			if (newest == null || v.code() > newest.code())
				newest = v;
		if (newest == null || newest.code() <= asked) {
			json(ex, m("code", 1, "message", "已是最新版本"));
			return;
		}
		json(ex, m("code", 0, "message", "发现新版本 " + newest.code(), "versioncode", newest.code(),
				"download_url", newest.url(), "is_replace", newest.replace()));
	}

	void pay(HttpExchange ex) throws IOException {
		method(ex, "POST");
		String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		JsonObject order;
		try {
			JsonElement e = JsonParser.parseString(body);
			if (!e.isJsonObject())
				throw new IllegalArgumentException("not a JSON object");
			order = e.getAsJsonObject();
		} catch (RuntimeException e) {
			json(ex, m("resultStatus", false, "errorCode", "BAD_ORDER", "errorMessage", "订单格式错误：" + e.getMessage()));
			return;
		}
		String id = field(order, "orderId", "orderNo", "order_id", "outTradeNo", "id", "commodityId");
		String amount = field(order, "amount", "totalFee", "total_fee", "price", "money");
		// Whether the order counts as paid depends only on the flag set through setPaid, not on
		// any payment having taken place.
		if (!paid) {
			String what = id == null && amount == null ? "（字段：" + String.join(", ", order.keySet()) + "）"
					: (id == null ? "" : " " + id) + (amount == null ? "" : "（金额 " + amount + "）");
			json(ex, m("resultStatus", false, "errorCode", "NOT_PAID", "errorMessage", "订单" + what + " 未支付"));
			return;
		}
		String appId = or(field(order, "appId", "appid"), "wx" + hex(8));
		String partnerId = or(field(order, "partnerId", "mchId"), String.valueOf(1_000_000_000L + random.nextInt(1_000_000_000)));
		String prepayId = "wx" + System.currentTimeMillis() + hex(6);
		String nonce = hex(16), ts = String.valueOf(System.currentTimeMillis() / 1000), pkg = "Sign=WXPay";
		// The signature has the shape of WeChat Pay's MD5 app-payment signature, but the key
		// appended here is the order id, not a merchant API key, so it will not verify against
		// real credentials.
		String sign = md5("appid=" + appId + "&noncestr=" + nonce + "&package=" + pkg + "&partnerid=" + partnerId
				+ "&prepayid=" + prepayId + "&timestamp=" + ts + "&key=" + or(id, ""));
		json(ex, m("resultStatus", true, "resultData", m("appId", appId, "partnerId", partnerId, "prepayId", prepayId,
				"nonceStr", nonce, "timestamp", ts, "packageStr", pkg, "paySign", sign)));
	}

	static String field(JsonObject o, String... names) {
		for (String n : names)
			if (o.has(n) && o.get(n).isJsonPrimitive())
				return o.get(n).getAsString();
		return null;
	}

	static String or(String s, String dflt) { return s == null || s.isEmpty() ? dflt : s; }

	static String md5(String s) {
		try {
			return HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	// ---- crash collector, IP city ----

	void crash(HttpExchange ex) throws IOException {
		method(ex, "PUT");
		ex.getRequestBody().readAllBytes();
		Map<String, String> q = query(ex);
		StringBuilder sb = new StringBuilder("# crash report received " + new java.util.Date() + "\n");
		q.forEach((k, v) -> { if (!k.equals("exceptionMsg")) sb.append(k).append('=').append(v).append('\n'); });
		sb.append("exceptionMsg=").append(q.getOrDefault("exceptionMsg", "")).append('\n');
		String name = String.format("crash-%d-%03d.txt", System.currentTimeMillis(), seq.incrementAndGet());
		Files.writeString(new File(crashDir, name).toPath(), sb, StandardCharsets.UTF_8);
		json(ex, m("code", 1, "message", "已收到", "file", name));
	}

	void city(HttpExchange ex) throws IOException {
		String ip = ex.getRemoteAddress().getAddress().getHostAddress();
		// The city comes from the longest IP prefix listed in city.tsv, falling back to the "*"
		// row or a fixed unknown entry, rather than from a real geolocation of the caller's
		// address.
		String best = "*";
		for (String prefix : cities.keySet())
			if (!prefix.equals("*") && ip.startsWith(prefix) && (best.equals("*") || prefix.length() > best.length()))
				best = prefix;
		String[] c = cities.getOrDefault(best, new String[] {"000000", "未知"});
		send(ex, 200, "application/javascript; charset=utf-8", "var returnCitySN = {\"cip\": " + GSON.toJson(ip)
				+ ", \"cid\": " + GSON.toJson(c[0]) + ", \"cname\": " + GSON.toJson(c[1]) + "};");
	}

	// ---- update / config / upload services ----

	void update(HttpExchange ex) throws IOException {
		Map<String, String> q = query(ex);
		String pkg = q.getOrDefault("packagename", "");
		int asked = num(q.getOrDefault("versioncode", "0"));
		UpdateRow row = null;
		for (UpdateRow r : updates)
			if (r.pkg().equals(pkg) && (row == null || r.code() > row.code()))
				row = r;
		if (row == null)
			for (UpdateRow r : updates)
				if (r.all() && r.code() > asked && (row == null || r.code() > row.code()))
					row = r;
		if (row == null) {
			json(ex, m("isUpdate", "N", "updateurl", "", "versioncode", 0, "isAllUpdate", false, "packagename", pkg,
					"quietDownStr", "", "appupinfo", "", "returnCode", 1, "returnMessage", "没有该应用的更新信息", "updateinfo", null));
			return;
		}
		boolean newer = row.code() > asked;
		json(ex, m("isUpdate", newer ? "Y" : "N", "updateurl", row.url(), "versioncode", row.code(), "isAllUpdate", row.all(),
				"packagename", row.pkg(), "quietDownStr", row.quiet(), "appupinfo", row.desc(), "returnCode", 0,
				"returnMessage", newer ? "发现新版本" : "已是最新版本",
				"updateinfo", m("updateType", newer ? row.type() : 0, "updateUrl", row.url(), "packageName", row.pkg(),
						"desc", row.desc(), "versionCode", row.code())));
	}

	void config(HttpExchange ex) throws IOException {
		Map<String, Object> c = new LinkedHashMap<>();
		for (String k : CONFIG_KEYS)
			c.put(k, null);
		config.forEach((k, v) -> c.put(k, k.equals("id") || k.equals("goout") ? (Object) num(v) : v));
		json(ex, m("returnCode", 0, "returnMessage", "ok", "config", c));
	}

	void upload(HttpExchange ex) throws IOException {
		method(ex, "POST");
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		int bi = type == null ? -1 : type.toLowerCase().indexOf("boundary=");
		if (bi < 0)
			throw new HttpError(400, "需要 multipart/form-data");
		String boundary = type.substring(bi + 9).split(";")[0].trim().replace("\"", "");
		byte[] body = ex.getRequestBody().readAllBytes();
		byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		byte[] fileData = null;
		String fileName = null, phone = "";
		// prefix CRLF so that the first delimiter looks like the others
		byte[] all = new byte[body.length + 2];
		all[0] = '\r';
		all[1] = '\n';
		System.arraycopy(body, 0, all, 2, body.length);
		int pos = indexOf(all, delim, 0);
		while (pos >= 0) {
			int start = pos + delim.length;
			if (start + 1 < all.length && all[start] == '-' && all[start + 1] == '-')
				break; // closing delimiter
			int headEnd = indexOf(all, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
			int next = headEnd < 0 ? -1 : indexOf(all, delim, headEnd + 4);
			if (next < 0)
				break;
			String head = new String(all, start, headEnd - start, StandardCharsets.UTF_8);
			String name = param(head, "name"), fn = param(head, "filename");
			byte[] content = java.util.Arrays.copyOfRange(all, headEnd + 4, next);
			if ("file".equals(name) && fn != null) {
				fileName = fn;
				fileData = content;
			} else if ("phoneNumber".equals(name))
				phone = new String(content, StandardCharsets.UTF_8);
			pos = next;
		}
		if (fileData == null)
			throw new HttpError(400, "缺少文件");
		String safe = new File(fileName.replace('\\', '/')).getName();
		if (safe.isEmpty() || safe.equals("..") || safe.equals("."))
			safe = "upload-" + seq.incrementAndGet();
		Files.write(new File(uploadDir, safe).toPath(), fileData);
		Files.writeString(new File(uploadDir, safe + ".phone").toPath(), phone, StandardCharsets.UTF_8);
		json(ex, m("code", 1, "message", "上传成功：" + safe, "size", fileData.length));
	}

	/** Value of name="..." in a part's headers (matched as a whole word, so name does not hit filename). */
	static String param(String head, String key) {
		java.util.regex.Matcher mt = java.util.regex.Pattern.compile("(?i)[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
		return mt.find() ? mt.group(1) : null;
	}

	static int indexOf(byte[] a, byte[] b, int from) {
		outer:
		for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
			for (int j = 0; j < b.length; j++)
				if (a[i + j] != b[j])
					continue outer;
			return i;
		}
		return -1;
	}

	// ---- files ----

	void file(HttpExchange ex) throws IOException {
		method(ex, "GET");
		String path = ex.getRequestURI().getPath();
		String rel = path.startsWith("/files/") ? path.substring(7) : path.substring(path.lastIndexOf('/') + 1);
		File f = new File(filesDir, rel).getCanonicalFile();
		if (rel.isEmpty() || !f.getPath().startsWith(filesDir.getCanonicalPath() + File.separator) || !f.isFile()) {
			send(ex, 404, "text/plain; charset=utf-8", "not found: " + path);
			return;
		}
		String name = f.getName();
		ex.getResponseHeaders().set("Content-Type", name.endsWith(".txt") ? "text/plain; charset=utf-8"
				: name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream");
		ex.sendResponseHeaders(200, f.length() == 0 ? -1 : f.length());
		try (InputStream in = new FileInputStream(f); OutputStream os = ex.getResponseBody()) {
			in.transferTo(os);
		}
	}
}
