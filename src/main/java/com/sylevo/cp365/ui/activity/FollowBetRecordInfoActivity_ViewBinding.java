/*
 * Binds the follow-bet record screen's views onto fields of the target activity and hooks five of
 * them to the activity's click handlers. The constructor finds each view by resource id inside the
 * source view and stores it on the target. Clickable views are also kept in this binding's own
 * fields, so unbind can detach their listeners after the target's fields are nulled. The target's
 * fields are usable only between the constructor and unbind.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class FollowBetRecordInfoActivity_ViewBinding<T extends FollowBetRecordInfoActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * This field and the four below hold the clickable views for this binding's own use, so unbind
   * can still reach them after the matching target fields are cleared.
   */
  private View questionMarkView;

  private View multipleView;

  private View copyOrderView;

  private View addMultipleView;

  private View minusMultipleView;

  /**
   * Each required lookup throws if the id is missing from source or the view is not of the given
   * class, so a layout without any of these ids fails here instead of leaving a null field. The
   * quoted strings only name the field or method in that error message.
   */
  public FollowBetRecordInfoActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.tv_lotteryname = Utils.findRequiredViewAsType(source, R.id.followbetrecordinfo_tv_lotteryname, "field 'tv_lotteryname'", TextView.class);
    target.tv_issue = Utils.findRequiredViewAsType(source, R.id.followbetrecordinfo_tv_issue, "field 'tv_issue'", TextView.class);
    target.tv_selfbuymoney = Utils.findRequiredViewAsType(source, R.id.followbetrecordinfo_tv_selfbuymoney, "field 'tv_selfbuymoney'", TextView.class);
    target.tv_singlemoney = Utils.findRequiredViewAsType(source, R.id.followbetrecordinfo_tv_singleymoney, "field 'tv_singlemoney'", TextView.class);
    target.tv_atleastbuymultiple = Utils.findRequiredViewAsType(source, R.id.followbetrecordinfo_tv_atleastbuymultiple, "field 'tv_atleastbuymultiple'", TextView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.followbetrecordinfo_tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_wininfo = Utils.findRequiredViewAsType(source, R.id.followbetrecordinfo_tv_wininfo, "field 'tv_wininfo'", TextView.class);
    target.tv_betwayandchuanfa_lable = Utils.findRequiredViewAsType(source, R.id.followbetrecordinfo_tv_betwayandchuanfa_lable, "field 'tv_betwayandchuanfa_lable'", TextView.class);
    target.tv_betwayandchuanfa = Utils.findRequiredViewAsType(source, R.id.followbetrecordinfo_tv_betwayandchuanfa, "field 'tv_betwayandchuanfa'", TextView.class);
    target.tv_wincommission = Utils.findRequiredViewAsType(source, R.id.followbetrecordinfo_tv_wincommission, "field 'tv_wincommission'", TextView.class);
    // A view that is clicked is found once as a plain View, then cast into the typed target field
    // and kept for unbind, and that same instance gets the listener.
    View view = Utils.findRequiredView(source, R.id.followbetrecordinfo_img_questionmark, "field 'img_questionmark' and method 'onquestionmarkclicked'");
    target.img_questionmark = Utils.castView(view, R.id.followbetrecordinfo_img_questionmark, "field 'img_questionmark'", ImageView.class);
    questionMarkView = view;
    // Butter Knife's debouncing listener ignores further clicks until the current one has been let
    // through, so a quick double tap calls onquestionmarkclicked once, passing the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onquestionmarkclicked(p0);
      }
    });
    target.tv_ordermultiple = Utils.findRequiredViewAsType(source, R.id.followbetrecordinfo_tv_ordermultiple, "field 'tv_ordermultiple'", TextView.class);
    target.tv_security = Utils.findRequiredViewAsType(source, R.id.followbetrecordinfo_tv_security, "field 'tv_security'", TextView.class);
    target.ll_betcontents = Utils.findRequiredViewAsType(source, R.id.followbetrecordinfo_ll_betcontents, "field 'll_betcontents'", LinearLayout.class);
    // tv_multiple is both a displayed text field and a tap target that calls multipleClicked.
    view = Utils.findRequiredView(source, R.id.followbetrecordinfo_tv_multiple, "field 'tv_multiple' and method 'multipleClicked'");
    target.tv_multiple = Utils.castView(view, R.id.followbetrecordinfo_tv_multiple, "field 'tv_multiple'", TextView.class);
    multipleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.multipleClicked(p0);
      }
    });
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.followbetrecordinfo_tv_money, "field 'tv_money'", TextView.class);
    // The copy-order button forwards its clicks to copyorder.
    view = Utils.findRequiredView(source, R.id.followbetrecordinfo_btn_copyorder, "field 'btn_copyorder' and method 'copyorder'");
    target.btn_copyorder = Utils.castView(view, R.id.followbetrecordinfo_btn_copyorder, "field 'btn_copyorder'", Button.class);
    copyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyorder(p0);
      }
    });
    // The add and minus images below forward to addMultiple and doMinusMultiple in the same way.
    view = Utils.findRequiredView(source, R.id.followbetrecordinfo_img_addmultiple, "field 'img_addmultiple' and method 'addMultiple'");
    target.img_addmultiple = Utils.castView(view, R.id.followbetrecordinfo_img_addmultiple, "field 'img_addmultiple'", ImageView.class);
    addMultipleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addMultiple(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.followbetrecordinfo_img_minuesmultiple, "field 'img_minuesmultiple' and method 'doMinusMultiple'");
    target.img_minuesmultiple = Utils.castView(view, R.id.followbetrecordinfo_img_minuesmultiple, "field 'img_minuesmultiple'", ImageView.class);
    minusMultipleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doMinusMultiple(p0);
      }
    });
    target.ll_zucai_header = Utils.findRequiredViewAsType(source, R.id.zucai_header_view, "field 'll_zucai_header'", LinearLayout.class);
    target.ll_inputnum = Utils.findRequiredViewAsType(source, R.id.include_ll_inputnum, "field 'll_inputnum'", LinearLayout.class);
    target.ll_aboveinputnum = Utils.findRequiredViewAsType(source, R.id.followbetrecordinfo_ll_aboutinputnum, "field 'll_aboveinputnum'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.followbetrecordinfo_ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the base unbind runs, so the fields below are still
    // cleared through it whatever the base teardown does to this.target.
    FollowBetRecordInfoActivity target = this.target;
    super.unbind();

    // After these are nulled, any code in the activity that touches a view field throws a
    // NullPointerException. The views no longer keep the activity reachable.
    target.tv_lotteryname = null;
    target.tv_issue = null;
    target.tv_selfbuymoney = null;
    target.tv_singlemoney = null;
    target.tv_atleastbuymultiple = null;
    target.tv_nickname = null;
    target.tv_wininfo = null;
    target.tv_betwayandchuanfa_lable = null;
    target.tv_betwayandchuanfa = null;
    target.tv_wincommission = null;
    target.img_questionmark = null;
    target.tv_ordermultiple = null;
    target.tv_security = null;
    target.ll_betcontents = null;
    target.tv_multiple = null;
    target.tv_money = null;
    target.btn_copyorder = null;
    target.img_addmultiple = null;
    target.img_minuesmultiple = null;
    target.ll_zucai_header = null;
    target.ll_inputnum = null;
    target.ll_aboveinputnum = null;
    target.ll_content = null;

    // Each listener is an anonymous class holding the final target, so removing it breaks the
    // view's link back to the activity. Because the kept fields are nulled right after, unbind
    // must run at most once.
    questionMarkView.setOnClickListener(null);
    questionMarkView = null;
    multipleView.setOnClickListener(null);
    multipleView = null;
    copyOrderView.setOnClickListener(null);
    copyOrderView = null;
    addMultipleView.setOnClickListener(null);
    addMultipleView = null;
    minusMultipleView.setOnClickListener(null);
    minusMultipleView = null;
  }
}
