/*
 * Posts the list's scroll state onto the default EventBus: a CountHolder built with 1 when
 * scrolling comes to rest and with 0 when the user starts dragging. Both constructors call
 * initView, so the listener is attached once per instance whichever constructor inflation uses.
 */
package com.valrovo.corelib.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import event.CountHolder;

import org.greenrobot.eventbus.EventBus;

public class ScrollListenerRecyclerView extends RecyclerView{

    public ScrollListenerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The settling state after a fling posts nothing, so subscribers see 0 on drag and
                // 1 only once the list has fully stopped.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    EventBus.getDefault().post(new CountHolder(1));
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    EventBus.getDefault().post(new CountHolder(0));
                }
            }
        });
    }

    public ScrollListenerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }
}
