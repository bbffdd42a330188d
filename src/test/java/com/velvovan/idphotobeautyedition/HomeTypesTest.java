/*
 * Drives the home tab, all types, search, the spec detail and the banner's web page in Robolectric
 * against the inherited server, checking screen text and started intents built from the server's
 * data. Helpers open fully set-up activities, take the next started intent and check its target,
 * read list sizes, and find which child of a screen's msv container is visible. One test stops and
 * restarts the server on the same port to check the error state and refresh.
 */
package com.velvovan.idphotobeautyedition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import com.luck.picture.lib.PictureSelectorActivity;
import com.velvovan.idphotobeautyedition.app.permission.PermissionHelper;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.TypeDetailResp;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.MainActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.ShotActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.AllTypeActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.PhotoClipActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.SearchTypeActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.TypeDetailActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.WebActivity;
import com.velvovan.idphotobeautyedition.stubserver.StubServer;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The home tab, all types, search, the spec detail and the banner page. */
public class HomeTypesTest extends ServerTest {



    /**
     * setup() takes the activity through create, start and resume, so its views exist and its
     * first requests are sent before the test looks.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so successive calls check successive
     * launches; if nothing was started, the null intent throws and fails the test.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static int count(RecyclerView rv) {
        // -1 for a list with no adapter yet, so a wait for a count of 0 cannot match before the
        // list is bound.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    private static void clickItem(RecyclerView rv, int position) {
        // The pause gives the list time to lay out; findViewHolderForAdapterPosition returns null
        // for a position that is not laid out yet.
        idle(100);
        click(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The home page's view (page 0 of the main screen), once it is there. */
    private static View home(MainActivity main) {
        // ViewPager2's FragmentStateAdapter tags the fragment for item id 0 "f0"; until that page
        // exists the result is null.
        Fragment page = main.getSupportFragmentManager().findFragmentByTag("f0");
        return page == null ? null : page.getView();
    }

    /** The child the screen's MultiStateView shows. */
    private static View shown(Activity activity) {
        return shown(activity.getWindow().getDecorView());
    }

    /**
     * Returns the first visible child of msv, or null if none is visible.
     */
    private static View shown(View root) {
        ViewGroup msv = root.findViewById(R.id.msv);
        for (int i = 0; i < msv.getChildCount(); i++) {
            if (msv.getChildAt(i).getVisibility() == View.VISIBLE) {
                return msv.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean showsError(Activity activity) {
        return showsError(activity.getWindow().getDecorView());
    }

    private static boolean showsError(View root) {
        View view = root == null ? null : shown(root);
        // The error layout is recognized by its refresh button; a null root, such as a home page
        // not created yet, counts as not showing it.
        return view != null && view.findViewById(R.id.tv_refresh_btn) != null;
    }

    private static boolean showsEmpty(Activity activity) {
        View view = shown(activity);
        // The empty state is a ViewGroup whose first child is a TextView reading "暂无数据".
        return view instanceof ViewGroup && ((ViewGroup) view).getChildAt(0) instanceof TextView
                && "暂无数据".equals(((TextView) ((ViewGroup) view).getChildAt(0)).getText().toString());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsTheServersTypesAndOpensTheirScreens() {
        MainActivity main = open(MainActivity.class, new Intent());
        // The wait needs the type list bound with one entry and the size text filled in, so the
        // assertions after it read the server's values.
        waitFor(() -> main.findViewById(R.id.rv_home_type) != null
                && count(main.findViewById(R.id.rv_home_type)) == 1
                && text(main, R.id.tv_two_inch_btn).contains("35×49mm"));
        // The button shows the type's title, a line break, then its print size.
        assertEquals("一寸\n25×35mm", text(main, R.id.tv_one_inch_btn));

        // The first main type is left out; a tap passes the type's id on.
        clickItem(main.findViewById(R.id.rv_home_type), 0);
        assertEquals(2, next(main, AllTypeActivity.class).getIntExtra("id", -1));
        click(main.findViewById(R.id.tv_one_inch_btn));
        Intent detail = next(main, TypeDetailActivity.class);
        assertEquals(11, detail.getIntExtra("id", -1));
        // Opened from home, no photo path goes with the type.
        assertNull(detail.getStringExtra("path"));
        click(main.findViewById(R.id.tv_four_inch_btn));
        assertEquals(14, next(main, TypeDetailActivity.class).getIntExtra("id", -1));
        click(main.findViewById(R.id.tv_search_btn));
        next(main, SearchTypeActivity.class);

        // Banners in the server's order: a market link for "packages=", the web page otherwise.
        Banner<?, ?> banner = main.findViewById(R.id.banner);
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // The current page is clicked instead of position 0, so the check does not depend on how
        // the banner numbers its pages.
        clickItem(pages, banner.getCurrentItem());
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.example.otherapp", market.getDataString());
        // false skips the smooth scroll, so the next banner is current at once.
        banner.setCurrentItem(banner.getCurrentItem() + 1, false);
        clickItem(pages, banner.getCurrentItem());
        WebActivity web = open(WebActivity.class, next(main, WebActivity.class));
        WebView wv = web.findViewById(R.id.wv);
        // The banner's relative path is resolved against the server's base URL.
        assertEquals(server.url() + "files/banner/guide.html", shadowOf(wv).getLastLoadedUrl());

        // The photo tools open the gallery once the storage permission is there.
        click(main.findViewById(R.id.tv_clip_btn));
        // Storage permission is not granted yet, so the tool starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.STORAGE);
        click(main.findViewById(R.id.tv_background_btn));
        next(main, PictureSelectorActivity.class);
    }

    @Test
    public void allTypesPreselectsByIdAndListsItsSubtypes() {
        // id 2 should preselect the second main type; the path is only carried through.
        Intent intent = new Intent().putExtra("path", "/photo.jpg").putExtra("id", 2);
        AllTypeActivity all = open(AllTypeActivity.class, intent);
        RecyclerView subtypes = all.findViewById(R.id.rv_subtype);
        RecyclerView mainTypes = all.findViewById(R.id.rv_main_type);
        waitFor(() -> count(subtypes) == 1);
        idle(100);
        // Position 1, the main type with id 2, is marked selected.
        assertTrue(mainTypes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_title).isSelected());

        clickItem(mainTypes, 0);
        // Choosing position 0 reloads the subtypes, which number four for the first main type.
        waitFor(() -> count(subtypes) == 4);
        clickItem(subtypes, 1);
        Intent detail = next(all, TypeDetailActivity.class);
        // The subtype at position 1 has id 12, and the photo path is passed on with it.
        assertEquals(12, detail.getIntExtra("id", -1));
        assertEquals("/photo.jpg", detail.getStringExtra("path"));
        click(all.findViewById(R.id.in_search_btn));
        assertEquals("/photo.jpg", next(all, SearchTypeActivity.class).getStringExtra("path"));

        // No id: the first main type.
        AllTypeActivity first = open(AllTypeActivity.class, new Intent());
        waitFor(() -> count(first.findViewById(R.id.rv_subtype)) == 4);
    }

    @Test
    public void searchListsMatchesAndShowsEmptyForNone() {
        SearchTypeActivity search = open(SearchTypeActivity.class, new Intent().putExtra("path", "/p.jpg"));
        EditText input = search.findViewById(R.id.in_input);
        RecyclerView rv = search.findViewById(R.id.rv_subtype);
        input.setText("二寸");
        // "二寸" matches two subtypes, and the list is the child msv shows.
        waitFor(() -> count(rv) == 2 && shown(search) == rv);
        clickItem(rv, 1);
        Intent detail = next(search, TypeDetailActivity.class);
        assertEquals(13, detail.getIntExtra("id", -1));
        assertEquals("/p.jpg", detail.getStringExtra("path"));

        input.setText("xyz");
        waitFor(() -> showsEmpty(search));
        // The search request count is recorded so that clearing the input can be shown to send no
        // further search.
        int searches = Collections.frequency(server.paths(), "types/search");
        input.setText("");
        idle(500);
        assertEquals(searches, Collections.frequency(server.paths(), "types/search"));
    }

    @Test
    public void specDetailShowsTheServersValuesAndGoesOn() {
        TypeDetailActivity detail = open(TypeDetailActivity.class, new Intent().putExtra("id", 11));
        waitFor(() -> text(detail, R.id.tv_type).length() > 0);
        assertEquals("一寸", text(detail, R.id.in_title));
        assertEquals("证件类型：一寸", text(detail, R.id.tv_type));
        assertEquals("冲印尺寸：25×35mm", text(detail, R.id.tv_size));
        assertEquals("像素尺寸：295*413", text(detail, R.id.tv_pixel));
        assertEquals("分辨率：300dpi", text(detail, R.id.tv_ppi));
        assertEquals("文件格式：JPG", text(detail, R.id.tv_format));
        // Without a photo path, the confirm button stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_determine_btn).getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.STORAGE);
        click(detail.findViewById(R.id.ll_select_btn));
        next(detail, PictureSelectorActivity.class);
        click(detail.findViewById(R.id.ll_shot_btn));
        // The shot screen gets the whole spec as the "entity" parcelable, and the detail screen
        // finishes.
        TypeDetailResp.Bean spec = next(detail, ShotActivity.class).getParcelableExtra("entity");
        assertEquals("295*413", spec.getPixel());
        assertTrue(detail.isFinishing());

        // Opened with a photo: confirm goes on to cropping with the spec and the photo.
        TypeDetailActivity withPhoto = open(TypeDetailActivity.class,
                new Intent().putExtra("id", 12).putExtra("path", "/p.jpg"));
        // With a path, confirm appears and the select/shoot row is hidden.
        waitFor(() -> withPhoto.findViewById(R.id.tv_determine_btn).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, withPhoto.findViewById(R.id.ll_select).getVisibility());
        click(withPhoto.findViewById(R.id.tv_determine_btn));
        Intent clip = next(withPhoto, PhotoClipActivity.class);
        assertEquals("/p.jpg", clip.getStringExtra("path"));
        assertEquals("二寸", ((TypeDetailResp.Bean) clip.getParcelableExtra("entity")).getTitle());
        assertTrue(withPhoto.isFinishing());
    }

    @Test
    public void serverDownShowsTheErrorStateAndRefreshRetries() throws Exception {
        // The port is kept so the restarted server comes back where the open activities already
        // send their requests.
        int port = server.port();
        server.stop();
        MainActivity main = open(MainActivity.class, new Intent());
        AllTypeActivity all = open(AllTypeActivity.class, new Intent());
        TypeDetailActivity detail = open(TypeDetailActivity.class, new Intent().putExtra("id", 11));
        SearchTypeActivity search = open(SearchTypeActivity.class, new Intent());
        ((EditText) search.findViewById(R.id.in_input)).setText("二寸");
        // With no server, every screen, search included, ends in its error state.
        waitFor(() -> showsError(all) && showsError(detail) && showsError(home(main)) && showsError(search));
        click(main.findViewById(R.id.tv_four_inch_btn));
        // With no data loaded, the four-inch button only shows the "无数据" toast.
        assertEquals("无数据", ShadowToast.getTextOfLatestToast());

        // server is reassigned so later stops and calls act on the running instance.
        server = new StubServer(port).start();
        click(all.findViewById(R.id.tv_refresh_btn));
        click(detail.findViewById(R.id.tv_refresh_btn));
        click(home(main).findViewById(R.id.tv_refresh_btn));
        // Only the three refreshed screens are checked to have recovered; search is not refreshed.
        waitFor(() -> count(all.findViewById(R.id.rv_subtype)) == 4
                && text(detail, R.id.tv_type).length() > 0
                && text(main, R.id.tv_one_inch_btn).contains("mm"));
        assertFalse(showsError(all) || showsError(detail) || showsError(home(main)));

        // The subtypes of another main type cannot be had: the error state again, not loading.
        server.stop();
        clickItem(all.findViewById(R.id.rv_main_type), 1);
        waitFor(() -> showsError(all));
        // Restarted so the test ends with a server on the same port, as it began.
        server = new StubServer(port).start();
    }
}
