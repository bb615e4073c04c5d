// Stand-in for XPopup's BasePopupView (com.lxj:xpopup, not served by any registry).
package com.lxj.xpopup.core;

import animator.ScrollColorEvaluator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupStatus;

/**
 * A popup: a full-screen dimmed layer, shown in its own Dialog window, holding the subclass's
 * layout (getImplLayoutId), optionally inside a container layout (getPopupLayoutId). Subclasses
 * set where the content sits (getContentGravity). The content is inflated on the first show and
 * initPopupContent is called once, after it.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    /** The shade behind the content; its colour is applied when the popup shows. */
    protected ScrollColorEvaluator shadowBgAnimator = new ScrollColorEvaluator();
    private View implView;
    private View contentView;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
        shadowBgAnimator.shadowColor = Color.parseColor("#7F000000");
        setBackgroundColor(shadowBgAnimator.shadowColor);
    }

    /** The subclass's own layout. */
    protected abstract int getImplLayoutId();

    /** A container layout for the subclass's layout; 0 puts the layout in directly. */
    protected int getPopupLayoutId() {
        return 0;
    }

    /** Widest the content may be, in px; 0 or less leaves it to the layout. */
    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    protected abstract int getContentGravity();

    /** Inflates the content; subclasses call it first and then bind getPopupImplView(). */
    protected void initPopupContent() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        implView = inflater.inflate(getImplLayoutId(), this, false);
        contentView = implView;
        if (getPopupLayoutId() != 0) {
            View container = inflater.inflate(getPopupLayoutId(), this, false);
            if (container instanceof ViewGroup) {
                ((ViewGroup) container).addView(implView);
                contentView = container;
            }
        }
        int width = getMaxWidth() > 0 ? getMaxWidth() : contentView.getLayoutParams() != null
                ? contentView.getLayoutParams().width : ViewGroup.LayoutParams.MATCH_PARENT;
        int height = contentView.getLayoutParams() != null
                ? contentView.getLayoutParams().height : ViewGroup.LayoutParams.WRAP_CONTENT;
        addView(contentView, new LayoutParams(width, height, getContentGravity()));
    }

    public View getPopupImplView() {
        return implView;
    }

    public BasePopupView show() {
        if (popupStatus == PopupStatus.Showing || popupStatus == PopupStatus.Show) {
            return this;
        }
        popupStatus = PopupStatus.Showing;
        setBackgroundColor(shadowBgAnimator.shadowColor);
        if (implView == null) {
            initPopupContent();
        }
        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setCancelable(false);
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                    && Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) {
                dismiss();
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
        dialog.show();
        popupStatus = PopupStatus.Show;
        return this;
    }

    /**
     * Called while the popup closes, before its window goes. The stand-in does not animate; the
     * hook is there for subclasses that act as the popup closes.
     */
    public void doDismissAnimation() {
    }

    public void dismiss() {
        if (popupStatus == PopupStatus.Dismissing || popupStatus == PopupStatus.Dismiss) {
            return;
        }
        popupStatus = PopupStatus.Dismissing;
        doDismissAnimation();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        popupStatus = PopupStatus.Dismiss;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && contentView != null
                && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
            Rect rect = new Rect();
            contentView.getHitRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        return true;
    }
}
