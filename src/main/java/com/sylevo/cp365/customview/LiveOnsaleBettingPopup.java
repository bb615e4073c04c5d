/*
 * Shows a full-screen popup with a bottom panel that lists plans on sale for a live match. The
 * panel starts at a height of 9/16 of the screen width, just below a 16:9 area at the top.
 * initDataWithTip calls loadCoupons, which fetches coupon state and then always chains to
 * loadOnsalePlans. That method refreshes the plan list and gives the adapter the referrer, price
 * and restricted-mode flag. initData runs the same chain and also requests the list directly. show
 * slides the panel up from below by its own height; a click on the root slides it back down and
 * dismisses the popup when that animation ends.
 */
package com.sylevo.cp365.customview;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.adapter.LiveOnsaleAdapter;
import com.sylevo.cp365.caibodata.HdLiveOnsaleListData;
import com.valrovo.corelib.http.bean.NewUserRedBean;
import com.valrovo.corelib.util.recyclerutil.DividerDecoration;
import com.valrovo.expert.databinding.PopuLiveOnsaleBettingListBinding;

import app.net.api.ApiRequests;
import app.util2.DisplayUtils;
import log.Logger;

import java.util.ArrayList;
import java.util.List;

public class LiveOnsaleBettingPopup {
  private PopupWindow popupWindow;
  private PopuLiveOnsaleBettingListBinding binding;
  private Context context;

  /**
   * The adapter holds this same list object, so its contents are replaced in place with clear and
   * addAll and the field is never reassigned.
   */
  private ArrayList<HdLiveOnsaleListData.DataBean> betList = new ArrayList<>();
  private LiveOnsaleAdapter adapter;
  /**
   * -1 means no tab was chosen, which maps to click source 4.
   */
  private int defaultTab = -1;

  private String nickName = "";
  private String tipText = "";
  private String userId = "";

  private List<NewUserRedBean.NewUserCouponListBean> newUserCoupons = new ArrayList<>();
  private List<NewUserRedBean.NewUserCouponListBean> usableCoupons = new ArrayList<>();
  /**
   * isNewUser and needPayMoney are written by loadCoupons and read only after it, in
   * loadOnsalePlans.
   */
  private boolean isNewUser = false;
  private String needPayMoney = "";

  ObjectAnimator translateInAnimator;
  ObjectAnimator translateOutAnimator;

  /**
   * Stays 0 until show reads the panel's height after its first layout.
   */
  int translationOffset;

  public LiveOnsaleBettingPopup(Context context) {
    this.context = context;

    binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context), com.valrovo.expert.R.layout.popu_live_onsale_betting_list, null, false);
    popupWindow =
        new PopupWindow(
            binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
    // Outside touches do not close the popup; closing goes through the root click listener so the
    // slide-out animation runs.
    popupWindow.setOutsideTouchable(false);

    binding.getRoot().setOnClickListener((View v) -> animateOut());
    popupWindow.setOnDismissListener(
        new PopupWindow.OnDismissListener() {
          @Override
          public void onDismiss() {
          }
        });

    binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    DividerDecoration decoration =
        new DividerDecoration(context, DisplayUtils.dpToPxRounded(8));
    decoration.setDividerColor(R.color.color_f4f4f4);
    binding.recyclerView.addItemDecoration(decoration);

    adapter = new LiveOnsaleAdapter(betList);
    // At construction defaultTab is still -1, so this always sets 4; setDefaultTab can replace it
    // later.
    adapter.setClickSource(defaultTab == -1 ? 4 : defaultTab);
    binding.recyclerView.setAdapter(adapter);

    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.contentLayout.getLayoutParams();
    // For a 1080 px wide screen the margin is 1080*9/16 = 607.5, cast down to 607 px.
    int hurdleBottom = (int) (DisplayUtils.getScreenWidth() * 9.0f / 16);
    params.setMargins(0, hurdleBottom, 0, 0);

    binding.serviceView.setOnClickListener((View v) -> {
      CaiboApp.getInstance().trackHdEvent("live_obs_detail_plan_service");
      // The service URL is a template from preferences with the nickname and user id substituted
      // in; when nothing is stored, the click does nothing.
      String s = PreferenceHelper.getStringOrDefault(binding.serviceView.getContext(), "key_fkhd_server", "");
      if (!TextUtils.isEmpty(s)) {
        s = s.replace("nickNamePlaceholder", nickName);
        s = s.replace("userIdPlaceholder", userId);
        CustomWebActivity.startNormalWebNoneRefresh(binding.serviceView.getContext(), s, "客服",
            true, "TYPE_GAME");
      }
    });
  }

  /**
   * Both coupon lists are cleared before the request. Whether the call succeeds, returns another
   * code or fails, the chain goes on to loadOnsalePlans, so the plan list is always built after
   * isNewUser is settled.
   */
  private void loadCoupons(String userId, String matchId, String playCode, String summary) {
    newUserCoupons.clear();
    usableCoupons.clear();
    ApiRequests.getNewUserCoupons(userId,
        (NewUserRedBean data) -> {
          if ("0".equals(data.getCode())) {
            usableCoupons.addAll(data.getData().getCanUseCouponList());

            // The user counts as new only with flag "1" and a non-empty new-user coupon list; only
            // then do the price and those coupons reach the adapter.
            if ("1".equals(data.getData().getIsNewUser())
                && data.getData().getNewUserCouponList() != null
                && data.getData().getNewUserCouponList().size() > 0) {
              isNewUser = true;
              needPayMoney = data.getData().getNeedPayMoney();
              newUserCoupons.addAll(data.getData().getNewUserCouponList());
              adapter.setUnusedCouponList(newUserCoupons);
            } else {
              isNewUser = false;
            }

            if (usableCoupons.size() > 0) {
              adapter.setUsedCouponList(usableCoupons);
            }
          } else {
            isNewUser = false;
          }

          loadOnsalePlans(userId, matchId, playCode, summary);
        }, (Throwable e) -> {
          isNewUser = false;
          loadOnsalePlans(userId, matchId, playCode, summary);
        });
  }

  private void loadOnsalePlans(String userId, String matchId, String playCode, String summary) {
    CaiboApp.getInstance()
        .getAppClient()
        .getHdLiveOnsaleList(userId, matchId, playCode,
            (HdLiveOnsaleListData hdLiveOnsaleListData) -> {
              // Any other code, or a failed call, leaves the list as it was.
              if ("0000".equals(hdLiveOnsaleListData.getCode())) {
                Logger.logMessage(
                    "直播中 - 在售方案 = " + (new Gson().toJson(hdLiveOnsaleListData.getData())));
                betList.clear();
                betList.addAll(hdLiveOnsaleListData.getData());

                // An empty summary sets the plain referrer, while a non-empty one passes it on as
                // the extra tip text.
                if (TextUtils.isEmpty(summary)) {
                  refreshPlans(matchId, playCode);
                } else {
                  refreshPlansWithTag(matchId, playCode, summary);
                }
                adapter.setPriceText(needPayMoney);
                adapter.setRestrictedMode(isNewUser);
                adapter.notifyDataSetChanged();
              }
            }, (Throwable e) -> {
            });
  }

  /**
   * A call while the slide-in is still running is ignored. The panel moves from translationOffset
   * down to 0 over 500 ms.
   */
  private void animateIn() {
    if (translateInAnimator != null && translateInAnimator.isRunning()) {
      return;
    }
    translateInAnimator =
        ObjectAnimator.ofFloat(
            binding.contentLayout, View.TRANSLATION_Y, translationOffset, 0)
            .setDuration(500L);
    translateInAnimator.start();
  }

  public void animateOut() {
    if (popupWindow == null) {
      return;
    }
    // Repeated clicks during the slide-out are ignored, so dismiss is queued only once.
    if (translateOutAnimator != null && translateOutAnimator.isRunning()) {
      return;
    }
    translateOutAnimator =
        ObjectAnimator.ofFloat(
            binding.contentLayout, View.TRANSLATION_Y, 0, translationOffset)
            .setDuration(500L);
    translateOutAnimator.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {

      }

      @Override
      public void onAnimationEnd(Animator animation) {
        // Android also calls onAnimationEnd after a cancel, so the popup is dismissed even if the
        // slide-out is cut short.
        popupWindow.dismiss();
      }

      @Override
      public void onAnimationCancel(Animator animation) {

      }

      @Override
      public void onAnimationRepeat(Animator animation) {

      }
    });
    translateOutAnimator.start();
  }

  /**
   * The nickname and user id are stored for the service link. Besides the chained request in
   * loadCoupons, the plan list is also requested directly. Each response replaces betList's
   * contents, so the list shown is from whichever call arrives last.
   */
  public void initData(String nickName, String userId,
                       String orbitType,
                       String matchId, String playCode) {
    this.nickName = nickName;
    this.userId = userId;

    loadCoupons(orbitType, matchId, playCode, "");
    CaiboApp.getInstance()
        .getAppClient()
        .getHdLiveOnsaleList(orbitType, matchId, playCode,
            (HdLiveOnsaleListData hdLiveOnsaleListData) -> {
              if ("0000".equals(hdLiveOnsaleListData.getCode())) {
                betList.clear();
                betList.addAll(hdLiveOnsaleListData.getData());
                refreshPlans(matchId, playCode);
                adapter.notifyDataSetChanged();
              }
            }, (Throwable e) -> {
            });
  }

  /**
   * Unlike initData, this loads the list only through the coupon chain, so plans appear after the
   * coupon request settles.
   */
  public void initDataWithTip(String nickName, String userId, String orbitType,
                              String matchId, String playCode, String summary) {
    this.nickName = nickName;
    this.userId = userId;
    this.tipText = summary;

    loadCoupons(orbitType, matchId, playCode, summary);
  }

  /**
   * Can be called after construction; -1 again maps to click source 4.
   */
  public void setDefaultTab(int defaultTab) {
    this.defaultTab = defaultTab;
    adapter.setClickSource(defaultTab == -1 ? 4 : defaultTab);
  }

  // The live screens call the three above (and show) under these names, with the same arguments
  // in the same order.

  public void setMatchInfo(String nickName, String userId, String orbitType, String matchId, String playCode) {
    initData(nickName, userId, orbitType, matchId, playCode);
  }

  public void setRoomInfo(String nickName, String userId, String orbitType, String matchId, String playCode,
                          String summary) {
    initDataWithTip(nickName, userId, orbitType, matchId, playCode, summary);
  }

  public void setSourceType(int defaultTab) {
    setDefaultTab(defaultTab);
  }

  public void showAt(View anchor) {
    show(anchor);
  }

  public void refreshPlans(String matchId, String playCode) {
    adapter.setReferrer(matchId, playCode);
  }

  public void refreshPlansWithTag(String matchId, String playCode, String tipText) {
    adapter.setReferrerWithExtra(matchId, playCode, tipText);
  }

  public void show(View anchor) {
    if (popupWindow != null) {
      popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
      // On the first show the panel's height is not known until layout, so it is read in a posted
      // runnable before sliding in; with a height of 800 px the panel moves from 800 to 0. Later
      // shows reuse the stored offset.
      if (translationOffset == 0) {
        binding.contentLayout.post(new Runnable() {
          @Override
          public void run() {
            translationOffset = binding.contentLayout.getHeight();
            animateIn();
          }
        });
      } else {
        animateIn();
      }
    }
  }

  public interface DismissCallback {

  }
}
