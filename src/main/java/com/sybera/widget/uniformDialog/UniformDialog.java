/*
 * Shows a dialog with a title, scrollable content, an optional edit box and two buttons, and
 * reports button taps and cancellation to one UniformDialogClickListener. The views are looked up
 * in onCreate, which Dialog runs on the first show() or create(). Setters called before that find
 * null fields and only log or do nothing. Neither button closes the dialog, so the listener
 * decides when to dismiss. Cancelling with the back key or an outside touch reaches the listener
 * as a cancel-button click.
 */
package com.sybera.widget.uniformDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.obnerel.commonsurport.MLog;
import com.obnerel.commonsurport.util.NullUtil;
import com.obnerel.commonsurport.util.PhoneParams;
import com.sybera.R;

/**
 * 类说明: 弹出框
 */
public class UniformDialog extends Dialog {

    private static final String TAG = "UniformDialog";

    /**
     * Activity
     */
    private Activity mAct;
    /**
     * 标题
     */
    private TextView titleTv;
    /**
     * 内容
     */
    private TextView contentTv;
    private EditText editText;
    /**
     * 确定按钮
     */
    private Button okBtn;
    /**
     * 取消按钮
     */
    private Button cancelBtn;
    /**
     * 回调方法
     */
    private UniformDialogClickListener listener;

    public UniformDialog(Activity activity) {
        super(activity, R.style._hispaceDialog);
        mAct = activity;
    }

    @Override
    public void cancel() {
        if (listener != null) {
            listener.cancelClick(cancelBtn);
        }
        super.cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android throws if a window feature is requested
        // after the content is set.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout._uniform_dialog_notitle);
        titleTv = (TextView) findViewById(R.id.uniform_dialog_title);
        contentTv = (TextView) findViewById(R.id.uniform_dialog_content);
        okBtn = (Button) findViewById(R.id.uniform_dialog_okBtn);
        cancelBtn = (Button) findViewById(R.id.uniform_dialog_cancelBtn);
        editText = (EditText) findViewById(R.id.uniform_dialog_edittext);

        // 设置内容显示区的最大高度
        int textHight = (int) (PhoneParams.getScreenHeight(mAct) * 0.5);
        // Caps the content at half the screen height; on a 1920-pixel-tall screen the cap is 960
        // pixels. The movement method set next makes longer text scroll inside that height.
        contentTv.setMaxHeight(textHight);
        contentTv.setMovementMethod(ScrollingMovementMethod.getInstance());

        /** 确定键 的点击事件处理 */
        if (okBtn != null) {
            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap only notifies the listener. The dialog stays open until the listener
                    // dismisses it.
                    if (listener != null) {
                        listener.oKClick(v);
                    }
                }
            });
        }
        /** 取消键 的点击事件处理 */
        if (cancelBtn != null) {
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.cancelClick(v);
                    }
                }
            });
        }

        // 长按输入框时把剪贴板内容追加到输入框
        editText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clip = (ClipboardManager) mAct.getSystemService(Context.CLIPBOARD_SERVICE);
                if (clip != null) {
                    if (clip.getText() != null) {
                        // Existing text "ab" with clipboard "cd" becomes "abcd". An empty field
                        // gets the clipboard text alone, and a null clipboard text changes
                        // nothing.
                        if (editText.getText() != null && !NullUtil.isNull(editText.getText().toString())) {
                            editText.setText(editText.getText().toString() + clip.getText());
                        } else {
                            editText.setText(clip.getText());
                        }
                    }
                }
                // Returning false leaves the long click unconsumed, so the EditText's own
                // long-press handling still runs after the paste.
                return false;
            }
        });
    }

    @Override
    public void onContentChanged() {
        // Runs when setContentView in onCreate installs the layout. It sets the width to 90% of
        // the screen, so a 1080-pixel-wide screen gives 972.
        super.onContentChanged();
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = (int) (PhoneParams.getScreenWidth(mAct) * 0.9);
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
        // Makes the title view visible before setting its text, so a title hidden in the layout
        // appears once a title is set.
        if (titleTv != null) {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        } else {
            MLog.d(TAG, "titleTv ==null");
        }
    }

    @Override
    public void setTitle(int titleResID) {
        if (titleTv != null) {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(titleResID);
        } else {
            MLog.d(TAG, "titleTv ==null");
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
        } else {
            MLog.d(TAG, "contentTv == null;");
        }
    }

    public void setContent(int contentResID) {
        if (contentTv != null) {
            contentTv.setText(contentResID);
        } else {
            MLog.d(TAG, "contentTv == null;");
        }
    }

    /**
     * 设置是否显示内容区域的TextView
     *
     * @param bShow
     */
    public void setIsShowContentTV(boolean bShow) {
        if (contentTv != null) {
            if (bShow) {
                contentTv.setVisibility(View.VISIBLE);
            } else {
                contentTv.setVisibility(View.GONE);
            }
        }
    }

    public void setIsShowEditText(boolean bShow) {
        if (editText != null) {
            if (bShow) {
                editText.setVisibility(View.VISIBLE);
            } else {
                editText.setVisibility(View.GONE);
            }
        }
    }

    public String getEditTextContent() {
        // Returns null only when the layout has no edit box; otherwise it returns the current
        // text, which may be empty.
        return (editText != null) ? editText.getText().toString() : null;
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
     * GONE removes the button from the layout, so it keeps no space.
     */
    public void setCancelBtnGone() {
        if (cancelBtn != null) {
            cancelBtn.setVisibility(View.GONE);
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
     * The field is read at tap time, so the listener can be set before or after show().
     */
    public void setClickListener(UniformDialogClickListener clickListener) {
        this.listener = clickListener;
    }

    public interface UniformDialogClickListener {
        void oKClick(View view);
        void cancelClick(View view);
    }
}
