/*
 * Holds the server host and endpoint URLs; each path is joined to URL_HOST once when the class
 * initializes, so assigning URL_HOST later leaves them unchanged.
 */
package com.velmetia.report.http;

public class NetWorkingFengyu {
	public static String URL_HOST = "http://www.report-service.example:30400";
	public static String LOGIN_URL = URL_HOST + "/login";
	public static String GET_CODE_URL = URL_HOST + "/code";
	public static String RESET_PWD_URL = URL_HOST + "/reset";
	public static String UPDATE_URL = URL_HOST + "/update";
	public static String PAY_URL=URL_HOST+"/commodity/pay";
}
