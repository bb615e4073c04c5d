/*
 * Binds the views of one recommendation card to the fields of a
 * HomeRecommendSpecialPriceAdapter.ViewHolder1, and later clears them. ButterKnife.bind in the
 * holder's constructor creates this binding. Its constructor looks up each view by resource id
 * inside the card's root view, casts it to the field's type and stores it in the matching holder
 * field. The adapter then reads those fields while it binds data. unbind reverses the work by
 * nulling every field and dropping the target, so it can succeed only once per binding.
 */
package com.sylevo.cp365.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class HomeRecommendSpecialPriceAdapter$ViewHolder1_ViewBinding<T extends HomeRecommendSpecialPriceAdapter.ViewHolder1> implements Unbinder {
  /**
   * The holder whose fields are filled. It stays set until unbind, and a null value afterwards
   * marks the binding as cleared.
   */
  protected T target;

  /**
   * source is the inflated card root, and every lookup searches its view tree. All 27 ids must be
   * present in that layout, or construction stops with an exception at the first missing one.
   */
  public HomeRecommendSpecialPriceAdapter$ViewHolder1_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException when the id is absent, and the quoted
    // field description goes into that message. It also casts the found view to the given class,
    // so a widget of another type in the layout fails here too.
    target.itemHeadIv = Utils.findRequiredViewAsType(source, R.id.item_head_Iv, "field 'itemHeadIv'", ImageView.class);
    target.itemNickTv = Utils.findRequiredViewAsType(source, R.id.item_nick_tv, "field 'itemNickTv'", TextView.class);
    target.itemDesTv = Utils.findRequiredViewAsType(source, R.id.item_des_tv, "field 'itemDesTv'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.itemGradeTv = Utils.findRequiredViewAsType(source, R.id.item_grade_tv, "field 'itemGradeTv'", TextView.class);
    target.idEvenCount = Utils.findRequiredViewAsType(source, R.id.id_even_count, "field 'idEvenCount'", TextView.class);
    target.markLabelTv = Utils.findRequiredViewAsType(source, R.id.mark_label_tv, "field 'markLabelTv'", TextView.class);
    target.tvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tvPriceOld'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.itemPlayType = Utils.findRequiredViewAsType(source, R.id.item_play_type, "field 'itemPlayType'", TextView.class);
    target.itemMatchinfoOneTv = Utils.findRequiredViewAsType(source, R.id.item_matchinfo_one_tv, "field 'itemMatchinfoOneTv'", TextView.class);
    target.itemOnevsLeftnameTv = Utils.findRequiredViewAsType(source, R.id.item_onevs_leftname_tv, "field 'itemOnevsLeftnameTv'", TextView.class);
    target.itemOnevsRightnameTv = Utils.findRequiredViewAsType(source, R.id.item_onevs_rightname_tv, "field 'itemOnevsRightnameTv'", TextView.class);
    target.itemMatchinfoTwoTv = Utils.findRequiredViewAsType(source, R.id.item_matchinfo_two_tv, "field 'itemMatchinfoTwoTv'", TextView.class);
    // This container is bound as a RelativeLayout, so the layout's view with this id must be that
    // class or a subclass.
    target.itemTwovsLayout = Utils.findRequiredViewAsType(source, R.id.item_twovs_layout, "field 'itemTwovsLayout'", RelativeLayout.class);
    target.itemOnevsLeftlogoIv = Utils.findRequiredViewAsType(source, R.id.item_onevs_leftlogo_iv, "field 'itemOnevsLeftlogoIv'", ImageView.class);
    target.itemOnevsRightlogoIv = Utils.findRequiredViewAsType(source, R.id.item_onevs_rightlogo_iv, "field 'itemOnevsRightlogoIv'", ImageView.class);
    target.itemTwovsLeftlogoIv = Utils.findRequiredViewAsType(source, R.id.item_twovs_leftlogo_iv, "field 'itemTwovsLeftlogoIv'", ImageView.class);
    target.itemTwovsRightlogoIv = Utils.findRequiredViewAsType(source, R.id.item_twovs_rightlogo_iv, "field 'itemTwovsRightlogoIv'", ImageView.class);
    target.itemTwovsLeftnameTv = Utils.findRequiredViewAsType(source, R.id.item_twovs_leftname_tv, "field 'itemTwovsLeftnameTv'", TextView.class);
    target.itemTwovsRightnameTv = Utils.findRequiredViewAsType(source, R.id.item_twovs_rightname_tv, "field 'itemTwovsRightnameTv'", TextView.class);
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.fl_progress, "field 'flProgress'", FrameLayout.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    target.tvProgressNum = Utils.findRequiredViewAsType(source, R.id.tv_progress_num, "field 'tvProgressNum'", TextView.class);
    target.itemOnsaleNorm = Utils.findRequiredViewAsType(source, R.id.item_onsale_norm, "field 'itemOnsaleNorm'", ImageView.class);
    target.itemOnsaleLet = Utils.findRequiredViewAsType(source, R.id.item_onsale_let, "field 'itemOnsaleLet'", ImageView.class);
    target.itemOnsaleAsia = Utils.findRequiredViewAsType(source, R.id.item_onsale_asia, "field 'itemOnsaleAsia'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying the field to a local makes the null check and all the clearing act on the same
    // reference.
    T target = this.target;
    // A second call to unbind reaches this check and throws, rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field stops the holder from referencing the card's views once unbinding is
    // done.
    target.itemHeadIv = null;
    target.itemNickTv = null;
    target.itemDesTv = null;
    target.tvContent = null;
    target.itemGradeTv = null;
    target.idEvenCount = null;
    target.markLabelTv = null;
    target.tvPriceOld = null;
    target.tvPrice = null;
    target.itemPlayType = null;
    target.itemMatchinfoOneTv = null;
    target.itemOnevsLeftnameTv = null;
    target.itemOnevsRightnameTv = null;
    target.itemMatchinfoTwoTv = null;
    target.itemTwovsLayout = null;
    target.itemOnevsLeftlogoIv = null;
    target.itemOnevsRightlogoIv = null;
    target.itemTwovsLeftlogoIv = null;
    target.itemTwovsRightlogoIv = null;
    target.itemTwovsLeftnameTv = null;
    target.itemTwovsRightnameTv = null;
    target.flProgress = null;
    target.pbProgress = null;
    target.tvProgressNum = null;
    target.itemOnsaleNorm = null;
    target.itemOnsaleLet = null;
    target.itemOnsaleAsia = null;

    // Clearing target last is what makes any later unbind call fail the check above.
    this.target = null;
  }
}
