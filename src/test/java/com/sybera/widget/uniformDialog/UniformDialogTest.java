/*
 * Tests UniformDialog and UniformDialogTop on a 360 by 640 dp screen at xxhdpi, which is 1080 by
 * 1920 px. One Recorder serves both listeners and writes each click as its kind plus the clicked
 * view's id, to be matched against OK and CANCEL. Texts are set after show, and the tests check
 * window size and position, pasting into the edit box on long press, and clicks. Ok leaves a
 * UniformDialog open, cancel is reported, and back closes either dialog while reporting a cancel.
 */
package com.sybera.widget.uniformDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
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
import org.robolectric.annotation.Config;

/** UniformDialog and UniformDialogTop on a 1080x1920 screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class UniformDialogTest {
	/**
	 * Entries as Recorder writes them, for example "ok " followed by the ok button's id.
	 */
	private static final String OK = "ok " + R.id.uniform_dialog_okBtn, CANCEL = "cancel " + R.id.uniform_dialog_cancelBtn;
	private final List<String> calls = new ArrayList<>();
	private Activity act;
	private UniformDialog dlg;

	/** The two dialogs' listener interfaces have the same methods. */
	private class Recorder implements UniformDialog.UniformDialogClickListener, UniformDialogTop.UniformDialogClickListener {
		@Override
		public void oKClick(View v) {
			calls.add("ok " + v.getId());
		}

		@Override
		public void cancelClick(View v) {
			calls.add("cancel " + v.getId());
		}
	}

	@Before
	public void setUp() {
		act = Robolectric.buildActivity(Activity.class).setup().get();
		// Each test gets a fresh dialog, already shown before any setter runs.
		dlg = new UniformDialog(act);
		dlg.setClickListener(new Recorder());
		dlg.show();
	}

	private static String text(View v) {
		return ((TextView) v).getText().toString();
	}

	@Test
	public void showsTitleContentAndEditBoxAndReportsClicks() {
		dlg.setTitle("标题");
		dlg.setContent("内容");
		dlg.setIsShowEditText(true);
		View title = dlg.findViewById(R.id.uniform_dialog_title);
		assertEquals(View.VISIBLE, title.getVisibility());
		assertEquals("标题", text(title));
		TextView content = dlg.findViewById(R.id.uniform_dialog_content);
		assertEquals("内容", text(content));
		// 960 px is half of the 1920 px screen height; the content scrolls within that limit.
		assertEquals(960, content.getMaxHeight());
		assertTrue(content.getMovementMethod() instanceof ScrollingMovementMethod);
		// 972 px is nine tenths of the 1080 px screen width.
		assertEquals(972, dlg.getWindow().getAttributes().width);

		EditText edit = dlg.findViewById(R.id.uniform_dialog_edittext);
		assertEquals(View.VISIBLE, edit.getVisibility());
		edit.setText("已有");
		ClipboardManager clip = (ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE);
		clip.setText("粘贴");
		// A long press appends the clipboard text after the text already typed.
		edit.performLongClick();
		assertEquals("已有粘贴", dlg.getEditTextContent());
		// With the clipboard empty, a long press leaves the text unchanged.
		clip.clearPrimaryClip();
		edit.performLongClick();
		assertEquals("已有粘贴", dlg.getEditTextContent());

		// Ok is reported but the dialog stays open.
		dlg.findViewById(R.id.uniform_dialog_okBtn).performClick();
		assertTrue(dlg.isShowing());
		dlg.findViewById(R.id.uniform_dialog_cancelBtn).performClick();
		// Back closes the dialog and is reported with the cancel button's id, which gives the
		// second CANCEL entry.
		dlg.onBackPressed();
		assertFalse(dlg.isShowing());
		assertEquals(Arrays.asList(OK, CANCEL, CANCEL), calls);
	}

	@Test
	public void topDialogShowsNearTopAndReportsClicks() {
		UniformDialogTop top = new UniformDialogTop(act);
		top.setClickListener(new Recorder());
		top.show();
		// Texts set after show still reach the views.
		top.setTitle("标题");
		top.setContent("内容");
		top.setBtnOkText("好");
		top.setBtnCancelTex("不");
		assertEquals("标题", text(top.findViewById(R.id.uniform_dialog_title)));
		assertEquals("内容", text(top.findViewById(R.id.uniform_dialog_content)));
		View ok = top.findViewById(R.id.uniform_dialog_okBtn), cancel = top.findViewById(R.id.uniform_dialog_cancelBtn);
		assertEquals("好", text(ok));
		assertEquals("不", text(cancel));
		WindowManager.LayoutParams lp = top.getWindow().getAttributes();
		assertEquals(Gravity.TOP, lp.gravity);
		// Placed 100 px below the top and 864 px wide, which is eight tenths of the 1080 px width.
		assertEquals(100, lp.y);
		assertEquals(864, lp.width);
		ok.performClick();
		cancel.performClick();
		top.onBackPressed();
		assertFalse(top.isShowing());
		assertEquals(Arrays.asList(OK, CANCEL, CANCEL), calls);
	}
}
