/*
 * Item touch listener that never claims a touch. onInterceptTouchEvent looks up the child under
 * the event point and returns false, so every event continues to the RecyclerView's normal
 * handling.
 */
package com.valrovo.corelib.util.callback;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        rv.findChildViewUnder(e.getX(), e.getY());
        return false;
    }


    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
