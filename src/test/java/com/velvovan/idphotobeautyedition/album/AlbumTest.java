/*
 * Tests the album tab of MainActivity and PhotoDetailActivity against rows inserted straight into
 * PhotoDbManager, each backed by a file in the app's external "photos" directory. Helpers open the
 * tab, force a fixed 1080x1920 measure and layout so RecyclerView holders exist to read, and send
 * a synthetic left swipe to a row. List loading runs off the main thread, so the tests wait for
 * row counts with waitFor. The session is cleared before each test, so the print check starts
 * logged out.
 */
package com.velvovan.idphotobeautyedition.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.ServerTest;
import com.velvovan.idphotobeautyedition.app.photodb.PhotoDbManager;
import com.velvovan.idphotobeautyedition.app.user.UserSession;
import com.velvovan.idphotobeautyedition.mvp.model.entity.UserInfo;
import com.velvovan.idphotobeautyedition.mvp.model.entity.db.PhotoEntity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.LoginActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.MainActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.album.PhotoDetailActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.ExportPhotoActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.PrintPhotoActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.fragment.AlbumFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The Album page of MainActivity and the photo detail. */
public class AlbumTest extends ServerTest {

    /**
     * Set by openAlbumPage; the row actions start activities from this screen, so started intents
     * are read from it.
     */
    private MainActivity main;

    /** The session is static and outlives one test's application. */
    @Before
    public void loggedOut() {
        // Starting logged out is what the print check's first jump to login relies on.
        UserSession.clearUser();
    }

    /** A saved photo as the edit screen saves it: a file and its row. */
    static PhotoEntity savePhoto(String type, int count) throws Exception {
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir("photos");
        // The file holds 64 zero bytes; it only has to exist so that deletion can be checked.
        File file = File.createTempFile("photo", ".jpg", dir);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[64]);
        }
        // The id is left null and read back from the entity after the insert. Spec id 7 comes back
        // as the print intent's "id", and a count of 0 marks a type that cannot be printed.
        PhotoEntity entity = new PhotoEntity(null, file.getPath(), type, 7, count, "25x35mm", false);
        PhotoDbManager.getInstance().insert(entity);
        return entity;
    }

    private AlbumFragment openAlbumPage() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_album_btn).performClick();
        // Gives the tab switch time to show the fragment before the fragment list is searched.
        idle(100);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AlbumFragment) {
                return (AlbumFragment) f;
            }
        }
        throw new AssertionError("Album page not shown");
    }

    private static RecyclerView list(AlbumFragment album) {
        return album.getView().findViewById(R.id.rv_album);
    }

    private static int rows(AlbumFragment album) {
        RecyclerView rv = list(album);
        // -1 means no adapter has been set yet, which the empty-album test tells apart from an
        // empty list.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    private static View row(AlbumFragment album, int position, int id) {
        RecyclerView rv = list(album);
        // Measures and lays out again on every call, so that holders reflect the adapter's latest
        // data before one is looked up.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String rowText(AlbumFragment album, int position, int id) {
        return ((TextView) row(album, position, id)).getText().toString();
    }

    private static void swipeLeft(AlbumFragment album, int position) {
        View srl = row(album, position, R.id.srl);
        long t = SystemClock.uptimeMillis();
        float y = srl.getHeight() / 2f;
        // A left swipe at mid-height from x = 1000 to x = 100, a total of 900 px, through two
        // moves.
        for (float[] e : new float[][]{{MotionEvent.ACTION_DOWN, 1000}, {MotionEvent.ACTION_MOVE, 700},
                {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            srl.dispatchTouchEvent(MotionEvent.obtain(t, t, (int) e[0], e[1], y, 0));
        }
    }

    private static boolean shows(AlbumFragment album, int id) {
        View v = album.getView().findViewById(id);
        // An id that is not in the fragment's view tree counts as not shown.
        return v != null && v.isShown();
    }

    @Test
    public void listsSearchesAndDeletesSelectedPhotos() throws Exception {
        PhotoEntity one = savePhoto("一寸", 8);
        PhotoEntity two = savePhoto("二寸", 4);
        PhotoEntity visa = savePhoto("签证", 0);
        AlbumFragment album = openAlbumPage();
        waitFor(() -> rows(album) == 3);
        // Rows come back in insertion order, with the first saved photo at the top.
        assertEquals("一寸", rowText(album, 0, R.id.tv_type));
        assertEquals("25x35mm", rowText(album, 0, R.id.tv_size));

        // search filters by type
        SearchView sv = album.getView().findViewById(R.id.sv);
        // The query "二" matches only the 二寸 type; an empty query restores all three rows.
        sv.setQuery("二", false);
        waitFor(() -> rows(album) == 1);
        assertEquals("二寸", rowText(album, 0, R.id.tv_type));
        sv.setQuery("", false);
        waitFor(() -> rows(album) == 3);

        // "more" -> delete enters edit mode; select two rows and delete them
        click(album.getView().findViewById(R.id.iv_more_btn));
        // The "more" button opens a popup window, and its delete entry switches the list into
        // selection mode.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_delete_btn).performClick();
        assertTrue(shows(album, R.id.tv_cancel_btn));
        assertEquals(View.VISIBLE, row(album, 0, R.id.iv_select).getVisibility());
        // A row can be selected either by its select icon or by tapping the row itself while in
        // selection mode.
        row(album, 0, R.id.iv_select).performClick();
        row(album, 2, R.id.cl_item).performClick();
        click(album.getView().findViewById(R.id.iv_delete_btn));
        waitFor(() -> rows(album) == 1);
        assertEquals("二寸", rowText(album, 0, R.id.tv_type));
        // Deletion removes both the files and the database rows of the selected photos and leaves
        // the rest.
        assertFalse(new File(one.getPath()).exists());
        assertFalse(new File(visa.getPath()).exists());
        assertTrue(new File(two.getPath()).exists());
        assertEquals(1, PhotoDbManager.getInstance().loadAll().size());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(shows(album, R.id.tv_cancel_btn));

        // edit mode again, then cancel leaves it
        click(album.getView().findViewById(R.id.iv_more_btn));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_delete_btn).performClick();
        click(album.getView().findViewById(R.id.tv_cancel_btn));
        assertTrue(shows(album, R.id.iv_more_btn));
        assertEquals(View.GONE, row(album, 0, R.id.iv_select).getVisibility());
    }

    @Test
    public void rowPrintExportAndDeleteFollowTheRules() throws Exception {
        savePhoto("签证", 0);
        PhotoEntity one = savePhoto("一寸", 8);
        AlbumFragment album = openAlbumPage();
        waitFor(() -> rows(album) == 2);

        // a row swipes open to show its buttons, and one row is open at a time
        swipeLeft(album, 0);
        // A negative translation means the row's content has slid aside to show its buttons;
        // opening row 1 closes row 0 again.
        assertTrue(row(album, 0, R.id.cl_item).getTranslationX() < 0);
        swipeLeft(album, 1);
        assertEquals(0f, row(album, 0, R.id.cl_item).getTranslationX(), 0f);

        // a spec without prints is refused
        row(album, 0, R.id.tv_print_btn).performClick();
        idle(10);
        assertEquals("此类型不支持冲印", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // logged out, print goes to login first
        row(album, 1, R.id.tv_print_btn).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Once signed in, print passes the spec id 7 and the file path to the print screen.
        UserSession.saveUser(new UserInfo("13800000002", "小红", "pwd", ""));
        row(album, 1, R.id.tv_print_btn).performClick();
        Intent print = shadowOf(main).getNextStartedActivity();
        assertEquals(PrintPhotoActivity.class.getName(), print.getComponent().getClassName());
        assertEquals(7, print.getIntExtra("id", -1));
        assertEquals(one.getPath(), print.getStringExtra("path"));
        row(album, 1, R.id.tv_export_btn).performClick();
        assertEquals(ExportPhotoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // the row's own delete
        row(album, 0, R.id.iv_delete_btn).performClick();
        waitFor(() -> rows(album) == 1);
        assertEquals("一寸", rowText(album, 0, R.id.tv_type));
    }

    @Test
    public void tapOpensDetailWhoseDeleteRemovesThePhotoAndCloses() throws Exception {
        PhotoEntity one = savePhoto("一寸", 8);
        AlbumFragment album = openAlbumPage();
        waitFor(() -> rows(album) == 1);
        row(album, 0, R.id.cl_item).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The detail screen is opened by the database id, passed as a long extra.
        assertEquals((long) one.getId(), intent.getLongExtra("id", -1));

        PhotoDetailActivity detail = Robolectric.buildActivity(PhotoDetailActivity.class, intent).setup().get();
        waitFor(() -> "一寸".equals(((TextView) detail.findViewById(R.id.tv_type)).getText().toString()));
        assertEquals("25x35mm", ((TextView) detail.findViewById(R.id.tv_size)).getText().toString());

        detail.findViewById(R.id.tv_delete_btn).performClick();
        // Delete removes the file and the row, then the detail screen finishes itself.
        waitFor(detail::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(one.getPath()).exists());
        assertNull(PhotoDbManager.getInstance().query(one.getId()));
    }

    @Test
    public void emptyAlbumAndUnknownDetailId() {
        AlbumFragment album = openAlbumPage();
        // An empty album hides the list inside its state view and never sets an adapter.
        waitFor(() -> album.getView().findViewById(R.id.msv).findViewById(R.id.rv_album).getVisibility() == View.GONE);
        assertEquals(-1, rows(album));

        // Id 999 matches no row, so the detail screen shows empty fields.
        Intent intent = new Intent(main, PhotoDetailActivity.class).putExtra("id", 999L);
        PhotoDetailActivity detail = Robolectric.buildActivity(PhotoDetailActivity.class, intent).setup().get();
        idle(200);
        assertEquals("", ((TextView) detail.findViewById(R.id.tv_type)).getText().toString());
        assertNull(((ImageView) detail.findViewById(R.id.iv_photo)).getDrawable());
        detail.findViewById(R.id.tv_delete_btn).performClick();
        detail.findViewById(R.id.tv_print_btn).performClick();
        // Delete and print both answer 数据异常 and the screen neither finishes nor starts anything.
        idle(10);
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
