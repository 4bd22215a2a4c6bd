/*
 * Checks parsing and validation rules under Robolectric. JSONUtils returns null for blank,
 * truncated, HTML or array text, and UpdateBean falls back to "N". NullUtil treats only a null Map
 * as null and a single space as non-empty text. RegExUtil accepts only 11 bare digits starting
 * with 1 and then 3 to 9.
 */
package com.obnerel.commonsurport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.obnerel.commonsurport.bean.IPCityBean;
import com.obnerel.commonsurport.componet.update.UpdateBean;
import com.obnerel.commonsurport.json.JSONUtils;
import com.obnerel.commonsurport.util.NullUtil;
import com.obnerel.commonsurport.util.RegExUtil;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonRulesTest {
	@Test
	public void badAnswersParseToNothingAndToNoUpdate() {
		for (String bad : new String[] {null, "", "  ", "<html>502</html>", "{\"cip\":", "[1]"})
			assertNull(bad, JSONUtils.fromJson(bad, IPCityBean.class));
		assertEquals("北京市", JSONUtils.fromJson("{\"cname\":\"北京市\"}", IPCityBean.class).cname);

		Context context = RuntimeEnvironment.getApplication();
		// The last case parses but sets isUpdate to null, which paraseJsonStr must turn back into
		// "N".
		for (String bad : new String[] {null, "", "<html>502</html>", "{\"isUpdate\":null,\"updateurl\":\"http://x/a.apk\"}"})
			assertEquals(bad, "N", UpdateBean.paraseJsonStr(context, bad).isUpdate);
	}

	@Test
	public void onlyNullIsANullMapAndEmptyTextIsNull() {
		assertFalse(NullUtil.isNull(new HashMap<String, String>()));
		assertTrue(NullUtil.isNull((Map<?, ?>) null));
		assertTrue(NullUtil.isNull((String) null));
		assertTrue(NullUtil.isNull(""));
		assertFalse(NullUtil.isNull(" "));
	}

	@Test
	public void phoneNumberIsAnElevenDigitMainlandMobile() {
		assertTrue(RegExUtil.isPhoneNumber("13800000000"));
		assertTrue(RegExUtil.isPhoneNumber("19912345678"));
		// Covers a wrong second digit, 10 and 12 digits, a letter, a country prefix and a leading
		// space.
		for (String bad : new String[] {null, "", "12800000000", "1380000000", "138000000001", "1380000000a", "+8613800000000", " 13800000000"})
			assertFalse(bad, RegExUtil.isPhoneNumber(bad));
	}
}
