package com.sylevo.caibo.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.sylevo.cp365.caibodata.ScoreliveBasketMatch;
import com.valrovo.expert.data.CampInfoData;
import com.valrovo.expert.databinding.ItemShendanBinding;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates bindings of each kind from their layouts: view bindings through inflate, data bindings
 * through DataBindingUtil and the app's mappers, and checks that every view field is bound.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class BindingInflateTest {

  private LayoutInflater inflater() {
    return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
        androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar));
  }

  private static void assertFieldsBound(Class<?> type, Object binding) throws IllegalAccessException {
    for (Field field : type.getFields()) {
      assertNotNull(field.getName(), field.get(binding));
    }
  }

  @Test
  public void viewBindingInflates() throws IllegalAccessException {
    ActivityChangePswBinding binding = ActivityChangePswBinding.inflate(inflater());
    assertNotNull(binding.getRoot());
    assertFieldsBound(ActivityChangePswBinding.class, binding);

    ActivityAboutusHongdanBinding about = ActivityAboutusHongdanBinding.inflate(inflater());
    assertFieldsBound(ActivityAboutusHongdanBinding.class, about);
  }

  @Test
  public void dataBindingInflatesThroughMapper() throws IllegalAccessException {
    ActivityExpertSubscribeBinding binding = DataBindingUtil.inflate(inflater(),
        com.sylevo.caibo.R.layout.activity_expert_subscribe, null, false);
    assertTrue(binding instanceof ActivityExpertSubscribeBindingImpl);
    binding.executePendingBindings();
    assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    assertFieldsBound(ActivityExpertSubscribeBinding.class, binding);

    ActivityGiftBinding gift = DataBindingUtil.inflate(inflater(),
        com.sylevo.caibo.R.layout.activity_gift, null, false);
    assertFieldsBound(ActivityGiftBinding.class, gift);

    ViewDataBinding info = DataBindingUtil.inflate(inflater(),
        com.valrovo.expert.R.layout.fragment_info, null, false);
    assertTrue(info instanceof com.valrovo.expert.databinding.FragmentInfoBinding);
    assertFieldsBound(com.valrovo.expert.databinding.FragmentInfoBinding.class, info);
  }

  @Test
  public void dataBindingSetsContentViewAndBindsItsVariables() throws IllegalAccessException {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    ActivityOddsDetailBinding odds = DataBindingUtil.setContentView(activity,
        com.sylevo.caibo.R.layout.activity_odds_detail);
    AtomicReference<Integer> checked = new AtomicReference<>();
    odds.s.setOnCheckedChangeListener((group, id) -> checked.set(id));
    odds.b.setChecked(true);
    assertEquals(Integer.valueOf(com.sylevo.caibo.R.id.asian_rb), checked.get());

    ItemScoreBasketBallBinding score = DataBindingUtil.inflate(inflater(),
        com.sylevo.caibo.R.layout.item_score_basket_ball, null, false);
    ScoreliveBasketMatch match = new ScoreliveBasketMatch();
    match.setHostscore("88");
    score.setMatch(match);
    score.executePendingBindings();
    assertEquals("88", score.hostScoreTv.getText().toString());
  }

  @Test
  public void expertItemBindingForwardsItsClick() {
    ItemShendanBinding binding = DataBindingUtil.inflate(inflater(),
        com.valrovo.expert.R.layout.item_home_shendan, null, false);
    CampInfoData.CampInfoBean camp = new Gson().fromJson("{\"title\":\"camp\"}",
        CampInfoData.CampInfoBean.class);
    AtomicReference<CampInfoData.CampInfoBean> clicked = new AtomicReference<>();
    binding.setCampInfo(camp);
    binding.setListener(clicked::set);
    binding.executePendingBindings();
    assertEquals("camp", binding.labelTv.getText().toString());
    binding.getRoot().performClick();
    assertSame(camp, clicked.get());
  }
}
