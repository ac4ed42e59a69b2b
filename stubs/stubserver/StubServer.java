// Stand-in for the app's backend server (and the hosts it names for uploads, OSS, feedback and orders): a small HTTP
// server on a free loopback port that speaks the app's protocol (AES form req/sec in, resp=...&sec=... out, plain JSON
// where the request came plain), keeps its state while it runs, serves what it stores and makes TTS audio, voice
// changes and video copies with ffmpeg. Lists come from stubs/stubserver/data.json. Tests and the start example call
// StubServer.start(), put settings() into SharedPrefs, and use the test hooks below.
package stubserver;

import com.android.yl.audio.weipeiyin.bean.*;
import com.android.yl.audio.weipeiyin.bean.v2model.*;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class StubServer {
    public static final String FFMPEG = "/usr/bin/ffmpeg";
    /** The tables rows() reads. */
    public static final List<String> TABLES = Arrays.asList("users", "devices", "works", "liveworks", "orders",
            "coupons", "uploads", "reports", "feedback", "refundmsgs", "sensitive", "service", "goldrecords");
    static final Charset UTF8 = Charset.forName("UTF-8");
    static final Charset LATIN1 = Charset.forName("ISO-8859-1");

    final Gson gson = new Gson();
    final SecureRandom random = new SecureRandom();
    final AtomicInteger seq = new AtomicInteger(1000);
    final ExecutorService pool = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "stubserver");
        thread.setDaemon(true);
        return thread;
    });
    final HttpServer http;
    final KeyPair keys;
    final File dir;
    final String url;
    final JsonObject data;
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> imgCodes = new HashMap<>();
    final Map<String, String> asyncChecks = new HashMap<>();
    /** Served path -> file: uploads, PUT objects, made audio/video and the generated /static/ media. */
    final Map<String, File> files = new ConcurrentHashMap<>();

    public static StubServer start() throws IOException {
        return new StubServer();
    }

    StubServer() throws IOException {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
            generator.initialize(1024);
            keys = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        dir = Files.createTempDirectory("stubserver").toFile();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort();
        File dataFile = new File(System.getProperty("stubserver.data", "stubs/stubserver/data.json"));
        String text = new String(Files.readAllBytes(dataFile.toPath()), UTF8).replace("{url}", url);
        data = JsonParser.parseReader(new JsonReader(new StringReader(text))).getAsJsonObject();
        for (String table : TABLES) tables.put(table, new ArrayList<JsonObject>());
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    // ---------------------------------------------------------------- API for the tests and the start example

    public String url() {
        return url;
    }

    /** The server's RSA public key: X.509 DER, Base64 (what AppHelper.encryptWithRsa and ByteCodec read). */
    public String publicKey() {
        return b64(keys.getPublic().getEncoded());
    }

    /** SharedPrefs key -> value that point the app at this server. */
    public Map<String, String> settings() {
        Map<String, String> map = new LinkedHashMap<>();
        for (String key : new String[]{"baseUrl", "apiBaseUrl", "dubbingBaseUrl", "voiceappBaseUrl", "feedbackBaseUrl",
                "serviceBaseUrl", "uploadBaseUrl", "ossEndpoint"}) {
            map.put(key, url);
        }
        map.put("rsaPublicKey", publicKey());
        return map;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Test hook: the last SMS code issued for the phone (none goes out), or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Test hook: the code drawn in the last image code for the phone (what a user reads off the picture), or null. */
    public synchronized String imgCode(String phone) {
        return imgCodes.get(phone);
    }

    /** Test hook: marks an unpaid order paid and applies it (gold, VIP, text number, work or live work paid). */
    public synchronized boolean markPaid(String crgid) {
        JsonObject order = find(tables.get("orders"), "crgid", crgid);
        if (order == null || "1".equals(s(order, "status"))) return false;
        paid(order);
        return true;
    }

    /** Test hook: makes the user (uid or phone) a VIP, or a super VIP, for a year. */
    public synchronized boolean makeVip(String userKey, boolean svip) {
        JsonObject user = userByKey(userKey);
        if (user != null) vip(user, "3", svip);
        return user != null;
    }

    /** Test hook: adds gold coins to the user (uid or phone). */
    public synchronized boolean addGold(String userKey, double jb) {
        JsonObject user = userByKey(userKey);
        if (user != null) gold(user, jb, "1", "赠送金币");
        return user != null;
    }

    /** Test hook: the live (real-person) work is finished: process status 4 and a result audio in url1. */
    public synchronized boolean finishLiveWork(String wkid) {
        JsonObject work = find(tables.get("liveworks"), "wkid", wkid);
        if (work == null) return false;
        work.addProperty("processstatus", "4");
        work.addProperty("url1", url + "/static/live_" + wkid + ".mp3");
        return true;
    }

    /** Test hook: publishes a version (x.y.z) of the app as the latest one, its APK served under a name of its own. */
    public synchronized void release(String versionName) {
        JsonObject latest = data.getAsJsonObject("upgrade");
        latest.addProperty("versionname", versionName);
        latest.addProperty("apkurl", url + "/static/weipeiyin_" + versionName + ".apk");
    }

    /** Test hook: copies of the rows of one of TABLES, oldest first. */
    public synchronized List<JsonObject> rows(String table) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : tables.get(table)) list.add(row.deepCopy());
        return list;
    }

    // ---------------------------------------------------------------- HTTP

    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if ("POST".equals(ex.getRequestMethod())) {
                api(ex, path, body);
            } else if ("PUT".equals(ex.getRequestMethod())) {
                // Any PUT path is stored and served back without any check of an Authorization
                // header, whereas OSS rejects a request whose signature does not match.
                File file = newFile(ext(path));
                Files.write(file.toPath(), body);
                files.put(path, file);
                synchronized (this) {
                    add("uploads", obj("url", url + path, "name", path, "uid", "", "did", "", "ctime", now()));
                }
                // OSS answers a simple PUT with the MD5 of the body as its ETag; this tag is a
                // Java array hash in hex, not an MD5 of the upload.
                ex.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(Arrays.hashCode(body)) + "\"");
                reply(ex, 200, new byte[0], "text/plain");
            } else {
                File file = fileFor(path);
                if (file == null) {
                    reply(ex, 404, "not found".getBytes(UTF8), "text/plain");
                } else {
                    String type = URLConnection.guessContentTypeFromName(file.getName());
                    reply(ex, 200, Files.readAllBytes(file.toPath()), type == null ? "application/octet-stream" : type);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply(ex, 500, String.valueOf(e).getBytes(UTF8), "text/plain");
        } finally {
            ex.close();
        }
    }

    void api(HttpExchange ex, String path, byte[] body) throws Exception {
        Map<String, String> form = new HashMap<>();
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("multipart/")) {
            multipart(body, contentType, form);
        } else {
            for (String pair : new String(body, UTF8).split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) form.put(dec(pair.substring(0, i)), dec(pair.substring(i + 1)));
            }
        }
        String req = form.containsKey("req") ? form.get("req") : "{}";
        String sec = form.get("sec");
        boolean plain = sec == null || sec.isEmpty();
        JsonObject p;
        try {
            p = JsonParser.parseString(plain ? req : decrypt(req, sec)).getAsJsonObject();
        } catch (Exception e) {
            p = null;
        }
        if (p != null && path.equals("/v2base/common/getimgcode")) {
            reply(ex, 200, imgCodePng(s(p, "key")), "image/png");
            return;
        }
        JsonElement answer;
        synchronized (this) {
            answer = p == null ? fail(1, "请求无法读取") : route(path, p, form);
        }
        String json = gson.toJson(answer);
        reply(ex, 200, (plain ? json : encrypt(json)).getBytes(UTF8),
                plain ? "application/json;charset=utf-8" : "text/plain;charset=utf-8");
    }

    static void reply(HttpExchange ex, int code, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    /** Text parts go into form; the file part is saved and named by "@file" (path) and "@name" (its name). */
    void multipart(byte[] body, String contentType, Map<String, String> form) throws IOException {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : new String(body, LATIN1).split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(headers, "name");
            String fileName = attr(headers, "filename");
            if (fileName != null) {
                File file = newFile(ext(fileName));
                Files.write(file.toPath(), content.getBytes(LATIN1));
                form.put("@file", file.getPath());
                form.put("@name", dec(fileName));
            } else if (name != null) {
                form.put(name, new String(content.getBytes(LATIN1), UTF8));
            }
        }
    }

    static String attr(String headers, String key) {
        Matcher m = Pattern.compile("; " + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    // ---------------------------------------------------------------- crypto (mirrors ApiClient / AppHelper)

    String decrypt(String req, String sec) throws GeneralSecurityException {
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding", "SunJCE");
        rsa.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        String key = new String(rsa.doFinal(b64d(sec)), UTF8);
        return new String(aes(Cipher.DECRYPT_MODE, key).doFinal(b64d(req)), UTF8);
    }

    /** resp=<AES(json) with a new key>&sec=<that key, RSA with the private key, read by the app with the public key>. */
    String encrypt(String json) throws Exception {
        StringBuilder key = new StringBuilder();
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        for (int i = 0; i < 16; i++) key.append(chars.charAt(random.nextInt(chars.length())));
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding", "SunJCE");
        rsa.init(Cipher.ENCRYPT_MODE, keys.getPrivate());
        String d = b64(aes(Cipher.ENCRYPT_MODE, key.toString()).doFinal(json.getBytes(UTF8)));
        String k = b64(rsa.doFinal(key.toString().getBytes(UTF8)));
        return "resp=" + URLEncoder.encode(d, "UTF-8") + "&sec=" + URLEncoder.encode(k, "UTF-8");
    }

    static Cipher aes(int mode, String key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding", "SunJCE");
        cipher.init(mode, new SecretKeySpec(key.getBytes(UTF8), "AES"));
        return cipher;
    }

    static String b64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    static byte[] b64d(String text) {
        return Base64.getMimeDecoder().decode(text);
    }

    // ---------------------------------------------------------------- endpoints

    JsonElement route(String path, JsonObject p, Map<String, String> form) throws Exception {
        JsonObject user = user(p);
        switch (path) {
            // -- boot, device, update, notices, OSS
            case "/v2base/common/bootup":
                return ok(AppBootupResponse2.class, obj("wxappid", "", "alyloginsec", "", "ossbucket", "stub",
                        "ossendpoint", url, "osshttpurl", url + "/", "ossupdir", "upload/", "isatwill", "0",
                        "appcfg", gson.toJson(data.get("appcfg")), "jbrechargelist", gson.toJson(data.get("jbrechargelist")),
                        "jbviplist", gson.toJson(data.get("jbviplist")), "jbsviplist", gson.toJson(data.get("jbsviplist")),
                        "ttsjblist", gson.toJson(data.get("ttsjblist")), "wkshareurlpre", url + "/static/share_",
                        "startopenviptype", "0", "wxqrurl", url + "/static/wxqr.png"));
            case "/v2base/common/updatedeviceinfo": {
                String did = s(p, "did").isEmpty() ? id("D") : s(p, "did");
                JsonObject device = find(tables.get("devices"), "did", did);
                if (device == null) add("devices", device = obj("did", did, "ctime", now()));
                for (String key : new String[]{"mac", "os", "net", "fcttype", "fctno", "newver", "oaid", "adrdid", "ver"}) {
                    device.addProperty(key, s(p, key));
                }
                return ok(DeviceInfoResponse.class, obj("did", did));
            }
            case "/v2base/busupgrade/getbusupgradeinfo": {
                // An app older than the latest version (ver: its "1.2.3" sent as "010203") is offered the update.
                JsonObject latest = data.getAsJsonObject("upgrade");
                boolean older = !s(p, "ver").isEmpty() && s(p, "ver").compareTo(ver(s(latest, "versionname"))) < 0;
                return ok(UpdateInfoResponse.class, older ? latest : obj());
            }
            case "/v2base/notice/getnoticeinfo": {
                List<JsonObject> notices = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray("notices")) {
                    JsonObject notice = e.getAsJsonObject().deepCopy();
                    notice.addProperty("starttime", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1));
                    notice.addProperty("endtime", System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30));
                    notices.add(notice);
                }
                return top(NoticeInfoResponse.class, notices);
            }
            case "/v2base/common/osssign": {
                // The signature uses the fixed secret "stubsecret" under the key id "stubkey"
                // rather than an account's AccessKey, so OSS itself would refuse it; only this
                // server's PUT, which checks nothing, accepts it.
                Mac mac = Mac.getInstance("HmacSHA1");
                mac.init(new SecretKeySpec("stubsecret".getBytes(UTF8), "HmacSHA1"));
                String sign = "OSS stubkey:" + b64(mac.doFinal(s(p, "constr").getBytes(UTF8)));
                return ok(OssSignResponse.class, obj("sign", URLEncoder.encode(sign, "UTF-8")));
            }

            // -- users
            case "/v2base/common/getsmscode": {
                if (!s(p, "phone").matches("1\\d{10}")) return fail(1, "手机号格式不正确");
                String imgCode = imgCodes.get(s(p, "phone"));
                if (imgCode != null && !imgCode.equals(s(p, "imgcode"))) return fail(1, "图片验证码错误");
                String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
                smsCodes.put(s(p, "phone"), code);
                return ok(SmsCodeResponse.class, obj());
            }
            case "/v2base/user/userlogin": {
                String phone = s(p, "phone");
                if (phone.isEmpty() || !s(p, "smscode").equals(smsCodes.get(phone))) return fail(1, "验证码错误");
                smsCodes.remove(phone);
                JsonObject owner = find(tables.get("users"), "phone", phone);
                if ("1".equals(s(p, "isbind")) && user != null) {
                    if (owner != null && owner != user) return fail(1, "该手机号已绑定其他账号");
                    user.addProperty("phone", phone);
                } else {
                    user = owner != null ? owner : newUser(phone);
                }
                if (!s(p, "did").isEmpty()) user.addProperty("did", s(p, "did"));
                return ok(LoginWechatResponse.class, obj("userinfo", user, "userrich", user));
            }
            // Both third-party logins always fail here, so sign-in works only with an SMS code; a
            // WeChat code or carrier token is never exchanged.
            case "/v2base/thirdlogin/login4wechat":
                return fail(1, "微信登录暂不可用，请使用手机号登录");
            case "/v2base/thirdlogin/login4aliyun":
                return fail(1, "一键登录暂不可用，请使用手机号登录");
        }
        if (user == null && path.matches("/v2base/user/.*|/v2app/peiyin/music/qrytextnum|/v2base/business/(openvip|qryusercoupon|getusercoupon)")) {
            return fail(102, "请先登录");
        }
        switch (path) {
            case "/v2base/user/qryuserrich":
                return ok(LoginWechatResponse.UserrichBean.class, user);
            case "/v2base/user/qryuserallinfo":
                return ok(LoginWechatResponse.class, obj("userinfo", user, "userrich", user));
            case "/v2base/user/updateuserinfo":
                for (String key : new String[]{"nickname", "avatar"}) {
                    if (!s(p, key).isEmpty()) user.addProperty(key, s(p, key));
                }
                return ok(UpdateUserInfoResponse.class, obj());
            case "/v2base/user/deluser":
                tables.get("users").remove(user);
                return ok(Object.class, obj());
            case "/v2base/user/qrymoneyrecord":
                return top(GoldRecordResponse.class, page(mine("goldrecords", p), p));

            // -- orders, VIP, coupons, bills, refunds
            case "/v2base/business/cashorder": {
                JsonObject order = order(p, user);
                if ("0".equals(s(p, "paytype"))) {
                    double need = num(s(p, "jb"));
                    if (user == null || num(s(user, "jb")) < need) return fail(1, "金币不足");
                    gold(user, -need, "2", "金币支付：" + s(order, "ordername"));
                    paid(order);
                }
                add("orders", order);
                String crgid = s(order, "crgid");
                // The Alipay order string and the WeChat pay parameters are fixed placeholders
                // that hold only the crgid, not orders signed by a payment provider. An unpaid
                // order is applied only through markPaid; updatecrgstatus just sets its status.
                return ok(CashOrderResponse2.class, obj("crgid", crgid, "orderstr4alipay", "stub_alipay_order&crgid=" + crgid,
                        "orderparams4webchat", obj("appid", "stub", "partnerid", "stub", "prepayid", crgid,
                                "package", "Sign=WXPay", "noncestr", id("N"), "timestamp", "" + System.currentTimeMillis() / 1000, "sign", "stub")));
            }
            case "/v2base/business/openvip": {
                JsonObject order = order(p, user);
                add("orders", order);
                return ok(String.class, s(order, "crgid"));
            }
            case "/v2base/business/qryorderinfo": {
                JsonObject order = find(tables.get("orders"), "crgid", s(p, "crgid"));
                return order == null ? fail(1, "订单不存在") : ok(BaseQueryOrderResponse2.class, obj("status", s(order, "status")));
            }
            case "/v2base/business/updatecrgstatus": {
                JsonObject order = find(tables.get("orders"), "crgid", s(p, "crgid"));
                if (order == null) return fail(1, "订单不存在");
                if ("0".equals(s(order, "status"))) order.addProperty("status", s(p, "status"));
                return ok(Object.class, obj());
            }
            case "/v2base/business/qryuserjbviplist":
                return top(QryUserJbVipListResponse.class, obj("jbviplist", gson.toJson(data.get("jbviplist")),
                        "jbsviplist", gson.toJson(data.get("jbsviplist"))));
            case "/v2base/business/qryusercoupon":
                return top(QryCouponResponse.class, where(mine("coupons", p), "status", "1"));
            case "/v2base/business/qrycoupon":
                return top(QryCouponResponse.class, unclaimedCoupons(p));
            case "/v2base/business/getusercoupon": {
                for (JsonObject coupon : unclaimedCoupons(p)) {
                    if (!s(coupon, "yhqid").equals(s(p, "yhqid"))) continue;
                    // opertype "0" gives the coupon up: kept as status "3", which no list offers and no order applies.
                    if ("0".equals(s(p, "opertype"))) coupon.addProperty("status", "3");
                    add("coupons", owned(coupon, p));
                }
                return top(QryCouponResponse.class, mine("coupons", p));
            }
            case "/v2base/business/qrycashrecharge": {
                List<JsonObject> records = new ArrayList<>();
                for (JsonObject order : mine("orders", p)) {
                    if ("1".equals(s(order, "status")) && !"0".equals(s(order, "paytype"))) {
                        records.add(obj("rctype", "1".equals(s(order, "ordertype")) ? "1" : "2", "rmb", s(order, "rmb"), "ctime", s(order, "ctime")));
                    }
                }
                return top(CashRecordResponse.class, page(records, p));
            }
            case "/v2base/business/qryorderlist": {
                List<String> states = Arrays.asList(s(p, "status").split(","));
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject order : mine("orders", p)) {
                    if (states.contains(s(order, "status"))) {
                        JsonObject bill = order.deepCopy();
                        bill.addProperty("refundje", "1".equals(s(order, "status")) ? "" : s(order, "rmb"));
                        bill.addProperty("payid", s(order, "crgid"));
                        bill.addProperty("shname", "微配音");
                        bill.addProperty("shicon", url + "/static/shop.png");
                        list.add(bill);
                    }
                }
                return base(BillCashResponse.class, page(list, p));
            }
            case "/v2base/business/qryrefundmsglist":
                return base(listOf(RefundMsgResponse.class), where(tables.get("refundmsgs"), "crgid", s(p, "crgid")));
            case "/v2base/business/addrefundmsg":
                add("refundmsgs", owned(obj("crgid", s(p, "crgid"), "sendmsgtype", "2", "msgtype", s(p, "msgtype"), "content",
                        s(p, "content"), "stagid", s(p, "stagid"), "stagname", s(p, "stagname"), "ctime", now()), p));
                return base(Object.class, obj());

            // -- TTS and lists
            case "/v2app/peiyin/synctts":
                return syncTts(p);
            case "/v2app/peiyin/music/qryttszhubov5": {
                JsonArray all = data.getAsJsonArray("speakers");
                return ok(QryTtsZhuboResponse.class, obj("defaultTtszhuboList",
                        all.get(0).getAsJsonObject().get("zhuboList"), "ttsZhuboAllList", all));
            }
            case "/v2app/peiyin/music/qrysampletextv5":
                return ok(QrySampleTextResponse.class, obj("allSampleTextList", data.get("sampletexts")));
            case "/v2app/peiyin/music/qrybgmusicv5":
                return top(QryBgMusicResponse.class, data.get("bgmusic"));
            case "/v2app/peiyin/music/qrytextnum":
                return top(QryTextNumResponse.class, obj("txtnum", s(user, "txtnum")));
            case "/v2app/peiyin/music/univeruploadv2": {
                if (form.get("@file") == null) return fail(1, "没有收到文件");
                String fileUrl = serve(new File(form.get("@file")));
                add("uploads", owned(obj("url", fileUrl, "name", form.get("@name"), "ctime", now()), p));
                return ok(UniversalUploadResponse.class, obj("bgmusicurl", fileUrl));
            }

            // -- works
            case "/v2app/peiyin/work/qryworklist":
                return ok(WorkListResponse.class, page(mine("works", p), p));
            case "/v2app/peiyin/work/qrywork": {
                JsonObject work = find(mine("works", p), "wkid", s(p, "wkid"));
                return work == null ? fail(1, "作品不存在") : ok(SignWorkResponse.class, work);
            }
            case "/v2app/peiyin/work/uptwork":
                updateWorks("works", p);
                return ok(DelWorkResponse.class, obj());
            case "/v2app/pptx/addfilesign": {
                JsonObject work = find(mine("works", p), "wkid", s(p, "wkid"));
                if (work != null) work.addProperty("mp4url", s(p, "documenturl"));
                JsonObject live = find(mine("liveworks", p), "wkid", s(p, "wkid"));
                if (live != null) live.addProperty("documenturl", s(p, "documenturl"));
                return work == null && live == null ? fail(1, "作品不存在") : ok(String.class, s(p, "documenturl"));
            }

            // -- live (real-person) dubbing
            case "/v2app/peiyin/music/qrylivespeakersv2":
                return top(LiveSpeakerV2Response.class, data.get("livespeakers"));
            case "/v2app/peiyin/music/qrylivespeaker": {
                JsonObject speaker = find(list(data.getAsJsonArray("livespeakers")), "speakerid", s(p, "speakerid"));
                return speaker == null ? fail(1, "主播不存在") : top(LiveSpeakerDetailResponse.class, speaker);
            }
            case "/v2app/peiyin/music/qrysampletones":
                return ok(QrySampleTonesResponse.class, page(reversed(list(data.getAsJsonArray("sampletones"))), p));
            case "/v2app/peiyin/work/crtlivework": {
                JsonElement model = p.get("model4LiveWork");
                if (model == null || !model.isJsonObject()) return fail(1, "缺少作品内容");
                JsonObject work = owned(model.getAsJsonObject().deepCopy(), p);
                JsonObject speaker = find(list(data.getAsJsonArray("livespeakers")), "speakerid", s(work, "speakerid"));
                work.addProperty("wkid", id("LW"));
                work.addProperty("cover", speaker == null ? "" : s(speaker, "cover"));
                work.addProperty("price", speaker == null ? "0" : s(speaker, "price"));
                work.addProperty("txtnum", "" + s(work, "voicetext").length());
                work.addProperty("crgstatus", "0");
                work.addProperty("processstatus", "0");
                work.addProperty("url1", "");
                work.addProperty("ctime", now());
                add("liveworks", work);
                return ok(CrtLiveWorkResponse.class, obj("wkid", s(work, "wkid")));
            }
            case "/v2app/peiyin/work/qryliveworklist":
                return ok(QryLiveWorkListResponse.class, page(mine("liveworks", p), p));
            case "/v2app/peiyin/work/qrylivework": {
                JsonObject work = find(mine("liveworks", p), "wkid", s(p, "wkid"));
                return work == null ? fail(1, "作品不存在") : ok(QryLiveWorkResponse.class, work);
            }
            case "/v2app/peiyin/work/uptlivework":
                updateWorks("liveworks", p);
                return ok(UptLiveWorkResponse.class, obj());

            // -- tools: voice change, watermark removal
            case "/v2app/peiyin/changesoundapp/qrylist":
                return top(AudioChangeParamResponse.class, obj("soundList", data.get("changesound")));
            case "/v2app/peiyin/changesoundapp": {
                JsonObject sound = find(list(data.getAsJsonArray("changesound")), "type", s(p, "type"));
                File in = local(s(p, "mp3url"));
                File out = newFile(".mp3");
                if (sound == null || in == null || !ffmpeg(out, "-i", in.getPath(), "-vn", "-af", s(sound, "filter"))) {
                    return fail(1, "变声失败");
                }
                return top(ChangeSoundResponse.class, obj("mp3url", serve(out)));
            }
            case "/v2app/peiyin/watermarkapp": {
                Matcher m = Pattern.compile("https?://[^\\s\"'<>]+").matcher(s(p, "mp4url"));
                File in = m.find() ? local(m.group()) : null;
                File out = newFile(".mp4");
                if (in == null || !(ffmpeg(out, "-i", in.getPath(), "-vf", "delogo=x=4:y=4:w=48:h=24", "-c:a", "copy")
                        || ffmpeg(out, "-i", in.getPath(), "-c", "copy"))) {
                    return top(VideoWatermarkResponse.class, obj("msg", "链接无法解析"));
                }
                return top(VideoWatermarkResponse.class, obj("msg", "成功",
                        "body", obj("title", "视频" + out.getName().replace(".mp4", ""), "video_url", serve(out))));
            }

            // -- content checks, sensitive-word reports
            case "/v2app/security/green/textv2":
                return ok(TextExamineResponse.class, check(s(p, "text")));
            case "/v2app/feedback/examinetext":
                return base(TextExamineResponse.class, check(s(p, "text")));
            case "/v2app/security/green/image":
                return ok(PicExamineResponse.class, check(nameOf(s(p, "imgUrl"))));
            case "/v2app/feedback/picexamine":
                return base(PicExamineResponse.class, check(nameOf(s(p, "imgUrl"))));
            case "/v2app/security/green/video": {
                String asyncId = id("A");
                asyncChecks.put(asyncId, s(check(nameOf(s(p, "videoUrl"))), "suggestion"));
                return ok(String.class, asyncId);
            }
            case "/v2app/peiyin/asyncProcess/selectProcess": {
                String suggestion = asyncChecks.get(s(p, "asyncId"));
                return suggestion == null ? fail(1, "任务不存在") : ok(AsyncProcessResponse.class,
                        obj("processState", "2", "extdata", gson.toJson(obj("suggestion", suggestion))));
            }
            case "/v2app/peiyin/crtsensitive":
                add("sensitive", owned(obj("beforetext", s(p, "beforetext"), "list", p.get("list"), "ctime", now()), p));
                return ok(Object.class, obj());
            case "/v2app/feedback/checksensitive":
                add("sensitive", owned(obj("beforetext", s(p, "beforetext"), "list", s(p, "sensitiveListRequest"), "ctime", now()), p));
                return base(Object.class, obj());

            // -- reports, feedback, customer service
            case "/v2app/coil/qryreportlist":
                return base(listOf(ReportResponse.class), reportTags(p));
            case "/v2app/coil/crtreport":
            case "/v2app/coil/reportquestion": {
                JsonObject report = owned(obj("ctime", now()), p);
                for (String key : new String[]{"wkid", "btagid", "stagids", "phone", "desp", "tpurls", "reporttype"}) {
                    report.addProperty(key, s(p, key));
                }
                add("reports", report);
                if (path.endsWith("reportquestion")) return base(Object.class, obj());
                JsonObject tag = find(reportTags(p), "btagid", s(p, "btagid"));
                return ok(ReportResponse.class, tag == null ? obj() : tag);
            }
            case "/v2base/common/addsuggest": {
                JsonObject feedback = owned(obj("ctime", now()), p);
                for (String key : new String[]{"category", "content", "phone", "imgurl1", "imgurl2", "imgurl3"}) {
                    feedback.addProperty(key, s(p, key));
                }
                add("feedback", feedback);
                return top(PublicResponse.class, obj());
            }
            case "/v2app/peiyin/customerservice": {
                JsonObject service = data.getAsJsonObject("service");
                JsonObject problems = service.getAsJsonObject("problems");
                List<JsonObject> answer = new ArrayList<>();
                if ("1".equals(s(p, "type"))) {
                    add("service", owned(obj("message", s(p, "message"), "ctime", now()), p));
                    // A question asking for a person gets the contact card {"qyid","kfurl"} that opens the service screen.
                    String text = problems.has(s(p, "message")) ? s(problems, s(p, "message")) : s(p, "message").matches(s(service, "person"))
                            ? gson.toJson(service.get("contact")) : s(service, "other");
                    answer.add(obj("type", "text", "msgText", text, "msgImage", ""));
                } else {
                    answer.add(obj("type", "text", "msgText", s(service, "hello"), "msgImage", ""));
                    answer.add(obj("type", "problemList", "msgText", "", "msgImage", "", "msgProblemList", problems.keySet()));
                }
                return ok(listOf(ServiceMessageBean.class), answer);
            }
        }
        return fail(1, "未知接口 " + path);
    }

    JsonElement syncTts(JsonObject p) throws Exception {
        String text = s(p, "text");
        if (text.trim().isEmpty()) return fail(1, "文本不能为空");
        // A super member's synthesis is paid from the character balance (txtnum).
        JsonObject user = user(p);
        boolean svip = user != null && "1".equals(s(user, "isvalidsvip"));
        if (svip && text.length() > num(s(user, "txtnum"))) return fail(1701, "字符余额不足");
        JsonObject speaker = null;
        for (JsonElement category : data.getAsJsonArray("speakers")) {
            JsonObject found = find(list(category.getAsJsonObject().getAsJsonArray("zhuboList")), "zbid", s(p, "zbid"));
            if (found != null) speaker = found;
        }
        // The voice is a tone whose length grows with the text: a quarter second a character, at least one second at speed 0.
        // Speed and pitch (-100..100) divide its length and raise its tone by 2^(value/100); volume (0..100) is its level.
        double length = Math.max(1, (text.length() + 3) / 4) / Math.pow(2, num(s(p, "speed")) / 100);
        int seconds = (int) Math.max(1, Math.round(length));
        File out = newFile(".mp3");
        int frequency = (int) ((300 + Math.abs(s(p, "zbid").hashCode()) % 500) * Math.pow(2, num(s(p, "pitch")) / 100));
        if (!ffmpeg(out, "-f", "lavfi", "-i", "sine=frequency=" + frequency + ":duration=" + String.format(Locale.ROOT, "%.2f", length), "-af", "volume=" + num(s(p, "volume")) / 100,
                "-ac", "1", "-b:a", "48k")) {
            return fail(1, "合成失败");
        }
        if (svip) user.addProperty("txtnum", "" + ((long) num(s(user, "txtnum")) - text.length()));
        String audio = serve(out);
        String wkid = id("W");
        add("works", owned(obj("id", wkid.substring(1), "wkid", wkid, "wkname", text.length() > 10 ? text.substring(0, 10) : text,
                "wktype", "1", "voicetext", text, "headpath", speaker == null ? "" : s(speaker, "zbcover"),
                "voiceauthor", speaker == null ? "" : s(speaker, "speakername"), "speakercode", speaker == null ? "" : s(speaker, "speakercode"),
                "speechrate", s(p, "speed"), "intonation", s(p, "pitch"), "bgname", "", "bgmusic", "", "musicpath", audio,
                "textvolume", "1.0", "bgvolume", "0.6", "textdelaytime", "0", "bgdelaytime", "0",
                "shareurl", url + "/static/share_" + wkid + ".mp3", "crgstatus", "0", "mp4url", "", "txtnum", "" + text.length(),
                "audioutime", "" + seconds, "ctime", System.currentTimeMillis()), p));
        return ok(SyncTtsResponse.class, obj("audiourl", audio, "ttstime", seconds));
    }

    /** status "0" deletes the works named by wkid / wkids (comma separated); otherwise a non-empty wkname renames them. */
    void updateWorks(String table, JsonObject p) {
        List<String> ids = new ArrayList<>(Arrays.asList(s(p, "wkids").split(",")));
        ids.add(s(p, "wkid"));
        for (JsonObject work : mine(table, p)) {
            if (!ids.contains(s(work, "wkid"))) continue;
            if ("0".equals(s(p, "status"))) tables.get(table).remove(work);
            else if (!s(p, "wkname").isEmpty()) work.addProperty("wkname", s(p, "wkname"));
        }
    }

    JsonObject order(JsonObject p, JsonObject user) {
        JsonObject order = owned(obj("crgid", id("C"), "status", "0", "ctime", now()), p);
        for (String key : new String[]{"paytype", "rmb", "jb", "orderid", "ordername", "ordertype", "viptype", "sviptype", "extdata"}) {
            order.addProperty(key, s(p, key));
        }
        boolean svip = s(p, "viptype").isEmpty();
        if (!svip || !s(p, "sviptype").isEmpty()) {
            // VIP price from the list, less the user's coupons named in extdata {"yhqid": "id1,id2"}.
            JsonObject price = find(list(data.getAsJsonArray(svip ? "jbsviplist" : "jbviplist")), "viptype", s(p, svip ? "sviptype" : "viptype"));
            double rmb = price == null ? 0 : num(s(price, "rmb"));
            for (JsonObject coupon : couponsOf(order)) rmb -= num(s(coupon, "rmb"));
            order.addProperty("rmb", String.format(Locale.ROOT, "%.2f", Math.max(0.01, rmb)));
            order.addProperty("ordername", svip ? "开通超级会员" : "开通会员");
        }
        return order;
    }

    void paid(JsonObject order) {
        order.addProperty("status", "1");
        order.addProperty("paytime", now());
        JsonObject user = find(tables.get("users"), "uid", s(order, "uid"));
        if (user != null) {
            if ("1".equals(s(order, "ordertype")) && !"0".equals(s(order, "paytype"))) gold(user, num(s(order, "jb")), "1", "购买金币");
            JsonObject ext = json(s(order, "extdata"));
            if ("7".equals(s(order, "ordertype")) && ext != null) {
                user.addProperty("txtnum", "" + ((long) num(s(user, "txtnum")) + (long) num(s(ext, "zfnum"))));
            }
            if (!s(order, "viptype").isEmpty()) vip(user, s(order, "viptype"), false);
            if (!s(order, "sviptype").isEmpty()) vip(user, s(order, "sviptype"), true);
            for (JsonObject coupon : couponsOf(order)) coupon.addProperty("status", "2");
        }
        for (String table : new String[]{"works", "liveworks"}) {
            for (JsonObject work : where(tables.get(table), "wkid", s(order, "orderid"))) work.addProperty("crgstatus", "1");
        }
    }

    List<JsonObject> couponsOf(JsonObject order) {
        JsonObject ext = json(s(order, "extdata"));
        List<String> ids = Arrays.asList((ext == null ? "" : s(ext, "yhqid")).split(","));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject coupon : where(tables.get("coupons"), "uid", s(order, "uid"))) {
            if (ids.contains(s(coupon, "yhqid")) && "1".equals(s(coupon, "status"))) list.add(coupon);
        }
        return list;
    }

    List<JsonObject> unclaimedCoupons(JsonObject p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject coupon : list(data.getAsJsonArray("coupons"))) {
            if (find(mine("coupons", p), "yhqid", s(coupon, "yhqid")) == null) list.add(coupon.deepCopy());
        }
        return list;
    }

    void vip(JsonObject user, String type, boolean svip) {
        String prefix = svip ? "svip" : "vip";
        JsonElement days = data.getAsJsonObject("vipdays").get(type);
        String until = s(user, prefix + "time");
        boolean running = "1".equals(s(user, "isvalid" + prefix)) && until.compareTo(now()) > 0;
        long from = running ? parseTime(until) : System.currentTimeMillis();
        // A new super member starts with the character balance of data.json.
        if (svip && !running) user.addProperty("txtnum", "" + ((long) num(s(user, "txtnum")) + data.get("sviptxtnum").getAsLong()));
        user.addProperty(prefix + "type", type);
        user.addProperty(prefix + "time", time(from + TimeUnit.DAYS.toMillis(days == null ? 31 : days.getAsLong())));
        user.addProperty("isvalid" + prefix, "1");
    }

    void gold(JsonObject user, double change, String changtype, String desp) {
        user.addProperty("jb", String.format(Locale.ROOT, "%.2f", num(s(user, "jb")) + change));
        add("goldrecords", obj("uid", s(user, "uid"), "did", s(user, "did"), "desp", desp, "changtype", changtype,
                "changnum", String.format(Locale.ROOT, "%.2f", Math.abs(change)), "ctime", System.currentTimeMillis(), "opercodefrom", changtype));
    }

    JsonObject newUser(String phone) {
        String uid = id("U");
        JsonObject user = obj("id", uid.substring(1), "uid", uid, "did", "", "phone", phone, "nickname", "用户" + phone.substring(7),
                "avatar", url + "/static/avatar.png", "ctime", now(), "wechatopenid", "", "alipayunqid", "", "jb", "0.00",
                "viptype", "0", "viptime", "", "isvalidvip", "0", "sviptype", "0", "sviptime", "", "isvalidsvip", "0", "txtnum", "0");
        add("users", user);
        return user;
    }

    /** The signed-in user of a request (uid), with VIP states that have run out turned off. */
    JsonObject user(JsonObject p) {
        JsonObject user = s(p, "uid").isEmpty() ? null : find(tables.get("users"), "uid", s(p, "uid"));
        if (user != null) {
            for (String prefix : new String[]{"vip", "svip"}) {
                if (!s(user, prefix + "time").isEmpty() && s(user, prefix + "time").compareTo(now()) < 0) user.addProperty("isvalid" + prefix, "0");
            }
        }
        return user;
    }

    JsonObject userByKey(String key) {
        JsonObject user = find(tables.get("users"), "uid", key);
        return user != null ? user : find(tables.get("users"), "phone", key);
    }

    /** Rows belong to the signed-in user, or to the device while nobody is signed in. */
    JsonObject owned(JsonObject row, JsonObject p) {
        row.addProperty("uid", user(p) == null ? "" : s(p, "uid"));
        row.addProperty("did", s(p, "did"));
        return row;
    }

    List<JsonObject> mine(String table, JsonObject p) {
        List<JsonObject> list = new ArrayList<>();
        boolean signedIn = user(p) != null;
        for (JsonObject row : tables.get(table)) {
            if (signedIn ? s(row, "uid").equals(s(p, "uid")) : s(row, "uid").isEmpty() && s(row, "did").equals(s(p, "did"))) list.add(row);
        }
        return list;
    }

    List<JsonObject> reportTags(JsonObject p) {
        List<JsonObject> tags = new ArrayList<>();
        for (JsonObject tag : list(data.getAsJsonArray("reporttags"))) {
            JsonObject copy = tag.deepCopy();
            copy.addProperty("submited", find(mine("reports", p), "btagid", s(tag, "btagid")) != null);
            tags.add(copy);
        }
        return tags;
    }

    /** Text check against the word list: suggestion "pass" or "block", with the words found. */
    JsonObject check(String text) {
        List<String> found = new ArrayList<>();
        for (JsonElement word : data.getAsJsonArray("words")) {
            if (text.contains(word.getAsString())) found.add(word.getAsString());
        }
        return obj("suggestion", found.isEmpty() ? "pass" : "block", "keywordlist", found);
    }

    /** A served file's URL and the name it was uploaded under, for the picture and video checks. */
    String nameOf(String fileUrl) {
        JsonObject upload = find(tables.get("uploads"), "url", fileUrl);
        return fileUrl + " " + (upload == null ? "" : s(upload, "name"));
    }

    // ---------------------------------------------------------------- files and ffmpeg

    String serve(File file) {
        files.put("/files/" + file.getName(), file);
        return url + "/files/" + file.getName();
    }

    File newFile(String ext) {
        return new File(dir, id("F") + ext);
    }

    static String ext(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 || dot < name.lastIndexOf('/') ? "" : name.substring(dot).toLowerCase().replaceAll("[^.a-z0-9]", "");
    }

    /** A served file; /static/<name> media of the lists are made on first use (tone, colour picture, test video or APK). */
    File fileFor(String path) throws Exception {
        File file = files.get(path);
        if (file != null || !path.matches("/static/[\\w.-]+")) return file;
        synchronized (files) {
            file = new File(dir, "static_" + path.substring(8));
            String ext = ext(path);
            int hash = Math.abs(path.hashCode());
            boolean made = file.exists() || (ext.matches("\\.(png|jpg|jpeg)")
                    ? ffmpeg(file, "-f", "lavfi", "-i", String.format(Locale.ROOT, "color=c=0x%06x:s=96x96", hash % 0xffffff), "-frames:v", "1")
                    : ext.equals(".mp4")
                    ? ffmpeg(file, "-f", "lavfi", "-i", "testsrc=duration=3:size=320x240:rate=15", "-f", "lavfi", "-i", "sine=duration=3",
                    "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest")
                    : ext.equals(".apk") ? apk(file)
                    : ffmpeg(file, "-f", "lavfi", "-i", "sine=frequency=" + (220 + hash % 660) + ":duration=5", "-ac", "1", "-b:a", "48k"));
            if (!made) return null;
            files.put(path, file);
            return file;
        }
    }

    /** The latest version's APK: a package of the app's name and that version, made by aapt, unsigned. */
    boolean apk(File out) throws Exception {
        String name = s(data.getAsJsonObject("upgrade"), "versionname");
        File manifest = new File(Files.createTempDirectory(dir.toPath(), "apk").toFile(), "AndroidManifest.xml");
        Files.write(manifest.toPath(), ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"com.android.yl.audio.weipeiyin\" "
                + "android:versionCode=\"" + Integer.parseInt(ver(name)) + "\" android:versionName=\"" + name + "\"/>").getBytes(UTF8));
        return run(Arrays.asList("aapt", "package", "-f", "-M", manifest.getPath(),
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", out.getPath()));
    }

    /** The local file behind a URL: one this server serves, or else a copy fetched over HTTP. */
    File local(String link) {
        try {
            if (link.startsWith(url + "/")) return fileFor(new URL(link).getPath());
            HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            File file = newFile(ext(new URL(link).getPath()));
            try (InputStream in = connection.getInputStream()) {
                Files.write(file.toPath(), readAll(in));
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    /** A new image code for the key (the phone), remembered for getsmscode: the raw bytes of a PNG with it drawn in. */
    synchronized byte[] imgCodePng(String key) throws IOException {
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        imgCodes.put(key, code);
        System.setProperty("java.awt.headless", "true");
        BufferedImage image = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 48);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 30));
        g.drawString(code, 24, 36);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    static boolean ffmpeg(File out, String... args) {
        List<String> command = new ArrayList<>(Arrays.asList(FFMPEG, "-y", "-loglevel", "error", "-nostdin"));
        command.addAll(Arrays.asList(args));
        command.add(out.getPath());
        return run(command) && out.length() > 0;
    }

    /** Runs the program to its end (two minutes at most); true when it exits with 0. */
    static boolean run(List<String> command) {
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            readAll(process.getInputStream());
            return process.waitFor(120, TimeUnit.SECONDS) && process.exitValue() == 0;
        } catch (Exception e) {
            return false;
        }
    }

    // ---------------------------------------------------------------- JSON, beans, small helpers

    /** rc 0 with the model, shaped through ResultV2<model> (the app's beans). */
    JsonElement ok(Type model, Object value) {
        return shape(TypeToken.getParameterized(ResultV2.class, model).getType(), obj("rc", 0, "rd", "成功", "model", value));
    }

    /** rc "0" with the model, shaped through BaseResponse<model> (the app.feedback stack). */
    JsonElement base(Type model, Object value) {
        return shape(TypeToken.getParameterized(BaseResponse.class, model).getType(), obj("rc", 0, "rd", "成功", "model", value));
    }

    /** rc 0 with the model, shaped through a response bean that carries rc itself. */
    JsonElement top(Type response, Object value) {
        return shape(response, obj("rc", 0, "rd", "成功", "model", value));
    }

    JsonElement shape(Type type, JsonElement json) {
        return gson.toJsonTree(gson.fromJson(json, type), type);
    }

    JsonObject fail(int rc, String rd) {
        return obj("rc", rc, "rd", rd);
    }

    static Type listOf(Type type) {
        return TypeToken.getParameterized(List.class, type).getType();
    }

    JsonObject obj(Object... keyValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object value = keyValues[i + 1];
            object.add((String) keyValues[i], value instanceof JsonElement ? (JsonElement) value : gson.toJsonTree(value));
        }
        return object;
    }

    JsonObject page(List<JsonObject> rows, JsonObject p) {
        int page = Math.max(1, n(p, "page", 1));
        int size = Math.max(1, n(p, "rows", 10));
        List<JsonObject> newestFirst = reversed(rows);
        int from = Math.min(newestFirst.size(), (page - 1) * size);
        int to = Math.min(newestFirst.size(), from + size);
        return obj("lastPage", to >= newestFirst.size(), "list", newestFirst.subList(from, to));
    }

    void add(String table, JsonObject row) {
        tables.get(table).add(row);
    }

    static JsonObject find(List<JsonObject> rows, String key, String value) {
        List<JsonObject> found = where(rows, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    static List<JsonObject> where(List<JsonObject> rows, String key, String value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : rows) {
            if (!value.isEmpty() && value.equals(s(row, key))) list.add(row);
        }
        return list;
    }

    static List<JsonObject> list(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (Iterator<JsonElement> it = array.iterator(); it.hasNext(); ) list.add(it.next().getAsJsonObject());
        return list;
    }

    static List<JsonObject> reversed(List<JsonObject> rows) {
        List<JsonObject> list = new ArrayList<>(rows);
        Collections.reverse(list);
        return list;
    }

    static String s(JsonObject object, String key) {
        JsonElement e = object == null ? null : object.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int n(JsonObject object, String key, int otherwise) {
        try {
            return object.get(key).getAsInt();
        } catch (Exception e) {
            return otherwise;
        }
    }

    static double num(String text) {
        try {
            return Double.parseDouble(text);
        } catch (Exception e) {
            return 0;
        }
    }

    static JsonObject json(String text) {
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (Exception e) {
            return null;
        }
    }

    /** A version name "1.2.3" as the app sends it: "010203". */
    static String ver(String name) {
        String[] parts = name.split("\\.");
        return String.format(Locale.ROOT, "%02d%02d%02d", Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    String id(String prefix) {
        return prefix + seq.incrementAndGet();
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    static long parseTime(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(text).getTime();
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }

    static String dec(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
