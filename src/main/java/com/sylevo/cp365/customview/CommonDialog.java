/*
 * Builds a configurable alert dialog. CommonDialogBuilder writes text, colors, listeners and a
 * flag bitmask straight into the dialog's fields, and nothing reaches the views until onCreate
 * inflates the layout and calls applyContent. applyContent first runs applyFlags to hide or
 * rearrange parts, then fills the title, the message (or an added custom view), the hint and both
 * button sides. Each side is backed by two views, a left/cancel pair and a right/confirm pair, and
 * every text, color and listener goes to both, so switching between the horizontal and vertical
 * button rows needs no extra wiring. The views are filled once, in onCreate, so every builder call
 * must come before the dialog is first shown.
 */
package com.sylevo.cp365.customview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import app.util2.DisplayUtils;

import com.sylevo.caibo.R;

public class CommonDialog extends Dialog {


    /**
     * When non-null, this view is added to contentContainer instead of setting the message text,
     * and message and messageColor are then not applied.
     */
    private View customView;

    private String hint;

    private String title;
    @ColorRes
    private int titleColor;
    private CharSequence message;
    @ColorRes
    private int messageColor;

    private String leftText;

    @ColorRes
    private int leftTextColor;

    @ColorRes
    private int leftBackgroundColor;
    private Drawable leftBackground;
    private OnDialogClickListener leftListener;

    /**
     * Bitmask in which bit n turns on the FLAG_ constant whose value is n. For example, hiding
     * title and message needs (1 << FLAG_HIDE_TITLE) | (1 << FLAG_HIDE_MESSAGE) = 2 + 4 = 6, while
     * FLAG_HIDE_TITLE | FLAG_HIDE_MESSAGE = 3 would set bits 0 and 1 and hide the close button and
     * the title instead.
     */
    private int flags;

    private String rightText;
    @ColorRes
    private int rightTextColor;
    @ColorRes
    private int rightBackgroundColor;
    private Drawable rightBackground;
    private int gravity = Gravity.CENTER;
    private OnDialogClickListener rightListener;

    private boolean iconVisible;


    TextView confirmButton;

    TextView leftButton;
    TextView rightButton;
    TextView titleText;
    TextView messageText;
    TextView cancelButton;
    ImageView closeButton;
    View centerDivider;
    TextView successIcon;

    RelativeLayout horizontalButtons;
    RelativeLayout verticalButtons;

    TextView hintText;
    View middleLine;


    LinearLayout contentContainer;


    /**
     * Button-side callback that receives this dialog, so the handler can dismiss it.
     */
    public interface OnDialogClickListener {
        void onClick(CommonDialog dialog);
    }

    /** The same button listener under the name some screens use. */
    public interface OnCloseListener extends OnDialogClickListener {
    }


    /**
     * Each fluent setter writes directly into one dialog created in the builder's constructor, and
     * build returns that same instance every time.
     */
    public static class CommonDialogBuilder{
        private CommonDialog dialog;

        public CommonDialogBuilder(@NonNull Context context) {
            dialog = new CommonDialog(context);
        }

        public CommonDialog build() {
            return dialog;
        }

        /**
         * Sets the left text, its color resource and its listener; the color later goes to both
         * left views.
         */
        public CommonDialogBuilder setLeftButtonWithColor(String leftText,@ColorRes int color, OnDialogClickListener listener) {
            dialog.leftText = leftText;
            dialog.leftTextColor = color;
            dialog.leftListener = listener;
            return this;
        }


        /**
         * Leaves the left text color as it is, so the layout default stays unless
         * setLeftButtonWithColor ran earlier on this builder.
         */
        public CommonDialogBuilder setLeftButton(String leftText, OnDialogClickListener listener) {
            dialog.leftText = leftText;
            dialog.leftListener = listener;
            return this;
        }


        public CommonDialogBuilder setLeftText(String leftText) {
            dialog.leftText = leftText;
            return this;
        }

        public CommonDialogBuilder setHint(String hint) {
            dialog.hint = hint;
            return this;
        }

        public CommonDialogBuilder setMessage(CharSequence message) {
            dialog.message = message;
            return this;
        }

        public CommonDialogBuilder setGravity(int gravity) {
            dialog.gravity = gravity;
            return this;
        }

        public CommonDialogBuilder setRightButton(String rightText, OnDialogClickListener listener) {
            dialog.rightText = rightText;
            dialog.rightListener = listener;
            return this;
        }

        public CommonDialogBuilder setIconVisible(boolean iconVisible) {
            dialog.iconVisible = iconVisible;
            return this;
        }

        /**
         * Replaces the whole mask rather than adding bits; see the flags field for how to build
         * the value.
         */
        public CommonDialogBuilder setFlags(int flags) {
            dialog.flags = flags;
            return this;
        }

        public CommonDialogBuilder setTitle(String title) {
            dialog.title = title;
            return this;
        }
    }

// 隐藏右上角的X
    public static final int FLAG_HIDE_CLOSEBTN = 0;

// 隐藏title
    public static final int FLAG_HIDE_TITLE = 1;

// 隐藏message
    public static final int FLAG_HIDE_MESSAGE = 2;

    /**
     * Each constant's value is a bit position inside flags, not a mask; isFlagSet shifts by it.
     */
    public static final int FLAG_HIDE_RIGHT_BUTTON = 3;

    public static final int FLAG_HIDE_LEFT_BUTTON = 4;

    /**
     * When set, applyFlags calls setCanceledOnTouchOutside(false), so a tap outside the dialog
     * does not close it. Back-key cancelling is not changed here.
     */
    public static final int FLAG_CANCEABLE = 5;

// 让主要button竖向排列
    public static final int FLAG_ONE_BUTTON = 6;

    public static final int FLAG_MESSAGE_CENTER = 7;

    public static final int FLAG_MESSAGE_IN_NORMAL_STYLE = 8;

    public static final int FLAG_HINT_TEXT = 9;


    public CommonDialog(@NonNull Context context) {
        super(context);
    }


    /**
     * Turns a color resource id into an ARGB value through the dialog context's resources; it is
     * only called for non-zero ids.
     */
    private int resolveColor(@ColorRes int color) {
        return getContext().getResources().getColor(color);
    }


    /**
     * Tests one bit of flags. With flags = 9 (binary 1001), index 0 and index 3 are set, so the
     * close button and the right buttons get hidden.
     */
    private boolean isFlagSet(int index) {
        return ((flags >> index) & 0x01) == 1;
    }


    /**
     * Runs before any content is applied, so values set later in applyContent win over what a flag
     * did; a non-zero messageColor, for instance, replaces the gray chosen for FLAG_HIDE_TITLE.
     */
    private void applyFlags() {
        if (isFlagSet(FLAG_HIDE_CLOSEBTN)) {
            closeButton.setVisibility(View.GONE);
        }

        if (isFlagSet(FLAG_HIDE_TITLE)) {
            titleText.setVisibility(View.GONE);
            // Without a title, the message gets a fixed dark gray and a size of 15 scaled by
            // screen width. FLAG_MESSAGE_IN_NORMAL_STYLE, tested later, overrides that size with
            // 18.
            messageText.setTextColor(0xFF333333);
            messageText.setTextSize(DisplayUtils.scaleByScreenWidthRounded(15));
        }

        if (isFlagSet(FLAG_HIDE_MESSAGE)) {
            messageText.setVisibility(View.GONE);

        }

        // Hides both right views. The center divider is hidden by either side's flag.
        if (isFlagSet(FLAG_HIDE_RIGHT_BUTTON)) {
            rightButton.setVisibility(View.GONE);
            confirmButton.setVisibility(View.GONE);
            centerDivider.setVisibility(View.GONE);
        }

        if (isFlagSet(FLAG_HIDE_LEFT_BUTTON)) {
            leftButton.setVisibility(View.GONE);
            centerDivider.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
        }

        if (isFlagSet(FLAG_CANCEABLE)) {
            setCanceledOnTouchOutside(false);
        }

        if (isFlagSet(FLAG_ONE_BUTTON)) {
            horizontalButtons.setVisibility(View.GONE);
            verticalButtons.setVisibility(View.VISIBLE);

            // In the vertical row, an empty left text drops the cancel view and pushes middleLine
            // down by 30 dp converted to pixels. The layout params are edited in place before the
            // first layout pass.
            if (TextUtils.isEmpty(leftText)) {
                cancelButton.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) middleLine.getLayoutParams();
                params.topMargin = DisplayUtils.dpToPxRounded(30);
            }
        }

        if (isFlagSet(FLAG_MESSAGE_CENTER)) {
            messageText.setGravity(Gravity.CENTER_HORIZONTAL);
        }

        if (isFlagSet(FLAG_MESSAGE_IN_NORMAL_STYLE)) {
            messageText.setTextSize(18.0F);
        }

        // hintText stays hidden without this bit, even when a hint string was set.
        if (isFlagSet(FLAG_HINT_TEXT)) {
            hintText.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Called once from onCreate after every view lookup; each view field read here is null before
     * that.
     */
    private void applyContent() {

        applyFlags();

        // Written on every call, so the icon shows only after setIconVisible(true).
        successIcon.setVisibility(iconVisible ? View.VISIBLE : View.GONE);

        if (hasText(title)) {
            titleText.setText(title);
        }

        if (titleColor != 0) {
            titleText.setTextColor(resolveColor(titleColor));
        }

        if (customView == null) {
            if (hasText(message)) {
                messageText.setText(message);
                // LinkMovementMethod lets clickable spans inside a CharSequence message respond to
                // taps.
                messageText.setMovementMethod(LinkMovementMethod.getInstance());
            }

            if (messageColor != 0) {
                messageText.setTextColor(resolveColor(messageColor));
            }

        } else {
            contentContainer.addView(customView);
        }

        // An empty text keeps the layout's default label on both left views.
        if (hasText(leftText)) {
            leftButton.setText(leftText);
            cancelButton.setText(leftText);
        }

        if (leftTextColor != 0) {
            leftButton.setTextColor(resolveColor(leftTextColor));
            cancelButton.setTextColor(resolveColor(leftTextColor));
        }

        if (leftBackgroundColor != 0) {
            leftButton.setBackgroundColor(resolveColor(leftBackgroundColor));
            cancelButton.setBackgroundColor(resolveColor(leftBackgroundColor));
        }

        if (leftBackground != null) {
            leftButton.setBackgroundDrawable(leftBackground);
            cancelButton.setBackgroundDrawable(leftBackground);
        }

        // The left listener runs first, then the dialog closes. The isShowing check skips the
        // dismiss when the listener has already closed it.
        leftButton.setOnClickListener(v -> {
            if (leftListener != null) {
                leftListener.onClick(CommonDialog.this);
            }

            if (isShowing()) dismiss();
        });

        cancelButton.setOnClickListener(v -> {
            if (leftListener != null) {
                leftListener.onClick(CommonDialog.this);
            }
            if (isShowing()) dismiss();
        });


        if (hasText(rightText)) {
            rightButton.setText(rightText);
            confirmButton.setText(rightText);
        }

        if (hasText(hint)) {
            hintText.setText(hint);
        }

        if (rightTextColor != 0) {
            rightButton.setTextColor(resolveColor(rightTextColor));
            confirmButton.setTextColor(resolveColor(rightTextColor));
        }

        if (rightBackgroundColor != 0) {
            rightButton.setBackgroundColor(resolveColor(rightBackgroundColor));
            confirmButton.setBackgroundColor(resolveColor(rightBackgroundColor));
        }

        if (rightBackground != null) {
            rightButton.setBackgroundDrawable(rightBackground);
            confirmButton.setBackgroundDrawable(rightBackground);
        }

        // Unlike the left side, a right listener takes over closing: the dialog is dismissed
        // automatically only when no right listener is set.
        rightButton.setOnClickListener(v -> {
            if (rightListener != null) {
                rightListener.onClick(CommonDialog.this);
            } else {
                dismiss();
            }
        });

        confirmButton.setOnClickListener(v -> {
            if (rightListener != null) {
                rightListener.onClick(CommonDialog.this);
            } else {
                dismiss();
            }
        });

        // The close icon only dismisses; it calls neither listener.
        closeButton.setOnClickListener(v -> dismiss());
    }


    /**
     * Null and empty both count as no text, the same test as TextUtils.isEmpty.
     */
    private boolean hasText(CharSequence text) {
        return text != null && text.length() != 0;
    }

    /**
     * Dialog runs onCreate once, on first show, which is why builder values set afterwards never
     * reach the views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, because the platform rejects window features
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_commont_widget);

        // A transparent background, zero decor padding and a full-screen size let the inflated
        // layout, not the platform dialog frame, cover the window.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        getWindow().getDecorView().setPadding(0, 0, 0, 0);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        titleText = (TextView) findViewById(R.id.dialog_title);
        messageText = (TextView) findViewById(R.id.dialog_msg);

        contentContainer = (LinearLayout) findViewById(R.id.centerLayout);

        leftButton = (TextView) findViewById(R.id.left_btn);
        rightButton = (TextView) findViewById(R.id.right_btn);
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.tv_confirm);

        closeButton = findViewById(R.id.close_iv);
        centerDivider = findViewById(R.id.center_btn_v);
        successIcon = findViewById(R.id.icon_succeed);


        horizontalButtons = findViewById(R.id.bottom_confirm_horizotal);
        verticalButtons = findViewById(R.id.bottom_confirm_vertical);

        hintText = findViewById(R.id.left_hint);
        middleLine = findViewById(R.id.middle_line);

        // Content can only be applied once every view above has been found.
        applyContent();

    }
}
