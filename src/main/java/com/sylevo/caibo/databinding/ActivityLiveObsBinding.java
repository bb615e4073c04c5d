/*
 * Keeps one direct, final reference to each view in the layout that LiveObsActivity's
 * ObsEventHandler is bound to, so screen code can reach any view without findViewById. This
 * abstract level does not find views: a concrete subclass locates them, passes them all in one
 * positional constructor call, and this class only stores them. The ViewDataBinding base class
 * owns the root view, schedules rebinds and tracks observable fields. The view set includes plain
 * widgets, three WebViews, two pagers, two RadioGroups with their buttons, a Tencent video view
 * and several view types from the app's own packages.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.sylevo.cp365.customview.GiftFrameLayout;
import com.pridavio.expert.recommend.app.view.NoScrollViewPager;
import com.sylevo.cp365.suixinbo.customviews.HeartLayout;
import com.sylevo.cp365.suixinbo.customviews.RedPacketsSurfaceVew;
import com.sylevo.cp365.ui.activity.LiveObsActivity;

/**
 * Abstract, so the subclass decides how the views are found. This class fixes only the field set,
 * the constructor order and the one bindable variable. Extending ViewDataBinding means the base
 * class holds the root and runs the pending-rebind machinery that executeBindings hooks into.
 */
public abstract class ActivityLiveObsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * frameLayout1 is the first of nine FrameLayout fields, frameLayout1 to frameLayout9. Each field
   * is a separate container, so children added to one do not appear in the others.
   */
  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final RelativeLayout relativeLayout1;

  /**
   * The field type is the app's own surface view class, spelled exactly as it is declared. Because
   * the field keeps that exact type, callers can use the class's own methods without a cast.
   */
  @NonNull
  public final RedPacketsSurfaceVew redPacketsView;

  /**
   * This field is typed only as View, as are view2 to view5. Callers get visibility, layout and
   * click methods directly, but anything widget-specific needs a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * The binding supplies only the reference. RecyclerView shows no items until the caller gives it
   * a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * webView1 is the first of three WebView fields, with webView2 and webView3 further down. Each
   * is its own instance, so settings, loaded pages and script state set on one do not carry over
   * to the others.
   */
  @NonNull
  public final WebView webView1;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final ImageView imageView5;

  /**
   * There are two GiftFrameLayout fields from the app's customview package. They are kept as
   * separate fields so each instance can be reached on its own.
   */
  @NonNull
  public final GiftFrameLayout giftFrameLayout1;

  @NonNull
  public final GiftFrameLayout giftFrameLayout2;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * The field is typed as the app's HeartLayout class rather than a base layout type, so its own
   * methods can be called directly through this field.
   */
  @NonNull
  public final HeartLayout heartLayout;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final ImageView imageView9;

  /**
   * SVGAImageView comes from the svgaplayer library and plays SVGA animations. It draws nothing
   * until an animation has been loaded into it.
   */
  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final ImageView imageView11;

  /**
   * radioButton1 to radioButton3 are declared next to radioGroup1. A RadioGroup keeps at most one
   * of its direct RadioButton children checked, so if these buttons are its children, checking one
   * through its field unchecks the others.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioGroup radioGroup1;

  /**
   * This is the standard ViewPager and stays empty until an adapter is set. It is a different
   * field and type from noScrollViewPager at the end of the list, so code that changes pages must
   * pick the right one.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final RelativeLayout relativeLayout7;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final FrameLayout frameLayout4;

  /**
   * webView2 is a second, independent WebView. Anything configured on webView1 has to be applied
   * here again if both should behave the same way.
   */
  @NonNull
  public final WebView webView2;

  @NonNull
  public final View view2;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final TextView textView15;

  /**
   * imageButton1 to imageButton6 are ImageButtons. Unlike the many ImageView fields, an
   * ImageButton is focusable and clickable by default.
   */
  @NonNull
  public final ImageButton imageButton1;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final ImageButton imageButton3;

  @NonNull
  public final ImageButton imageButton4;

  @NonNull
  public final ImageButton imageButton5;

  @NonNull
  public final ImageButton imageButton6;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final RelativeLayout relativeLayout8;

  @NonNull
  public final LinearLayout linearLayout12;

  /**
   * webView3 is the third WebView instance. Like the other two, it starts with default settings
   * unless the caller changes them.
   */
  @NonNull
  public final WebView webView3;

  /**
   * ViewStubProxy is a wrapper, not a view. The stubbed layout is inflated lazily, so getRoot()
   * and getBinding() return null until inflation, and getViewStub() is the way to trigger it.
   * Check isInflated() before reaching into the inflated content.
   */
  @NonNull
  public final ViewStubProxy viewStub;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final RelativeLayout relativeLayout9;

  @NonNull
  public final ImageView imageView42;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final FrameLayout frameLayout5;

  @NonNull
  public final FrameLayout frameLayout6;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final ImageView imageView44;

  @NonNull
  public final ImageView imageView45;

  @NonNull
  public final ImageView imageView46;

  @NonNull
  public final FrameLayout frameLayout7;

  @NonNull
  public final FrameLayout frameLayout8;

  /**
   * TXCloudVideoView is the render target from the Tencent rtmp SDK. Video frames appear here only
   * after a player or pusher object from that SDK has been attached to this view.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  @NonNull
  public final View view3;

  @NonNull
  public final ImageView imageView47;

  @NonNull
  public final ImageView imageView48;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final RelativeLayout relativeLayout10;

  @NonNull
  public final ImageView imageView49;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final RelativeLayout relativeLayout11;

  @NonNull
  public final RelativeLayout relativeLayout12;

  @NonNull
  public final View view4;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final ImageView imageView50;

  @NonNull
  public final RelativeLayout relativeLayout13;

  @NonNull
  public final RelativeLayout relativeLayout14;

  /**
   * radioButton4 to radioButton8 are the five buttons declared next to radioGroup2. They are
   * separate from radioGroup1's three, so a check in one group does not affect the other.
   */
  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioButton radioButton5;

  @NonNull
  public final RadioButton radioButton6;

  @NonNull
  public final RadioButton radioButton7;

  @NonNull
  public final RadioButton radioButton8;

  /**
   * radioGroup2 reports its checked button by view id through its change listener. Code that maps
   * a selection to an action must compare against the buttons' ids, not against these field
   * references.
   */
  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final ImageView imageView51;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final View view5;

  @NonNull
  public final RelativeLayout relativeLayout15;

  @NonNull
  public final RelativeLayout relativeLayout16;

  @NonNull
  public final FrameLayout frameLayout9;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final ImageView imageView52;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final RelativeLayout relativeLayout17;

  @NonNull
  public final ImageView imageView53;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final RelativeLayout relativeLayout18;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final RelativeLayout relativeLayout19;

  /**
   * The pager type comes from the app's own view package, not from androidx. This is the last
   * field, and it matches the last constructor parameter.
   */
  @NonNull
  public final NoScrollViewPager noScrollViewPager;

  @Bindable
  protected LiveObsActivity.ObsEventHandler mLiveState;

  /**
   * The constructor takes the three base-class arguments, then one view per field in
   * field-declaration order. Callers match views to fields by position only. Inserting or
   * reordering a parameter puts views into the wrong fields without any error when adjacent types
   * match, for example two TextViews. When the types differ, the mistake fails instead.
   */
  protected ActivityLiveObsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, ImageView imageView2, TextView textView1, LinearLayout linearLayout1,
      FrameLayout frameLayout1, LinearLayout linearLayout2, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, TextView textView7,
      TextView textView8, ImageView imageView3, LinearLayout linearLayout3, ImageView imageView4,
      RelativeLayout relativeLayout1, RedPacketsSurfaceVew redPacketsView, View view1,
      LinearLayout linearLayout4, RecyclerView recyclerView, TextView textView9,
      RelativeLayout relativeLayout2, WebView webView1, TextView textView10, ImageView imageView5,
      GiftFrameLayout giftFrameLayout1, GiftFrameLayout giftFrameLayout2, ImageView imageView6,
      ImageView imageView7, ImageView imageView8, LinearLayout linearLayout5, HeartLayout heartLayout,
      TextView textView11, TextView textView12, ImageView imageView9, SVGAImageView svgaImageView,
      LinearLayout linearLayout6, ImageView imageView10, RelativeLayout relativeLayout3,
      RelativeLayout relativeLayout4, LinearLayout linearLayout7, TextView textView13,
      ImageView imageView11, RadioButton radioButton1, RadioButton radioButton2,
      RadioButton radioButton3, RadioGroup radioGroup1, ViewPager viewPager, TextView textView14,
      ImageView imageView12, ImageView imageView13, FrameLayout frameLayout2, ImageView imageView14,
      ImageView imageView15, ImageView imageView16, ImageView imageView17, FrameLayout frameLayout3,
      ImageView imageView18, ImageView imageView19, LinearLayout linearLayout8,
      RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, ImageView imageView20,
      ImageView imageView21, ImageView imageView22, ImageView imageView23, ImageView imageView24,
      RelativeLayout relativeLayout7, ImageView imageView25, FrameLayout frameLayout4,
      WebView webView2, View view2, ImageView imageView26, ImageView imageView27,
      LinearLayout linearLayout9, ImageView imageView28, ImageView imageView29, ImageView imageView30,
      ImageView imageView31, ImageView imageView32, ImageView imageView33, TextView textView15,
      ImageButton imageButton1, ImageButton imageButton2, ImageButton imageButton3,
      ImageButton imageButton4, ImageButton imageButton5, ImageButton imageButton6,
      ImageView imageView34, LinearLayout linearLayout10, LinearLayout linearLayout11,
      TextView textView16, ImageView imageView35, ImageView imageView36, ImageView imageView37,
      TextView textView17, ImageView imageView38, ImageView imageView39, ImageView imageView40,
      RelativeLayout relativeLayout8, LinearLayout linearLayout12, WebView webView3,
      ViewStubProxy viewStub, LinearLayout linearLayout13, ImageView imageView41,
      RelativeLayout relativeLayout9, ImageView imageView42, TextView textView18,
      FrameLayout frameLayout5, FrameLayout frameLayout6, ImageView imageView43, ImageView imageView44,
      ImageView imageView45, ImageView imageView46, FrameLayout frameLayout7, FrameLayout frameLayout8,
      TXCloudVideoView videoView, View view3, ImageView imageView47, ImageView imageView48,
      TextView textView19, RelativeLayout relativeLayout10, ImageView imageView49, TextView textView20,
      TextView textView21, LinearLayout linearLayout14, RelativeLayout relativeLayout11,
      RelativeLayout relativeLayout12, View view4, TextView textView22, ImageView imageView50,
      RelativeLayout relativeLayout13, RelativeLayout relativeLayout14, RadioButton radioButton4,
      RadioButton radioButton5, RadioButton radioButton6, RadioButton radioButton7,
      RadioButton radioButton8, RadioGroup radioGroup2, ImageView imageView51, TextView textView23,
      TextView textView24, LinearLayout linearLayout15, View view5, RelativeLayout relativeLayout15,
      RelativeLayout relativeLayout16, FrameLayout frameLayout9, TextView textView25,
      TextView textView26, ImageView imageView52, TextView textView27, TextView textView28,
      RelativeLayout relativeLayout17, ImageView imageView53, TextView textView29, TextView textView30,
      RelativeLayout relativeLayout18, TextView textView31, TextView textView32,
      RelativeLayout relativeLayout19, NoScrollViewPager noScrollViewPager) {
    // The super call must come first under Java rules. It hands the binding component and the root
    // to the base class. _localFieldCount sets how many observable local fields the base class
    // keeps listener slots for.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain assignments with no lookup, copying or null check. Each final field receives
    // the argument of the same name.
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.textView1 = textView1;
    this.linearLayout1 = linearLayout1;
    this.frameLayout1 = frameLayout1;
    this.linearLayout2 = linearLayout2;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.imageView3 = imageView3;
    this.linearLayout3 = linearLayout3;
    this.imageView4 = imageView4;
    this.relativeLayout1 = relativeLayout1;
    this.redPacketsView = redPacketsView;
    this.view1 = view1;
    this.linearLayout4 = linearLayout4;
    this.recyclerView = recyclerView;
    this.textView9 = textView9;
    this.relativeLayout2 = relativeLayout2;
    this.webView1 = webView1;
    this.textView10 = textView10;
    this.imageView5 = imageView5;
    this.giftFrameLayout1 = giftFrameLayout1;
    this.giftFrameLayout2 = giftFrameLayout2;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.linearLayout5 = linearLayout5;
    this.heartLayout = heartLayout;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.imageView9 = imageView9;
    this.svgaImageView = svgaImageView;
    this.linearLayout6 = linearLayout6;
    this.imageView10 = imageView10;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.linearLayout7 = linearLayout7;
    this.textView13 = textView13;
    this.imageView11 = imageView11;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioGroup1 = radioGroup1;
    this.viewPager = viewPager;
    this.textView14 = textView14;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.frameLayout2 = frameLayout2;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.frameLayout3 = frameLayout3;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.linearLayout8 = linearLayout8;
    this.relativeLayout5 = relativeLayout5;
    this.relativeLayout6 = relativeLayout6;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.relativeLayout7 = relativeLayout7;
    this.imageView25 = imageView25;
    this.frameLayout4 = frameLayout4;
    this.webView2 = webView2;
    this.view2 = view2;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.linearLayout9 = linearLayout9;
    this.imageView28 = imageView28;
    this.imageView29 = imageView29;
    this.imageView30 = imageView30;
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.imageView33 = imageView33;
    this.textView15 = textView15;
    this.imageButton1 = imageButton1;
    this.imageButton2 = imageButton2;
    this.imageButton3 = imageButton3;
    this.imageButton4 = imageButton4;
    this.imageButton5 = imageButton5;
    this.imageButton6 = imageButton6;
    this.imageView34 = imageView34;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.textView16 = textView16;
    this.imageView35 = imageView35;
    this.imageView36 = imageView36;
    this.imageView37 = imageView37;
    this.textView17 = textView17;
    this.imageView38 = imageView38;
    this.imageView39 = imageView39;
    this.imageView40 = imageView40;
    this.relativeLayout8 = relativeLayout8;
    this.linearLayout12 = linearLayout12;
    this.webView3 = webView3;
    this.viewStub = viewStub;
    this.linearLayout13 = linearLayout13;
    this.imageView41 = imageView41;
    this.relativeLayout9 = relativeLayout9;
    this.imageView42 = imageView42;
    this.textView18 = textView18;
    this.frameLayout5 = frameLayout5;
    this.frameLayout6 = frameLayout6;
    this.imageView43 = imageView43;
    this.imageView44 = imageView44;
    this.imageView45 = imageView45;
    this.imageView46 = imageView46;
    this.frameLayout7 = frameLayout7;
    this.frameLayout8 = frameLayout8;
    this.videoView = videoView;
    this.view3 = view3;
    this.imageView47 = imageView47;
    this.imageView48 = imageView48;
    this.textView19 = textView19;
    this.relativeLayout10 = relativeLayout10;
    this.imageView49 = imageView49;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.linearLayout14 = linearLayout14;
    this.relativeLayout11 = relativeLayout11;
    this.relativeLayout12 = relativeLayout12;
    this.view4 = view4;
    this.textView22 = textView22;
    this.imageView50 = imageView50;
    this.relativeLayout13 = relativeLayout13;
    this.relativeLayout14 = relativeLayout14;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.radioButton7 = radioButton7;
    this.radioButton8 = radioButton8;
    this.radioGroup2 = radioGroup2;
    this.imageView51 = imageView51;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.linearLayout15 = linearLayout15;
    this.view5 = view5;
    this.relativeLayout15 = relativeLayout15;
    this.relativeLayout16 = relativeLayout16;
    this.frameLayout9 = frameLayout9;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.imageView52 = imageView52;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.relativeLayout17 = relativeLayout17;
    this.imageView53 = imageView53;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.relativeLayout18 = relativeLayout18;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.relativeLayout19 = relativeLayout19;
    // This is the last assignment. Java requires every final field to be assigned before the
    // constructor returns, so a new field must also get an assignment here.
    this.noScrollViewPager = noScrollViewPager;
  }
}
