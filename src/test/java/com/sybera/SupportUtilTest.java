/*
 * Checks under Robolectric that SupportUtil.showBottomToast shows a toast at the bottom of the
 * screen whose custom view shows the given message in its toast_tv text view.
 */
package com.sybera;

import static org.junit.Assert.assertEquals;

import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SupportUtilTest {
	@Test
	public void bottomToastShowsMessage() {
		SupportUtil.showBottomToast(RuntimeEnvironment.getApplication(), "已保存");
		Toast toast = ShadowToast.getLatestToast();
		assertEquals(Gravity.BOTTOM, toast.getGravity());
		assertEquals("已保存", ((TextView) toast.getView().findViewById(R.id.toast_tv)).getText().toString());
	}
}
