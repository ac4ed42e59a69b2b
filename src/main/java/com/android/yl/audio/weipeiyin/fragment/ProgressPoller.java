/*
 * Simulates progress by adding one to fragment.completedSegments each second and posting message
 * 200 until it reaches totalSegments. It sleeps, so it belongs on a background thread.
 */
package com.android.yl.audio.weipeiyin.fragment;

/**
 * @description 定义一个轮询器来获取模拟的合成进度
 */
public final class ProgressPoller implements Runnable {
    public final MakeFragment fragment;

    public ProgressPoller(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        try {
            while (fragment.completedSegments < fragment.totalSegments) {
                Thread.sleep(1000); // 模拟合成过程
                fragment.completedSegments++;
                fragment.mediaHandler.sendEmptyMessage(200);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            // Restores the interrupt flag after the loop ends early.
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
