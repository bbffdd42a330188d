/*
 * Robolectric tests, with native graphics so pixels are really drawn, of the photo editor and the
 * saved-result screen. Editor tests start PhotoEditActivity on a generated cutout file and the
 * spec from ShootCropBackgroundTest, then wait until CacheStore holds the beautify credentials.
 * They drive each tab by clicks and check the drawn pixels, the child views of PhotoEditorView and
 * the requests the stub server received. The last test drives PhotoSaveActivity alone, checking
 * the login redirect and which screen each button starts.
 */
package com.velvovan.idphotobeautyedition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.velvovan.idphotobeautyedition.app.photodb.PhotoDbManager;
import com.velvovan.idphotobeautyedition.app.user.UserSession;
import com.velvovan.idphotobeautyedition.app.util.CacheStore;
import com.velvovan.idphotobeautyedition.mvp.model.entity.UserInfo;
import com.velvovan.idphotobeautyedition.mvp.model.entity.db.PhotoEntity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.LoginActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.ExportPhotoActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.PhotoEditActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.PhotoSaveActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.PrintPhotoActivity;
import com.velvovan.idphotobeautyedition.stubserver.StubServer;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/** Edit the ID photo (beautify, filter, clothing, background), save it, then export or print. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditSaveTest extends ServerTest {

    /**
     * Counts requests at exactly this path over the server's whole history, so tests compare
     * counts taken before and after an action.
     */
    private static long count(String path) {
        return server.received().stream().filter(r -> r.path.equals(path)).count();
    }

    /**
     * Draws the view into an ARGB bitmap of its current size and returns the pixels row by row.
     * The view must already be laid out, since createBitmap throws on a zero width or height.
     */
    private static int[] pixels(ImageView view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    /**
     * The idle lets the list bind its rows; a position without a bound holder returns null and
     * fails with a NullPointerException.
     */
    private static void tapItem(PhotoEditActivity editor, int listId, int position) {
        idle(100);
        RecyclerView list = editor.findViewById(listId);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void eachTabChangesThePhotoAndNextSavesItWithARow() throws Exception {
        // A 118 by 165 PNG made with ShootCropBackgroundTest's helpers serves as the cutout.
        String cutout = ShootCropBackgroundTest.photoFile(ShootCropBackgroundTest.photo(118, 165, false),
                "cutout.png", Bitmap.CompressFormat.PNG);
        Intent intent = new Intent().putExtra("entity", ShootCropBackgroundTest.spec()).putExtra("path", cutout);
        ActivityController<PhotoEditActivity> controller = Robolectric.buildActivity(PhotoEditActivity.class, intent).setup();
        // Gives the window focus as a device would once the activity is shown.
        controller.windowFocusChanged(true);
        PhotoEditActivity editor = controller.get();
        PhotoEditorView pev = editor.findViewById(R.id.pev);
        ImageView source = pev.getSource();
        waitFor(CacheStore::hasCache); // the beautify credentials are fetched on opening
        idle(100);

        // Beautify: whitening 80 goes to the beautify service; the result replaces the photo
        Bitmap original = ((BitmapDrawable) source.getDrawable()).getBitmap();
        click(editor.findViewById(R.id.tv_whitening_btn));
        SeekBar seekBar = editor.findViewById(R.id.seek_bar);
        // setProgress alone does not call onStopTrackingTouch, so the test calls the listener as a
        // finger lift would.
        seekBar.setProgress(80);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        // Waits for the drawable to hold a different Bitmap object, the service's result, since
        // the original is compared by identity.
        waitFor(() -> ((BitmapDrawable) source.getDrawable()).getBitmap() != original);
        // The last tc/fmu request is the one this slider stop sent.
        StubServer.Received beautify = server.received().stream().filter(r -> r.path.equals("tc/fmu")).reduce((a, b) -> b).get();
        assertTrue(beautify.body, beautify.body.contains("\"Whitening\":80") && beautify.body.contains("\"Smoothing\":0"));
        Bitmap result = ((BitmapDrawable) source.getDrawable()).getBitmap();
        // Whitening must make the pixel at (10, 10) brighter than before.
        assertTrue(Color.luminance(result.getPixel(10, 10)) > Color.luminance(original.getPixel(10, 10)));

        // Filter: a colour matrix changes the pixels shown
        int[] before = pixels(source);
        click(editor.findViewById(R.id.tv_filter_btn));
        // Position 2 of the filter list.
        tapItem(editor, R.id.rv_filter, 2);
        assertFalse(Arrays.equals(before, pixels(source)));

        // Clothing: a tap adds the clothing over the photo, "none" removes it, also after a focus change
        int views = pev.getChildCount();
        click(editor.findViewById(R.id.tv_clothing_btn));
        tapItem(editor, R.id.rv_clothing, 1);
        // The chosen clothing is added as exactly one extra child view.
        assertEquals(views + 1, pev.getChildCount());
        // Focus is lost and regained between the taps; "none" must still remove the added view
        // afterwards.
        controller.windowFocusChanged(false).windowFocusChanged(true);
        tapItem(editor, R.id.rv_clothing, 0);
        assertEquals(views, pev.getChildCount());
        // Leaves clothing on, so the save below reports clothing as true.
        tapItem(editor, R.id.rv_clothing, 2);

        // Background: the chosen colour is the photo's background
        click(editor.findViewById(R.id.tv_bg_btn));
        tapItem(editor, R.id.rv_color, 2);
        // Position 2 of the colour list sets the color_blue drawable as the source's background.
        assertEquals(R.drawable.color_blue, shadowOf(source.getBackground()).getCreatedFromResId());

        // back asks first
        click(editor.findViewById(R.id.in_back_btn));
        // Back shows a dialog first; dismissing it keeps the editor open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        assertFalse(editor.isFinishing());

        // Next: a file under .edit, a PhotoEntity row, then the saved-result screen
        click(editor.findViewById(R.id.in_next_btn));
        // Saving does not finish inside the click, so the test waits for the started activity
        // before taking it.
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent save = shadowOf(editor).getNextStartedActivity();
        assertEquals(PhotoSaveActivity.class.getName(), save.getComponent().getClassName());
        String path = save.getStringExtra("path");
        // The saved file sits in a folder named .edit and is not empty.
        assertEquals(".edit", new File(path).getParentFile().getName());
        assertTrue(new File(path).length() > 0);
        // Type id 11 and 8 photos come from the spec.
        assertEquals(11, save.getIntExtra("id", -1));
        assertEquals(8, save.getIntExtra("number", -1));
        assertTrue(save.getBooleanExtra("clothing", false));
        // The new row is the last one loaded.
        List<PhotoEntity> rows = PhotoDbManager.getInstance().loadAll();
        PhotoEntity row = rows.get(rows.size() - 1);
        assertEquals(path, row.getPath());
        assertEquals("一寸", row.getType());
        assertEquals(11, row.getTypeId());
        assertEquals(8, row.getCount());
        assertEquals("25×35mm", row.getSize());
        assertTrue(row.isClothing());
        // The editor finishes once it has started the save screen.
        assertTrue(editor.isFinishing());
    }

    @Test
    public void withoutCredentialsBeautifyAsksForThemAgainAndSendsNothing() throws Exception {
        // A smaller 40 by 56 cutout is enough here, as no beautify result is awaited.
        String cutout = ShootCropBackgroundTest.photoFile(ShootCropBackgroundTest.photo(40, 56, false),
                "small.png", Bitmap.CompressFormat.PNG);
        Intent intent = new Intent().putExtra("entity", ShootCropBackgroundTest.spec()).putExtra("path", cutout);
        PhotoEditActivity editor = Robolectric.buildActivity(PhotoEditActivity.class, intent).setup().get();
        waitFor(CacheStore::hasCache);
        idle(100);
        // Clearing this preferences file is what makes CacheStore lose the credentials fetched on
        // opening.
        RuntimeEnvironment.getApplication().getSharedPreferences("cache_store", Context.MODE_PRIVATE)
                .edit().clear().commit();
        // Baselines before the slider stop.
        long credentials = count("tencent/credentials");
        long beautify = count("tc/fmu");

        SeekBar seekBar = editor.findViewById(R.id.seek_bar);
        // Without credentials, a slider stop shows the toast and fetches them again.
        seekBar.setProgress(30);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        idle(10);
        assertEquals("正在重新请求参数，请稍后重试..", ShadowToast.getTextOfLatestToast());
        waitFor(CacheStore::hasCache);
        assertEquals(credentials + 1, count("tencent/credentials"));
        // Exactly one new credentials request and no beautify request.
        assertEquals(beautify, count("tc/fmu"));
    }

    @Test
    public void theSavedResultNeedsLoginAndPrintNeedsAPrintCount() {
        Application app = RuntimeEnvironment.getApplication();
        UserSession.clearUser();
        Intent intent = new Intent(app, PhotoSaveActivity.class).putExtra("id", 11).putExtra("number", 8)
                .putExtra("clothing", true).putExtra("path", "/x/1.jpg");
        PhotoSaveActivity screen = Robolectric.buildActivity(PhotoSaveActivity.class, intent).setup().get();
        click(screen.findViewById(R.id.tv_export_btn));
        // Logged out, each button starts LoginActivity instead.
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        click(screen.findViewById(R.id.tv_print_btn));
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        UserSession.saveUser(new UserInfo("13800000000", "user", "secret", ""));
        click(screen.findViewById(R.id.tv_export_btn));
        Intent export = shadowOf(screen).getNextStartedActivity();
        assertEquals(ExportPhotoActivity.class.getName(), export.getComponent().getClassName());
        assertEquals(11, export.getIntExtra("id", -1));
        assertTrue(export.getBooleanExtra("clothing", false));
        // The extras reach the export screen unchanged.
        assertEquals("/x/1.jpg", export.getStringExtra("path"));
        click(screen.findViewById(R.id.tv_print_btn));
        assertEquals(PrintPhotoActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // new Intent(intent) copies every extra, and number 0 then overrides the print count.
        PhotoSaveActivity noPrint = Robolectric.buildActivity(PhotoSaveActivity.class,
                new Intent(intent).putExtra("number", 0)).setup().get();
        click(noPrint.findViewById(R.id.tv_print_btn));
        assertNull(shadowOf(noPrint).getNextStartedActivity());
        // No screen is started; the refusal is shown as a toast.
        assertEquals("此类型不支持冲印", ShadowToast.getTextOfLatestToast());
    }
}
