/*
 * Holds the views of a fragment layout as public final fields, each filled once by a protected
 * constructor that a subclass calls with every view already resolved. The constructor forwards the
 * binding component, root view and local field count to ViewDataBinding. It then copies each
 * argument into the field of the same name, in declaration order. Besides plain widgets, it keeps
 * three LayoutBasketballFightTitleBinding objects for included layouts and two
 * BasketBallPartJiFenBangView instances.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.cp365.customview.BasketBallPartJiFenBangView;
import com.sylevo.cp365.customview.ScrollInterceptScrollView;

/**
 * Abstract, because it only holds view references. A subclass must implement the ViewDataBinding
 * rebind methods and call the protected constructor with views already looked up.
 */
public abstract class FragmentBasketballFundamentalsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RadioButton radioButtonOne;

  @NonNull
  public final RadioButton radioButtonTwo;

  @NonNull
  public final RadioButton radioButtonThree;

  /**
   * Exposed as a RadioGroup so callers can use its check and listener methods directly. Nothing in
   * this class records which RadioButton fields belong to which group.
   */
  @NonNull
  public final RadioGroup radioGroupOne;

  @NonNull
  public final RadioGroup radioGroupTwo;

  @NonNull
  public final RadioButton radioButtonFour;

  @NonNull
  public final RadioButton radioButtonFive;

  /**
   * A bare TextView reference whose text this class never sets, so any content must be written by
   * code outside it.
   */
  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final TextView textViewThree;

  @NonNull
  public final TextView textViewFour;

  @NonNull
  public final TextView textViewFive;

  @NonNull
  public final TextView textViewSix;

  @NonNull
  public final TextView textViewSeven;

  /**
   * Container views are stored alongside their children. Changing a container's type in the layout
   * means changing this declaration, its constructor parameter and whatever the subclass passes,
   * all together.
   */
  @NonNull
  public final LinearLayout linearLayoutOne;

  @NonNull
  public final FrameLayout frameLayoutOne;

  @NonNull
  public final LinearLayout linearLayoutTwo;

  @NonNull
  public final TextView textViewEight;

  @NonNull
  public final TextView textViewNine;

  @NonNull
  public final TextView textViewTen;

  @NonNull
  public final TextView textViewEleven;

  @NonNull
  public final TextView textViewTwelve;

  /**
   * No adapter is attached here, and a RecyclerView shows no items until code outside this class
   * sets one.
   */
  @NonNull
  public final RecyclerView recyclerViewOne;

  @NonNull
  public final TextView textViewThirteen;

  @NonNull
  public final FrameLayout frameLayoutTwo;

  @NonNull
  public final LinearLayout linearLayoutThree;

  @NonNull
  public final LinearLayout linearLayoutFour;

  @NonNull
  public final RecyclerView recyclerViewTwo;

  /**
   * Holds the binding of an included layout rather than a View, so its child views are reached
   * through that binding's own fields. It is a separate instance from fightTitleBindingTwo and
   * fightTitleBindingThree, although all three share one type.
   */
  @NonNull
  public final LayoutBasketballFightTitleBinding fightTitleBindingOne;

  @NonNull
  public final TextView textViewFourteen;

  @NonNull
  public final TextView textViewFifteen;

  @NonNull
  public final TextView textViewSixteen;

  @NonNull
  public final TextView textViewSeventeen;

  @NonNull
  public final RecyclerView recyclerViewThree;

  @NonNull
  public final FrameLayout frameLayoutThree;

  @NonNull
  public final LinearLayout linearLayoutFive;

  @NonNull
  public final RecyclerView recyclerViewFour;

  @NonNull
  public final RecyclerView recyclerViewFive;

  @NonNull
  public final RecyclerView recyclerViewSix;

  @NonNull
  public final RecyclerView recyclerViewSeven;

  /**
   * Typed as the project's own view class, so its methods can be called without a cast. The
   * argument passed in must be that class or a subclass of it.
   */
  @NonNull
  public final BasketBallPartJiFenBangView rankingViewOne;

  /**
   * A separate instance of the same class as rankingViewOne, and the constructor tells the two
   * apart only by parameter position.
   */
  @NonNull
  public final BasketBallPartJiFenBangView rankingViewTwo;

  @NonNull
  public final ScrollInterceptScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerViewEight;

  @NonNull
  public final FrameLayout frameLayoutFour;

  @NonNull
  public final LinearLayout linearLayoutSix;

  @NonNull
  public final TextView textViewEighteen;

  @NonNull
  public final TextView textViewNineteen;

  @NonNull
  public final FrameLayout frameLayoutFive;

  @NonNull
  public final LinearLayout linearLayoutSeven;

  @NonNull
  public final LinearLayout linearLayoutEight;

  /**
   * This class sets no image on its ImageView fields, so drawables must come from the layout or
   * from code elsewhere.
   */
  @NonNull
  public final ImageView imageViewOne;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final TextView textViewTwenty;

  @NonNull
  public final LinearLayout linearLayoutNine;

  @NonNull
  public final TextView textViewTwentyOne;

  @NonNull
  public final RelativeLayout relativeLayoutOne;

  @NonNull
  public final RecyclerView recyclerViewNine;

  @NonNull
  public final TextView textViewTwentyTwo;

  @NonNull
  public final LinearLayout linearLayoutTen;

  @NonNull
  public final TextView textViewTwentyThree;

  @NonNull
  public final RelativeLayout relativeLayoutTwo;

  @NonNull
  public final RecyclerView recyclerViewTen;

  /**
   * The numbers in these names follow declaration order across unrelated fields, so radioButtonSix
   * says nothing about which group it sits in.
   */
  @NonNull
  public final RadioButton radioButtonSix;

  @NonNull
  public final RadioButton radioButtonSeven;

  @NonNull
  public final RadioButton radioButtonEight;

  @NonNull
  public final RadioGroup radioGroupThree;

  @NonNull
  public final RadioGroup radioGroupFour;

  @NonNull
  public final RadioButton radioButtonNine;

  @NonNull
  public final RadioButton radioButtonTen;

  @NonNull
  public final TextView textViewTwentyFour;

  @NonNull
  public final RadioButton radioButtonEleven;

  @NonNull
  public final RadioButton radioButtonTwelve;

  @NonNull
  public final RadioButton radioButtonThirteen;

  @NonNull
  public final RadioGroup radioGroupFive;

  @NonNull
  public final RadioGroup radioGroupSix;

  @NonNull
  public final RadioButton radioButtonFourteen;

  @NonNull
  public final RadioButton radioButtonFifteen;

  @NonNull
  public final TextView textViewTwentyFive;

  @NonNull
  public final TextView textViewTwentySix;

  @NonNull
  public final TextView textViewTwentySeven;

  @NonNull
  public final TextView textViewTwentyEight;

  @NonNull
  public final TextView textViewTwentyNine;

  @NonNull
  public final TextView textViewThirty;

  @NonNull
  public final TextView textViewThirtyOne;

  @NonNull
  public final TextView textViewThirtyTwo;

  @NonNull
  public final FrameLayout frameLayoutSix;

  @NonNull
  public final TextView textViewThirtyThree;

  @NonNull
  public final TextView textViewThirtyFour;

  @NonNull
  public final RecyclerView recyclerViewEleven;

  @NonNull
  public final LinearLayout linearLayoutEleven;

  @NonNull
  public final RadioGroup radioGroupSeven;

  @NonNull
  public final RadioButton radioButtonSixteen;

  @NonNull
  public final RadioButton radioButtonSeventeen;

  @NonNull
  public final RadioGroup radioGroupEight;

  @NonNull
  public final RadioButton radioButtonEighteen;

  @NonNull
  public final RadioButton radioButtonNineteen;

  @NonNull
  public final LinearLayout linearLayoutTwelve;

  /**
   * Although declared far from fightTitleBindingOne, it is the second-to-last constructor
   * parameter. Its position in the argument list, not its name, decides which included binding
   * lands here.
   */
  @NonNull
  public final LayoutBasketballFightTitleBinding fightTitleBindingTwo;

  /**
   * The last field and the last constructor parameter. Any new field needs a matching parameter at
   * the same position in the constructor.
   */
  @NonNull
  public final LayoutBasketballFightTitleBinding fightTitleBindingThree;

  /**
   * Parameters mirror the field declarations one to one and in the same order. Because many share
   * a type, swapping two arguments of the same type still compiles and stores each view in the
   * wrong field.
   */
  protected FragmentBasketballFundamentalsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton radioButtonOne, RadioButton radioButtonTwo,
      RadioButton radioButtonThree, RadioGroup radioGroupOne, RadioGroup radioGroupTwo,
      RadioButton radioButtonFour, RadioButton radioButtonFive, TextView textViewOne,
      TextView textViewTwo, TextView textViewThree, TextView textViewFour, TextView textViewFive,
      TextView textViewSix, TextView textViewSeven, LinearLayout linearLayoutOne,
      FrameLayout frameLayoutOne, LinearLayout linearLayoutTwo, TextView textViewEight,
      TextView textViewNine, TextView textViewTen, TextView textViewEleven, TextView textViewTwelve,
      RecyclerView recyclerViewOne, TextView textViewThirteen, FrameLayout frameLayoutTwo,
      LinearLayout linearLayoutThree, LinearLayout linearLayoutFour, RecyclerView recyclerViewTwo,
      LayoutBasketballFightTitleBinding fightTitleBindingOne, TextView textViewFourteen,
      TextView textViewFifteen, TextView textViewSixteen, TextView textViewSeventeen,
      RecyclerView recyclerViewThree, FrameLayout frameLayoutThree, LinearLayout linearLayoutFive,
      RecyclerView recyclerViewFour, RecyclerView recyclerViewFive, RecyclerView recyclerViewSix,
      RecyclerView recyclerViewSeven, BasketBallPartJiFenBangView rankingViewOne,
      BasketBallPartJiFenBangView rankingViewTwo, ScrollInterceptScrollView scrollView,
      RecyclerView recyclerViewEight, FrameLayout frameLayoutFour, LinearLayout linearLayoutSix,
      TextView textViewEighteen, TextView textViewNineteen, FrameLayout frameLayoutFive,
      LinearLayout linearLayoutSeven, LinearLayout linearLayoutEight, ImageView imageViewOne,
      ImageView imageViewTwo, TextView textViewTwenty, LinearLayout linearLayoutNine,
      TextView textViewTwentyOne, RelativeLayout relativeLayoutOne, RecyclerView recyclerViewNine,
      TextView textViewTwentyTwo, LinearLayout linearLayoutTen, TextView textViewTwentyThree,
      RelativeLayout relativeLayoutTwo, RecyclerView recyclerViewTen, RadioButton radioButtonSix,
      RadioButton radioButtonSeven, RadioButton radioButtonEight, RadioGroup radioGroupThree,
      RadioGroup radioGroupFour, RadioButton radioButtonNine, RadioButton radioButtonTen,
      TextView textViewTwentyFour, RadioButton radioButtonEleven, RadioButton radioButtonTwelve,
      RadioButton radioButtonThirteen, RadioGroup radioGroupFive, RadioGroup radioGroupSix,
      RadioButton radioButtonFourteen, RadioButton radioButtonFifteen, TextView textViewTwentyFive,
      TextView textViewTwentySix, TextView textViewTwentySeven, TextView textViewTwentyEight,
      TextView textViewTwentyNine, TextView textViewThirty, TextView textViewThirtyOne,
      TextView textViewThirtyTwo, FrameLayout frameLayoutSix, TextView textViewThirtyThree,
      TextView textViewThirtyFour, RecyclerView recyclerViewEleven, LinearLayout linearLayoutEleven,
      RadioGroup radioGroupSeven, RadioButton radioButtonSixteen, RadioButton radioButtonSeventeen,
      RadioGroup radioGroupEight, RadioButton radioButtonEighteen, RadioButton radioButtonNineteen,
      LinearLayout linearLayoutTwelve, LayoutBasketballFightTitleBinding fightTitleBindingTwo,
      LayoutBasketballFightTitleBinding fightTitleBindingThree) {
    // Must come first, as Java requires. It hands the component, root and local field count to
    // ViewDataBinding, which uses the count for its observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once here. Leaving one out or assigning it twice is a
    // compile error, which keeps fields and parameters in step.
    this.radioButtonOne = radioButtonOne;
    this.radioButtonTwo = radioButtonTwo;
    this.radioButtonThree = radioButtonThree;
    this.radioGroupOne = radioGroupOne;
    this.radioGroupTwo = radioGroupTwo;
    this.radioButtonFour = radioButtonFour;
    this.radioButtonFive = radioButtonFive;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
    this.textViewFour = textViewFour;
    this.textViewFive = textViewFive;
    this.textViewSix = textViewSix;
    this.textViewSeven = textViewSeven;
    this.linearLayoutOne = linearLayoutOne;
    this.frameLayoutOne = frameLayoutOne;
    this.linearLayoutTwo = linearLayoutTwo;
    this.textViewEight = textViewEight;
    this.textViewNine = textViewNine;
    this.textViewTen = textViewTen;
    this.textViewEleven = textViewEleven;
    this.textViewTwelve = textViewTwelve;
    this.recyclerViewOne = recyclerViewOne;
    this.textViewThirteen = textViewThirteen;
    this.frameLayoutTwo = frameLayoutTwo;
    this.linearLayoutThree = linearLayoutThree;
    this.linearLayoutFour = linearLayoutFour;
    this.recyclerViewTwo = recyclerViewTwo;
    // Stores the included binding object it is given; this class neither creates nor rebinds it.
    this.fightTitleBindingOne = fightTitleBindingOne;
    this.textViewFourteen = textViewFourteen;
    this.textViewFifteen = textViewFifteen;
    this.textViewSixteen = textViewSixteen;
    this.textViewSeventeen = textViewSeventeen;
    this.recyclerViewThree = recyclerViewThree;
    this.frameLayoutThree = frameLayoutThree;
    this.linearLayoutFive = linearLayoutFive;
    this.recyclerViewFour = recyclerViewFour;
    this.recyclerViewFive = recyclerViewFive;
    this.recyclerViewSix = recyclerViewSix;
    this.recyclerViewSeven = recyclerViewSeven;
    this.rankingViewOne = rankingViewOne;
    this.rankingViewTwo = rankingViewTwo;
    // Copied like the rest, with no listener or scroll setup done here.
    this.scrollView = scrollView;
    this.recyclerViewEight = recyclerViewEight;
    this.frameLayoutFour = frameLayoutFour;
    this.linearLayoutSix = linearLayoutSix;
    this.textViewEighteen = textViewEighteen;
    this.textViewNineteen = textViewNineteen;
    this.frameLayoutFive = frameLayoutFive;
    this.linearLayoutSeven = linearLayoutSeven;
    this.linearLayoutEight = linearLayoutEight;
    this.imageViewOne = imageViewOne;
    this.imageViewTwo = imageViewTwo;
    this.textViewTwenty = textViewTwenty;
    this.linearLayoutNine = linearLayoutNine;
    this.textViewTwentyOne = textViewTwentyOne;
    this.relativeLayoutOne = relativeLayoutOne;
    this.recyclerViewNine = recyclerViewNine;
    this.textViewTwentyTwo = textViewTwentyTwo;
    this.linearLayoutTen = linearLayoutTen;
    this.textViewTwentyThree = textViewTwentyThree;
    this.relativeLayoutTwo = relativeLayoutTwo;
    this.recyclerViewTen = recyclerViewTen;
    this.radioButtonSix = radioButtonSix;
    this.radioButtonSeven = radioButtonSeven;
    this.radioButtonEight = radioButtonEight;
    this.radioGroupThree = radioGroupThree;
    this.radioGroupFour = radioGroupFour;
    this.radioButtonNine = radioButtonNine;
    this.radioButtonTen = radioButtonTen;
    this.textViewTwentyFour = textViewTwentyFour;
    this.radioButtonEleven = radioButtonEleven;
    this.radioButtonTwelve = radioButtonTwelve;
    this.radioButtonThirteen = radioButtonThirteen;
    this.radioGroupFive = radioGroupFive;
    this.radioGroupSix = radioGroupSix;
    this.radioButtonFourteen = radioButtonFourteen;
    this.radioButtonFifteen = radioButtonFifteen;
    this.textViewTwentyFive = textViewTwentyFive;
    this.textViewTwentySix = textViewTwentySix;
    this.textViewTwentySeven = textViewTwentySeven;
    this.textViewTwentyEight = textViewTwentyEight;
    this.textViewTwentyNine = textViewTwentyNine;
    this.textViewThirty = textViewThirty;
    this.textViewThirtyOne = textViewThirtyOne;
    this.textViewThirtyTwo = textViewThirtyTwo;
    this.frameLayoutSix = frameLayoutSix;
    this.textViewThirtyThree = textViewThirtyThree;
    this.textViewThirtyFour = textViewThirtyFour;
    this.recyclerViewEleven = recyclerViewEleven;
    this.linearLayoutEleven = linearLayoutEleven;
    this.radioGroupSeven = radioGroupSeven;
    this.radioButtonSixteen = radioButtonSixteen;
    this.radioButtonSeventeen = radioButtonSeventeen;
    this.radioGroupEight = radioGroupEight;
    this.radioButtonEighteen = radioButtonEighteen;
    this.radioButtonNineteen = radioButtonNineteen;
    this.linearLayoutTwelve = linearLayoutTwelve;
    this.fightTitleBindingTwo = fightTitleBindingTwo;
    // The last assignment; once it returns, every field is set and the subclass constructor
    // continues.
    this.fightTitleBindingThree = fightTitleBindingThree;
  }
}
