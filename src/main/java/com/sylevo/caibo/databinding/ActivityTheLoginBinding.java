/*
 * Binds the activity_the_login layout, keeping thirty-four views from under a LinearLayout root in
 * final public fields. The inflate overloads build the view tree and pass it to bind, which looks
 * up thirty-three child ids one by one and stops at the first that is absent, throwing a
 * NullPointerException that names it. The root itself is stored twice, as rootLayout for getRoot
 * and as the public field rootView. Only bind calls the private constructor, so every field of a
 * returned instance refers to a view from that tree.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callezo.captcha.Captcha;
import com.sylevo.caibo.R;
import com.sylevo.cp365.customview.BannerView2;
import com.valrovo.corelib.customview.PhoneEditText;

public final class ActivityTheLoginBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes the same root object here and to rootView.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView activityHint;

    @NonNull
    public final TextView agreementTv;

    @NonNull
    public final TextView areaCode;

    /**
     * Typed BannerView2, so the view under R.id.banner must be that class or a subclass.
     */
    @NonNull
    public final BannerView2 banner;

    @NonNull
    public final RelativeLayout bannerRootView;

    /**
     * Typed plain View, so a view of any kind with the bottom_line id is accepted; line works the
     * same way.
     */
    @NonNull
    public final View bottomLine;

    @NonNull
    public final LinearLayout bottomProtocolLl;

    /**
     * Found under R.id.captCha; the field name differs from the id only in case.
     */
    @NonNull
    public final Captcha captcha;

    @NonNull
    public final ImageView change;

    @NonNull
    public final TextView changeWayTv;

    @NonNull
    public final RelativeLayout codeView;

    @NonNull
    public final TextView doLoginTv;

    @NonNull
    public final EditText edit0;

    @NonNull
    public final RelativeLayout edit0Rl;

    @NonNull
    public final EditText edit1;

    @NonNull
    public final PhoneEditText edit2;

    @NonNull
    public final TextView forgetPassword;

    /**
     * Looked up by R.id.get_code_tv, so a missing-view error for this field names get_code_tv
     * rather than the field name.
     */
    @NonNull
    public final TextView requestCodeTv;

    @NonNull
    public final View line;

    @NonNull
    public final RelativeLayout loginChange;

    @NonNull
    public final TextView loginHint;

    @NonNull
    public final RelativeLayout loginPage;

    @NonNull
    public final ConstraintLayout loginRoot;

    /**
     * The root LinearLayout itself, not a child found by id, and the same object as rootLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View loginSpaceView;

    @NonNull
    public final TextView loginTitleTv;

    @NonNull
    public final ImageView loginXIv;

    @NonNull
    public final CheckBox selectProtocal;

    @NonNull
    public final TextView sinaIv;

    @NonNull
    public final LinearLayout ssoLl;

    @NonNull
    public final RelativeLayout verifyRl;

    @NonNull
    public final TextView verifyTv;

    @NonNull
    public final ImageView verifyXIv;

    @NonNull
    public final TextView wechatIv;

    /**
     * Private, so only bind creates instances. Many parameters share a type, such as the
     * TextViews, so a swapped argument in the call at the end of bind would still compile; the
     * parameter order must match that call.
     */
    private ActivityTheLoginBinding(@NonNull LinearLayout rootLayout,
            @NonNull ImageView activityHint, @NonNull TextView agreementTv,
            @NonNull TextView areaCode, @NonNull BannerView2 banner,
            @NonNull RelativeLayout bannerRootView, @NonNull View bottomLine,
            @NonNull LinearLayout bottomProtocolLl, @NonNull Captcha captcha,
            @NonNull ImageView change, @NonNull TextView changeWayTv,
            @NonNull RelativeLayout codeView, @NonNull TextView doLoginTv,
            @NonNull EditText edit0, @NonNull RelativeLayout edit0Rl, @NonNull EditText edit1,
            @NonNull PhoneEditText edit2, @NonNull TextView forgetPassword,
            @NonNull TextView requestCodeTv, @NonNull View line,
            @NonNull RelativeLayout loginChange, @NonNull TextView loginHint,
            @NonNull RelativeLayout loginPage, @NonNull ConstraintLayout loginRoot,
            @NonNull LinearLayout rootView, @NonNull View loginSpaceView,
            @NonNull TextView loginTitleTv, @NonNull ImageView loginXIv,
            @NonNull CheckBox selectProtocal, @NonNull TextView sinaIv,
            @NonNull LinearLayout ssoLl, @NonNull RelativeLayout verifyRl,
            @NonNull TextView verifyTv, @NonNull ImageView verifyXIv, @NonNull TextView wechatIv) {
        // Stores each argument unchanged, with no checks.
        this.rootLayout = rootLayout;
        this.activityHint = activityHint;
        this.agreementTv = agreementTv;
        this.areaCode = areaCode;
        this.banner = banner;
        this.bannerRootView = bannerRootView;
        this.bottomLine = bottomLine;
        this.bottomProtocolLl = bottomProtocolLl;
        this.captcha = captcha;
        this.change = change;
        this.changeWayTv = changeWayTv;
        this.codeView = codeView;
        this.doLoginTv = doLoginTv;
        this.edit0 = edit0;
        this.edit0Rl = edit0Rl;
        this.edit1 = edit1;
        this.edit2 = edit2;
        this.forgetPassword = forgetPassword;
        this.requestCodeTv = requestCodeTv;
        this.line = line;
        this.loginChange = loginChange;
        this.loginHint = loginHint;
        this.loginPage = loginPage;
        this.loginRoot = loginRoot;
        this.rootView = rootView;
        this.loginSpaceView = loginSpaceView;
        this.loginTitleTv = loginTitleTv;
        this.loginXIv = loginXIv;
        this.selectProtocal = selectProtocal;
        this.sinaIv = sinaIv;
        this.ssoLl = ssoLl;
        this.verifyRl = verifyRl;
        this.verifyTv = verifyTv;
        this.verifyXIv = verifyXIv;
        this.wechatIv = wechatIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityTheLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so root layout params from the layout file are not resolved against
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTheLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the view is attached by addView below, and only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_the_login, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTheLoginBinding bind(@NonNull View rootView) {
        // Set before every lookup, so after a break it names the view that was absent.
        int id;
        // Any failed lookup breaks out of this block to the error path, skipping all later
        // lookups.
        missingId: {
            id = R.id.activity_hint;
            // findChildViewById searches below rootView; if a view with the id exists but is not
            // an ImageView, assigning it to this local throws ClassCastException rather than
            // breaking out.
            ImageView activityHint = ViewBindings.findChildViewById(rootView, id);
            if (activityHint == null) {
                break missingId;
            }

            id = R.id.agreement_tv;
            TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
            if (agreementTv == null) {
                break missingId;
            }

            id = R.id.area_code;
            TextView areaCode = ViewBindings.findChildViewById(rootView, id);
            if (areaCode == null) {
                break missingId;
            }

            id = R.id.banner;
            BannerView2 banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.banner_root_view;
            RelativeLayout bannerRootView = ViewBindings.findChildViewById(rootView, id);
            if (bannerRootView == null) {
                break missingId;
            }

            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.bottom_protocol_ll;
            LinearLayout bottomProtocolLl = ViewBindings.findChildViewById(rootView, id);
            if (bottomProtocolLl == null) {
                break missingId;
            }

            id = R.id.captCha;
            Captcha captcha = ViewBindings.findChildViewById(rootView, id);
            if (captcha == null) {
                break missingId;
            }

            id = R.id.change;
            ImageView change = ViewBindings.findChildViewById(rootView, id);
            if (change == null) {
                break missingId;
            }

            id = R.id.change_way_tv;
            TextView changeWayTv = ViewBindings.findChildViewById(rootView, id);
            if (changeWayTv == null) {
                break missingId;
            }

            id = R.id.code_view;
            RelativeLayout codeView = ViewBindings.findChildViewById(rootView, id);
            if (codeView == null) {
                break missingId;
            }

            id = R.id.do_login_tv;
            TextView doLoginTv = ViewBindings.findChildViewById(rootView, id);
            if (doLoginTv == null) {
                break missingId;
            }

            id = R.id.edit_0;
            // An EditText lookup also accepts any EditText subclass, so a PhoneEditText under
            // edit_0 would bind here too.
            EditText edit0 = ViewBindings.findChildViewById(rootView, id);
            if (edit0 == null) {
                break missingId;
            }

            id = R.id.edit_0_rl;
            RelativeLayout edit0Rl = ViewBindings.findChildViewById(rootView, id);
            if (edit0Rl == null) {
                break missingId;
            }

            id = R.id.edit_1;
            EditText edit1 = ViewBindings.findChildViewById(rootView, id);
            if (edit1 == null) {
                break missingId;
            }

            id = R.id.edit_2;
            // Of the three edit ids, only this one requires a PhoneEditText.
            PhoneEditText edit2 = ViewBindings.findChildViewById(rootView, id);
            if (edit2 == null) {
                break missingId;
            }

            id = R.id.forget_password;
            TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
            if (forgetPassword == null) {
                break missingId;
            }

            id = R.id.get_code_tv;
            TextView requestCodeTv = ViewBindings.findChildViewById(rootView, id);
            if (requestCodeTv == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.login_change;
            RelativeLayout loginChange = ViewBindings.findChildViewById(rootView, id);
            if (loginChange == null) {
                break missingId;
            }

            id = R.id.login_hint;
            TextView loginHint = ViewBindings.findChildViewById(rootView, id);
            if (loginHint == null) {
                break missingId;
            }

            id = R.id.login_page;
            RelativeLayout loginPage = ViewBindings.findChildViewById(rootView, id);
            if (loginPage == null) {
                break missingId;
            }

            id = R.id.login_root;
            // loginRoot is a ConstraintLayout child found by id, unlike rootView, which is the
            // bound root itself.
            ConstraintLayout loginRoot = ViewBindings.findChildViewById(rootView, id);
            if (loginRoot == null) {
                break missingId;
            }

            // The root is cast midway through. If any of the first 23 lookups fails, the
            // missing-view exception comes first, and only a root that passes them all can fail
            // here with ClassCastException.
            LinearLayout rootLinearLayout = (LinearLayout) rootView;

            id = R.id.login_space_view;
            // Lookups resume after the cast; a miss from here on still breaks out, and the cast
            // value goes unused.
            View loginSpaceView = ViewBindings.findChildViewById(rootView, id);
            if (loginSpaceView == null) {
                break missingId;
            }

            id = R.id.login_title_tv;
            TextView loginTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (loginTitleTv == null) {
                break missingId;
            }

            id = R.id.login_x_iv;
            ImageView loginXIv = ViewBindings.findChildViewById(rootView, id);
            if (loginXIv == null) {
                break missingId;
            }

            id = R.id.select_protocal;
            CheckBox selectProtocal = ViewBindings.findChildViewById(rootView, id);
            if (selectProtocal == null) {
                break missingId;
            }

            id = R.id.sina_iv;
            TextView sinaIv = ViewBindings.findChildViewById(rootView, id);
            if (sinaIv == null) {
                // Typed TextView, as is wechatIv, so a view of another class under sina_iv throws
                // ClassCastException here.
                break missingId;
            }

            id = R.id.sso_ll;
            LinearLayout ssoLl = ViewBindings.findChildViewById(rootView, id);
            if (ssoLl == null) {
                break missingId;
            }

            id = R.id.verify_rl;
            RelativeLayout verifyRl = ViewBindings.findChildViewById(rootView, id);
            if (verifyRl == null) {
                break missingId;
            }

            id = R.id.verify_tv;
            TextView verifyTv = ViewBindings.findChildViewById(rootView, id);
            if (verifyTv == null) {
                break missingId;
            }

            id = R.id.verify_x_iv;
            ImageView verifyXIv = ViewBindings.findChildViewById(rootView, id);
            if (verifyXIv == null) {
                break missingId;
            }

            id = R.id.wechat_iv;
            // Last lookup; getting past it means all 33 ids were found.
            TextView wechatIv = ViewBindings.findChildViewById(rootView, id);
            if (wechatIv == null) {
                break missingId;
            }

            // rootView is cast again for rootLayout, so both fields receive the same LinearLayout
            // as rootLinearLayout.
            return new ActivityTheLoginBinding((LinearLayout) rootView, activityHint, agreementTv,
                    areaCode, banner, bannerRootView, bottomLine, bottomProtocolLl, captcha, change,
                    changeWayTv, codeView, doLoginTv, edit0, edit0Rl, edit1, edit2, forgetPassword,
                    requestCodeTv, line, loginChange, loginHint, loginPage, loginRoot, rootLinearLayout,
                    loginSpaceView, loginTitleTv, loginXIv, selectProtocal, sinaIv, ssoLl, verifyRl,
                    verifyTv, verifyXIv, wechatIv);
        }
        // Names in package:type/entry form, for example "com.sylevo.caibo:id/wechat_iv". An id not
        // in these resources makes getResourceName throw before the NullPointerException is built.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking sso_ll gets through the first 28 lookups and breaks with id still set
        // to R.id.sso_ll, so it never looks for verify_rl or any id after it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
