/*
 * Wraps a CustomStateLayout built around a content view and switches it between loading, empty,
 * content and error displays chosen by an int constant. Callers get an instance from create() and
 * call attach() once, which builds the layout and immediately shows loading. They then call
 * setState() as data arrives; a setState() call made before attach() only logs a message and
 * changes nothing.
 */
package com.sylevo.widget.state;

import android.content.Context;
import android.view.View;

import com.valrovo.corelib.R;

import log.Logger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class StateView {

    /**
     * Retained only in source, so it documents which ints setState() expects but nothing checks
     * the value at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LState {
    }

    public static final int STATE_LOADING = 0;
    public static final int STATE_EMPTY = 1;
    public static final int STATE_CONTENT = 2;
    public static final int STATE_ERROR = 3;

    private CustomStateLayout stateLayout;
    private CustomStateLayout.Builder builder;

    private StateView() {

    }

    public static StateView create() {
        return new StateView();
    }

    /**
     * The builder gets fixed empty and error images, a fixed loading text and the caller's retry
     * listener; calling attach() again builds a fresh layout and replaces the previous one.
     */
    public StateView attach(Context context, View contentView, CustomStateLayout.RetryListener listener) {
        builder = new CustomStateLayout.Builder(context);
        builder.attach(contentView);
        builder.setEmptyImage(R.drawable.ic_empty);
        builder.setErrorImage(com.sylevo.caibo.R.drawable.app_data_failure);
        builder.setLoadingText("正在加载数据");
        builder.setRetryListener(listener);
        stateLayout = builder.build();
        setState(STATE_LOADING);
        return this;
    }

    /**
     * Values outside 0..3 match no branch and leave the current display unchanged.
     */
    public void setState(@LState int state) {
        if (stateLayout != null) {
            if (state == STATE_LOADING) {
                stateLayout.showLoading();
            } else if (state == STATE_EMPTY) {
                stateLayout.showEmpty();
            } else if (state == STATE_CONTENT) {
                stateLayout.showContent();
            } else if (state == STATE_ERROR) {
                stateLayout.showError();
            }
        } else {
            Logger.logMessage("请先初始化StateLayout");
        }
    }

}
