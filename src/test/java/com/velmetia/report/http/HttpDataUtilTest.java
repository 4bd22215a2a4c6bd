package com.velmetia.report.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.velmetia.report.bean.RspWxPayOrderInfoBean;
import com.velmeria.mfzx.StubTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HttpDataUtilTest extends StubTestBase {
	@Test
	public void payOrderInfoIsServersAnswer() {
		RspWxPayOrderInfoBean rsp = HttpDataUtil.getWxPayOrderInfo(RuntimeEnvironment.getApplication(),
				"{\"orderId\":\"A100\",\"amount\":\"9.90\"}");
		assertFalse(rsp.resultStatus);
		assertEquals("NOT_PAID", rsp.errorCode);
		assertEquals("订单 A100（金额 9.90） 未支付", rsp.errorMessage);
		assertNull(rsp.resultData);
	}
}
