/*
 * Starts UniformDialogActivity with intent extras and checks the texts and optional views it shows
 * and what its static click listener hears. Ok reports ok, then checked if the box was ticked, and
 * finishes with RESULT_OK and the typed text in the result. Cancel reports cancel and finishes.
 * Without extras the layout's own ok text stays and the check box and edit field are hidden.
 */
package com.sybera.widget.uniformDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sybera.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UniformDialogActivityTest {
	private final List<String> calls = new ArrayList<>();

	@Before
	public void setListener() {
		// The listener is static, so it is set again before each test to record into that test's
		// own list.
		UniformDialogActivity.setClickListener(new UniformDialogActivity.UniformActClickListener() {
			@Override
			public void checked() {
				calls.add("checked");
			}

			@Override
			public void oKClick() {
				calls.add("ok");
			}

			@Override
			public void cancelClick() {
				calls.add("cancel");
			}
		});
	}

	private static UniformDialogActivity start(Intent extras) {
		// The intent is passed to the builder, so the extras are present when the activity is
		// created.
		return Robolectric.buildActivity(UniformDialogActivity.class, extras).setup().get();
	}

	private static String text(UniformDialogActivity act, int id) {
		return ((TextView) act.findViewById(id)).getText().toString();
	}

	@Test
	public void showsExtrasAndReportsOkThenChecked() {
		UniformDialogActivity act = start(new Intent().putExtra("key_title", "标题").putExtra("key_content", "内容")
				.putExtra("key_ok", "好").putExtra("key_cancel", "不").putExtra("show_check", true)
				.putExtra("key_show_edit", true));
		assertEquals("标题", text(act, R.id.uniform_dialog_title));
		assertEquals("内容", text(act, R.id.uniform_dialog_content));
		assertEquals("好", text(act, R.id.uniform_dialog_okBtn));
		assertEquals("不", text(act, R.id.uniform_dialog_cancelBtn));
		assertEquals(View.VISIBLE, act.findViewById(R.id.uniform_dialog_edittext).getVisibility());
		View box = act.findViewById(R.id.uniform_checkBox);
		assertEquals(View.VISIBLE, box.getVisibility());
		// Ticking the box makes the ok click also report checked.
		box.performClick();
		((EditText) act.findViewById(R.id.uniform_dialog_edittext)).setText("备注");
		act.findViewById(R.id.uniform_dialog_okBtn).performClick();
		// One entry each, ok before checked.
		assertEquals(Arrays.asList("ok", "checked"), calls);
		assertTrue(act.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
		// The typed text comes back in the result intent under KEY_EDIT_TEXT.
		assertEquals("备注", shadowOf(act).getResultIntent().getStringExtra(UniformDialogActivity.KEY_EDIT_TEXT));
	}

	@Test
	public void withoutExtrasKeepsLayoutAndUntickedOkReportsOnlyOk() {
		UniformDialogActivity act = start(new Intent());
		// With no key_ok extra, the ok button keeps the text from the layout.
		assertEquals("确定", text(act, R.id.uniform_dialog_okBtn));
		assertEquals(View.GONE, act.findViewById(R.id.uniform_checkBox).getVisibility());
		assertEquals(View.GONE, act.findViewById(R.id.uniform_dialog_edittext).getVisibility());
		act.findViewById(R.id.uniform_dialog_okBtn).performClick();
		assertEquals(Arrays.asList("ok"), calls);
		assertTrue(act.isFinishing());
	}

	@Test
	public void cancelReportsAndFinishes() {
		UniformDialogActivity act = start(new Intent());
		act.findViewById(R.id.uniform_dialog_cancelBtn).performClick();
		assertEquals(Arrays.asList("cancel"), calls);
		assertTrue(act.isFinishing());
	}
}
