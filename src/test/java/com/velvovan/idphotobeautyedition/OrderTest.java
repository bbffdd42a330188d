/*
 * Robolectric tests of the main screen's Orders tab and of the order detail screen, run against
 * the stub server inherited from ServerTest. setUp logs the test user in on every run. It seeds
 * the server only while the server has no users: one address and four print orders, of which three
 * are paid, two of those shipped and one of the shipped confirmed. Because seeding happens once,
 * the static order numbers stay valid for later tests. openOrdersTab, tab and state drive the page
 * by clicks and poll which child of the msv container is visible. rows forces a layout so that the
 * RecyclerView's child count equals the rows shown.
 */
package com.velvovan.idphotobeautyedition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.idphotobeautyedition.app.user.UserSession;
import com.velvovan.idphotobeautyedition.mvp.model.entity.UserInfo;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.MainActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.order.OrderDetailActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.fragment.OrderFragment;
import com.velvovan.idphotobeautyedition.stubserver.Backend;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Orders tab of the main screen and the order detail, against print orders made on the stub server. */
public class OrderTest extends ServerTest {
    /**
     * User name the orders are placed and listed under; setUp both registers it on the server and
     * stores it as the session user.
     */
    private static final String USER = "13900000011";
    /**
     * Static because setUp fills them only on its first run and returns early afterwards. accepted
     * is only paid, shipped has tracking SF100, and done has tracking SF200 with its receipt
     * confirmed.
     */
    private static String accepted, shipped, done;

    @Before
    public void setUp() throws Exception {
        // Runs before the early return, so every test starts logged in, even after a test that
        // cleared the session.
        UserSession.saveUser(new UserInfo(USER, "tester", "pw", ""));
        // A registered user means seeding already ran; seeding again would add more orders for the
        // same user and change the row counts asserted below.
        if (!server.users().isEmpty()) return;
        server.registerUser(USER, "tester", "pw");
        // Id the server gives the new address; every order below is placed to it.
        int address = ServerCalls.addAddress(server, USER, "张三", "广东省 广州市 天河区", "体育西路1号");
        java.io.File photo = ServerCalls.photo(RuntimeEnvironment.getApplication().getCacheDir(), "p.png");
        accepted = ServerCalls.printOrder(server, USER, address, "广东", photo);
        shipped = ServerCalls.printOrder(server, USER, address, "广东", photo);
        done = ServerCalls.printOrder(server, USER, address, "广东", photo);
        ServerCalls.printOrder(server, USER, address, "广东", photo); // never paid: not listed
        // Only these three become paid, which is why the all-orders view expects three rows.
        for (String no : new String[]{accepted, shipped, done}) server.markPaid(no);
        // Ships two orders with a carrier and tracking number; rows later show the number as
        // "快递单号：SF200" and the like.
        server.ship(shipped, "顺丰", "SF100");
        server.ship(done, "顺丰", "SF200");
        // Confirms receipt of done through the server's own endpoint, which takes the numeric id
        // rather than the order number, so order() looks the id up; the body is empty. Afterwards
        // done lists as completed and shipped is left for the UI to confirm.
        ServerCalls.post(server, "order/confirm?user_name=" + USER + "&id=" + order(done).id, okhttp3.RequestBody.create(null, new byte[0]));
    }

    /**
     * Searches the server's current order list on each call, so callers see fresh fields such as
     * logistics_state; an unknown number fails the test with that number as the message.
     */
    private static Backend.Order order(String orderNo) {
        for (Backend.Order o : server.orders()) if (o.order_no.equals(orderNo)) return o;
        throw new AssertionError(orderNo);
    }

    /** The main screen on its Orders tab; returns the order page's view. */
    private static View openOrdersTab(MainActivity main) {
        // The short idle lets the tab's fragment attach before the fragment manager is searched
        // for it.
        main.findViewById(R.id.tv_order_btn).performClick();
        idle(100);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment) {
                View page = f.requireView();
                // The first load ends first, so its reply cannot land after a tab's.
                waitFor(() -> state(page).matches("content|empty|error"));
                return page;
            }
        }
        // Reached when no OrderFragment is attached after the click, which fails the calling test.
        throw new AssertionError("no order page");
    }

    /** The shown page state: content, error, empty or loading. */
    private static String state(View page) {
        // The msv container holds one child per page state, and the first visible child decides
        // the result.
        ViewGroup msv = page.findViewById(R.id.msv);
        for (int i = 0; i < msv.getChildCount(); i++) {
            View shown = msv.getChildAt(i);
            if (shown.getVisibility() != View.VISIBLE) continue;
            // Checked in this order: the list itself, then a child holding the refresh button (the
            // error page).
            if (shown.getId() == R.id.rv_order) return "content";
            if (shown.findViewById(R.id.tv_refresh_btn) != null) return "error";
            // A group whose first child is a TextView is taken as the empty page; any other
            // visible child counts as loading.
            return shown instanceof ViewGroup && ((ViewGroup) shown).getChildAt(0) instanceof TextView ? "empty" : "loading";
        }
        // Returned when no child is visible; it matches none of the awaited states, so the wait
        // loops keep polling.
        return "none";
    }

    /** The laid-out rows of the list. */
    private static RecyclerView rows(View page) {
        RecyclerView rv = page.findViewById(R.id.rv_order);
        // Measures and lays out the list at a fixed 1080 by 4000 pixels so the adapter binds its
        // rows; callers call rows again after each change instead of keeping old children.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Waiting on the row count as well as the state keeps the previous tab's rows from passing the
     * check.
     */
    private static void tab(View page, int id, int expectedRows) {
        page.findViewById(id).performClick();
        waitFor(() -> "content".equals(state(page)) && rows(page).getChildCount() == expectedRows);
    }

    @Test
    public void tabsListPaidOrdersAndConfirmReceiptMovesOneToDone() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = openOrdersTab(main);
        // The unpaid fourth order is left out, so the all-orders view holds exactly the three paid
        // ones.
        waitFor(() -> "content".equals(state(page)) && rows(page).getChildCount() == 3);
        // Row 0 is done, the last of the three paid orders placed, so the newest paid order comes
        // first.
        View newest = rows(page).getChildAt(0);
        assertEquals("已完成", text(newest, R.id.tv_state));
        assertEquals("一寸", text(newest, R.id.tv_type));
        assertEquals("25×35mm", text(newest, R.id.tv_size));
        assertEquals("x1", text(newest, R.id.tv_number));
        // 9.90 for the one-inch print plus 6.00 freight to a Guangdong address, the same figures
        // the print screen shows, for one copy of 8 photos.
        assertEquals("合计：￥15.9", text(newest, R.id.tv_price));
        assertEquals("快递单号：SF200", text(newest, R.id.tv_order_no));

        // Only accepted is listed here; with no tracking number that line is hidden but keeps its
        // space (INVISIBLE, not GONE).
        tab(page, R.id.tv_received_btn, 1);
        assertEquals("已接单", text(rows(page).getChildAt(0), R.id.tv_state));
        assertEquals(View.INVISIBLE, rows(page).getChildAt(0).findViewById(R.id.tv_order_no).getVisibility());
        tab(page, R.id.tv_complete_btn, 1);
        // On a completed row this button puts the asserted text on the clipboard.
        rows(page).getChildAt(0).findViewById(R.id.tv_determine_btn).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("123456789", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The delivered tab holds only shipped, whose button confirms receipt after a dialog.
        tab(page, R.id.tv_delivered_btn, 1);
        View row = rows(page).getChildAt(0);
        assertEquals("确定收货", text(row, R.id.tv_determine_btn));
        row.findViewById(R.id.tv_determine_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive_btn).performClick();
        // Waits for both the server's logistics_state of 2 and the refreshed, now empty tab, so
        // the toast check runs after the reply is shown.
        waitFor(() -> order(shipped).logistics_state == 2 && "empty".equals(state(page)));
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        // The confirmed order joins done on the completed tab, giving two rows.
        tab(page, R.id.tv_complete_btn, 2);
    }

    @Test
    public void rowOpensTheDetailOfThatOrder() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = openOrdersTab(main);
        tab(page, R.id.tv_received_btn, 1);
        // The click only records the start of the detail screen; Robolectric does not launch it,
        // so the test builds it from the captured intent.
        rows(page).getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), intent.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        View content = detail.getWindow().getDecorView();
        // The detail loads asynchronously; once its order number appears, the reply has been
        // shown.
        waitFor(() -> text(content, R.id.tv_order_no).equals("订单号：" + accepted));
        assertEquals("已接单", text(content, R.id.tv_state));
        // 13800138000 is the phone ServerCalls.addAddress sends for every address.
        assertEquals("张三 13800138000", text(content, R.id.tv_consignee));
        // City and street of the address joined by one space.
        assertEquals("广东省 广州市 天河区 体育西路1号", text(content, R.id.tv_address));
        assertEquals("一寸", text(content, R.id.tv_type));
        assertEquals("x1", text(content, R.id.tv_number));
        assertTrue(text(content, R.id.tv_price).endsWith("合计：￥15.9"));
        // accepted was never shipped, so the logistics line is removed from the layout.
        assertEquals(View.GONE, content.findViewById(R.id.tv_logistics).getVisibility());
    }

    @Test
    public void loggedOutShowsEmptyAndAnUnknownOrderShowsTheErrorPage() {
        // With no user the order list shows the empty page, not the error page.
        UserSession.clearUser();
        View page = openOrdersTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        waitFor(() -> "empty".equals(state(page)));

        // Logs in again so the detail request is made for a user; id 9999 matches none of the
        // seeded orders.
        UserSession.saveUser(new UserInfo(USER, "tester", "pw", ""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("id", 9999);
        Activity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        View refresh = detail.findViewById(R.id.tv_refresh_btn);
        // The error page is the refresh button's parent; it becoming visible shows that the load
        // failed.
        waitFor(() -> ((View) refresh.getParent()).getVisibility() == View.VISIBLE);
    }
}
