/*
 * Shows a popup that fills the screen and slides up a bottom panel of share and action buttons.
 * Each tap is forwarded to an ItemClickListener with a fixed integer code, and the popup then
 * hides. The WeChat and moments buttons are removed for partner packages. They also forward
 * nothing unless a permission check made at construction passed. Callers can show or hide
 * individual buttons through the set*Visibility methods before calling show(). show() measures the
 * panel once and animates it in. hide() reverses the slide and dismisses the window, which then
 * notifies the optional ShareDismissListener.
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

import androidx.annotation.NonNull;

import app.common.ExpertHelper;
import app.common.PermissionUtil;
import app.widget.ItemClickListener;

import com.valrovo.expert.R;

public class SharePopup implements View.OnClickListener {

    ObjectAnimator showAnimator;
    ObjectAnimator hideAnimator;
    /**
     * Panel height in pixels and the slide distance. It stays 0 until the first show measures it,
     * and later shows and hides reuse it.
     */
    int translationHeight;

    public interface ShareDismissListener {
        void onShareDismiss();
    }

    private TextView forwardText;
    private TextView communityText;
    private TextView wechatText;
    private TextView circleText;
    private TextView generateText;
    private TextView saveText;
    private TextView circleGroupText;
    private TextView qqText;
    private TextView cancelText;
    private TextView addressBookText;//通讯录
    private TextView inviteText;//邀请好友
    private TextView infoText;
    private LinearLayout bottomLayout;

    private ItemClickListener clickListener;
    private PopupWindow popupWindow;
    private ShareDismissListener dismissListener;

    private boolean shareEnabled;

    public SharePopup(Context context, ItemClickListener clickListener) {
        View content = LayoutInflater.from(context).inflate(R.layout.ball_share_layout, null);
        forwardText = (TextView) content.findViewById(R.id.ball_share_forward_tv);
        communityText = (TextView) content.findViewById(R.id.ball_share_community);
        generateText = (TextView) content.findViewById(R.id.ball_generate);
        saveText = (TextView) content.findViewById(R.id.ball_save);
        addressBookText = (TextView) content.findViewById(R.id.ball_share_addressbook_tv);
        circleGroupText = (TextView) content.findViewById(R.id.ball_share_circle_group);
        wechatText = (TextView) content.findViewById(R.id.ball_share_wechat_tv);
        circleText = (TextView) content.findViewById(R.id.ball_share_circle_tv);
        qqText = (TextView) content.findViewById(R.id.share_tv_qq);
        inviteText = (TextView) content.findViewById(R.id.ball_share_invite);
        infoText = (TextView) content.findViewById(R.id.ball_share_info);
        cancelText = (TextView) content.findViewById(R.id.share_btn_cancle);
        bottomLayout = (LinearLayout) content.findViewById(R.id.ball_share_bottom);

        // For partner packages the two buttons are set to GONE here. A later setWechatVisibility
        // or setCircleVisibility call can still change that.
        if (ExpertHelper.isPartnerPackage(context)){
            wechatText.setVisibility(View.GONE);
            circleText.setVisibility(View.GONE);
        }

        // Every button uses this object's onClick, which tells them apart by view id.
        inviteText.setOnClickListener(this);
        infoText.setOnClickListener(this);
        circleGroupText.setOnClickListener(this);
        wechatText.setOnClickListener(this);
        circleText.setOnClickListener(this);
        qqText.setOnClickListener(this);
        forwardText.setOnClickListener(this);
        communityText.setOnClickListener(this);
        generateText.setOnClickListener(this);
        saveText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        addressBookText.setOnClickListener(this);

        // The permission is checked once, here. isShareEnabled returns this stored value, so a
        // permission granted while the popup exists is not seen by this instance.
        shareEnabled = PermissionUtil.hasPermission(context);
        this.clickListener = clickListener;

        // MATCH_PARENT for both sizes, so the inflated root covers the whole screen. false
        // makes the window not focusable.
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow.setOutsideTouchable(false);

        // The root fills the window, so a tap outside the buttons slides the panel out.
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });

        // dismissListener is read when the dismissal happens, so setDismissListener can be called
        // at any time before then. Without a listener, nothing happens.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dismissListener != null) {
                    dismissListener.onShareDismiss();
                }
            }
        });
    }

    private void animateIn() {
        if (showAnimator != null && showAnimator.isRunning()) {
            return;
        }
        showAnimator = ObjectAnimator.ofFloat(bottomLayout, View.TRANSLATION_Y, translationHeight, 0).setDuration(500);
        // The panel is made visible when the slide begins, so it appears already at its starting
        // offset below its laid-out position.
        showAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                bottomLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });
        showAnimator.start();
    }

    public void hide() {
        if (popupWindow != null) {
            if (hideAnimator != null && hideAnimator.isRunning()) {
                return;
            }
            // A reverse slide of 500 ms. The window is dismissed only in onAnimationEnd. A second
            // hide while this runs returns early.
            hideAnimator = ObjectAnimator.ofFloat(bottomLayout, View.TRANSLATION_Y, 0, translationHeight).setDuration(500);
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

    /**
     * The context argument is not used. The result is the value computed in the constructor.
     */
    public boolean isShareEnabled(Context context) {
        return shareEnabled;
    }

    public void setBlankVisibility(int blankVisibility) {

    }

    /**
     * Each setter skips its view when findViewById found none, so a layout without that id does
     * not throw here. The value is a View visibility constant.
     */
    public void setGenerateVisibility(int generateVisibility) {
        if (generateText != null) {
            generateText.setVisibility(generateVisibility);
        }
    }

    public void setSaveVisibility(int saveVisibility) {
        if (saveText != null) {
            saveText.setVisibility(saveVisibility);
        }
    }

    public void setCircleGroupVisibility(int circleGroupVisibility) {
        if (circleGroupText != null) {
            circleGroupText.setVisibility(circleGroupVisibility);
        }
    }

    public void setForwardVisibility(int forwardVisibility) {
        if (forwardText != null) {
            forwardText.setVisibility(forwardVisibility);
        }
    }

    public void setCommunityVisibility(int communityVisibility) {
        if (communityText != null) {
            communityText.setVisibility(communityVisibility);
        }
    }

    public void setQqVisibility(int qqVisibility) {
        if (qqText != null) {
            qqText.setVisibility(qqVisibility);
        }
    }

    public void setInfoVisibility(int infoVisibility) {
        if (infoText != null) {
            infoText.setVisibility(infoVisibility);
        }
    }

    public void setInviteVisibility(int inviteVisibility) {
        if (inviteText != null) {
            inviteText.setVisibility(inviteVisibility);
        }
    }

    /**
     * Codes: wechat 0, moments 1, cancel 2, generate 3, save 4, qq 5, address book 6, forward 7,
     * community 8, circle group 9, invite 10, info 11. clickListener is called without a null
     * check, so it must be non-null before any button is tapped. The listener runs before hide
     * starts the slide-out.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ball_share_info) {
            clickListener.onclick(v, 11);
            hide();
        } else if (v.getId() == R.id.ball_share_invite) {
            clickListener.onclick(v, 10);
            hide();
        } else if (v.getId() == R.id.ball_share_circle_group) {
            clickListener.onclick(v, 9);
            hide();
        } else if (v.getId() == R.id.ball_share_wechat_tv) {
            // When sharing is not enabled, a tap on WeChat or moments forwards nothing and does
            // not hide, so the popup stays open.
            if (isShareEnabled(v.getContext())) {
                clickListener.onclick(v, 0);
                hide();
            }
        } else if (v.getId() == R.id.ball_share_circle_tv) {
            if (isShareEnabled(v.getContext())) {
                clickListener.onclick(v, 1);
                hide();
            }
        } else if (v.getId() == R.id.share_tv_qq) {
            clickListener.onclick(v, 5);
            hide();
        } else if (v.getId() == R.id.share_btn_cancle) {
            clickListener.onclick(v, 2);
            hide();
        } else if (v.getId() == R.id.ball_share_addressbook_tv) {
            clickListener.onclick(v, 6);
            hide();
        } else if (v.getId() == R.id.ball_share_forward_tv) {
            clickListener.onclick(v, 7);
            hide();
        } else if (v.getId() == R.id.ball_share_community) {
            clickListener.onclick(v, 8);
            hide();
        } else if (v.getId() == R.id.ball_generate) {
            clickListener.onclick(v, 3);
            hide();
        } else if (v.getId() == R.id.ball_save) {
            clickListener.onclick(v, 4);
            hide();
        }
    }

    /**
     * The listener is optional and may be set after construction. It is only consulted when the
     * window is dismissed.
     */
    public void setDismissListener(ShareDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setCircleVisibility(int visibility) {
        if (circleText != null) {
            circleText.setVisibility(visibility);
        }
    }

    public void setWechatVisibility(int visibility) {
        if (wechatText != null) {
            wechatText.setVisibility(visibility);
        }
    }

    public void show(View anchor) {
        if (popupWindow != null) {
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
            // The height is 0 before the first layout pass. Posting to the panel defers the read
            // until it has been laid out in the shown window.
            if (translationHeight == 0) {
                bottomLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        translationHeight = bottomLayout.getHeight();
                        animateIn();
                    }
                });
            } else {
                animateIn();
            }
        }
    }
}
