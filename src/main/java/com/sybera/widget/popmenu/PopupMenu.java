/*
 * Shows a full-screen popup menu with five entries over a given Activity and passes each tapped
 * entry to one PopMenuClickListener callback. showPopupMenu builds the popup through init, which
 * inflates the layout and wires the listeners, then reuses that popup for later calls from the
 * same Activity. Tapping an entry closes the popup through dismissMenu before the listener is
 * called. A touch that reaches the root view closes the popup with no callback. The listener is
 * stored apart from the popup, so it survives a rebuild.
 */
package com.sybera.widget.popmenu;

import android.app.Activity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sybera.R;

/**
 * 
 * 运动管理弹出菜单，供多处调用
 *
 */
public class PopupMenu implements OnClickListener {
    private static final String TAG = "PopupMenu";

    /**
     * Centers the popup horizontally in parentView's window, 72 pixels down. init must run first
     * because on the first call it is what creates mPop.
     */
    public void showPopupMenu(Activity act, View parentView) {
        init(act);
        // 显示窗口
        mPop.showAtLocation(parentView, Gravity.CENTER_HORIZONTAL, 0, 72); // 设置layout在PopupWindow中显示的位置
    }

    private PopMenuClickListener mListener;
    private PopupWindow mPop = null;
    private View menuView = null;
    private Activity mAct = null;
    private TextView modifyTV;

    private void init(Activity act) {
        // A different Activity forces a fresh inflate and a new PopupWindow, which replaces the
        // old window object in mPop. Repeat calls from the same Activity reuse what was built.
        if (menuView == null || act != mAct) { // 多个Activity中可能都用此弹出框，不同Activity显示的位置会不一样，所以需要重新定位
            mAct = act;
            menuView = mAct.getLayoutInflater().inflate(R.layout.popup_menu, null);
            mPop = new PopupWindow(menuView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            mPop.setOutsideTouchable(true);
            setClickListener(mPop, menuView);
        }
    }

    private void setClickListener(PopupWindow pop, View popupView) {
        // Closes the popup on touches that reach the root view. Returning false leaves the event
        // unconsumed by this listener.
        popupView.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismissMenu();
                return false;
            }
        });

        popupView.findViewById(R.id.sport_feedback_layout).setOnClickListener(this);
        popupView.findViewById(R.id.zukang_sport_layout).setOnClickListener(this);

        popupView.findViewById(R.id.blood_fat_layout).setOnClickListener(this);
        popupView.findViewById(R.id.blood_pressure_layout).setOnClickListener(this);
        popupView.findViewById(R.id.blood_sugar_layout).setOnClickListener(this);
    }

    public void dismissMenu() {
        // init stores mAct before it creates mPop, so mAct is non-null here. If the Activity is
        // finishing, the dismiss is skipped.
        if (mPop != null && !mAct.isFinishing()) {
            mPop.dismiss();
        }
    }

    public boolean isShowing() {
        // Reports false before the popup has ever been built.
        return (mPop == null) ? false : mPop.isShowing();
    }

    /**
     * 回调接口
     */
    public interface PopMenuClickListener {
        void bloodSugar();

        void bloodPressusre();

        void bloodFat();

        void sportFeedback();

        void zukangSport();
    }

    @Override
    public void onClick(View v) {
        int viewID = v.getId();
        // Every branch closes the popup before the callback. With no listener set, a tap only
        // closes the popup, and an unmatched id does nothing.
        if (R.id.blood_fat_layout == viewID) { // 血脂
            dismissMenu();
            if (mListener != null)
                mListener.bloodFat();
        } else if (R.id.blood_pressure_layout == viewID) { // 血压
            dismissMenu();
            if (mListener != null)
                mListener.bloodPressusre();

        } else if (R.id.blood_sugar_layout == viewID) { // 血糖
            dismissMenu();
            if (mListener != null)
                mListener.bloodSugar();
        } else if (R.id.sport_feedback_layout == viewID) { // 意见反馈
            dismissMenu();
            if (mListener != null)
                mListener.sportFeedback();
        } else if (R.id.zukang_sport_layout == viewID) { // 宗康运动
            dismissMenu();
            if (mListener != null)
                mListener.zukangSport();
        }
    }

    /**
     * Can be called before or after showing, because init never resets mListener.
     */
    public void setLisener(PopMenuClickListener listener) {
        mListener = listener;
    }
}
