/*
 * Password recovery: the phone number is checked, and a verification code is requested on a
 * background thread while a progress dialog is shown. After any server reply, a single shared
 * countdown thread sends the remaining seconds to this screen's handler, which keeps the "get
 * code" button disabled until the count reaches zero. The next button saves the account and the
 * typed code to preferences and opens the reset-password screen, which reads them back. The
 * handler is registered with the countdown thread when the views are built and released in
 * onDestroy.
 */
package com.velmetia.report.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velmetia.report.bean.RSimple;
import com.velmetia.report.http.HttpDataUtil;
import com.velmetia.report.util.MyConstans;
import com.velmetia.report.util.StartActMng;
import com.velmetia.report.util.UtilHelper;
import com.velmetia.report.widget.ToastView;
import com.obnerel.commonsurport.MLog;
import com.obnerel.commonsurport.util.NullUtil;
import com.obnerel.commonsurport.util.RegExUtil;
import com.obnerel.commonsurport.util.SPDataUtil;
import com.obnerel.commonsurport.util.SystemUitl;
import com.velmeria.mfzx.R;

/**
 * 忘记密码
 * */
public class ActForget extends Activity implements OnClickListener{
	private static final String TAG = ActForget.class.getSimpleName();
	/**
	 * Message code for one countdown tick; arg1 carries the seconds left.
	 */
	public static final int MSG_UPDATE_TIME = 0x03E9;
	private EditText mAccountEdit,mCodeEdit;
	private RelativeLayout mCodeRightLayout;
	private TextView mCodeRightTV;
	private ImageView mCodeImg;
	private ToastView toastView;
	private SPDataUtil mSpDataUtil;
	private String mAccount;
	
	/**
	 * Shown while the code request runs and dismissed on the UI thread when the reply arrives.
	 */
	ProgressDialog mProgressDlg=null;
	
	/**
	 * Created with the no-argument constructor while the activity is built, so it runs on the main
	 * thread and may touch views.
	 */
	private Handler mHandler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// A positive count shows "Ns" and blocks clicks; zero or below restores the label and
			// clickability. After setTime(60) the ticks read 60, 59 … 1, then 0 re-enables the
			// button.
			if(MSG_UPDATE_TIME==msg.what){
				int remainTime=msg.arg1;
				if(remainTime>0){
					mCodeRightTV.setText(remainTime+"s");
					mCodeRightLayout.setClickable(false);
				}else{
					mCodeRightTV.setText(R.string.get_code);
					mCodeRightLayout.setClickable(true);
				}
			}
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_forget_password);
		mSpDataUtil=new SPDataUtil(this);
		UtilHelper.initTitle(this, getResources().getString(R.string.title_getback_pwd), true);
		initViews();
	}

	private void initViews() {
		// Both input rows reuse one child layout, so account_edit appears twice; each lookup goes
		// through its parent row id to reach the right view.
		mCodeRightLayout=(RelativeLayout)findViewById(R.id.code_layout).findViewById(R.id.right_layout);
		mCodeRightLayout.setVisibility(View.VISIBLE);
		mCodeRightLayout.setOnClickListener(this);
		mCodeRightTV=(TextView)findViewById(R.id.code_layout).findViewById(R.id.right_tv);
		findViewById(R.id.next_btn).setOnClickListener(this);
		toastView=(ToastView)findViewById(R.id.toast_view);
		mAccountEdit=(EditText)findViewById(R.id.account_layout).findViewById(R.id.account_edit);
		mCodeImg=(ImageView)findViewById(R.id.code_layout).findViewById(R.id.account_img);
		mCodeEdit=(EditText)findViewById(R.id.code_layout).findViewById(R.id.account_edit);
		mCodeEdit.setHint(R.string.input_code);
		mCodeImg.setImageResource(R.drawable.yanzhengma);
		// Prefill with the last saved account, the same preference key that ActLogin and
		// getNextAct write.
		String account=mSpDataUtil.getStringValue(MyConstans.PRE_KEY_ACCOUNT,"");
		if(!NullUtil.isNull(account))mAccountEdit.setText(account);
		// The countdown thread is a singleton that outlives this screen, so a count started on an
		// earlier visit keeps updating this new screen's button.
		CountdownThread.getInstance().setHandle(mHandler);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The countdown thread outlives this screen, so it must not keep this screen's handler.
		CountdownThread.getInstance().releaseHandle(mHandler);
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		if (viewId == R.id.next_btn) {
			getNextAct();
		} else if (viewId == R.id.right_layout) {
			getCode();
		}
	}

	private void getCode() {
		mAccount=mAccountEdit.getText().toString();
		// The phone format is checked before any network call; on failure only a toast is shown.
		if (!RegExUtil.isPhoneNumber(mAccount)) {
			UtilHelper.showToastUi(this,R.string.account_not_phone,R.string.title_getback_pwd,toastView);
			return;
		}
		toastView.setVisibility(View.GONE);
		doGetCode();
		
	}

	private void doGetCode() {
		MLog.d(TAG, "doGetCode() ");
		mProgressDlg = ProgressDialog.show(ActForget.this, "", "请稍候...");
		new Thread() {
			@Override
			public void run() {
				// Network work stays off the main thread; the result is handed back with
				// runOnUiThread because dialogs and views may only be touched there.
				final RSimple rSimple= HttpDataUtil.getCode(ActForget.this,mAccount);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mProgressDlg.dismiss();
						// A null result is treated as a network failure, and no countdown starts.
						if (rSimple == null) {
							UtilHelper.showToastUi(ActForget.this,R.string.net_failed,R.string.title_getback_pwd,toastView);
						} else {
							if (1 == rSimple.code) {
								UtilHelper.showToastUi(ActForget.this,R.string.code_success,R.string.title_getback_pwd,toastView);
								MLog.d(TAG, "rTopics.message =" + rSimple.message);
							} else {
								UtilHelper.showToastUi(ActForget.this,rSimple.message+"",R.string.title_getback_pwd,toastView);
							}
							// The countdown starts for any server reply, whether code is 1 or an
							// error message was shown.
							CountdownThread.getInstance().setHandle(mHandler);
							CountdownThread.getInstance().setTime(60);
							// A Thread can be started only once, so later requests only reset the
							// time to 60, and the loop that is already running picks up the new
							// value.
							if(CountdownThread.getInstance().getState()== Thread.State.NEW)CountdownThread.getInstance().start();
						}
					}
				});
			};
		}.start();
	}

	private void getNextAct() {
		mAccount=mAccountEdit.getText().toString();
		if (!RegExUtil.isPhoneNumber(mAccount)) {
			UtilHelper.showToastUi(this,R.string.account_not_phone,R.string.title_getback_pwd,toastView);
			return;
		}
		// The code is not checked against the server here; it is only stored for ActModifyPwd to
		// send with the new password.
		String code=mCodeEdit.getText().toString();
		if(NullUtil.isNull(code)){
			UtilHelper.showToastUi(this,R.string.code_null,R.string.title_getback_pwd,toastView);
			return;
		}
		mSpDataUtil.saveStringValue(MyConstans.PRE_KEY_CODE,code);
		mSpDataUtil.saveStringValue(MyConstans.PRE_KEY_ACCOUNT,mAccount);
		StartActMng.startActModifyPwd(this);
		
		
	}
	/** 验证码倒计时线程，每秒向界面发送剩余秒数 */
	private static  class CountdownThread extends Thread{
		private static  CountdownThread instance;
		/**
		 * Volatile because the main thread writes it and the countdown thread reads it.
		 */
		private volatile Handler mHandler = null;
		private int mTime=60;
		public static  CountdownThread getInstance(){
			if(instance==null)instance=new CountdownThread();
			return instance;
		}
		public void setHandle(Handler handler) {
			this.mHandler = handler;
		}
		/**
		 * Cleared only when the same handler is passed, so an older screen's onDestroy cannot drop
		 * a handler that a newer screen registered later.
		 */
		public void releaseHandle(Handler handler) {
			if(this.mHandler==handler)this.mHandler = null;
		}
		public void setTime(int time) {
			this.mTime = time;
		}
		@Override
		public void run() {
			super.run();
			while(true){
				// Read once into a local, so a release between the null check and the send cannot
				// lead to a send on null.
				Handler handler = mHandler;
				Message msg = Message.obtain();
				msg.what = MSG_UPDATE_TIME;
				// Post-decrement sends the current value first, then lowers it; the count keeps
				// going below zero, which the handler treats as finished.
				msg.arg1=mTime--;
				// With no handler registered the tick is skipped but the second still passes, so
				// the count keeps falling while no screen is shown.
				if(handler!=null)handler.sendMessage(msg);
				SystemUitl.sleepNsecond(1000);
			}
		}
	}
	
	
}
