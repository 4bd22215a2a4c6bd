/*
 * Maps the pay endpoint's JSON reply into a status flag, an error code and message, and
 * resultData.
 */
package com.velmetia.report.bean;

public class RspWxPayOrderInfoBean {
	public boolean resultStatus;
	/**
	 * Holds the app, partner and prepay ids plus the nonce, timestamp, package and signature
	 * strings of one order.
	 */
	public class WxOrderInfo {
		public String appId;
		public String partnerId;
		public String prepayId;
		public String nonceStr;
		public String timestamp;
		public String packageStr;
		public String paySign;
	}

	public WxOrderInfo resultData;
	public String errorCode;
	public String errorMessage;
}
