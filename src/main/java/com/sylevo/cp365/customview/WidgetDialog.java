/*
 * Builds a configurable alert dialog. WidgetDialogBuilder writes the title, message, button texts,
 * colors, listeners, gravity and a bit mask of layout options straight into a new WidgetDialog's
 * fields, and build returns that same instance. No view is touched until onCreate, which runs on
 * first show: it sets up a full-screen transparent window, inflates the layout, binds the views
 * with ButterKnife and then calls populateViews. populateViews applies the flag bits first, then
 * copies the stored values into both the horizontal and the vertical button rows, so whichever row
 * is visible shows the same content. Taps reach the cancel or confirm DialogButtonListener, and
 * the two buttons follow different dismissal rules.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylevo.know.R;
import com.valrovo.corelib.util.ScreenUtils;

public class WidgetDialog extends Dialog {

    /**
     * WidgetDialog_ViewBinding fills these fields during ButterKnife.bind in onCreate. They are
     * null before that, so nothing that touches them may run earlier.
     */
    @BindView(R.id.dialog_title)
    TextView mDialogTitle;
    @BindView(R.id.dialog_msg)
    TextView mDialogMsg;
    @BindView(R.id.centerLayout)
    LinearLayout mCenterLayout;
    @BindView(R.id.left_btn)
    TextView mLeftBtn;
    @BindView(R.id.right_btn)
    TextView mRightBtn;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.close_iv)
    ImageView closeIv;
    @BindView(R.id.center_btn_v)
    View centerBtnV;
    @BindView(R.id.icon_succeed)
    TextView iconSucceed;
    @BindView(R.id.bottom_confirm_horizotal)
    RelativeLayout bottomConfirmHorizotal;
    @BindView(R.id.bottom_confirm_vertical)
    RelativeLayout bottomConfirmVertical;
    @BindView(R.id.left_hint)
    TextView leftHint;
    @BindView(R.id.middle_line)
    View middleLine;
    /**
     * populateViews reads these stored values once. A zero color resource, or null or empty text,
     * means the layout's own default is kept.
     */
    private String title;
    @ColorRes
    private int titleColor;
    /**
     * A bit mask read by hasFlag, where each set bit n turns on option n in applyFlags. For
     * example, 0x21 (bits 0 and 5) hides the close icon and keeps the dialog open on outside
     * touches.
     */
    private int flags;
    private CharSequence message;
    /**
     * Defaults to CENTER, and onCreate applies it to the layout root inside the full-screen
     * window.
     */
    private int gravity = Gravity.CENTER;
    private @ColorRes
    int messageColor;
    /**
     * When non-null, this view is added to mCenterLayout instead of the message text, and message
     * and messageColor are then ignored.
     */
    private View customView;
    private boolean iconVisible;
    private String cancelText;
    private String hintText;
    @ColorRes
    private int cancelTextColor;
    private Drawable cancelBackground;
    @ColorRes
    private int cancelBackgroundColor;
    private String confirmText;
    @ColorRes
    private int confirmTextColor;
    private Drawable confirmBackground;
    @ColorRes
    private int confirmBackgroundColor;
    /**
     * The cancel listener runs before the dialog dismisses itself, while the confirm listener
     * replaces the dismissal entirely.
     */
    private DialogButtonListener cancelListener;
    private DialogButtonListener confirmListener;

    public WidgetDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Turns a color resource id into an ARGB value through the context's resources. Callers skip
     * it when the id is 0, since 0 is never a valid resource id.
     */
    private int resolveColor(@ColorRes int colorRes) {
        return getContext().getResources().getColor(colorRes);
    }

    // Each bit of the flags value switches one of the layout options in applyFlags.
    private boolean hasFlag(int flags) {
        // Shifts the stored mask right by the bit index and tests the lowest bit, so the parameter
        // is a bit position, not a mask. For flags 9 (binary 1001), hasFlag(3) gives 9>>3 = 1,
        // which is true, and hasFlag(1) gives 9>>1 = 4 and 4&1 = 0, which is false.
        return ((this.flags >> flags) & 1) == 1;
    }

    /**
     * Runs before the rest of populateViews, so later steps can override what a flag set: a
     * nonzero messageColor replaces the color that bit 1 gives the message. Bits 3 and 4 only hide
     * views; populateViews still assigns their text and listeners.
     */
    private void applyFlags() {
        // bit 0: hide the close icon
        if (hasFlag(0)) {
            closeIv.setVisibility(View.GONE);
        }
        // bit 1: hide the title
        if (hasFlag(1)) {
            mDialogTitle.setVisibility(View.GONE);
            // With the title gone, the message gets a fixed color and a size from
            // ScreenUtils.getTextSize(15). Bit 8, which runs later, replaces that size.
            mDialogMsg.setTextColor(0xff333333);
            mDialogMsg.setTextSize(ScreenUtils.getTextSize(15));
        }
        // bit 2: hide the message
        if (hasFlag(2)) {
            mDialogMsg.setVisibility(View.GONE);
        }
        // bit 3: hide the confirm buttons
        if (hasFlag(3)) {
            // Both confirm views are hidden, the one in the horizontal row and the one in the
            // vertical row, because bit 6 chooses which row is shown.
            mRightBtn.setVisibility(View.GONE);
            tvConfirm.setVisibility(View.GONE);
            centerBtnV.setVisibility(View.GONE);
        }
        // bit 4: hide the cancel buttons
        if (hasFlag(4)) {
            mLeftBtn.setVisibility(View.GONE);
            centerBtnV.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
        }
        // bit 5: no dismiss on outside touch
        if (hasFlag(5)) {
            setCanceledOnTouchOutside(false);
        }
        // bit 6: vertical button layout
        if (hasFlag(6)) {
            // Swaps the horizontal button row for the vertical one. With empty cancelText, the
            // vertical cancel view is hidden and middle_line gets a ScreenUtils.dip2px(30) top
            // margin, changed in place on its existing params. The cast requires middle_line's
            // parent to be a LinearLayout.
            bottomConfirmHorizotal.setVisibility(View.GONE);
            bottomConfirmVertical.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(cancelText)) {
                tvCancel.setVisibility(View.GONE);
                ((LinearLayout.LayoutParams) middleLine.getLayoutParams()).topMargin = ScreenUtils.dip2px(30);
            }
        }

        // bit 7: center the message horizontally
        if (hasFlag(7)) {
            mDialogMsg.setGravity(Gravity.CENTER_HORIZONTAL);
        }

        // bit 8: larger message text
        if (hasFlag(8)) {
            // The plain setTextSize takes sp units, and this call replaces any size that bit 1 set
            // earlier.
            mDialogMsg.setTextSize(18);
        }

        // bit 9: show the hint
        if (hasFlag(9)) {
            // Only the visibility is set here; populateViews fills leftHint from hintText.
            leftHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must run after ButterKnife.bind, because every bound field is used. Each value is applied
     * only when present (non-empty text, nonzero color, non-null drawable), and button settings go
     * to both rows.
     */
    private void populateViews() {
        applyFlags();
        // Applied unconditionally, so the icon stays hidden unless setIconVisible(true) was
        // called.
        iconSucceed.setVisibility(iconVisible ? View.VISIBLE : View.GONE);
        if (hasText(title)) {
            mDialogTitle.setText(title);
        }
        if (titleColor != 0) {
            int color = resolveColor(titleColor);
            mDialogTitle.setTextColor(color);
        }
        if (customView == null) {
            if (hasText(message)) {
                mDialogMsg.setText(message);
                // Lets link or clickable spans in a styled message respond to taps.
                mDialogMsg.setMovementMethod(LinkMovementMethod.getInstance());
            }
            if (messageColor != 0) {
                mDialogMsg.setTextColor(resolveColor(messageColor));
            }
        } else {
            // The view is added as an extra child, and ViewGroup.addView throws if the view
            // already has a parent, so one customView can't be attached to two dialogs at once.
            mCenterLayout.addView(customView);
        }

        if (hasText(cancelText)) {
            mLeftBtn.setText(cancelText);
            tvCancel.setText(cancelText);
        }
        if (cancelTextColor != 0) {
            int cancelTextColor = resolveColor(this.cancelTextColor);
            mLeftBtn.setTextColor(cancelTextColor);
            tvCancel.setTextColor(resolveColor(this.cancelTextColor));
        }

        if (cancelBackgroundColor != 0) {
            mLeftBtn.setBackgroundColor(resolveColor(cancelBackgroundColor));
            tvCancel.setBackgroundColor(resolveColor(cancelBackgroundColor));
        }

        // Drawable backgrounds are applied after the color ones, so the drawable wins when both
        // are set.
        if (cancelBackground != null) {
            mLeftBtn.setBackgroundDrawable(cancelBackground);
            tvCancel.setBackgroundDrawable(cancelBackground);
        }
        // The two cancel views get separate handlers that behave the same way: they call the
        // listener first, then dismiss if the dialog is still showing.
        mLeftBtn.setOnClickListener(this::onCancelClick);
        tvCancel.setOnClickListener(this::onCancelButtonClick);

        if (hasText(confirmText)) {
            mRightBtn.setText(confirmText);
            tvConfirm.setText(confirmText);
        }

        // leftHint gets its text even when bit 9 is clear, and it stays hidden in that case.
        if (hasText(hintText)) {
            leftHint.setText(hintText);

        }
        if (confirmTextColor != 0) {
            mRightBtn.setTextColor(resolveColor(confirmTextColor));
            tvConfirm.setTextColor(resolveColor(confirmTextColor));
        }

        if (confirmBackgroundColor != 0) {
            mRightBtn.setBackgroundColor(resolveColor(confirmBackgroundColor));
            tvConfirm.setBackgroundColor(resolveColor(confirmBackgroundColor));
        }
        if (confirmBackground != null) {
            mRightBtn.setBackgroundDrawable(confirmBackground);
            tvConfirm.setBackgroundDrawable(confirmBackground);
        }
        mRightBtn.setOnClickListener(this::onConfirmClick);
        tvConfirm.setOnClickListener(this::onConfirmButtonClick);

        // The close icon dismisses the dialog without calling either listener.
        closeIv.setOnClickListener(this::onCloseClick);
    }

    /**
     * Returns false only for null or zero length, so whitespace-only text still counts as present.
     */
    private boolean hasText(CharSequence text) {
        if (text == null) {
            return false;
        }
        return text.length() != 0;
    }

    /**
     * The listener may dismiss the dialog itself, and the isShowing check then skips a second
     * dismiss. With no listener, the tap just dismisses.
     */
    private void onCancelClick(View v) {
        if (cancelListener != null) {
            cancelListener.onClick(this);
        }
        if (isShowing()) {
            dismiss();
        }
    }

    private void onCancelButtonClick(View v) {
        if (cancelListener != null) {
            cancelListener.onClick(this);
        }

        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * A confirm listener takes over closing: while one is set, the dialog stays open until the
     * listener calls dismiss on the dialog passed to it. Without a listener, the tap dismisses.
     */
    private void onConfirmClick(View v) {
        if (confirmListener != null) {
            confirmListener.onClick(this);
        } else {
            dismiss();
        }
    }

    private void onConfirmButtonClick(View v) {
        if (confirmListener != null) {
            confirmListener.onClick(this);
        } else {
            dismiss();
        }
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requesting a window feature after content has
        // been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_commont_widget);
        // The transparent background, zero decor padding and MATCH_PARENT window make the layout's
        // own drawing the whole visible dialog.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The window fills the screen, so the gravity places the layout within it.
        ((FrameLayout.LayoutParams) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0).getLayoutParams()).gravity = gravity;
        // Binding must follow setContentView, since the lookups need the inflated layout, and
        // populateViews in turn needs the bound fields.
        ButterKnife.bind(this);
        populateViews();
    }

    /**
     * The callback receives the dialog itself, so it can dismiss the dialog without holding its
     * own reference.
     */
    public interface DialogButtonListener {
        void onClick(WidgetDialog dialog);
    }


    /**
     * Every setter writes into the one dialog created in the constructor and returns the builder
     * for chaining. build hands back that same instance each time, and values set after the first
     * show no longer reach the views.
     */
    public static class WidgetDialogBuilder {
        private WidgetDialog dialog;

        public WidgetDialogBuilder(@NonNull Context context) {
            dialog = new WidgetDialog(context);
        }

        public WidgetDialog build() {
            return dialog;
        }

        /**
         * Also sets the cancel text color resource, whereas setCancelButtonWithListener leaves the
         * color unchanged.
         */
        public WidgetDialogBuilder setCancelButton(String cancel, @ColorRes int color, DialogButtonListener listener) {
            dialog.cancelText = cancel;
            dialog.cancelTextColor = color;
            dialog.cancelListener = listener;
            return this;
        }
        public WidgetDialogBuilder setCancelButtonWithListener(String cancel,DialogButtonListener listener) {
            dialog.cancelText = cancel;
            dialog.cancelListener = listener;
            return this;
        }

        public WidgetDialogBuilder setCancelText(String cancel) {
            dialog.cancelText = cancel;
            return this;
        }

        /**
         * Sets the text for leftHint, which is visible only when flags bit 9 is set.
         */
        public WidgetDialogBuilder setHintText(String cancel) {
            dialog.hintText = cancel;
            return this;
        }

        public WidgetDialogBuilder setMessage(CharSequence message) {
            dialog.message = message;
            return this;
        }

        /**
         * Takes a Gravity value such as Gravity.BOTTOM, which places the layout inside the
         * full-screen window.
         */
        public WidgetDialogBuilder setGravity(int gravity) {
            dialog.gravity = gravity;
            return this;
        }

        public WidgetDialogBuilder setConfirmButton(String confirm, DialogButtonListener listener) {
            dialog.confirmText = confirm;
            dialog.confirmListener = listener;
            return this;
        }

        public WidgetDialogBuilder setIconVisible(boolean iconVisible) {
            dialog.iconVisible = iconVisible;
            return this;
        }

        /**
         * Replaces the whole mask, so combine options before calling, for example setFlags(1 << 0
         * | 1 << 5).
         */
        public WidgetDialogBuilder setFlags(int flags) {
            dialog.flags = flags;
            return this;
        }

        public WidgetDialogBuilder setTitle(String title) {
            dialog.title = title;
            return this;
        }
    }
}
