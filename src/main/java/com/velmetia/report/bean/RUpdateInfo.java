/*
 * Maps the update check reply: status, server version code, download URL and an is_replace int.
 */
package com.velmetia.report.bean;

public class RUpdateInfo {
	public int code;
	public String message;
	public int versioncode;
	public String download_url;
	public int is_replace;
}
