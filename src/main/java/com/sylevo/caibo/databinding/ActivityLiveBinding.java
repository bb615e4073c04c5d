/*
 * Holds typed references to the views of one layout, plus a LiveActivity.LiveEventListener
 * variable, on top of the androidx ViewDataBinding base. A concrete subclass finds the views and
 * passes them in order into the protected constructor. The constructor hands the binding
 * component, root and local field count to the base, then stores each view in a final public
 * field. Callers read those fields directly instead of looking views up by id, and supply the
 * listener through the abstract setLiveModel, because the field that holds it is protected.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.sylevo.cp365.customview.GiftFrameLayout;
import com.sylevo.cp365.suixinbo.customviews.HeartLayout;
import com.sylevo.cp365.suixinbo.customviews.RedPacketsSurfaceVew;
import com.sylevo.cp365.suixinbo.customviews.RelativeRootView;
import com.sylevo.cp365.ui.activity.LiveActivity;

public abstract class ActivityLiveBinding extends ViewDataBinding {
  
  @NonNull
  public final ImageView imageViewSlot1;

  
  @NonNull
  public final ImageView imageViewSlot2;

  
  @NonNull
  public final TextView textViewSlot3;

  
  @NonNull
  public final LinearLayout linearLayoutSlot4;

  
  @NonNull
  public final FrameLayout frameLayoutSlot5;

  
  @NonNull
  public final LinearLayout linearLayoutSlot6;

  
  @NonNull
  public final TextView textViewSlot7;

  
  @NonNull
  public final TextView textViewSlot8;

  
  @NonNull
  public final TextView textViewSlot9;

  
  @NonNull
  public final TextView textViewSlot10;

  
  @NonNull
  public final TextView textViewSlot11;

  
  @NonNull
  public final TextView textViewSlot12;

  
  @NonNull
  public final TextView textViewSlot13;

  
  /**
   * One of two TXCloudVideoView references, the other being cloudVideoViewSlot111. They arrive as
   * separate constructor parameters, so code meant for one of them must name that slot explicitly.
   */
  @NonNull
  public final TXCloudVideoView cloudVideoViewSlot14;

  
  /**
   * Declared with the project type RedPacketsSurfaceVew from the suixinbo customviews package, so
   * callers get that class's methods without a cast.
   */
  @NonNull
  public final RedPacketsSurfaceVew redPacketsSurfaceViewSlot15;

  
  /**
   * Declared as plain View, so only View methods are reachable without a cast. viewSlot70,
   * viewSlot112, viewSlot123 and viewSlot131 are declared the same way.
   */
  @NonNull
  public final View viewSlot16;

  
  @NonNull
  public final LinearLayout linearLayoutSlot17;

  
  /**
   * One of two RecyclerView references, with recyclerViewSlot92. The binding holds no adapter or
   * layout manager, so the code using this field must set those on the view.
   */
  @NonNull
  public final RecyclerView recyclerViewSlot18;

  
  /**
   * Typed as RelativeRootView from the suixinbo customviews package, so that class's own methods
   * can be called on it without a cast.
   */
  @NonNull
  public final RelativeRootView relativeRootViewSlot19;

  
  /**
   * First of three WebView references, with webViewSlot68 and webViewSlot99. The binding only
   * stores them, so settings, loading and teardown of each are left to the code that uses the
   * field.
   */
  @NonNull
  public final WebView webViewSlot20;

  
  @NonNull
  public final TextView textViewSlot21;

  
  @NonNull
  public final ImageView imageViewSlot22;

  
  /**
   * Paired with giftFrameLayoutSlot24, the only other GiftFrameLayout field. Both are set in the
   * same constructor call, so both are available as soon as the binding exists.
   */
  @NonNull
  public final GiftFrameLayout giftFrameLayoutSlot23;

  
  @NonNull
  public final GiftFrameLayout giftFrameLayoutSlot24;

  
  @NonNull
  public final ImageView imageViewSlot25;

  
  @NonNull
  public final ImageView imageViewSlot26;

  
  @NonNull
  public final ImageView imageViewSlot27;

  
  @NonNull
  public final LinearLayout linearLayoutSlot28;

  
  /**
   * Typed as HeartLayout from the suixinbo customviews package; the binding only stores the
   * reference and adds no behavior.
   */
  @NonNull
  public final HeartLayout heartLayoutSlot29;

  
  @NonNull
  public final TextView textViewSlot30;

  
  @NonNull
  public final TextView textViewSlot31;

  
  @NonNull
  public final ImageView imageViewSlot32;

  
  @NonNull
  public final LinearLayout linearLayoutSlot33;

  
  /**
   * The only SVGAImageView field, typed from the com.opensource.svgaplayer library as imported.
   * Playback is driven through that library's API on this view, not through the binding.
   */
  @NonNull
  public final SVGAImageView svgaImageViewSlot34;

  
  @NonNull
  public final LinearLayout linearLayoutSlot35;

  
  @NonNull
  public final ImageView imageViewSlot36;

  
  @NonNull
  public final RelativeLayout relativeLayoutSlot37;

  
  @NonNull
  public final RelativeLayout relativeLayoutSlot38;

  
  @NonNull
  public final LinearLayout linearLayoutSlot39;

  
  @NonNull
  public final TextView textViewSlot40;

  
  @NonNull
  public final ImageView imageViewSlot41;

  
  /**
   * radioButtonSlot42, 43 and 44 are declared just before radioGroupSlot45. This class only stores
   * references, so which group each button joins is set by the view hierarchy, not by these
   * fields.
   */
  @NonNull
  public final RadioButton radioButtonSlot42;

  
  @NonNull
  public final RadioButton radioButtonSlot43;

  
  @NonNull
  public final RadioButton radioButtonSlot44;

  
  /**
   * The binding keeps no checked state of its own; the selection is read from and written to this
   * RadioGroup directly.
   */
  @NonNull
  public final RadioGroup radioGroupSlot45;

  
  /**
   * This is the androidx.viewpager ViewPager, as imported, so any adapter set on it must be a
   * PagerAdapter rather than a RecyclerView adapter.
   */
  @NonNull
  public final ViewPager viewPagerSlot46;

  
  @NonNull
  public final TextView textViewSlot47;

  
  @NonNull
  public final ImageView imageViewSlot48;

  
  @NonNull
  public final FrameLayout frameLayoutSlot49;

  
  @NonNull
  public final ImageView imageViewSlot50;

  
  @NonNull
  public final ImageView imageViewSlot51;

  
  @NonNull
  public final ImageView imageViewSlot52;

  
  @NonNull
  public final ImageView imageViewSlot53;

  
  @NonNull
  public final FrameLayout frameLayoutSlot54;

  
  @NonNull
  public final ImageView imageViewSlot55;

  
  @NonNull
  public final ImageView imageViewSlot56;

  
  @NonNull
  public final LinearLayout linearLayoutSlot57;

  
  @NonNull
  public final RelativeLayout relativeLayoutSlot58;

  
  @NonNull
  public final RelativeLayout relativeLayoutSlot59;

  
  @NonNull
  public final ImageView imageViewSlot60;

  
  @NonNull
  public final ImageView imageViewSlot61;

  
  @NonNull
  public final ImageView imageViewSlot62;

  
  @NonNull
  public final ImageView imageViewSlot63;

  
  @NonNull
  public final ImageView imageViewSlot64;

  
  @NonNull
  public final RelativeLayout relativeLayoutSlot65;

  
  @NonNull
  public final ImageView imageViewSlot66;

  
  @NonNull
  public final FrameLayout frameLayoutSlot67;

  
  /**
   * Second of the three WebView fields, held independently of webViewSlot20 and webViewSlot99.
   */
  @NonNull
  public final WebView webViewSlot68;

  
  @NonNull
  public final ImageView imageViewSlot69;

  
  @NonNull
  public final View viewSlot70;

  
  @NonNull
  public final ImageView imageViewSlot71;

  
  @NonNull
  public final ImageView imageViewSlot72;

  
  @NonNull
  public final LinearLayout linearLayoutSlot73;

  
  @NonNull
  public final ImageView imageViewSlot74;

  
  @NonNull
  public final RelativeLayout relativeLayoutSlot75;

  
  @NonNull
  public final ImageView imageViewSlot76;

  
  @NonNull
  public final ImageView imageViewSlot77;

  
  @NonNull
  public final ImageView imageViewSlot78;

  
  @NonNull
  public final ImageView imageViewSlot79;

  
  @NonNull
  public final TextView textViewSlot80;

  
  /**
   * imageButtonSlot81 through imageButtonSlot86 are the six ImageButton fields, declared and
   * assigned back to back.
   */
  @NonNull
  public final ImageButton imageButtonSlot81;

  
  @NonNull
  public final ImageButton imageButtonSlot82;

  
  @NonNull
  public final ImageButton imageButtonSlot83;

  
  @NonNull
  public final ImageButton imageButtonSlot84;

  
  @NonNull
  public final ImageButton imageButtonSlot85;

  
  @NonNull
  public final ImageButton imageButtonSlot86;

  
  @NonNull
  public final ImageView imageViewSlot87;

  
  @NonNull
  public final LinearLayout linearLayoutSlot88;

  
  @NonNull
  public final TextView textViewSlot89;

  
  @NonNull
  public final ImageView imageViewSlot90;

  
  @NonNull
  public final ImageView imageViewSlot91;

  
  /**
   * Second RecyclerView field; it is held independently of recyclerViewSlot18.
   */
  @NonNull
  public final RecyclerView recyclerViewSlot92;

  
  @NonNull
  public final TextView textViewSlot93;

  
  @NonNull
  public final ImageView imageViewSlot94;

  
  @NonNull
  public final ImageView imageViewSlot95;

  
  @NonNull
  public final ImageView imageViewSlot96;

  
  /**
   * This is the androidx.appcompat Toolbar, as imported, not android.widget.Toolbar. That is the
   * type AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbarSlot97;

  
  @NonNull
  public final RelativeLayout relativeLayoutSlot98;

  
  /**
   * Third WebView field, alongside webViewSlot20 and webViewSlot68.
   */
  @NonNull
  public final WebView webViewSlot99;

  
  /**
   * Unlike the other fields, this wraps a ViewStub rather than a laid-out view. Until the stub is
   * inflated, the proxy's isInflated returns false and its getRoot returns null, so callers must
   * inflate through getViewStub or check isInflated before using the content.
   */
  @NonNull
  public final ViewStubProxy viewStubProxySlot100;

  
  @NonNull
  public final LinearLayout linearLayoutSlot101;

  
  @NonNull
  public final ImageView imageViewSlot102;

  
  @NonNull
  public final FrameLayout frameLayoutSlot103;

  
  @NonNull
  public final FrameLayout frameLayoutSlot104;

  
  @NonNull
  public final ImageView imageViewSlot105;

  
  @NonNull
  public final ImageView imageViewSlot106;

  
  @NonNull
  public final ImageView imageViewSlot107;

  
  @NonNull
  public final ImageView imageViewSlot108;

  
  @NonNull
  public final FrameLayout frameLayoutSlot109;

  
  @NonNull
  public final FrameLayout frameLayoutSlot110;

  
  /**
   * Second TXCloudVideoView field; see cloudVideoViewSlot14.
   */
  @NonNull
  public final TXCloudVideoView cloudVideoViewSlot111;

  
  /**
   * Plain View like viewSlot16, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewSlot112;

  
  @NonNull
  public final ImageView imageViewSlot113;

  
  @NonNull
  public final ImageView imageViewSlot114;

  
  @NonNull
  public final TextView textViewSlot115;

  
  @NonNull
  public final RelativeLayout relativeLayoutSlot116;

  
  @NonNull
  public final ImageView imageViewSlot117;

  
  @NonNull
  public final TextView textViewSlot118;

  
  @NonNull
  public final TextView textViewSlot119;

  
  @NonNull
  public final LinearLayout linearLayoutSlot120;

  
  @NonNull
  public final RelativeLayout relativeLayoutSlot121;

  
  @NonNull
  public final RelativeLayout relativeLayoutSlot122;

  
  @NonNull
  public final View viewSlot123;

  
  @NonNull
  public final TextView textViewSlot124;

  
  @NonNull
  public final ImageView imageViewSlot125;

  
  @NonNull
  public final RelativeLayout relativeLayoutSlot126;

  
  @NonNull
  public final RelativeLayout relativeLayoutSlot127;

  
  @NonNull
  public final TextView textViewSlot128;

  
  @NonNull
  public final TextView textViewSlot129;

  
  @NonNull
  public final LinearLayout linearLayoutSlot130;

  
  @NonNull
  public final View viewSlot131;

  
  @NonNull
  public final RelativeLayout relativeLayoutSlot132;

  
  @NonNull
  public final RelativeLayout relativeLayoutSlot133;

  
  @NonNull
  public final FrameLayout frameLayoutSlot134;

  
  @NonNull
  public final TextView textViewSlot135;

  
  @NonNull
  public final TextView textViewSlot136;

  
  @NonNull
  public final ImageView imageViewSlot137;

  
  @NonNull
  public final TextView textViewSlot138;

  
  @NonNull
  public final TextView textViewSlot139;

  
  @NonNull
  public final RelativeLayout relativeLayoutSlot140;

  
  @NonNull
  public final ImageView imageViewSlot141;

  
  @NonNull
  public final TextView textViewSlot142;

  
  @NonNull
  public final TextView textViewSlot143;

  
  @NonNull
  public final RelativeLayout relativeLayoutSlot144;

  
  @NonNull
  public final TextView textViewSlot145;

  
  @NonNull
  public final TextView textViewSlot146;

  
  /**
   * Last view field; it matches the final constructor parameter. A new view must be added here, in
   * the constructor's parameter list and in its assignments, so that positions stay aligned.
   */
  @NonNull
  public final RelativeLayout relativeLayoutSlot147;

  @Bindable
  protected LiveActivity.LiveEventListener mLiveModel;

  /**
   * Takes the binding component, the root view and the local field count, then one argument per
   * view field in declaration order. Many neighbouring parameters share a type, such as the long
   * runs of ImageView and TextView. Swapping two of them still compiles but stores each view under
   * the other's field, so any change to this order must be matched in every subclass call.
   */
  protected ActivityLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imageViewSlot1, ImageView imageViewSlot2, TextView textViewSlot3
      , LinearLayout linearLayoutSlot4, FrameLayout frameLayoutSlot5, LinearLayout linearLayoutSlot6
      , TextView textViewSlot7, TextView textViewSlot8, TextView textViewSlot9, TextView textViewSlot10
      , TextView textViewSlot11, TextView textViewSlot12, TextView textViewSlot13
      , TXCloudVideoView cloudVideoViewSlot14,
      RedPacketsSurfaceVew redPacketsSurfaceViewSlot15, View viewSlot16
      , LinearLayout linearLayoutSlot17, RecyclerView recyclerViewSlot18,
      RelativeRootView relativeRootViewSlot19,
      WebView webViewSlot20, TextView textViewSlot21, ImageView imageViewSlot22,
      GiftFrameLayout giftFrameLayoutSlot23, GiftFrameLayout giftFrameLayoutSlot24,
      ImageView imageViewSlot25, ImageView imageViewSlot26, ImageView imageViewSlot27
      , LinearLayout linearLayoutSlot28, HeartLayout heartLayoutSlot29, TextView
      textViewSlot30, TextView textViewSlot31, ImageView imageViewSlot32, LinearLayout
      linearLayoutSlot33, SVGAImageView svgaImageViewSlot34, LinearLayout linearLayoutSlot35,
      ImageView imageViewSlot36, RelativeLayout relativeLayoutSlot37, RelativeLayout
      relativeLayoutSlot38, LinearLayout linearLayoutSlot39, TextView textViewSlot40
      , ImageView imageViewSlot41, RadioButton radioButtonSlot42, RadioButton radioButtonSlot43
      , RadioButton radioButtonSlot44, RadioGroup radioGroupSlot45, ViewPager viewPagerSlot46
      , TextView textViewSlot47, ImageView imageViewSlot48, FrameLayout frameLayoutSlot49
      , ImageView imageViewSlot50, ImageView imageViewSlot51, ImageView imageViewSlot52
      , ImageView imageViewSlot53, FrameLayout frameLayoutSlot54, ImageView imageViewSlot55
      , ImageView imageViewSlot56, LinearLayout linearLayoutSlot57, RelativeLayout
      relativeLayoutSlot58, RelativeLayout relativeLayoutSlot59, ImageView imageViewSlot60
      , ImageView imageViewSlot61, ImageView imageViewSlot62, ImageView imageViewSlot63
      , ImageView imageViewSlot64, RelativeLayout relativeLayoutSlot65, ImageView imageViewSlot66
      , FrameLayout frameLayoutSlot67, WebView webViewSlot68, ImageView imageViewSlot69
      , View viewSlot70, ImageView imageViewSlot71, ImageView imageViewSlot72, LinearLayout
      linearLayoutSlot73, ImageView imageViewSlot74, RelativeLayout relativeLayoutSlot75
      , ImageView imageViewSlot76, ImageView imageViewSlot77, ImageView imageViewSlot78
      , ImageView imageViewSlot79, TextView textViewSlot80, ImageButton imageButtonSlot81
      , ImageButton imageButtonSlot82, ImageButton imageButtonSlot83, ImageButton imageButtonSlot84
      , ImageButton imageButtonSlot85, ImageButton imageButtonSlot86, ImageView imageViewSlot87
      , LinearLayout linearLayoutSlot88, TextView textViewSlot89, ImageView imageViewSlot90
      , ImageView imageViewSlot91, RecyclerView recyclerViewSlot92, TextView textViewSlot93
      , ImageView imageViewSlot94, ImageView imageViewSlot95, ImageView imageViewSlot96
      , Toolbar toolbarSlot97, RelativeLayout relativeLayoutSlot98, WebView webViewSlot99
      , ViewStubProxy viewStubProxySlot100, LinearLayout linearLayoutSlot101, ImageView
      imageViewSlot102, FrameLayout frameLayoutSlot103, FrameLayout frameLayoutSlot104
      , ImageView imageViewSlot105, ImageView imageViewSlot106, ImageView imageViewSlot107
      , ImageView imageViewSlot108, FrameLayout frameLayoutSlot109, FrameLayout frameLayoutSlot110
      , TXCloudVideoView cloudVideoViewSlot111,
      View viewSlot112, ImageView imageViewSlot113, ImageView imageViewSlot114,
      TextView textViewSlot115, RelativeLayout relativeLayoutSlot116, ImageView imageViewSlot117,
      TextView textViewSlot118, TextView textViewSlot119, LinearLayout linearLayoutSlot120,
      RelativeLayout relativeLayoutSlot121, RelativeLayout relativeLayoutSlot122, View
      viewSlot123, TextView textViewSlot124, ImageView imageViewSlot125, RelativeLayout
      relativeLayoutSlot126, RelativeLayout relativeLayoutSlot127, TextView textViewSlot128
      , TextView textViewSlot129, LinearLayout linearLayoutSlot130, View viewSlot131
      , RelativeLayout relativeLayoutSlot132, RelativeLayout relativeLayoutSlot133
      , FrameLayout frameLayoutSlot134, TextView textViewSlot135, TextView textViewSlot136
      , ImageView imageViewSlot137, TextView textViewSlot138, TextView textViewSlot139
      , RelativeLayout relativeLayoutSlot140, ImageView imageViewSlot141, TextView textViewSlot142
      , TextView textViewSlot143, RelativeLayout relativeLayoutSlot144, TextView textViewSlot145
      , TextView textViewSlot146, RelativeLayout relativeLayoutSlot147) {
    // Must come first, as Java requires. The base class keeps the binding component and root, and
    // uses _localFieldCount to size its tracking of observable local fields before any view field
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // From here on, each parameter goes to the same-named field. Because the fields are final,
    // these assignments are the only place their values can be set, and all 147 must be present
    // for the constructor to compile.
    this.imageViewSlot1 = imageViewSlot1;
    this.imageViewSlot2 = imageViewSlot2;
    this.textViewSlot3 = textViewSlot3;
    this.linearLayoutSlot4 = linearLayoutSlot4;
    this.frameLayoutSlot5 = frameLayoutSlot5;
    this.linearLayoutSlot6 = linearLayoutSlot6;
    this.textViewSlot7 = textViewSlot7;
    this.textViewSlot8 = textViewSlot8;
    this.textViewSlot9 = textViewSlot9;
    this.textViewSlot10 = textViewSlot10;
    this.textViewSlot11 = textViewSlot11;
    this.textViewSlot12 = textViewSlot12;
    this.textViewSlot13 = textViewSlot13;
    this.cloudVideoViewSlot14 = cloudVideoViewSlot14;
    this.redPacketsSurfaceViewSlot15 = redPacketsSurfaceViewSlot15;
    this.viewSlot16 = viewSlot16;
    this.linearLayoutSlot17 = linearLayoutSlot17;
    this.recyclerViewSlot18 = recyclerViewSlot18;
    this.relativeRootViewSlot19 = relativeRootViewSlot19;
    this.webViewSlot20 = webViewSlot20;
    this.textViewSlot21 = textViewSlot21;
    this.imageViewSlot22 = imageViewSlot22;
    this.giftFrameLayoutSlot23 = giftFrameLayoutSlot23;
    this.giftFrameLayoutSlot24 = giftFrameLayoutSlot24;
    this.imageViewSlot25 = imageViewSlot25;
    this.imageViewSlot26 = imageViewSlot26;
    this.imageViewSlot27 = imageViewSlot27;
    this.linearLayoutSlot28 = linearLayoutSlot28;
    this.heartLayoutSlot29 = heartLayoutSlot29;
    this.textViewSlot30 = textViewSlot30;
    this.textViewSlot31 = textViewSlot31;
    this.imageViewSlot32 = imageViewSlot32;
    this.linearLayoutSlot33 = linearLayoutSlot33;
    this.svgaImageViewSlot34 = svgaImageViewSlot34;
    this.linearLayoutSlot35 = linearLayoutSlot35;
    this.imageViewSlot36 = imageViewSlot36;
    this.relativeLayoutSlot37 = relativeLayoutSlot37;
    this.relativeLayoutSlot38 = relativeLayoutSlot38;
    this.linearLayoutSlot39 = linearLayoutSlot39;
    this.textViewSlot40 = textViewSlot40;
    this.imageViewSlot41 = imageViewSlot41;
    this.radioButtonSlot42 = radioButtonSlot42;
    this.radioButtonSlot43 = radioButtonSlot43;
    this.radioButtonSlot44 = radioButtonSlot44;
    this.radioGroupSlot45 = radioGroupSlot45;
    this.viewPagerSlot46 = viewPagerSlot46;
    this.textViewSlot47 = textViewSlot47;
    this.imageViewSlot48 = imageViewSlot48;
    this.frameLayoutSlot49 = frameLayoutSlot49;
    this.imageViewSlot50 = imageViewSlot50;
    this.imageViewSlot51 = imageViewSlot51;
    this.imageViewSlot52 = imageViewSlot52;
    this.imageViewSlot53 = imageViewSlot53;
    this.frameLayoutSlot54 = frameLayoutSlot54;
    this.imageViewSlot55 = imageViewSlot55;
    this.imageViewSlot56 = imageViewSlot56;
    this.linearLayoutSlot57 = linearLayoutSlot57;
    this.relativeLayoutSlot58 = relativeLayoutSlot58;
    this.relativeLayoutSlot59 = relativeLayoutSlot59;
    this.imageViewSlot60 = imageViewSlot60;
    this.imageViewSlot61 = imageViewSlot61;
    this.imageViewSlot62 = imageViewSlot62;
    this.imageViewSlot63 = imageViewSlot63;
    this.imageViewSlot64 = imageViewSlot64;
    this.relativeLayoutSlot65 = relativeLayoutSlot65;
    this.imageViewSlot66 = imageViewSlot66;
    this.frameLayoutSlot67 = frameLayoutSlot67;
    this.webViewSlot68 = webViewSlot68;
    this.imageViewSlot69 = imageViewSlot69;
    this.viewSlot70 = viewSlot70;
    this.imageViewSlot71 = imageViewSlot71;
    this.imageViewSlot72 = imageViewSlot72;
    this.linearLayoutSlot73 = linearLayoutSlot73;
    this.imageViewSlot74 = imageViewSlot74;
    this.relativeLayoutSlot75 = relativeLayoutSlot75;
    this.imageViewSlot76 = imageViewSlot76;
    this.imageViewSlot77 = imageViewSlot77;
    this.imageViewSlot78 = imageViewSlot78;
    this.imageViewSlot79 = imageViewSlot79;
    this.textViewSlot80 = textViewSlot80;
    this.imageButtonSlot81 = imageButtonSlot81;
    this.imageButtonSlot82 = imageButtonSlot82;
    this.imageButtonSlot83 = imageButtonSlot83;
    this.imageButtonSlot84 = imageButtonSlot84;
    this.imageButtonSlot85 = imageButtonSlot85;
    this.imageButtonSlot86 = imageButtonSlot86;
    this.imageViewSlot87 = imageViewSlot87;
    this.linearLayoutSlot88 = linearLayoutSlot88;
    this.textViewSlot89 = textViewSlot89;
    this.imageViewSlot90 = imageViewSlot90;
    this.imageViewSlot91 = imageViewSlot91;
    this.recyclerViewSlot92 = recyclerViewSlot92;
    this.textViewSlot93 = textViewSlot93;
    this.imageViewSlot94 = imageViewSlot94;
    this.imageViewSlot95 = imageViewSlot95;
    this.imageViewSlot96 = imageViewSlot96;
    this.toolbarSlot97 = toolbarSlot97;
    this.relativeLayoutSlot98 = relativeLayoutSlot98;
    this.webViewSlot99 = webViewSlot99;
    this.viewStubProxySlot100 = viewStubProxySlot100;
    this.linearLayoutSlot101 = linearLayoutSlot101;
    this.imageViewSlot102 = imageViewSlot102;
    this.frameLayoutSlot103 = frameLayoutSlot103;
    this.frameLayoutSlot104 = frameLayoutSlot104;
    this.imageViewSlot105 = imageViewSlot105;
    this.imageViewSlot106 = imageViewSlot106;
    this.imageViewSlot107 = imageViewSlot107;
    this.imageViewSlot108 = imageViewSlot108;
    this.frameLayoutSlot109 = frameLayoutSlot109;
    this.frameLayoutSlot110 = frameLayoutSlot110;
    this.cloudVideoViewSlot111 = cloudVideoViewSlot111;
    this.viewSlot112 = viewSlot112;
    this.imageViewSlot113 = imageViewSlot113;
    this.imageViewSlot114 = imageViewSlot114;
    this.textViewSlot115 = textViewSlot115;
    this.relativeLayoutSlot116 = relativeLayoutSlot116;
    this.imageViewSlot117 = imageViewSlot117;
    this.textViewSlot118 = textViewSlot118;
    this.textViewSlot119 = textViewSlot119;
    this.linearLayoutSlot120 = linearLayoutSlot120;
    this.relativeLayoutSlot121 = relativeLayoutSlot121;
    this.relativeLayoutSlot122 = relativeLayoutSlot122;
    this.viewSlot123 = viewSlot123;
    this.textViewSlot124 = textViewSlot124;
    this.imageViewSlot125 = imageViewSlot125;
    this.relativeLayoutSlot126 = relativeLayoutSlot126;
    this.relativeLayoutSlot127 = relativeLayoutSlot127;
    this.textViewSlot128 = textViewSlot128;
    this.textViewSlot129 = textViewSlot129;
    this.linearLayoutSlot130 = linearLayoutSlot130;
    this.viewSlot131 = viewSlot131;
    this.relativeLayoutSlot132 = relativeLayoutSlot132;
    this.relativeLayoutSlot133 = relativeLayoutSlot133;
    this.frameLayoutSlot134 = frameLayoutSlot134;
    this.textViewSlot135 = textViewSlot135;
    this.textViewSlot136 = textViewSlot136;
    this.imageViewSlot137 = imageViewSlot137;
    this.textViewSlot138 = textViewSlot138;
    this.textViewSlot139 = textViewSlot139;
    this.relativeLayoutSlot140 = relativeLayoutSlot140;
    this.imageViewSlot141 = imageViewSlot141;
    this.textViewSlot142 = textViewSlot142;
    this.textViewSlot143 = textViewSlot143;
    this.relativeLayoutSlot144 = relativeLayoutSlot144;
    this.textViewSlot145 = textViewSlot145;
    this.textViewSlot146 = textViewSlot146;
    this.relativeLayoutSlot147 = relativeLayoutSlot147;
  }

  /**
   * Left to a subclass to implement. It is the public way to supply the
   * LiveActivity.LiveEventListener, since mLiveModel itself is protected and has no other setter
   * here.
   */
  public abstract void setLiveModel(LiveActivity.LiveEventListener liveModel);
}
