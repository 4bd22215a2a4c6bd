/*
 * Activity that applies the theme chosen by setMyTheme and then shows the account login layout.
 */
package com.sybera.actvity;

import android.app.Activity;
import android.os.Bundle;

import com.sybera.R;

/**
 * @description 夜间浅睡模式
 * 
 */
public class ActChangeSkin extends Activity {
    public static final int THEME_SUN = 0;// 浅睡模式
    public static final int THEME_NIGHT = 1;// 暗黑模式

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be applied before setContentView, since views inflated earlier keep the
        // previous theme.
        setMyTheme(ActChangeSkin.this);
        setContentView(R.layout._account_login_layout);

    };

    public static void setMyTheme(Activity activity) {
        // themeID is fixed to THEME_NIGHT, so the switch always applies AppTheme.
        int themeID = THEME_NIGHT;
        switch (themeID) {
            case THEME_SUN:
                activity.setTheme(R.style._hispaceDialog);
                break;
            case THEME_NIGHT:
                activity.setTheme(R.style.AppTheme);
                break;
        }
    }

}
