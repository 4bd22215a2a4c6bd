/*
 * Shows a short bottom-anchored toast whose look comes from a custom inflated layout holding the
 * message text.
 */
package com.sybera;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class SupportUtil {
    /** 显示 底部Toast */
    public static void showBottomToast(Context context, String msgStr) {
        Toast toast = Toast.makeText(context, msgStr, Toast.LENGTH_SHORT);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.ui_toast_layout, null);
        ((TextView) view.findViewById(R.id.toast_tv)).setText(msgStr);
        toast.setView(view);
        // Zero x and y offsets put the toast flush against the bottom edge.
        toast.setGravity(Gravity.BOTTOM, 0, 0);
        toast.show();
    }
}
