/*
 * Wires HomeActivity's layout to its fields and click handlers through ButterKnife. The
 * constructor finds each view in source by id and stores it on the target. For the nine home
 * buttons it also keeps the view in a private field and attaches a debouncing listener that calls
 * the matching target method. unbind reverses this by clearing the target's fields, then removing
 * each stored listener and dropping the view. unbind is meant to run once after the constructor,
 * since afterwards the private view fields are null.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class HomeActivity_ViewBinding<T extends HomeActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of the nine private View fields holds a button that got a click listener here, so unbind
   * can detach exactly those listeners.
   */
  private View newsView;

  private View kaijiangView;

  private View buylotteryView;

  private View treasureView;

  private View expertView;

  private View lessonView;

  private View weiboView;

  private View scoreliveView;

  private View mylotteryView;

  /**
   * Every lookup is required: ButterKnife's Utils throws IllegalStateException naming the
   * described field if an id is absent from source. castView throws if the view is not of the
   * stated class, so a layout that drops or retypes one of these views fails at bind time.
   */
  public HomeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.btn_top = Utils.findRequiredViewAsType(source, R.id.home_btn_top, "field 'btn_top'", TextView.class);
    View view;
    // The button is fetched once as a plain View, cast to Button for the target field, and the
    // same reference is kept for unbinding; the description names both field and method so a
    // missing id reports both.
    view = Utils.findRequiredView(source, R.id.homebtn_btn_info, "field 'homebtn_news' and method 'goToInfo'");
    target.homebtn_news = Utils.castView(view, R.id.homebtn_btn_info, "field 'homebtn_news'", Button.class);
    newsView = view;
    // ButterKnife's DebouncingOnClickListener shares one flag across all views bound this way, so
    // a click arriving before the previous one's re-enable is posted back to the main loop is
    // ignored and a double tap cannot fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.homebtn_btn_kaijiang, "field 'homebtn_kaijiang' and method 'goToKaiJiang'");
    target.homebtn_kaijiang = Utils.castView(view, R.id.homebtn_btn_kaijiang, "field 'homebtn_kaijiang'", Button.class);
    kaijiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToKaiJiang();
      }
    });
    view = Utils.findRequiredView(source, R.id.homebtn_btn_buylottery, "field 'homebtn_buylottery' and method 'goToBuyLottery'");
    target.homebtn_buylottery = Utils.castView(view, R.id.homebtn_btn_buylottery, "field 'homebtn_buylottery'", Button.class);
    buylotteryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToBuyLottery();
      }
    });
    view = Utils.findRequiredView(source, R.id.homebtn_btn_treasure, "field 'homebtn_treasure' and method 'goToTreasure'");
    target.homebtn_treasure = Utils.castView(view, R.id.homebtn_btn_treasure, "field 'homebtn_treasure'", Button.class);
    treasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToTreasure();
      }
    });
    view = Utils.findRequiredView(source, R.id.homebtn_btn_expert, "field 'homebtn_expert' and method 'goToExpert'");
    target.homebtn_expert = Utils.castView(view, R.id.homebtn_btn_expert, "field 'homebtn_expert'", Button.class);
    expertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToExpert();
      }
    });
    view = Utils.findRequiredView(source, R.id.homebtn_btn_lesson, "field 'homebtn_lesson' and method 'goToJinnang'");
    target.homebtn_lesson = Utils.castView(view, R.id.homebtn_btn_lesson, "field 'homebtn_lesson'", Button.class);
    lessonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToJinnang();
      }
    });
    // Ids, fields and methods do not share names here: homebtn_btn_info fills homebtn_news, the
    // lesson button calls goToJinnang and the weibo button calls goToFocus. Search by id when
    // changing one.
    view = Utils.findRequiredView(source, R.id.homebtn_btn_weibo, "field 'homebtn_weibo' and method 'goToFocus'");
    target.homebtn_weibo = Utils.castView(view, R.id.homebtn_btn_weibo, "field 'homebtn_weibo'", Button.class);
    weiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToFocus();
      }
    });
    view = Utils.findRequiredView(source, R.id.homebtn_btn_scorelive, "field 'homebtn_scorelive' and method 'goToScoreLive'");
    target.homebtn_scorelive = Utils.castView(view, R.id.homebtn_btn_scorelive, "field 'homebtn_scorelive'", Button.class);
    scoreliveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToScoreLive();
      }
    });
    view = Utils.findRequiredView(source, R.id.homebtn_btn_mylottery, "field 'homebtn_mylottery' and method 'goToMylottery'");
    target.homebtn_mylottery = Utils.castView(view, R.id.homebtn_btn_mylottery, "field 'homebtn_mylottery'", Button.class);
    mylotteryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToMylottery();
      }
    });
    // These six views get fields only and no listener, so no private copy is kept and unbind only
    // nulls them.
    target.tv_activemsg = Utils.findRequiredViewAsType(source, R.id.home_tv_activemsg, "field 'tv_activemsg'", TextView.class);
    target.ll_activemsg = Utils.findRequiredViewAsType(source, R.id.home_ll_activemsg, "field 'll_activemsg'", LinearLayout.class);
    target.ll_homebtns = Utils.findRequiredViewAsType(source, R.id.home_ll_btns, "field 'll_homebtns'", LinearLayout.class);
    target.viewstub_activemsg = Utils.findRequiredViewAsType(source, R.id.home_viewstub_activemsg, "field 'viewstub_activemsg'", ViewStub.class);
    target.fr_content = Utils.findRequiredViewAsType(source, R.id.home_fl_content, "field 'fr_content'", FrameLayout.class);
    target.lunboTv = Utils.findRequiredViewAsType(source, R.id.tv_home_lunbo, "field 'lunboTv'", TextView.class);
  }

  /**
   * The target is read into a local before super.unbind(), so the clearing below still has a
   * reference after the parent binding's teardown. Nulling the fields and removing the anonymous
   * listeners, each of which holds the target, stops the view tree and activity from referencing
   * each other.
   */
  @Override
  public void unbind() {
    HomeActivity target = (HomeActivity) this.target;
    super.unbind();

    target.btn_top = null;
    target.homebtn_news = null;
    target.homebtn_kaijiang = null;
    target.homebtn_buylottery = null;
    target.homebtn_treasure = null;
    target.homebtn_expert = null;
    target.homebtn_lesson = null;
    target.homebtn_weibo = null;
    target.homebtn_scorelive = null;
    target.homebtn_mylottery = null;
    target.tv_activemsg = null;
    target.ll_activemsg = null;
    target.ll_homebtns = null;
    target.viewstub_activemsg = null;
    target.fr_content = null;
    target.lunboTv = null;

    // Each listener is detached before its field is dropped, since that field is the binding's
    // only handle on the view.
    newsView.setOnClickListener(null);
    newsView = null;
    kaijiangView.setOnClickListener(null);
    kaijiangView = null;
    buylotteryView.setOnClickListener(null);
    buylotteryView = null;
    treasureView.setOnClickListener(null);
    treasureView = null;
    expertView.setOnClickListener(null);
    expertView = null;
    lessonView.setOnClickListener(null);
    lessonView = null;
    weiboView.setOnClickListener(null);
    weiboView = null;
    scoreliveView.setOnClickListener(null);
    scoreliveView = null;
    mylotteryView.setOnClickListener(null);
    mylotteryView = null;
  }
}
