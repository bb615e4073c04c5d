/*
 * Binds the eight views of a rank list row to the fields of a RankListAdapter.RankListHolder, and
 * clears them on unbind. The constructor looks up each view by id in the inflated row and casts it
 * to the field's type, throwing an IllegalStateException when one is absent or of the wrong type.
 * unbind nulls every field and then the target, so a second call throws.
 */
package com.sylevo.cp365.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class RankListAdapter$RankListHolder_ViewBinding<T extends RankListAdapter.RankListHolder> implements Unbinder {
  protected T target;

  public RankListAdapter$RankListHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNameNum = Utils.findRequiredViewAsType(source, R.id.tv_name_num, "field 'tvNameNum'", TextView.class);
    target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvHitRate = Utils.findRequiredViewAsType(source, R.id.tv_hit_rate, "field 'tvHitRate'", TextView.class);
    target.ivNo1Bg = Utils.findRequiredViewAsType(source, R.id.iv_no1_bg, "field 'ivNo1Bg'", ImageView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    // llItem is the view the adapter gives a click handler, so the row's tap area depends on this
    // id.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.tvNameNum = null;
    target.ivHeadBg = null;
    target.tvName = null;
    target.tvHitRate = null;
    target.ivNo1Bg = null;
    target.tvSaleNum = null;
    target.llItem = null;

    this.target = null;
  }
}
