/*
 * Drives the address list and editor screens under Robolectric against the in-memory server that
 * ServerTest provides as server. Before each test, one account is made to exist on the server and
 * is saved in UserSession, so every screen acts as that user. The tests click views and turn each
 * intent the app starts into a real activity with Robolectric.buildActivity. They wait with the
 * ServerTest helpers waitFor or idle, then check both the widgets and the server's own address
 * list. The helpers lay out a RecyclerView before reading a row, and pick taps a named row in the
 * picker dialog shown last.
 */
package com.velvovan.idphotobeautyedition.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.ServerTest;
import com.velvovan.idphotobeautyedition.app.prefs.TotalPreferences;
import com.velvovan.idphotobeautyedition.app.user.UserSession;
import com.velvovan.idphotobeautyedition.mvp.model.entity.UserInfo;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.my.AddressActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.my.AddressEditActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.fragment.MyFragment;
import com.velvovan.idphotobeautyedition.stubserver.Backend;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The address list and the address editor with its region pickers. */
public class AddressTest extends ServerTest {
    private static final String PHONE = "13800000003";

    @Before
    public void loggedIn() {
        // The user is registered only when no server user has this phone yet, so running this
        // before every test leaves at most one such user.
        if (server.users().stream().noneMatch(u -> PHONE.equals(u.phone))) {
            server.registerUser(PHONE, "小李", "pwd");
        }
        // Makes PHONE the app's logged-in user before any test opens a screen.
        UserSession.saveUser(new UserInfo(PHONE, "小李", "pwd", ""));
    }

    /**
     * Measures and lays out the list at a fixed 1080 by 1920 first, because
     * findViewHolderForAdapterPosition finds only rows that have been laid out. A position that
     * does not fit on that screen gives a null holder, so this throws a NullPointerException.
     */
    private static View row(RecyclerView rv, int position, int id) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Picks the row of the given name in the picker dialog now showing. */
    private static void pick(String name) {
        // Takes the dialog shown most recently, so each call works on the picker that the previous
        // step opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rv = dialog.findViewById(R.id.rv_city);
        // Walks every adapter position, laying the list out again through row each time, and
        // compares the tv_city text of each row with the name.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View item = row(rv, i, R.id.tv_city);
            // The click is performed on the parent view of the text, not on the text view itself.
            if (name.contentEquals(((TextView) item).getText())) {
                ((View) item.getParent()).performClick();
                return;
            }
        }
        // A name that no row shows fails here, at the cause, instead of in a later assertion.
        throw new AssertionError("no " + name + " in the picker");
    }

    private static void fill(AddressEditActivity editor, int id, String text) {
        ((EditText) editor.findViewById(id)).setText(text);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Asserts that the server holds exactly one address across all users, then returns it.
     */
    private static Backend.Address only() {
        assertEquals(1, server.addresses().size());
        return server.addresses().get(0);
    }

    @Test
    public void addEditPickAndDeleteAnAddress() {
        // Reaches the list the way a user does, through the My page button, and builds the
        // activity from the intent that click started.
        MyFragment my = MyPageTest.openMyPage();
        my.getView().findViewById(R.id.tv_address_btn).performClick();
        Intent listIntent = shadowOf(my.requireActivity()).getNextStartedActivity();
        // The controller is kept so the list can be paused and resumed later; the later waits rely
        // on those resumes to show fresh rows.
        ActivityController<AddressActivity> listController = Robolectric.buildActivity(AddressActivity.class, listIntent).setup();
        AddressActivity list = listController.get();
        RecyclerView rv = list.findViewById(R.id.rv_address);
        waitFor(() -> rv.getVisibility() == View.GONE); // empty state

        // add through the editor, with the three cascaded pickers
        list.findViewById(R.id.tv_add_btn).performClick();
        // The add button starts the editor for a result, so the request intent is kept to hand the
        // editor's result back to the list.
        ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
        AddressEditActivity editor = Robolectric.buildActivity(AddressEditActivity.class, add.intent).setup().get();
        assertEquals("添加收货地址", text(editor, R.id.in_title));
        fill(editor, R.id.et_name, "李雷");
        fill(editor, R.id.et_phone, "13912345678");
        fill(editor, R.id.et_detail, "建国路1号");
        // Each pick works on the newest dialog, so the three names must come in the order the
        // pickers open: province, then city, then county.
        editor.findViewById(R.id.tv_province).performClick();
        pick("广东省");
        pick("深圳市");
        pick("南山区");
        assertEquals("广东省", text(editor, R.id.tv_province));
        assertEquals("南山区", text(editor, R.id.tv_county));
        ((CheckBox) editor.findViewById(R.id.cb_default)).setChecked(true);
        editor.findViewById(R.id.tv_save_btn).performClick();
        waitFor(editor::isFinishing);
        Backend.Address saved = only();
        assertEquals("李雷", saved.consignee);
        // address_city holds the three picked names joined by single spaces; the server refuses a
        // region with fewer than three space-separated parts.
        assertEquals("广东省 深圳市 南山区", saved.address_city);
        // 101 is the result code the editor sets after a save, and the default extra carries the
        // checkbox state back.
        assertEquals(101, shadowOf(editor).getResultCode());
        assertTrue(shadowOf(editor).getResultIntent().getBooleanExtra("default", false));

        // back in the list: the new default and the row
        shadowOf(list).receiveResult(add.intent, 101, shadowOf(editor).getResultIntent());
        listController.pause().resume();
        // The server makes a user's first address the default (state 1), and the list stores that
        // id in TotalPreferences once it has the result and has reloaded.
        waitFor(() -> TotalPreferences.getDefaultAddress() == saved.id && rv.getVisibility() == View.VISIBLE);
        // The row joins consignee and phone with four spaces.
        assertEquals("李雷    13912345678", ((TextView) row(rv, 0, R.id.tv_user_info)).getText().toString());
        assertEquals("广东省 深圳市 南山区", ((TextView) row(rv, 0, R.id.tv_city)).getText().toString());

        // edit from the row's swipe button
        row(rv, 0, R.id.iv_edit).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        editor = Robolectric.buildActivity(AddressEditActivity.class, edit).setup().get();
        // Given an existing address, the editor shows the edit title and fills its fields,
        // including the city picked earlier.
        assertEquals("编辑收货地址", text(editor, R.id.in_title));
        assertEquals("13912345678", text(editor, R.id.et_phone));
        assertEquals("深圳市", text(editor, R.id.tv_city));
        fill(editor, R.id.et_detail, "科技园2号");
        editor.findViewById(R.id.tv_save_btn).performClick();
        // A final copy is needed because the lambda cannot capture the reassigned editor variable.
        AddressEditActivity edited = editor;
        waitFor(edited::isFinishing);
        assertEquals("科技园2号", only().address);
        listController.pause().resume();
        waitFor(() -> rv.getAdapter() != null && "科技园2号".contentEquals(((TextView) row(rv, 0, R.id.tv_address)).getText()));

        // from print, a tap returns the address id
        AddressActivity picker = Robolectric.buildActivity(AddressActivity.class,
                new Intent(list, AddressActivity.class).putExtra("type", "print")).setup().get();
        // With type print, the list works as a chooser: tapping a row finishes it at once with
        // result 101 and the address id, so no wait is needed.
        RecyclerView pickRv = picker.findViewById(R.id.rv_address);
        waitFor(() -> pickRv.getAdapter() != null);
        row(pickRv, 0, R.id.rl_item).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(101, shadowOf(picker).getResultCode());
        assertEquals(saved.id, shadowOf(picker).getResultIntent().getIntExtra("id", -1));

        // delete from the row's swipe button: gone on the server, the default cleared
        row(rv, 0, R.id.iv_delete).performClick();
        // Once the last address is deleted, the list hides its rows and the app resets the stored
        // default to -1.
        waitFor(() -> server.addresses().isEmpty() && rv.getVisibility() == View.GONE);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(-1, TotalPreferences.getDefaultAddress());
    }

    @Test
    public void invalidPhoneAndUnpickedRegionAreRefused() {
        // Counts the address/add requests already on record, so the end can check that this test
        // sent none.
        long adds = server.paths().stream().filter("address/add"::equals).count();
        // Built with no intent extras, the editor opens in add mode.
        AddressEditActivity editor = Robolectric.buildActivity(AddressEditActivity.class).setup().get();
        fill(editor, R.id.et_name, "韩梅梅");
        fill(editor, R.id.et_detail, "人民路3号");
        // Each case changes only the phone and saves. The first case is ten digits and the second
        // has eleven digits. The third is valid, which moves the refusal on to the region that was
        // never picked.
        String[][] cases = {{"1391234567", "请输入11位手机号码"}, {"12912345678", "请输入正确的手机号"},
                {"13912345678", "所在地区请填写完整！"}};
        for (String[] c : cases) {
            fill(editor, R.id.et_phone, c[0]);
            editor.findViewById(R.id.tv_save_btn).performClick();
            // idle(10) gives the click time to show its toast before the latest toast is read.
            idle(10);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // province and city picked, county not
        editor.findViewById(R.id.tv_province).performClick();
        // The same name is picked twice, first as the province and then as the city; dismissing
        // the county picker leaves the county unpicked.
        pick("北京市");
        pick("北京市");
        ShadowDialog.getLatestDialog().dismiss();
        // An unpicked county keeps its placeholder text, and the editor refuses to save it.
        assertEquals("请选择", text(editor, R.id.tv_county));
        editor.findViewById(R.id.tv_save_btn).performClick();
        idle(10);
        assertEquals("所在地区请填写完整！", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        // No add request reached the server, so every refusal came from the editor itself.
        assertEquals(adds, server.paths().stream().filter("address/add"::equals).count());
    }
}
