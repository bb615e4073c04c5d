/*
 * Binds the views of TechnicalSideFragment's layout to its package-visible fields and clears them
 * again on unbind. The constructor runs the parent binding first. It then looks up each id in
 * source with Butter Knife's findRequiredViewAsType, which throws when a view is missing or of the
 * wrong type. unbind calls the parent's unbind and then sets all thirteen fields to null, so the
 * fragment stops holding the views.
 */
package com.sylevo.cp365.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sylevo.know.R;

public class TechnicalSideFragment_ViewBinding<T extends TechnicalSideFragment> extends BaseFragment_ViewBinding<T> {
  public TechnicalSideFragment_ViewBinding(T target, View source) {
    super(target, source);

    // pb_home_win is looked up as an ImageView, not a ProgressBar, to match the field type in the
    // fragment; the layout, this lookup and the field must change together.
    target.mPbHomeWin = Utils.findRequiredViewAsType(source, R.id.pb_home_win, "field 'mPbHomeWin'", ImageView.class);
    target.mPbGuestWin = Utils.findRequiredViewAsType(source, R.id.pb_guest_win, "field 'mPbGuestWin'", ProgressBar.class);
    target.mTvHomeWinNum = Utils.findRequiredViewAsType(source, R.id.tv_home_win_num, "field 'mTvHomeWinNum'", TextView.class);
    target.mTvGuestWinNum = Utils.findRequiredViewAsType(source, R.id.tv_guest_win_num, "field 'mTvGuestWinNum'", TextView.class);
    target.mPbHomeLose = Utils.findRequiredViewAsType(source, R.id.pb_home_lose, "field 'mPbHomeLose'", ImageView.class);
    target.mPbGuestLose = Utils.findRequiredViewAsType(source, R.id.pb_guest_lose, "field 'mPbGuestLose'", ProgressBar.class);
    target.mTvHomeLoseNum = Utils.findRequiredViewAsType(source, R.id.tv_home_lose_num, "field 'mTvHomeLoseNum'", TextView.class);
    target.mTvGuestLoseNum = Utils.findRequiredViewAsType(source, R.id.tv_guest_lose_num, "field 'mTvGuestLoseNum'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'dataLayout'", LinearLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
    target.headEmpty = Utils.findRequiredViewAsType(source, R.id.head_empty, "field 'headEmpty'", TextView.class);
    target.headDataLayout = Utils.findRequiredViewAsType(source, R.id.head_data_layout, "field 'headDataLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind(), so the clearing below uses the target as it was on
    // entry.
    T target = this.target;

    super.unbind();

    target.mPbHomeWin = null;
    target.mPbGuestWin = null;
    target.mTvHomeWinNum = null;
    target.mTvGuestWinNum = null;
    target.mPbHomeLose = null;
    target.mPbGuestLose = null;
    target.mTvHomeLoseNum = null;
    target.mTvGuestLoseNum = null;
    target.mRecyclerView = null;
    target.dataLayout = null;
    target.empty = null;
    target.headEmpty = null;
    target.headDataLayout = null;
  }
}
