/*
 * Endpoint addresses shared by the update and config code; UpdateInfoGetter reads
 * UPDATE_BUSWIFI_URL for update checks and CONFIG_URL for the remote config.
 */
package com.obnerel.commonsurport.componet.update;

public interface UpdateConstans {
	String UP_FILE_URL = "http://203.0.113.1/wifi/test_upload_file.php";

	// 游戏 更新
	String UPDATE_PLATFORM_URL = "http://update-platform.example:9090/GameServer/appurl!appurl.action";// 更新地址
	String UPDATE_BUSWIFI_URL = "http://203.0.113.1/wifi/update.php";// 更新地址
	// 冷笑话 更新
	String UPDATE_JOKE_URL = "http://203.0.113.1/wifi/update.php";// 更新地址

	String CONFIG_UPDATE_URL = "http://203.0.113.2/discuz/update.action";
	String CONFIG_URL = "http://203.0.113.2/discuz/config.action";
}
