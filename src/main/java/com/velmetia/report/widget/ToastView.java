/*
 * A RelativeLayout that inflates toast_layout into itself and shows a title and a message, with a
 * close image that hides the whole view. Every constructor stores the context and calls init, so
 * the child views exist before showToast is called. UtilHelper.showToastUi makes the view visible
 * before filling it.
 */
package com.velmetia.report.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velmeria.mfzx.R;

public class ToastView extends RelativeLayout {

	private Context mContext;
	private LayoutInflater mInflater;
	private TextView titleTV; 
	private TextView contentTV;
	private ImageView closeImg;
    public ToastView(Context context) {
        super(context);
        mContext = context;
        init();
    }
    public ToastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public ToastView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }
    public void init() {
        mInflater = LayoutInflater.from(mContext);
        // Inflated without a parent, then added at full width and wrapped height.
        View layoutView = mInflater.inflate(R.layout.toast_layout, null);
        addView(layoutView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        titleTV = (TextView) layoutView.findViewById(R.id.toast_title_tv);
        contentTV = (TextView)layoutView.findViewById(com.sybera.R.id.toast_tv);
        closeImg = (ImageView)layoutView.findViewById(com.sybera.R.id.toast_close_img);
        closeImg.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// GONE, so the banner takes no layout space until it is made visible again.
				ToastView.this.setVisibility(View.GONE);
			}
		});
    }
   
    public void showToast(String content, String title){
    	contentTV.setText(content);
    	titleTV.setText(title);
    }
    
    /**
     * Sets only the message, so the title keeps whatever text it had before.
     */
    public void showToast(int resId){
    	
        String content = getResources().getString(resId);
        contentTV.setText(content);
    }
    
   
}
