/*
 * Reset-password screen, opened after ActForget saves the account and verification code to
 * preferences. Two password fields, each with its own visibility toggle, are checked for
 * emptiness, equality and length. The saved code and account are read back into a request bean,
 * and the request runs on a background thread. On success a dialog is shown whose OK button closes
 * this screen and opens the web home page.
 */
package com.velmetia.report.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;

import com.velmetia.report.bean.PResetPwd;
import com.velmetia.report.bean.RModifyPwd;
import com.velmetia.report.http.HttpDataUtil;
import com.velmetia.report.util.MyConstans;
import com.velmetia.report.util.StartActMng;
import com.velmetia.report.util.UtilHelper;
import com.velmetia.report.widget.ToastView;
import com.obnerel.commonsurport.MLog;
import com.obnerel.commonsurport.util.NullUtil;
import com.obnerel.commonsurport.util.SPDataUtil;
import com.velmeria.mfzx.R;

/**
 * 修改密码 ( 点击下一步显示新密码的界面)
 * */
public class ActModifyPwd extends Activity implements OnClickListener{
	private static final String TAG = ActModifyPwd.class.getSimpleName();
	private EditText mPwdEdit,mPwdConfirmEdit;
	private ToastView toastView;
	private String mConfirmPwd,mPwd;
	/**
	 * Separate visibility flags for the new-password and confirm fields, each flipped by its own
	 * icon.
	 */
	boolean bShowingPass=false,bReShowingPass=false;
	private SPDataUtil mSpDataUtil;
	PResetPwd pResetPwd;
	ProgressDialog mProgressDlg=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_modify_pwd);
		mSpDataUtil=new SPDataUtil(this);
		UtilHelper.initTitle(this, getResources().getString(R.string.title_reset_pwd), true);
		initViews();
	}

	private void initViews() {
		findViewById(R.id.modify_btn).setOnClickListener(this);
		toastView=(ToastView)findViewById(R.id.toast_view);
		mPwdEdit=(EditText)findViewById(R.id.pwd_layout).findViewById(R.id.pwd_edit);
		// Final so the anonymous listeners below can capture it to swap the icon.
		final ImageView showPwdImg=(ImageView)findViewById(R.id.pwd_layout).findViewById(R.id.pwd_show_img);
		mPwdConfirmEdit=(EditText)findViewById(R.id.pwd_confirm_layout).findViewById(R.id.pwd_edit);
		final ImageView reShowPwdImg=(ImageView)findViewById(R.id.pwd_confirm_layout).findViewById(R.id.pwd_show_img);
		showPwdImg.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(bShowingPass){
					UtilHelper.hidePwd(mPwdEdit,showPwdImg);
				}else{
					UtilHelper.showPwd(mPwdEdit,showPwdImg);
				}
				bShowingPass=!bShowingPass;
			}


		});
		reShowPwdImg.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(bReShowingPass){
					UtilHelper.hidePwd(mPwdConfirmEdit,reShowPwdImg);
				}else{
					UtilHelper.showPwd(mPwdConfirmEdit,reShowPwdImg);
				}
				bReShowingPass=!bReShowingPass;

			}
		});


	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		if (viewId == R.id.modify_btn) {
			modify();
		} else if (viewId == R.id.tiyan_btn) {
			finish();
		}

	}

	private void modify() {
		mConfirmPwd=mPwdConfirmEdit.getText().toString();
		mPwd=mPwdEdit.getText().toString();
		// Order: both fields filled, both equal, then a length from 6 to 16. Equality is checked
		// first, so the length check on mPwd covers both fields.
		if(NullUtil.isNull(mPwd)||NullUtil.isNull(mConfirmPwd)){
			UtilHelper.showToastUi(this,R.string.two_pwd_empty,R.string.title_reset_pwd,toastView);
			return;
		}
		if(!mPwd.equals(mConfirmPwd)){
			UtilHelper.showToastUi(this,R.string.two_pwd_not_equals,R.string.title_reset_pwd,toastView);
			return;
		}
		if(mPwd.length()<6||mPwd.length()>16){
			UtilHelper.showToastUi(this,R.string.pwd_format,R.string.title_reset_pwd,toastView);
			return;
		}
		// Written by ActForget.getNextAct; the empty default means that reaching this screen
		// without that step shows code_null.
		String code=mSpDataUtil.getStringValue(MyConstans.PRE_KEY_CODE,"");
		if(NullUtil.isNull(code)){
			UtilHelper.showToastUi(this,R.string.code_null,R.string.title_reset_pwd,toastView);
			return;
		}
		String account=mSpDataUtil.getStringValue(MyConstans.PRE_KEY_ACCOUNT,"");
		// Kept in a field because the background thread in doModify reads it.
		pResetPwd=new PResetPwd();
		pResetPwd.account=account;
		pResetPwd.password=mPwd;
		pResetPwd.re_password=mConfirmPwd;
		pResetPwd.code=code;
		doModify();
	}

	private void doModify() {

		MLog.d(TAG, "doModify() ");
		toastView.setVisibility(View.GONE);
		mProgressDlg = ProgressDialog.show(ActModifyPwd.this, "", "请稍候...");
		new Thread() {
			@Override
			public void run() {
				// Network call off the main thread; the reply is handled in runOnUiThread.
				final RModifyPwd rModifyPwd= HttpDataUtil.resetPwd(ActModifyPwd.this,pResetPwd);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mProgressDlg.dismiss();
						// A null reply is treated as a network failure.
						if (rModifyPwd == null) {
							UtilHelper.showToastUi(ActModifyPwd.this,R.string.net_failed,R.string.title_reset_pwd,toastView);
						} else {
							if (1 == rModifyPwd.code) {
								showModifyDlg();
							} else {
								// Concatenating with "" turns a null server message into the text
								// "null" instead of passing null.
								UtilHelper.showToastUi(ActModifyPwd.this,rModifyPwd.message+"",R.string.title_reset_pwd,toastView);
							}
						}
					}
				});
			};
		}.start();
	}

	private void showModifyDlg() {
		// The dialog is shown first and the listener is attached afterwards; cancel does nothing,
		// so the dialog stays open.
		final FengyuDlg fyDlg=new FengyuDlg(this);
		fyDlg.show();
		fyDlg.setClickListener(new FengyuDlg.FYDlgListener() {
			@Override
			public void oKClick(View v) {
				fyDlg.dismiss();
				// The home page is opened without a user id or token.
				finish();
				StartActMng.startActWebView(ActModifyPwd.this,"https://app.service.example/mobile/home?");
			}

			@Override
			public void cancelClick(View v) {

			}
		});

	}
}
