/*
 * Binds SnsFragment's list, recycler view, counter text and three clickable views by id, and
 * routes clicks on the three clickable views to target.onViewClicked. The clickable views are also
 * kept in fields of this binding, so unbind can remove their listeners and clear every reference
 * it set.
 */
package com.sylevo.cp365.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class SnsFragment_ViewBinding<T extends SnsFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Held only so unbind can detach the listener set on this view; the next two fields serve the
   * same purpose.
   */
  private View gifHintView;
  private View lookLiveView;
  private View lookAllView;

  public SnsFragment_ViewBinding(final T target, View source) {
    super(target, source);

    target.groupListView = Utils.findRequiredViewAsType(source, R.id.group_listView, "field 'groupListView'", ListView.class);
    target.livetextRecyclerView = Utils.findRequiredViewAsType(source, R.id.livetext_recyclerView, "field 'livetextRecyclerView'", RecyclerView.class);
    target.gifNum = Utils.findRequiredViewAsType(source, R.id.gif_num, "field 'gifNum'", TextView.class);
    View view;
    // findRequiredView followed by castView lets one lookup serve both the field and the click
    // listener. Both calls throw, quoting the description, if the id is missing or the view has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.gif_hint, "field 'mGifHint' and method 'onViewClicked'");
    target.mGifHint = Utils.castView(view, R.id.gif_hint, "field 'mGifHint'", RelativeLayout.class);
    gifHintView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables on the next
    // main-thread pass, so a quick double tap reaches onViewClicked once. All three views pass the
    // clicked view to the same target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_live, "field 'mLookLive' and method 'onViewClicked'");
    target.mLookLive = Utils.castView(view, R.id.look_live, "field 'mLookLive'", TextView.class);
    lookLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_all, "field 'mLookAll' and method 'onViewClicked'");
    target.mLookAll = Utils.castView(view, R.id.look_all, "field 'mLookAll'", TextView.class);
    lookAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.groupListView = null;
    target.livetextRecyclerView = null;
    target.gifNum = null;
    target.mGifHint = null;
    target.mLookLive = null;
    target.mLookAll = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold a
    // callback into the fragment after unbinding.
    gifHintView.setOnClickListener(null);
    gifHintView = null;
    lookLiveView.setOnClickListener(null);
    lookLiveView = null;
    lookAllView.setOnClickListener(null);
    lookAllView = null;
  }
}
