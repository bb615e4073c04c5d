/*
 * Wraps an existing view in a frame that shows one of loading, empty, error, content or an
 * optional custom view at a time. The Builder creates the frame. Its attach method removes the
 * target from its parent, puts the frame in that slot, re-adds the target inside the frame, then
 * inflates the three state views. Callers switch states with the show methods; each hides every
 * state view and shows one, on the main thread. attach must succeed before any setter or show
 * method, since those dereference the views it creates.
 */
package com.sylevo.widget.state;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sylevo.caibo.R;

public class CustomStateLayout extends FrameLayout {

    private View loadingView;
    private View emptyView;
    private View errorView;
    private View contentView;
    private View customView;
    /**
     * Shared from the loading layout by createLoadingView so that showLoading and showContent can
     * start and stop its blink.
     */
    private CustomBlinkLayout blinkLayout;

    /**
     * Null until the first state switch, so the first showContent call always switches.
     */
    private StateType currentState;

    public CustomStateLayout(@NonNull Context context) {
        super(context);
    }

    public CustomStateLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomStateLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void setState(StateType type) {
        currentState = type;
        hideAllStateViews();
        // Each branch assumes the matching view exists; only the custom view is null-checked.
        switch (type) {
            case LOADING_TYPE:
                loadingView.setVisibility(VISIBLE);
                break;
            case EMPTY_TYPE:
                emptyView.setVisibility(VISIBLE);
                break;
            case ERROR_TYPE:
                errorView.setVisibility(VISIBLE);
                break;
            case CONTENT_TYPE:
                contentView.setVisibility(VISIBLE);
                break;
            case CUSTOM_TYPE:
                if (customView != null) {
                    customView.setVisibility(VISIBLE);
                }
                break;
        }
    }

    /**
     * Hides the content as well, so every state replaces the content rather than overlaying it.
     */
    private void hideAllStateViews() {
        loadingView.setVisibility(GONE);
        emptyView.setVisibility(GONE);
        errorView.setVisibility(GONE);
        contentView.setVisibility(GONE);
        if (customView != null) {
            customView.setVisibility(GONE);
        }
    }

    private void switchState(StateType type) {
        // View changes run on the main thread; other threads post them. currentState is set at
        // once, so showContent compares against the latest requested state.
        currentState = type;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setState(type);
        } else {
            post(() -> setState(type));
        }
    }

    public void showLoading() {
        switchState(StateType.LOADING_TYPE);
        // The blink starts at once, even when the state change itself was posted from another
        // thread.
        if (blinkLayout != null) {
            blinkLayout.startBlink();
        }
    }

    public void showEmpty() {
        switchState(StateType.EMPTY_TYPE);
    }

    public void showError() {
        switchState(StateType.ERROR_TYPE);
    }

    public void showContent() {
        // Skips the view switch when content is already the requested state, but the blink is
        // stopped either way.
        if (StateType.CONTENT_TYPE != currentState) {
            switchState(StateType.CONTENT_TYPE);
        }
        if (blinkLayout != null) {
            blinkLayout.stopBlink();
        }
    }

    public interface RetryListener {
        void onRetry();
    }

    /**
     * attach must be called before the text and image setters, whose target views exist only after
     * ensureViews.
     */
    public static class Builder {

        /**
         * Overwritten by attach, but the layout has already been built with the constructor's
         * context.
         */
        private Context context;
        private LayoutInflater inflater;
        // root
        private CustomStateLayout layout;
        // loading
        private TextView loadingTextView;
        private CustomBlinkLayout loadingBlinkLayout;
        // empty
        private ImageView emptyImageView;
        private TextView emptyTextView;
        private TextView emptyRetryView;
        // error
        private ImageView errorImageView;
        private TextView errorTextView;
        private TextView errorRetryView;

        // retry listener
        private RetryListener retryListener;

        public Builder(Context context) {
            this.context = context;
            layout = new CustomStateLayout(this.context);
            inflater = LayoutInflater.from(this.context);
        }

        /**
         * Each view is created once; the null checks stop a second pass from inflating duplicates.
         */
        private void ensureViews() {
            if (layout.emptyView == null) createEmptyView();
            if (layout.errorView == null) createErrorView();
            if (layout.loadingView == null) createLoadingView();
        }

        private void createEmptyView() {
            // Inflated with the layout as parent but not attached, so it gets frame layout params,
            // then added explicitly below.
            layout.emptyView = inflater.inflate(R.layout.state_empty, layout, false);
            emptyImageView = layout.emptyView.findViewById(R.id.image_empty);
            emptyTextView = layout.emptyView.findViewById(R.id.text_empty);
            // The empty state starts with its retry hidden, unlike the error state, whose retry
            // keeps its inflated visibility.
            emptyRetryView = layout.emptyView.findViewById(R.id.text_retry);
            // retry
            emptyRetryView.setVisibility(GONE);
            emptyRetryView.setOnClickListener(v -> {
                // The listener is read at click time, so setRetryListener works even if it is
                // called after attach.
                if (retryListener != null) retryListener.onRetry();
            });

            layout.emptyView.setVisibility(GONE);
            layout.addView(layout.emptyView);
        }

        private void createErrorView() {
            layout.errorView = inflater.inflate(R.layout.state_error, layout, false);
            errorImageView = layout.errorView.findViewById(R.id.image_error);
            errorTextView = layout.errorView.findViewById(R.id.text_error);
            // retry
            errorRetryView = layout.errorView.findViewById(R.id.text_retry);
            errorRetryView.setOnClickListener(v -> {
                if (retryListener != null) retryListener.onRetry();
            });

            layout.errorView.setVisibility(GONE);
            layout.addView(layout.errorView);
        }

        private void createLoadingView() {
            layout.loadingView = inflater.inflate(R.layout.state_loading, layout, false);
            loadingBlinkLayout = layout.loadingView.findViewById(R.id.blink_main);
            layout.blinkLayout = loadingBlinkLayout;
            loadingTextView = layout.loadingView.findViewById(R.id.text_loading);

            layout.loadingView.setVisibility(GONE);
            layout.addView(layout.loadingView);
        }

        public CustomStateLayout build() {
            return layout;
        }

        public Builder attach(Object target) {
            // Stays 0 for Activity and Fragment targets, so the frame takes the first slot.
            int index = 0;
            ViewGroup parentView = null;
            View attachView = null;
            if (target instanceof Activity) {
                context = (Context) target;
                parentView = ((Activity) target).findViewById(android.R.id.content);
            } else if (target instanceof Fragment) {
                // Requires the fragment's view to already exist and have a parent.
                Fragment fragment = (Fragment) target;
                context = fragment.getActivity();
                // 得到fragment的container
                parentView = (ViewGroup) fragment.getView().getParent();
            } else if (target instanceof View) {
                View view = (View) target;
                context = view.getContext();
                // 得到view的父view
                parentView = (ViewGroup) view.getParent();
            }
            // remove the content from its parent then add in custom state layout

            if (parentView != null) {
                int children = parentView.getChildCount();
                // A View target is located by identity to keep its position among its siblings;
                // for example, the third child gives index 2.
                if (target instanceof View) {
                    attachView = (View) target;
                    for (int i = 0; i < children; i++) {
                        if (parentView.getChildAt(i) == target) {
                            index = i;
                            break;
                        }
                    }
                } else {
                    // For Activity and Fragment targets the first child of the parent is wrapped,
                    // not necessarily the fragment's own view.
                    attachView = parentView.getChildAt(0);
                }

                layout.contentView = attachView;
                layout.removeAllViews();
                parentView.removeView(attachView);

                // The content's params are given to the state layout so it fills the same slot.
                // The content itself is re-added filling the state layout.
                ViewGroup.LayoutParams layoutParams = attachView.getLayoutParams();
                parentView.addView(layout, index, layoutParams);

                // Content is added first, and ensureViews adds empty, error and loading after it,
                // so in the frame each later view draws above the earlier ones.
                layout.addView(attachView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ensureViews();
            }
            // With an unrecognised target or no parent, nothing is wrapped and no state views are
            // made.
            return this;
        }

        public Builder setLoadingText(String text) {
            loadingTextView.setText(text);
            return this;
        }

        public Builder setEmptyImage(int res) {
            emptyImageView.setImageResource(res);
            return this;
        }

        public Builder setErrorImage(int res) {
            errorImageView.setImageResource(res);
            return this;
        }

        public Builder setRetryListener(RetryListener listener) {
            retryListener = listener;
            return this;
        }
    }

    /**
     * Kept package-private, so outside callers use the show methods instead of naming states.
     */
    enum StateType {
        EMPTY_TYPE, LOADING_TYPE, ERROR_TYPE, CONTENT_TYPE, CUSTOM_TYPE;
    }
}
