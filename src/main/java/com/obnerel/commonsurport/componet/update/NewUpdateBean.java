/*
 * Holds an update response with a return code, a message and a nested Update record whose text
 * fields start as empty strings.
 */
package com.obnerel.commonsurport.componet.update;

public class NewUpdateBean {
	public int returnCode;
	public String returnMessage;
	public Update updateinfo;

	public class Update {
		public int updateType = 0;// 更新类型
		public String updateUrl = "";// 更新链接
		public String packageName = "";// 包名
		public String desc = "";// 更新描述
		public int versionCode;
	}
}
