/*
 * Maps the password reset reply JSON, whose content carries the user's id and name.
 */
package com.velmetia.report.bean;

public class RModifyPwd {
	public class Content{
		public int user_id;
		public String user_name;
	}
	public String message;
	public int code;
	public Content content;
}
