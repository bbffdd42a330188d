/*
 * Drives the capture, crop and background screens against the stub server that ServerTest starts,
 * and follows each one to the intent it launches or the file it writes. Helpers build a spec bean
 * from JSON, draw gradient bitmaps whose colour encodes pixel position, write them to the cache
 * directory, and push camera results and touch gestures straight into views. Native graphics mode
 * makes bitmaps really encode and decode, so sizes and pixel values read back from saved files can
 * be checked. Background work is awaited with waitFor and main-looper tasks with click or idle.
 */
package com.velvovan.idphotobeautyedition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;
import com.velvovan.idphotobeautyedition.app.util.ImageFormats;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.TypeDetailResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.view.Area;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.MainActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.ShotActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.ShotDetailActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.BackgroundActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.PhotoClipActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.PhotoEditActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.TypeDetailActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.widget.PhotoClipView;


import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

/** Shoot or pick a photo, crop it to the spec, change its background. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShootCropBackgroundTest extends ServerTest {
    /**
     * Application of the running test, refreshed before each test because Robolectric creates a
     * new one per test.
     */
    private Application app;

    @Before
    public void grant() {
        app = RuntimeEnvironment.getApplication();
        // Granting camera and storage permissions up front makes permission checks in the screens
        // under test report them as granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static TypeDetailResp.Bean spec() {
        // Gson maps these keys onto the bean's fields; the tests check that id 11 and pixel
        // "295*413" survive each hop between screens.
        return new Gson().fromJson("{\"id\":11,\"typeid\":1,\"title\":\"一寸\",\"size\":\"25×35mm\","
                + "\"pixel\":\"295*413\",\"Number\":8}", TypeDetailResp.Bean.class);
    }

    /** A made-up photo whose red channel grows with x and green with y (or one flat colour). */
    static Bitmap photo(int w, int h, boolean flat) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Shift binds tighter than |, so each channel lands in its own byte, and x < w
                // keeps red below 255. Example for 600x800: pixel (300, 400) gets red 300*255/600
                // = 127 and green 400*255/800 = 127, with blue fixed at 0x60. Grey 0xFF808080 has
                // no structure at all.
                bitmap.setPixel(x, y, flat ? 0xFF808080 : 0xFF000000 | (x * 255 / w) << 16 | (y * 255 / h) << 8 | 0x60);
            }
        }
        return bitmap;
    }

    static String photoFile(Bitmap bitmap, String name, Bitmap.CompressFormat format) throws Exception {
        // Files go in the app's cache directory under the given name, so reusing a name overwrites
        // the earlier file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 keeps JPEG loss small; PNG ignores the quality argument.
            bitmap.compress(format, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** Hands the activity's own camera listener a JPEG picture, as CameraView does after takePicture. */
    private static void deliverPicture(ShotActivity shot, Bitmap bitmap) throws Exception {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        // PictureResult is built from its nested Stub class, created by reflection, with data,
        // format, facing and size filled in the same way a camera capture fills them.
        Object stub = ReflectionHelpers.callConstructor(Class.forName("com.otaliastudios.cameraview.PictureResult$Stub"));
        ReflectionHelpers.setField(stub, "data", jpeg.toByteArray());
        ReflectionHelpers.setField(stub, "format", PictureFormat.JPEG);
        ReflectionHelpers.setField(stub, "facing", Facing.BACK);
        ReflectionHelpers.setField(stub, "size", new Size(bitmap.getWidth(), bitmap.getHeight()));
        PictureResult result = ReflectionHelpers.callConstructor(PictureResult.class, ClassParameter.from(stub.getClass(), stub));
        // mListeners is CameraView's own listener list, so the activity's registered callback gets
        // the result without any camera device.
        List<CameraListener> listeners = ReflectionHelpers.getField(shot.findViewById(R.id.cv_camera), "mListeners");
        for (CameraListener listener : listeners) {
            listener.onPictureTaken(result);
        }
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A single-pointer event whose down time and event time are both now; recycle returns it
        // to the pool once it has been dispatched.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Down, a single move carrying the whole offset, then up at the end point.
     */
    private static void drag(View view, float fromX, float fromY, float dx, float dy) {
        touch(view, MotionEvent.ACTION_DOWN, fromX, fromY);
        touch(view, MotionEvent.ACTION_MOVE, fromX + dx, fromY + dy);
        touch(view, MotionEvent.ACTION_UP, fromX + dx, fromY + dy);
    }

    private static ActivityController<PhotoClipActivity> openClip(TypeDetailResp.Bean spec, String path) {
        Intent intent = new Intent().putExtra("path", path);
        // The free-crop case gets no "entity" extra at all, not a null one.
        if (spec != null) {
            intent.putExtra("entity", spec);
        }
        ActivityController<PhotoClipActivity> controller =
                Robolectric.buildActivity(PhotoClipActivity.class, intent).setup();
        // setup() alone does not deliver window focus, so focus is sent here the way a real launch
        // would.
        controller.windowFocusChanged(true);
        return controller;
    }

    @Test
    public void shootingWithCountdownZeroDeliversThePhotoToTheCropWithTheSpec() throws Exception {
        Intent intent = new Intent(app, ShotActivity.class).putExtra("entity", spec());
        ShotActivity shot = Robolectric.buildActivity(ShotActivity.class, intent).setup().get();

        // getNextStartedActivity removes the intent from the queue, so the later check can only
        // see the crop intent.
        click(shot.findViewById(R.id.iv_problem_btn));
        assertEquals(ShotDetailActivity.class.getName(), shadowOf(shot).getNextStartedActivity().getComponent().getClassName());

        click(shot.findViewById(R.id.iv_shot_btn));
        // The countdown defaults to zero, so the shot goes straight through and the countdown
        // overlay never appears.
        assertEquals(View.GONE, shot.findViewById(R.id.ll_countdown).getVisibility());
        deliverPicture(shot, photo(120, 160, false));
        // peek rather than get, so that polling does not consume the intent checked below.
        waitFor(() -> shadowOf(shot).peekNextStartedActivity() != null);

        Intent next = shadowOf(shot).getNextStartedActivity();
        assertEquals(PhotoClipActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(11, ((TypeDetailResp.Bean) next.getParcelableExtra("entity")).getId());
        File saved = new File(next.getStringExtra("path"));
        // The capture is saved into a folder named .cache, and its height of 160 matches the
        // delivered picture, so it is not rescaled.
        assertEquals(".cache", saved.getParentFile().getName());
        assertEquals(160, BitmapFactory.decodeFile(saved.getPath()).getHeight());
        assertTrue(shot.isFinishing());
    }

    @Test
    public void countdownIsKeptBetweenVisitsAndTheTorchWorksOnTheBackCameraOnly() {
        ShotActivity first = Robolectric.buildActivity(ShotActivity.class, new Intent(app, ShotActivity.class)).setup().get();
        // This first visit sets the countdown to 3 s; the second activity below shows that the
        // choice outlives the activity.
        click(first.findViewById(R.id.iv_countdown_btn)); // 0 -> 3 s

        ShotActivity shot = Robolectric.buildActivity(ShotActivity.class, new Intent(app, ShotActivity.class)).setup().get();
        TextView countdown = shot.findViewById(R.id.tv_countdown);
        click(shot.findViewById(R.id.iv_shot_btn));
        assertEquals(View.VISIBLE, shot.findViewById(R.id.ll_countdown).getVisibility());
        assertEquals("3", countdown.getText().toString());
        // At 2.1 s the display has stepped 3 → 2 → 1, one step per second; at 3.1 s the overlay is
        // gone.
        idle(2100);
        assertEquals("1", countdown.getText().toString());
        idle(1000);
        assertEquals(View.GONE, shot.findViewById(R.id.ll_countdown).getVisibility());

        ImageView flash = shot.findViewById(R.id.iv_flash_lamp_btn);
        CameraView camera = shot.findViewById(R.id.cv_camera);
        click(flash);
        assertTrue(flash.isSelected());
        assertEquals(Flash.TORCH, camera.getFlash());
        // to the front camera (no camera device here, so CameraView itself stays on the back one)
        click(shot.findViewById(R.id.iv_switch_camera_btn));
        // Switching to the front camera clears the flash selection, and a further tap is refused
        // with a toast.
        assertFalse(flash.isSelected());
        click(flash);
        assertFalse(flash.isSelected());
        assertEquals("前置摄像头无法启用闪光灯", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aShotWithoutAFaceStaysOnTheCamera() throws Exception {
        ShotActivity shot = Robolectric.buildActivity(ShotActivity.class, new Intent(app, ShotActivity.class)).setup().get();
        click(shot.findViewById(R.id.iv_shot_btn));
        // A flat grey picture contains no face, so the check fails, the loading view is hidden and
        // no screen is started.
        deliverPicture(shot, photo(60, 80, true));
        waitFor(() -> "未检测到人脸！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, shot.findViewById(R.id.ll_loading).getVisibility());
        assertNull(shadowOf(shot).getNextStartedActivity());
        assertFalse(shot.isFinishing());
    }

    @Test
    public void aPickedPhotoGoesWhereEachToolSends() throws Exception {
        String picked = photoFile(photo(90, 120, false), "picked.jpg", Bitmap.CompressFormat.JPEG);
        LocalMedia media = new LocalMedia();
        media.setPath(picked);
        List<LocalMedia> result = Collections.singletonList(media);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the main screen's startup tasks that fall due within the first second, before any
        // click.
        idle(1000);
        // 照片裁剪: the gallery, then the crop without a spec
        click(main.findViewById(R.id.tv_clip_btn));
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // PictureSelectionConfig.listener is the static result callback, so calling onResult has
        // the same effect as the user picking the file.
        PictureSelectionConfig.listener.onResult(result);
        // The crop intent is read without waitFor because this route starts it synchronously.
        Intent clip = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoClipActivity.class.getName(), clip.getComponent().getClassName());
        assertEquals(picked, clip.getStringExtra("path"));
        assertNull(clip.getParcelableExtra("entity"));

        // 更换底色: face check and cut-out, then the background screen with the cut-out
        Thread.sleep(850); // the gallery ignores a second opening within 800 ms
        click(main.findViewById(R.id.tv_background_btn));
        assertNotNull(shadowOf(main).getNextStartedActivity());
        PictureSelectionConfig.listener.onResult(result);
        // The background route runs a face check and cut-out in the background, so it needs
        // waitFor, and it hands on a PNG path rather than the picked JPEG.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent background = shadowOf(main).getNextStartedActivity();
        assertEquals(BackgroundActivity.class.getName(), background.getComponent().getClassName());
        assertTrue(background.getStringExtra("path").endsWith(".png"));

        // the spec's own gallery: the crop with that spec
        TypeDetailActivity detail = Robolectric.buildActivity(TypeDetailActivity.class,
                new Intent().putExtra("id", 11)).setup().get();
        // The select button only shows once spec 11 has loaded from the server.
        waitFor(() -> detail.findViewById(R.id.ll_select_btn).isShown());
        // The 800 ms guard counts across screens as well, so the gap is needed again here.
        Thread.sleep(850);
        click(detail.findViewById(R.id.ll_select_btn));
        assertNotNull(shadowOf(detail).getNextStartedActivity());
        PictureSelectionConfig.listener.onResult(result);
        Intent specClip = shadowOf(detail).getNextStartedActivity();
        assertEquals(PhotoClipActivity.class.getName(), specClip.getComponent().getClassName());
        // Choosing a photo from inside a spec's gallery passes that spec on to the crop.
        assertEquals("295*413", ((TypeDetailResp.Bean) specClip.getParcelableExtra("entity")).getPixel());
        assertEquals(picked, specClip.getStringExtra("path"));
    }

    @Test
    public void cropToTheSpecGivesTheSpecPixelsFromTheMovedFrameAndOpensTheEditor() throws Exception {
        // A 600x800 gradient, so any crop's pixels can be traced back to their source coordinates.
        String path = photoFile(photo(600, 800, false), "source.png", Bitmap.CompressFormat.PNG);
        ActivityController<PhotoClipActivity> controller = openClip(spec(), path);
        PhotoClipActivity clip = controller.get();
        PhotoClipView pcv = clip.findViewById(R.id.pcv);
        Area start = pcv.getArea();
        // The starting frame already has the spec's 295:413 (≈0.714) shape, within 1%.
        assertEquals(295f / 413f, start.getWidth() / start.getHeight(), 0.01f);

        // shrink from the bottom-right corner, then move the frame right and down
        float cx = pcv.getWidth() / 2f;
        float cy = pcv.getHeight() / 2f;
        // The press point lies inside the lower-right quarter of the centred frame; pulling it up
        // and left by 80 px shrinks the frame.
        drag(pcv, cx + start.getWidth() / 4, cy + start.getHeight() / 4 + 40, -80, -80);
        Area shrunk = pcv.getArea();
        // A press a third of the way across the view, then a move of (60, 80), which shifts the
        // frame right and down.
        drag(pcv, pcv.getWidth() / 3f, pcv.getHeight() / 3f, 60, 80);
        Area area = pcv.getArea();
        assertTrue(area.getWidth() < start.getWidth());
        // Resizing keeps the spec's aspect ratio, within 2%.
        assertEquals(295f / 413f, area.getWidth() / area.getHeight(), 0.02f);
        assertTrue(area.getX() > shrunk.getX() && area.getY() > shrunk.getY());

        click(clip.findViewById(R.id.in_next_btn));
        waitFor(() -> shadowOf(clip).peekNextStartedActivity() != null);
        Intent edit = shadowOf(clip).getNextStartedActivity();
        assertEquals(PhotoEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(11, ((TypeDetailResp.Bean) edit.getParcelableExtra("entity")).getId());
        Bitmap cut = BitmapFactory.decodeFile(edit.getStringExtra("path"));
        // The output is scaled to exactly the spec's pixel size, whatever size the frame has.
        assertEquals(295, cut.getWidth());
        assertEquals(413, cut.getHeight());
        // the top-left pixel comes from the frame's corner in the photo
        assertEquals(area.getX() * 255 / 600, (cut.getPixel(1, 1) >> 16) & 0xff, 4);
        assertEquals(area.getY() * 255 / 800, (cut.getPixel(1, 1) >> 8) & 0xff, 4);
        assertTrue(clip.isFinishing());
    }

    @Test
    public void cropWithoutASpecSavesAJpegToTheAlbumFolderAndScansIt() throws Exception {
        String path = photoFile(photo(600, 800, false), "free.jpg", Bitmap.CompressFormat.JPEG);
        PhotoClipActivity clip = openClip(null, path).get();
        Area area = clip.<PhotoClipView>findViewById(R.id.pcv).getArea();
        assertEquals(600f, area.getWidth(), 1f); // free frame: square, as wide as the photo

        click(clip.findViewById(R.id.in_next_btn));
        // The shadow media scanner records each path the app asks it to scan, so a non-empty list
        // means the save has finished.
        waitFor(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        String saved = ShadowMediaScannerConnection.getSavedPaths().iterator().next();
        assertEquals(ImageFormats.SAVE_DIR, new File(saved).getParent());
        assertTrue(saved.endsWith(".jpg"));
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Options take the decoded file's MIME type and size, so the file is checked as a real
        // 600x600 JPEG made from the 600x800 source.
        BitmapFactory.decodeFile(saved, options);
        assertEquals("image/jpeg", options.outMimeType);
        assertEquals(600, options.outWidth);
        assertEquals(600, options.outHeight);
        // A crop without a spec ends in the album folder and opens no further screen.
        assertNull(shadowOf(clip).getNextStartedActivity());
    }

    @Test
    public void aBackgroundChangeSavesTheComposedPhoto() throws Exception {
        String cutout = photoFile(photo(90, 120, false), "cutout.png", Bitmap.CompressFormat.PNG);
        BackgroundActivity screen = Robolectric.buildActivity(BackgroundActivity.class,
                new Intent().putExtra("path", cutout)).setup().get();
        // Lets the colour list bind its rows, so their view holders exist before the click.
        idle(100);
        RecyclerView colors = screen.findViewById(R.id.rv_color);
        assertEquals(7, colors.getAdapter().getItemCount());
        ImageView source = ((PhotoEditorView) screen.findViewById(R.id.pev)).getSource();
        // Row 2 of the seven colours sets the blue drawable as the photo's background.
        click(colors.findViewHolderForAdapterPosition(2).itemView);
        assertEquals(R.drawable.color_blue, shadowOf(source.getBackground()).getCreatedFromResId());

        click(screen.findViewById(R.id.in_next_btn));
        // The loading view shows as soon as Next is tapped, before the save finishes.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_loading).getVisibility());
        waitFor(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        File saved = new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        assertEquals(ImageFormats.SAVE_DIR, saved.getParent());
        Bitmap composed = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(0.75f, (float) composed.getWidth() / composed.getHeight(), 0.02f); // the photo, no margins

        // failure: the save folder cannot be written, so the busy view goes away with a toast
        File dir = new File(ImageFormats.SAVE_DIR);
        // Empties and removes the save folder, then puts a plain file at its path, so creating the
        // folder and writing into it fail.
        for (File f : dir.listFiles()) {
            f.delete();
        }
        dir.delete();
        new FileOutputStream(dir).close();
        click(screen.findViewById(R.id.in_next_btn));
        waitFor(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_loading).getVisibility());
        // Removes the plain file so that the save folder path is free again.
        dir.delete();
    }
}
