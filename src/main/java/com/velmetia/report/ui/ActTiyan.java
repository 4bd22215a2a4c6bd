/*
 * Entry screen offering trial use or login. Unless the intent extra PRE_KEY_TO_LOGIN is false, a
 * saved account and password forward straight to login and this screen closes; otherwise an update
 * check runs. Trial opens the home page with user_id=0 and sets the trial flag that a successful
 * login clears.
 */
package com.velmetia.report.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.velmetia.report.util.MyConstans;
import com.velmetia.report.util.StartActMng;
import com.velmetia.report.util.UpdateGetter;
import com.obnerel.commonsurport.MLog;
import com.obnerel.commonsurport.util.NullUtil;
import com.obnerel.commonsurport.util.SPDataUtil;
import com.velmeria.mfzx.R;

/**
 * 试用、登录入口
 * (点击试用 -- 直接加载数据、点击登录  -- 跳转登录界面)
 * */
public class ActTiyan extends Activity implements OnClickListener{
	private SPDataUtil mSpDataUtil;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_tiyan);
		MLog.setContext(getApplicationContext());
		MLog.setLogEnable(true);
		mSpDataUtil=new SPDataUtil(getApplicationContext());
		// Cleared on every creation, before any update check below.
		UpdateGetter.bShowUpdateDlg=false;
		initViews();
		// The default of true means a launch without this extra follows the saved-credential
		// shortcut.
		boolean toLogin=getIntent().getBooleanExtra(MyConstans.PRE_KEY_TO_LOGIN,true);

		/** 已保存账号和密码时直接进入登录界面，否则检查更新 */
		if(toLogin){
			final String account=mSpDataUtil.getStringValue(MyConstans.PRE_KEY_ACCOUNT);
			String pwd=mSpDataUtil.getStringValue(MyConstans.PRE_KEY_PASSWORD);
			if(!NullUtil.isNull(account)&&!NullUtil.isNull(pwd)){
				StartActMng.startActLogin(this);
				finish();
			}else{
				UpdateGetter.checkUpdate(this);
			}
		}
	}

	private void initViews() {
		findViewById(R.id.login_btn).setOnClickListener(this);
		findViewById(R.id.tiyan_btn).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		if (viewId == R.id.login_btn) {
			// This screen is not finished here, so Back returns to it.
			StartActMng.startActLogin(this);
		} else if (viewId == R.id.tiyan_btn) {
			StartActMng.startActWebView(this,"https://app.service.example/mobile/home?user_id=0");
			mSpDataUtil.saveBooleanValue(MyConstans.PRE_KEY_IS_TIYAN,true);
		}

	}
}
