/*
 * Fills the live-work detail screen from a query response. The charge status (workStatus) and
 * production status (initialStatus) decide the header image and text, whether a WeChat contact
 * dialog appears, the bottom button, and the pay area. The model also supplies the covers, text,
 * background music, prices and speaker, all written onto LiveWorksDetailActivity. updateVideoView
 * and updateTextView run last, after every field is set. A failure code or missing model only
 * shows a toast.
 */
package app.listener;

import android.text.TextUtils;
import android.view.View;

import app.callbacks.MultiResultHandler;
import app.dialog.ImagePreviewDialog;
import app.dialog.WeChatDialog;
import app.util.AppUtils;
import app.util.SharedPrefs;
import com.android.yl.audio.weipeiyin.activity.LiveWorksDetailActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.v2model.LiveSpeakerResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.QryLiveWorkResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.google.gson.Gson;

public final class LiveWorkQueryConsumer implements io.reactivex.functions.Consumer {
    private final LiveWorksDetailActivity activity;

    public LiveWorkQueryConsumer(LiveWorksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object r) throws Exception {
        ResultV2 result = (ResultV2) r;
        // The progress indicator is dismissed before the code is checked, so it closes on both
        // success and failure.
        activity.dismissProgress();

        int code = result.getRc();
        QryLiveWorkResponse model = (QryLiveWorkResponse) result.getModel();
        if (code == 0 && model != null) {
            activity.downloadUrl = model.getUrl1();
            //作品制作状态
            activity.initialStatus = model.getProcessstatus();
            //缴费状态
            activity.workStatus = model.getCrgstatus();

            // Unpaid states "0" and "2" take precedence over any production status. For example,
            // workStatus "2" with initialStatus "6" still shows the order-submitted header.
            // Otherwise initialStatus picks among accepted ("0", "1"), in progress ("2", "3", "5")
            // and finished ("4", "6"). Any other value leaves the header image and texts
            // unchanged.
            if ("0".equals(activity.workStatus) || "2".equals(activity.workStatus)) {
                activity.imgSatus.setBackgroundResource(2131165523);
                activity.textTitle1.setText("订单提交成功！");
                activity.textTitle2.setText("完成支付后，可不限次数导出使用");
            } else if ("1".equals(activity.initialStatus) || "0".equals(activity.initialStatus)) {
                activity.imgSatus.setBackgroundResource(2131165502);
                activity.textTitle1.setText("配音老师已接单！");
                activity.textTitle2.setText("请耐心等待...");
            } else if ("2".equals(activity.initialStatus) || "3".equals(activity.initialStatus)
                    || "5".equals(activity.initialStatus)) {
                activity.imgSatus.setBackgroundResource(2131165515);
                activity.textTitle1.setText("作品配音中！");
                activity.textTitle2.setText("配音老师正快马加鞭，作品即将完成");
            } else if ("6".equals(activity.initialStatus) || "4".equals(activity.initialStatus)) {
                activity.imgSatus.setBackgroundResource(2131165514);
                activity.textTitle1.setText("配音老师已完成作品！");
                activity.textTitle2.setText("请点击下方下载作品");
            }

            // 已提交支付的订单才弹出微信弹窗
            if (!"0".equals(activity.workStatus) && !"2".equals(activity.workStatus)) {
                // A zr_type of "qywx" shows the WeChatDialog with the stored account id and image,
                // and only when both are non-empty. Any other type shows the stored QR image
                // instead. An empty QR URL shows no dialog.
                String zrType = SharedPrefs.getString2(BaseApplication.appContext, "zr_type", "");
                if ("qywx".equals(zrType)) {
                    String wxId = SharedPrefs.getString2(BaseApplication.appContext, "zr_qy_id", "");
                    String wxImg = SharedPrefs.getString2(BaseApplication.appContext, "zr_qy_url", "");
                    if (!TextUtils.isEmpty(wxId) && !TextUtils.isEmpty(wxImg)) {
                        WeChatDialog wechatDialog = new WeChatDialog(activity);
                        wechatDialog.setOnClickOpenWeChatListener(new WechatCustomerServiceListener(activity, wxId, wxImg));
                        wechatDialog.show();
                    }
                } else {
                    // 展示微信二维码弹窗
                    String wxUrl = SharedPrefs.getWxQrUrl();
                    if (!TextUtils.isEmpty(wxUrl)) {
                        ImagePreviewDialog qrCodeDialog = new ImagePreviewDialog(activity);
                        qrCodeDialog.imageUrl = wxUrl;
                        // The QR dialog is made non-cancelable, so back presses and outside taps
                        // do not close it.
                        qrCodeDialog.setCancelable(false);
                        qrCodeDialog.setOnClickSaveListener(new MultiResultHandler(activity,wxUrl,2));
                        qrCodeDialog.show();
                    }
                }
            }

            // While payment is pending, the button shows 去支付. Once paid with production status "4"
            // or "6", it shows 下载成品 along with the success tip. In every other paid state both the
            // button and the tip are hidden.
            if (!"0".equals(activity.workStatus) && !"2".equals(activity.workStatus)) {
                if ("6".equals(activity.initialStatus) || "4".equals(activity.initialStatus)) {
                    activity.tvDownload.setVisibility(View.VISIBLE);
                    activity.tvDownload.setText("下载成品");
                    activity.tvSuccessTips.setVisibility(View.VISIBLE);
                } else {
                    activity.tvDownload.setVisibility(View.GONE);
                    activity.tvSuccessTips.setVisibility(View.GONE);
                }
            } else {
                activity.tvDownload.setVisibility(View.VISIBLE);
                activity.tvDownload.setText("去支付");
                activity.tvSuccessTips.setVisibility(View.GONE);
            }

            if (!"0".equals(activity.workStatus) && !"2".equals(activity.workStatus)) {
                if ("6".equals(activity.initialStatus) || "4".equals(activity.initialStatus)) {
                    activity.tvDownload.setVisibility(View.VISIBLE);
                    activity.tvDownload.setText("下载成品");
                    activity.tvSuccessTips.setVisibility(View.VISIBLE);
                } else {
                    activity.tvDownload.setVisibility(View.GONE);
                    activity.tvSuccessTips.setVisibility(View.GONE);
                }
            } else {
                activity.tvDownload.setVisibility(View.VISIBLE);
                activity.tvDownload.setText("去支付");
                activity.tvSuccessTips.setVisibility(View.GONE);
            }

            // 缴费状态
            if ("0".equals(activity.workStatus) || "2".equals(activity.workStatus)) {
                // The pay area is shown for the unpaid states. It is hidden for paid states whose
                // production status is "0" through "6". Any other production status leaves it as
                // it was.
                activity.payLayout.setVisibility(View.VISIBLE);
            } else if ("1".equals(activity.initialStatus) || "0".equals(activity.initialStatus)) {
                activity.payLayout.setVisibility(View.GONE);
            } else if ("2".equals(activity.initialStatus) || "3".equals(activity.initialStatus)
                    || "5".equals(activity.initialStatus)) {
                activity.payLayout.setVisibility(View.GONE);
            } else if ("6".equals(activity.initialStatus) || "4".equals(activity.initialStatus)) {
                activity.payLayout.setVisibility(View.GONE);
            }

            // 作品封面
            com.bumptech.glide.request.BaseRequestOptions coverRequest = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity)
                    .load(model.getCover()).centerCrop()).placeholder(2131165411)).error(2131165411);
            // The cover loads with a placeholder and error image, center crop, circle crop and
            // full disk caching. When a video cover exists, the second request below loads into
            // the same view and replaces it.
            app.util.SharedHelpers.circleCrop((com.bumptech.glide.RequestBuilder) coverRequest.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(activity.imgVideoCover);

            String content = model.getVoicetext();
            //作品内容
            activity.tvContent.setText(content);
            // The count is the length of voicetext, so voicetext must be non-null at this point.
            activity.tvTextNumber.setText(content.length()+"字");
            activity.fileName = model.getWkname();
            //背景音乐
            String bgMusicName = model.getBgname();
            // A missing background music name is shown as 暂无.
            if (TextUtils.isEmpty(bgMusicName)) bgMusicName = "暂无";
            activity.tvBgmusicName.setText(bgMusicName);

            // videoCoverUrl is assigned inside the condition, so the activity keeps the model's
            // value even when it is empty and no image is loaded.
            if (!TextUtils.isEmpty(activity.videoCoverUrl = model.getVideocover())) {
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity)
                        .load(activity.videoCoverUrl).centerCrop()).error(2131165486)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(activity.imgVideoCover);
            }

            activity.tvWorksText.setText(model.getVoicetext());

            // 配音价格
            activity.extraCount = model.getTxtnum();
            // price must be a decimal integer string, or parseInt throws NumberFormatException.
            int voiceP = Integer.parseInt(model.getPrice());
            // Text is charged per started block of 100 characters. With txtnum 250 and price 10,
            // totalNumber is 249/100 = 2, the label reads 201-300字/30元, and priceBase is 30. For
            // txtnum 0, (0 - 1) / 100 truncates to 0, which gives 1-100 at one unit of price.
            int totalNumber = (activity.extraCount - 1) / 100;
            int beginNumber = totalNumber * 100 + 1;
            int endNumber = (totalNumber + 1) * 100;
            activity.priceBase = voiceP * (totalNumber + 1);
            activity.tvTextMoney.setText(beginNumber + "-" + endNumber + "字/" + activity.priceBase + "元");
            // 视频价格
            String vUrl = model.getVideourl();
            // Any non-empty video URL adds a fixed 100. With the example above, the pay total
            // shows ¥130.
            if (TextUtils.isEmpty(vUrl)) {
                activity.priceExtra = 0;
            } else {
                activity.priceExtra = 100;
            }
            activity.tvVideoMoney.setText("¥" + activity.priceExtra);
            // 总支付价格
            activity.tvAllPayMoney.setText("¥" + (activity.priceExtra + activity.priceBase));

            // Only the speaker id and name come from the model; every other field of the bean is
            // an empty string or zero.
            activity.speaker = new LiveSpeakerResponse.ModelBean.LivespeakerListBean("", "",
                    0L, "", "", "", "", 0, "", "", "",
                    "", model.getSpeakerid(), model.getSpeakername(),
                    "", 0L, "", "");

            Gson gson = new Gson();
            gson.toJson(activity.speaker);

            // These run after every field above is written.
            activity.updateVideoView();
            activity.updateTextView();
        } else {
            AppUtils.showToast("查询失败，请稍后再试");
        }
    }
}
