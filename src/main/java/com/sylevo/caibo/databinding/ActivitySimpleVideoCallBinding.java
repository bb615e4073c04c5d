/*
 * Binds the views of the activity_simple_video_call layout to typed, final fields so callers avoid
 * repeated id lookups and casts. Control runs from either inflate overload into bind. Bind
 * searches the inflated tree for each required id in a fixed sequence and hands every view it
 * found to the private constructor. The first missing id stops the search, and bind throws a
 * NullPointerException naming that id's resource, so no object is ever built with a view absent.
 * The root must be a RelativeLayout, because bind casts it both for the private root field and for
 * rootRelativeLayout; apart from these references the binding keeps no state.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.sylevo.caibo.R;
import com.sylevo.cp365.customview.GiftFrameLayout;

/**
 * Holds one reference per required view of the layout plus the root. Instances come only from
 * bind, since the constructor is private, and getRoot meets the ViewBinding contract with a
 * narrower RelativeLayout return type.
 */
public final class ActivitySimpleVideoCallBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. It is the same object as the
   * public rootRelativeLayout field, because both come from casting the view given to bind.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Every public field is final and set once in the constructor from a lookup that bind has
   * already checked for null, so none can be null after construction. The views they point to stay
   * mutable and can be changed through these fields.
   */
  @NonNull
  public final ImageView blurSelf;

  @NonNull
  public final LinearLayout blurSelfLl;

  /**
   * Declared as plain View, so bind accepts any view class found under bottom_line_view; only the
   * id has to be present.
   */
  @NonNull
  public final View bottomLineView;

  /**
   * Typed as Button, so the layout must place a Button or a subclass under btn_speaker, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Button btnSpeaker;

  @NonNull
  public final TextView callCancel;

  @NonNull
  public final TextView callCancelTop;

  /**
   * Bound to the call_success id, not to an id matching the field name; renaming either side means
   * keeping this pairing intact in bind.
   */
  @NonNull
  public final RelativeLayout callSuccessTop;

  @NonNull
  public final TextView callSuccessDesHintCamera;

  @NonNull
  public final TextView callUserFee;

  @NonNull
  public final TextView callUserState;

  @NonNull
  public final LinearLayout chatLayout;

  /**
   * An androidx RecyclerView; the binding only holds it and sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final ImageView giftGifIv;

  /**
   * GiftFrameLayout comes from the com.sylevo.cp365.customview package. Bind only checks that
   * gift_layout1 exists and can be cast to that type, and calls nothing on it.
   */
  @NonNull
  public final GiftFrameLayout giftLayout1;

  @NonNull
  public final GiftFrameLayout giftLayout2;

  /**
   * An SVGAImageView from the com.opensource.svgaplayer library, found under iv_screen; the
   * binding neither loads nor starts anything on it.
   */
  @NonNull
  public final SVGAImageView ivScreen;

  @NonNull
  public final ImageView level;

  @NonNull
  public final LinearLayout llScreen;

  /**
   * The lucky views come in numbered pairs: gift, halo, number and show views for 1 and 2. Each of
   * the eight is a required lookup in bind, so all eight ids must be present for binding to
   * succeed.
   */
  @NonNull
  public final FrameLayout luckyGiftView1;

  @NonNull
  public final FrameLayout luckyGiftView2;

  @NonNull
  public final ImageView luckyHaloIv1;

  @NonNull
  public final ImageView luckyHaloIv2;

  @NonNull
  public final ImageView luckyNumberIv1;

  @NonNull
  public final ImageView luckyNumberIv2;

  @NonNull
  public final FrameLayout luckyShowView1;

  @NonNull
  public final FrameLayout luckyShowView2;

  /**
   * Like bottomLineView, typed as plain View, so the layout may use any view class for
   * make_msg_up_view.
   */
  @NonNull
  public final View makeMsgUpView;

  @NonNull
  public final ImageView matchRadar;

  @NonNull
  public final ImageView matchRadarBg;

  /**
   * One of three separately bound views with match_radar ids. Each is its own search from the
   * root, so how they are nested inside one another in the layout does not affect bind.
   */
  @NonNull
  public final RelativeLayout matchRadarRl;

  @NonNull
  public final RelativeLayout matchingCall;

  @NonNull
  public final ImageView matchingFinish;

  @NonNull
  public final TextView matchingHint;

  @NonNull
  public final TextView matchingOppsite;

  @NonNull
  public final ImageView matchingSelfHeader;

  @NonNull
  public final TextView matchingTime;

  @NonNull
  public final RelativeLayout meiyanEmpty;

  /**
   * Bound to the receive_call id, the same kind of mismatch between field name and id as
   * callSuccessTop.
   */
  @NonNull
  public final RelativeLayout receiveCallTop;

  @NonNull
  public final TextView receiveCallAccept;

  @NonNull
  public final TextView receiveCallDes;

  @NonNull
  public final TextView receiveCallDesFree;

  @NonNull
  public final TextView receiveCallDesHint;

  @NonNull
  public final TextView receiveCallDesHintCamera;

  @NonNull
  public final TextView receiveCallReject;

  @NonNull
  public final ImageView receiveSuccessUserlevel;

  @NonNull
  public final ImageView receiveSuccessVipTag;

  @NonNull
  public final ImageView receiveUserIcon;

  @NonNull
  public final TextView receiveUserName;

  @NonNull
  public final ImageView receiveUserlevel;

  @NonNull
  public final ImageView receiveVipTag;

  @NonNull
  public final ImageView requestVipTag;

  @NonNull
  public final RelativeLayout requsetCall;

  @NonNull
  public final TextView requsetCallDesHintCamera;

  @NonNull
  public final RelativeLayout rlControl;

  @NonNull
  public final RelativeLayout rlEmpty;

  /**
   * Not looked up by id. Bind fills it by casting the root itself, so it refers to the same view
   * as rootLayout and getRoot rather than to a child.
   */
  @NonNull
  public final RelativeLayout rootRelativeLayout;

  @NonNull
  public final ImageView successBeauty;

  @NonNull
  public final ImageView successBlur;

  @NonNull
  public final ImageView successBlurVoice;

  @NonNull
  public final LinearLayout successBottom;

  @NonNull
  public final ImageView successCamera;

  @NonNull
  public final ImageView successFinish;

  @NonNull
  public final ImageView successFold;

  @NonNull
  public final ImageView successGift;

  @NonNull
  public final ImageView successMic;

  @NonNull
  public final TextView successOrderHint;

  @NonNull
  public final ImageView successSend;

  @NonNull
  public final TextView successTime;

  @NonNull
  public final ImageView successUserIcon;

  @NonNull
  public final TextView successUserName;

  @NonNull
  public final TextView tvCallTitle;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  /**
   * A TXCloudVideoView from the com.tencent.rtmp.ui package, found under video_view; the binding
   * only stores it and configures nothing on it.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  @NonNull
  public final RelativeLayout videoViewRl;

  @NonNull
  public final TextView videomicHint;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument by position
   * without checks and relies on bind to pass non-null views in exactly this parameter order.
   */
  private ActivitySimpleVideoCallBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView blurSelf, @NonNull LinearLayout blurSelfLl,
      @NonNull View bottomLineView, @NonNull Button btnSpeaker, @NonNull TextView callCancel,
      @NonNull TextView callCancelTop, @NonNull RelativeLayout callSuccessTop,
      @NonNull TextView callSuccessDesHintCamera, @NonNull TextView callUserFee,
      @NonNull TextView callUserState, @NonNull LinearLayout chatLayout,
      @NonNull RecyclerView chatRecyclerView, @NonNull ImageView giftGifIv,
      @NonNull GiftFrameLayout giftLayout1, @NonNull GiftFrameLayout giftLayout2,
      @NonNull SVGAImageView ivScreen, @NonNull ImageView level, @NonNull LinearLayout llScreen,
      @NonNull FrameLayout luckyGiftView1, @NonNull FrameLayout luckyGiftView2,
      @NonNull ImageView luckyHaloIv1, @NonNull ImageView luckyHaloIv2,
      @NonNull ImageView luckyNumberIv1, @NonNull ImageView luckyNumberIv2,
      @NonNull FrameLayout luckyShowView1, @NonNull FrameLayout luckyShowView2,
      @NonNull View makeMsgUpView, @NonNull ImageView matchRadar, @NonNull ImageView matchRadarBg,
      @NonNull RelativeLayout matchRadarRl, @NonNull RelativeLayout matchingCall,
      @NonNull ImageView matchingFinish, @NonNull TextView matchingHint,
      @NonNull TextView matchingOppsite, @NonNull ImageView matchingSelfHeader,
      @NonNull TextView matchingTime, @NonNull RelativeLayout meiyanEmpty,
      @NonNull RelativeLayout receiveCallTop, @NonNull TextView receiveCallAccept,
      @NonNull TextView receiveCallDes, @NonNull TextView receiveCallDesFree,
      @NonNull TextView receiveCallDesHint, @NonNull TextView receiveCallDesHintCamera,
      @NonNull TextView receiveCallReject, @NonNull ImageView receiveSuccessUserlevel,
      @NonNull ImageView receiveSuccessVipTag, @NonNull ImageView receiveUserIcon,
      @NonNull TextView receiveUserName, @NonNull ImageView receiveUserlevel,
      @NonNull ImageView receiveVipTag, @NonNull ImageView requestVipTag,
      @NonNull RelativeLayout requsetCall, @NonNull TextView requsetCallDesHintCamera,
      @NonNull RelativeLayout rlControl, @NonNull RelativeLayout rlEmpty,
      @NonNull RelativeLayout rootRelativeLayout, @NonNull ImageView successBeauty,
      @NonNull ImageView successBlur, @NonNull ImageView successBlurVoice,
      @NonNull LinearLayout successBottom, @NonNull ImageView successCamera,
      @NonNull ImageView successFinish, @NonNull ImageView successFold,
      @NonNull ImageView successGift, @NonNull ImageView successMic,
      @NonNull TextView successOrderHint, @NonNull ImageView successSend,
      @NonNull TextView successTime, @NonNull ImageView successUserIcon,
      @NonNull TextView successUserName, @NonNull TextView tvCallTitle, @NonNull TextView tvLog,
      @NonNull ImageView userIcon, @NonNull TextView userName, @NonNull TXCloudVideoView videoView,
      @NonNull RelativeLayout videoViewRl, @NonNull TextView videomicHint) {
    // These are plain reference assignments, so the fields share the view objects of the inflated
    // tree. A change made through a field is a change to the layout's own view.
    this.rootLayout = rootLayout;
    this.blurSelf = blurSelf;
    this.blurSelfLl = blurSelfLl;
    this.bottomLineView = bottomLineView;
    this.btnSpeaker = btnSpeaker;
    this.callCancel = callCancel;
    this.callCancelTop = callCancelTop;
    this.callSuccessTop = callSuccessTop;
    this.callSuccessDesHintCamera = callSuccessDesHintCamera;
    this.callUserFee = callUserFee;
    this.callUserState = callUserState;
    this.chatLayout = chatLayout;
    this.chatRecyclerView = chatRecyclerView;
    this.giftGifIv = giftGifIv;
    this.giftLayout1 = giftLayout1;
    this.giftLayout2 = giftLayout2;
    this.ivScreen = ivScreen;
    this.level = level;
    this.llScreen = llScreen;
    this.luckyGiftView1 = luckyGiftView1;
    this.luckyGiftView2 = luckyGiftView2;
    this.luckyHaloIv1 = luckyHaloIv1;
    this.luckyHaloIv2 = luckyHaloIv2;
    this.luckyNumberIv1 = luckyNumberIv1;
    this.luckyNumberIv2 = luckyNumberIv2;
    this.luckyShowView1 = luckyShowView1;
    this.luckyShowView2 = luckyShowView2;
    this.makeMsgUpView = makeMsgUpView;
    this.matchRadar = matchRadar;
    this.matchRadarBg = matchRadarBg;
    this.matchRadarRl = matchRadarRl;
    this.matchingCall = matchingCall;
    this.matchingFinish = matchingFinish;
    this.matchingHint = matchingHint;
    this.matchingOppsite = matchingOppsite;
    this.matchingSelfHeader = matchingSelfHeader;
    this.matchingTime = matchingTime;
    this.meiyanEmpty = meiyanEmpty;
    this.receiveCallTop = receiveCallTop;
    this.receiveCallAccept = receiveCallAccept;
    this.receiveCallDes = receiveCallDes;
    this.receiveCallDesFree = receiveCallDesFree;
    this.receiveCallDesHint = receiveCallDesHint;
    this.receiveCallDesHintCamera = receiveCallDesHintCamera;
    this.receiveCallReject = receiveCallReject;
    this.receiveSuccessUserlevel = receiveSuccessUserlevel;
    this.receiveSuccessVipTag = receiveSuccessVipTag;
    this.receiveUserIcon = receiveUserIcon;
    this.receiveUserName = receiveUserName;
    this.receiveUserlevel = receiveUserlevel;
    this.receiveVipTag = receiveVipTag;
    this.requestVipTag = requestVipTag;
    this.requsetCall = requsetCall;
    this.requsetCallDesHintCamera = requsetCallDesHintCamera;
    this.rlControl = rlControl;
    this.rlEmpty = rlEmpty;
    // Receives the same root object as rootLayout, since bind passes the cast root for both
    // parameters.
    this.rootRelativeLayout = rootRelativeLayout;
    this.successBeauty = successBeauty;
    this.successBlur = successBlur;
    this.successBlurVoice = successBlurVoice;
    this.successBottom = successBottom;
    this.successCamera = successCamera;
    this.successFinish = successFinish;
    this.successFold = successFold;
    this.successGift = successGift;
    this.successMic = successMic;
    this.successOrderHint = successOrderHint;
    this.successSend = successSend;
    this.successTime = successTime;
    this.successUserIcon = successUserIcon;
    this.successUserName = successUserName;
    this.tvCallTitle = tvCallTitle;
    this.tvLog = tvLog;
    this.userIcon = userIcon;
    this.userName = userName;
    this.videoView = videoView;
    this.videoViewRl = videoViewRl;
    this.videomicHint = videomicHint;
  }

  /**
   * Returns the view that was given to bind. The RelativeLayout return type lets callers use
   * RelativeLayout methods without a cast. After the no-parent inflate, this is the view the
   * caller has to place into a window or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Shortcut that inflates with no parent and no attachment. With a null parent the inflater has
   * nothing from which to build layout params for the root, and the caller must add the root
   * somewhere itself.
   */
  @NonNull
  public static ActivitySimpleVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
   * because addView is called on it directly.
   */
  @NonNull
  public static ActivitySimpleVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own top view rather than the
    // parent. The parent is still passed so that the inflater can build layout params of the
    // parent's type for that top view.
    View root = inflater.inflate(R.layout.activity_simple_video_call, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout's top view in both
      // branches. addView then uses the layout params already set on root during inflation.
      parent.addView(root);
    }
    // Binding starts from root, not parent, so lookups search only inside this layout even after
    // it has joined a larger tree. If a view is missing, bind throws after root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Looks up every required view once and either returns a fully populated binding or throws. It
   * inflates nothing, so rootView must already be the top of a tree that contains all the listed
   * ids.
   */
  @NonNull
  public static ActivitySimpleVideoCallBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Labeled block used as a jump target. Each failed lookup breaks out to the error code after
    // the block, while the success path returns from inside it, so the code after the block runs
    // only when a view is missing.
    missingId: {
      id = R.id.blur_self;
      // findChildViewById searches inside each child of rootView in turn, never rootView itself,
      // and returns null when nothing matches. If two views share an id, the one under the
      // earliest child wins. Its generic result takes the variable's type, so a view of the wrong
      // class fails with ClassCastException at this assignment rather than at the null check.
      ImageView blurSelf = ViewBindings.findChildViewById(rootView, id);
      if (blurSelf == null) {
        break missingId;
      }

      id = R.id.blur_self_ll;
      // Worked failure case: if blur_self is found but blur_self_ll is absent, id equals
      // R.id.blur_self_ll when the break fires. The thrown message then names that id, and none of
      // the later lookups run.
      LinearLayout blurSelfLl = ViewBindings.findChildViewById(rootView, id);
      if (blurSelfLl == null) {
        break missingId;
      }

      id = R.id.bottom_line_view;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.btn_speaker;
      Button btnSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeaker == null) {
        break missingId;
      }

      id = R.id.call_cancel;
      TextView callCancel = ViewBindings.findChildViewById(rootView, id);
      if (callCancel == null) {
        break missingId;
      }

      id = R.id.call_cancel_top;
      TextView callCancelTop = ViewBindings.findChildViewById(rootView, id);
      if (callCancelTop == null) {
        break missingId;
      }

      id = R.id.call_success;
      // The resource id here is call_success while the local variable and the field are named
      // callSuccessTop; the constructor receives it in the callSuccessTop position.
      RelativeLayout callSuccessTop = ViewBindings.findChildViewById(rootView, id);
      if (callSuccessTop == null) {
        break missingId;
      }

      id = R.id.call_success_des_hint_camera;
      TextView callSuccessDesHintCamera = ViewBindings.findChildViewById(rootView, id);
      if (callSuccessDesHintCamera == null) {
        break missingId;
      }

      id = R.id.call_user_fee;
      TextView callUserFee = ViewBindings.findChildViewById(rootView, id);
      if (callUserFee == null) {
        break missingId;
      }

      id = R.id.call_user_state;
      TextView callUserState = ViewBindings.findChildViewById(rootView, id);
      if (callUserState == null) {
        break missingId;
      }

      id = R.id.chat_layout;
      LinearLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.chat_recyclerView;
      RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.gift_gif_iv;
      ImageView giftGifIv = ViewBindings.findChildViewById(rootView, id);
      if (giftGifIv == null) {
        break missingId;
      }

      id = R.id.gift_layout1;
      // The two gift layouts are looked up separately under gift_layout1 and gift_layout2. Both
      // are required, so a layout containing only one of them fails binding.
      GiftFrameLayout giftLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout1 == null) {
        break missingId;
      }

      id = R.id.gift_layout2;
      GiftFrameLayout giftLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout2 == null) {
        break missingId;
      }

      id = R.id.iv_screen;
      SVGAImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.level;
      ImageView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.ll_screen;
      LinearLayout llScreen = ViewBindings.findChildViewById(rootView, id);
      if (llScreen == null) {
        break missingId;
      }

      id = R.id.lucky_gift_view1;
      FrameLayout luckyGiftView1 = ViewBindings.findChildViewById(rootView, id);
      if (luckyGiftView1 == null) {
        break missingId;
      }

      id = R.id.lucky_gift_view2;
      FrameLayout luckyGiftView2 = ViewBindings.findChildViewById(rootView, id);
      if (luckyGiftView2 == null) {
        break missingId;
      }

      id = R.id.lucky_halo_iv1;
      ImageView luckyHaloIv1 = ViewBindings.findChildViewById(rootView, id);
      if (luckyHaloIv1 == null) {
        break missingId;
      }

      id = R.id.lucky_halo_iv2;
      ImageView luckyHaloIv2 = ViewBindings.findChildViewById(rootView, id);
      if (luckyHaloIv2 == null) {
        break missingId;
      }

      id = R.id.lucky_number_iv1;
      ImageView luckyNumberIv1 = ViewBindings.findChildViewById(rootView, id);
      if (luckyNumberIv1 == null) {
        break missingId;
      }

      id = R.id.lucky_number_iv2;
      ImageView luckyNumberIv2 = ViewBindings.findChildViewById(rootView, id);
      if (luckyNumberIv2 == null) {
        break missingId;
      }

      id = R.id.lucky_show_view1;
      FrameLayout luckyShowView1 = ViewBindings.findChildViewById(rootView, id);
      if (luckyShowView1 == null) {
        break missingId;
      }

      id = R.id.lucky_show_view2;
      FrameLayout luckyShowView2 = ViewBindings.findChildViewById(rootView, id);
      if (luckyShowView2 == null) {
        break missingId;
      }

      id = R.id.make_msg_up_view;
      View makeMsgUpView = ViewBindings.findChildViewById(rootView, id);
      if (makeMsgUpView == null) {
        break missingId;
      }

      id = R.id.match_radar;
      ImageView matchRadar = ViewBindings.findChildViewById(rootView, id);
      if (matchRadar == null) {
        break missingId;
      }

      id = R.id.match_radar_bg;
      ImageView matchRadarBg = ViewBindings.findChildViewById(rootView, id);
      if (matchRadarBg == null) {
        break missingId;
      }

      id = R.id.match_radar_rl;
      RelativeLayout matchRadarRl = ViewBindings.findChildViewById(rootView, id);
      if (matchRadarRl == null) {
        break missingId;
      }

      id = R.id.matching_call;
      RelativeLayout matchingCall = ViewBindings.findChildViewById(rootView, id);
      if (matchingCall == null) {
        break missingId;
      }

      id = R.id.matching_finish;
      ImageView matchingFinish = ViewBindings.findChildViewById(rootView, id);
      if (matchingFinish == null) {
        break missingId;
      }

      id = R.id.matching_hint;
      TextView matchingHint = ViewBindings.findChildViewById(rootView, id);
      if (matchingHint == null) {
        break missingId;
      }

      id = R.id.matching_oppsite;
      TextView matchingOppsite = ViewBindings.findChildViewById(rootView, id);
      if (matchingOppsite == null) {
        break missingId;
      }

      id = R.id.matching_self_header;
      ImageView matchingSelfHeader = ViewBindings.findChildViewById(rootView, id);
      if (matchingSelfHeader == null) {
        break missingId;
      }

      id = R.id.matching_time;
      TextView matchingTime = ViewBindings.findChildViewById(rootView, id);
      if (matchingTime == null) {
        break missingId;
      }

      id = R.id.meiyan_empty;
      RelativeLayout meiyanEmpty = ViewBindings.findChildViewById(rootView, id);
      if (meiyanEmpty == null) {
        break missingId;
      }

      id = R.id.receive_call;
      // Looks up receive_call and stores it as receiveCallTop, mirroring the call_success pairing
      // above.
      RelativeLayout receiveCallTop = ViewBindings.findChildViewById(rootView, id);
      if (receiveCallTop == null) {
        break missingId;
      }

      id = R.id.receive_call_accept;
      TextView receiveCallAccept = ViewBindings.findChildViewById(rootView, id);
      if (receiveCallAccept == null) {
        break missingId;
      }

      id = R.id.receive_call_des;
      TextView receiveCallDes = ViewBindings.findChildViewById(rootView, id);
      if (receiveCallDes == null) {
        break missingId;
      }

      id = R.id.receive_call_des_free;
      TextView receiveCallDesFree = ViewBindings.findChildViewById(rootView, id);
      if (receiveCallDesFree == null) {
        break missingId;
      }

      id = R.id.receive_call_des_hint;
      TextView receiveCallDesHint = ViewBindings.findChildViewById(rootView, id);
      if (receiveCallDesHint == null) {
        break missingId;
      }

      id = R.id.receive_call_des_hint_camera;
      TextView receiveCallDesHintCamera = ViewBindings.findChildViewById(rootView, id);
      if (receiveCallDesHintCamera == null) {
        break missingId;
      }

      id = R.id.receive_call_reject;
      TextView receiveCallReject = ViewBindings.findChildViewById(rootView, id);
      if (receiveCallReject == null) {
        break missingId;
      }

      id = R.id.receive_success_userlevel;
      ImageView receiveSuccessUserlevel = ViewBindings.findChildViewById(rootView, id);
      if (receiveSuccessUserlevel == null) {
        break missingId;
      }

      id = R.id.receive_success_vip_tag;
      ImageView receiveSuccessVipTag = ViewBindings.findChildViewById(rootView, id);
      if (receiveSuccessVipTag == null) {
        break missingId;
      }

      id = R.id.receive_user_icon;
      ImageView receiveUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiveUserIcon == null) {
        break missingId;
      }

      id = R.id.receive_user_name;
      TextView receiveUserName = ViewBindings.findChildViewById(rootView, id);
      if (receiveUserName == null) {
        break missingId;
      }

      id = R.id.receive_userlevel;
      ImageView receiveUserlevel = ViewBindings.findChildViewById(rootView, id);
      if (receiveUserlevel == null) {
        break missingId;
      }

      id = R.id.receive_vip_tag;
      ImageView receiveVipTag = ViewBindings.findChildViewById(rootView, id);
      if (receiveVipTag == null) {
        break missingId;
      }

      id = R.id.request_vip_tag;
      ImageView requestVipTag = ViewBindings.findChildViewById(rootView, id);
      if (requestVipTag == null) {
        break missingId;
      }

      id = R.id.requset_call;
      RelativeLayout requsetCall = ViewBindings.findChildViewById(rootView, id);
      if (requsetCall == null) {
        break missingId;
      }

      id = R.id.requset_call_des_hint_camera;
      TextView requsetCallDesHintCamera = ViewBindings.findChildViewById(rootView, id);
      if (requsetCallDesHintCamera == null) {
        break missingId;
      }

      id = R.id.rl_control;
      RelativeLayout rlControl = ViewBindings.findChildViewById(rootView, id);
      if (rlControl == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById never matches
      // rootView itself. This cast throws ClassCastException when the root is not a
      // RelativeLayout, which happens only after the lookups above have succeeded, and it leaves
      // id unchanged.
      RelativeLayout rootRelativeLayout = (RelativeLayout) rootView;

      id = R.id.success_beauty;
      ImageView successBeauty = ViewBindings.findChildViewById(rootView, id);
      if (successBeauty == null) {
        break missingId;
      }

      id = R.id.success_blur;
      ImageView successBlur = ViewBindings.findChildViewById(rootView, id);
      if (successBlur == null) {
        break missingId;
      }

      id = R.id.success_blur_voice;
      ImageView successBlurVoice = ViewBindings.findChildViewById(rootView, id);
      if (successBlurVoice == null) {
        break missingId;
      }

      id = R.id.success_bottom;
      LinearLayout successBottom = ViewBindings.findChildViewById(rootView, id);
      if (successBottom == null) {
        break missingId;
      }

      id = R.id.success_camera;
      ImageView successCamera = ViewBindings.findChildViewById(rootView, id);
      if (successCamera == null) {
        break missingId;
      }

      id = R.id.success_finish;
      ImageView successFinish = ViewBindings.findChildViewById(rootView, id);
      if (successFinish == null) {
        break missingId;
      }

      id = R.id.success_fold;
      ImageView successFold = ViewBindings.findChildViewById(rootView, id);
      if (successFold == null) {
        break missingId;
      }

      id = R.id.success_gift;
      ImageView successGift = ViewBindings.findChildViewById(rootView, id);
      if (successGift == null) {
        break missingId;
      }

      id = R.id.success_mic;
      ImageView successMic = ViewBindings.findChildViewById(rootView, id);
      if (successMic == null) {
        break missingId;
      }

      id = R.id.success_order_hint;
      TextView successOrderHint = ViewBindings.findChildViewById(rootView, id);
      if (successOrderHint == null) {
        break missingId;
      }

      id = R.id.success_send;
      ImageView successSend = ViewBindings.findChildViewById(rootView, id);
      if (successSend == null) {
        break missingId;
      }

      id = R.id.success_time;
      TextView successTime = ViewBindings.findChildViewById(rootView, id);
      if (successTime == null) {
        break missingId;
      }

      id = R.id.success_user_icon;
      ImageView successUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (successUserIcon == null) {
        break missingId;
      }

      id = R.id.success_user_name;
      TextView successUserName = ViewBindings.findChildViewById(rootView, id);
      if (successUserName == null) {
        break missingId;
      }

      id = R.id.tv_call_title;
      TextView tvCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTitle == null) {
        break missingId;
      }

      id = R.id.tv_log;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.video_view;
      // An id lookup like the others; bind sets up nothing on the video view beyond finding and
      // casting it.
      TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_view_rl;
      RelativeLayout videoViewRl = ViewBindings.findChildViewById(rootView, id);
      if (videoViewRl == null) {
        break missingId;
      }

      id = R.id.videomic_hint;
      // Last lookup. Reaching the return below means every required id was found with a compatible
      // type.
      TextView videomicHint = ViewBindings.findChildViewById(rootView, id);
      if (videomicHint == null) {
        break missingId;
      }

      // Arguments are passed by position, and many neighbours share a type such as ImageView or
      // TextView. A swapped pair would still compile but would wire each field to the other's
      // view. The root is cast again here for the rootLayout parameter.
      return new ActivitySimpleVideoCallBinding((RelativeLayout) rootView, blurSelf, blurSelfLl,
          bottomLineView, btnSpeaker, callCancel, callCancelTop, callSuccessTop,
          callSuccessDesHintCamera, callUserFee, callUserState, chatLayout, chatRecyclerView,
          giftGifIv, giftLayout1, giftLayout2, ivScreen, level, llScreen, luckyGiftView1,
          luckyGiftView2, luckyHaloIv1, luckyHaloIv2, luckyNumberIv1, luckyNumberIv2,
          luckyShowView1, luckyShowView2, makeMsgUpView, matchRadar, matchRadarBg, matchRadarRl,
          matchingCall, matchingFinish, matchingHint, matchingOppsite, matchingSelfHeader,
          matchingTime, meiyanEmpty, receiveCallTop, receiveCallAccept, receiveCallDes,
          receiveCallDesFree, receiveCallDesHint, receiveCallDesHintCamera, receiveCallReject,
          receiveSuccessUserlevel, receiveSuccessVipTag, receiveUserIcon, receiveUserName,
          receiveUserlevel, receiveVipTag, requestVipTag, requsetCall, requsetCallDesHintCamera,
          rlControl, rlEmpty, rootRelativeLayout, successBeauty, successBlur, successBlurVoice,
          successBottom, successCamera, successFinish, successFold, successGift, successMic,
          successOrderHint, successSend, successTime, successUserIcon, successUserName, tvCallTitle,
          tvLog, userIcon, userName, videoView, videoViewRl, videomicHint);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    // getResourceName gives the full package:type/entry form; for example, a missing tv_log yields
    // a name ending in id/tv_log, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with an absent view.
    // Ids after the failing one were never looked up, so only the first missing id is reported per
    // attempt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
