/*
 * Tests the forgot-password screen. Asking for a code with a valid phone number makes StubServer
 * store a six-digit code and starts a countdown on the get-code button. A malformed number or a
 * missing code only shows a message. Screen.assertMessage checks each message both as a Toast and
 * in the screen's banner.
 */
package com.velmetia.report.ui;

import static com.velmetia.report.ui.Screen.assertMessage;
import static com.velmetia.report.ui.Screen.edit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.velmeria.mfzx.R;
import com.velmeria.mfzx.StubTestBase;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ActForgetTest extends StubTestBase {
	private final ActForget act = Robolectric.buildActivity(ActForget.class).setup().get();
	private final View getCode = act.findViewById(R.id.code_layout).findViewById(R.id.right_layout);
	private final TextView getCodeTv = act.findViewById(R.id.code_layout).findViewById(R.id.right_tv);

	@Test
	public void getCodeAsksServerThenCountsDownAndUnlocks() throws Exception {
		List<String> shown = new ArrayList<>();
		// The watcher records every label the button takes, so the test can check that 60s came
		// before 59s even though waitUntil stops only once 59s appears.
		getCodeTv.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			public void afterTextChanged(Editable s) { shown.add(s.toString()); }
		});
		edit(act, R.id.account_layout, R.id.account_edit).setText("13800000000");
		getCode.performClick();
		waitUntil(() -> shown.contains("59s"));
		assertTrue(shown.toString(), shown.indexOf("60s") >= 0 && shown.indexOf("60s") < shown.indexOf("59s"));
		assertFalse(getCode.isClickable());
		assertMessage(act, act.getString(R.string.code_success));
		// StubServer formats the code with %06d, so it has six digits even when the random number
		// is small, for example 42 gives 000042.
		assertEquals(6, server.lastCode("13800000000").length());

		// The end of the countdown, through the screen's own handler rather than 60 real seconds.
		Field f = ActForget.class.getDeclaredField("mHandler");
		f.setAccessible(true);
		Handler handler = (Handler) f.get(act);
		// arg1 carries the seconds left: 1 shows 1s and keeps the button locked, and 0 restores
		// the get-code label and makes the button clickable again.
		handler.dispatchMessage(handler.obtainMessage(ActForget.MSG_UPDATE_TIME, 1, 0));
		assertEquals("1s", getCodeTv.getText().toString());
		assertFalse(getCode.isClickable());
		handler.dispatchMessage(handler.obtainMessage(ActForget.MSG_UPDATE_TIME, 0, 0));
		assertEquals(act.getString(R.string.get_code), getCodeTv.getText().toString());
		assertTrue(getCode.isClickable());
	}

	@Test
	public void badPhoneOrMissingCodeGetsItsMessage() {
		// A ten-digit number starting with 2 is refused before any request. next_btn with the same
		// number shows the same message, so the toast count goes from 1 to 2.
		edit(act, R.id.account_layout, R.id.account_edit).setText("2380000000");
		getCode.performClick();
		assertMessage(act, act.getString(R.string.account_not_phone));
		assertEquals(1, ShadowToast.shownToastCount());
		act.findViewById(R.id.next_btn).performClick();
		assertEquals(2, ShadowToast.shownToastCount());
		assertMessage(act, act.getString(R.string.account_not_phone));
		edit(act, R.id.account_layout, R.id.account_edit).setText("13800000000");
		// With a valid number but an empty code field, next_btn stops at the code check and starts
		// no activity.
		act.findViewById(R.id.next_btn).performClick();
		assertMessage(act, act.getString(R.string.code_null));
		assertNull(shadowOf(act).getNextStartedActivity());
	}
}
