/*
 * Starts ActChangeSkin under Robolectric and checks that it runs with AppTheme and shows a layout
 * whose first child is the expected label, then that setMyTheme restores AppTheme after another
 * theme was set.
 */
package com.sybera.actvity;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.sybera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActChangeSkinTest {
	@Test
	public void appliesAppThemeAndShowsLayout() {
		ActChangeSkin act = Robolectric.buildActivity(ActChangeSkin.class).setup().get();
		assertEquals(R.style.AppTheme, act.getThemeResId());
		// The first child of the content view is the root of the inflated layout.
		ViewGroup layout = (ViewGroup) ((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("登录", ((TextView) layout.getChildAt(0)).getText().toString());
		// AppTheme also comes from the manifest; setMyTheme must set it over another theme
		act.setTheme(R.style._camcal_dialog);
		ActChangeSkin.setMyTheme(act);
		assertEquals(R.style.AppTheme, act.getThemeResId());
	}
}
