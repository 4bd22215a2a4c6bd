package com.velmetia.report.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

import com.velmeria.mfzx.R;

/** Shared steps of the screen tests: typing into included fields and reading what the screen shows. */
public final class Screen {
	public static EditText edit(Activity act, int layout, int id) {
		return (EditText) act.findViewById(layout).findViewById(id);
	}

	public static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/** The message is shown both as a Toast and in the screen's ToastView banner. */
	public static void assertMessage(Activity act, String msg) {
		assertEquals(msg, ShadowToast.getTextOfLatestToast());
		View banner = act.findViewById(R.id.toast_view);
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals(msg, text(banner, com.sybera.R.id.toast_tv));
	}

	public static Intent assertStarted(Activity act, Class<?> cls) {
		Intent next = shadowOf(act).getNextStartedActivity();
		assertEquals(cls.getName(), next.getComponent().getClassName());
		return next;
	}
}
