/*
 * Wraps each server call in a static method that builds a string map of parameters, sends it
 * through HttpDoRequest.getInstance with the application context, and parses the returned JSON
 * text into the matching bean with JSONUtils. Login and password reset post form bodies, the code
 * and update checks use GET requests, and the pay call posts a JSON string the caller has already
 * built. Each method returns only after the request hands back its response string, and every
 * endpoint URL comes from NetWorkingFengyu.
 */
package com.velmetia.report.http;

import android.content.Context;

import com.velmetia.report.bean.PResetPwd;
import com.velmetia.report.bean.RLoginInfo;
import com.velmetia.report.bean.RModifyPwd;
import com.velmetia.report.bean.RSimple;
import com.velmetia.report.bean.RUpdateInfo;
import com.velmetia.report.bean.RspWxPayOrderInfoBean;
import com.velmetia.report.http.impl.HttpDoRequest;
import com.obnerel.commonsurport.json.JSONUtils;
import com.obnerel.commonsurport.util.PhoneParams;

import java.util.HashMap;

public class HttpDataUtil {
	private static final String TAG = HttpDataUtil.class.getSimpleName();
	/**
	 * Sends the account and password as form fields and parses the reply as RLoginInfo, whose
	 * content holds the token.
	 */
	public static RLoginInfo login(Context context,String account,
			String password) {
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("account", account);
		paramsMap.put("password", password);
		HttpDoRequest request = HttpDoRequest.getInstance(context
				.getApplicationContext());
		// 密码放在表单body中提交，不拼在url上
		String responseStr = request.doPostForm(NetWorkingFengyu.LOGIN_URL,
				paramsMap);
		return JSONUtils.fromJson(responseStr, RLoginInfo.class);
	}

	/**
	 * Copies account, password and code from the bean into the form and parses the reply as
	 * RModifyPwd.
	 */
	public static RModifyPwd resetPwd(Context context, PResetPwd pResetPwd) {
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("account", pResetPwd.account);
		paramsMap.put("password", pResetPwd.password);
		paramsMap.put("code", pResetPwd.code);
		HttpDoRequest request = HttpDoRequest.getInstance(context
				.getApplicationContext());
		String responseStr = request.doPostForm(
				NetWorkingFengyu.RESET_PWD_URL, paramsMap);
		return JSONUtils.fromJson(responseStr, RModifyPwd.class);
	}

	/**
	 * Sends only the account in a GET request; the reply holds just a code and a message.
	 */
	public static RSimple getCode(Context context, String account) {
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("account", account);
		HttpDoRequest request = HttpDoRequest.getInstance(context
				.getApplicationContext());
		String responseStr = request.doGetRequest(
				NetWorkingFengyu.GET_CODE_URL, paramsMap);
		return JSONUtils.fromJson(responseStr, RSimple.class);
	}

	public static RUpdateInfo getUpdate(Context context) {
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		// Appending "" turns the int version code into a string, so 12 becomes "12", because the
		// map holds only strings.
		paramsMap.put("versioncode", PhoneParams.getAppSelfVersionCode(context)+"");
		paramsMap.put("platform", "android");
		HttpDoRequest request = HttpDoRequest.getInstance(context
				.getApplicationContext());
		String responseStr = request.doGetRequest(NetWorkingFengyu.UPDATE_URL,
				paramsMap);
		return JSONUtils.fromJson(responseStr, RUpdateInfo.class);
	}
	public static RspWxPayOrderInfoBean getWxPayOrderInfo(Context context,String json) {
		HttpDoRequest request = HttpDoRequest.getInstance(context.getApplicationContext());
		// The whole body is the caller's json argument, and the third argument passed is the fixed
		// string "token".
		String responseStr = request.doPostJsonRequest(NetWorkingFengyu.PAY_URL, json, "token");
		return JSONUtils.fromJson(responseStr, RspWxPayOrderInfoBean.class);
	}
}
