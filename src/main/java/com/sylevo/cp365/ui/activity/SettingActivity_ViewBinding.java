/*
 * Binds the settings screen's layout to its activity: the constructor looks up each required view
 * by id, stores it in the activity's fields and attaches debounced click listeners, and unbind
 * reverses that work. Most clickable rows forward the clicked view to the activity's
 * onViewClicked, but the user agreement, privacy agreement and login equipment rows go to
 * onViewClick instead. The private view fields exist only so that unbind can later remove the
 * listeners it attached. unbind must be called once, after the constructor has finished.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Each of these holds a view that received a click listener in the constructor. Keeping them
     * here lets unbind detach the listeners, including those on rows that have no matching field
     * in the activity.
     */
    private View phoneRowView;
    private View passwordChangeRowView;
    private View logoutView;
    private View newMessageSwitchRowView;
    private View logoffRowView;
    private View matchReturnView;
    private View wechatRowView;
    private View weiboRowView;
    private View aboutRowView;
    private View updateRowView;
    private View clearRowView;
    private View userAgreementRowView;
    private View privacyAgreementRowView;
    private View loginEquipmentRowView;

    /**
     * The lookups run in the order below and stop at the first failure. Utils.findRequiredView and
     * findRequiredViewAsType throw an IllegalStateException naming the quoted field or method when
     * an id is missing from source or has the wrong type, so every id used here must be present in
     * the layout.
     */
    public SettingActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // The quoted text is used only in the exception message, so it should keep matching the
        // field name it describes.
        target.mPasswordTv = Utils.findRequiredViewAsType(source, R.id.password_tv, "field 'mPasswordTv'", TextView.class);
        target.mTvPhoneUnbind = Utils.findRequiredViewAsType(source, R.id.tv_phone_unbind, "field 'mTvPhoneUnbind'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvWechatUnbind = Utils.findRequiredViewAsType(source, R.id.tv_wechat_unbind, "field 'mTvWechatUnbind'", TextView.class);
        target.mTvWechatBind = Utils.findRequiredViewAsType(source, R.id.tv_wechat_bind, "field 'mTvWechatBind'", TextView.class);
        target.mTvWeiboUnbind = Utils.findRequiredViewAsType(source, R.id.tv_weibo_unbind, "field 'mTvWeiboUnbind'", TextView.class);
        target.mTvWeiboBind = Utils.findRequiredViewAsType(source, R.id.tv_weibo_bind, "field 'mTvWeiboBind'", TextView.class);
        target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
        target.mTvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'mTvCache'", TextView.class);
        // A single lookup serves both as the typed field, through castView, and as the click
        // target, so the row is resolved only once.
        view = Utils.findRequiredView(source, R.id.rl_phone, "field 'mRlPhone' and method 'onViewClicked'");
        target.mRlPhone = Utils.castView(view, R.id.rl_phone, "field 'mRlPhone'", RelativeLayout.class);
        phoneRowView = view;
        // The anonymous listener captures target. Until unbind clears it, the view therefore keeps
        // the activity reachable. DebouncingOnClickListener drops a click that arrives before the
        // re-enable posted by the previous click has run on the main thread, and this gate is
        // shared by all such listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed along, so one onViewClicked handles many rows and
                // must tell them apart, for example by v.getId().
                target.onViewClicked(v);
            }
        });
        target.about_desc_tv = Utils.findRequiredViewAsType(source, R.id.about_desc_tv, "field 'about_desc_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_psw_change, "field 'rl_psw_change' and method 'onViewClicked'");
        target.rl_psw_change = Utils.castView(view, R.id.rl_psw_change, "field 'rl_psw_change'", RelativeLayout.class);
        passwordChangeRowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.userLl = Utils.findRequiredViewAsType(source, R.id.user_ll, "field 'userLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
        target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
        logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.switchNewMessage = Utils.findRequiredViewAsType(source, R.id.iv_switch_new_message, "field 'switchNewMessage'", ImageView.class);
        // This row gets a listener but no field, which is why the quoted text names only the
        // method.
        view = Utils.findRequiredView(source, R.id.rl_switch_new_message, "method 'onViewClicked'");
        newMessageSwitchRowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_logoff, "method 'onViewClicked'");
        logoffRowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ball_match_return, "method 'onViewClicked'");
        matchReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_wechat, "method 'onViewClicked'");
        wechatRowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_weibo, "method 'onViewClicked'");
        weiboRowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_about, "method 'onViewClicked'");
        aboutRowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_update, "method 'onViewClicked'");
        updateRowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_clear, "method 'onViewClicked'");
        clearRowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From this row on, clicks go to onViewClick, not onViewClicked, so these three ids must
        // be handled in that method.
        view = Utils.findRequiredView(source, R.id.rl_user_agreement, "method 'onViewClick'");
        userAgreementRowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_privacy_agreement, "method 'onViewClick'");
        privacyAgreementRowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_login_equipment, "method 'onViewClick'");
        loginEquipmentRowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the clearing below does not
        // depend on what the base class leaves in this.target.
        SettingActivity target = (SettingActivity) this.target;

        super.unbind();

        // Nulling the activity's view fields stops it from holding the layout after unbind; code
        // in the activity that runs later must not assume these fields are set.
        target.mPasswordTv = null;
        target.mTvPhoneUnbind = null;
        target.mTvPhone = null;
        target.mTvWechatUnbind = null;
        target.mTvWechatBind = null;
        target.mTvWeiboUnbind = null;
        target.mTvWeiboBind = null;
        target.mTvVersion = null;
        target.mTvCache = null;
        target.mRlPhone = null;
        target.about_desc_tv = null;
        target.rl_psw_change = null;
        target.userLl = null;
        target.tvLogout = null;
        target.switchNewMessage = null;

        // Removing each listener breaks the link from the view back to the captured activity, and
        // the stored view is then cleared. A second call to unbind would reach setOnClickListener
        // on a null field, so it must run only once.
        phoneRowView.setOnClickListener(null);
        phoneRowView = null;
        passwordChangeRowView.setOnClickListener(null);
        passwordChangeRowView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        newMessageSwitchRowView.setOnClickListener(null);
        newMessageSwitchRowView = null;
        logoffRowView.setOnClickListener(null);
        logoffRowView = null;
        matchReturnView.setOnClickListener(null);
        matchReturnView = null;
        wechatRowView.setOnClickListener(null);
        wechatRowView = null;
        weiboRowView.setOnClickListener(null);
        weiboRowView = null;
        aboutRowView.setOnClickListener(null);
        aboutRowView = null;
        updateRowView.setOnClickListener(null);
        updateRowView = null;
        clearRowView.setOnClickListener(null);
        clearRowView = null;
        userAgreementRowView.setOnClickListener(null);
        userAgreementRowView = null;
        privacyAgreementRowView.setOnClickListener(null);
        privacyAgreementRowView = null;
        loginEquipmentRowView.setOnClickListener(null);
        loginEquipmentRowView = null;
    }
}
