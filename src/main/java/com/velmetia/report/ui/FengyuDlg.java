/*
 * Specializes UniformDialog by setting its content to the modify_success string after the base
 * onCreate has run. FYDlgListener adds nothing to the base click listener type.
 */
package com.velmetia.report.ui;

import android.app.Activity;
import android.os.Bundle;

import com.sybera.widget.uniformDialog.UniformDialog;
import com.velmeria.mfzx.R;

/**
 * 应用的统一弹出框，默认内容为密码重置成功
 */
public class FengyuDlg extends UniformDialog {

	public FengyuDlg(Activity activity) {
		super(activity);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.string.modify_success);
	}

	public interface FYDlgListener extends UniformDialog.UniformDialogClickListener {
	}
}
