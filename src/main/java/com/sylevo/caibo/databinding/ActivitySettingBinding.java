/*
 * Holds typed references to the views of the activity_setting layout, so callers can reach them
 * without repeated findViewById calls. inflate builds the view tree from R.layout.activity_setting
 * and passes its root to bind. bind looks up 37 required child views by ID in a fixed order and
 * passes them, with the root, to the private constructor. The first lookup that returns null ends
 * the chain, and bind throws NullPointerException naming that resource, so a binding never holds a
 * null view. Every field is final and set once, so each binding object reflects exactly one view
 * tree.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * 设置的页面
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to RelativeLayout before storing it
   * here, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutDescTv;

  /**
   * Looked up under R.id.anroidid, which is spelled differently from this field, so renaming the
   * ID or the field means updating bind to match.
   */
  @NonNull
  public final TextView androidId;

  /**
   * Looked up under R.id.anroididTitle. As with androidId, the ID spelling and the field name
   * differ, so change both together.
   */
  @NonNull
  public final TextView androidIdTitle;

  @NonNull
  public final ImageView authArrow;

  @NonNull
  public final TextView authStatus;

  @NonNull
  public final TextView authTv;

  @NonNull
  public final ImageView ballMatchReturn;

  /**
   * Looked up under R.id.iv_switch_new_message, whose word order differs from this field's name,
   * so search by the ID when editing the layout.
   */
  @NonNull
  public final ImageView switchNewMessageIv;

  @NonNull
  public final TextView oaid;

  @NonNull
  public final TextView oaidTitle;

  @NonNull
  public final TextView passwordTv;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlAuth;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final RelativeLayout rlLoginEquipment;

  @NonNull
  public final RelativeLayout rlLogoff;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlPrivacyAgreement;

  @NonNull
  public final RelativeLayout rlPswChange;

  @NonNull
  public final RelativeLayout rlSwitchNewMessage;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final RelativeLayout rlUserAgreement;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final RelativeLayout rlWeibo;

  /**
   * Required like every other view here: bind fails if R.id.test_id is absent from the layout.
   */
  @NonNull
  public final LinearLayout testId;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneUnbind;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWechatBind;

  @NonNull
  public final TextView tvWechatUnbind;

  @NonNull
  public final TextView tvWeiboBind;

  @NonNull
  public final TextView tvWeiboUnbind;

  @NonNull
  public final TextView userInfoTv;

  @NonNull
  public final LinearLayout userLl;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The constructor only copies references and does no checks of its own.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutDescTv,
      @NonNull TextView androidId, @NonNull TextView androidIdTitle, @NonNull ImageView authArrow,
      @NonNull TextView authStatus, @NonNull TextView authTv, @NonNull ImageView ballMatchReturn,
      @NonNull ImageView switchNewMessageIv, @NonNull TextView oaid, @NonNull TextView oaidTitle,
      @NonNull TextView passwordTv, @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlAuth,
      @NonNull RelativeLayout rlClear, @NonNull RelativeLayout rlLoginEquipment,
      @NonNull RelativeLayout rlLogoff, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlPrivacyAgreement, @NonNull RelativeLayout rlPswChange,
      @NonNull RelativeLayout rlSwitchNewMessage, @NonNull RelativeLayout rlUpdate,
      @NonNull RelativeLayout rlUserAgreement, @NonNull RelativeLayout rlUserInfo,
      @NonNull RelativeLayout rlWechat, @NonNull RelativeLayout rlWeibo,
      @NonNull LinearLayout testId, @NonNull TextView tvCache, @NonNull TextView tvLogout,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneUnbind, @NonNull TextView tvVersion,
      @NonNull TextView tvWechatBind, @NonNull TextView tvWechatUnbind,
      @NonNull TextView tvWeiboBind, @NonNull TextView tvWeiboUnbind,
      @NonNull TextView userInfoTv, @NonNull LinearLayout userLl) {
    this.rootView = rootView;
    this.aboutDescTv = aboutDescTv;
    this.androidId = androidId;
    this.androidIdTitle = androidIdTitle;
    this.authArrow = authArrow;
    this.authStatus = authStatus;
    this.authTv = authTv;
    this.ballMatchReturn = ballMatchReturn;
    this.switchNewMessageIv = switchNewMessageIv;
    this.oaid = oaid;
    this.oaidTitle = oaidTitle;
    this.passwordTv = passwordTv;
    this.rlAbout = rlAbout;
    this.rlAuth = rlAuth;
    this.rlClear = rlClear;
    this.rlLoginEquipment = rlLoginEquipment;
    this.rlLogoff = rlLogoff;
    this.rlPhone = rlPhone;
    this.rlPrivacyAgreement = rlPrivacyAgreement;
    this.rlPswChange = rlPswChange;
    this.rlSwitchNewMessage = rlSwitchNewMessage;
    this.rlUpdate = rlUpdate;
    this.rlUserAgreement = rlUserAgreement;
    this.rlUserInfo = rlUserInfo;
    this.rlWechat = rlWechat;
    this.rlWeibo = rlWeibo;
    this.testId = testId;
    this.tvCache = tvCache;
    this.tvLogout = tvLogout;
    this.tvPhone = tvPhone;
    this.tvPhoneUnbind = tvPhoneUnbind;
    this.tvVersion = tvVersion;
    this.tvWechatBind = tvWechatBind;
    this.tvWechatUnbind = tvWechatUnbind;
    this.tvWeiboBind = tvWeiboBind;
    this.tvWeiboUnbind = tvWeiboUnbind;
    this.userInfoTv = userInfoTv;
    this.userLl = userLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, already cast to RelativeLayout, so callers need no further
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached, and the root's own layout_ attributes get
    // no LayoutParams from a parent. The caller attaches the view itself, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root itself.
    // With true, inflate would return parent, and bind would then search the wrong tree and cast
    // it. A non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true with a null parent, the
    // call below throws NullPointerException, so a parent is required whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception leaves root already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the message below reports.
    int id;
    // Each null check breaks out of this block, skipping the return and falling through to the
    // throw. Lookups stop at the first absent view, so IDs after it are never checked.
    missingId: {
      id = R.id.about_desc_tv;
      // findChildViewById searches below rootView. If the ID exists but belongs to a view of
      // another class, this assignment throws ClassCastException rather than reaching the null
      // check.
      TextView aboutDescTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutDescTv == null) {
        break missingId;
      }

      id = R.id.anroidid;
      TextView androidId = ViewBindings.findChildViewById(rootView, id);
      if (androidId == null) {
        break missingId;
      }

      id = R.id.anroididTitle;
      TextView androidIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (androidIdTitle == null) {
        break missingId;
      }

      id = R.id.auth_arrow;
      ImageView authArrow = ViewBindings.findChildViewById(rootView, id);
      if (authArrow == null) {
        break missingId;
      }

      id = R.id.auth_status;
      TextView authStatus = ViewBindings.findChildViewById(rootView, id);
      if (authStatus == null) {
        break missingId;
      }

      id = R.id.auth_tv;
      TextView authTv = ViewBindings.findChildViewById(rootView, id);
      if (authTv == null) {
        break missingId;
      }

      id = R.id.ball_match_return;
      ImageView ballMatchReturn = ViewBindings.findChildViewById(rootView, id);
      if (ballMatchReturn == null) {
        break missingId;
      }

      id = R.id.iv_switch_new_message;
      ImageView switchNewMessageIv = ViewBindings.findChildViewById(rootView, id);
      if (switchNewMessageIv == null) {
        break missingId;
      }

      id = R.id.oaid;
      TextView oaid = ViewBindings.findChildViewById(rootView, id);
      if (oaid == null) {
        break missingId;
      }

      id = R.id.oaidTitle;
      TextView oaidTitle = ViewBindings.findChildViewById(rootView, id);
      if (oaidTitle == null) {
        break missingId;
      }

      id = R.id.password_tv;
      TextView passwordTv = ViewBindings.findChildViewById(rootView, id);
      if (passwordTv == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_auth;
      RelativeLayout rlAuth = ViewBindings.findChildViewById(rootView, id);
      if (rlAuth == null) {
        break missingId;
      }

      id = R.id.rl_clear;
      RelativeLayout rlClear = ViewBindings.findChildViewById(rootView, id);
      if (rlClear == null) {
        break missingId;
      }

      id = R.id.rl_login_equipment;
      RelativeLayout rlLoginEquipment = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginEquipment == null) {
        break missingId;
      }

      id = R.id.rl_logoff;
      RelativeLayout rlLogoff = ViewBindings.findChildViewById(rootView, id);
      if (rlLogoff == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_privacy_agreement;
      RelativeLayout rlPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.rl_psw_change;
      RelativeLayout rlPswChange = ViewBindings.findChildViewById(rootView, id);
      if (rlPswChange == null) {
        break missingId;
      }

      id = R.id.rl_switch_new_message;
      RelativeLayout rlSwitchNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchNewMessage == null) {
        break missingId;
      }

      id = R.id.rl_update;
      RelativeLayout rlUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdate == null) {
        break missingId;
      }

      id = R.id.rl_user_agreement;
      RelativeLayout rlUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlUserAgreement == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.rl_wechat;
      RelativeLayout rlWechat = ViewBindings.findChildViewById(rootView, id);
      if (rlWechat == null) {
        break missingId;
      }

      id = R.id.rl_weibo;
      RelativeLayout rlWeibo = ViewBindings.findChildViewById(rootView, id);
      if (rlWeibo == null) {
        break missingId;
      }

      id = R.id.test_id;
      LinearLayout testId = ViewBindings.findChildViewById(rootView, id);
      if (testId == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_unbind;
      TextView tvPhoneUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneUnbind == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_wechat_bind;
      TextView tvWechatBind = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatBind == null) {
        break missingId;
      }

      id = R.id.tv_wechat_unbind;
      TextView tvWechatUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatUnbind == null) {
        break missingId;
      }

      id = R.id.tv_weibo_bind;
      TextView tvWeiboBind = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiboBind == null) {
        break missingId;
      }

      id = R.id.tv_weibo_unbind;
      TextView tvWeiboUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiboUnbind == null) {
        break missingId;
      }

      id = R.id.user_info_tv;
      TextView userInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTv == null) {
        break missingId;
      }

      id = R.id.user_ll;
      LinearLayout userLl = ViewBindings.findChildViewById(rootView, id);
      if (userLl == null) {
        break missingId;
      }

      // Reached only when all 37 lookups succeeded. The cast requires the root to be a
      // RelativeLayout, so any other root type throws ClassCastException here even though every
      // child was found.
      return new ActivitySettingBinding((RelativeLayout) rootView, aboutDescTv, androidId,
          androidIdTitle, authArrow, authStatus, authTv, ballMatchReturn, switchNewMessageIv, oaid,
          oaidTitle, passwordTv, rlAbout, rlAuth, rlClear, rlLoginEquipment, rlLogoff, rlPhone,
          rlPrivacyAgreement, rlPswChange, rlSwitchNewMessage, rlUpdate, rlUserAgreement, rlUserInfo,
          rlWechat, rlWeibo, testId, tvCache, tvLogout, tvPhone, tvPhoneUnbind, tvVersion,
          tvWechatBind, tvWechatUnbind, tvWeiboBind, tvWeiboUnbind, userInfoTv, userLl);
    }
    // getResourceName turns the int ID into its package:type/entry form. For example, if
    // R.id.rl_clear were absent, id would still hold that value after the break, and the message
    // would end with "id/rl_clear". An ID unknown to these resources throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that wants to handle a missing view must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
