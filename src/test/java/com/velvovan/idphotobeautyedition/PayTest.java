/*
 * Robolectric tests of paying for an export, a print order and membership, through the stub server
 * and the test switch of the WXPay and Alipay classes. setUp registers the user once, logs them in
 * and sets both pay channels to answer unpaid. Each test therefore first sees a failed payment and
 * switches one channel to paid where it needs success. openFromSaveScreen starts from the
 * saved-photo screen with a fresh PNG in the .edit folder and follows the started intent to the
 * export or print screen. ScannerShadow, installed through @Config, makes media scans report
 * completion at once.
 */
package com.velvovan.idphotobeautyedition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;
import com.velvovan.idphotobeautyedition.app.prefs.TotalPreferences;
import com.velvovan.idphotobeautyedition.app.user.UserSession;
import com.velvovan.idphotobeautyedition.app.util.ImageFormats;
import com.velvovan.idphotobeautyedition.mvp.model.entity.UserInfo;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.ExportPhotoActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.PhotoSaveActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.PrintPhotoActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.my.AddressActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.my.MemberCenterActivity;
import com.velvovan.idphotobeautyedition.stubserver.Backend;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;
import java.util.List;

/** Export and print payments from the save screen, and the member centre's pay, through the pay stand-ins. */
@Config(shadows = PayTest.ScannerShadow.class)
public class PayTest extends ServerTest {
    /**
     * Registered on the server once; every test logs in as this user.
     */
    private static final String USER = "13900000009";
    /**
     * Written again in setUp; export saves a copy of it, and print uploads it.
     */
    private File photo;

    /** The media scanner answers as on a device (Robolectric's never calls back). */
    @Implements(MediaScannerConnection.class)
    public static class ScannerShadow {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] types, MediaScannerConnection.OnScanCompletedListener cb) {
            // Calls the listener synchronously for each path with a null Uri, ignoring context and
            // types.
            for (String path : paths) cb.onScanCompleted(path, null);
        }
    }

    @Before
    public void setUp() throws Exception {
        // Registers only on the first run; later runs reuse the user already on the server.
        if (server.users().isEmpty()) server.registerUser(USER, "tester", "pw");
        UserSession.saveUser(new UserInfo(USER, "tester", "pw", ""));
        // Both channels answer unpaid at the start of each test, whatever an earlier test switched
        // on.
        WXPay.answerPaidForTests(false);
        Alipay.answerPaidForTests(false);
        photo = ServerCalls.photo(RuntimeEnvironment.getApplication().getExternalFilesDir(".edit"), "edited.png");
    }

    /** Opens the save screen of a saved one-inch photo (8 per sheet) and taps export or print. */
    private <T extends Activity> T openFromSaveScreen(int button, Class<T> screen) {
        // Extras of a one-inch photo, type id 11 with 8 photos per sheet and no clothing, which
        // reach the next screen with the intent below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoSaveActivity.class)
                .putExtra("id", 11).putExtra("number", 8).putExtra("clothing", false).putExtra("path", photo.getPath());
        PhotoSaveActivity save = Robolectric.buildActivity(PhotoSaveActivity.class, intent).setup().get();
        save.findViewById(button).performClick();
        // The click only records the next activity. Building the screen from that intent hands it
        // the same extras, and the class check fails early if the button opened something else.
        Intent next = shadowOf(save).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Passes as soon as the latest toast has this text, so a leftover toast with the same text
     * would also pass.
     */
    private static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void exportShowsPriceRefusesUnpaidAndSavesThePaidPhoto() {
        ExportPhotoActivity export = openFromSaveScreen(R.id.tv_export_btn, ExportPhotoActivity.class);
        // Price and pay-channel state come from two requests; Alipay shows once the state says so.
        waitFor(() -> "￥3.90".equals(text(export, R.id.tv_price))
                && export.findViewById(R.id.ll_ali).getVisibility() == View.VISIBLE);

        // Pay with an empty name is refused with a toast.
        click(export.findViewById(R.id.tv_pay_btn));
        waitForToast("名称不能为空！");

        ((EditText) export.findViewById(R.id.et_name)).setText("mine");
        // With a name set, pay uses the default WeChat channel, which answers unpaid.
        click(export.findViewById(R.id.tv_pay_btn));
        waitForToast("支付失败");
        // Expected file name: the entered name plus "_1.jpg" in the save folder; after the failed
        // payment it must not exist.
        File saved = new File(ImageFormats.SAVE_DIR, "mine_1.jpg");
        assertFalse(saved.exists());
        // The loading overlay is hidden again after the failure.
        assertEquals(View.GONE, export.findViewById(R.id.ll_loading).getVisibility());
        assertTrue(server.paths().contains("pay/wechat"));

        // Alipay now answers paid and is chosen before paying, so the screen saves the photo and
        // finishes.
        Alipay.answerPaidForTests(true);
        click(export.findViewById(R.id.iv_zfb_pay_btn));
        click(export.findViewById(R.id.tv_pay_btn));
        waitFor(export::isFinishing);
        assertTrue(saved.exists());
        assertEquals(photo.length(), saved.length());
        assertEquals("保存成功：" + saved.getPath(), ShadowToast.getTextOfLatestToast());
        assertTrue(server.paths().contains("pay/alipay"));
    }

    @Test
    public void printTotalsCopiesAndAddressAndPlacesThePaidOrder() throws Exception {
        // Home in Guangdong becomes the default address; office in Beijing is chosen later.
        int home = ServerCalls.addAddress(server, USER, "张三", "广东省 广州市 天河区", "体育西路1号");
        int office = ServerCalls.addAddress(server, USER, "李四", "北京市 北京市 朝阳区", "建国路2号");
        TotalPreferences.setDefaultAddress(home);
        PrintPhotoActivity print = openFromSaveScreen(R.id.tv_print_btn, PrintPhotoActivity.class);
        // One copy: 9.90 per sheet plus 6.00 freight to the Guangdong default gives 15.90.
        waitFor(() -> "￥15.90".equals(text(print, R.id.tv_total_price)));
        assertEquals("￥9.90", text(print, R.id.tv_price));
        assertEquals("￥6.00", text(print, R.id.tv_freight));
        assertEquals("广东省 广州市 天河区", text(print, R.id.tv_city));

        // Two copies: 2 × 9.90 + 6.00 = 25.80, so freight does not grow with the count.
        click(print.findViewById(R.id.iv_add_btn));
        assertEquals("2", text(print, R.id.tv_plates_num));
        assertEquals("￥25.80", text(print, R.id.tv_total_price));

        // Choosing an address starts AddressActivity with type "print"; the test answers directly
        // with result code 101 and the office id.
        click(print.findViewById(R.id.ll_select_btn));
        Intent choose = shadowOf(print).getNextStartedActivity();
        assertEquals(AddressActivity.class.getName(), choose.getComponent().getClassName());
        assertEquals("print", choose.getStringExtra("type"));
        shadowOf(print).receiveResult(choose, 101, new Intent().putExtra("id", office));
        // The Beijing address changes the freight: 27.80 − 2 × 9.90 leaves 8.00.
        waitFor(() -> "￥27.80".equals(text(print, R.id.tv_total_price)));
        assertEquals("李四 13800138000", text(print, R.id.tv_info));

        // WeChat is the default channel and still answers unpaid, so the screen stays open.
        click(print.findViewById(R.id.tv_pay_btn));
        waitForToast("支付失败");
        assertFalse(print.isFinishing());

        // With WeChat answering paid, the screen finishes and the placed order is the last one on
        // the server.
        WXPay.answerPaidForTests(true);
        click(print.findViewById(R.id.tv_pay_btn));
        waitFor(print::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        List<Backend.Order> orders = server.orders();
        Backend.Order order = orders.get(orders.size() - 1);
        // count holds the copies and photo_count the 8 photos per sheet; price is the 27.80 total
        // shown.
        assertEquals(2, order.count);
        assertEquals(8, order.photo_count);
        assertEquals("李四", order.consignee);
        assertEquals(27.80, order.price, 0.001);
        // The uploaded file keeps the edited photo's name.
        assertTrue(order.commodity_img.endsWith("edited.png"));
    }

    @Test
    public void memberCentrePayReachesTheChosenPayStandIn() {
        MemberCenterActivity member = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        // Each pay goes to the channel picked just before it.
        click(member.findViewById(R.id.tv_zfb_pay_btn));
        click(member.findViewById(R.id.tv_pay_btn));
        waitForToast("支付失败");
        assertTrue(server.paths().contains("pay/alipay"));

        // Drops the first failure toast so the second wait needs a new toast rather than the one
        // left with the same text.
        ShadowToast.reset();
        click(member.findViewById(R.id.tv_wx_pay_btn));
        click(member.findViewById(R.id.tv_pay_btn));
        waitForToast("支付失败");
        assertTrue(server.paths().contains("pay/wechat"));
    }

    @Test
    public void printWithoutAnAddressIsRefusedBeforeAnyUpload() {
        // -1 leaves no default address.
        TotalPreferences.setDefaultAddress(-1);
        // Baselines taken before the screen opens, so the checks below see only this screen's
        // requests.
        int uploads = server.uploads().size();
        int addressCalls = Collections.frequency(server.paths(), "address/get");
        PrintPhotoActivity print = openFromSaveScreen(R.id.tv_print_btn, PrintPhotoActivity.class);
        // With no address, the total's place shows the prompt, and the unchanged count below shows
        // no address lookup was made.
        waitFor(() -> "请先添加地址".equals(text(print, R.id.tv_total_price)));
        assertEquals(addressCalls, Collections.frequency(server.paths(), "address/get"));
        assertEquals("添加地址 ＋", text(print, R.id.tv_city));
        click(print.findViewById(R.id.tv_pay_btn));
        waitForToast("请添加收货地址！");
        // The refusal comes before any upload, so the upload count is unchanged.
        assertEquals(uploads, server.uploads().size());
    }
}
