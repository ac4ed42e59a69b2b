/*
 * Handles the live-speaker detail response. When rc is "0", the model is stored on
 * LiveSpeakerDetailActivity and used to fill the header, stats, three price tiers and online
 * indicator. If soundinfo is present, it is parsed into example items for a vertical RecyclerView,
 * the model is kept as JSON in speakerName, and an analytics event is logged. A failed response
 * clears speakerModel and leaves the views as they were.
 */
package app.listener;

import app.util.Maps;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.functions.Consumer;
import app.util.AppHelper;

import com.android.yl.audio.weipeiyin.activity.LiveSpeakerDetailActivity;
import com.android.yl.audio.weipeiyin.adapter.LiveExampleRecycleAdapter;
import com.android.yl.audio.weipeiyin.bean.v2model.LiveSpeakerDetailResponse;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public final class LiveSpeakerDetailConsumer implements Consumer {

    public final LiveSpeakerDetailActivity activity;

    public LiveSpeakerDetailConsumer(LiveSpeakerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        LiveSpeakerDetailResponse liveSpeakerDetailResponse = (LiveSpeakerDetailResponse) obj;
        String rc = liveSpeakerDetailResponse.getRc();
        LiveSpeakerDetailResponse.ModelBean model = liveSpeakerDetailResponse.getModel();
        // Both a "0" rc and a non-null model are required; anything else sets speakerModel to
        // null, which skips all rendering below.
        if ("0".equals(rc) && model != null) {
            this.activity.speakerModel = model;
        } else {
            this.activity.speakerModel = null;
        }
        LiveSpeakerDetailActivity context = this.activity;
        LiveSpeakerDetailResponse.ModelBean modelBean = context.speakerModel;
        if (modelBean != null) {
            // The cover goes into imgHead through Glide, center-cropped and then circle-cropped.
            // The same drawable serves as placeholder and error image, and DiskCacheStrategy.ALL
            // caches both the source and the transformed result.
            modelBean.toString();
            ((com.bumptech.glide.RequestBuilder) app.util.SharedHelpers.circleCrop((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(context.speakerModel.getCover()).centerCrop().placeholder(2131165411).error(2131165411)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(context.imgHead);
            context.tvName.setText(context.speakerModel.getSpeakername());
            context.tvType.setText(context.speakerModel.getFittype());
            context.tvHot.setText(context.speakerModel.getHot());
            context.tvScore.setText(context.speakerModel.getScore());
            context.tvSales.setText(context.speakerModel.getMusicnum());
            context.tvInfo.setText(context.speakerModel.getDesp());
            // price must parse as an int, or NumberFormatException escapes accept. The tiers are
            // 1x, 2x and 3x the price, so a price of "15" shows 15元, 30元 and 45元.
            int parseInt = Integer.parseInt(context.speakerModel.getPrice());
            context.tvPrice1.setText(parseInt + "元");
            context.tvPrice2.setText((parseInt * 2) + "元");
            context.tvPrice3.setText((parseInt * 3) + "元");
            // speakerType comes from the activity rather than the response, and is wrapped in
            // full-width brackets.
            context.tvSpeakerType.setText("（" + context.speakerType + "）");

            // Only an isonline of "1" gets the online drawable; any other value, including null,
            // gets the other one.
            if ("1".equals(context.speakerModel.getIsonline())) {
                com.bumptech.glide.Glide.with(context).load(2131165517).into(context.imgOnlineState);
            } else {
                com.bumptech.glide.Glide.with(context).load(2131165512).into(context.imgOnlineState);
            }
            String soundinfo = context.speakerModel.getSoundinfo();
            // Without soundinfo, the example list, speakerName and the analytics event are all
            // skipped.
            if (soundinfo != null) {
                // The target list type comes from LiveExampleListType's getType(), which tells
                // Gson what list to build from the JSON.
                context.exampleMusics = (List) new Gson().fromJson(soundinfo, new LiveExampleListType().getType());
                context.recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
                context.exampleAdapter = new LiveExampleRecycleAdapter(context, context.exampleMusics);
                context.recyclerView.setAdapter(context.exampleAdapter);
                context.exampleAdapter.activity = context;
                context.speakerName = new Gson().toJson(context.speakerModel);
                // The event carries the speaker's name and id under the keys anchorName and
                // anchorCode.
                HashMap i = Maps.of("anchorName", context.speakerModel.getSpeakername(), "anchorCode", context.speakerModel.getSpeakerid());
                MobclickAgent.onEventObject(AppHelper.application, "anchor_detail_page", i);
            }
        }
    }

}
