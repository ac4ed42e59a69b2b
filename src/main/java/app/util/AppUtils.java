/*
 * Static helpers that read account and membership state from SharedPrefs through
 * BaseApplication.appContext, check runtime permissions, format durations and timestamps, look up
 * a price tier from the cached app configuration, and wrap small platform calls such as clipboard,
 * keyboard, toast and file writes. The stored keys tie the methods together: clearUserData blanks
 * "userId" and "userrich", after which isLoggedIn, isUserRich and isValidVip all return false.
 * handleLoginResultCode performs that reset before opening LoginActivity. The class has no fields,
 * so calls can come in any order.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.android.yl.audio.weipeiyin.activity.LoginActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.ChargesListBean;
import com.android.yl.audio.weipeiyin.bean.v2model.AppBootupResponse2;
import com.android.yl.audio.weipeiyin.bean.v2model.LoginWechatResponse;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AppUtils {

    /**
     * Only the exact stored string "1" counts as true; an empty value or any other text gives
     * false.
     */
    public static boolean isAtWill() {
        String isatwill_ = SharedPrefs.getString2(BaseApplication.appContext, "isatwill", "");

        if (!TextUtils.isEmpty(isatwill_))
            return "1".equals(isatwill_) ? true : false;
        else
            return false;
    }

    /**
     * Same rule as isAtWill, applied to the "isforcevip" key.
     */
    public static boolean isForceVip() {
        String isforcevip_ = SharedPrefs.getString2(BaseApplication.appContext, "isforcevip", "");

        if (!TextUtils.isEmpty(isforcevip_))
            return "1".equals(isforcevip_) ? true : false;
        else
            return false;
    }

    /**
     * Parses the JSON stored under "userrich" into a UserrichBean and is true only when its
     * isvalidsvip field is exactly "1"; an empty preference or a null parse result gives false.
     */
    public static boolean isUserRich() {
        String userrich_ = SharedPrefs.getString2(BaseApplication.appContext, "userrich", "");

        if (!TextUtils.isEmpty(userrich_)) {
            LoginWechatResponse.UserrichBean userrichBean_ = (LoginWechatResponse.UserrichBean) SharedHelpers.fromJson(userrich_, LoginWechatResponse.UserrichBean.class);
            return userrichBean_ != null && "1".equals(userrichBean_.getIsvalidsvip()) ? true : false;
        } else
            return false;
    }

    /**
     * Reads the same "userrich" JSON as isUserRich but checks the isvalidvip field instead, so the
     * two flags can differ for one user.
     */
    public static boolean isValidVip() {
        String userrich_ = SharedPrefs.getString2(BaseApplication.appContext, "userrich", "");

        if (!TextUtils.isEmpty(userrich_)) {
            LoginWechatResponse.UserrichBean userrichBean_ = (LoginWechatResponse.UserrichBean) SharedHelpers.fromJson(userrich_, LoginWechatResponse.UserrichBean.class);
            return userrichBean_ != null && "1".equals(userrichBean_.getIsvalidvip()) ? true : false;
        } else
            return false;
    }

    /**
     * Asks the PackageManager about this app's own package name rather than using
     * checkSelfPermission, and returns true only when both read and write external storage are
     * granted.
     */
    public static boolean hasExternalStoragePermission(Context context_) {
        PackageManager pkgMgr_ = context_.getPackageManager();
        boolean READ_EXTERNAL_STORAGE = true
                , WRITE_EXTERNAL_STORAGE = true;

        READ_EXTERNAL_STORAGE = (pkgMgr_.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, DeviceUtil.getPackageName(context_)) == PackageManager.PERMISSION_GRANTED);
        WRITE_EXTERNAL_STORAGE = (pkgMgr_.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, DeviceUtil.getPackageName(context_)) == PackageManager.PERMISSION_GRANTED);

        return !READ_EXTERNAL_STORAGE
                || !WRITE_EXTERNAL_STORAGE
                ? false : true;
    }

    public static boolean hasMediaPermission(Context context_) {
        DeviceUtil.init();

        // On API 33 and later, access is split into three media read permissions, and all three
        // must be granted; older versions need both read and write external storage. A result of 0
        // equals PackageManager.PERMISSION_GRANTED.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            boolean READ_MEDIA_IMAGES = true
                    , READ_MEDIA_AUDIO = true
                    , READ_MEDIA_VIDEO = true;

            READ_MEDIA_IMAGES = ContextCompat.checkSelfPermission(context_, Manifest.permission.READ_MEDIA_IMAGES) == 0;
            READ_MEDIA_AUDIO = ContextCompat.checkSelfPermission(context_, Manifest.permission.READ_MEDIA_AUDIO) == 0;
            READ_MEDIA_VIDEO = ContextCompat.checkSelfPermission(context_, Manifest.permission.READ_MEDIA_VIDEO) == 0;

            return
                    !READ_MEDIA_IMAGES
                            || !READ_MEDIA_AUDIO
                            || !READ_MEDIA_VIDEO
                            ? false : true;
        } else {
            boolean READ_EXTERNAL_STORAGE = true
                    , WRITE_EXTERNAL_STORAGE = true;

            READ_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(context_, Manifest.permission.READ_EXTERNAL_STORAGE) == 0;
            WRITE_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(context_, Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0;

            return
                    !READ_EXTERNAL_STORAGE
                            || !WRITE_EXTERNAL_STORAGE
                            ? false : true;
        }
    }

    /**
     * Blanks the four account keys rather than removing them; the readers treat an empty string as
     * absent, so the login and membership checks return false afterwards.
     */
    public static void clearUserData() {
        SharedPrefs.putString2(BaseApplication.appContext, "userId", "");
        SharedPrefs.putString2(BaseApplication.appContext, "userinfo", "");
        SharedPrefs.putString2(BaseApplication.appContext, "userrich", "");
        SharedPrefs.putString2(BaseApplication.appContext, "loginSourceType", "");
    }

    public static boolean copyToClipboard(Context context_, String clipText) {
        try {
            ClipboardManager clipboard_ = (ClipboardManager) context_.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", clipText);
            // A null clipboard service skips the copy but still reaches return true; only a thrown
            // exception gives false.
            if (clipboard_ != null)
                clipboard_.setPrimaryClip(clip);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Formats in the default time zone with no separators, so 09:05:07 local time becomes
     * "090507", and the same timestamp can give different digits in other zones.
     */
    public static String formatTimeHHmmss(long timestamp) {
        String mTime = "";

        Date mDate_ = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat("HHmmss");
        mTime = sdf.format(mDate_);

        return mTime;
    }

    /**
     * Returns the length in milliseconds, or 0 when the source cannot be opened or prepared. The
     * player is released in finally on every path.
     */
    public static int getAudioDuration(String url_) {
        int length_ = 0;
        MediaPlayer mediaPlayer = null;

        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url_);
            // prepare() is synchronous, so this call blocks the calling thread until the source
            // has been read.
            mediaPlayer.prepare();
            length_ = mediaPlayer.getDuration();

            mediaPlayer.stop();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mediaPlayer != null)
                mediaPlayer.release();
        }

        return length_;
    }

    /**
     * 将时间转换成分秒格式（MM:SS）
     *
     * @param duration 毫秒数
     */
    public static String formatMinuteSecond(int duration) {
        // Integer division drops the leftover milliseconds, and minutes are not capped at 59. For
        // example, 125000 ms gives 125 s and 2 min, shown as "02:05", while 6000000 ms gives
        // "100:00".
        int second_ = duration / 1000;
        int minute_ = second_ / 60;

        StringBuilder sb = new StringBuilder();
        if (minute_ < 10) {
            sb.append("0");
            sb.append(minute_);
        } else {
            sb.append(minute_).append("");
        }
        String time = sb.toString();

        second_ = second_ % 60;
        time += ":";
        sb = new StringBuilder();
        if (second_ < 10) {
            sb.append("0");
            sb.append(second_);
        } else {
            sb.append(second_).append("");
        }
        time += sb.toString();

        return time;
    }

    public static String currentTimestampString() {
        String str = "";
        // Produces a 14-digit year-to-second stamp in the default time zone with no separators, so
        // stamps from one zone sort as strings in time order.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        str = simpleDateFormat.format(new Date(System.currentTimeMillis()));

        return str;
    }

    /**
     * 将时间转换成时分秒格式（HH:MM:SS）
     *
     * @param duration 毫秒数
     */
    public static String formatHourMinuteSecond(int duration) {
        // Each unit is derived from the unreduced one above it, and only minutes and seconds are
        // reduced modulo 60, so hours can exceed 23. For example, 3725000 ms gives 3725 s, 62 min
        // and 1 h, shown as "01:02:05".
        int second_ = duration / 1000;
        int minute_ = second_ / 60;
        int hour_ = minute_ / 60;

        StringBuilder sb = new StringBuilder();
        if (hour_ < 10) {
            sb.append("0");
            sb.append(hour_);
        } else {
            sb.append(hour_).append("");
        }
        String time = sb.toString();

        minute_ = minute_ % 60;
        time += ":";
        sb = new StringBuilder();
        if (minute_ < 10) {
            sb.append("0");
            sb.append(minute_);
        } else {
            sb.append(minute_).append("");
        }
        time += sb.toString();

        second_ = second_ % 60;
        time += ":";
        sb = new StringBuilder();
        if (second_ < 10) {
            sb.append("0");
            sb.append(second_);
        } else {
            sb.append(second_).append("");
        }
        time += sb.toString();

        return time;
    }

    public static String getPriceForDuration(int minute) {

        String rmb_ = "0";

        // Reads the boot configuration cached under "appconfig". A missing config or an empty
        // ttsjblist returns "0" before any tier parsing.
        AppBootupResponse2 appBootupResponse2_ = (AppBootupResponse2) SharedHelpers.fromJson(SharedPrefs.getString2(BaseApplication.appContext, "appconfig", "")
                , AppBootupResponse2.class);

        if (appBootupResponse2_ != null) {
            String ttsjblist_ = appBootupResponse2_.getTtsjblist();

            if (TextUtils.isEmpty(ttsjblist_))
                return "0";
        } else
            return "0";

        Gson gson_ = new Gson();
        ArrayList<ChargesListBean> chargesListBeans_ = gson_.fromJson(appBootupResponse2_.getTtsjblist(), new com.google.gson.reflect.TypeToken<ArrayList<ChargesListBean>>() {
        }.getType());

        if (chargesListBeans_.size() > 0) {
            for (ChargesListBean chargesListBean_ : chargesListBeans_) {
                // Bounds are inclusive and parsed with Integer.parseInt, so a non-numeric bound
                // throws NumberFormatException. The loop does not stop at a match, so the last
                // matching tier wins. For example, tiers 0-10 "1" and 11-30 "2" give "2" for 15
                // minutes; when nothing matches, the result stays "0".
                int mincharges_ = Integer.parseInt(chargesListBean_.getTxtmin());
                int maxcharges_ = Integer.parseInt(chargesListBean_.getTxtmax());

                if (minute >= mincharges_ && minute <= maxcharges_)
                    rmb_ = chargesListBean_.getRmb();
            }
        }

        return rmb_;
    }

    public static void hideKeyboard(Activity activity) {
        // 拿到InputMethodManager
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // 获取window上的view
        View view = activity.getWindow().peekDecorView();
        // peekDecorView returns null before the window's decor exists; without a view there is no
        // window token, so nothing is hidden.
        if (view != null) {
            // 从view所在窗口中隐藏输入法
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Copies in 2048-byte chunks, replacing any existing file. Both streams are closed in finally,
     * so the caller's input stream is closed on return whether or not the copy worked. Any
     * exception yields false and can leave a partly written file.
     */
    public static boolean saveStreamToFile(InputStream stream, String file) {
        byte[] buffer = new byte[2048];
        int readBytes = 0;
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(new File(file));
            while ((readBytes = stream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, readBytes);
            }
            fileOutputStream.flush();
            return true;
        } catch (Exception ex) {
            ex.getMessage();
            return false;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static boolean isOlderThan30Days(long timestamp) {
        long currentTimestamp = System.currentTimeMillis();
        // Whole days are counted by integer division, so the result is true only from 31 full
        // days. For example, 30 days and 23 hours gives 30 and false; a future timestamp gives a
        // negative count and false.
        long daysDifference = (currentTimestamp - timestamp) / (24 * 60 * 60 * 1000);
        return daysDifference > 30;
    }

    /**
     * Being logged in means only that "userId" is non-empty; the stored value is not checked
     * further.
     */
    public static boolean isLoggedIn() {
        String userid_ = SharedPrefs.getString2(BaseApplication.appContext, "userId", "");
        return !TextUtils.isEmpty(userid_) ? true : false;
    }

    public static boolean isPhoneNumber(String strPhone) {
        if (TextUtils.isEmpty(strPhone))
            return false;

        // Requires exactly 11 digits: a 1, then one of 3 to 9, then nine more digits.
        // String.matches anchors the whole string, so surrounding spaces fail the check.
        return strPhone.matches("[1][3456789]\\d{9}");
    }

    /**
     * Joins elements with commas using each element's string form: [a, b, c] gives "a,b,c", and a
     * null or empty list gives "".
     */
    public static String joinList(List data_) {
        StringBuilder text_ = new StringBuilder();

        if (data_ != null && data_.size() > 0) {
            for (int i = 0; i < data_.size(); i++) {
                if (i < data_.size() - 1)
                    text_.append(data_.get(i) + ",");
                else
                    text_.append(data_.get(i));
            }
        }

        return text_.toString();
    }

    public static void handleLoginResultCode(Context context_, int code_) {
        // Only codes 101, 102 and 103 clear the stored account and open LoginActivity with two
        // empty strings; any other code is ignored.
        if (code_ == 101
                || code_ == 102
                || code_ == 103) {

            AppUtils.clearUserData();
            LoginActivity.start(context_, "", "");
        }
    }

    public static String removeWhitespace(String str_) {

        if (str_ != null) {
            // The pattern can match empty text, but replacing empty matches with "" changes
            // nothing, so the net effect strips every whitespace character: " a b\n" becomes "ab".
            // A null input returns "" rather than null.
            Pattern pattern_ = Pattern.compile("\\s*|\t|\r|\n");
            Matcher matcher_ = pattern_.matcher(str_);

            return matcher_.replaceAll("");
        }

        return "";
    }

    public static void showToast(String str_) {
        Toast.makeText(BaseApplication.appContext, str_, Toast.LENGTH_SHORT).show();
    }
}
