/*
 * Binds InviteFriendActivity's view fields and its cancel click handler through ButterKnife. The
 * constructor requires every id to exist in source. unbind clears the target's fields and detaches
 * the cancel listener.
 */
package com.sylevo.cp365.ui.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class InviteFriendActivity_ViewBinding<T extends InviteFriendActivity> extends BaseActivity_ViewBinding<T> {
  private View cancelView;

  public InviteFriendActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.invitefriend_tabs, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.invitefriend_vp, "field 'mViewPager'", ViewPager.class);
    target.mShareToWeibo = Utils.findRequiredViewAsType(source, R.id.rel_share_to_weibo, "field 'mShareToWeibo'", RelativeLayout.class);
    target.mShareToWeiboLin = Utils.findRequiredViewAsType(source, R.id.lin_share_to_weibo, "field 'mShareToWeiboLin'", LinearLayout.class);
    target.mShare_1 = Utils.findRequiredViewAsType(source, R.id.wb_share_1_lin, "field 'mShare_1'", LinearLayout.class);
    target.mShare_2 = Utils.findRequiredViewAsType(source, R.id.wb_share_2_lin, "field 'mShare_2'", LinearLayout.class);
    target.mShare_3 = Utils.findRequiredViewAsType(source, R.id.wb_share_3_lin, "field 'mShare_3'", LinearLayout.class);
    // mShareShadow is typed as a plain View, so it is fetched without a cast.
    target.mShareShadow = Utils.findRequiredView(source, R.id.share_anim_shadow, "field 'mShareShadow'");
    View view;
    // bt_cancle has no field on the activity, only the cancel method, so the view is kept just in
    // cancelView for unbinding, and the description names only the method.
    view = Utils.findRequiredView(source, R.id.bt_cancle, "method 'cancel'");
    cancelView = view;
    // Debounced clicks on bt_cancle call cancel, which runs hideShareMenu.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    InviteFriendActivity target = (InviteFriendActivity) this.target;
    super.unbind();

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mShareToWeibo = null;
    target.mShareToWeiboLin = null;
    target.mShare_1 = null;
    target.mShare_2 = null;
    target.mShare_3 = null;
    target.mShareShadow = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
