/*
 * Shows a dialog-like Activity: a transparent full-size RelativeLayout is set as the content, the
 * act_dlg layout is inflated into it, and the view named close_btn is wired to finish().
 */
package com.sybera.widget.uniformDialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.obnerel.commonsurport.resource.ResUtil;
import com.sybera.R;

public class ActDlg extends Activity {
  private static final String TAG = ActDlg.class.getSimpleName();

  private RelativeLayout mRootLayout;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    createBG();
    // createBG must run first because mRootLayout is null until it does. addContentView must run
    // before initViews so that findViewById can see the inflated children.
    setContentView(mRootLayout);
    addContentView(R.layout.act_dlg);
    initViews();
  }

  private void createBG() {
    mRootLayout = new RelativeLayout(this);
    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
    mRootLayout.setLayoutParams(params);
    int trans = getResources().getColor(android.R.color.transparent);// 透明
    mRootLayout.setBackgroundColor(trans);
  }

  public void addContentView(int layoutID) {
    // Each call drops all earlier children, along with any listeners initViews attached to them.
    mRootLayout.removeAllViews();
    LayoutInflater.from(this).inflate(layoutID, mRootLayout);
  }

  /**
   * 为关闭按钮绑定关闭当前界面的点击事件
   */
  public void initViews() {
    Button close = (Button) findViewById(ResUtil.getId(ActDlg.this, "close_btn"));
    // If the layout has no view under that name, the lookup returns null and the Activity gets no
    // close handling.
    if (close != null) {
      close.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View view) {
          finish();
        }
      });
    }
  }
}
