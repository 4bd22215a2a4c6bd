/*
 * Checks ActTabhost through Tabs, a subclass that builds its tabs when created. Each of the four
 * tabs must show its text and icon and carry an intent whose action is the package name plus a
 * fixed suffix. Broadcasts on the application then switch the current tab, with or without a tab
 * key, and finish the activity.
 */
package com.sybera.actvity.tabhost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTabHost;

@RunWith(RobolectricTestRunner.class)
public class ActTabhostTest {
	/** The tab host as an app writes it. */
	public static class Tabs extends ActTabhost {
		/**
		 * Builds the tabs once the base onCreate has run.
		 */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			initTabItems();
		}
	}

	@Test
	public void fourTabsForTheAppsActionsAndBroadcastsSwitchAndClose() {
		Application app = RuntimeEnvironment.getApplication();
		String[] actions = { ".action_one", ".action_two", ".action_three", ".action_four" };
		Tabs act = Robolectric.buildActivity(Tabs.class).setup().get();
		// Robolectric's TabHost keeps the specs instead of starting the tab activities.
		ShadowTabHost host = shadowOf(act.mTabHost);
		for (int i = 0; i < 4; i++) {
			// Specs are looked up by tag, which is the tab's own text.
			ShadowTabHost.ShadowTabSpec spec = shadowOf(host.getSpecByTag(act.tabTexts[i]));
			View tab = spec.getIndicatorAsView();
			assertEquals(act.tabTexts[i], ((TextView) tab.findViewById(R.id.tab_title_tv)).getText().toString());
			ImageView icon = tab.findViewById(R.id.tab_title_imgView);
			// The icon is compared by the resource id its drawable was created from.
			assertEquals(act.tabIcons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
			assertEquals(app.getPackageName() + actions[i], spec.getContentAsIntent().getAction());
		}

		// From tab 0, a broadcast with tab_broadcast_tabkey 2 selects tab 2; a broadcast without
		// that extra then moves to tab 3.
		act.changeTab(0);
		app.sendBroadcast(new Intent("tab_broadcast_action").putExtra("tab_broadcast_tabkey", 2));
		// Receivers run on the main looper, so it is drained before each check.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, act.mTabHost.getCurrentTab());
		app.sendBroadcast(new Intent("tab_broadcast_action"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, act.mTabHost.getCurrentTab());
		assertFalse(act.isFinishing());
		app.sendBroadcast(new Intent("tab_broadcast_finish"));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(act.isFinishing());
	}
}
