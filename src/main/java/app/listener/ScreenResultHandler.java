/*
 * Dispatches results for four screens through one class. accept handles RxJava values: id 3 is an
 * error on ReportActivity, id 5 is a text check on MakeFragment, and any other id is a notice on
 * MineFragment. onChanged serves LiveData and always treats target as ReportListActivity. Both
 * paths cast target and obj without checks, so a mismatched id, target or value type throws
 * ClassCastException. The text check path also keeps a running counter in shared preferences and
 * may start a sensitive word report through ApiClient.
 */
package app.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.android.yl.audio.weipeiyin.activity.ReportActivity;
import com.android.yl.audio.weipeiyin.activity.ReportListActivity;
import com.android.yl.audio.weipeiyin.bean.ReportResponse;
import com.android.yl.audio.weipeiyin.bean.ReportSensitiveRequest;
import com.android.yl.audio.weipeiyin.bean.TextExamineResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.NoticeInfoResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.fragment.MakeFragment;
import com.android.yl.audio.weipeiyin.fragment.MineFragment;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.dialog.MessageDialog;
import app.listener.ReportDispatcher;
import app.listener.ResultDispatcher;
import app.util.AppUtils;
import app.util.SharedPrefs;
import io.reactivex.functions.Consumer;

/**
 * Result handlers of several screens, chosen by id: 3 the text check error of ReportActivity,
 * 4 the report list of ReportListActivity, 5 the text check result of MakeFragment, 6 the notice
 * of MineFragment. target must match the id.
 */
public final class ScreenResultHandler implements Consumer, Observer {
    public final Object target;
    public final int id;

    public ScreenResultHandler(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // Id 4 has no case here: it would fall to default and be cast to MineFragment, so its
        // results come through onChanged.
        switch (id) {
            case 3: {
                ReportActivity activity = (ReportActivity) target;
                ((Throwable) obj).printStackTrace();
                activity.dismissProgress();
                return;
            }
            case 5:
                onMakeTextExamined((MakeFragment) target, (ResultV2) obj);
                return;
            default:
                onMineNotice((MineFragment) target, (NoticeInfoResponse) obj);
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // The id is not checked; any target other than ReportListActivity throws.
        ReportListActivity activity = (ReportListActivity) target;
        activity.listAdapter.setNewData((List<ReportResponse>) obj);
    }

    /**
     * Counts every examined text; "pass" goes on to synthesis (a paid speaker needs a rich user),
     * anything else shows the sensitive text dialog and reports the flagged words.
     */
    private static void onMakeTextExamined(MakeFragment fragment, ResultV2 result) {
        fragment.dismissProgress();
        // A nonzero rc or a missing model shows the server's rd text and leaves the counter
        // unchanged.
        if (result.getRc() != 0 || result.getModel() == null) {
            AppUtils.showToast(result.getRd());
            return;
        }
        TextExamineResponse response = (TextExamineResponse) result.getModel();
        // The counter rises once per examined text, pass or not; a stored 4 becomes 5.
        int count = SharedPrefs.getInt2(fragment.getContext(), "txt_tts_sensitive_count") + 1;
        SharedPrefs.putInt2(fragment.getContext(), "txt_tts_sensitive_count", count);
        if ("pass".equals(response.getSuggestion())) {
            // Only play mode 1 with feature "1" needs a rich user; every other passing text is
            // synthesized at once.
            if (fragment.playMode == 1 && "1".equals(fragment.feature) && !AppUtils.isUserRich()) {
                fragment.showGoldSpeakerDialog();
            } else {
                fragment.synthesizeInput();
            }
            return;
        }
        new MessageDialog(fragment.requireActivity()).show();
        List<String> keywordList = response.getKeywordlist();
        // With a null or empty keyword list the dialog still shows but no report is sent; each
        // keyword goes out with "0" as its second field.
        if (keywordList != null && keywordList.size() > 0) {
            ArrayList<ReportSensitiveRequest> list = new ArrayList<>();
            for (String keyword : keywordList) {
                list.add(new ReportSensitiveRequest(keyword, "0"));
            }
            ApiClient.getInstance().reportSensitiveWords(fragment.inputText, list)
                    .subscribe(ReportDispatcher.reportResultConsumer, ResultDispatcher.errorLogConsumerA);
        }
    }

    /**
     * Shows the first notice in the marquee while the current time lies between its start and end.
     */
    private static void onMineNotice(MineFragment fragment, NoticeInfoResponse response) {
        List<NoticeInfoResponse.ModelBean> datas = response.getModel();
        // Only the first notice counts. Its text is set even when it is out of date, but the bar
        // is visible only strictly between starttime and endtime, so now equal to endtime hides
        // it. When rc is not "0" or the list is empty, visibility is left as it was.
        if ("0".equals(response.getRc()) && datas != null && datas.size() > 0) {
            fragment.marqueeText.setText(datas.get(0).getContent());
            long now = System.currentTimeMillis();
            if (now > datas.get(0).getStarttime() && now < datas.get(0).getEndtime()) {
                fragment.rlNotice.setVisibility(View.VISIBLE);
            } else {
                fragment.rlNotice.setVisibility(View.GONE);
            }
        }
    }
}
