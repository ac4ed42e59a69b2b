/*
 * Handles the boolean result of a MakeFragment synthesis or merge step. On true in "fd" mode, it
 * marks the finished segment as downloaded and names any unnamed segment from its text and the
 * fragment's voice settings. It then requests synthesis of the first segment not yet downloaded
 * and posts message 200, calling mergeSegmentAudios once all are downloaded. On true in any other
 * mode, it replaces the dialog with a non-cancelable one and re-encodes inputPath into
 * fragment.ttsFilePath with FFmpeg. On false, it closes the dialog and posts message 500.
 */
package com.android.yl.audio.weipeiyin.fragment;

import android.text.TextUtils;

import crypto.CryptoUtil;

import com.android.yl.audio.weipeiyin.bean.ContentModel;
import com.android.yl.audio.weipeiyin.dialog.CircleDialog;

import io.reactivex.functions.Consumer;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.util.ArrayList;

import app.listeners.FFmpegCancelListener2;

/**
 * @description 合并文件完成后更新进度与事件分发
 */
public final class AudioMergeConsumer implements Consumer {

    public final MakeFragment fragment;
    public final String mode;
    public final String fileName;
    public final String inputPath;


    public AudioMergeConsumer(MakeFragment fragment, String mode, String fileName, String inputPath) {
        this.fragment = fragment;
        this.mode = mode;
        this.fileName = fileName;
        this.inputPath = inputPath;
    }

    @Override
    public final void accept(Object o) throws Exception {
        // o must be a Boolean; the cast and unboxing throw on null or any other type.
        if ((boolean) o) {
            if ("fd".equals(mode)) {
                for (ContentModel model : (ArrayList<ContentModel>) fragment.contentModelArrayList) {
                    // Every entry whose name equals fileName is marked, so duplicate names are all
                    // marked.
                    if (fileName.equals(model.getFileName())) {
                        model.setDownload(true);
                    }
                }
                //文件合成之后静默缓存音频段
                int count = 0;
                // count only counts downloaded segments before the first one that is not, because
                // the break ends the walk there. Example: four segments with the first two
                // downloaded give count 2, one synthesizeSegment call for the third, and no merge.
                for (ContentModel contentModel : (ArrayList<ContentModel>) fragment.contentModelArrayList) {
                    String text = contentModel.getFileText().trim();
                    CryptoUtil cryptoUtil = new CryptoUtil();
                    String fdname = cryptoUtil.encrypt(text + fragment.speakerZbid + fragment.speechRate + fragment.intonation + fragment.emotionDegree + fragment.emotionCode);

                    // A name set earlier is kept, but synthesizeSegment below still gets the
                    // freshly computed fdname.
                    if (TextUtils.isEmpty(contentModel.getFileName())) {
                        contentModel.setFileName(fdname);
                    }

                    if (!contentModel.isDownload()) {
                        fragment.synthesizeSegment(fragment.speakerZbid, text, fdname);
                        break;
                    } else {
                        count += 1;
                    }
                }
                fragment.completedSegments = count;
                // Sent on every true "fd" result, whether synthesis, merge or neither follows.
                fragment.mediaHandler.sendEmptyMessage(200);
                if (count == fragment.contentModelArrayList.size()) {
                    fragment.mergeSegmentAudios();
                }
            } else {
                fragment.dismissCircleDialog();
                String outputPath = fragment.ttsFilePath;
                CircleDialog dialog = new CircleDialog(fragment.requireActivity());
                dialog.tipText = "正在优化";
                dialog.setCancelable(false);
                dialog.show();
                // 重新编码为 128k 码率、44100 采样率
                RxFFmpegCommandList commandList = new RxFFmpegCommandList();
                // -y lets FFmpeg overwrite an existing file at outputPath.
                commandList.append("-y");
                commandList.append("-i");
                commandList.append(inputPath);
                commandList.append("-b");
                commandList.append("128k");
                commandList.append("-ar");
                commandList.append("44100");
                commandList.append(outputPath);
                String[] commands = commandList.build();
                RxFFmpegInvoke.getInstance().runCommandRxJava(commands).subscribe(new FFmpegProgressSubscriber(fragment, dialog));
                dialog.setOnCancelListener(new FFmpegCancelListener2());
            }

        } else {
            fragment.dismissCircleDialog();
            fragment.mediaHandler.sendEmptyMessage(500);
        }
    }
}
