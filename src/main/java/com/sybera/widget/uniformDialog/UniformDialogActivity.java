/*
 * Shows an Activity as a dialog, configured by Intent extras. It returns the typed text to its
 * caller on OK and reports taps to one static UniformActClickListener. onCreate finds the views,
 * then getIntentData copies the extras into them. A missing string extra keeps the layout's own
 * text, and the check box and edit box are shown only when their boolean extras are true. Both
 * buttons finish the Activity. The listener is static, so every instance shares it, and it stays
 * set after the Activity finishes until it is replaced.
 */
package com.sybera.widget.uniformDialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.obnerel.commonsurport.MLog;
import com.obnerel.commonsurport.util.PhoneParams;
import com.sybera.R;

public class UniformDialogActivity extends Activity {

    private static final String TAG = "UniformDialogActivity";
    /**
     * These keys are read in getIntentData. The four string keys set the title, content and button
     * texts, and the two boolean keys reveal the check box and the edit box.
     */
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_CONTENT = "key_content";
    public static final String KEY_OK_BUTTON = "key_ok";
    public static final String KEY_CANCEL_BUTTON = "key_cancel";
    public static final String KEY_SHOW_CHECK = "show_check";
    public static final String KEY_SHOW_EDIT = "key_show_edit";
    /** Result extra: the text typed in the edit box, returned with RESULT_OK when OK is tapped. */
    public static final String KEY_EDIT_TEXT = "key_edit_text";

    /**
     * 标题
     */
    private TextView titleTv;
    /**
     * 内容
     */
    private TextView contentTv;
    /**
     * checkbox
     */
    private CheckBox okChx;
    /**
     * 确定按钮
     */
    private Button okBtn;
    /**
     * 取消按钮
     */
    private Button cancelBtn;
    /**
     * editDialog
     */
    private EditText mEditText;
    /**
     * 回调方法
     */
    private static UniformActClickListener mClickListener = null;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MLog.d(TAG, "onCreate()");
        // Must come before setContentView, because Android throws if a window feature is requested
        // after the content is set.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mContext = this;
        setContentView(R.layout._uniform_dialog);
        titleTv = (TextView) findViewById(R.id.uniform_dialog_title);
        contentTv = (TextView) findViewById(R.id.uniform_dialog_content);
        okBtn = (Button) findViewById(R.id.uniform_dialog_okBtn);
        cancelBtn = (Button) findViewById(R.id.uniform_dialog_cancelBtn);
        okChx = (CheckBox) findViewById(R.id.uniform_checkBox);
        mEditText = (EditText) findViewById(R.id.uniform_dialog_edittext);
        // Has to follow the findViewById calls, since it writes into the fields they fill.
        getIntentData();

        /** 确定键 的点击事件处理 */
        if (okBtn != null) {
            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // oKClick comes first, and checked follows only when the box is ticked. The
                    // Activity finishes in every case, even with no listener, and hands the typed
                    // text to its caller as the result.
                    setResult(RESULT_OK, new Intent().putExtra(KEY_EDIT_TEXT, mEditText.getText().toString()));
                    if (mClickListener != null) {
                        mClickListener.oKClick();
                        if (okChx.isChecked()) {
                            mClickListener.checked();
                        }
                    }
                    finish();
                }
            });
        }
        /** 取消键 的点击事件处理 */
        if (cancelBtn != null) {
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel sets no result, so the caller gets the Activity default,
                    // RESULT_CANCELED, with no KEY_EDIT_TEXT extra.
                    if (mClickListener != null) {
                        mClickListener.cancelClick();
                    }
                    finish();
                }
            });
        }
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            String titleStr = intent.getStringExtra(KEY_TITLE);
            if (titleStr != null && titleTv != null) {
                titleTv.setText(titleStr);
            }

            String contentStr = intent.getStringExtra(KEY_CONTENT);
            if (contentStr != null && contentTv != null) {
                contentTv.setText(contentStr);
            }

            String okBtnStr = intent.getStringExtra(KEY_OK_BUTTON);
            if (okBtnStr != null && okBtn != null) {
                okBtn.setText(okBtnStr);
            }

            String cancelBtnStr = intent.getStringExtra(KEY_CANCEL_BUTTON);
            if (cancelBtnStr != null && cancelBtn != null) {
                cancelBtn.setText(cancelBtnStr);
            }

            // getBooleanExtra falls back to false when the key is absent.
            boolean bShowCheck = intent.getBooleanExtra(KEY_SHOW_CHECK, false);
            if (bShowCheck) {
                // The code only ever makes the box visible. A false value leaves whatever
                // visibility the layout gives.
                okChx.setVisibility(View.VISIBLE);
            }

            boolean bShowEdit = intent.getBooleanExtra(KEY_SHOW_EDIT, false);
            if (bShowEdit) {
                mEditText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Width is 90% of the screen, so a 1080-pixel-wide screen gives 972.
            lp.width = (int) (PhoneParams.getScreenWidth(this) * 0.9);
            dialogWindow.setAttributes(lp);
        }
    }

    public void setOkTag(Object tag) {
        if (okBtn != null) {
            okBtn.setTag(tag);
        }
    }

    public void setCancelTag(Object tag) {
        if (cancelBtn != null) {
            cancelBtn.setTag(tag);
        }
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        // Fields stay null until onCreate has run, so calls made before then do nothing.
        if (titleTv != null) {
            titleTv.setText(title);
        }
    }

    @Override
    public void setTitle(int titleResID) {
        if (titleTv != null) {
            titleTv.setText(titleResID);
        }
    }

    /**
     * 设置内容
     *
     * @param content
     */
    public void setContent(String content) {
        if (contentTv != null) {
            contentTv.setText(content);
        }
    }

    public void setContent(int contentResID) {
        if (contentTv != null) {
            contentTv.setText(contentResID);
        }
    }

    /**
     * 设置确定按钮的显示内容
     *
     * @param okText
     */
    public void setBtnOkText(String okText) {
        if (okBtn != null) {
            okBtn.setText(okText);
        }
    }

    public void setBtnOkText(int okTextID) {
        if (okBtn != null) {
            okBtn.setText(okTextID);
        }
    }

    /**
     * 设置取消按钮的显示内容
     *
     * @param cancelText
     */
    public void setBtnCancelTex(String cancelText) {
        if (cancelBtn != null) {
            cancelBtn.setText(cancelText);
        }
    }

    public void setBtnCancelTex(int cancelTextID) {
        if (cancelBtn != null) {
            cancelBtn.setText(cancelTextID);
        }
    }

    /**
     * Replaces the listener for every instance at once. Setting null stops the callbacks, but both
     * buttons still finish and OK still sets its result.
     */
    public static void setClickListener(UniformActClickListener clickListener) {
        UniformDialogActivity.mClickListener = clickListener;
    }

    public interface UniformActClickListener {
        public void checked();

        public void oKClick();

        public void cancelClick();
    }
}
