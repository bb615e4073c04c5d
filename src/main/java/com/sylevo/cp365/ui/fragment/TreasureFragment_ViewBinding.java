/*
 * Binds nine views from TreasureFragment's layout to fields of the target fragment and releases
 * them on unbind. After the parent binding has run, each id is found with Butter Knife's
 * findRequiredViewAsType, which throws if the view is absent or of another type. The layout must
 * therefore contain every one of these ids. unbind calls the parent first and then sets the same
 * nine fields to null.
 */
package com.sylevo.cp365.ui.fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sylevo.android.view.autoscrollviewpager.AutoScrollViewPager;
import com.sylevo.cp365.customview.TreasureTopicIndicator;
import com.sylevo.know.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class TreasureFragment_ViewBinding<T extends TreasureFragment> extends BaseFragment_ViewBinding<T> {
  public TreasureFragment_ViewBinding(T target, View source) {
    super(target, source);

    // Field names here differ from the ids; for example, mTopicViewPager is bound to
    // treasure_hometop_vp, so renaming a layout id means changing this lookup as well.
    target.mTopicViewPager = Utils.findRequiredViewAsType(source, R.id.treasure_hometop_vp, "field 'mTopicViewPager'", AutoScrollViewPager.class);
    target.mTvLunbo = Utils.findRequiredViewAsType(source, R.id.treasure_home_lunbo, "field 'mTvLunbo'", TextView.class);
    target.mFragmentViewPager = Utils.findRequiredViewAsType(source, R.id.treasure_homebottom_vp, "field 'mFragmentViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_treasure, "field 'mTabLayout'", TabLayout.class);
    target.mTreasureTopicIndicator = Utils.findRequiredViewAsType(source, R.id.buylottery_header_topicindicator, "field 'mTreasureTopicIndicator'", TreasureTopicIndicator.class);
    // fl and ll are looked up by id as a FrameLayout and a LinearLayout; these types must match
    // the views in the layout.
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.treasure_scroll_ll, "field 'll'", LinearLayout.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'mAppBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    // Local copy taken before the parent's unbind runs, as in the other generated bindings.
    T target = this.target;

    super.unbind();

    target.mTopicViewPager = null;
    target.mTvLunbo = null;
    target.mFragmentViewPager = null;
    target.mTabLayout = null;
    target.mTreasureTopicIndicator = null;
    target.fl = null;
    target.ll = null;
    target.mPtrFrameLayout = null;
    target.mAppBarLayout = null;
  }
}
