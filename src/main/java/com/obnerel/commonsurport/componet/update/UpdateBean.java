/*
 * Holds an update-check answer that Gson maps from JSON, with field defaults that mean no update.
 */
package com.obnerel.commonsurport.componet.update;

import android.content.Context;

import com.obnerel.commonsurport.json.JSONUtils;

public class UpdateBean {
	public String isUpdate = "N";// Y:有更新
	public String updateurl = "";// 更新链接
	public int versioncode;
	public boolean isAllUpdate;// 对所有包名有效
	public String packagename = "";
	public String quietDownStr = "";
	public String appupinfo = "";// 更新描述

	/** 解析更新信息，解析失败时返回不更新的 UpdateBean，不会返回 null */
	public static UpdateBean paraseJsonStr(Context context, String json) {
		UpdateBean bean = JSONUtils.fromJson(json, UpdateBean.class);
		if (bean == null)
			bean = new UpdateBean();
		// An explicit "isUpdate":null overwrites the "N" default, so it is reset here. Empty or
		// unparseable text has already become a fresh bean above.
		if (bean.isUpdate == null)
			bean.isUpdate = "N";
		return bean;
	}
}
