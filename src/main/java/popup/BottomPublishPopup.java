/*
 * Shows a popup that fills the screen with a bottom panel offering three choices, which it reports
 * to a PublishListener as indices 1, 2 and 3. show() places the window, measures the panel once
 * (posting if its height is still 0) and slides it up from below. hide() slides it back down and
 * dismisses the window when the animation ends. The window's dismiss listener then calls
 * onShareDismiss. A tap on any choice or on the root view goes through hide. Both directions take
 * 500 ms.
 */
package popup;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valrovo.expert.R;

public class BottomPublishPopup implements View.OnClickListener {

    ObjectAnimator showAnimator;
    ObjectAnimator hideAnimator;
    int translationHeight;

    private TextView cancelText;
    private LinearLayout contentLayout;

    private PopupWindow popupWindow;
    private PublishListener listener;

    public interface PublishListener {
        void onShareDismiss();

        void onClick(int index);
    }

    public BottomPublishPopup(Context context, PublishListener listener) {
        this.listener = listener;
        View content = LayoutInflater.from(context).inflate(R.layout.ball_bottom_publish_layout, null);
        cancelText = (TextView) content.findViewById(R.id.cancle);
        TextView selectText1 = (TextView) content.findViewById(R.id.iv1);
        TextView selectText2 = (TextView) content.findViewById(R.id.iv2);
        TextView selectText3 = (TextView) content.findViewById(R.id.iv3);
        contentLayout = (LinearLayout) content.findViewById(R.id.ball_share_bottom);

        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow.setOutsideTouchable(false);

        // hide() only starts the 500 ms slide, so onClick(1) runs while the panel is still
        // visible. The dismissal, and with it onShareDismiss, comes after the animation ends. The
        // same order holds for choices 2 and 3.
        selectText1.setOnClickListener(view -> {
            hide();
            if (BottomPublishPopup.this.listener != null) {
                BottomPublishPopup.this.listener.onClick(1);
            }
        });
        selectText2.setOnClickListener(view -> {
            hide();
            if (BottomPublishPopup.this.listener != null) {
                BottomPublishPopup.this.listener.onClick(2);
            }
        });
        selectText3.setOnClickListener(view -> {
            hide();
            if (BottomPublishPopup.this.listener != null) {
                BottomPublishPopup.this.listener.onClick(3);
            }
        });
        // The root fills the window, so a tap outside the panel's buttons starts the same
        // slide-out.
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });

        // This fires on every dismissal of the window, including the one at the end of hide's
        // animation, so onShareDismiss follows each choice as well as each tap on the root.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (BottomPublishPopup.this.listener != null) {
                    BottomPublishPopup.this.listener.onShareDismiss();
                }
            }
        });
    }

    private void animateIn() {
        if (showAnimator != null && showAnimator.isRunning()) {
            return;
        }
        // For example, a 480 px panel starts 480 px below its laid-out spot and reaches
        // translationY 0 after 500 ms. A second show while this runs returns early.
        showAnimator = ObjectAnimator.ofFloat(contentLayout, View.TRANSLATION_Y, translationHeight, 0).setDuration(500);
        showAnimator.start();
    }

    public void hide() {
        if (popupWindow != null) {
            if (hideAnimator != null && hideAnimator.isRunning()) {
                return;
            }
            // The window is dismissed only when this slide finishes. A hide while it is running
            // returns without doing anything.
            hideAnimator = ObjectAnimator.ofFloat(contentLayout, View.TRANSLATION_Y, 0, translationHeight).setDuration(500);
            hideAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    popupWindow.dismiss();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            hideAnimator.start();
        }
    }

    public void show(View anchor) {
        if (popupWindow != null) {
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
            // getHeight is 0 until the panel has been laid out. The post defers the read and the
            // slide until after that pass, and later shows reuse the stored value.
            if (translationHeight == 0) {
                contentLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        translationHeight = contentLayout.getHeight();
                        animateIn();
                    }
                });
            } else {
                animateIn();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.content) {
            hide();
        } else if (view.getId() == R.id.cancle) {
            hide();
        }
    }
}
