/*
 * A full-screen popup that drops a four-column grid of lottery choices 30 px below an anchor and
 * slides it back up before dismissing. Both constructors bind the list view, then build a
 * non-focusable popup and the adapter. The second constructor also marks a starting position. show
 * measures the list once after its first layout and animates it in. hide animates it out and
 * dismisses the popup at the end. A tap that the root view itself receives reports the adapter's
 * current selection to the listener.
 */
package com.sylevo.cp365.customview;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylevo.cp365.adapter.LotteryChooseAdapter;
import com.sylevo.cp365.caibodata.LotteryChooseData;
import com.sylevo.know.R;
import com.valrovo.corelib.customview.OnItemClickListener;

import java.util.ArrayList;

public class LotteryChoosePopWindow {
    private Context context;
    private OnItemClickListener listener;
    private LotteryChooseAdapter adapter;
    private PopupWindow popupWindow;
    @BindView(R.id.rv_popupwindow)
    RecyclerView mRecyclerView;
    ArrayList<LotteryChooseData> data;
    /**
     * List height in pixels, 0 until first measured; both animations slide by this distance.
     */
    int recyclerHeight;
    ObjectAnimator showAnimator;
    ObjectAnimator hideAnimator;

    public LotteryChoosePopWindow(Context context, ArrayList<LotteryChooseData> data, OnItemClickListener listener) {
        this.data = data;
        View rootView = LayoutInflater.from(context).inflate(R.layout.lotterychoose_popwindow_layout, null);
        rootView.setBackgroundResource(R.color.lotterychoose_transcolor);
        // This fills mRecyclerView, so it must come before setupAdapter.
        ButterKnife.bind(this, rootView);
        popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow.setOutsideTouchable(false);
        this.context = context;
        this.listener = listener;
        // This runs after context and listener are set, because setupAdapter reads both.
        setupAdapter();
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onclick(view, adapter.getSelection());
            }
        });
    }

    public LotteryChoosePopWindow(Context context, ArrayList<LotteryChooseData> data, OnItemClickListener listener, int position) {
        this.data = data;
        View rootView = LayoutInflater.from(context).inflate(R.layout.lotterychoose_popwindow_layout, null);
        rootView.setBackgroundResource(R.color.lotterychoose_transcolor);
        ButterKnife.bind(this, rootView);
        popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow.setOutsideTouchable(false);
        this.context = context;
        this.listener = listener;
        setupAdapter();
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onclick(view, adapter.getSelection());
            }
        });
        // This needs the adapter that setupAdapter creates, so it comes last.
        adapter.setSelection(position);
    }

    private void startShowAnimation() {
        // No new show animation starts while one is running, so repeated show calls do not restart
        // the slide.
        if (showAnimator == null || !showAnimator.isRunning()) {
            showAnimator = ObjectAnimator.ofFloat(mRecyclerView, View.TRANSLATION_Y, -(float) recyclerHeight, 0f).setDuration(300L);
            showAnimator.start();
        }
    }

    public void show(View anchor) {
        if (popupWindow != null) {
            // The 30 is a vertical offset below the anchor in raw pixels, not dp.
            popupWindow.showAsDropDown(anchor, 0, 30);
            // The list has no height right after showAsDropDown, so its height is read in a posted
            // runnable after layout. A reading of 0 is measured again on the next show.
            if (recyclerHeight == 0) {
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        recyclerHeight = mRecyclerView.getHeight();
                        startShowAnimation();
                    }
                });
            } else {
                startShowAnimation();
            }
        }
    }

    public boolean isShowing() {
        // Both constructors set popupWindow, so it is not null here.
        return popupWindow.isShowing();
    }

    public void setupAdapter() {
        adapter = new LotteryChooseAdapter(context, data, listener);
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
    }

    public void hide(View anchor) {
        if (popupWindow != null && (hideAnimator == null || !hideAnimator.isRunning())) {
            // If the height is not yet known, this animates from 0 to 0 and only delays the
            // dismiss by 300 ms.
            hideAnimator = ObjectAnimator.ofFloat(mRecyclerView, View.TRANSLATION_Y, 0f, -(float) recyclerHeight).setDuration(300L);
            hideAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    popupWindow.dismiss();
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            hideAnimator.start();
        }
    }
}
