/*
 * Checks a remote endpoint for a newer build of the running app and, when one exists, offers it in
 * a dialog. checkUpdate runs getUpdateInfo on a new background thread, filters out incomplete or
 * foreign replies, compares version codes and then hops to the UI thread to call showUpdateDlg.
 * The reply's updateType decides whether the dialog can be dismissed, and its update button opens
 * the download link in a browser.
 */
package com.sybera;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.obnerel.commonsurport.componet.update.NewUpdateBean;
import com.velmetia.report.http.impl.HttpDoRequest;
import com.obnerel.commonsurport.json.JSONUtils;
import com.obnerel.commonsurport.util.NullUtil;
import com.obnerel.commonsurport.util.PhoneParams;
import com.obnerel.commonsurport.util.SystemAct;
import com.sybera.widget.uniformDialog.UniformDialog;

import java.util.HashMap;

public class UiUpdateGetter {
    private static final String TAG = UiUpdateGetter.class.getSimpleName();

    public static NewUpdateBean getUpdateInfo(String url, Context context) {
        // The server receives this package name plus the installed version code and name as GET
        // query parameters.
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("packagename", context.getPackageName());
        paramsMap.put("versioncode", PhoneParams.getAppSelfVersionCode(context) + "");
        paramsMap.put("versionName", PhoneParams.getAppSelfVersionName(context));
        String result = HttpDoRequest.getInstance(context).doGetRequest(url, paramsMap);
        NewUpdateBean updateBean = JSONUtils.fromJson(result, NewUpdateBean.class);
        return updateBean;
    }

    public static void checkUpdate(final Activity act) {
        new Thread() {

            public void run() {

                // ** 后台线程获取 服务器的版本信息
                final NewUpdateBean updateBean = getUpdateInfo("http://203.0.113.10/discuz/update.action",
                                act.getApplicationContext());

                // Bails out unless the reply names an update type above zero, a download link, and
                // a package string containing this app's package name.
                if (updateBean == null || updateBean.updateinfo == null || updateBean.updateinfo.updateType <= 0
                                || NullUtil.isNull(updateBean.updateinfo.updateUrl)
                                || NullUtil.isNull(updateBean.updateinfo.packageName)
                                || !updateBean.updateinfo.packageName.contains(act.getPackageName())) {
                    return;
                }

                // Only a strictly higher server code triggers the dialog: installed 5 against
                // server 6 shows it, while 6 against 6 does nothing.
                if (PhoneParams.getAppSelfVersionCode(act) < updateBean.updateinfo.versionCode) {
                    // Dialogs must be created on the main thread, so the result is posted back
                    // from the worker thread.
                    act.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 界面已关闭时不再弹出对话框
                            if (!act.isFinishing() && !act.isDestroyed())
                                showUpdateDlg(act, updateBean);
                        }
                    });
                }

            };
        }.start();
    }

    static void showUpdateDlg(final Activity act, final NewUpdateBean updateBean) {
        if (updateBean == null || updateBean.updateinfo == null) {
            return;
        }
        final UniformDialog uniformDialog = new UniformDialog(act);
        uniformDialog.show();
        // Type 1 is an optional update the user may dismiss; type 2 blocks back presses and
        // outside touches and hides the cancel button, while any other positive type keeps the
        // dialog's defaults.
        if (updateBean.updateinfo.updateType == 1) {
            uniformDialog.setCanceledOnTouchOutside(true);
            uniformDialog.setCancelable(true);
        } else if (updateBean.updateinfo.updateType == 2) {
            uniformDialog.setCanceledOnTouchOutside(false);
            uniformDialog.setCancelable(false);

            uniformDialog.setCancelBtnGone();
        }
        String content = updateBean.updateinfo.desc;
        uniformDialog.setContent(content);
        uniformDialog.setTitle("发现新版本");
        uniformDialog.setBtnOkText("更新");

        uniformDialog.setClickListener(new UniformDialog.UniformDialogClickListener() {
            @Override
            public void oKClick(View v) {
                // Only an optional update closes the dialog here; for type 2 it stays up after the
                // browser opens.
                if (updateBean.updateinfo.updateType == 1) {
                    uniformDialog.dismiss();
                }
                if (updateBean != null && !NullUtil.isNull(updateBean.updateinfo.updateUrl)) {
                    SystemAct.gotoBrowser(act, updateBean.updateinfo.updateUrl);
                }
            }

            @Override
            public void cancelClick(View v) {
                uniformDialog.dismiss();
            }
        });
    }
}
