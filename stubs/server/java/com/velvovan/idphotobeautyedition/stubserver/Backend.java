// Stand-in backend (stubs/server): the state and the endpoint logic of the stand-in server. The
// catalogue, prices, freight, banners, switches and pay channels come from stubserver/seed.json;
// users, addresses, uploads, orders, feedback, credentials and statistics live in memory.
package com.velvovan.idphotobeautyedition.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class Backend {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String APP_NAME = "证件照美颜版";
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final SecureRandom RANDOM = new SecureRandom();

    // ---- records (public fields: they are serialised as the app reads them, and tests read them) ----

    public static final class User {
        public String app_name, phone, name, pwd_md5, created, last_login;
        public boolean banned;
    }

    public static final class Address {
        public int id;
        public String app_name, user_name, consignee, phone, address_city, address;
        /** 1 = the user's default address (the first one added, or the newest after a delete). */
        public int state;
    }

    /** Every OrderResp key. */
    public static final class Order {
        public int id;
        public String order_no;
        public int type_id;
        public String type_name;
        public int commodity_id;
        public String commodity_name, describe, user_name, client_id, phone_type;
        /** 1 = paid. */
        public int state;
        public int delete_state, with_state;
        public String create_date, success_date = "", logistics_name = "", logistics_no = "";
        /** 0 accepted, 1 shipped, 2 completed. */
        public int logistics_state;
        public String consignee = "", address = "", phone = "";
        public int count;
        public double commodity_price, price;
        public String pay_type;
        public double pay_price, post_price;
        public String app_name, commodity_img = "", commodity_img_all = "";
        public int photo_count;
    }

    public static final class Upload {
        public String order_no, user_name, params, created;
        public List<String> files = new ArrayList<>();
    }

    public static final class Feedback {
        public String app_name, user_name, contact, content, platform, time;
    }

    static final class Spec {
        int id, typeid, Number;
        String title, size, pixel, ResolvingPower, BGColor, format, remark, picPath, makeDate;
    }

    static final class MainType {
        int id;
        String title;
    }

    static final class Banner {
        int id, status, sort;
        String title, imgurl, url, addtime, offdate, remark, fromapp, toapp;
    }

    static final class PayChannel {
        String company;
        int state;
    }

    /** A static file: an html page, or a generated plain picture of width x height in color. */
    static final class SeedFile {
        String path, html, color;
        int width, height;
    }

    static final class Seed {
        List<MainType> types;
        List<Spec> specs;
        Map<String, String> prices;
        List<Map<String, String>> freight;
        List<Banner> banners;
        List<SeedFile> files;
        Map<String, String> switches;
        String defaultSwitch;
        List<PayChannel> payChannels;
    }

    private static final class Credential {
        String secretId, secretKey;
        long expiredTime;
    }

    private static final class StoredFile {
        final byte[] data;
        final String type;

        StoredFile(byte[] data, String type) {
            this.data = data;
            this.type = type;
        }
    }

    private static final class Route {
        final String method;
        final Function<Req, Reply> handler;
        final boolean locked;

        Route(String method, Function<Req, Reply> handler, boolean locked) {
            this.method = method;
            this.handler = handler;
            this.locked = locked;
        }
    }

    // ---- state ----

    private final Seed seed;
    final List<User> users = new ArrayList<>();
    final List<Address> addresses = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<Upload> uploads = new ArrayList<>();
    final List<Feedback> feedback = new ArrayList<>();
    private final List<Credential> credentials = new ArrayList<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private final Map<String, Integer> counters = new HashMap<>();
    private final Map<String, String> lastUse = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private int nextAddressId = 1;
    private int nextOrderId = 1;
    private String baseUrl = "http://127.0.0.1/";

    Backend() {
        seed = loadSeed();
        for (SeedFile f : seed.files) {
            files.put(f.path, f.html != null
                    ? new StoredFile(StubServer.utf8(f.html), "text/html; charset=utf-8")
                    : new StoredFile(plainPng(f.width, f.height, Color.decode(f.color)), "image/png"));
        }
        on("POST", "user/login", this::login);
        on("POST", "user/register", this::register);
        on("POST", "user/logoff", this::logoff);
        on("GET", "switch", this::adSwitch);
        on("GET", "banners", this::banners);
        on("GET", "types", q -> Reply.json(typeReply("0", "", seed.types)));
        on("GET", "types/sub", this::subtypes);
        on("GET", "types/search", this::search);
        on("GET", "types/detail", this::typeDetail);
        on("GET", "price", this::price);
        on("GET", "freight", q -> Reply.json(mapOf("code", 1, "msg", "ok", "list", seed.freight)));
        on("POST", "address/list", this::addressList);
        on("POST", "address/get", this::addressGet);
        on("POST", "address/add", q -> addressSave(q, false));
        on("POST", "address/edit", q -> addressSave(q, true));
        on("POST", "address/delete", this::addressDelete);
        on("POST", "order/list", this::orderList);
        on("POST", "order/confirm", this::orderConfirm);
        on("GET", "order/detail", this::orderDetail);
        on("POST", "pay/wechat", q -> payParam(q, "wechat"));
        on("POST", "pay/alipay", q -> payParam(q, "alipay"));
        on("GET", "pay/channels", q -> Reply.json(mapOf("code", 0, "msg", "", "data", seed.payChannels)));
        on("POST", "upload", this::upload);
        on("POST", "feedback", this::feedback);
        on("POST", "tencent/credentials", this::credentials);
        routes.put("tc/fmu", new Route("POST", q -> Beautifier.handle(q, this), false));
        on("GET", "API/Insert_Activation.aspx", q -> count(q, "activation", "appName", "Client_type", "pid"));
        on("GET", "API/DownLoad_Open.aspx", q -> count(q, "download", "AppName", "StoreName", "Version"));
        on("GET", "API/GetAPPCount.aspx", q -> count(q, "daily", "appname", null, null));
        on("GET", "UserLogin/lasttime.aspx", this::lastTime);
    }

    private void on(String method, String path, Function<Req, Reply> handler) {
        routes.put(path, new Route(method, handler, true));
    }

    void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    Reply route(Req q) {
        Route route = routes.get(q.path);
        if (route == null && q.path.startsWith("files/")) {
            route = new Route("GET", this::file, true);
        }
        if (route == null) return Reply.json(404, codeMsg(0, "no such path: " + q.path));
        if (!route.method.equals(q.method)) return Reply.json(405, codeMsg(0, "method not allowed"));
        if (!route.locked) return route.handler.apply(q);
        synchronized (this) {
            return route.handler.apply(q);
        }
    }

    synchronized <T> List<T> snapshot(List<T> list) {
        return new ArrayList<>(list);
    }

    // ---- users ----

    private Reply login(Req q) {
        JsonObject body = q.json();
        String phone = str(body, "User_Phone");
        String pwd = str(body, "User_Pwd");
        if (blank(phone) || pwd == null) return Reply.json(loginReply("Parameter error", false));
        User user = user(app(q.param("appname")), phone);
        if (user == null) return Reply.json(loginReply("Account does not exist", false));
        if (user.banned) return Reply.json(loginReply("Acction as Ban", true));
        if (!user.pwd_md5.equalsIgnoreCase(pwd)) return Reply.json(loginReply("Password error", true));
        user.last_login = now();
        return Reply.json(loginReply("SUCCESS", true));
    }

    private Reply register(Req q) {
        JsonObject body = q.json();
        String phone = str(body, "User_Phone");
        if (blank(phone)) return Reply.json(loginReply("Parameter error", false));
        String app = app(q.param("appname"));
        User existing = user(app, phone);
        if (existing != null) {
            return Reply.json(loginReply(existing.banned ? "Acction as Ban" : "Account Exist", true));
        }
        registerUser(app, phone, str(body, "User_Name"), str(body, "User_Pwd"));
        return Reply.json(loginReply("SUCCESS", false));
    }

    synchronized User registerUser(String app, String phone, String name, String rawPassword) {
        User user = new User();
        user.app_name = app;
        user.phone = phone;
        user.name = name == null ? "" : name;
        user.pwd_md5 = md5Upper(rawPassword == null ? "" : rawPassword);
        user.created = now();
        users.add(user);
        return user;
    }

    private Reply logoff(Req q) {
        JsonObject body = q.json();
        String phone = str(body, "User_Phone");
        if (blank(phone)) return Reply.json(mapOf("Message", "参数错误", "resultState", "FAIL"));
        User user = user(app(str(body, "APP_Name")), phone);
        if (user == null) return Reply.json(mapOf("Message", "账号不存在", "resultState", "FAIL"));
        users.remove(user);
        for (int i = addresses.size() - 1; i >= 0; i--) {
            if (phone.equals(addresses.get(i).user_name)) addresses.remove(i);
        }
        for (Order o : orders) {
            if (phone.equals(o.user_name)) o.delete_state = 1;
        }
        return Reply.json(mapOf("Message", "操作成功", "resultState", "SUCCESS"));
    }

    private static Map<String, Object> loginReply(String state, boolean exists) {
        return mapOf("CreateState", state, "isExist", String.valueOf(exists));
    }

    /** The user of this app with this account; app null = any app. */
    private User user(String app, String phone) {
        if (phone == null) return null;
        for (User u : users) {
            if (u.phone.equals(phone) && (app == null || u.app_name.equals(app))) return u;
        }
        return null;
    }

    // ---- switch, banners ----

    private Reply adSwitch(Req q) {
        String app = q.param("appname");
        String status = app == null ? null : seed.switches.get(app);
        return Reply.json(mapOf("status", status == null ? seed.defaultSwitch : status));
    }

    private Reply banners(Req q) {
        String group = q.param("appname");
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        List<Banner> list = new ArrayList<>();
        for (Banner b : seed.banners) {
            boolean inGroup = group != null && (group.equals(b.toapp) || group.equals(b.fromapp));
            if (!inGroup || b.status != 1 || (!blank(b.offdate) && b.offdate.compareTo(today) < 0)) continue;
            Banner copy = GSON.fromJson(GSON.toJson(b), Banner.class);
            copy.imgurl = withBase(b.imgurl);
            copy.url = withBase(b.url);
            list.add(copy);
        }
        list.sort((a, b) -> Integer.compare(a.sort, b.sort));
        return Reply.json(list);
    }

    private String withBase(String s) {
        return s == null ? null : s.replace("{base}", baseUrl);
    }

    // ---- catalogue, prices ----

    private static Map<String, Object> typeReply(String code, String msg, Object data) {
        return mapOf("code", code, "erromsg", msg, "data", data);
    }

    private Reply subtypes(Req q) {
        Integer typeId = toInt(q.param("typeid"));
        if (typeId == null) return Reply.json(typeReply("1", "typeid 参数错误", new ArrayList<>()));
        List<Map<String, Object>> data = new ArrayList<>();
        for (Spec s : seed.specs) {
            if (s.typeid == typeId) data.add(subtype(s));
        }
        return Reply.json(typeReply("0", "", data));
    }

    private Reply search(Req q) {
        String keyword = q.param("keyword");
        List<Map<String, Object>> data = new ArrayList<>();
        if (!blank(keyword)) {
            String k = keyword.trim().toLowerCase(Locale.ROOT);
            for (Spec s : seed.specs) {
                if ((s.title + "\n" + s.size + "\n" + s.pixel).toLowerCase(Locale.ROOT).contains(k)) data.add(subtype(s));
            }
        }
        return Reply.json(typeReply("0", "", data));
    }

    private static Map<String, Object> subtype(Spec s) {
        return mapOf("id", s.id, "typeid", s.typeid, "title", s.title, "size", encodedSize(s), "pixel", s.pixel);
    }

    /** A spec's size goes out URL-encoded (UTF-8), as the app's DescribeDecoder reads it. */
    static String encodedSize(Spec s) {
        return s.size == null ? null : java.net.URLEncoder.encode(s.size, StandardCharsets.UTF_8);
    }

    private Reply typeDetail(Req q) {
        Integer id = toInt(q.param("id"));
        if (id == null) return Reply.json(typeReply("1", "id 参数错误", new ArrayList<>()));
        Spec spec = spec(id);
        List<JsonObject> data = new ArrayList<>();
        if (spec != null) {
            JsonObject bean = GSON.toJsonTree(spec).getAsJsonObject();
            bean.addProperty("size", encodedSize(spec));
            data.add(bean);
        }
        return Reply.json(typeReply("0", "", data));
    }

    private Spec spec(int id) {
        for (Spec s : seed.specs) {
            if (s.id == id) return s;
        }
        return null;
    }

    private Reply price(Req q) {
        return Reply.json(mapOf("code", "0", "erromsg", "", "data", seed.prices, "price", seed.prices.get("PrintingPrice")));
    }

    /** Freight for a short province name, or null when the table has none. */
    private String freightOf(String province) {
        for (Map<String, String> f : seed.freight) {
            if (f.get("province").equals(province)) return f.get("price");
        }
        return null;
    }

    /** The app's rule: the first two characters of the region, three for 黑龙江 and 内蒙古. */
    static String provinceOf(String addressCity) {
        if (addressCity.startsWith("黑龙江") || addressCity.startsWith("内蒙古")) return addressCity.substring(0, 3);
        return addressCity.substring(0, Math.min(2, addressCity.length()));
    }

    // ---- addresses ----

    private Reply addressList(Req q) {
        JsonObject body = q.json();
        if (body == null) return Reply.json(400, codeMsg(0, "参数错误"));
        String userName = str(body, "user_name");
        List<Address> list = new ArrayList<>();
        for (Address a : addresses) {
            if (a.user_name.equals(userName)) list.add(a);
        }
        return Reply.json(list);
    }

    private Reply addressGet(Req q) {
        JsonObject body = q.json();
        if (body == null) return Reply.json(400, codeMsg(0, "参数错误"));
        String userName = str(body, "user_name");
        Integer id = toInt(str(body, "id"));
        Address fallback = null;
        for (Address a : addresses) {
            if (!a.user_name.equals(userName)) continue;
            if (id != null && a.id == id) return Reply.json(a);
            if (a.state == 1) fallback = a;
        }
        if (fallback != null) return Reply.json(fallback);
        return Reply.json(404, codeMsg(0, "地址不存在"));
    }

    private Reply addressSave(Req q, boolean edit) {
        JsonObject body = q.json();
        if (body == null) return Reply.json(codeMsg(0, "参数错误"));
        String userName = str(body, "user_name");
        if (blank(userName) || user(null, userName) == null) return Reply.json(codeMsg(0, "用户不存在"));
        String consignee = str(body, "consignee");
        String phone = str(body, "phone");
        String city = str(body, "address_city");
        String detail = str(body, "address");
        if (blank(consignee)) return Reply.json(codeMsg(0, "请填写收货人"));
        if (phone == null || !PHONE.matcher(phone).matches()) return Reply.json(codeMsg(0, "手机号码格式不正确"));
        if (blank(city) || city.trim().split("\\s+").length < 3 || city.contains("请选择")) {
            return Reply.json(codeMsg(0, "请选择所在地区"));
        }
        if (blank(detail)) return Reply.json(codeMsg(0, "请填写详细地址"));
        Address a;
        if (edit) {
            Integer id = toInt(str(body, "id"));
            a = id == null ? null : address(userName, id);
            if (a == null) return Reply.json(codeMsg(0, "地址不存在"));
        } else {
            a = new Address();
            a.id = nextAddressId++;
            a.user_name = userName;
            a.state = hasAddress(userName) ? 0 : 1;
            addresses.add(a);
        }
        String app = str(body, "app_name");
        a.app_name = app == null ? APP_NAME : app;
        a.consignee = consignee.trim();
        a.phone = phone;
        a.address_city = city.trim();
        a.address = detail.trim();
        Map<String, Object> reply = codeMsg(1, edit ? "修改成功" : "添加成功");
        reply.put("id", a.id);
        return Reply.json(reply);
    }

    private Reply addressDelete(Req q) {
        JsonObject body = q.json();
        if (body == null) return Reply.json(codeMsg(0, "参数错误"));
        String userName = str(body, "user_name");
        Integer id = toInt(str(body, "id"));
        Address a = id == null ? null : address(userName, id);
        if (a == null) return Reply.json(codeMsg(0, "地址不存在"));
        addresses.remove(a);
        if (a.state == 1) {
            for (int i = addresses.size() - 1; i >= 0; i--) {
                if (addresses.get(i).user_name.equals(userName)) {
                    addresses.get(i).state = 1;
                    break;
                }
            }
        }
        return Reply.json(codeMsg(1, "删除成功"));
    }

    private Address address(String userName, int id) {
        for (Address a : addresses) {
            if (a.id == id && a.user_name.equals(userName)) return a;
        }
        return null;
    }

    private boolean hasAddress(String userName) {
        for (Address a : addresses) {
            if (a.user_name.equals(userName)) return true;
        }
        return false;
    }

    // ---- orders ----

    private Reply orderList(Req q) {
        JsonObject body = q.json();
        if (body == null) return Reply.json(400, codeMsg(0, "参数错误"));
        String userName = str(body, "user_name");
        String app = str(body, "app_name");
        List<Order> list = new ArrayList<>();
        for (Order o : orders) {
            if (o.user_name.equals(userName) && o.delete_state == 0 && (app == null || app.equals(o.app_name))) list.add(o);
        }
        Collections.reverse(list);
        return Reply.json(list);
    }

    private Reply orderConfirm(Req q) {
        Order o = order(q.param("user_name"), toInt(q.param("id")));
        if (o == null) return Reply.json(codeMsg(0, "订单不存在"));
        if (o.logistics_state == 2) return Reply.json(codeMsg(0, "订单已完成"));
        o.logistics_state = 2;
        o.success_date = now();
        return Reply.json(codeMsg(1, "确认收货成功"));
    }

    private Reply orderDetail(Req q) {
        Order o = order(q.param("user_name"), toInt(q.param("id")));
        return o == null ? Reply.json(404, codeMsg(0, "订单不存在")) : Reply.json(o);
    }

    private Order order(String userName, Integer id) {
        if (userName == null || id == null) return null;
        for (Order o : orders) {
            if (o.id == id && o.user_name.equals(userName) && o.delete_state == 0) return o;
        }
        return null;
    }

    synchronized boolean markPaid(String orderNo) {
        for (Order o : orders) {
            if (o.order_no.equals(orderNo)) {
                o.state = 1;
                o.pay_price = o.price;
                return true;
            }
        }
        return false;
    }

    synchronized boolean ship(String orderNo, String logisticsName, String logisticsNo) {
        for (Order o : orders) {
            if (o.order_no.equals(orderNo)) {
                o.logistics_state = 1;
                o.logistics_name = logisticsName;
                o.logistics_no = logisticsNo;
                return true;
            }
        }
        return false;
    }

    /**
     * pay/wechat and pay/alipay: records the order (export: no address_id; print: address_id and the
     * order_no of an upload) and replies the parameters the pay SDK takes. Retried calls for the
     * same print order_no reuse the unpaid order.
     */
    private Reply payParam(Req q, String payType) {
        JsonObject body = q.json();
        String userName = str(body, "user_name");
        Integer commodityId = toInt(str(body, "commodity_id"));
        String countText = str(body, "count");
        Integer count = countText == null ? Integer.valueOf(1) : toInt(countText);
        if (body == null || blank(userName) || commodityId == null || count == null || count < 1) {
            return Reply.json(codeMsg(0, "参数错误"));
        }
        if (user(null, userName) == null) return Reply.json(codeMsg(0, "用户不存在"));
        Spec spec = spec(commodityId);
        if (spec == null && commodityId == MEMBER_ITEM && blank(str(body, "address_id"))) return memberPay(payType);
        if (spec == null) return Reply.json(codeMsg(0, "商品不存在"));
        boolean print = !blank(str(body, "address_id"));
        Order order = new Order();
        BigDecimal unit;
        BigDecimal freight = BigDecimal.ZERO;
        if (print) {
            Integer addressId = toInt(str(body, "address_id"));
            Address address = addressId == null ? null : address(userName, addressId);
            if (address == null) return Reply.json(codeMsg(0, "请添加收货地址"));
            String province = provinceOf(address.address_city);
            String sent = str(body, "province");
            if (sent != null && !sent.equals(province)) return Reply.json(codeMsg(0, "收货省份与地址不符"));
            String orderNo = str(body, "order_no");
            Upload upload = upload(orderNo);
            if (upload == null) return Reply.json(codeMsg(0, "请先上传照片"));
            for (Order o : orders) {
                if (o.order_no.equals(orderNo)) {
                    if (o.state != 0) return Reply.json(codeMsg(0, "订单已支付"));
                    order = o;
                }
            }
            String freightText = freightOf(province);
            freight = new BigDecimal(freightText == null ? "0" : freightText);
            unit = new BigDecimal(seed.prices.get("PrintingPrice"));
            order.order_no = orderNo;
            order.commodity_name = titleOf(upload);
            order.consignee = address.consignee;
            order.phone = address.phone;
            order.address = address.address_city + "," + address.address;
            String file = str(body, "file");
            String image = upload.files.contains(file) ? file : upload.files.get(0);
            order.commodity_img = fileUrl(orderNo, image);
            List<String> all = new ArrayList<>();
            for (String f : upload.files) all.add(fileUrl(orderNo, f));
            order.commodity_img_all = String.join(",", all);
            Integer paperCount = toInt(str(body, "paper_count"));
            order.photo_count = paperCount == null ? spec.Number : paperCount;
        } else {
            unit = new BigDecimal(seed.prices.get("MakePrice"));
            order.order_no = newOrderNo();
            order.commodity_name = "证件照电子版";
            order.photo_count = 0;
        }
        BigDecimal total = unit.multiply(BigDecimal.valueOf(count)).add(freight).setScale(2, RoundingMode.HALF_UP);
        order.type_id = spec.typeid;
        order.type_name = spec.title;
        order.commodity_id = spec.id;
        order.describe = order.commodity_name + "," + spec.title + ",尺寸:" + encodedSize(spec) + ",像素:" + spec.pixel;
        order.user_name = userName;
        order.client_id = str(body, "client_id");
        order.phone_type = str(body, "phone_type");
        order.count = count;
        order.commodity_price = unit.doubleValue();
        order.post_price = freight.doubleValue();
        order.price = total.doubleValue();
        order.pay_price = total.doubleValue();
        order.pay_type = payType;
        String app = str(body, "app_name");
        order.app_name = app == null ? APP_NAME : app;
        if (order.id == 0) {
            order.id = nextOrderId++;
            order.create_date = now();
            orders.add(order);
        }
        Map<String, Object> reply = codeMsg(1, "");
        reply.put("order_no", order.order_no);
        if ("wechat".equals(payType)) {
            reply.put("prepayid", "wx" + order.order_no);
        } else {
            reply.put("body", "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + order.order_no
                    + "&total_amount=" + total.toPlainString() + "&subject=" + order.commodity_name);
        }
        return Reply.json(reply);
    }

    /** The member centre's item (MemberCenterPresenter pays for "3"): pay parameters at the member price, no order. */
    private static final int MEMBER_ITEM = 3;

    private Reply memberPay(String payType) {
        String orderNo = newOrderNo();
        Map<String, Object> reply = codeMsg(1, "");
        reply.put("order_no", orderNo);
        if ("wechat".equals(payType)) {
            reply.put("prepayid", "wx" + orderNo);
        } else {
            reply.put("body", "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + orderNo
                    + "&total_amount=" + seed.prices.get("MemberPrice") + "&subject=会员");
        }
        return Reply.json(reply);
    }

    private static String titleOf(Upload upload) {
        JsonObject params = upload.params == null ? null : Req.parseObject(upload.params);
        String title = str(params, "title");
        return blank(title) ? "证件照打印" : title.replace(",", " ");
    }

    private String fileUrl(String orderNo, String name) {
        return baseUrl + "files/" + orderNo + "/" + name;
    }

    // ---- uploads, files ----

    private Reply upload(Req q) {
        List<Multipart.Part> parts;
        try {
            parts = Multipart.parse(q.body, q.contentType);
        } catch (IllegalArgumentException e) {
            return Reply.json(mapOf("code", 0, "message", "不是有效的上传请求"));
        }
        String params = q.query.get("params");
        Map<String, byte[]> images = new LinkedHashMap<>();
        for (Multipart.Part p : parts) {
            if (p.filename == null) {
                if ("params".equals(p.name)) params = Multipart.textValue(p.data);
                continue;
            }
            try {
                Multipart.collectImages(p, images);
            } catch (IllegalArgumentException e) {
                return Reply.json(mapOf("code", 0, "message", e.getMessage()));
            }
        }
        if (images.isEmpty()) return Reply.json(mapOf("code", 0, "message", "没有可用的图片"));
        Upload upload = new Upload();
        upload.order_no = newOrderNo();
        upload.params = params;
        upload.user_name = str(params == null ? null : Req.parseObject(params), "user_name");
        upload.created = now();
        for (Map.Entry<String, byte[]> e : images.entrySet()) {
            String name = e.getKey();
            files.put("files/" + upload.order_no + "/" + name, new StoredFile(e.getValue(), contentTypeOf(name)));
            upload.files.add(name);
        }
        uploads.add(upload);
        return Reply.json(mapOf("code", 1, "message", "上传成功", "order_no", upload.order_no, "file", upload.files.get(0)));
    }

    private Upload upload(String orderNo) {
        for (Upload u : uploads) {
            if (u.order_no.equals(orderNo)) return u;
        }
        return null;
    }

    private Reply file(Req q) {
        StoredFile f = files.get(q.path);
        if (f == null) return Reply.json(404, codeMsg(0, "文件不存在"));
        return new Reply(200, f.type, f.data);
    }

    private static String contentTypeOf(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        return "application/octet-stream";
    }

    // ---- feedback, credentials, statistics ----

    private Reply feedback(Req q) {
        String content = q.param("content");
        String contact = "";
        String text = content == null ? "" : content;
        int colon = text.indexOf(':');
        if (colon >= 0) {
            contact = text.substring(0, colon);
            text = text.substring(colon + 1);
        }
        if (blank(text)) return Reply.json(mapOf("zt", "反馈内容不能为空"));
        Feedback f = new Feedback();
        f.app_name = q.param("appname");
        f.user_name = q.param("user_name");
        f.contact = contact.trim();
        f.content = text.trim();
        f.platform = q.param("platform");
        f.time = now();
        feedback.add(f);
        return Reply.json(mapOf("zt", "提交成功"));
    }

    private Reply credentials(Req q) {
        Credential c = new Credential();
        c.secretId = "AKID" + randomText(32);
        c.secretKey = randomText(32);
        c.expiredTime = System.currentTimeMillis() / 1000 + 7200;
        credentials.add(c);
        return Reply.json(mapOf("SecretId", c.secretId, "SecretKey", c.secretKey, "Region", "ap-guangzhou",
                "ExpiredTime", c.expiredTime));
    }

    /** Null when the SecretId was issued here and has not expired, else a Tencent error code. */
    synchronized String checkSecretId(String secretId) {
        for (Credential c : credentials) {
            if (c.secretId.equals(secretId)) {
                return c.expiredTime >= System.currentTimeMillis() / 1000 ? null : "AuthFailure.SecretIdNotFound";
            }
        }
        return "AuthFailure.SecretIdNotFound";
    }

    private Reply count(Req q, String kind, String k1, String k2, String k3) {
        String v1 = q.param(k1);
        String v2 = k2 == null ? "" : q.param(k2);
        String v3 = k3 == null ? "" : q.param(k3);
        if (blank(v1) || v2 == null || v3 == null) return Reply.json(mapOf("code", 0, "msg", "missing parameters"));
        String key = kind + "|" + v1 + "|" + v2 + "|" + v3;
        if ("daily".equals(kind)) key += "|" + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        Integer n = counters.get(key);
        n = n == null ? 1 : n + 1;
        counters.put(key, n);
        return Reply.json(mapOf("code", 1, "msg", "ok", "count", n));
    }

    private Reply lastTime(Req q) {
        String account = q.param("acount");
        String app = q.param("appname");
        if (blank(account) || blank(app)) return Reply.json(mapOf("code", 0, "msg", "missing parameters"));
        String previous = lastUse.put(app + "|" + account, now());
        return Reply.json(mapOf("code", 1, "msg", "ok", "lasttime", previous == null ? "" : previous));
    }

    // ---- helpers ----

    static Map<String, Object> codeMsg(int code, String msg) {
        return mapOf("code", code, "msg", msg);
    }

    static Map<String, Object> mapOf(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static String str(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static Integer toInt(String s) {
        if (s == null) return null;
        try {
            return Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String app(String app) {
        return blank(app) ? APP_NAME : app;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static String newOrderNo() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()) + String.format(Locale.US, "%06d", RANDOM.nextInt(1000000));
    }

    private static String randomText(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) b.append(chars.charAt(RANDOM.nextInt(chars.length())));
        return b.toString();
    }

    static String md5Upper(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : digest) b.append(String.format("%02X", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Seed loadSeed() {
        InputStream in = Backend.class.getResourceAsStream("/stubserver/seed.json");
        if (in == null) throw new IllegalStateException("stubserver/seed.json is not on the class path");
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] plainPng(int width, int height, Color color) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            // a slight vertical shade, so the picture is not one flat colour
            Color c = new Color(Math.min(255, color.getRed() + y * 40 / height), Math.min(255, color.getGreen() + y * 40 / height),
                    Math.min(255, color.getBlue() + y * 40 / height));
            for (int x = 0; x < width; x++) image.setRGB(x, y, c.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
