/*
 * Sends GET, DELETE, PUT and POST requests through Apache HttpClient and returns the raw response
 * text, or for most PUTs a success flag. A single instance is created on the first getInstance
 * call and keeps that call's Context, which is used to fetch the shared client from
 * HttpClientManager. Public methods build the URL and body, and query strings come from one of the
 * two getUrlParams helpers. They then execute the request directly or hand it to postExcecute,
 * putExecute or putHeadExecute, which set headers through addHeaders from a BODY_TYPE constant.
 * Exceptions are caught and logged, so callers get "" or null for strings and false for booleans,
 * except in the file upload, which uses its own client and lets I/O errors propagate.
 */
package com.velmetia.report.http.impl;

import android.content.Context;
import android.text.TextUtils;

import com.velmetia.report.util.LogUtils;
import com.obnerel.commonsurport.MyException.AndroidCacheException;
import com.obnerel.commonsurport.MyException.AndroidHttpException;
import com.obnerel.commonsurport.http.HttpClientManager;
import com.obnerel.commonsurport.util.AndroidCacheUtils;
import com.obnerel.commonsurport.util.AndroidHttpUtils;
import com.obnerel.commonsurport.util.NullUtil;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.http.HttpEntity;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class HttpDoRequest {

	private static final String TAG = HttpDoRequest.class.getSimpleName();

	/**
	 * Lazily set by getInstance; later calls return this same object and ignore the Context they
	 * pass.
	 */
	private static HttpDoRequest instance = null;

	/**
	 * Context from the first getInstance call, kept for the object's lifetime and passed to
	 * HttpClientManager on every shared-client request.
	 */
	private Context mContext;

	/**
	 * These codes pick the content-type header in addHeaders; a value outside this set adds no
	 * content-type at all.
	 */
	private static final int BODY_TYPE_JSON = 0;
	private static final int BODY_TYPE_SOAP = 1;
	private static final int BODY_TYPE_FORM = 2;// 表单
	private static final int BODY_TYPE_DEFAULT = 3;
	private static final int BODY_TYPE_UPLOAD_FILE = 4;// 上传文件


	private HttpDoRequest(Context context){
		mContext = context;
	}

	/**
	 * 获得实例
	 */
	public static HttpDoRequest getInstance(Context context) {
		// No synchronization, so two threads arriving here together can each construct an
		// instance, and the last assignment wins.
		if (instance == null) {
			instance = new HttpDoRequest(context);
		}
		return instance;
	}

	/**
	 * Returns "" when urlHost fails the NullUtil check or the request throws. A non-null map is
	 * always appended after "?", so an empty map yields "host?" with nothing after it.
	 */
	public String doGetRequest(String urlHost, HashMap<String, String> paramsMap) {
		String result = "";
		String url = urlHost;
		if (paramsMap == null) {
			url = urlHost;
		} else {
			// getUrlParams(HashMap) returns a StringBuffer of key=value pairs joined with "&",
			// with URL-encoded values.
			url = urlHost + "?" + getUrlParams(paramsMap).toString();
		}
		if (!NullUtil.isNull(urlHost)) {
			HttpClient httpClient = HttpClientManager.getInstance(mContext)
					.getHttpClient();
			HttpGet httpGet = new HttpGet(url);
			try {
				HttpResponse httpResponse = httpClient.execute(httpGet);
				// The entity is decoded with its declared charset, falling back to utf-8, and is
				// returned whatever the status code.
				result = EntityUtils.toString(httpResponse.getEntity(), "utf-8");
			} catch (Exception e) {
				LogUtils.e(TAG, "" + e);
			}
			LogUtils.i(TAG, "doGetRequest result=" + result);
		}
		return result;
	}

	/**
	 * 发送get请求
	 *
	 * @param urlHost     请求的URL
	 * @param paramsMap   拼在url后的参数
	 * @param token       请求头传的token
	 * @return 返回String类型数据
	 */
	public String doGetHeaderRequest(String urlHost, HashMap<String, String> paramsMap, String token) {
		String result = "";
		String url = urlHost;
		// Unlike doGetRequest, an empty map also leaves the bare host, so no trailing "?" is
		// added.
		if (paramsMap == null || paramsMap.size() <= 0) {
			url = urlHost;
		} else {
			url = urlHost + "?" + getUrlParams(paramsMap).toString();
		}
		LogUtils.i(TAG, "doGetRequest url ------------------------------= " + url);
		if (!NullUtil.isNull(urlHost)) {
			HttpClient httpClient = HttpClientManager.getInstance(mContext)
					.getHttpClient();
			HttpGet httpGet = new HttpGet(url);
			// The token goes in a custom "accessToken" header rather than Authorization.
			httpGet.addHeader("accessToken", token);
			try {
				HttpResponse httpResponse = httpClient.execute(httpGet);
				result = EntityUtils.toString(httpResponse.getEntity(), "utf-8");
			} catch (Exception e) {
				LogUtils.e(TAG, "" + e);
			}
			LogUtils.i(TAG, "doGetRequest result---------------->>>>>>>>>>>>" + result);
		}
		return result;
	}


	/**
	 * 发送带筛选条件的get请求，参数集合拼接到路径上
	 *
	 * @param urlHost    请求的URL
	 * @param body       拼在url后的参数
	 * @param token      请求头传的token
	 * @return 返回String类型数据
	 */
	public String doGetSetHeaderRequest(String urlHost, HashSet<HashMap<String, String>> body, String token) {
		String result = "";
		String url;
		// body must be non-null, because isEmpty is called on it directly.
		if (body.isEmpty()) {
			url = urlHost;
		} else {
			// The static getUrlParams flattens every map in the set into one query string; the
			// order follows HashSet and HashMap iteration, so it is not fixed.
			url = urlHost + "?" + getUrlParams(body);
		}
		LogUtils.d(TAG, "doGetRequest url = " + url);
		if (!NullUtil.isNull(urlHost)) {
			HttpClient httpClient = HttpClientManager.getInstance(mContext).getHttpClient();
			HttpGet httpGet = new HttpGet(url);
			httpGet.addHeader("accessToken", token);
			try {
				HttpResponse httpResponse = httpClient.execute(httpGet);
				result = EntityUtils.toString(httpResponse.getEntity(), "utf-8");
			} catch (Exception e) {
				LogUtils.e(TAG, "" + e);
			}
			LogUtils.i(TAG, "doGetRequest result=" + result);
		}
		return result;
	}


	/**
	 * 发送delete请求
	 *
	 * @param urlHost       请求的URL
	 * @param paramsMap     拼在url后的参数
	 * @param token         请求头传的token
	 * @return 返回String类型数据
	 */
	public String doDeleteRequest(String urlHost, HashMap<String, String> paramsMap, String token) {
		// Same shape as doGetRequest but with HttpDelete and the accessToken header; a non-null
		// but empty map still produces "host?".
		String result = "";
		String url = urlHost;
		if (paramsMap == null) {
			url = urlHost;
		} else {
			url = urlHost + "?" + getUrlParams(paramsMap).toString();
		}
		LogUtils.d(TAG, "httpDelete url = " + url);
		if (!NullUtil.isNull(urlHost)) {
			HttpClient httpClient = HttpClientManager.getInstance(mContext)
					.getHttpClient();
			HttpDelete httpDelete = new HttpDelete(url);
			httpDelete.addHeader("accessToken", token);
			try {
				HttpResponse httpResponse = httpClient.execute(httpDelete);
				result = EntityUtils.toString(httpResponse.getEntity(), "utf-8");
			} catch (Exception e) {
				LogUtils.e(TAG, "" + e);
			}
			LogUtils.i(TAG, "httpDelete result=" + result);
		}
		return result;
	}



	/**
	 * Delegates to AndroidHttpUtils.getJsonByGet with a null cache file. Unlike the other GETs, it
	 * returns null rather than "" when nothing is read. useCache and validTime are not read in
	 * this body.
	 */
	public String doGetRequest(String urlHost, HashMap<String, String> paramsMap, boolean useCache,
                               long validTime) {
		String response = null;
		String url = urlHost;
		int retry = 0;
		File cacheFile = null;

		if (paramsMap == null) {
			url = urlHost;
		} else {
			url = urlHost + "?" + getUrlParams(paramsMap).toString();
		}
		LogUtils.d(TAG, "doGetRequest url = " + url);
		if (!NullUtil.isNull(url)) {
			try {
				response = AndroidHttpUtils.getJsonByGet(mContext, url, cacheFile);
			} catch (AndroidHttpException e) {
				// retry stays 0 in this method, so an AndroidHttpException is swallowed here and
				// response keeps whatever it held, normally null.
				if (retry == 0) {
				} else if (TextUtils.isEmpty(response)) {
					// 重试
					try {
						// 从缓存文件中读取数据
						response = AndroidCacheUtils.getCacheContent(mContext, cacheFile);
					} catch (AndroidCacheException ace) {
						LogUtils.e("", "" + ace);
					}
				}
			} catch (AndroidCacheException e) {
				LogUtils.e("", "" + e);
			}
			LogUtils.d(TAG, "doGetRequest response = " + response);
		}
		return response;
	}


	/**
	 * The map goes into the query string and the PUT body is empty. A null map returns
	 * false without sending. An empty map sends to the bare host.
	 */
	public boolean doPutRequest(String urlHost, HashMap<String, String> bodyMap, String accessToken) {
		boolean bRes = false;
		if (NullUtil.isNull(urlHost)) {
			return bRes;
		}
		if (NullUtil.isNull(bodyMap)) {
			LogUtils.d(TAG, "doPutMap   bodyMap== null ");
			return bRes;
		}
		String url = urlHost;
		// bodyMap is known non-null here, so this branch only separates an empty map, which keeps
		// the bare host, from a filled one.
		if (bodyMap == null || bodyMap.size() <= 0) {
			url = urlHost;
		} else {
			url = urlHost + "?" + getUrlParams(bodyMap).toString();
		}
		LogUtils.d(TAG, "doPutRequest() url = " + url + " bodyMap=" + bodyMap.toString());
		// putHeadExecute sends an empty body with a JSON content-type; true means the server
		// answered exactly 200.
		bRes = putHeadExecute(url, BODY_TYPE_JSON, accessToken);
		LogUtils.i(TAG, "doPutRequest() result=" + bRes);
		return bRes;
	}

	/**
	 * Serializes the whole map as a JSON object, e.g. {"a":"1"}, and sends it as the PUT body
	 * instead of the query string.
	 */
	public boolean doPutHeader(String urlHost, HashMap<String, String> bodyMap, String accessToken) {
		boolean bRes = false;
		if (NullUtil.isNull(urlHost)) {
			return bRes;
		}
		if (NullUtil.isNull(bodyMap)) {
			LogUtils.d(TAG, "doPutMap   bodyMap== null ");
			return bRes;
		}
		LogUtils.d(TAG, "doPutRequest() url = " + urlHost + " bodyMap=" + bodyMap.toString());
		JSONObject jsonObj = new JSONObject(bodyMap);
		bRes = putExecute(urlHost, jsonObj.toString(), BODY_TYPE_JSON, accessToken);
		LogUtils.i(TAG, "doPutRequest() result=" + bRes);
		return bRes;
	}

	/**
	 * bodyMap must be non-null: toString on it runs before any check. Unlike the boolean PUTs,
	 * this returns the response text whatever the status code, or null if anything throws.
	 */
	public String doPutStrHeader(String urlHost, HashMap<String, String> bodyMap, String accessToken) {
		LogUtils.d(TAG, "doPutStrHeader() url = " + urlHost + " bodyMap=" + bodyMap.toString());
		JSONObject jsonObj = new JSONObject(bodyMap);
		String result = null;
		HttpClient httpClient = HttpClientManager.getInstance(mContext)
				.getHttpClient();
		HttpPut httpPut = new HttpPut(urlHost);

		try {
			// 添加http头
			addHeaders(httpPut, BODY_TYPE_JSON, accessToken);
			// 设置请求body内容
			StringEntity stringEntity = new StringEntity(jsonObj.toString(), "UTF-8");
			stringEntity.setContentEncoding("UTF-8");
			httpPut.setEntity(stringEntity);
			HttpResponse httpResponse = httpClient.execute(httpPut);
			result = EntityUtils.toString(httpResponse.getEntity(), "utf-8");
		} catch (Exception e) {
			LogUtils.e(TAG, "" + e);
		}
		LogUtils.i(TAG, "doPutRequest() result=" + result);
		return result;
	}


	/**
	 * body is passed on unchecked; only urlHost is validated before putExecute.
	 */
	public boolean doPutBodyHeader(String urlHost, String body, String accessToken) {
		boolean bRes = false;
		if (NullUtil.isNull(urlHost)) {
			return bRes;
		}
		LogUtils.d(TAG, "doPutRequest() url = " + urlHost);
		bRes = putExecute(urlHost, body, BODY_TYPE_JSON, accessToken);
		LogUtils.i(TAG, "doPutRequest() result=" + bRes);
		return bRes;
	}

	public boolean doPutRequest(String urlHost, String putBodyStr) {
		boolean bRes = false;
		if (NullUtil.isNull(urlHost)) {
			return bRes;
		}
		if (NullUtil.isNull(putBodyStr)) {
			LogUtils.d(TAG, "doPutRequest   putBodyStr== null ");
			return bRes;
		}
		LogUtils.d(TAG, "doPutRequest() url = " + urlHost + " putBodyStr=" + putBodyStr);
		// The empty token fails the non-empty check in addHeaders if NullUtil treats "" as null,
		// and then no accessToken header is sent.
		bRes = putExecute(urlHost, putBodyStr, BODY_TYPE_JSON, "");
		LogUtils.i(TAG, "doPutRequest() result=" + bRes);
		return bRes;
	}

	/**
	 * 通过Post方式提交SOAP请求
	 */

	public String doPostSoap(String urlHost, String postBody) {
		String result = "";
		LogUtils.d(TAG, "doPostRequest url = " + urlHost + " postBody=" + postBody);
		if (!NullUtil.isNull(urlHost)) {
			// The literal text "null", as String.valueOf produces for a null reference, counts as
			// no body, so nothing is sent and "" is returned.
			if (!"null".equals(postBody) && !NullUtil.isNull(postBody)) {
				result = postExcecute(urlHost, postBody, BODY_TYPE_SOAP, "");
				LogUtils.i(TAG, "doPostRequest result=" + result);
			}
		}
		return result;
	}

	/**
	 * The map is form-encoded into the POST body (key=value&...) and sent as
	 * application/x-www-form-urlencoded without a token.
	 */
	public String doPostForm(String urlHost, HashMap<String, String> paramsMap) {
		LogUtils.i(TAG, "doPostForm() urlHost=" + urlHost);
		String result = "";
		if (!NullUtil.isNull(urlHost) && !NullUtil.isNull(paramsMap)) {
			String urlBodyStr = getUrlParams(paramsMap).toString();
			LogUtils.i(TAG, "doPostForm() body=" + result);
			// 发起post请求
			result = postExcecute(urlHost, urlBodyStr, BODY_TYPE_FORM, "");
			LogUtils.i(TAG, "doPostForm() result=" + result);
		}
		return result;
	}

	/**
	 * 通过Post方式提交表单
	 */

	public String doPostRequest(String urlHost, HashMap<String, String> paramsMap) {
		String result = "";
		// paramsMap must be non-null, since getUrlParams calls keySet on it before any check. The
		// resulting body is sent as text/plain.
		String urlBodyStr = getUrlParams(paramsMap).toString();
		LogUtils.d(TAG, "doPostRequest url = " + urlHost + " urlBodyStr=" + urlBodyStr);
		if (!NullUtil.isNull(urlHost)) {
			if (!"null".equals(urlBodyStr) && !NullUtil.isNull(urlBodyStr)) {
				result = postExcecute(urlHost, urlBodyStr, BODY_TYPE_DEFAULT, "");
				LogUtils.i(TAG, "doPostRequest result=" + result);
			}
		}
		return result;
	}

	/**
	 * 通过Post方式提交表单
	 */

	public String doPostRequest(String urlHost, HashMap<String, String> getParamsMap,
                                HashMap<String, String> postParamsMap) {
		String result = "";
		// "?" is always appended, so an empty getParamsMap yields "host?", and a null one throws
		// inside getUrlParams.
		String getUrl = urlHost + "?" + getUrlParams(getParamsMap).toString();
		String urlBodyStr = getUrlParams(postParamsMap).toString();
		LogUtils.d(TAG, "doPostRequest url = " + getUrl + " urlBodyStr=" + urlBodyStr);
		if (!NullUtil.isNull(getUrl)) {
			if (!"null".equals(urlBodyStr) && !NullUtil.isNull(urlBodyStr)) {
				result = postExcecute(getUrl, urlBodyStr, BODY_TYPE_DEFAULT, "");
				LogUtils.i(TAG, "doPostRequest result=" + result);
			}
		}
		return result;
	}

	public String doPostRequest(String urlHost, HashMap<String, String> getParamsMap, String postBody) {
		String result = "";
		String getUrl = urlHost + "?" + getUrlParams(getParamsMap).toString();
		LogUtils.d(TAG, "doPostRequest url = " + getUrl + " postBody=" + postBody);
		if (!NullUtil.isNull(getUrl)) {
			if (!"null".equals(postBody) && !NullUtil.isNull(postBody)) {
				try {
					// The whole body is URL-encoded before sending, e.g. "a b" becomes "a+b";
					// UTF-8 is always supported, so the empty catch keeps the original text only
					// in theory.
					postBody = URLEncoder.encode(postBody, "UTF-8");
				} catch (UnsupportedEncodingException e) {
				}
				result = postExcecute(getUrl, postBody, BODY_TYPE_DEFAULT, "");
				LogUtils.i(TAG, "doPostRequest result=" + result);
			}
		}
		return result;
	}

	public String doPostRequest(String urlHost, String postBody) {
		String result = "";
		LogUtils.d(TAG, "doPostRequest url = " + urlHost + " postBody=" + postBody);
		if (!NullUtil.isNull(urlHost)) {
			if (!"null".equals(postBody) && !NullUtil.isNull(postBody)) {
				result = postExcecute(urlHost, postBody, BODY_TYPE_DEFAULT, "");
				LogUtils.i(TAG, "doPostRequest result=" + result);
			}
		}
		return result;
	}

	public String doPostJsonRequest(String urlHost, String postBody, String accessToken) {
		String result = "";
		LogUtils.d(TAG, "doPostRequest url = " + urlHost + " postBody=" + postBody);
		if (!NullUtil.isNull(urlHost)) {
			if (!"null".equals(postBody) && !NullUtil.isNull(postBody)) {
				// The body is sent as-is with application/json, and the token is attached if
				// present.
				result = postExcecute(urlHost, postBody, BODY_TYPE_JSON, accessToken);
				LogUtils.i(TAG, "doPostRequest result=" + result);
			}
		}
		return result;
	}

	public String doPostMapInJson(String urlHost, HashMap<String, String> paramsMap, String accessToken) {
		LogUtils.i(TAG, "doPostMap() urlHost=" + urlHost);
		String result = "";
		if (!NullUtil.isNull(urlHost) && !NullUtil.isNull(paramsMap)) {
			// JSONObject(Map) turns each entry into a string property, e.g. {"id":"7"}.
			JSONObject jsonObj = new JSONObject(paramsMap);
			String body = jsonObj.toString();
			LogUtils.i(TAG, "doPostMapInJson() body=" + body);
			// 发起post请求
			result = postExcecute(urlHost, body, BODY_TYPE_JSON, accessToken);
			LogUtils.i(TAG, "doPostMapInJson() result=" + result);
		}
		return result;
	}

	/**
	 * jsonObj must be non-null, since toString is called on it once urlHost passes the check.
	 */
	public String doPostJson(String urlHost, JSONObject jsonObj) {
		LogUtils.i(TAG, "doPostJson() urlHost=" + urlHost);
		String result = "";
		if (!NullUtil.isNull(urlHost)) {
			String body = jsonObj.toString();
			LogUtils.i(TAG, "doPostJson() body=" + body);
			// 发起post请求
			result = postExcecute(urlHost, body, BODY_TYPE_JSON, "");
			LogUtils.i(TAG, "doPostJson() result=" + result);
		}
		return result;
	}

	/**
	 * Returns the response body whatever the status code, and null when any exception occurs.
	 * Callers that start with "" can still return null this way. The body is decoded with the
	 * response's declared charset, or utf-8 if there is none.
	 */
	private String postExcecute(String urlHost, String urlBodyStr, int postBodyType, String accessToken) {
		String result = null;
		HttpClient httpClient = HttpClientManager.getInstance(mContext)
				.getHttpClient();
		HttpPost httpPost = new HttpPost(urlHost);
		try {
			// 添加http头
			addHeaders(httpPost, postBodyType, accessToken);
			// 设置请求body内容
			StringEntity stringEntity = new StringEntity(urlBodyStr, "UTF-8");
			stringEntity.setContentEncoding("UTF-8");
			httpPost.setEntity(stringEntity);
			HttpResponse httpResponse = httpClient.execute(httpPost);
			result = EntityUtils.toString(httpResponse.getEntity(), "utf-8");
		} catch (Exception e) {
			LogUtils.e(TAG, "" + e);
		}
		return result;
	}

	/**
	 * Used only for PUTs whose parameters are already in the URL. The empty entity still gives the
	 * request a body of length zero.
	 */
	private boolean putHeadExecute(String urlHost, int bodyType, String accessToken) {
		HttpClient httpClient = HttpClientManager.getInstance(mContext)
				.getHttpClient();
		HttpPut httpPut = new HttpPut(urlHost);
		boolean bRes = false;
		try {
			// 添加http头
			addHeaders(httpPut, bodyType, accessToken);
			// 请求body为空，参数已在url中
			StringEntity stringEntity = new StringEntity("", "UTF-8");
			stringEntity.setContentEncoding("UTF-8");
			httpPut.setEntity(stringEntity);
			HttpResponse httpResponse = httpClient.execute(httpPut);
			// The response body is read only for the log line; without a charset argument,
			// EntityUtils falls back to ISO-8859-1 when the entity declares none.
			String result = EntityUtils.toString(httpResponse.getEntity());
			int responseCode = httpResponse.getStatusLine().getStatusCode();
			// Only exactly 200 counts as success, so 201 or 204 also return false.
			if (200 == responseCode) {
				bRes = true;
			} else {
				bRes = false;
			}
			LogUtils.i(TAG, "putMapExcute() responseCode=" + responseCode + " result=" + result);
		} catch (Exception e) {
			LogUtils.e(TAG, "" + e);
		}
		return bRes;
	}

	/**
	 * Same flow as putHeadExecute but with putBodyStr as the entity; a null putBodyStr makes
	 * StringEntity throw, which is caught and yields false.
	 */
	private boolean putExecute(String urlHost, String putBodyStr, int bodyType, String accessToken) {
		HttpClient httpClient = HttpClientManager.getInstance(mContext)
				.getHttpClient();
		HttpPut httpPut = new HttpPut(urlHost);
		boolean bRes = false;
		try {
			// 添加http头
			addHeaders(httpPut, bodyType, accessToken);
			// 设置请求body内容
			StringEntity stringEntity = new StringEntity(putBodyStr, "UTF-8");
			stringEntity.setContentEncoding("UTF-8");
			httpPut.setEntity(stringEntity);
			HttpResponse httpResponse = httpClient.execute(httpPut);
			String result = EntityUtils.toString(httpResponse.getEntity());
			int responseCode = httpResponse.getStatusLine().getStatusCode();
			if (200 == responseCode) {
				bRes = true;
			} else {
				bRes = false;
			}
			LogUtils.i(TAG, "putMapExcute() responseCode=" + responseCode + " result=" + result);
		} catch (Exception e) {
			LogUtils.e(TAG, "" + e);
		}
		return bRes;
	}


	/**
	 * Public and static, so it can be used without an instance. Each entry is also printed to
	 * System.out as well as being encoded.
	 */
	public static String getUrlParams(HashSet<HashMap<String, String>> map) {
		// 将请求参数拼成body
		StringBuffer body = new StringBuffer();
		String temp = "";
		try {
			for (HashMap<String, String> paramsMap : map) {
				for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
					System.out.println(entry.getKey() + "=" + entry.getValue());
					String value = entry.getValue();
					// 将value做URL编码
					if (value != null) {
						// URLEncoder produces form encoding; the replacements turn it into
						// percent-encoding. For example "a b*~" becomes "a+b*%7E", then
						// "a%20b%2A~". A literal "+" in the input is already "%2B", so it is not
						// affected.
						value = URLEncoder.encode(entry.getValue(), "UTF-8")
								.replace("+", "%20").replace("*", "%2A")
								.replace("%7E", "~");
					}
					// A null value is concatenated as the text "null", e.g. "k=null", not dropped.
					body.append(entry.getKey() + "=" + value);
					body.append("&");
				}
			}
			// Drops the trailing "&". When nothing was appended, substring(0, -1) throws, and the
			// catch leaves temp as "".
			temp = body.toString().substring(0, body.length() - 1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return temp;
	}

	/**
	 * Joins pairs with "&" only between entries, so no trailing separator needs trimming. The key
	 * order is whatever the HashMap's key set yields, and keys themselves are not encoded.
	 */
	private StringBuffer getUrlParams(HashMap<String, String> paramsMap) {
		// 将请求参数拼成body
		StringBuffer body = new StringBuffer();
		Set<String> keyset = paramsMap.keySet();
		ArrayList<String> keyList = new ArrayList<String>(keyset);
		try {
			for (int i = 0, size = keyList.size(); i < size; i++) {
				String value = paramsMap.get(keyList.get(i));
				// 将value做URL编码

				if (value != null) {
					// Same encoding as the static overload, e.g. value "x y" becomes "x%20y".
					value = URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A")
							.replace("%7E", "~");
				}
				body.append(keyList.get(i) + "=" + value);
				if (i != keyList.size() - 1) {
					body.append("&");
				}
			}
		} catch (UnsupportedEncodingException e) {
			// Only UnsupportedEncodingException is caught; a null paramsMap throws
			// NullPointerException at keySet, before this try.
			LogUtils.e(TAG, "getUrlBody():" + e);
		}
		return body;
	}

	/**
	 * 执行文件上传操作
	 *
	 * @param url         上传服务器地址
	 * @param uploadFile  上传的文件
	 * @param phoneNumber 电话号码
	 * @throws ClientProtocolException
	 * @throws IOException
	 */
	public void upLoadFileByHttpClient4(String url, File uploadFile, String phoneNumber)
			throws ClientProtocolException, IOException {

		// Uses its own client, not the shared one from HttpClientManager, and shuts it down after
		// reading the response or on an error. Unlike the other methods, I/O errors reach the caller.
		HttpClient httpclient = new DefaultHttpClient();
		try {
			// 使用HTTP/1.1协议
			httpclient.getParams().setParameter(
					CoreProtocolPNames.PROTOCOL_VERSION, HttpVersion.HTTP_1_1);
			// 服务器地址
			HttpPost httppost = new HttpPost(url);
			// The multipart body has two parts: the file under "file" and the phone number as a
			// text part under "phoneNumber".
			MultipartEntity entity = new MultipartEntity();
			// 选择文件
			FileBody bin = new FileBody(uploadFile);
			entity.addPart("file", bin); // 填充数据
			entity.addPart("phoneNumber", new StringBody(phoneNumber));
			httppost.setEntity(entity);
			HttpResponse response = httpclient.execute(httppost);
			HttpEntity resEntity = response.getEntity();
			// The response is read only to log it; the method returns nothing, so success is not
			// reported back to the caller.
			LogUtils.i(TAG, EntityUtils.toString(resEntity));
			if (resEntity != null) {
				resEntity.consumeContent();
			}
		} finally {
			// Shutting down the connection manager releases this client's connections; since the
			// client is created per call, nothing is reused across uploads.
			httpclient.getConnectionManager().shutdown();
		}
	}

	/**
	 * 添加http头
	 *
	 * @param request
	 */
	private void addHeaders(HttpRequest request, int postBodyType, String accessToken) {
		// addHeader appends rather than replaces, so calling this twice on one request would
		// duplicate the headers.
		if (postBodyType == BODY_TYPE_FORM) {
			request.addHeader("content-type", "application/x-www-form-urlencoded");
		} else if (postBodyType == BODY_TYPE_JSON) {
			request.addHeader("content-type", "application/json");
		} else if (postBodyType == BODY_TYPE_SOAP) {
			request.addHeader("content-type", "application/soap+xml");
		} else if (postBodyType == BODY_TYPE_DEFAULT) {
			request.addHeader("content-type", "text/plain");
		} else if (postBodyType == BODY_TYPE_UPLOAD_FILE) {
			request.addHeader("content-type", "multipart/form-data");
		}
		// The token header is added only when NullUtil accepts it, so callers passing "" rely on
		// that check to skip it.
		if (!NullUtil.isNull(accessToken)) {
			request.addHeader("accessToken", accessToken);
		}
		// These two headers are added on every request that goes through here, whatever the body
		// type.
		request.addHeader("charset", "utf-8");
		request.addHeader("User-Agent", "Android/1.0");
	}

}
