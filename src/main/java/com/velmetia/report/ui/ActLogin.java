/*
 * Login screen: the saved account and password are prefilled, the password can be shown or hidden,
 * and the input is checked on the device before login. The request runs on a background thread. On
 * success the web home page opens with the returned user id and token, the credentials are saved,
 * and the trial flag is cleared. An update check also runs each time the screen is created.
 */
package com.velmetia.report.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmetia.report.bean.RLoginInfo;
import com.velmetia.report.http.HttpDataUtil;
import com.velmetia.report.util.MyConstans;
import com.velmetia.report.util.StartActMng;
import com.velmetia.report.util.UpdateGetter;
import com.velmetia.report.util.UtilHelper;
import com.velmetia.report.widget.ToastView;
import com.obnerel.commonsurport.MLog;
import com.obnerel.commonsurport.util.NullUtil;
import com.obnerel.commonsurport.util.RegExUtil;
import com.obnerel.commonsurport.util.SPDataUtil;
import com.velmeria.mfzx.R;

public class ActLogin extends Activity implements OnClickListener{
	private static final String TAG = ActLogin.class.getSimpleName();
	private EditText accountEdit,pwdEdit;
	ToastView toastView;
	private ImageView mShowPwdImg;
	/**
	 * True while the password is shown as plain text; flipped after each toggle.
	 */
	boolean bShowingPass=false;
	private SPDataUtil mSpDataUtil;
	String mAccount,mPwd;
	ProgressDialog mProgressDlg=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_login);
		mSpDataUtil=new SPDataUtil(getApplicationContext());
		UtilHelper.initTitle(this,getResources().getString(com.sybera.R.string.title_login),false);
		initViews();
		MLog.setContext(getApplicationContext());
		MLog.setLogEnable(true);
		// Runs on every creation of this screen, after logging has been set up.
		UpdateGetter.checkUpdate(this);
	}

	private void initViews() {
		accountEdit=(EditText)findViewById(R.id.account_layout).findViewById(R.id.account_edit);
		pwdEdit=(EditText)findViewById(R.id.pwd_layout).findViewById(R.id.pwd_edit);
		mShowPwdImg=(ImageView)findViewById(R.id.pwd_layout).findViewById(R.id.pwd_show_img);
		toastView=(ToastView)findViewById(R.id.toast_view);
		TextView forgetTV=(TextView)findViewById(R.id.forget_tv);
		forgetTV.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		findViewById(R.id.login_btn).setOnClickListener(this);
		findViewById(R.id.forget_tv).setOnClickListener(this);
		mShowPwdImg.setOnClickListener(this);
		// Saved values prefill the fields; ActTiyan skips straight here when both exist.
		String account=mSpDataUtil.getStringValue(MyConstans.PRE_KEY_ACCOUNT);
		if(!NullUtil.isNull(account)){
			accountEdit.setText(account);
		}
		String pwd=mSpDataUtil.getStringValue(MyConstans.PRE_KEY_PASSWORD);
		if(!NullUtil.isNull(pwd)){
			pwdEdit.setText(pwd);
		}
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		if (viewId == R.id.login_btn) {
			login();
		} else if (viewId == R.id.forget_tv) {
			StartActMng.startActForget(this);
		} else if (viewId == R.id.pwd_show_img) {
			if(bShowingPass){
				UtilHelper.hidePwd(pwdEdit,mShowPwdImg);
			}else{
				UtilHelper.showPwd(pwdEdit,mShowPwdImg);
			}
			bShowingPass=!bShowingPass;
		}
	}
	private void login() {
		mAccount=accountEdit.getText().toString();
		mPwd=pwdEdit.getText().toString();
		// Checks run in order: empty fields, phone format, then password length. A length from 6
		// to 16 inclusive passes, so 5 characters fail and 16 pass.
		if(NullUtil.isNull(mAccount)||NullUtil.isNull(mPwd)){
			UtilHelper.showToastUi(this,R.string.account_or_pwd_is_null,com.sybera.R.string.title_login,toastView);
			return;
		}
		if(!RegExUtil.isPhoneNumber(mAccount)){
			UtilHelper.showToastUi(this,R.string.account_not_phone,com.sybera.R.string.title_login,toastView);
			return;
		}
		if(mPwd.length()<6||mPwd.length()>16){
			UtilHelper.showToastUi(this,R.string.acount_or_pwd_failed,com.sybera.R.string.title_login,toastView);
			return;
		}
		toastView.setVisibility(View.GONE);
		// The account is saved before the network call, so it persists even when login fails.
		mSpDataUtil.saveStringValue(MyConstans.PRE_KEY_ACCOUNT,mAccount);

		doLogin();
	}

	private void doLogin() {
		MLog.d(TAG, "login() ");
		mProgressDlg = ProgressDialog.show(ActLogin.this, "", "请稍候...");
		new Thread() {
			@Override
			public void run() {
				// Runs on the background thread; the result is applied on the UI thread below.
				final RLoginInfo rLoginInfo= HttpDataUtil.login(ActLogin.this,mAccount,mPwd);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mProgressDlg.dismiss();
						if (rLoginInfo == null) {
							UtilHelper.showToastUi(ActLogin.this,R.string.net_failed,com.sybera.R.string.title_login,toastView);
						} else {
							// Code 1 means success; the home URL carries user_id and token from
							// the response content.
							if (1 == rLoginInfo.code) {
								String url="https://app.service.example/mobile/home?user_id="+rLoginInfo.content.user_id+"&token="+rLoginInfo.content.token;
								StartActMng.startActWebView(ActLogin.this,url);

								// Clears the trial flag that ActTiyan's trial button sets, and
								// stores the password so the next launch can skip the entry
								// screen.
								mSpDataUtil.saveBooleanValue(MyConstans.PRE_KEY_IS_TIYAN,false);
								mSpDataUtil.saveStringValue(MyConstans.PRE_KEY_ACCOUNT, mAccount);
								mSpDataUtil.saveStringValue(MyConstans.PRE_KEY_PASSWORD, mPwd);

							} else {
								// Any other code shows a generic account-or-password message; the
								// server's message is not shown.
								UtilHelper.showToastUi(ActLogin.this,R.string.acount_or_pwd_failed,com.sybera.R.string.title_login,toastView);
							}
						}
					}
				});
			};
		}.start();
	}
}
