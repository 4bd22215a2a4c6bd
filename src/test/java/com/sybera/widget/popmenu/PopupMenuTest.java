/*
 * Tests PopupMenu with a listener that records which of its five callbacks ran. Each item click
 * closes the menu and calls back in item order, and a touch on the root outside the items also
 * closes it without a callback. Showing again on the same activity reuses the PopupWindow, while
 * another activity gets a new one whose content was built with that activity.
 */
package com.sybera.widget.popmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.PopupWindow;

import com.sybera.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PopupMenuTest {
	private final List<String> calls = new ArrayList<>();
	private final PopupMenu menu = new PopupMenu();
	private Activity act;

	@Before
	public void setUp() {
		act = Robolectric.buildActivity(Activity.class).setup().get();
		// One name per callback, so both the set and the order of calls can be checked at the end.
		menu.setLisener(new PopupMenu.PopMenuClickListener() {
			public void bloodSugar() {
				calls.add("sugar");
			}

			public void bloodPressusre() {
				calls.add("pressure");
			}

			public void bloodFat() {
				calls.add("fat");
			}

			public void sportFeedback() {
				calls.add("feedback");
			}

			public void zukangSport() {
				calls.add("zukang");
			}
		});
	}

	/**
	 * Returns the window Robolectric recorded as the last one shown, so reuse can be checked by
	 * identity.
	 */
	private PopupWindow show(Activity a) {
		menu.showPopupMenu(a, a.getWindow().getDecorView());
		assertTrue(menu.isShowing());
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	@Test
	public void eachItemAndATouchElsewhereCloseIt() {
		int[] items = { R.id.blood_sugar_layout, R.id.blood_pressure_layout, R.id.blood_fat_layout,
				R.id.sport_feedback_layout, R.id.zukang_sport_layout };
		for (int id : items) {
			show(act).getContentView().findViewById(id).performClick();
			assertFalse(menu.isShowing());
		}
		// A touch on the root, below the items, closes it too
		show(act).getContentView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 460, 0));
		assertFalse(menu.isShowing());
		// The touch adds no entry, so the list holds only the five item callbacks in order.
		assertEquals(Arrays.asList("sugar", "pressure", "fat", "feedback", "zukang"), calls);
	}

	@Test
	public void menuIsRebuiltOnlyForAnotherActivity() {
		assertFalse(menu.isShowing());
		// Dismissing a menu that was never shown must not fail.
		menu.dismissMenu();
		PopupWindow first = show(act);
		menu.dismissMenu();
		// Same activity, so the very same PopupWindow is shown again.
		assertSame(first, show(act));
		menu.dismissMenu();
		Activity other = Robolectric.buildActivity(Activity.class).setup().get();
		PopupWindow second = show(other);
		assertNotSame(first, second);
		// The new window's content uses the other activity as its context.
		assertSame(other, second.getContentView().getContext());
	}
}
