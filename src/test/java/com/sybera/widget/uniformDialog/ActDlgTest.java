/*
 * Starts ActDlg and checks that its layout root is a RelativeLayout with a transparent background,
 * that the close button sits two levels under that root, and that clicking it finishes the
 * activity.
 */
package com.sybera.widget.uniformDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.obnerel.commonsurport.resource.ResUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActDlgTest {
	@Test
	public void closeButtonOnTransparentRootFinishes() {
		ActDlg act = Robolectric.buildActivity(ActDlg.class).setup().get();
		ViewGroup root = (ViewGroup) ((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(root instanceof RelativeLayout);
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) root.getBackground()).getColor());
		// The id is looked up by its name with ResUtil instead of through R.
		View close = act.findViewById(ResUtil.getId(act, "close_btn"));
		assertSame(root, close.getParent().getParent());
		assertFalse(act.isFinishing());
		close.performClick();
		assertTrue(act.isFinishing());
	}
}
