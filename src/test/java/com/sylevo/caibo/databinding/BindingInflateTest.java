/*
 * Inflates generated binding classes under Robolectric and checks what they hold: each public
 * field non-null, root-only bindings returning the exact view they were bound to, data bindings
 * resolved to their generated Impl and reachable back from their root, bound variables reaching
 * views and click listeners, measured heights of some layouts, and fixed label texts. Most layouts
 * are inflated through inflater(), a themed application context, while layouts that need an
 * activity use activityInflater(). assertFieldsBound is the shared check and reflects over public
 * fields, so every public view field a layout generates is covered without naming it.
 */
package com.sylevo.caibo.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

  /**
   * Wraps the application in the AppCompat Light NoActionBar theme so layouts that resolve
   * AppCompat attributes can inflate; a new wrapper and inflater are made on every call.
   */
  private LayoutInflater inflater() {
    return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
        androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar));
  }

  private LayoutInflater activityInflater() {
    // Only get() is called, so no lifecycle callback such as onCreate runs; the activity serves
    // purely as a context for inflation.
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
    // Set before the inflater is taken, so views inflated through it read the AppCompat theme from
    // the activity.
    activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
    return LayoutInflater.from(activity);
  }

  /**
   * Reads each public field of type from binding by reflection and fails with the field's name
   * when its value is null; getFields also returns inherited public fields, and non-public fields
   * are not checked.
   */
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
  public void rootOnlyViewBindingsHoldTheRootTheyBind() {
    View dialog = inflater().inflate(com.sylevo.caibo.R.layout.dialog_commont_widget2, null, false);
    // bind finds child views by id inside the given view, and for these layouts the binding's root
    // must be that very view, not a copy or wrapper.
    assertSame(dialog, DialogCommontWidget2Binding.bind(dialog).getRoot());
    View welfare = inflater().inflate(com.sylevo.caibo.R.layout.fragment_welfare_succeed_dialog, null, false);
    assertSame(welfare, FragmentWelfareSucceedDialogBinding.bind(welfare).getRoot());
    View press = inflater().inflate(com.sylevo.caibo.R.layout.pressitem, null, false);
    assertSame(press, PressitemBinding.bind(press).getRoot());
    View groups = inflater().inflate(com.sylevo.caibo.R.layout.fragment_chat_group_list, null, false);
    assertSame(groups, FragmentChatGroupListBinding.bind(groups).getRoot());
  }

  @Test
  public void dataBindingInflatesThroughMapper() throws IllegalAccessException {
    // DataBindingUtil picks the generated class through the app's mapper by layout id; a null
    // parent with attach false leaves the root detached.
    ActivityExpertSubscribeBinding binding = DataBindingUtil.inflate(inflater(),
        com.sylevo.caibo.R.layout.activity_expert_subscribe, null, false);
    // The declared binding type is abstract, and the generated Impl subclass is what must come
    // back for this layout.
    assertTrue(binding instanceof ActivityExpertSubscribeBindingImpl);
    // Runs the binding's expressions now instead of waiting for the next frame.
    binding.executePendingBindings();
    // getBinding reads the binding back from the root view's tag, so the same instance shows the
    // root was tagged by this binding.
    assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    assertFieldsBound(ActivityExpertSubscribeBinding.class, binding);

    ActivityGiftBinding gift = DataBindingUtil.inflate(inflater(),
        com.sylevo.caibo.R.layout.activity_gift, null, false);
    assertFieldsBound(ActivityGiftBinding.class, gift);

    // Typed as ViewDataBinding because the layout id comes from the expert module's R; the
    // instanceof check below confirms the generated class for it.
    ViewDataBinding info = DataBindingUtil.inflate(inflater(),
        com.valrovo.expert.R.layout.fragment_info, null, false);
    assertTrue(info instanceof com.valrovo.expert.databinding.FragmentInfoBinding);
    assertFieldsBound(com.valrovo.expert.databinding.FragmentInfoBinding.class, info);
  }

  @Test
  public void dataBindingSetsContentViewAndBindsItsVariables() throws IllegalAccessException {
    // setup() runs the activity through create, start and resume, so setContentView replaces the
    // content of a live activity.
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    ActivityOddsDetailBinding odds = DataBindingUtil.setContentView(activity,
        com.sylevo.caibo.R.layout.activity_odds_detail);
    AtomicReference<Integer> checked = new AtomicReference<>();
    // AtomicReference is just a mutable holder the lambda can write; it receives the id of the
    // checked button.
    odds.s.setOnCheckedChangeListener((group, id) -> checked.set(id));
    // The group reports only buttons it tracks as its own children, so the expected asian_rb id
    // shows b sits in s with that id.
    odds.b.setChecked(true);
    assertEquals(Integer.valueOf(com.sylevo.caibo.R.id.asian_rb), checked.get());

    ItemScoreBasketBallBinding score = DataBindingUtil.inflate(inflater(),
        com.sylevo.caibo.R.layout.item_score_basket_ball, null, false);
    ScoreliveBasketMatch match = new ScoreliveBasketMatch();
    match.setHostscore("88");
    // Setting match and then executing pending bindings must push hostscore "88" into hostScoreTv;
    // read before executePendingBindings, the text would not yet be set.
    score.setMatch(match);
    score.executePendingBindings();
    assertEquals("88", score.hostScoreTv.getText().toString());
  }

  @Test
  public void expertItemBindingForwardsItsClick() {
    ItemShendanBinding binding = DataBindingUtil.inflate(inflater(),
        com.valrovo.expert.R.layout.item_home_shendan, null, false);
    // Gson fills only title, and every other field keeps its default.
    CampInfoData.CampInfoBean camp = new Gson().fromJson("{\"title\":\"camp\"}",
        CampInfoData.CampInfoBean.class);
    AtomicReference<CampInfoData.CampInfoBean> clicked = new AtomicReference<>();
    binding.setCampInfo(camp);
    // clicked::set serves as the listener, capturing whatever bean the binding passes on click;
    // the assertion requires the same camp instance set above.
    binding.setListener(clicked::set);
    binding.executePendingBindings();
    assertEquals("camp", binding.labelTv.getText().toString());
    // The click goes to the root view, so the layout must route the root's click to the listener.
    binding.getRoot().performClick();
    assertSame(camp, clicked.get());
  }

  @Test
  public void listsTakeTheRoomLeftAndListHeadersWrapTheirContent() {
    // Exact specs force a 1080 by 1920 frame, so match_parent and weighted heights resolve to real
    // sizes after measure and layout.
    int width = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
    int height = View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY);
    View rank = inflater().inflate(com.sylevo.caibo.R.layout.fragment_expert_rank, null, false);
    rank.measure(width, height);
    rank.layout(0, 0, 1080, 1920);
    // A zero height here would mean the view pager got no room after the views above it.
    assertTrue(rank.findViewById(com.sylevo.caibo.R.id.expert_viewpager).getHeight() > 0);
    // A toolbar in a collapsing toolbar gets a full-size filler child: its own height must be fixed.
    View order = activityInflater().inflate(com.sylevo.caibo.R.layout.activity_plan_order, null, false);
    order.measure(width, height);
    order.layout(0, 0, 1080, 1920);
    // Same check for the order screen's pager, laid out under the collapsing toolbar.
    assertTrue(order.findViewById(com.sylevo.caibo.R.id.view_pager).getHeight() > 0);

    // A header row of a RecyclerView is measured against the list's height: match_parent would
    // take the whole first screen.
    RecyclerView list = new RecyclerView(inflater().getContext());
    list.setLayoutManager(new LinearLayoutManager(list.getContext()));
    View head = inflater().inflate(com.sylevo.caibo.R.layout.activity_knowledge_list_head, list, false);
    // getChildMeasureSpec with the header's own layout height turns match_parent into exactly 1920
    // and wrap_content into at most 1920, so a header taking the full list height fails the check
    // below.
    head.measure(width, ViewGroup.getChildMeasureSpec(height, 0, head.getLayoutParams().height));
    assertTrue(head.getMeasuredHeight() < 1920);
  }

  @Test
  public void expertFeedRankRadiosSitInTheGroupItsListenerReads() throws IllegalAccessException {
    // The feed's banner view takes the activity it is shown in.
    FragmentHomeRecommendBinding binding = DataBindingUtil.inflate(activityInflater(),
        com.sylevo.caibo.R.layout.fragment_home_recommend, null, false);
    assertFieldsBound(FragmentHomeRecommendBinding.class, binding);
    AtomicReference<Integer> checked = new AtomicReference<>();
    binding.rankRadioGroup.setOnCheckedChangeListener((group, id) -> checked.set(id));
    // Checking the third radio must reach the listener on rankRadioGroup with its own id, which
    // only happens if it is a child of that group.
    binding.rankRadio3.setChecked(true);
    assertEquals(Integer.valueOf(com.sylevo.caibo.R.id.rank_radio_3), checked.get());
    // Its label must stay exactly this text.
    assertEquals("回报榜", binding.rankRadio3.getText().toString());
  }

  @Test
  public void buttonsCarryTheWordTheCodeComparesWith() {
    View confirm = inflater().inflate(com.sylevo.caibo.R.layout.shuzicai_confirm_layout, null, false);
    // ShuzicaiConfirmActivity saves the chase settings only while this label reads so.
    assertEquals("追号设置", ((Button) confirm.findViewById(
        com.sylevo.caibo.R.id.shuzicaiconfirm_btn_zhuihao)).getText().toString());
    // Same kind of label check for the exchange button.
    View exchange = inflater().inflate(com.sylevo.caibo.R.layout.activity_treasureexchange, null, false);
    assertEquals("兑换", ((Button) exchange.findViewById(
        com.sylevo.caibo.R.id.treasureexchange_btn_exchange)).getText().toString());
  }
}
