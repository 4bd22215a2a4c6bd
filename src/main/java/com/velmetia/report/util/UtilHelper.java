/*
 * UI helpers for common screen tasks. They toggle password visibility in a field together with its
 * eye icon, show a message both as a system toast and in a ToastView banner, and fill in the
 * shared title bar. The showToastUi overloads turn resource ids into strings and all end in the
 * String, String version.
 */
package com.velmetia.report.util;

import android.app.Activity;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmetia.report.widget.ToastView;
import com.obnerel.commonsurport.util.NullUtil;
import com.obnerel.commonsurport.util.UIUtil;
import com.velmeria.mfzx.R;

public class UtilHelper {
	private static final String TAG = UtilHelper.class.getSimpleName();

	/**
	 * Masks the text and switches the icon to the hidden state. The cursor is then moved to the
	 * end of the text, a step skipped when the field is empty.
	 */
	public static void hidePwd(EditText pwdEdit, ImageView showImg) {
		pwdEdit.setTransformationMethod(PasswordTransformationMethod
				.getInstance());
		showImg.setImageResource(R.drawable.yanjing_hide);
		String pwd = pwdEdit.getText().toString();
		if (!NullUtil.isNull(pwd)) {
			pwdEdit.setSelection(pwd.length());
		}
	}

	/**
	 * Shows the text in plain form and switches the icon to the shown state. It also moves the
	 * cursor to the end when there is text.
	 */
	public static void showPwd(EditText pwdEdit, ImageView showImg) {
		pwdEdit.setTransformationMethod(HideReturnsTransformationMethod
				.getInstance());
		showImg.setImageResource(R.drawable.yanjing_show);
		String pwd = pwdEdit.getText().toString();
		if (!NullUtil.isNull(pwd)) {
			pwdEdit.setSelection(pwd.length());
		}

	}
	
	public static void showToastUi(Activity act, int res, int titleRes, ToastView toastView ){
		
		String resultMsg = act.getResources().getString(res);
		String title = act.getResources().getString(titleRes);
		showToastUi(act, resultMsg, title, toastView);
	}

	
	public static void showToastUi(Activity act, String resultMsg, int titleRes, ToastView toastView ){
		
		String title = act.getResources().getString(titleRes);
		showToastUi(act, resultMsg, title, toastView);
	}
	
	
	/**
	 * Shows the message twice, as a platform toast and in the banner. The banner is made visible
	 * before its text is set.
	 */
	public static void showToastUi(Activity act, String resultMsg, String title, ToastView toastView ){
		
		UIUtil.showToast(act, resultMsg);
		toastView.setVisibility(View.VISIBLE);
		toastView.showToast(resultMsg, title);
	}

	
	/**
	 * Expects the activity layout to contain title_tv, and also title_back_btn when bShowBack is
	 * true. That button then finishes the activity. When bShowBack is false, the button's
	 * visibility is left as the layout sets it.
	 */
	public static void initTitle(final Activity act, String title, boolean bShowBack){
		TextView tvtitle = (TextView)act.findViewById(R.id.title_tv);
		tvtitle.setText(title);
		if(bShowBack){
			ImageButton backBtn = (ImageButton)act.findViewById(R.id.title_back_btn);
			backBtn.setVisibility(View.VISIBLE);
			backBtn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					act.finish();
				}
			});
		}
	}

}
