/*
 * Binds the activity_complete_info layout without data variables. inflate inflates the layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up twenty-two required
 * child views by id and stores them in public final fields. The lookups run in a fixed order
 * inside a labeled block, and the first id that is not found leaves the block and throws an
 * exception naming that id. As a result, an instance exists only when every view was found. The
 * root must be a LinearLayout, because bind casts it.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

/**
 * A view binding for the {@code activity_complete_info} layout.
 * <p>
 * Not intended to be instantiated directly by application code. Rather, obtain an
 * instance through the {@code inflate()}/{@code bind()} methods on this class.
 */
public final class ActivityCompleteInfoBinding implements ViewBinding {
    /**
     * The same object that bind received as rootView, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bound to R.id.et_id_num.
     */
    @NonNull
    public final EditText idNumberEdit;

    @NonNull
    public final EditText nickNameEdit;

    @NonNull
    public final EditText realNameEdit;

    @NonNull
    public final ImageView backButton;

    /**
     * Bound to R.id.iv_camera.
     */
    @NonNull
    public final ImageView arrowView;

    /**
     * Bound to R.id.iv_headview.
     */
    @NonNull
    public final ImageView avatarView;

    /**
     * Bound to R.id.ll_pro.
     */
    @NonNull
    public final LinearLayout expertInfoLayout;

    @NonNull
    public final RelativeLayout avatarLayout;

    @NonNull
    public final RelativeLayout idLayout;

    @NonNull
    public final RelativeLayout nameLayout;

    /**
     * Bound to R.id.top and typed as a plain View, so no subclass is assumed.
     */
    @NonNull
    public final View contentView;

    @NonNull
    public final TextView copyButton;

    /**
     * Bound to R.id.tv_id_null.
     */
    @NonNull
    public final TextView idHintView;

    /**
     * Bound to R.id.tv_id_num_show.
     */
    @NonNull
    public final TextView maskedIdView;

    /**
     * Bound to R.id.tv_nickname, not to et_nicknamenew.
     */
    @NonNull
    public final TextView expertNickView;

    /**
     * Bound to R.id.tv_pro_des.
     */
    @NonNull
    public final TextView avatarHintView;

    /**
     * Bound to R.id.tv_pro_name.
     */
    @NonNull
    public final TextView nameHintView;

    @NonNull
    public final TextView saveButton;

    @NonNull
    public final TextView titleView;

    /**
     * Bound to R.id.tv_truename_null.
     */
    @NonNull
    public final TextView maskedNameView;

    /**
     * Bound to R.id.tv_truename_show, not to a nickname id.
     */
    @NonNull
    public final TextView nickNameView;

    /**
     * Bound to R.id.tv_upload.
     */
    @NonNull
    public final TextView introView;

    /**
     * Private so that only bind creates instances, after every lookup has succeeded; the arguments
     * are stored as given.
     */
    private ActivityCompleteInfoBinding(@NonNull LinearLayout rootLayout, @NonNull EditText idNumberEdit,
                                        @NonNull EditText nickNameEdit, @NonNull EditText realNameEdit, @NonNull ImageView backButton,
                                        @NonNull ImageView arrowView, @NonNull ImageView avatarView, @NonNull LinearLayout expertInfoLayout,
                                        @NonNull RelativeLayout avatarLayout, @NonNull RelativeLayout idLayout,
                                        @NonNull RelativeLayout nameLayout, @NonNull View contentView, @NonNull TextView copyButton,
                                        @NonNull TextView idHintView, @NonNull TextView maskedIdView, @NonNull TextView expertNickView,
                                        @NonNull TextView avatarHintView, @NonNull TextView nameHintView, @NonNull TextView saveButton,
                                        @NonNull TextView titleView, @NonNull TextView maskedNameView,
                                        @NonNull TextView nickNameView, @NonNull TextView introView) {
        this.rootLayout = rootLayout;
        this.idNumberEdit = idNumberEdit;
        this.nickNameEdit = nickNameEdit;
        this.realNameEdit = realNameEdit;
        this.backButton = backButton;
        this.arrowView = arrowView;
        this.avatarView = avatarView;
        this.expertInfoLayout = expertInfoLayout;
        this.avatarLayout = avatarLayout;
        this.idLayout = idLayout;
        this.nameLayout = nameLayout;
        this.contentView = contentView;
        this.copyButton = copyButton;
        this.idHintView = idHintView;
        this.maskedIdView = maskedIdView;
        this.expertNickView = expertNickView;
        this.avatarHintView = avatarHintView;
        this.nameHintView = nameHintView;
        this.saveButton = saveButton;
        this.titleView = titleView;
        this.maskedNameView = maskedNameView;
        this.nickNameView = nickNameView;
        this.introView = introView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view passed to bind, not a copy.
        return rootLayout;
    }

    @NonNull
    public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater has nothing to resolve the root's layout_* attributes
        // against, and the new view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view by hand, so root is the
        // layout's own root view rather than the parent that LayoutInflater returns when
        // attaching.
        View root = inflater.inflate(R.layout.activity_complete_info, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; with a null parent this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompleteInfoBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it identifies the view that was
        // missing.
        int id;
        // Any break out of this block skips the constructor and falls through to the exception
        // below; only a full pass returns a binding.
        missingId: {
            id = R.id.et_id_num;
            // findChildViewById returns null when no view with this id is under rootView; the cast
            // assumes the layout declares an EditText for it.
            EditText idNumberEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (idNumberEdit == null) {
                break missingId;
            }

            id = R.id.et_nicknamenew;
            EditText nickNameEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (nickNameEdit == null) {
                break missingId;
            }

            id = R.id.et_truename;
            EditText realNameEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (realNameEdit == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.iv_camera;
            ImageView arrowView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowView == null) {
                break missingId;
            }

            id = R.id.iv_headview;
            ImageView avatarView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.ll_pro;
            LinearLayout expertInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (expertInfoLayout == null) {
                break missingId;
            }

            id = R.id.rl_headview;
            RelativeLayout avatarLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (avatarLayout == null) {
                break missingId;
            }

            id = R.id.rl_id;
            RelativeLayout idLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (idLayout == null) {
                break missingId;
            }

            id = R.id.rl_truename;
            RelativeLayout nameLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }

            // This lookup keeps the plain View type and does no cast.
            id = R.id.top;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView copyButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (copyButton == null) {
                break missingId;
            }

            id = R.id.tv_id_null;
            TextView idHintView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (idHintView == null) {
                break missingId;
            }

            id = R.id.tv_id_num_show;
            TextView maskedIdView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (maskedIdView == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView expertNickView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (expertNickView == null) {
                break missingId;
            }

            id = R.id.tv_pro_des;
            TextView avatarHintView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (avatarHintView == null) {
                break missingId;
            }

            id = R.id.tv_pro_name;
            TextView nameHintView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameHintView == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView saveButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_truename_null;
            TextView maskedNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (maskedNameView == null) {
                break missingId;
            }

            id = R.id.tv_truename_show;
            TextView nickNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nickNameView == null) {
                break missingId;
            }

            id = R.id.tv_upload;
            TextView introView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (introView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException even though all children were found.
            return new ActivityCompleteInfoBinding((LinearLayout) rootView, idNumberEdit, nickNameEdit,
                    realNameEdit, backButton, arrowView, avatarView, expertInfoLayout, avatarLayout, idLayout,
                    nameLayout, contentView, copyButton, idHintView, maskedIdView, expertNickView,
                    avatarHintView, nameHintView, saveButton, titleView, maskedNameView, nickNameView,
                    introView);
        }
        // getResourceName turns the int id into its resource name. For example, if tv_copy is
        // absent, every check through R.id.top passes, id holds R.id.tv_copy, and the message
        // names tv_copy.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers cannot tell a missing view from other null
        // errors by type alone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
