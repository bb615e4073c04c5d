/*
 * Shows a popup that fills the screen with a panel showing the given title and text. The panel
 * slides down from above its laid-out position on show and back up on hide, and the window is
 * dismissed when the upward slide ends. The panel height is measured once, by posting to it after
 * the window is shown, and cached for later slides. A tap anywhere on the root view hides it.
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

public class TopItemPopup implements View.OnClickListener {

    ObjectAnimator showAnimator;
    ObjectAnimator hideAnimator;
    int translationHeight;

    private TextView titleText;
    private TextView contentText;
    private LinearLayout contentLayout;

    private PopupWindow popupWindow;

    public TopItemPopup(Context context, String title, String content) {
        View view = LayoutInflater.from(context).inflate(R.layout.ball_top_item_layout, null);
        titleText = (TextView) view.findViewById(R.id.title);
        contentText = (TextView) view.findViewById(R.id.content);

        // The texts are set before the first show, so the height measured there already covers
        // them.
        contentText.setText(content);
        titleText.setText(title);

        contentLayout = (LinearLayout) view.findViewById(R.id.ball_share_bottom);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow.setOutsideTouchable(false);

        // Taps on the root, which fills the window, start the slide-out.
        view.setOnClickListener(view1 -> hide());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    private void animateIn() {
        // Visibility is set before the running-check, so even a call that returns early leaves the
        // panel visible.
        contentLayout.setVisibility(View.VISIBLE);
        if (showAnimator != null && showAnimator.isRunning()) {
            return;
        }
        // The offsets are negative, so the panel moves downward. For example, with a 240 px panel
        // the slide goes from -240 to 0 over 300 ms.
        showAnimator = ObjectAnimator.ofFloat(contentLayout, View.TRANSLATION_Y, -translationHeight, 0).setDuration(300);
        showAnimator.start();
    }

    public void hide() {
        if (popupWindow != null) {
            if (hideAnimator != null && hideAnimator.isRunning()) {
                return;
            }
            // This moves the panel back up by its own height in 300 ms. The window is dismissed
            // only when this animation ends.
            hideAnimator = ObjectAnimator.ofFloat(contentLayout, View.TRANSLATION_Y, 0, -translationHeight).setDuration(300);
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
        }
    }
}
