/*
 * Declares the data-binding type for the fragment_vip_content layout, giving typed, final
 * references to its views and included sub-layouts. Instances come only from the static inflate
 * methods, which pass the layout resource to ViewDataBinding.inflateInternal; that call builds a
 * concrete subclass, which feeds every view and nested binding through the protected constructor
 * in one fixed argument order. Fields are assigned once there and never reassigned, so callers
 * read them freely after inflation. Two fields refer to the same shang-ting content binding, and
 * several HintNotVipLayoutBinding fields sit beside content bindings with similar names but other
 * types.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.R;
import com.valrovo.corelib.customview.BarView;
import com.valrovo.corelib.customview.ChartView;

/**
 * Abstract because ViewDataBinding leaves rebinding to the concrete class; callers hold this type
 * and only ever see the fields and the inflate methods below.
 */
public abstract class FragmentVipContentBinding extends ViewDataBinding {
  /**
   * Holds a whole included layout's binding rather than a single view; the views inside that
   * include are reached through this object's own fields, and its top view through getRoot().
   */
  @NonNull
  public final HintNotVipLayoutBinding hintNotVipBindingFirst;

  @NonNull
  public final ConstraintLayout constraintLayoutFirst;

  @NonNull
  public final HintNotVipLayoutBinding hintNotVipBindingSecond;

  /**
   * Typed as the library's BarView rather than plain View, so callers reach its own methods
   * without a cast; the type has to match the class named for this view in the layout.
   */
  @NonNull
  public final BarView barView;

  @NonNull
  public final RelativeLayout relativeLayoutFirst;

  /**
   * Despite the name, this is a HintNotVipLayoutBinding and a different object from
   * biFangContentLayout, which is a BiFangContentLayoutBinding; writing to one does not touch the
   * views of the other.
   */
  @NonNull
  public final HintNotVipLayoutBinding biFangContentLayoutBinding;

  @NonNull
  public final ConstraintLayout constraintLayoutSecond;

  @NonNull
  public final ImageView imageViewFirst;

  @NonNull
  public final ConstraintLayout constraintLayoutThird;

  @NonNull
  public final HintNotVipLayoutBinding hintNotVipBindingFourth;

  @NonNull
  public final ImageView imageViewSecond;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewThird;

  @NonNull
  public final TextView textViewFourth;

  @NonNull
  public final RelativeLayout relativeLayoutSecond;

  /**
   * Held as the library's ChartView so its own API is callable directly; like barView it comes
   * from the corelib custom view package rather than the Android framework.
   */
  @NonNull
  public final ChartView chartView;

  @NonNull
  public final HintNotVipLayoutBinding hintNotVipBindingFifth;

  @NonNull
  public final LinearLayout linearLayoutFirst;

  @NonNull
  public final LinearLayout linearLayoutSecond;

  @NonNull
  public final LinearLayout linearLayoutThird;

  @NonNull
  public final TextView textViewFifth;

  @NonNull
  public final LinearLayout linearLayoutFourth;

  @NonNull
  public final LinearLayout linearLayoutFifth;

  @NonNull
  public final ImageView imageViewThird;

  @NonNull
  public final ImageView imageViewFourth;

  /**
   * A HintNotVipLayoutBinding, not the SaiQianContentLayoutBinding held in saiQianContentLayout;
   * the two name different included views.
   */
  @NonNull
  public final HintNotVipLayoutBinding saiQianContentLayoutBinding;

  @NonNull
  public final ConstraintLayout constraintLayoutFourth;

  @NonNull
  public final LinearLayout linearLayoutSixth;

  @NonNull
  public final LinearLayout linearLayoutSeventh;

  @NonNull
  public final LinearLayout linearLayoutEighth;

  @NonNull
  public final RelativeLayout relativeLayoutThird;

  @NonNull
  public final LinearLayout linearLayoutNinth;

  @NonNull
  public final LinearLayout linearLayoutTenth;

  @NonNull
  public final LinearLayout linearLayoutEleventh;

  @NonNull
  public final LinearLayout linearLayoutTwelfth;

  @NonNull
  public final LinearLayout linearLayoutThirteenth;

  @NonNull
  public final LinearLayout linearLayoutFourteenth;

  @NonNull
  public final ImageView imageViewFifth;

  @NonNull
  public final TextView textViewSixth;

  @NonNull
  public final ImageView imageViewSixth;

  @NonNull
  public final ImageView imageViewSeventh;

  @NonNull
  public final ImageView imageViewEighth;

  @NonNull
  public final ImageView imageViewNinth;

  /**
   * Radio buttons are grouped by their parent in the layout XML, not by the order of these fields,
   * so which RadioGroup governs a given button is fixed there.
   */
  @NonNull
  public final RadioButton radioButtonFirst;

  @NonNull
  public final RadioButton radioButtonSecond;

  /**
   * A RadioGroup keeps at most one of its direct RadioButton children checked, so checking one
   * button in it unchecks the others; setting a checked state on a button outside the group has no
   * such effect.
   */
  @NonNull
  public final RadioGroup radioGroupFirst;

  @NonNull
  public final ImageView imageViewTenth;

  @NonNull
  public final RadioButton radioButtonThird;

  @NonNull
  public final ImageView imageViewEleventh;

  @NonNull
  public final ConstraintLayout constraintLayoutFifth;

  @NonNull
  public final RadioButton radioButtonFourth;

  /**
   * Works the same way as radioGroupFirst but as a separate group, so a button checked here does
   * not uncheck any button in the first group.
   */
  @NonNull
  public final RadioGroup radioGroupSecond;

  @NonNull
  public final RadioButton radioButtonFifth;

  @NonNull
  public final TextView textViewSeventh;

  /**
   * A RecyclerView shows nothing until a caller gives it a LayoutManager and an adapter; this
   * binding only supplies the view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout constraintLayoutSixth;

  /**
   * Another HintNotVipLayoutBinding, separate from vipBigDataContentLayout, which is typed
   * VipBigDataContentLayoutBinding.
   */
  @NonNull
  public final HintNotVipLayoutBinding vipBigDataContentLayoutBinding;

  @NonNull
  public final ImageView imageViewTwelfth;

  @NonNull
  public final ImageView imageViewThirteenth;

  @NonNull
  public final ImageView imageViewFourteenth;

  @NonNull
  public final TextView textViewEighth;

  @NonNull
  public final TextView textViewNinth;

  @NonNull
  public final TextView textViewTenth;

  @NonNull
  public final TextView textViewEleventh;

  @NonNull
  public final TextView textViewTwelfth;

  @NonNull
  public final TextView textViewThirteenth;

  @NonNull
  public final TextView textViewFourteenth;

  @NonNull
  public final TextView textViewFifteenth;

  @NonNull
  public final TextView textViewSixteenth;

  @NonNull
  public final ConstraintLayout constraintLayoutSeventh;

  @NonNull
  public final ConstraintLayout constraintLayoutEighth;

  @NonNull
  public final TextView textViewSeventeenth;

  /**
   * A NestedScrollView accepts a single direct child, so its scrolling content is one container
   * view in the layout, and it can take part in nested scrolling with scrolling children such as a
   * RecyclerView.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView imageViewFifteenth;

  @NonNull
  public final ImageView imageViewSixteenth;

  @NonNull
  public final ImageView imageViewSeventeenth;

  @NonNull
  public final ImageView imageViewEighteenth;

  @NonNull
  public final TextView textViewEighteenth;

  @NonNull
  public final TextView textViewNineteenth;

  @NonNull
  public final TextView textViewTwentieth;

  @NonNull
  public final TextView textViewTwentyFirst;

  @NonNull
  public final TextView textViewTwentySecond;

  @NonNull
  public final TextView textViewTwentyThird;

  @NonNull
  public final TextView textViewTwentyFourth;

  @NonNull
  public final TextView textViewTwentyFifth;

  @NonNull
  public final TextView textViewTwentySixth;

  @NonNull
  public final TextView textViewTwentySeventh;

  @NonNull
  public final TextView textViewTwentyEighth;

  @NonNull
  public final TextView textViewTwentyNinth;

  @NonNull
  public final TextView textViewThirtieth;

  @NonNull
  public final TextView textViewThirtyFirst;

  @NonNull
  public final ConstraintLayout constraintLayoutNinth;

  @NonNull
  public final ConstraintLayout constraintLayoutTenth;

  /**
   * Typed as HintNotVipLayoutBinding like the other hint fields, and distinct from the shang-ting
   * content bindings further down.
   */
  @NonNull
  public final HintNotVipLayoutBinding shangTingEmpty;

  @NonNull
  public final HintNotVipLayoutBinding hintNotVipBindingNinth;

  @NonNull
  public final ConstraintLayout constraintLayoutEleventh;

  @NonNull
  public final ConstraintLayout constraintLayoutTwelfth;

  @NonNull
  public final LinearLayout linearLayoutFifteenth;

  @NonNull
  public final HintNotVipLayoutBinding hintNotVipBindingTenth;

  @NonNull
  public final RelativeLayout relativeLayoutFourth;

  @NonNull
  public final LinearLayout linearLayoutSixteenth;

  @NonNull
  public final ImageView imageViewNineteenth;

  @NonNull
  public final TextView textViewThirtySecond;

  /**
   * Carries its own generated type, so the views inside the included layout are reached as its
   * fields, e.g. biFangContentLayout followed by one of its field names.
   */
  @NonNull
  public final BiFangContentLayoutBinding biFangContentLayout;

  @NonNull
  public final VipBigDataContentLayoutBinding vipBigDataContentLayout;

  @NonNull
  public final JiShiQiuContentLayoutBinding jiShiQiuContentLayout;

  @NonNull
  public final SaiQianContentLayoutBinding saiQianContentLayout;

  /**
   * The same object as shangTingContentLayoutBinding, since the constructor writes one argument
   * into both fields; either name reaches the same views.
   */
  @NonNull
  public final ShangTingContentLayoutBinding shangTingContentLayout;

  // The name VIPContentFragment reaches the included shang_ting_content_layout under.
  @NonNull
  public final ShangTingContentLayoutBinding shangTingContentLayoutBinding;

  /**
   * Of a different type from shangTingContentLayout and given its own constructor argument, so it
   * binds a separate included layout.
   */
  @NonNull
  public final ShangTingContentBasketLayoutBinding shangTingContentBasketLayoutBinding;

  @NonNull
  public final RelativeLayout relativeLayoutFifth;

  @NonNull
  public final LinearLayout linearLayoutSeventeenth;

  @NonNull
  public final TextView textViewThirtyThird;

  @NonNull
  public final ImageView imageViewTwentieth;

  @NonNull
  public final TextView textViewThirtyFourth;

  @NonNull
  public final TextView textViewThirtyFifth;

  @NonNull
  public final HintNotVipLayoutBinding hintNotVipBindingEleventh;

  @NonNull
  public final RelativeLayout relativeLayoutSixth;

  @NonNull
  public final LinearLayout linearLayoutEighteenth;

  @NonNull
  public final ImageView imageViewTwentyFirst;

  /**
   * Called only by the concrete subclass that inflateInternal builds. Arguments are matched to
   * fields purely by position, so the parameter list and the subclass's call must keep the same
   * order; swapping two neighbouring arguments of the same type, such as two TextViews, still
   * compiles but binds each field to the wrong view.
   */
  protected FragmentVipContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HintNotVipLayoutBinding hintNotVipBindingFirst, ConstraintLayout constraintLayoutFirst,
      HintNotVipLayoutBinding hintNotVipBindingSecond, BarView barView,
      RelativeLayout relativeLayoutFirst, HintNotVipLayoutBinding biFangContentLayoutBinding,
      ConstraintLayout constraintLayoutSecond, ImageView imageViewFirst,
      ConstraintLayout constraintLayoutThird, HintNotVipLayoutBinding hintNotVipBindingFourth,
      ImageView imageViewSecond, TextView textViewFirst, TextView textViewSecond,
      TextView textViewThird, TextView textViewFourth, RelativeLayout relativeLayoutSecond,
      ChartView chartView, HintNotVipLayoutBinding hintNotVipBindingFifth,
      LinearLayout linearLayoutFirst, LinearLayout linearLayoutSecond,
      LinearLayout linearLayoutThird, TextView textViewFifth,
      LinearLayout linearLayoutFourth, LinearLayout linearLayoutFifth, ImageView imageViewThird,
      ImageView imageViewFourth, HintNotVipLayoutBinding saiQianContentLayoutBinding,
      ConstraintLayout constraintLayoutFourth, LinearLayout linearLayoutSixth,
      LinearLayout linearLayoutSeventh, LinearLayout linearLayoutEighth,
      RelativeLayout relativeLayoutThird, LinearLayout linearLayoutNinth,
      LinearLayout linearLayoutTenth, LinearLayout linearLayoutEleventh,
      LinearLayout linearLayoutTwelfth, LinearLayout linearLayoutThirteenth,
      LinearLayout linearLayoutFourteenth, ImageView imageViewFifth, TextView textViewSixth,
      ImageView imageViewSixth, ImageView imageViewSeventh, ImageView imageViewEighth,
      ImageView imageViewNinth, RadioButton radioButtonFirst, RadioButton radioButtonSecond,
      RadioGroup radioGroupFirst, ImageView imageViewTenth, RadioButton radioButtonThird,
      ImageView imageViewEleventh, ConstraintLayout constraintLayoutFifth,
      RadioButton radioButtonFourth, RadioGroup radioGroupSecond, RadioButton radioButtonFifth,
      TextView textViewSeventh, RecyclerView recyclerView, ConstraintLayout constraintLayoutSixth,
      HintNotVipLayoutBinding vipBigDataContentLayoutBinding, ImageView imageViewTwelfth,
      ImageView imageViewThirteenth, ImageView imageViewFourteenth, TextView textViewEighth,
      TextView textViewNinth, TextView textViewTenth, TextView textViewEleventh,
      TextView textViewTwelfth, TextView textViewThirteenth, TextView textViewFourteenth,
      TextView textViewFifteenth, TextView textViewSixteenth,
      ConstraintLayout constraintLayoutSeventh, ConstraintLayout constraintLayoutEighth,
      TextView textViewSeventeenth, NestedScrollView nestedScrollView, ImageView imageViewFifteenth,
      ImageView imageViewSixteenth, ImageView imageViewSeventeenth, ImageView imageViewEighteenth,
      TextView textViewEighteenth, TextView textViewNineteenth, TextView textViewTwentieth,
      TextView textViewTwentyFirst, TextView textViewTwentySecond, TextView textViewTwentyThird,
      TextView textViewTwentyFourth, TextView textViewTwentyFifth, TextView textViewTwentySixth,
      TextView textViewTwentySeventh, TextView textViewTwentyEighth, TextView textViewTwentyNinth,
      TextView textViewThirtieth, TextView textViewThirtyFirst,
      ConstraintLayout constraintLayoutNinth, ConstraintLayout constraintLayoutTenth,
      HintNotVipLayoutBinding shangTingEmpty,
      HintNotVipLayoutBinding hintNotVipBindingNinth, ConstraintLayout constraintLayoutEleventh,
      ConstraintLayout constraintLayoutTwelfth, LinearLayout linearLayoutFifteenth,
      HintNotVipLayoutBinding hintNotVipBindingTenth, RelativeLayout relativeLayoutFourth,
      LinearLayout linearLayoutSixteenth, ImageView imageViewNineteenth, TextView textViewThirtySecond,
      BiFangContentLayoutBinding biFangContentLayout,
      VipBigDataContentLayoutBinding vipBigDataContentLayout,
      JiShiQiuContentLayoutBinding jiShiQiuContentLayout, SaiQianContentLayoutBinding saiQianContentLayout,
      ShangTingContentLayoutBinding shangTingContentLayout,
      ShangTingContentBasketLayoutBinding shangTingContentBasketLayoutBinding,
      RelativeLayout relativeLayoutFifth, LinearLayout linearLayoutSeventeenth,
      TextView textViewThirtyThird, ImageView imageViewTwentieth, TextView textViewThirtyFourth,
      TextView textViewThirtyFifth, HintNotVipLayoutBinding hintNotVipBindingEleventh,
      RelativeLayout relativeLayoutSixth, LinearLayout linearLayoutEighteenth,
      ImageView imageViewTwentyFirst) {
    // Must run first, as Java requires; it hands the root view and the count of observable local
    // fields to ViewDataBinding, which uses that count to size its internal tracking before any
    // field is read.
    super(_bindingComponent, _root, _localFieldCount);
    // From here each field is written once from the argument of the same name, in declaration
    // order, and the final modifier stops any later reassignment.
    this.hintNotVipBindingFirst = hintNotVipBindingFirst;
    this.constraintLayoutFirst = constraintLayoutFirst;
    this.hintNotVipBindingSecond = hintNotVipBindingSecond;
    this.barView = barView;
    this.relativeLayoutFirst = relativeLayoutFirst;
    this.biFangContentLayoutBinding = biFangContentLayoutBinding;
    this.constraintLayoutSecond = constraintLayoutSecond;
    this.imageViewFirst = imageViewFirst;
    this.constraintLayoutThird = constraintLayoutThird;
    this.hintNotVipBindingFourth = hintNotVipBindingFourth;
    this.imageViewSecond = imageViewSecond;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
    this.textViewFourth = textViewFourth;
    this.relativeLayoutSecond = relativeLayoutSecond;
    this.chartView = chartView;
    this.hintNotVipBindingFifth = hintNotVipBindingFifth;
    this.linearLayoutFirst = linearLayoutFirst;
    this.linearLayoutSecond = linearLayoutSecond;
    this.linearLayoutThird = linearLayoutThird;
    this.textViewFifth = textViewFifth;
    this.linearLayoutFourth = linearLayoutFourth;
    this.linearLayoutFifth = linearLayoutFifth;
    this.imageViewThird = imageViewThird;
    this.imageViewFourth = imageViewFourth;
    this.saiQianContentLayoutBinding = saiQianContentLayoutBinding;
    this.constraintLayoutFourth = constraintLayoutFourth;
    this.linearLayoutSixth = linearLayoutSixth;
    this.linearLayoutSeventh = linearLayoutSeventh;
    this.linearLayoutEighth = linearLayoutEighth;
    this.relativeLayoutThird = relativeLayoutThird;
    this.linearLayoutNinth = linearLayoutNinth;
    this.linearLayoutTenth = linearLayoutTenth;
    this.linearLayoutEleventh = linearLayoutEleventh;
    this.linearLayoutTwelfth = linearLayoutTwelfth;
    this.linearLayoutThirteenth = linearLayoutThirteenth;
    this.linearLayoutFourteenth = linearLayoutFourteenth;
    this.imageViewFifth = imageViewFifth;
    this.textViewSixth = textViewSixth;
    this.imageViewSixth = imageViewSixth;
    this.imageViewSeventh = imageViewSeventh;
    this.imageViewEighth = imageViewEighth;
    this.imageViewNinth = imageViewNinth;
    this.radioButtonFirst = radioButtonFirst;
    this.radioButtonSecond = radioButtonSecond;
    this.radioGroupFirst = radioGroupFirst;
    this.imageViewTenth = imageViewTenth;
    this.radioButtonThird = radioButtonThird;
    this.imageViewEleventh = imageViewEleventh;
    this.constraintLayoutFifth = constraintLayoutFifth;
    this.radioButtonFourth = radioButtonFourth;
    this.radioGroupSecond = radioGroupSecond;
    this.radioButtonFifth = radioButtonFifth;
    this.textViewSeventh = textViewSeventh;
    this.recyclerView = recyclerView;
    this.constraintLayoutSixth = constraintLayoutSixth;
    this.vipBigDataContentLayoutBinding = vipBigDataContentLayoutBinding;
    this.imageViewTwelfth = imageViewTwelfth;
    this.imageViewThirteenth = imageViewThirteenth;
    this.imageViewFourteenth = imageViewFourteenth;
    this.textViewEighth = textViewEighth;
    this.textViewNinth = textViewNinth;
    this.textViewTenth = textViewTenth;
    this.textViewEleventh = textViewEleventh;
    this.textViewTwelfth = textViewTwelfth;
    this.textViewThirteenth = textViewThirteenth;
    this.textViewFourteenth = textViewFourteenth;
    this.textViewFifteenth = textViewFifteenth;
    this.textViewSixteenth = textViewSixteenth;
    this.constraintLayoutSeventh = constraintLayoutSeventh;
    this.constraintLayoutEighth = constraintLayoutEighth;
    this.textViewSeventeenth = textViewSeventeenth;
    this.nestedScrollView = nestedScrollView;
    this.imageViewFifteenth = imageViewFifteenth;
    this.imageViewSixteenth = imageViewSixteenth;
    this.imageViewSeventeenth = imageViewSeventeenth;
    this.imageViewEighteenth = imageViewEighteenth;
    this.textViewEighteenth = textViewEighteenth;
    this.textViewNineteenth = textViewNineteenth;
    this.textViewTwentieth = textViewTwentieth;
    this.textViewTwentyFirst = textViewTwentyFirst;
    this.textViewTwentySecond = textViewTwentySecond;
    this.textViewTwentyThird = textViewTwentyThird;
    this.textViewTwentyFourth = textViewTwentyFourth;
    this.textViewTwentyFifth = textViewTwentyFifth;
    this.textViewTwentySixth = textViewTwentySixth;
    this.textViewTwentySeventh = textViewTwentySeventh;
    this.textViewTwentyEighth = textViewTwentyEighth;
    this.textViewTwentyNinth = textViewTwentyNinth;
    this.textViewThirtieth = textViewThirtieth;
    this.textViewThirtyFirst = textViewThirtyFirst;
    this.constraintLayoutNinth = constraintLayoutNinth;
    this.constraintLayoutTenth = constraintLayoutTenth;
    this.shangTingEmpty = shangTingEmpty;
    this.hintNotVipBindingNinth = hintNotVipBindingNinth;
    this.constraintLayoutEleventh = constraintLayoutEleventh;
    this.constraintLayoutTwelfth = constraintLayoutTwelfth;
    this.linearLayoutFifteenth = linearLayoutFifteenth;
    this.hintNotVipBindingTenth = hintNotVipBindingTenth;
    this.relativeLayoutFourth = relativeLayoutFourth;
    this.linearLayoutSixteenth = linearLayoutSixteenth;
    this.imageViewNineteenth = imageViewNineteenth;
    this.textViewThirtySecond = textViewThirtySecond;
    this.biFangContentLayout = biFangContentLayout;
    // Kept apart from vipBigDataContentLayoutBinding, set earlier from a different argument of
    // type HintNotVipLayoutBinding.
    this.vipBigDataContentLayout = vipBigDataContentLayout;
    this.jiShiQiuContentLayout = jiShiQiuContentLayout;
    this.saiQianContentLayout = saiQianContentLayout;
    // This and the next line store one argument twice, so there is no separate parameter for
    // shangTingContentLayoutBinding and the two fields can never point at different objects.
    this.shangTingContentLayout = shangTingContentLayout;
    // Aliases the binding stored just above rather than taking its own argument; replacing it with
    // a new parameter would change the constructor signature the subclass calls.
    this.shangTingContentLayoutBinding = shangTingContentLayout;
    // The basket variant does get its own argument, which keeps it independent of the two
    // shang-ting fields above.
    this.shangTingContentBasketLayoutBinding = shangTingContentBasketLayoutBinding;
    this.relativeLayoutFifth = relativeLayoutFifth;
    this.linearLayoutSeventeenth = linearLayoutSeventeenth;
    this.textViewThirtyThird = textViewThirtyThird;
    this.imageViewTwentieth = imageViewTwentieth;
    this.textViewThirtyFourth = textViewThirtyFourth;
    this.textViewThirtyFifth = textViewThirtyFifth;
    this.hintNotVipBindingEleventh = hintNotVipBindingEleventh;
    this.relativeLayoutSixth = relativeLayoutSixth;
    this.linearLayoutEighteenth = linearLayoutEighteenth;
    this.imageViewTwentyFirst = imageViewTwentyFirst;
  }

  /**
   * Entry point callers use, for example inside a fragment's onCreateView with the container as
   * root and attachToRoot false, so the fragment manager attaches the view later.
   */
  @NonNull
  public static FragmentVipContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, which is null unless one has been set
    // through DataBindingUtil, so both overloads end up in the same four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply their own binding component; marked deprecated, so new code
   * should use the three-argument overload, which fills in the default.
   */
  @Deprecated
  @NonNull
  public static FragmentVipContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_vip_content and lets data binding create the matching concrete
    // binding. As with LayoutInflater, attachToRoot true adds the new view to root, false uses
    // root only to build layout params, and a null root yields a detached view with default
    // params.
    return ViewDataBinding.<FragmentVipContentBinding>inflateInternal(inflater, R.layout.fragment_vip_content, root, attachToRoot, component);
  }
}
