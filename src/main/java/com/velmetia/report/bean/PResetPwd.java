/*
 * Holds the account, new password and code that resetPwd sends as form fields.
 */
package com.velmetia.report.bean;

public class PResetPwd {
	public String account;
	public String password;
	public String re_password;
	public String code;
}
