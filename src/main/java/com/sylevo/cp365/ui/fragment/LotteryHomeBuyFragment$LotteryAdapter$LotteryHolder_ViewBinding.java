/*
 * Binds the four views of one lottery grid row and releases them again. The constructor looks up
 * each required view by id in the row's root view and assigns it to the holder's fields. unbind
 * nulls those fields and drops the holder reference, so a second unbind throws
 * IllegalStateException.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class LotteryHomeBuyFragment$LotteryAdapter$LotteryHolder_ViewBinding<T extends LotteryHomeBuyFragment.LotteryAdapter.LotteryHolder> implements Unbinder {
  protected T target;

  public LotteryHomeBuyFragment$LotteryAdapter$LotteryHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has a different type, and the
    // quoted field name appears in that error.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.homebuylotteryitem_image, "field 'mImageView'", ImageView.class);
    target.tv_cycle = Utils.findRequiredViewAsType(source, R.id.homebuylotteryitem_tv_cycle, "field 'tv_cycle'", TextView.class);
    target.tv_lotteryname = Utils.findRequiredViewAsType(source, R.id.homebuylotteryitem_tv_lotteryname, "field 'tv_lotteryname'", TextView.class);
    target.tv_kaijiangcontent = Utils.findRequiredViewAsType(source, R.id.homebuylotteryitem_kaijiangcontent, "field 'tv_kaijiangcontent'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImageView = null;
    target.tv_cycle = null;
    target.tv_lotteryname = null;
    target.tv_kaijiangcontent = null;

    this.target = null;
  }
}
