/*
 * Fills the pay screen's order summary from a signed-work response: the work name, the character
 * count of its voice text, the voice author and the creation time. The model is stored on
 * PayActivity.signWorkResponse before the code is checked, so a failed response still replaces the
 * previous value, possibly with null.
 */
package app.listener;

import app.util.AppUtils;
import com.android.yl.audio.weipeiyin.activity.PayActivity;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.bean.v2model.SignWorkResponse;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class PaySignInfoConsumer implements io.reactivex.functions.Consumer {

    private final PayActivity activity;

    public PaySignInfoConsumer(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object r) throws Exception {
        ResultV2 result = (ResultV2) r;
        int code = result.getRc();
        activity.signWorkResponse = (SignWorkResponse) result.getModel();
        if (code == 0 && activity.signWorkResponse != null) {
            SignWorkResponse s = activity.signWorkResponse;

            s.getDid();
            //作品名称
            activity.worksName.setText(s.getWkname());
            //作品字数
            activity.worksLength.setText(s.getVoicetext().length() + "字");
            //配音老师
            activity.speakerName.setText(s.getVoiceauthor());

            // ctime is taken as epoch milliseconds and formatted in the device's default time
            // zone. For example, 0 becomes 1970-01-01 08:00:00 under UTC+8.
            long createTime = s.getCtime();
            Date d = new Date();
            d.setTime(createTime);
            SimpleDateFormat venueSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            //创建时间
            activity.orderTime.setText(venueSdf.format(d));
        } else {
            AppUtils.showToast("查询失败，请稍后再试");
        }
    }
}
