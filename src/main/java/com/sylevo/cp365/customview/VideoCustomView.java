/*
 * Adds a centred, wrap-sized ProgressBar as a child of the video view, hidden at first. The two
 * public methods only switch its visibility between VISIBLE and GONE.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The match video surface, with a loading spinner over it while the stream starts.
 */
public class VideoCustomView extends TXCloudVideoView {

    private final ProgressBar loadingView;

    public VideoCustomView(Context context) {
        super(context);
        loadingView = new ProgressBar(context);
        // GONE rather than INVISIBLE, so the hidden spinner takes no layout space.
        loadingView.setVisibility(GONE);
        addView(loadingView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void showDefaultLoading() {
        loadingView.setVisibility(VISIBLE);
    }

    public void hideLoading() {
        loadingView.setVisibility(GONE);
    }
}
