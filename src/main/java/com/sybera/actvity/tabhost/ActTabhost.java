/*
 * Tab container activity hosting four tabs, each an activity started by an implicit intent whose
 * action is the app package name plus a fixed suffix. Callers may swap the titles and icons before
 * calling initTabItems, which builds each tab indicator from a small inflated layout. A broadcast
 * receiver registered in onCreate and removed in onDestroy lets other code switch tabs or close
 * this activity by broadcasting an action string; switchTab is the sending side.
 */
package com.sybera.actvity.tabhost;

import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.sybera.R;

/**
 * @description 入口Tabhost
 */
public class ActTabhost extends TabActivity {
    private static final String TAG = ActTabhost.class.getSimpleName();

    public TabHost mTabHost;
    /**
     * 各 Tab 想要显示的文字 像：<i><b>["首页","习惯","关心","更多"]</b></i>一样
     */
    public String[] tabTexts = new String[] { "首页", "习惯", "关心", "更多" };
    /**
     * 各 Tab 显示的图片 像： <i><b>[R.drawable.tab_four_selector,
     * R.drawable.tab_second_selector, R.drawable.tab_three_selector,
     * R.drawable.tab_five_selector];</b></i> 一样
     */
    public int[] tabIcons = new int[] { R.drawable.tab_four_selector, R.drawable.tab_second_selector,
                    R.drawable.tab_three_selector, R.drawable.tab_five_selector };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout._tabhost_main);
        // mTabHost must be set here before initTabItems or changeTab can use it.
        mTabHost = getTabHost();
        mTabHost.setCurrentTab(0);
        // Registered for the whole life of the activity; onDestroy unregisters it.
        registerTABReceiver();
    }

    /** 设置 Tab标题 */
    public void setTabTitles(String[] titles) {
        tabTexts = titles;
    }

    /** 设置 Tab 图标 */
    public void setTabIcons(int[] iconIDs) {
        tabIcons = iconIDs;
    }

    /** 创建四个 Tab，每个 Tab 以 包名 + action 后缀 启动对应页面 */
    public void initTabItems() {
        // For a package named pkg this action is pkg.action_one, and the target activity must
        // declare a matching intent filter.
        Intent intent1 = new Intent(getPackageName() + ".action_one");
        createTab(tabTexts[0], tabIcons[0], intent1);
        Intent intent2 = new Intent(getPackageName() + ".action_two");
        createTab(tabTexts[1], tabIcons[1], intent2);
        Intent intent3 = new Intent(getPackageName() + ".action_three");
        createTab(tabTexts[2], tabIcons[2], intent3);
        Intent intent4 = new Intent(getPackageName() + ".action_four");
        createTab(tabTexts[3], tabIcons[3], intent4);
    }

    private void createTab(String text, int imgIcon, Intent intent) {
        // The tab text doubles as the tab spec tag, so duplicate titles give duplicate tags.
        mTabHost.addTab(mTabHost.newTabSpec(text).setIndicator(createTabView(text, imgIcon)).setContent(intent));
    }

    private View createTabView(String text, int imgId) {
        View view = LayoutInflater.from(this).inflate(R.layout._tab_item, null);
        TextView tv = (TextView) view.findViewById(R.id.tab_title_tv);
        tv.setText(text);
        ImageView imgview = (ImageView) view.findViewById(R.id.tab_title_imgView);
        imgview.setImageResource(imgId);
        return view;
    }

    /** 直接通过 index 来切换 Tab */
    public void changeTab(int index) {
        // Null until onCreate has run, so earlier calls are ignored.
        if (mTabHost != null) {
            mTabHost.setCurrentTab(index);
        }
    }

    private BroadcastReceiver changeTabReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            String action = intent.getAction();
            if ("tab_broadcast_action".equals(action)) {
                // Without the extra the receiver falls back to index 3, the last of the four tabs.
                int tab_index = intent.getIntExtra("tab_broadcast_tabkey", 3);
                changeTab(tab_index);
            }
            // Any sender of this action closes the tab container.
            if ("tab_broadcast_finish".equals(action)) {
                finish();
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy pairs with the registration in onCreate; skipping
        // it would leak the receiver.
        unregisterReceiver(changeTabReceiver);
        super.onDestroy();
    }

    /** 注册广播 */
    private void registerTABReceiver() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("tab_broadcast_action");
        intentFilter.addAction("tab_broadcast_finish");
        registerReceiver(changeTabReceiver, intentFilter);
    }

    /** 发送广播 */
    private void switchTab(int tabID) {
        final Intent intent = new Intent("tab_broadcast_action");
        intent.putExtra("tab_broadcast_tabkey", tabID);
        sendBroadcast(intent);
    }
}
