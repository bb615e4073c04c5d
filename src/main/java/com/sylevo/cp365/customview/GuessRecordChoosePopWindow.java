/*
 * A full-screen popup that drops a three-column grid of guess records below an anchor and slides
 * it back up before dismissing. The constructor binds the list view, then builds the popup and an
 * adapter with the preselected position. show measures the list once after its first layout and
 * animates it in. hide animates it out and dismisses the popup when that animation ends. A tap
 * that the root view itself receives reports the adapter's current selection to the listener.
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

import com.sylevo.cp365.adapter.GuessRecordAdapter;
import com.sylevo.cp365.caibodata.GuessRecordData;
import com.sylevo.know.R;
import com.valrovo.corelib.customview.OnItemClickListener;

import java.util.ArrayList;

public class GuessRecordChoosePopWindow {
    private Context context;
    private OnItemClickListener listener;
    private GuessRecordAdapter adapter;
    private PopupWindow popupWindow;
    @BindView(R.id.rv_popupwindow)
    RecyclerView mRecyclerView;
    ArrayList<GuessRecordData> data;
    /**
     * List height in pixels, 0 until measured after the first show; both animations slide by this
     * distance.
     */
    int recyclerHeight;
    ObjectAnimator showAnimator;
    ObjectAnimator hideAnimator;
    private int position;

    public GuessRecordChoosePopWindow(Context context, ArrayList<GuessRecordData> data, OnItemClickListener listener, int position) {
        this.data = data;
        View rootView = LayoutInflater.from(context).inflate(R.layout.guess_record_choose_popwindow_layout, null);
        rootView.setBackgroundResource(R.color.color_7D7D7D);
        // This must run before setupAdapter, which uses the mRecyclerView filled in here.
        ButterKnife.bind(this, rootView);
        popupWindow = new DropDownPopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow.setOutsideTouchable(false);
        this.context = context;
        this.listener = listener;
        this.position = position;
        // context and listener are assigned just above because setupAdapter reads them.
        setupAdapter();
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onclick(view, adapter.getSelection());
            }
        });
    }

    private void startShowAnimation() {
        // No new show animation starts while one is running, so repeated calls do not restart the
        // slide.
        if (showAnimator == null || !showAnimator.isRunning()) {
            showAnimator = ObjectAnimator.ofFloat(mRecyclerView, View.TRANSLATION_Y, -(float) recyclerHeight, 0f).setDuration(300L);
            showAnimator.start();
        }
    }

    public void setupAdapter() {
        adapter = new GuessRecordAdapter(context, data, listener);
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        // The preselected position is set before the adapter is attached to the list.
        adapter.setSelection(position);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
    }

    public void show(View anchor) {
        if (popupWindow != null) {
            popupWindow.showAsDropDown(anchor);
            // Right after showAsDropDown the list has not been laid out yet, so its height is read
            // in a posted runnable. If it still reads 0, the next show measures again.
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

    public void hide(View anchor) {
        if (popupWindow != null && (hideAnimator == null || !hideAnimator.isRunning())) {
            // If hide runs before the height is known, this animates from 0 to 0 and only delays
            // the dismiss by 300 ms.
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

    public boolean isShowing() {
        // The constructor always sets popupWindow, so it is not null here.
        return popupWindow.isShowing();
    }
}
