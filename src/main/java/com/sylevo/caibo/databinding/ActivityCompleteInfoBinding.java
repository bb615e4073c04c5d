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
     * bind() casts rootView to LinearLayout, so a root of any other type throws
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final EditText idNumEdit;

    @NonNull
    public final EditText nicknameEdit;

    @NonNull
    public final EditText trueNameEdit;

    @NonNull
    public final ImageView backView;

    @NonNull
    public final ImageView cameraView;

    @NonNull
    public final ImageView headView;

    @NonNull
    public final LinearLayout proLayout;

    @NonNull
    public final RelativeLayout headLayout;

    @NonNull
    public final RelativeLayout idLayout;

    @NonNull
    public final RelativeLayout trueNameLayout;

    /**
     * Declared as a plain View, so bind() applies no cast and accepts any view type with the id
     * top.
     */
    @NonNull
    public final View topView;

    @NonNull
    public final TextView copyView;

    @NonNull
    public final TextView idNullView;

    @NonNull
    public final TextView idNumShowView;

    @NonNull
    public final TextView nicknameView;

    @NonNull
    public final TextView proDesView;

    @NonNull
    public final TextView proNameView;

    @NonNull
    public final TextView saveView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView trueNameNullView;

    @NonNull
    public final TextView trueNameShowView;

    @NonNull
    public final TextView uploadView;

    /**
     * Private: instances come only from bind(), which has already checked every argument for null.
     */
    private ActivityCompleteInfoBinding(@NonNull LinearLayout rootLayout, @NonNull EditText idNumEdit,
                                        @NonNull EditText nicknameEdit, @NonNull EditText trueNameEdit, @NonNull ImageView backView,
                                        @NonNull ImageView cameraView, @NonNull ImageView headView, @NonNull LinearLayout proLayout,
                                        @NonNull RelativeLayout headLayout, @NonNull RelativeLayout idLayout,
                                        @NonNull RelativeLayout trueNameLayout, @NonNull View topView, @NonNull TextView copyView,
                                        @NonNull TextView idNullView, @NonNull TextView idNumShowView, @NonNull TextView nicknameView,
                                        @NonNull TextView proDesView, @NonNull TextView proNameView, @NonNull TextView saveView,
                                        @NonNull TextView titleView, @NonNull TextView trueNameNullView,
                                        @NonNull TextView trueNameShowView, @NonNull TextView uploadView) {
        this.rootLayout = rootLayout;
        this.idNumEdit = idNumEdit;
        this.nicknameEdit = nicknameEdit;
        this.trueNameEdit = trueNameEdit;
        this.backView = backView;
        this.cameraView = cameraView;
        this.headView = headView;
        this.proLayout = proLayout;
        this.headLayout = headLayout;
        this.idLayout = idLayout;
        this.trueNameLayout = trueNameLayout;
        this.topView = topView;
        this.copyView = copyView;
        this.idNullView = idNullView;
        this.idNumShowView = idNumShowView;
        this.nicknameView = nicknameView;
        this.proDesView = proDesView;
        this.proNameView = proNameView;
        this.saveView = saveView;
        this.titleView = titleView;
        this.trueNameNullView = trueNameNullView;
        this.trueNameShowView = trueNameShowView;
        this.uploadView = uploadView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach false, and added by hand below, so the returned binding
        // wraps the inflated view and not parent. With attachToParent true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_complete_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompleteInfoBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. After a break, it names the view that was
        // missing.
        int id;
        // Labeled block. Any failed lookup breaks out to the throw below and skips the
        // constructor. Lookups run in a fixed order, so only the first missing view is reported.
        missingId: {
            id = R.id.et_id_num;
            // Only descendants of rootView are searched. If rootView is not a ViewGroup, this
            // returns null and bind fails on this first id.
            EditText idNumEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (idNumEdit == null) {
                break missingId;
            }

            id = R.id.et_nicknamenew;
            EditText nicknameEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (nicknameEdit == null) {
                break missingId;
            }

            id = R.id.et_truename;
            EditText trueNameEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (trueNameEdit == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView backView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backView == null) {
                break missingId;
            }

            id = R.id.iv_camera;
            ImageView cameraView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cameraView == null) {
                break missingId;
            }

            id = R.id.iv_headview;
            ImageView headView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (headView == null) {
                break missingId;
            }

            id = R.id.ll_pro;
            LinearLayout proLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (proLayout == null) {
                break missingId;
            }

            id = R.id.rl_headview;
            RelativeLayout headLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (headLayout == null) {
                break missingId;
            }

            id = R.id.rl_id;
            RelativeLayout idLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (idLayout == null) {
                break missingId;
            }

            id = R.id.rl_truename;
            RelativeLayout trueNameLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (trueNameLayout == null) {
                break missingId;
            }

            // No cast here: top is bound as a generic View.
            id = R.id.top;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView copyView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (copyView == null) {
                break missingId;
            }

            id = R.id.tv_id_null;
            TextView idNullView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (idNullView == null) {
                break missingId;
            }

            id = R.id.tv_id_num_show;
            TextView idNumShowView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (idNumShowView == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView nicknameView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nicknameView == null) {
                break missingId;
            }

            id = R.id.tv_pro_des;
            TextView proDesView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (proDesView == null) {
                break missingId;
            }

            id = R.id.tv_pro_name;
            TextView proNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (proNameView == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView saveView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (saveView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_truename_null;
            TextView trueNameNullView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (trueNameNullView == null) {
                break missingId;
            }

            id = R.id.tv_truename_show;
            TextView trueNameShowView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (trueNameShowView == null) {
                break missingId;
            }

            id = R.id.tv_upload;
            TextView uploadView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (uploadView == null) {
                break missingId;
            }

            // Reached only when all 22 lookups succeeded.
            return new ActivityCompleteInfoBinding((LinearLayout) rootView, idNumEdit, nicknameEdit,
                    trueNameEdit, backView, cameraView, headView, proLayout, headLayout, idLayout,
                    trueNameLayout, topView, copyView, idNullView, idNumShowView, nicknameView,
                    proDesView, proNameView, saveView, titleView, trueNameNullView, trueNameShowView,
                    uploadView);
        }
        // getResourceName gives the package:type/entry form, so a missing tv_save is reported as
        // ending in ":id/tv_save".
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException, not as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
