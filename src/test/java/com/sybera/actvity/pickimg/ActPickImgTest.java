/*
 * Drives the pick dialog of ActPickImg and ActPicImgNoCrop: each test opens it with
 * showDialogPick, taps a button through tap, and checks the activity that button asks to start for
 * a result. With storage mounted, the camera button asks for a capture into the file PickImg
 * names; ActPickImg then asks for a crop into that same file, from which getPickBmpFile and
 * getPickBmp read the picture. The album button asks for a cropped pick in ActPickImg and a plain
 * custom action in ActPicImgNoCrop. With storage removed the camera button starts nothing and only
 * shows a toast.
 */
package com.sybera.actvity.pickimg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.sybera.R;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** ActPickImg and ActPicImgNoCrop. */
@RunWith(RobolectricTestRunner.class)
public class ActPickImgTest {
	/** Taps a button of the pick dialog just shown; the dialog closes. */
	private static IntentForResult tap(Activity act, int buttonId) {
		// Only valid right after showDialogPick, since it takes the last dialog Robolectric
		// recorded.
		Dialog dlg = ShadowDialog.getLatestDialog();
		dlg.findViewById(buttonId).performClick();
		assertFalse(dlg.isShowing());
		// Null when the button started nothing, as when no card is mounted.
		return shadowOf(act).getNextStartedActivityForResult();
	}

	@Test
	public void cameraThenCropAndAlbumCropIntoThePictureFile() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ActPickImg act = Robolectric.buildActivity(ActPickImg.class).setup().get();
		File file = new File(PickImg.getInstance(act).getFileName(act));
		// Deleting any file left by an earlier run makes the two null checks below hold.
		file.delete();
		Uri uri = Uri.fromFile(file);
		assertNull(act.getPickBmpFile(act));
		assertNull(act.getPickBmp(act));

		act.showDialogPick();
		IntentForResult capture = tap(act, R.id.dialog_enter_bt2);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
		assertEquals(uri, capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
		// Both activities use this request code for the camera.
		assertEquals(11565, capture.requestCode);
		// Writes a 2 by 3 PNG into the output file before the result arrives, so the size read
		// back later is known.
		ImageIO.write(new BufferedImage(2, 3, BufferedImage.TYPE_INT_RGB), "png", file);
		// A RESULT_OK for the capture makes ActPickImg ask for a crop that reads and writes the
		// same file.
		shadowOf(act).receiveResult(capture.intent, Activity.RESULT_OK, null);
		Intent crop = shadowOf(act).getNextStartedActivityForResult().intent;
		assertEquals("com.android.camera.action.CROP", crop.getAction());
		assertEquals(uri, crop.getData());
		assertEquals(uri, crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
		// The file now exists and decodes to the 2 by 3 image written above.
		assertEquals(file, act.getPickBmpFile(act));
		Bitmap bmp = act.getPickBmp(act);
		assertEquals(2, bmp.getWidth());
		assertEquals(3, bmp.getHeight());

		act.showDialogPick();
		// The album pick asks the picker itself to crop, through the string extra crop set to
		// true, into the same file.
		Intent album = tap(act, R.id.dialog_enter_bt1).intent;
		assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
		assertEquals("image/*", album.getType());
		assertEquals("true", album.getStringExtra("crop"));
		assertEquals(uri, album.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
	}

	@Test
	public void noCropCameraAndAlbum() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ActPicImgNoCrop act = Robolectric.buildActivity(ActPicImgNoCrop.class).setup().get();
		act.showDialogPick();
		IntentForResult camera = tap(act, R.id.dialog_enter_bt2);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		assertEquals(11565, camera.requestCode);
		// The photo goes into the file that getPickBmp reads.
		assertEquals(Uri.fromFile(new File(PickImg.getInstance(act).getFileName(act))),
				camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
		// Unlike ActPickImg, no crop is asked for.
		assertFalse(camera.intent.hasExtra("crop"));
		act.showDialogPick();
		IntentForResult album = tap(act, R.id.dialog_enter_bt1);
		// The no-crop album button starts a custom action with its own request code instead of
		// ACTION_GET_CONTENT.
		assertEquals("go.scan.photo.action", album.intent.getAction());
		assertEquals(64218, album.requestCode);
		assertFalse(album.intent.hasExtra("crop"));
	}

	@Test
	public void cameraWithoutSdCardOnlyToasts() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		ActPickImg crop = Robolectric.buildActivity(ActPickImg.class).setup().get();
		crop.showDialogPick();
		// Each activity shows its own toast text when no card is present.
		assertNull(tap(crop, R.id.dialog_enter_bt2));
		assertEquals("没有SD卡", ShadowToast.getTextOfLatestToast());
		ActPicImgNoCrop noCrop = Robolectric.buildActivity(ActPicImgNoCrop.class).setup().get();
		noCrop.showDialogPick();
		assertNull(tap(noCrop, R.id.dialog_enter_bt2));
		assertEquals("存储卡不可用", ShadowToast.getTextOfLatestToast());
	}
}
