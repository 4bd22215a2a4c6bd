/*
 * Drives picking a square image into one fixed JPEG file. setUri must run first to fix mUri. Then
 * either the camera writes the file and afterCameraForCrop crops it in place, or the gallery
 * picker crops straight into it. The three request codes let the caller's onActivityResult tell
 * these steps apart, and decodeUriAsBitmap reads the result back. A single lazily created instance
 * keeps mUri between these calls.
 */
package com.sybera.actvity.pickimg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 拍照、相册选图并剪裁到同一个图片文件
 */
public class PickImg {
	static final int REQUEST_CAMERA = 11565;
	private static final int REQUEST_CROP = 11566;
	private static final int REQUEST_PHOTO = 11567;
	public static String JPG_NAME = "pick_img.jpg";
	private static PickImg instance = null;
	private Uri mUri;

	public static PickImg getInstance(Context context) {
		if (instance == null)
			instance = new PickImg();
		return instance;
	}

	/** 图片文件的路径 */
	public String getFileName(Context context) {
		File dir = context.getExternalFilesDir(null);
		// getExternalFilesDir returns null when shared storage is unavailable, so the path then
		// falls back to internal storage.
		if (dir == null)
			dir = context.getFilesDir();
		return new File(dir, JPG_NAME).getAbsolutePath();
	}

	public void setUri(Context context) {
		mUri = Uri.fromFile(new File(getFileName(context)));
	}

	/** 拍照存入图片文件 */
	public void startFromCamera(Activity act) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// Needs setUri to have run first, since mUri starts out null.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
		act.startActivityForResult(intent, REQUEST_CAMERA);
	}

	/** 拍照后剪裁图片文件，结果写回同一文件 */
	public void afterCameraForCrop(Activity act) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(mUri, "image/*");
		act.startActivityForResult(putCropExtras(intent), REQUEST_CROP);
	}

	/** 从相册选图并剪裁到图片文件 */
	public void startFromPhoto(Activity act) {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		act.startActivityForResult(putCropExtras(intent), REQUEST_PHOTO);
	}

	private Intent putCropExtras(Intent intent) {
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 300);
		intent.putExtra("outputY", 300);
		// With return-data false, the cropped image goes only to EXTRA_OUTPUT. The 1:1 aspect and
		// 300x300 output make it square.
		intent.putExtra("return-data", false);
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
		return intent;
	}

	/** 没有图片时返回 null */
	public Bitmap decodeUriAsBitmap(Uri uri, Context context) {
		try (InputStream is = context.getContentResolver().openInputStream(uri)) {
			return BitmapFactory.decodeStream(is);
		} catch (IOException | SecurityException e) {
			// BitmapFactory also yields null for data it cannot decode, so callers must handle
			// null in every case.
			return null;
		}
	}
}
