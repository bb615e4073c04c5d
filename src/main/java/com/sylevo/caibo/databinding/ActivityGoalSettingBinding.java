/*
 * Holds public references to the goal-setting layout's views. Each reference is final and is
 * assigned once by the constructor from positional arguments that a subclass passes.
 * ActivityGoalSettingBindingImpl supplies all sixty views from its bindings array, while the
 * ViewDataBinding base receives only the component, the root and the local field count. The
 * parameter order is therefore the contract between this class and its subclass.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Because the class is abstract, an instance comes only from a subclass that supplies every view.
 */
public abstract class ActivityGoalSettingBinding extends ViewDataBinding {
  /**
   * checkBox0 receives the cb_0 view, which is slot 6 in the subclass.
   */
  @NonNull
  public final android.widget.CheckBox checkBox0;
  /**
   * checkBox1 receives cb_1. checkBox1Sub1 to checkBox1Sub5 receive cb_1_sub1 to cb_1_sub5,
   * numbered like textTitle1SubN and layoutTitle1SubN further down.
   */
  @NonNull
  public final android.widget.CheckBox checkBox1;
  @NonNull
  public final android.widget.CheckBox checkBox1Sub1;
  @NonNull
  public final android.widget.CheckBox checkBox1Sub2;
  @NonNull
  public final android.widget.CheckBox checkBox1Sub3;
  @NonNull
  public final android.widget.CheckBox checkBox1Sub4;
  @NonNull
  public final android.widget.CheckBox checkBox1Sub5;
  @NonNull
  public final android.widget.CheckBox checkBox2;
  /**
   * checkBox2SubGroup receives cb_2_sub_group from slot 45, which is unrelated to checkBox2's slot
   * 29.
   */
  @NonNull
  public final android.widget.CheckBox checkBox2SubGroup;
  @NonNull
  public final android.widget.CheckBox checkBox3;
  @NonNull
  public final android.widget.CheckBox checkBox4;
  @NonNull
  public final android.widget.CheckBox checkBox5;
  @NonNull
  public final android.widget.CheckBox checkBox6;
  @NonNull
  public final android.widget.CheckBox checkBox7;
  @NonNull
  public final android.widget.CheckBox checkBox8;
  /**
   * checkBox9 receives cb_9 from slot 27, which the subclass fills before cb_2 in slot 29.
   */
  @NonNull
  public final android.widget.CheckBox checkBox9;
  @NonNull
  public final android.widget.CheckBox checkBoxGroup;
  /**
   * checkBoxReceive receives cb_receive. textReceiveTitle, just below, is a TextView that receives
   * cb_receive_title despite the cb prefix of that id.
   */
  @NonNull
  public final android.widget.CheckBox checkBoxReceive;
  @NonNull
  public final android.widget.TextView textReceiveTitle;
  /**
   * checkBoxShock and checkBoxVoice receive cb_shock and cb_voice from slots 54 and 53; the
   * subclass passes them in field order, not slot order.
   */
  @NonNull
  public final android.widget.CheckBox checkBoxShock;
  @NonNull
  public final android.widget.CheckBox checkBoxVoice;
  /**
   * textExplainTitle and textExplainTitle2 receive explain_title and explain_title2, from slots 49
   * and 60.
   */
  @NonNull
  public final android.widget.TextView textExplainTitle;
  @NonNull
  public final android.widget.TextView textExplainTitle2;
  /**
   * The four LinearLayout fields starting here receive focus_group_ll, focus_match_ll, in_ll and
   * out_ll.
   */
  @NonNull
  public final android.widget.LinearLayout layoutFocusGroup;
  @NonNull
  public final android.widget.LinearLayout layoutFocusMatch;
  @NonNull
  public final android.widget.LinearLayout layoutIn;
  @NonNull
  public final android.widget.LinearLayout layoutOut;
  /**
   * The four range images receive range_all, range_all_select, range_focus and range_focus_select,
   * from slots 57, 59, 56 and 58.
   */
  @NonNull
  public final android.widget.ImageView imageRangeAll;
  @NonNull
  public final android.widget.ImageView imageRangeAllSelect;
  @NonNull
  public final android.widget.ImageView imageRangeFocus;
  @NonNull
  public final android.widget.ImageView imageRangeFocusSelect;
  /**
   * toolbar is the appcompat Toolbar from theme_toolbar_actionbar. imageReturn receives
   * theme_toolbar_return, and textToolbarName receives toolbar_name.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  @NonNull
  public final android.widget.ImageView imageReturn;
  /**
   * layoutTipRange receives tip_range, and layoutTipSwitch receives tip_switch_rl.
   */
  @NonNull
  public final android.widget.LinearLayout layoutTipRange;
  @NonNull
  public final android.widget.LinearLayout layoutTipSwitch;
  /**
   * textTitle1 receives title1. Each text and layout pair below receives title1_subN and
   * title1_subN_ll.
   */
  @NonNull
  public final android.widget.TextView textTitle1;
  @NonNull
  public final android.widget.TextView textTitle1Sub1;
  @NonNull
  public final android.widget.LinearLayout layoutTitle1Sub1;
  @NonNull
  public final android.widget.TextView textTitle1Sub2;
  @NonNull
  public final android.widget.LinearLayout layoutTitle1Sub2;
  @NonNull
  public final android.widget.TextView textTitle1Sub3;
  @NonNull
  public final android.widget.LinearLayout layoutTitle1Sub3;
  @NonNull
  public final android.widget.TextView textTitle1Sub4;
  @NonNull
  public final android.widget.LinearLayout layoutTitle1Sub4;
  @NonNull
  public final android.widget.TextView textTitle1Sub5;
  @NonNull
  public final android.widget.LinearLayout layoutTitle1Sub5;
  /**
   * textTitle2 to textTitle7 and textTitle9 receive title2 to title7 and title9, while textTitle8
   * and textTitle8Sub receive title_8 and title_8_sub.
   */
  @NonNull
  public final android.widget.TextView textTitle2;
  @NonNull
  public final android.widget.TextView textTitle3;
  @NonNull
  public final android.widget.TextView textTitle4;
  @NonNull
  public final android.widget.TextView textTitle5;
  @NonNull
  public final android.widget.TextView textTitle6;
  @NonNull
  public final android.widget.TextView textTitle7;
  @NonNull
  public final android.widget.TextView textTitle8;
  @NonNull
  public final android.widget.TextView textTitle8Sub;
  @NonNull
  public final android.widget.TextView textTitle9;
  /**
   * textTitleGroup receives title_group. textTitleGroupSub2 and layoutTitleGroupSub2 receive
   * title_group_sub2 and title_group_sub2_ll.
   */
  @NonNull
  public final android.widget.TextView textTitleGroup;
  @NonNull
  public final android.widget.TextView textTitleGroupSub2;
  @NonNull
  public final android.widget.LinearLayout layoutTitleGroupSub2;
  @NonNull
  public final android.widget.TextView textToolbarName;
  /**
   * layoutTop receives top_layout. The root LinearLayout has no field here; the subclass keeps it.
   */
  @NonNull
  public final android.widget.LinearLayout layoutTop;

  /**
   * The sixty view parameters are matched to fields by position only. Many share a type, so
   * swapping two CheckBox or TextView arguments in the subclass still compiles and binds the wrong
   * views.
   */
  protected ActivityGoalSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.CheckBox checkBox0
      , android.widget.CheckBox checkBox1
      , android.widget.CheckBox checkBox1Sub1
      , android.widget.CheckBox checkBox1Sub2
      , android.widget.CheckBox checkBox1Sub3
      , android.widget.CheckBox checkBox1Sub4
      , android.widget.CheckBox checkBox1Sub5
      , android.widget.CheckBox checkBox2
      , android.widget.CheckBox checkBox2SubGroup
      , android.widget.CheckBox checkBox3
      , android.widget.CheckBox checkBox4
      , android.widget.CheckBox checkBox5
      , android.widget.CheckBox checkBox6
      , android.widget.CheckBox checkBox7
      , android.widget.CheckBox checkBox8
      , android.widget.CheckBox checkBox9
      , android.widget.CheckBox checkBoxGroup
      , android.widget.CheckBox checkBoxReceive
      , android.widget.TextView textReceiveTitle
      , android.widget.CheckBox checkBoxShock
      , android.widget.CheckBox checkBoxVoice
      , android.widget.TextView textExplainTitle
      , android.widget.TextView textExplainTitle2
      , android.widget.LinearLayout layoutFocusGroup
      , android.widget.LinearLayout layoutFocusMatch
      , android.widget.LinearLayout layoutIn
      , android.widget.LinearLayout layoutOut
      , android.widget.ImageView imageRangeAll
      , android.widget.ImageView imageRangeAllSelect
      , android.widget.ImageView imageRangeFocus
      , android.widget.ImageView imageRangeFocusSelect
      , androidx.appcompat.widget.Toolbar toolbar
      , android.widget.ImageView imageReturn
      , android.widget.LinearLayout layoutTipRange
      , android.widget.LinearLayout layoutTipSwitch
      , android.widget.TextView textTitle1
      , android.widget.TextView textTitle1Sub1
      , android.widget.LinearLayout layoutTitle1Sub1
      , android.widget.TextView textTitle1Sub2
      , android.widget.LinearLayout layoutTitle1Sub2
      , android.widget.TextView textTitle1Sub3
      , android.widget.LinearLayout layoutTitle1Sub3
      , android.widget.TextView textTitle1Sub4
      , android.widget.LinearLayout layoutTitle1Sub4
      , android.widget.TextView textTitle1Sub5
      , android.widget.LinearLayout layoutTitle1Sub5
      , android.widget.TextView textTitle2
      , android.widget.TextView textTitle3
      , android.widget.TextView textTitle4
      , android.widget.TextView textTitle5
      , android.widget.TextView textTitle6
      , android.widget.TextView textTitle7
      , android.widget.TextView textTitle8
      , android.widget.TextView textTitle8Sub
      , android.widget.TextView textTitle9
      , android.widget.TextView textTitleGroup
      , android.widget.TextView textTitleGroupSub2
      , android.widget.LinearLayout layoutTitleGroupSub2
      , android.widget.TextView textToolbarName
      , android.widget.LinearLayout layoutTop
  ) {
    // The subclass passes 0 as the local field count, because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    // The references are stored exactly as passed, and the NonNull annotations are not enforced
    // here, so a subclass has to supply a view for each parameter.
    this.checkBox0 = checkBox0;
    this.checkBox1 = checkBox1;
    this.checkBox1Sub1 = checkBox1Sub1;
    this.checkBox1Sub2 = checkBox1Sub2;
    this.checkBox1Sub3 = checkBox1Sub3;
    this.checkBox1Sub4 = checkBox1Sub4;
    this.checkBox1Sub5 = checkBox1Sub5;
    this.checkBox2 = checkBox2;
    this.checkBox2SubGroup = checkBox2SubGroup;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.checkBox6 = checkBox6;
    this.checkBox7 = checkBox7;
    this.checkBox8 = checkBox8;
    this.checkBox9 = checkBox9;
    this.checkBoxGroup = checkBoxGroup;
    this.checkBoxReceive = checkBoxReceive;
    this.textReceiveTitle = textReceiveTitle;
    this.checkBoxShock = checkBoxShock;
    this.checkBoxVoice = checkBoxVoice;
    this.textExplainTitle = textExplainTitle;
    this.textExplainTitle2 = textExplainTitle2;
    this.layoutFocusGroup = layoutFocusGroup;
    this.layoutFocusMatch = layoutFocusMatch;
    this.layoutIn = layoutIn;
    this.layoutOut = layoutOut;
    this.imageRangeAll = imageRangeAll;
    this.imageRangeAllSelect = imageRangeAllSelect;
    this.imageRangeFocus = imageRangeFocus;
    this.imageRangeFocusSelect = imageRangeFocusSelect;
    this.toolbar = toolbar;
    this.imageReturn = imageReturn;
    this.layoutTipRange = layoutTipRange;
    this.layoutTipSwitch = layoutTipSwitch;
    this.textTitle1 = textTitle1;
    this.textTitle1Sub1 = textTitle1Sub1;
    this.layoutTitle1Sub1 = layoutTitle1Sub1;
    this.textTitle1Sub2 = textTitle1Sub2;
    this.layoutTitle1Sub2 = layoutTitle1Sub2;
    this.textTitle1Sub3 = textTitle1Sub3;
    this.layoutTitle1Sub3 = layoutTitle1Sub3;
    this.textTitle1Sub4 = textTitle1Sub4;
    this.layoutTitle1Sub4 = layoutTitle1Sub4;
    this.textTitle1Sub5 = textTitle1Sub5;
    this.layoutTitle1Sub5 = layoutTitle1Sub5;
    this.textTitle2 = textTitle2;
    this.textTitle3 = textTitle3;
    this.textTitle4 = textTitle4;
    this.textTitle5 = textTitle5;
    this.textTitle6 = textTitle6;
    this.textTitle7 = textTitle7;
    this.textTitle8 = textTitle8;
    this.textTitle8Sub = textTitle8Sub;
    this.textTitle9 = textTitle9;
    this.textTitleGroup = textTitleGroup;
    this.textTitleGroupSub2 = textTitleGroupSub2;
    this.layoutTitleGroupSub2 = layoutTitleGroupSub2;
    this.textToolbarName = textToolbarName;
    this.layoutTop = layoutTop;
  }
}
