package com.velmeria.mfzx;

import static org.junit.Assert.assertEquals;

import com.velmetia.report.bean.RLoginInfo;
import com.velmetia.report.http.HttpDataUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SmokeTest extends StubTestBase {
	@Test
	public void login() {
		RLoginInfo info = HttpDataUtil.login(RuntimeEnvironment.getApplication(), "13800000000", "123456");
		assertEquals(1, info.code);
		assertEquals(1001, info.content.user_id);
	}
}
