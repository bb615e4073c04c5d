/*
 * Turns the two captured list sections into the final share image. It shoots the fragment's share
 * header and footer at fixed sizes, stacks header, sections and footer with mergeBitmaps, and
 * saves the result to the share directory. The work is deferred into an Observable subscribed on
 * the main thread because it measures and draws views, and the Observable emits "ok" after
 * saveBitmap returns.
 */
package com.sylevo.cp365.ui.fragment;

import android.graphics.Bitmap;
import android.view.View;

import com.sylevo.caibo.CaiboApp;
import com.zentarex.common.ScreenShot;

import app.util.ImageUtils;

import app.util2.DisplayUtils;
import log.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

class ShareBitmapMerger implements Function<Bitmap[], Observable<String>> {
    final MatchTeamDetailFragment fragment;

    ShareBitmapMerger(MatchTeamDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * input[0] is the starting-lineup section and input[1] the substitutes; either may be null
     * when captureSection found nothing to render.
     */
    @Override
    public Observable<String> apply(Bitmap[] input) throws Exception {
        Logger.logMessage("share picture flatMap bitmap hebing");
        Bitmap b0 = input[0];
        Bitmap b1 = input[1];
        // subscribeOn the main thread runs call() there, because it lays out and draws the
        // fragment's views.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // Header and footer are forced visible and measured at the screen width with fixed
                // scaled heights (208 and 108), so each shot has a known size without waiting for
                // a normal layout pass.
                int shareWidth = DisplayUtils.getScreenWidth();
                int shareTopHeight = DisplayUtils.scaleToPxRounded(208);
                int shareBottomHeight = DisplayUtils.scaleToPxRounded(108);
                if (fragment.binding.shareTopLayout.getVisibility() != View.VISIBLE) {
                    fragment.binding.shareTopLayout.setVisibility(View.VISIBLE);
                }
                // measure + layout 确保刚设置的 ImageView 内容被测量再截图
                fragment.binding.shareTopLayout.measure(View.MeasureSpec.makeMeasureSpec(shareWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(shareTopHeight, View.MeasureSpec.EXACTLY));
                fragment.binding.shareTopLayout.layout(0, 0, shareWidth, shareTopHeight);
                try {
                    // A short pause between laying out the header and shooting it; an interrupt
                    // only restores the thread's flag, and the shot still proceeds.
                    Thread.sleep(100);
                } catch (InterruptedException ie) {
                    Thread.currentThread().interrupt();
                }
                Bitmap shareTopBitmap = ScreenShot.takeViewShot(fragment.binding.shareTopLayout, shareTopHeight);

                if (fragment.binding.shareBottomLayout.getVisibility() != View.VISIBLE) {
                    fragment.binding.shareBottomLayout.setVisibility(View.VISIBLE);
                }
                fragment.binding.shareBottomLayout.measure(View.MeasureSpec.makeMeasureSpec(shareWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(shareBottomHeight, View.MeasureSpec.EXACTLY));
                fragment.binding.shareBottomLayout.layout(0, 0, shareWidth, shareBottomHeight);
                Bitmap shareBottomBitmap = ScreenShot.takeViewShot(fragment.binding.shareBottomLayout, shareBottomHeight);

                // Order is header, starting section, substitutes, footer; a missing section is
                // left out rather than leaving a gap.
                ArrayList<Bitmap> bitmaps = new ArrayList<>();
                bitmaps.add(shareTopBitmap);

                if (b0 != null) bitmaps.add(b0);
                if (b1 != null) bitmaps.add(b1);

                bitmaps.add(shareBottomBitmap);

                Bitmap b = fragment.mergeBitmaps("#002A3543", bitmaps);// 背景色

                File file = ImageUtils.getCameraShareDir(CaiboApp.getInstance().getApplicationContext());
                if (!file.exists()) {
                    file.mkdirs();
                }
                // This file name must match the one that shareScreenshot's observer opens for the
                // share dialog.
                file = new File(file, "cp365shot_match_share_array.png");
                MatchTeamDetailFragment.saveBitmap(b, file.getAbsolutePath());
                // The returned value only signals the observer that the save step has run.
                return "ok";
            }
        }).subscribeOn(AndroidSchedulers.mainThread());

    }
}
