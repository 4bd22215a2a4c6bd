/*
 * Activity offering a camera-or-gallery chooser for a picture, with both routes going through the
 * shared PickImg instance. Camera results come back to onActivityResult, which hands them to
 * PickImg.afterCameraForCrop; the image is then read from the path PickImg.getFileName gives, as a
 * Bitmap by getPickBmp or as a File by getPickBmpFile. setPicName writes a static field on
 * PickImg, so the value is shared by every PickImg user in the process.
 */
package com.sybera.actvity.pickimg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.obnerel.commonsurport.util.UIUtil;
import com.sybera.R;

import java.io.File;

/**
 * @description 选择图片
 */
public class ActPickImg extends Activity {
    private static final String TAG = ActPickImg.class.getSimpleName();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the camera request code is handled here; other request codes get just the
        // superclass call.
        switch (requestCode) {
            case PickImg.REQUEST_CAMERA:// 照相
                PickImg.getInstance(ActPickImg.this).afterCameraForCrop(ActPickImg.this);
                break;
        }
    }

    /** 设置头像的名字 */
    public void setPicName(String picName) {
        PickImg.JPG_NAME = picName;
    }

    public void showDialogPick() {
        final Dialog dialog = new Dialog(ActPickImg.this, R.style._camcal_dialog);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout._dialog_enter, null);
        Button camera = (Button) view.findViewById(R.id.dialog_enter_bt2);
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera is not launched without mounted external storage; a toast explains
                // instead, and the dialog is dismissed either way.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    PickImg.getInstance(ActPickImg.this).setUri(ActPickImg.this);
                    PickImg.getInstance(ActPickImg.this).startFromCamera(ActPickImg.this);
                } else {
                    UIUtil.showToast(ActPickImg.this, "没有SD卡");
                }
                dialog.dismiss();
            }
        });
        Button localimage = (Button) view.findViewById(R.id.dialog_enter_bt1);
        localimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the camera button, the gallery path calls setUri without checking storage
                // state.
                PickImg.getInstance(ActPickImg.this).setUri(ActPickImg.this);
                PickImg.getInstance(ActPickImg.this).startFromPhoto(ActPickImg.this);
                dialog.dismiss();
            }
        });
        // Must precede setContentView, or Android throws when the feature is requested.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
    }

    /** 获取的 bitmap null:表示 没有获取到照片 */
    public Bitmap getPickBmp(Context context) {
        // Decodes whatever file currently sits at the PickImg path.
        String filePath = PickImg.getInstance(context).getFileName(context);
        File picFile = new File(filePath);
        Uri photoUri = Uri.fromFile(picFile);
        if (photoUri != null) {
            return PickImg.getInstance(ActPickImg.this).decodeUriAsBitmap(photoUri, ActPickImg.this);
        }
        return null;
    }

    /** 获取的 bitmap 文件 null:表示 没有获取到照片 */
    public File getPickBmpFile(Context context) {
        String filePath = PickImg.getInstance(context).getFileName(context);
        File picFile = new File(filePath);
        // Returns null when nothing exists yet at the PickImg path.
        if (picFile != null && !picFile.exists()) {
            picFile = null;
        }
        return picFile;
    }
}
