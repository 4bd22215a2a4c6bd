/*
 * Parsed config response; a goout of 3 plus a matching app_name makes requestConfig finish the
 * activity.
 */
package com.obnerel.commonsurport.bean;

public class ConfigInfo {
	public int returnCode;
	public String returnMessage;
	public Config config;

	public class Config {
		public String key;
		public String value;
		public String app_name;
		public String salt;
		public int id;
		public int goout;
	}
}
