/*
 * Binds the login screen's layout to its activity, including the edit fields, the captcha view and
 * the protocol checkbox. Three views trigger actions: the login button calls doLogin, the area
 * code calls onCodeClick, and the WeChat entry calls loginByWechat. Their views are kept in
 * private fields so that unbind can remove those listeners after clearing every field it set on
 * the activity.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callezo.captcha.Captcha;
import com.sylevo.know.R;
import com.valrovo.corelib.customview.PhoneEditText;

public class TheLoginActivity_ViewBinding<T extends TheLoginActivity> extends BaseActivity_ViewBinding<T> {
    private View doLoginView;
    private View areaCodeView;
    private View wechatLoginView;

    /**
     * Lookups run in order, and any missing id or type mismatch throws IllegalStateException
     * naming the quoted field. Every view below must therefore exist in the layout, even when the
     * activity hides it.
     */
    public TheLoginActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredView skips the type check, so this spacer and line further down may be any
        // View subclass.
        target.mLoginSpaceView = Utils.findRequiredView(source, R.id.login_space_view, "field 'mLoginSpaceView'");
        target.mLoginXIv = Utils.findRequiredViewAsType(source, R.id.login_x_iv, "field 'mLoginXIv'", ImageView.class);
        target.verifyXIv = Utils.findRequiredViewAsType(source, R.id.verify_x_iv, "field 'verifyXIv'", ImageView.class);
        target.mLoginTitleTv = Utils.findRequiredViewAsType(source, R.id.login_title_tv, "field 'mLoginTitleTv'", TextView.class);
        target.mEdit0 = Utils.findRequiredViewAsType(source, R.id.edit_0, "field 'mEdit0'", EditText.class);
        target.mEdit1 = Utils.findRequiredViewAsType(source, R.id.edit_1, "field 'mEdit1'", EditText.class);
        // The third edit field must be the library's PhoneEditText, while the first two are only
        // checked as EditText.
        target.mEdit2 = Utils.findRequiredViewAsType(source, R.id.edit_2, "field 'mEdit2'", PhoneEditText.class);
        target.mGetCodeTv = Utils.findRequiredViewAsType(source, R.id.get_code_tv, "field 'mGetCodeTv'", TextView.class);
        // The login button is stored as mDoLoginTv and also triggers doLogin; repeated taps are
        // filtered by the shared debounce gate, not by doLogin.
        view = Utils.findRequiredView(source, R.id.do_login_tv, "field 'mDoLoginTv' and method 'doLogin'");
        target.mDoLoginTv = Utils.castView(view, R.id.do_login_tv, "field 'mDoLoginTv'", TextView.class);
        doLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doLogin();
            }
        });
        target.mChangeWayTv = Utils.findRequiredViewAsType(source, R.id.change_way_tv, "field 'mChangeWayTv'", TextView.class);
        // Despite the image-style field name, the view is checked as a TextView, so the layout
        // must declare one there.
        target.mSinaIv = Utils.findRequiredViewAsType(source, R.id.sina_iv, "field 'mSinaIv'", TextView.class);
        target.mSsoLl = Utils.findRequiredViewAsType(source, R.id.sso_ll, "field 'mSsoLl'", LinearLayout.class);
        target.mAgreementTv = Utils.findRequiredViewAsType(source, R.id.agreement_tv, "field 'mAgreementTv'", TextView.class);
        target.activityHint = Utils.findRequiredViewAsType(source, R.id.activity_hint, "field 'activityHint'", ImageView.class);
        target.mLoginRootView = Utils.findRequiredViewAsType(source, R.id.login_root_view, "field 'mLoginRootView'", LinearLayout.class);
        // The protocol checkbox is only bound here and has no listener; reading its state is left
        // to the activity.
        target.mCheck = Utils.findRequiredViewAsType(source, R.id.select_protocal, "field 'mCheck'", CheckBox.class);
        // The area code text acts both as a field and as the trigger for onCodeClick, so both
        // steps rely on this single lookup.
        view = Utils.findRequiredView(source, R.id.area_code, "field 'areaCode' and method 'onCodeClick'");
        target.areaCode = Utils.castView(view, R.id.area_code, "field 'areaCode'", TextView.class);
        areaCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCodeClick();
            }
        });
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.verifyRl = Utils.findRequiredViewAsType(source, R.id.verify_rl, "field 'verifyRl'", RelativeLayout.class);
        // The captcha widget is bound only by type; any setup it needs is done by the activity
        // after binding.
        target.captCha = Utils.findRequiredViewAsType(source, R.id.captCha, "field 'captCha'", Captcha.class);
        // The WeChat entry is checked as a TextView and calls loginByWechat without passing the
        // clicked view.
        view = Utils.findRequiredView(source, R.id.wechat_iv, "field 'wechatIv' and method 'loginByWechat'");
        target.wechatIv = Utils.castView(view, R.id.wechat_iv, "field 'wechatIv'", TextView.class);
        wechatLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.loginByWechat();
            }
        });
        target.bottomProtocolLl = Utils.findRequiredViewAsType(source, R.id.bottom_protocol_ll, "field 'bottomProtocolLl'", LinearLayout.class);
        target.loginRoot = Utils.findRequiredViewAsType(source, R.id.login_root, "field 'loginRoot'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // The target is cached first so that the 23 field assignments below still reach the
        // activity after super.unbind().
        TheLoginActivity target = (TheLoginActivity) this.target;

        super.unbind();

        target.mLoginSpaceView = null;
        target.mLoginXIv = null;
        target.verifyXIv = null;
        target.mLoginTitleTv = null;
        target.mEdit0 = null;
        target.mEdit1 = null;
        target.mEdit2 = null;
        target.mGetCodeTv = null;
        target.mDoLoginTv = null;
        target.mChangeWayTv = null;
        target.mSinaIv = null;
        target.mSsoLl = null;
        target.mAgreementTv = null;
        target.activityHint = null;
        target.mLoginRootView = null;
        target.mCheck = null;
        target.areaCode = null;
        target.line = null;
        target.verifyRl = null;
        target.captCha = null;
        target.wechatIv = null;
        target.bottomProtocolLl = null;
        target.loginRoot = null;

        // Removing the three listeners drops the views' references to the captured activity, and
        // clearing the fields makes a second unbind call fail, so it must be called only once.
        doLoginView.setOnClickListener(null);
        doLoginView = null;
        areaCodeView.setOnClickListener(null);
        areaCodeView = null;
        wechatLoginView.setOnClickListener(null);
        wechatLoginView = null;
    }
}
