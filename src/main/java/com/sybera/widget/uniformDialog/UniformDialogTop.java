/*
 * Shows the same kind of dialog as UniformDialog, but with a top layout, placed near the top of
 * the screen at 80% of the screen width. Width is set in onContentChanged, which runs during
 * setContentView. moveDlg then sets the gravity and vertical offset at the end of onCreate. The
 * buttons only notify the listener, and cancel() reports a system cancel as a cancel-button click.
 * The setters reach the views only after onCreate has run on the first show.
 */
package com.sybera.widget.uniformDialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.obnerel.commonsurport.MLog;
import com.obnerel.commonsurport.util.PhoneParams;
import com.sybera.R;

/**
 * 类说明: 弹出框
 */
public class UniformDialogTop extends Dialog {

  /**
   * Uses the same tag as UniformDialog, so log lines from the two classes share one tag.
   */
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

  public UniformDialogTop(Activity activity) {
    super(activity, R.style._hispaceDialog);
    mAct = activity;
  }

  @Override
  public void cancel() {
    // Passes cancelBtn as the view, so the listener sees a system cancel the same way as a tap on
    // the cancel button. The listener runs before super.cancel() closes the dialog.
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
    setContentView(R.layout._uniform_top_dialog);
    titleTv = (TextView) findViewById(R.id.uniform_dialog_title);
    contentTv = (TextView) findViewById(R.id.uniform_dialog_content);
    okBtn = (Button) findViewById(R.id.uniform_dialog_okBtn);
    cancelBtn = (Button) findViewById(R.id.uniform_dialog_cancelBtn);
    editText = (EditText) findViewById(R.id.uniform_dialog_edittext);
    // Both buttons are wired with no null check, so the layout must contain them.
    okBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.oKClick(v);
        }
      }
    });
    cancelBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.cancelClick(v);
        }
      }
    });
    // Runs after setContentView has already triggered onContentChanged. Both edit the same window
    // attributes, so the width set there is kept.
    moveDlg();
  }

  // 将对话框移到屏幕上方
  private void moveDlg() {
    Window dialogWindow = getWindow();
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    dialogWindow.setGravity(Gravity.TOP);
    // With TOP gravity, y is an offset down from the top edge, so the dialog sits 100 pixels below
    // it.
    lp.y = 100;
    dialogWindow.setAttributes(lp);
  }

  @Override
  public void onContentChanged() {
    super.onContentChanged();
    Window dialogWindow = getWindow();
    if (dialogWindow != null) {
      WindowManager.LayoutParams lp = dialogWindow.getAttributes();
      // Width is 80% of the screen, so a 1080-pixel-wide screen gives 864.
      lp.width = (int) (PhoneParams.getScreenWidth(mAct) * 0.8);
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
    if (titleTv != null) {
      titleTv.setText(title);
    } else {
      MLog.d(TAG, "titleTv ==null");
    }
  }

  @Override
  public void setTitle(int titleResID) {
    if (titleTv != null) {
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
    // Returns null only when the layout has no edit box; otherwise it returns the current text.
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

  public void setClickListener(UniformDialogClickListener clickListener) {
    // The field is read at tap time, so the listener can be set before or after show().
    this.listener = clickListener;
  }

  public interface UniformDialogClickListener {
    public void oKClick(View view);

    public void cancelClick(View view);
  }
}
