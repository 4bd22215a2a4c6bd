/*
 * Activity offering a two-button chooser for getting a picture without cropping: one button
 * captures with the camera through the shared PickImg instance, the other launches a gallery
 * activity by implicit action. Captured photos land in the file PickImg.getFileName reports, which
 * getPickBmp decodes and getPickBmpFile returns when present.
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

/** @description 选择图片，不进行剪裁的 */
public class ActPicImgNoCrop extends Activity {
    private static final String TAG = ActPicImgNoCrop.class.getSimpleName();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    public void showDialogPick() {
        // Each call builds a fresh dialog with its own inflated view and listeners.
        final Dialog dialog = new Dialog(ActPicImgNoCrop.this, R.style._camcal_dialog);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout._dialog_enter, null);
        Button camera = (Button) view.findViewById(R.id.dialog_enter_bt2);
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCamera();
                dialog.dismiss();
            }
        });
        Button localimage = (Button) view.findViewById(R.id.dialog_enter_bt1);
        localimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScanPhoto();
                dialog.dismiss();
            }
        });
        // requestFeature must come before setContentView, otherwise Android throws when the
        // feature is requested.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
    }

    /** 打开相机 */
    private void startCamera() {
        // Without mounted external storage the camera is not started and only a toast is shown.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // 照片存入 getPickBmp 读取的图片文件
            PickImg.getInstance(ActPicImgNoCrop.this).setUri(ActPicImgNoCrop.this);
            // setUri runs first so the capture target is set before the camera intent starts.
            PickImg.getInstance(ActPicImgNoCrop.this).startFromCamera(ActPicImgNoCrop.this);
        } else {
            UIUtil.showToast(ActPicImgNoCrop.this, "存储卡不可用");
        }
    }

    /** 启动到相册 */
    private void startScanPhoto() {
        Intent intent = new Intent("go.scan.photo.action");
        // The gallery result comes back to onActivityResult under request code 64218.
        startActivityForResult(intent, 64218);
    }

    /** 获取的 bitmap 图片 null:表示 没有获取到照片 */
    public Bitmap getPickBmp(Context context) {
        // The path is rebuilt from PickImg on every call, so this decodes whatever currently sits
        // at that path.
        String filePath = PickImg.getInstance(context).getFileName(context);
        File picFile = new File(filePath);
        Uri photoUri = Uri.fromFile(picFile);
        if (photoUri != null) {
            return PickImg.getInstance(ActPicImgNoCrop.this).decodeUriAsBitmap(photoUri, ActPicImgNoCrop.this);
        }
        return null;
    }

    /** 获取的 bitmap 文件 null:表示 没有获取到照片 */
    public File getPickBmpFile(Context context) {
        String filePath = PickImg.getInstance(context).getFileName(context);
        File picFile = new File(filePath);
        // A missing file yields null rather than a File pointing at nothing.
        if (picFile != null && !picFile.exists()) {
            picFile = null;
        }
        return picFile;
    }
}
