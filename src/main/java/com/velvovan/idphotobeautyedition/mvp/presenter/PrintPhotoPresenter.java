/*
 * Drives the print-and-pay checkout screen for a single ID photo. initData reads the type id and
 * photo path from the launching intent and starts two things at once: a pay-channel state query,
 * and a chain of loads that runs type detail, then standard price, then freight list, then default
 * address. Each step stores its result in a field before starting the next, because later steps
 * read those fields. changeCopyCount and the address step rebuild the total as printing price
 * times copies plus freight. pay checks its inputs, uploads the photo through PrintHelper, places
 * the order, and then opens the WeChat or Alipay SDK; a successful payment closes the screen.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.kennyc.view.MultiStateView;
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;
import com.youth.banner.util.LogUtils;
import com.velvovan.idphotobeautyedition.app.prefs.TotalPreferences;
import com.velvovan.idphotobeautyedition.app.user.UserSession;
import com.velvovan.idphotobeautyedition.app.util.FileUtils;
import com.velvovan.idphotobeautyedition.app.util.FormatUtils;
import com.velvovan.idphotobeautyedition.app.util.GeneralUtils;
import com.velvovan.idphotobeautyedition.app.util.PriceCalculator;
import com.velvovan.idphotobeautyedition.app.util.RxTransformers;
import com.velvovan.idphotobeautyedition.app.util.ToastUtils;
import com.velvovan.idphotobeautyedition.contract.CheckoutView;
import com.velvovan.idphotobeautyedition.contract.PaymentModel;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.AddressResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.AliPayParamResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.AliPayStateResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.FreightResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.PriceResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.TypeDetailResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.WeChatParamResp;
import com.velvovan.idphotobeautyedition.newupload.OrderDetail;
import com.velvovan.idphotobeautyedition.newupload.Picture;
import com.velvovan.idphotobeautyedition.newupload.PrintHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class PrintPhotoPresenter extends BasePresenter<PaymentModel, CheckoutView> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * First entry of the type detail response, set in loadTypeDetail; passed to showCheckoutInfo
     * and read by placeOrder for the commodity id and paper count.
     */
    private TypeDetailResp.Bean typeDetail;
    /**
     * Freight for every region, set by loadFreight before loadAddress runs, so getFreightPrice can
     * look up the province's price.
     */
    private List<FreightResp.Bean> freightList;

    /**
     * Stays null until an address response arrives; pay refuses to continue while it is null.
     */
    private String address;         // 收货地方的省份
    private String photoPath;       // 照片路径
    /**
     * Stays null until an address has loaded; changeCopyCount uses null to show the add-address
     * prompt instead of a total.
     */
    private String freight;         // 运费
    private String printingPrice;   // 打印费用
    private int copyCount;          // 打印张数
    private int addressId;          // 收货地址id
    /**
     * Set in the same step as address, so pay's null check on address also ensures this is set
     * before uploadAndPrint reads it.
     */
    private AddressResp addressResp;

    PrintPhotoPresenter(PaymentModel model, CheckoutView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
    }

    /**
     * 获取所有地区的运费
     */
    private void loadFreight() {
        // Third step of the load chain. Success here means an int code of 1, while the price and
        // type endpoints use the string "0".
        mModel.getFreightAll(UserSession.getAccountName())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FreightResp>(rxErrorHandler) {
                    @Override
                    public void onNext(FreightResp resp) {
                        // A bad code or an empty list shows the empty state and ends the chain, so
                        // no address is requested.
                        if (resp == null || resp.getCode() != 1 || GeneralUtils.isEmptyCollection(resp.getList())) {
                            mRootView.setPageState(MultiStateView.VIEW_STATE_EMPTY);
                            return;
                        }
                        freightList = resp.getList();
                        // The stored default address id; -1 means there is none, and loadAddress
                        // handles that case.
                        loadAddress(TotalPreferences.getDefaultAddress());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The error handler processes the throwable first, then the page switches
                        // to its error view.
                        mRootView.setPageState(MultiStateView.VIEW_STATE_ERROR);
                    }
                });
    }

    /**
     * 获取证件照服务的标准价格
     */
    private void loadStandardPrice() {
        // Second step of the load chain; it needs typeDetail already set, because the later
        // address step passes it to the view.
        mModel.getStandardPrice()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PriceResp>(rxErrorHandler) {
                    @Override
                    public void onNext(PriceResp resp) {
                        if (resp == null || !"0".equals(resp.getCode()) || resp.getData() == null) {
                            mRootView.setPageState(MultiStateView.VIEW_STATE_EMPTY);
                            return;
                        }
                        // Kept as a string and fed to PriceCalculator in changeCopyCount and
                        // loadAddress, along with the freight string.
                        printingPrice = resp.getData().getPrintingPrice();
                        loadFreight();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setPageState(MultiStateView.VIEW_STATE_ERROR);
                    }
                });
    }

    /**
     * 查询支付宝支付状态
     */
    private void queryAliPayState() {
        // Runs alongside the load chain and does not affect the page state. It retries up to three
        // times with a delay. There is no onError override, so a failure only reaches the error
        // handler.
        mModel.getAliPayState()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AliPayStateResp>(rxErrorHandler) {
                    @Override
                    public void onNext(AliPayStateResp resp) {
                        if (resp == null) return;
                        if (resp.getCode() == 0) {
                            // Every entry whose company matches the fixed name calls
                            // showPayChannels, so if several entries match, the last one decides.
                            for (AliPayStateResp.Data data : resp.getData()) {
                                if ("原力".equals(data.getCompany())) {
                                    mRootView.showPayChannels(data.getState());
                                }
                            }
                        }
                    }
                });
    }

    // 点击打印并支付按钮
    public void pay(int type) {
        // address is set only by a non-null address response, so this check also protects the
        // addressResp reads in uploadAndPrint.
        if (address == null) {
            ToastUtils.show("请添加收货地址！");
            return;
        }
        if (!GeneralUtils.isNetworkConnected(mRootView.getActivity())) {
            ToastUtils.show("请检查网络连接后再试！");
            return;
        }
        // photoPath comes from the intent's "path" extra read in initData.
        File file = new File(photoPath);
        if (!FileUtils.isReadableFile(file)) {
            ToastUtils.show("文件不存在或无法读取！");
            return;
        }
        // type selects the payment route in placeOrder: 1 for WeChat, 2 for Alipay.
        uploadAndPrint(type);
    }

    // 改变打印的张数
    public void changeCopyCount(int step) {
        // step is signed, e.g. +1 or -1; the count is clamped to at least 1, so going from 1
        // by -1 stays at 1.
        copyCount += step;
        if (copyCount < 1) {
            copyCount = 1;
        }
        // The total is printing price times copy count plus freight. For example, price 10, three
        // copies and freight 8 give ￥38.
        if (freight != null) {
            String totalPrice = PriceCalculator.add(PriceCalculator.multiply(printingPrice, String.valueOf(copyCount)), freight);
            mRootView.showCountAndTotal(copyCount, "￥" + totalPrice);
        } else {
            mRootView.showCountAndTotal(copyCount, "请先添加地址");
        }
    }

    // 初始化数据
    public void initData() {
        // 获取上一个页面的数据
        Intent intent = mRootView.getActivity().getIntent();
        // -1 is the default when the intent has no "id" extra; the screen then closes without
        // loading anything.
        int typeId = intent.getIntExtra("id", -1);
        if (typeId == -1) {
            ToastUtils.show("出现异常");
            mRootView.killMyself();
            return;
        }
        photoPath = intent.getStringExtra("path");
        // Starting at 1 means the first total shown covers one copy.
        copyCount = 1;
        // Both requests start here and run independently; only loadTypeDetail feeds the page's
        // load chain.
        queryAliPayState();
        loadTypeDetail(typeId);
    }

    // 根据默认地址id加载地址信息
    public void loadAddress(int id) {
        // With no default address the add-address prompt is shown and nothing is requested.
        if (id == -1) {
            // The page shows content even without an address; pay stays blocked because address
            // remains null.
            mRootView.setPageState(MultiStateView.VIEW_STATE_CONTENT);
            mRootView.showCountAndTotal(copyCount, "请先添加地址");
            mRootView.showCheckoutInfo(null, photoPath, typeDetail, "￥" + printingPrice, "请先添加地址");
            return;
        }
        // Last step of the load chain; it relies on typeDetail, printingPrice and freightList set
        // by the earlier steps.
        mModel.getAddress(UserSession.getAccountName(), id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AddressResp>(rxErrorHandler) {
                    @Override
                    public void onNext(AddressResp resp) {
                        // Content is shown even when the response is null; in that case address
                        // stays null and payment is refused.
                        mRootView.setPageState(MultiStateView.VIEW_STATE_CONTENT);
                        if (resp == null) return;
                        addressResp = resp;
                        addressId = resp.getId();
                        address = FormatUtils.getProvinceName(resp);
                        // Freight is looked up by province name in the list that loadFreight
                        // stored.
                        freight = FormatUtils.getFreightPrice(address, freightList);
                        mRootView.showCheckoutInfo(resp, photoPath, typeDetail, "￥" + printingPrice, "￥" + freight);
                        // Same formula as changeCopyCount, using the copy count current at the
                        // time the response arrives.
                        String totalPrice = PriceCalculator.add(PriceCalculator.multiply(printingPrice, String.valueOf(copyCount)), freight);
                        mRootView.showCountAndTotal(copyCount, "￥" + totalPrice);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setPageState(MultiStateView.VIEW_STATE_ERROR);
                    }
                });
    }

    // 微信支付
    private void payWithWeChat(String prepayId) {
        // The timestamp is in seconds and the nonce is random. The six fields go in ascending key
        // order, which LinkedHashMap keeps when generateSign walks them.
        String timeStamp = String.valueOf(GeneralUtils.currentTimeSeconds());
        String nonceStr = GeneralUtils.randomNonce();
        Map<String, String> map = new LinkedHashMap<>();
        map.put("appid", "YOUR_WECHAT_APP_ID");
        map.put("noncestr", nonceStr);
        map.put("package", "Sign=WXPay");
        map.put("partnerid", "YOUR_WECHAT_PARTNER_ID");
        map.put("prepayid", prepayId);
        map.put("timestamp", timeStamp);
        String sign = GeneralUtils.generateSign(map);

        // The same six values plus the sign, in another order; keys and values are matched by
        // index, so both arrays must change together.
        String[] keys = {"appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"};
        String[] values = {"YOUR_WECHAT_APP_ID", "YOUR_WECHAT_PARTNER_ID", prepayId, "Sign=WXPay", nonceStr, timeStamp, sign};
        String json = GeneralUtils.toJson(keys, values);
        // init must run before getInstance so the SDK has the activity and app id for doPay.
        WXPay.init(mRootView.getActivity(), "YOUR_WECHAT_APP_ID");
        WXPay.getInstance().doPay(json, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                ToastUtils.show("支付成功");
                mRootView.killMyself();
            }

            @Override
            public void onError(int errCode) {
                // Codes 1 to 3 each get a message; any other code shows nothing.
                switch (errCode) {
                    case 1:
                        ToastUtils.show("未安装微信或微信版本过低");
                        break;
                    case 2:
                        ToastUtils.show("参数错误");
                        break;
                    case 3:
                        ToastUtils.show("支付失败");
                        break;
                }
            }

            @Override
            public void onCancel() {
                ToastUtils.show("支付取消");
            }
        });
    }

    // 请求微信支付参数
    private void requestWeChatParam(String json) {
        // Success means int code 1; the returned prepay id goes to payWithWeChat. There is no
        // onError override, so request failures go only to the error handler.
        mModel.getWeChatParam(json)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WeChatParamResp>(rxErrorHandler) {
                    @Override
                    public void onNext(WeChatParamResp resp) {
                        if (resp == null || resp.getCode() != 1) {
                            ToastUtils.show("支付失败，请重试");
                            return;
                        }
                        payWithWeChat(resp.getPrepayId());
                    }
                });
    }

    // 支付宝支付
    private void payWithAlipay(String body) {
        // body is the order string returned by the server. The callbacks run after the SDK
        // finishes, and only success closes the screen.
        Alipay alipay = new Alipay(mRootView.getActivity(), body, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                ToastUtils.show("支付成功！");
                mRootView.killMyself();
            }

            @Override
            public void onDealing() {
                // A payment still being processed leaves the screen open, so the user can wait or
                // retry.
                ToastUtils.show("支付处理中...");
            }

            @Override
            public void onError(int error_code) {
                // Codes 1 to 3 have specific messages; any other code falls through to a generic
                // error.
                switch (error_code) {
                    case 1:
                        ToastUtils.show("支付失败:支付结果解析错误");
                        break;
                    case 2:
                        ToastUtils.show("支付错误:支付码支付失败");
                        break;
                    case 3:
                        ToastUtils.show("支付失败:网络连接错误");
                        break;
                    default:
                        ToastUtils.show("支付错误");
                        break;
                }
            }

            @Override
            public void onCancel() {
                ToastUtils.show("支付取消");
            }
        });
        alipay.doPay();
    }

    // 请求支付宝支付参数
    private void requestAliPayParam(String json) {
        // Same flow as requestWeChatParam, but the response body is handed to the Alipay SDK.
        mModel.getAliPayParam(json)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AliPayParamResp>(rxErrorHandler) {
                    @Override
                    public void onNext(AliPayParamResp resp) {
                        if (resp != null && resp.getCode() == 1) {
                            payWithAlipay(resp.getBody());
                        } else {
                            ToastUtils.show("支付失败，请重试");
                        }
                    }
                });
    }

    /**
     * 上传和打印
     */
    private void uploadAndPrint(int type) {
        // The delivery fields come from the loaded address; destination joins the city string and
        // the detailed address with no separator.
        String consignee = addressResp.getConsignee();
        String destination = addressResp.getAddressCity() + addressResp.getAddress();
        String phone = addressResp.getPhone();
        // The current copy count is passed last, so changes made with changeCopyCount before
        // paying are included in the print order.
        OrderDetail detail = new OrderDetail("证件照美颜版打印照片", "打印证件照片(不是照片冲印)", consignee, destination, phone, 1, copyCount);
        PrintHelper printHelper = new PrintHelper(mRootView.getActivity());
        List<Picture> list = new ArrayList<>();
        list.add(new Picture("", photoPath));
        printHelper.setOnPrintCallback(new PrintHelper.OnPrintCallback() {
            @Override
            public void onSuccess(String orderNo, String file) {
                // The upload's order number and server-side file are passed on, together with the
                // pay type chosen in pay.
                placeOrder(orderNo, type, file);
            }

            @Override
            public void onFailure(String message) {
                // On upload failure the user sees a toast and a debug log is written; no order is
                // placed.
                ToastUtils.show("请求失败");
                LogUtils.d("onError: 上传图片失败");
            }
        });
        // Starts uploading the single-photo list with the order detail; the callback above
        // receives the result.
        printHelper.start(list, detail);
    }

    /**
     * 发起下单请求
     */
    private void placeOrder(String orderNo, int type, String file) {
        // Builds thirteen key/value pairs matched by index into one JSON order body; keys and
        // values must stay in the same order.
        String appName = GeneralUtils.getAppName();
        String userName = UserSession.getAccountName();
        String commodityId = String.valueOf(typeDetail.getId());
        // Only the file name of the local photo is sent, not its full path.
        String commodityImg = new File(photoPath).getName();
        String addressId = String.valueOf(this.addressId);
        String count = String.valueOf(copyCount);
        String paperCount = String.valueOf(typeDetail.getNumber());
        String clientId = GeneralUtils.getAndroidId(mRootView.getActivity());

        String[] keys = {"app_name", "version", "user_name", "commodity_id", "commodity_img", "address_id", "count", "paper_count",
                "client_id", "phone_type", "province", "order_no", "file"};
        String[] values = {appName, "1.0", userName, commodityId, commodityImg, addressId, count, paperCount,
                clientId, "Android", address, orderNo, file};
        String json = GeneralUtils.toJson(keys, values);
        // Any type other than 1 or 2 builds the JSON but sends no payment request.
        switch (type) {
            case 1:
                requestWeChatParam(json);
                break;
            case 2:
                requestAliPayParam(json);
                break;
        }
    }

    /**
     * 请求详情类型
     */
    private void loadTypeDetail(int typeId) {
        // Only this first step sets the loading state; each later step ends in content, empty or
        // error.
        mRootView.setPageState(MultiStateView.VIEW_STATE_LOADING);
        mModel.getTypeDetail(typeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TypeDetailResp>(rxErrorHandler) {
                    @Override
                    public void onNext(TypeDetailResp resp) {
                        // Unlike the price and freight steps, a bad code or empty data shows the
                        // error state rather than the empty state.
                        if (resp == null || !"0".equals(resp.getCode()) || GeneralUtils.isEmptyCollection(resp.getData())) {
                            mRootView.setPageState(MultiStateView.VIEW_STATE_ERROR);
                            return;
                        }
                        List<TypeDetailResp.Bean> list = resp.getData();
                        // Only the first detail entry is used; any others are ignored.
                        typeDetail = list.get(0);
                        loadStandardPrice();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setPageState(MultiStateView.VIEW_STATE_ERROR);
                    }
                });
    }
}
