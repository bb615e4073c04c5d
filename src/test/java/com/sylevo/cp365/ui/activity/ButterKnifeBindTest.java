package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylevo.cp365.ui.fragment.BuyLotteryFragment;
import com.sylevo.know.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Binds an activity and a fragment the way BaseActivity and BaseFragment do (ButterKnife.bind on
 * the screen's view), through the written *_ViewBinding classes and the screens' layouts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class ButterKnifeBindTest {

  private View inflate(int layout) {
    LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
        androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar));
    return inflater.inflate(layout, new FrameLayout(RuntimeEnvironment.getApplication()), false);
  }

  @Test
  public void activityFieldsAndClicksAreBound() {
    JingcaiConfirmActivity activity = Robolectric.buildActivity(JingcaiConfirmActivity.class).get();
    View root = inflate(R.layout.activity_jingcai_confirm);
    Unbinder unbinder = ButterKnife.bind(activity, root);

    assertSame(root.findViewById(R.id.jingcaiconfirm_tv_beitou), activity.tv_beitou);
    assertSame(root.findViewById(R.id.jingcaiconfirm_btn_add), activity.btn_add);
    assertSame(root.findViewById(R.id.jingcaiconfirm_recyclerview), activity.recycler_selected);
    assertSame(root.findViewById(R.id.tv_should_pay), activity.tvShouldPay);

    // add() raises the multiple by one; the debouncer takes the next click once the looper ran.
    activity.btn_add.performClick();
    assertEquals("1", activity.tv_beitou.getText().toString());
    shadowOf(Looper.getMainLooper()).idle();
    activity.btn_add.performClick();
    assertEquals("2", activity.tv_beitou.getText().toString());
    // the debouncer is shared by every bound click: it must take clicks again for the tests after this one
    shadowOf(Looper.getMainLooper()).idle();

    unbinder.unbind();
    assertNull(activity.tv_beitou);
  }

  @Test
  public void fragmentFieldsAreBound() {
    BuyLotteryFragment fragment = new BuyLotteryFragment();
    View root = inflate(R.layout.fragment_buylottery);
    ButterKnife.bind(fragment, root);

    assertSame(root.findViewById(R.id.buylottery_tv_nearbystationcount), fragment.mStationCount);
    // Bound by BaseFragment_ViewBinding, which BuyLotteryFragment_ViewBinding extends.
    assertSame(root.findViewById(R.id.include_recyclerview), fragment.mRecyclerView);
  }
}
