/*
 * Shows one number-lottery plan, picked by the order id and lottery code in the launch intent,
 * with its expert, a comment list, a gift area and either a locked price bar or the unlocked
 * numbers. Every onResume calls requestSchemeDetail, whose reply goes to loadCoupons and then to
 * updateView. updateView fills the expert header and branches on hasAccess and isFree: locked
 * plans go to updatePayView and the close countdown, unlocked plans go to the content,
 * bonus-number and gift loaders. The fields set while rendering are shared state that the
 * bottom-bar click handlers and confirmation dialogs read later: detailData, the coupon lists,
 * cutStatus, actualPrice and the set-meal values. Purchases go through goPay, a set-meal card, an
 * author subscription or a cut-price request, and onDestroy cancels the three countdown timers.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.NumberFormAdapter;
import api.banner.ApiConfig;
import api.banner.ErrorToastConsumer;
import com.valrovo.expert.api.ExpertApi;
import org.greenrobot.eventbus.EventBus;
import comment.CommentSuccessEvent;
import comment.PlanDetailShowEvent;
import app.common.DateUtil;
import app.common.ExpertHelper;
import com.pridavio.expert.recommend.app.util.ToastUtil;
import common.WeChatConfig;
import common.WeChatShareHelper;
import app.util2.DisplayUtils;
import log.Logger;
import app.util2.LotteryNames;
import app.util2.SettingsPrefs;
import app.util2.ViewFinder;
import coupon.CouponApi;
import event.ExpertGuideEvent;
import event.RewardEvent;
import app.image.ImageLoader;
import event.ActivityFinishEvent;
import event.BuyPlanEvent;
import com.sylevo.cp365.event.RefreshEvent;
import popup.PopupBuilder;
import ptr.PtrRefreshHandler;
import app.widget.ItemClickListener;
import app.widget.LoadMoreHelper;
import rx.IgnoreErrorConsumer;
import popup.SharePopup;
import statusbar.StatusBarUtil;
import app.util.DialogUtils;
import app.util.NumberParser;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.adapter.GiftListReceiveAdapter;
import com.sylevo.cp365.adapter.HomeRecommendAdapter;
import com.sylevo.cp365.caibodata.AppraiseCommentData;
import com.sylevo.cp365.caibodata.BaseStatus;
import com.sylevo.cp365.caibodata.FindGiftBean;
import com.sylevo.cp365.caibodata.GiveAgintBean;
import com.sylevo.cp365.dialog.PopGiftListView;
import com.sylevo.cp365.dialog.PopGiftRecordView;
import com.sylevo.cp365.ui.fragment.DialogHelper;
import com.sylevo.cp365.util.Navigator;
import com.sylevo.cp365.util.UserUtil;
import com.valrovo.corelib.R;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;
import com.valrovo.corelib.customview.RunTextView;
import com.valrovo.corelib.http.bean.NewUserRedBean;
import com.valrovo.expert.data.ApplyForCutBean;
import com.valrovo.expert.data.BuyModel;
import com.valrovo.expert.data.DoBuyPlan;
import com.valrovo.expert.data.PayUseSubscribeBean;
import com.valrovo.expert.data.RecommendedProgramListData;
import com.valrovo.expert.data.SchemeDetailNumberData;
import com.valrovo.expert.data.SetMealBuyPlan;
import com.valrovo.expert.data.UploadShareEvent;
import com.valrovo.expert.databinding.ActSchemeDetailsBinding;
import com.valrovo.expert.databinding.HeaderSchemeNumDetailsBinding;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import api.banner.ExpertApiClient;

public class SchemeDetailNumberActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    private TextView detailPayHint;
    private TextView bottomPriceDescTv;
    private TextView bottomPriceElideTv;
    private TextView bottomSbLeftTv;
    private TextView bottomSbRightTv;
    private TextView bottomSbRightTime;
    /**
     * Last successful detail reply, stored by updateView. goPay, hasSetMeal, isVipUser,
     * updatePayView and showSubscribeUnlockDialog read it, and it stays null until the first reply
     * arrives.
     */
    private SchemeDetailNumberData detailData;
    private ImageView explainIv;
    private RelativeLayout vipGuideView;
    private ConstraintLayout bottomSbRightRl;
    private LinearLayout bottomSbLl;
    private LinearLayout planNumberContainer;
    /**
     * Read from the "isVip" extra. It only decides whether requestSchemeDetail sends "207" as its
     * last argument; the VIP pricing on screen comes from isVipUser(), which reads the flag in the
     * reply.
     */
    private boolean isVip;
    private String orderId;
    public FindGiftBean.DataBean giftData;
    private String lotteryCode;
    private CountDownTimer subscribeTimer;
    private boolean isFree;
    /**
     * Set by updateView: true when the viewer is the plan's own expert or the reply marks the plan
     * as bought. Together with isFree it decides the locked or unlocked layout and where the
     * subscription countdown writes.
     */
    private boolean hasAccess;
    private String headPortrait;
    private WeChatShareHelper shareHelper;
    private Bitmap shareBitmap;
    private SharePopup sharePopup;
    /**
     * Each of these two timers has at most one live instance, because every start cancels the old
     * one first and onDestroy cancels both.
     */
    private CutPriceDetailActivity.CutPriceCountDownTimer closeCountDown;
    private CutPriceDetailActivity.CutPriceCountDownTimer couponCountDown;
    private HomeRecommendAdapter recommendAdapter;
    private GiftListReceiveAdapter giftReceiveAdapter;
    private PopGiftListView popGiftListView;
    private ConstraintLayout bottomActivityLayout;
    private TextView bottomCountTimeTv;
    private RunTextView bottomCountTimeRunTv;
    private TextView bottomDesTv;
    private TextView bottomNextTv;
    private ActSchemeDetailsBinding binding;
    private LoadMoreHelper loadMoreHelper;
    private HeaderViewRecyclerAdapter headerAdapter;
    private BallPlanDetailActivity.CommentAdapter commentAdapter;
    private View whiteView;
    private ListView planNumberListView;
    private String source;
    private LinearLayout detailPayView;
    private HeaderSchemeNumDetailsBinding headerBinding;
    private TextView vipGuideLeftTv;
    /**
     * Page number that the next loadComments call asks for. A refresh sets it to 1, and it moves
     * forward only after a successful reply.
     */
    private int commentPage;
    private TextView vipGuideRightTv;
    private boolean isFocused = false;
    /**
     * True while an add-focus or cancel-focus call is in flight, so repeated taps on the focus
     * icon send only one request.
     */
    private boolean isFocusRequesting = false;
    private boolean isSubscribed = false;
    private String expertsName = "";
    private String momentsTitle = "";
    private String friendTitle = "";
    private String shareDesc = "";
    private String shareUrl = "";
    private ArrayList<RecommendedProgramListData.BallPlanEntity.DataBean> recommendList = new ArrayList<>();
    private List<GiveAgintBean.DataBean.GiftTotalBean> giftTotalList = new ArrayList<>();
    private GiveAgintBean.DataBean giveGiftData = new GiveAgintBean.DataBean();
    private ArrayList<AppraiseCommentData.DataBean> commentList = new ArrayList<>();
    /**
     * Gift id waiting to be sent. When updateView shows the unlocked content and this is not
     * empty, it posts a RewardEvent and calls giveGift; the error path of giveGift clears it.
     */
    public String rewardGiftId = "";
    public String rewardGiftNum = "";
    private boolean isNewUser = false;
    /**
     * Amount from the new-user coupon reply. updatePayView adds it to the plan price before taking
     * off the coupon to get the new-user price.
     */
    private String needPayMoney = "";
    private List<NewUserRedBean.NewUserCouponListBean> newUserCouponList = new ArrayList<>();
    private List<NewUserRedBean.NewUserCouponListBean> canUseCouponList = new ArrayList<>();
    /**
     * Time text from the coupon reply, in the yyyy-MM-dd HH:mm:ss pattern. When it is not empty,
     * startCouponCountDown uses it as "now" instead of the device clock.
     */
    private String serverTime = "";
    /**
     * Makes the source analytics event at the end of updateView fire once per activity instance,
     * even though updateView runs again on every resume.
     */
    private boolean isFirstLoad = true;
    /**
     * These four are copied from detailData by hasSetMeal. unlockOrPay reads setMealNum and
     * buyWithSetMeal sends setMealId, so both rely on hasSetMeal having run after the latest
     * reply.
     */
    private String setMealType = "";
    private String setMealNum = "";
    private String setMealId = "";
    private String setMealName = "";
    /**
     * Cut-price state copied from the reply by updatePayView. The values "1", "2" and "0" choose
     * the bottom-bar layout there and the action of the left button in onClick.
     */
    private String cutStatus = "";
    /**
     * Final price after the best coupon, as shown in the bottom bar, without the unit.
     * updatePayView clears it at its start, and the unlock dialogs show it only when it parses
     * above zero.
     */
    private String actualPrice = "";

    private void applyForCut() {
        // Asks the server to start a price cut on this order. The call runs on the io scheduler,
        // delivers on the main thread and is bound to the activity lifecycle. Code 0000 opens the
        // cut-price detail with the returned cut id, code 1008 shows the server text in a
        // one-button dialog, and any other code shows it as a toast. A reply without a result
        // object does nothing, and network errors go to ErrorToastConsumer.
        ExpertApi.getInstance().applyForCut(getUserName(), orderId, ExpertHelper.getChannel(this))
                .subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApplyForCutBean>() {
            @Override
            public void accept(ApplyForCutBean bean) {
                if (bean != null && bean.getResult() != null) {
                    if ("0000".equals(bean.getResult().getResultCode())) {
                        ExpertHelper.goCutPriceDetail(SchemeDetailNumberActivity.this, bean.getResult().getCutId(),
                                SchemeDetailNumberActivity.this.orderId);
                        return;
                    }
                    if ("1008".equals(bean.getResult().getResultCode())) {
                        SchemeDetailNumberActivity activity = SchemeDetailNumberActivity.this;
                        activity.createIKnowDialog(activity, bean.getResult().getResultDesc()).show();
                        return;
                    }
                    SchemeDetailNumberActivity.this.showToast(bean.getResult().getResultDesc());
                }
            }
        }, new ErrorToastConsumer(this));
    }

    private void unlockOrPay() {
        // When a set-meal card is usable, the user chooses in a confirm dialog between paying
        // online and spending a card. Without a card the flow goes straight to goPay, at the VIP
        // price when the reply marks the user as VIP.
        if (hasSetMeal()) {
            // Count the user will have left after this unlock. For example, setMealNum "3" shows
            // 2. The value was refreshed by the hasSetMeal call just above.
            String leftText = "\u89e3\u9501\u540e\u8fd8\u5269" + (ExpertHelper.parseInt(setMealNum) - 1) + "\u6b21";
            // The price line appears only when updatePayView left a positive coupon price in
            // actualPrice, such as "6.9". An empty value or "0" gives an empty line.
            String priceText = !TextUtils.isEmpty(actualPrice) && NumberParser.toFloat(actualPrice, 0.0F) > 0.0F
                    ? "\u5230\u624b" + actualPrice + "\u7403\u5e01" : "";
            SchemeDetailNumberActivity activity = this;
            // The first lambda handles the online-pay choice and logs it before paying, with the
            // VIP flag taken from the reply. The second lambda spends a card through
            // buyWithSetMeal.
            DialogUtils.showConfirmDialog(this, "\u786e\u8ba4\u4f7f\u7528\u5957\u9910\u5361\u89e3\u9501\u5417?",
                    leftText, priceText, "\u5728\u7ebf\u652f\u4ed8", "\u5957\u9910\u5361\u89e3\u9501", dialog -> {
                activity.logEventWithValue("ball_plan_buy_setmeal", "\u5728\u7ebf\u652f\u4ed8");
                if (activity.isVipUser()) {
                    activity.goPay(true);
                    return;
                }
                activity.goPay(false);
            }, dialog -> activity.buyWithSetMeal());
            return;
        }
        if (isVipUser()) {
            goPay(true);
            return;
        }
        goPay(false);
    }

    // Picks the best coupon, preferring type "2" unless a type "0" one saves more
    private NewUserRedBean.NewUserCouponListBean findBestCoupon(List<NewUserRedBean.NewUserCouponListBean> list,
            String price) {
        // The coupons are split by type, and types other than "0" and "2" are ignored. A type "0"
        // coupon replaces the best type "2" one only when it takes off strictly more. For a price
        // of "20", a best type "2" saving of 5 and a best type "0" saving of 8 return the type "0"
        // coupon; savings of 5 and 5 keep the type "2" coupon. The method returns null when no
        // coupon in either group is usable.
        List<NewUserRedBean.NewUserCouponListBean> normalList = new ArrayList<>();
        List<NewUserRedBean.NewUserCouponListBean> specialList = new ArrayList<>();
        for (NewUserRedBean.NewUserCouponListBean bean : list) {
            // Coupons that arrive without an id get a random UUID. This changes the beans in the
            // caller's list, so the id stays the same for later calls on the same list.
            if (TextUtils.isEmpty(bean.getId())) {
                bean.setId(UUID.randomUUID().toString());
            }
            if ("0".equals(bean.getType())) {
                normalList.add(bean);
                continue;
            }
            if ("2".equals(bean.getType())) {
                specialList.add(bean);
            }
        }
        // Best type "2" coupon, or null. findMaxCoupon also writes canMinusMoney onto every usable
        // bean, and both the comparison below and updatePayView read that value afterwards.
        NewUserRedBean.NewUserCouponListBean bean = findMaxCoupon(price, specialList);
        if (normalList.size() > 0) {
            if (bean != null) {
                NewUserRedBean.NewUserCouponListBean normalBean = findMaxCoupon(price, normalList);
                if (normalBean != null && NumberParser.toFloat(normalBean.getCanMinusMoney(), 0.0F)
                        > NumberParser.toFloat(bean.getCanMinusMoney(), 0.0F)) {
                    return normalBean;
                }
            } else {
                bean = findMaxCoupon(price, normalList);
            }
        }
        return bean;
    }

    private void cancelFocus() {
        // The flag blocks a second request while one is running. Any reply or error clears
        // it.
        if (!isFocusRequesting) {
            isFocusRequesting = true;
            // Sends the unfollow request with the fixed class code "002", the same code that
            // addFocus and goPay use. On code 0000 it shows the not-followed icon and the follow
            // tag again; any other code shows the server text. A null reply only clears the
            // in-flight flag.
            ExpertApi.getInstance().cancelFocus(expertsName, getUserName(), "002").subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<DoBuyPlan>() {
                @Override
                public void accept(DoBuyPlan plan) {
                    SchemeDetailNumberActivity.this.isFocusRequesting = false;
                    if (plan != null) {
                        if (plan.getResultCode().equals("0000")) {
                            SchemeDetailNumberActivity.this.isFocused = false;
                            SchemeDetailNumberActivity.this.binding.focusIv.setImageResource(R.drawable.icon_expert_follow_on);
                            SchemeDetailNumberActivity.this.binding.focusTagView.setVisibility(View.VISIBLE);
                            SchemeDetailNumberActivity.this.isFocusRequesting = false;
                            AppCompatActivity activity = SchemeDetailNumberActivity.this;
                            ToastUtil.show(activity, activity.getResources().getString(R.string.str_cancel_focus));
                            return;
                        }
                        SchemeDetailNumberActivity.this.isFocusRequesting = false;
                        SchemeDetailNumberActivity.this.showToast(plan.getResultDesc());
                    }
                }
            }, throwable -> {
                isFocusRequesting = false;
                new ErrorToastConsumer(this).accept(throwable);
            });
        }
    }

    private void checkFreeUnlock(RecommendedProgramListData.BallPlanEntity.DataBean bean) {
        // Before opening another plan from the recommend list, asks how many free unlocks the user
        // has left. Code 0000 opens an option dialog: style 2 with the two titles when the
        // remaining count is "0", otherwise style 1 with the remaining count. Code 0721 goes
        // straight to freeUnlockPlan, any other code shows the server message, and a failed call
        // shows a fixed retry toast.
        String planOrderId = bean.getER_AGINT_ORDER_ID();
        SchemeDetailNumberActivity activity = this;
        appClient.fetchFreeOrderCount(this, getUserName(), planOrderId, data -> {
            if ("0000".equals(data.getCode())) {
                if ("0".equals(data.getData().getSurplusCount())) {
                    DialogUtils.showOptionDialog(activity, 2, data.getData().getTitle(), data.getData().getTitle1(),
                            new SchemeDetailNumberActivity$CloseDialogListener(activity, bean, planOrderId),
                            new SchemeDetailNumberActivity$OpenVipListener(activity, bean, planOrderId));
                    return;
                }
                DialogUtils.showOptionDialog(activity, 1, data.getData().getTitle(), data.getData().getSurplusCount(),
                        new SchemeDetailNumberActivity$UnlockDialogListener(activity, bean, planOrderId),
                        new SchemeDetailNumberActivity$OpenVipUnlockListener(activity, bean, planOrderId));
                return;
            }
            if ("0721".equals(data.getCode())) {
                activity.freeUnlockPlan(bean);
                return;
            }
            activity.showToast(data.getMessage());
        }, throwable -> activity.showToast("\u89e3\u9501\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5"));
    }

    private void startCloseCountDown(String closeTime) {
        // Counts down to the plan's close time in the header's hour, minute and second fields,
        // measured against the device clock. An empty close time returns at once and leaves any
        // running timer untouched.
        if (TextUtils.isEmpty(closeTime)) {
            return;
        }
        // Cancels the previous timer so that only one writes to the header, since updateView calls
        // this again on every resume.
        CountDownTimer countDown = this.closeCountDown;
        if (countDown != null) {
            countDown.cancel();
            this.closeCountDown = null;
        }
        long currentTimeMillis = System.currentTimeMillis();
        long closeMillis = DateUtil.parseTime(closeTime, "yyyy-MM-dd HH:mm:ss");
        // The remaining time is clamped at zero. A close time 90 minutes ahead gives 5,400,000 ms,
        // while a past close time gives 0, so the timer finishes at once and shows 00 in all three
        // fields.
        long remaining = closeMillis <= currentTimeMillis ? 0L : closeMillis - currentTimeMillis;
        (this.closeCountDown = new CutPriceDetailActivity.CutPriceCountDownTimer(remaining, 1000L,
                new CutPriceDetailActivity.CutPriceCountDownTimer.CountDownCallback() {
            @Override
            public void onTick(long millisUntilFinished) {
                SchemeDetailNumberActivity.this.headerBinding.hourTv.setText(DateUtil.getHours(millisUntilFinished));
                SchemeDetailNumberActivity.this.headerBinding.minuteTv.setText(DateUtil.getMinutes(millisUntilFinished));
                SchemeDetailNumberActivity.this.headerBinding.secondTv.setText(DateUtil.getSeconds(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                SchemeDetailNumberActivity.this.headerBinding.hourTv.setText("00");
                SchemeDetailNumberActivity.this.headerBinding.minuteTv.setText("00");
                SchemeDetailNumberActivity.this.headerBinding.secondTv.setText("00");
            }
        })).start();
    }

    private void startCouponCountDown(String overdueTime) {
        // Runs only for a plan that is locked, not free and has an overdue time on its coupon.
        // Using the server time from the coupon reply keeps a wrong device clock from changing the
        // countdown.
        if (!TextUtils.isEmpty(overdueTime) && !hasAccess && !isFree) {
            CountDownTimer countDown = this.couponCountDown;
            if (countDown != null) {
                countDown.cancel();
                this.couponCountDown = null;
            }
            bottomSbRightTime.setVisibility(View.VISIBLE);
            long nowMillis;
            if (!TextUtils.isEmpty(serverTime)) {
                nowMillis = DateUtil.parseTime(serverTime, "yyyy-MM-dd HH:mm:ss");
            } else {
                nowMillis = System.currentTimeMillis();
            }
            long overdueMillis = DateUtil.parseTime(overdueTime, "yyyy-MM-dd HH:mm:ss");
            // An expired coupon gives 0 ms, so onFinish writes 00:00:00 at once. Otherwise each
            // tick writes total hours, minutes and seconds, once per second.
            long remaining = overdueMillis <= nowMillis ? 0L : overdueMillis - nowMillis;
            (this.couponCountDown = new CutPriceDetailActivity.CutPriceCountDownTimer(remaining, 1000L,
                    new CutPriceDetailActivity.CutPriceCountDownTimer.CountDownCallback() {
                @Override
                public void onTick(long millisUntilFinished) {
                    SchemeDetailNumberActivity.this.bottomSbRightTime.setText(DateUtil.getTotalHours(millisUntilFinished)
                            + ":" + DateUtil.getMinutes(millisUntilFinished) + ":" + DateUtil.getSeconds(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    SchemeDetailNumberActivity.this.bottomSbRightTime.setText("00:00:00");
                }
            })).start();
        }
    }

    private void goPay(boolean byVip) {
        // Builds a BuyModel from the current reply: discounted price, order id, lottery class,
        // expert class "002", nickname, a deadline in MM-dd HH:mm form, issue, the VIP flag and
        // the VIP price. It passes the model to ExpertHelper.goPay, and does nothing until a reply
        // with both plan and expert info has arrived.
        SchemeDetailNumberData data = detailData;
        if (data != null && data.getResult() != null && detailData.getResult().getPlanInfo() != null
                && detailData.getResult().getExpertInfo() != null) {
            SchemeDetailNumberData.ResultBean.PlanInfoBean planInfo = detailData.getResult().getPlanInfo();
            BuyModel model = new BuyModel();
            model.setPrice(planInfo.getDiscountPrice());
            model.setOrderId(planInfo.getErAgintOrderId());
            model.setLotteryClassCode(planInfo.getLotteryClassCode());
            model.setExpertClassCode("002");
            model.setExpertNickname(detailData.getResult().getExpertInfo().getExpertsNickName());
            model.setDeadline("\u622a\u6b62\u65e5\u671f  " + DateUtil.formatTime(planInfo.getCloseTime(), "MM-dd HH:mm"));
            model.setIssue(planInfo.getErIssue());
            model.setBuyByVIP(byVip);
            model.setVipPrice(detailData.getResult().getVip_pric());
            ExpertHelper.goPay(this, model, false);
        }
    }

    private void buyWithSetMeal() {
        // Spends one set-meal card on this order, sending the setMealId that hasSetMeal filled. On
        // code 0000 it posts a BuyPlanEvent and reloads with type 0, so the reload shows the
        // unlocked page without starting the pay flow again; other codes show the server text.
        ExpertApi.getInstance().buySetMeal("", getUserName(), setMealId, orderId, expertsName)
                .subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SetMealBuyPlan>() {
            @Override
            public void accept(SetMealBuyPlan plan) {
                if (plan != null && plan.getResult() != null) {
                    if ("0000".equals(plan.getResult().getResultCode())) {
                        EventBus.getDefault().post(new BuyPlanEvent(SchemeDetailNumberActivity.this.orderId));
                        SchemeDetailNumberActivity.this.requestSchemeDetail(0);
                        return;
                    }
                    SchemeDetailNumberActivity.this.showToast(plan.getResult().getResultDesc());
                }
            }
        }, new ErrorToastConsumer(this));
    }

    private void loadShareBitmap(String url) {
        // Loads the expert's head image on a background thread as a 120 by 120 center-cropped
        // bitmap, by blocking on the Glide future. The result is stored in shareBitmap, which the
        // share popup sends. If the load is interrupted or fails, the stack trace is printed and
        // shareBitmap keeps its earlier value, which can be null.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                try {
                    SchemeDetailNumberActivity activity = SchemeDetailNumberActivity.this;
                    activity.shareBitmap = Glide.with(activity.getApplicationContext())
                            .asBitmap().load(url).centerCrop().submit(120, 120).get();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
                return SchemeDetailNumberActivity.this.shareBitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
            }
        }.execute(new Void[0]);
    }

    private void loadGiftTotal(String name) {
        // Fetches the gifts given to this order and refills giftTotalList, which backs the
        // horizontal gift list in the header. The call is bound to the lifecycle and errors are
        // dropped.
        appClient.getGiveGiftOrders(name, orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(new Consumer<GiveAgintBean>() {
            @Override
            public void accept(GiveAgintBean bean) {
                if (bean != null && "0000".equals(bean.getCode())) {
                    SchemeDetailNumberActivity.this.giftTotalList.clear();
                    SchemeDetailNumberActivity.this.giveGiftData = bean.getData();
                    List<GiveAgintBean.DataBean.GiftTotalBean> giftTotal = bean.getData().getGift_total();
                    if (giftTotal.size() > 8) {
                        giftTotal = giftTotal.subList(0, 7);
                    }
                    SchemeDetailNumberActivity.this.giftTotalList.addAll(giftTotal);
                    SchemeDetailNumberActivity.this.giftReceiveAdapter.notifyDataSetChanged();
                    // A count above zero shows the gift-count text. A count of exactly zero
                    // returns without changing that view's visibility, while an empty count makes
                    // the view invisible.
                    if (!TextUtils.isEmpty(bean.getData().getOrder_gift_num())) {
                        if (Integer.parseInt(bean.getData().getOrder_gift_num()) > 0) {
                            SchemeDetailNumberActivity.this.headerBinding.giftCountTv.setVisibility(View.VISIBLE);
                            SchemeDetailNumberActivity.this.headerBinding.giftCountTv.setText("\u5df2\u83b7"
                                    + bean.getData().getOrder_gift_num() + "\u4e2a\u793c\u7269");
                        }
                        return;
                    }
                    SchemeDetailNumberActivity.this.headerBinding.giftCountTv.setVisibility(View.INVISIBLE);
                    return;
                }
                ToastUtil.show(SchemeDetailNumberActivity.this, bean.getMessage());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {}
        });
    }

    private void loadGiftList(SchemeDetailNumberData.ResultBean.ExpertInfoBean expertInfo) {
        // Loads the gift catalog (fixed argument "101") for this expert and order into giftData.
        // When the list is not empty, it copies the expert's nickname and head image into giftData
        // and marks the first gift as selected. showGiftList and showGiftRecord do nothing until
        // this has stored a non-empty list. Errors are dropped.
        appClient.findHdGiftList("101", getUserName(), expertInfo.getExpertsName(), orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(new Consumer<FindGiftBean>() {
            @Override
            public void accept(FindGiftBean bean) {
                if (bean != null && "0000".equals(bean.getCode())) {
                    SchemeDetailNumberActivity.this.giftData = bean.getData();
                    if (SchemeDetailNumberActivity.this.giftData.getGift_list().size() > 0) {
                        SchemeDetailNumberActivity.this.giftData.setEXPERTS_NICK_NAME(expertInfo.getExpertsNickName());
                        SchemeDetailNumberActivity.this.giftData.setHeadPortrait(expertInfo.getHeadPortrait());
                        SchemeDetailNumberActivity.this.giftData.getGift_list().get(0)
                                .setSelected(true);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {}
        });
    }

    private AlertDialog createIKnowDialog(Context context, String desc) {
        // Builds a one-button dialog from the cut-price layout with the NoBgDialog style; its
        // button only dismisses the dialog. An empty desc keeps the text defined in the layout.
        // The dialog is returned without being shown.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.NoBgDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.cutprice_iknow_layout, null);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        TextView descTv = (TextView) view.findViewById(R.id.iknow_desc_tv);
        TextView buttonTv = (TextView) view.findViewById(R.id.iknow_btn_tv);
        buttonTv.setText("\u77e5\u9053\u4e86");
        if (!TextUtils.isEmpty(desc)) {
            descTv.setText(desc);
        }
        buttonTv.setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

    // Returns the usable coupon that takes the most off the price, or null
    private NewUserRedBean.NewUserCouponListBean findMaxCoupon(String price,
            List<NewUserRedBean.NewUserCouponListBean> list) {
        // Only usable coupons are considered. A free coupon (isFree "1") takes off the whole
        // price; any other coupon is usable when the price is at least its limit and then takes
        // off its minus amount. For price "10": a free coupon gets canMinusMoney "10"; limit "20"
        // with minus "5" is skipped; limit "8" with minus "3" gets "3". The free one wins with 10.
        // Numbers are read through NumberParser.toFloat with 0.0F as the fallback.
        List usableList = new ArrayList<>();
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            NewUserRedBean.NewUserCouponListBean bean = list.get(i);
            if ("1".equals(bean.getIsFree())) {
                bean.setCanMinusMoney(price);
                usableList.add(bean);
            } else if (NumberParser.toFloat(price, 0.0F) >= NumberParser.toFloat(list.get(i).getLimitMoney(), 0.0F)) {
                bean.setCanMinusMoney(bean.getMinusMoney());
                usableList.add(bean);
            }
        }
        if (usableList.size() > 0) {
            // Starting at -1 means the first usable coupon is picked even when it takes off 0. The
            // strict greater-than keeps the earliest coupon when several tie, and null is returned
            // only when none is usable.
            float maxMinus = -1.0F;
            int maxIndex = -1;
            for (; index < usableList.size(); index++) {
                if (NumberParser.toFloat(((NewUserRedBean.NewUserCouponListBean) usableList.get(index)).getCanMinusMoney(),
                        0.0F) > maxMinus) {
                    maxMinus = NumberParser.toFloat(
                            ((NewUserRedBean.NewUserCouponListBean) usableList.get(index)).getCanMinusMoney(), 0.0F);
                    maxIndex = index;
                }
            }
            return (NewUserRedBean.NewUserCouponListBean) usableList.get(maxIndex);
        }
        return null;
    }

    private void loadComments(boolean refresh) {
        // Loads 20 comments per page for this order into commentList. A refresh starts again from
        // page 1 and replaces the list; otherwise the loaded page is appended.
        if (refresh) {
            commentPage = 1;
        }
        SchemeDetailNumberActivity activity = this;
        appClient.getAppraiseList(this, getUserName(), "", orderId, commentPage, 20, data -> {
            // Pull-to-refresh is completed on both the success and the error path, so the spinner
            // never stays up.
            activity.binding.ptrFrameLayout.refreshComplete();
            if ("0000".equals(data.getCode())) {
                if (refresh) {
                    activity.commentList.clear();
                }
                // After a refresh the next page is 2, and each load-more adds one. A failed or
                // non-0000 reply leaves commentPage unchanged, so the next try asks for the same
                // page.
                activity.commentPage = refresh ? 2 : activity.commentPage + 1;
                activity.commentList.addAll(data.getData());
                activity.commentAdapter.notifyDataSetChanged();
                // A page shorter than 20 items ends the list. The end message depends on whether
                // the whole list is empty.
                activity.loadMoreHelper.showMessage(data.getData().size() < 20,
                        activity.commentList.size() == 0 ? "\u6682\u65e0\u8bc4\u4ef7"
                        : "\u5df2\u5c55\u793a\u5168\u90e8\u8bc4\u4ef7");
                // Comment button state from the server: "0" hides the layout, "1" shows it without
                // the reward view, and "3" shows both. Any other value leaves the layout as it
                // was.
                if ("0".equals(data.getAppraiseButton())) {
                    activity.binding.appraiseLayout.setVisibility(View.GONE);
                    return;
                }
                if ("1".equals(data.getAppraiseButton())) {
                    activity.binding.appraiseLayout.setVisibility(View.VISIBLE);
                    activity.binding.appraiseRewardView.setVisibility(View.GONE);
                    activity.binding.appraiseTv.setVisibility(View.VISIBLE);
                    return;
                }
                if ("3".equals(data.getAppraiseButton())) {
                    activity.binding.appraiseLayout.setVisibility(View.VISIBLE);
                    activity.binding.appraiseRewardView.setVisibility(View.VISIBLE);
                    activity.binding.appraiseTv.setVisibility(View.VISIBLE);
                }
            }
        }, throwable -> activity.binding.ptrFrameLayout.refreshComplete());
    }

    public static Intent getFreeIntent(Context context, String orderId, String lotteryCode, boolean isFree) {
        // Puts the "isfree" extra but no "isVip" extra, so onCreate reads isVip as false.
        Intent intent = new Intent(context, SchemeDetailNumberActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("lotterycode", lotteryCode);
        bundle.putBoolean("isfree", isFree);
        // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a non-Activity
        // context, as freeUnlockPlan does with the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        return intent;
    }

    private void loadCoupons(SchemeDetailNumberData data, int type) {
        // Clears both coupon lists, then fetches the user's coupon info. updateView is then called
        // with the detail reply on both success and failure, so the page always renders after a
        // detail load. type 1 marks a reload after the login started from the buy button.
        newUserCouponList.clear();
        canUseCouponList.clear();
        SchemeDetailNumberActivity activity = this;
        CouponApi.getNewUserRedBean(this, getUserName(), bean -> {
            activity.serverTime = bean.getTime();
            // This reply treats "0" as success, unlike the "0000" used by the other calls in this
            // class.
            if ("0".equals(bean.getCode())) {
                activity.canUseCouponList.addAll(bean.getData().getCanUseCouponList());
                if ("1".equals(bean.getData().getIsNewUser())) {
                    activity.isNewUser = true;
                    activity.needPayMoney = bean.getData().getNeedPayMoney();
                    activity.newUserCouponList.addAll(bean.getData().getNewUserCouponList());
                } else {
                    // The toast appears only on the post-login reload, and only when this activity
                    // had the user as a new user before the reply said otherwise.
                    if (1 == type && activity.isNewUser) {
                        activity.showToast("\u6d3b\u52a8\u4ec5\u9650\u65b0\u7528\u6237\uff0c\u60a8\u5df2\u53c2\u52a0\u8fc7\u6d3b\u52a8");
                    }
                    activity.isNewUser = false;
                }
            } else {
                activity.isNewUser = false;
            }
            activity.updateView(data);
            // This runs after updateView, so hasAccess, isSubscribed, isFree and actualPrice
            // already reflect the new reply when the purchase flow continues automatically.
            if (1 == type && !activity.hasAccess && !activity.isFree) {
                if (activity.isSubscribed) {
                    activity.showSubscribeUnlockDialog();
                    return;
                }
                activity.unlockOrPay();
            }
        }, throwable -> {
            // On failure the page still renders, without new-user pricing; canUseCouponList stays
            // empty because it was cleared above.
            activity.isNewUser = false;
            activity.updateView(data);
        });
    }

    private ArrayList<Map<String, String>> buildContentList(
            SchemeDetailNumberData.ResultBean.PlanInfoBean.ContentInfoBean bean) {
        // Builds the rows for NumberFormAdapter. Each row is a map whose "title" comes from the
        // lottery's string array and whose "content" comes from the field matching the row index.
        // A title past the handled indexes gets a row with no "content" key, and an unknown
        // lottery code returns an empty list. The code is read from the field that updateView
        // overwrites from the reply.
        ArrayList<Map<String, String>> list = new ArrayList<>();
        String code = lotteryCode;
        int i = 0;
        switch (code) {
            case "001":
                {
                    String[] stringArray = getResources().getStringArray(R.array.strs_title_ssq);
                    for (; i < stringArray.length; i++) {
                        Map<String, String> map = new HashMap<>();
                        map.put("title", stringArray[i]);
                        switch (i) {
                            case 0:
                                {
                                    map.put("content", bean.getHONG_QIU_20_MA());
                                    break;
                                }
                            case 1:
                                {
                                    map.put("content", bean.getHONG_QIU_12_MA());
                                    break;
                                }
                            case 2:
                                {
                                    map.put("content", bean.getHONG_QIU_3_DAN());
                                    break;
                                }
                            case 3:
                                {
                                    map.put("content", bean.getHONG_QIU_DU_DAN());
                                    break;
                                }
                            case 4:
                                {
                                    map.put("content", bean.getHONG_QIU_SHA_6_MA());
                                    break;
                                }
                            case 5:
                                {
                                    map.put("content", bean.getLONG_TOU());
                                    break;
                                }
                            case 6:
                                {
                                    map.put("content", bean.getFENG_WEI());
                                    break;
                                }
                            case 7:
                                {
                                    map.put("content", bean.getLAN_QIU_3_MA());
                                    break;
                                }
                            case 8:
                                {
                                    map.put("content", bean.getLAN_QIU_SHA_3_MA());
                                    break;
                                }
                            case 9:
                                {
                                    // Compound-bet strings are stored with "*" between their parts
                                    // and shown with "+", so "a*b" becomes "a+b".
                                    map.put("content", bean.getFU_SHI_12_3().replace("*", "+"));
                                    break;
                                }
                            case 10:
                                {
                                    map.put("content", bean.getFU_SHI_9_2().replace("*", "+"));
                                    break;
                                }
                            case 11:
                                {
                                    map.put("content", bean.getFU_SHI_8_2().replace("*", "+"));
                                    break;
                                }
                            case 12:
                                {
                                    map.put("content", bean.getFU_SHI_7_2().replace("*", "+"));
                                    break;
                                }
                            default:
                                break;
                        }
                        list.add(map);
                    }
                    break;
                }
            case "002":
            case "108":
                {
                    String[] stringArray = getResources().getStringArray(R.array.strs_title_fcpl);
                    // Codes "002" and "108" share one title array and one field layout.
                    for (int j = 0; j < stringArray.length; j++) {
                        Map<String, String> map = new HashMap<>();
                        map.put("title", stringArray[j]);
                        switch (j) {
                            case 0:
                                {
                                    map.put("content", bean.getDU_DAN());
                                    break;
                                }
                            case 1:
                                {
                                    map.put("content", bean.getSHUANG_DAN());
                                    break;
                                }
                            case 2:
                                {
                                    map.put("content", bean.getSAN_DAN());
                                    break;
                                }
                            case 3:
                                {
                                    map.put("content", bean.getSHA_1_MA());
                                    break;
                                }
                            case 4:
                                {
                                    map.put("content", bean.getWU_MA_ZU_XUAN());
                                    break;
                                }
                            case 5:
                                {
                                    map.put("content", bean.getLIU_MA_ZU_XUAN());
                                    break;
                                }
                            case 6:
                                {
                                    map.put("content", bean.getSAN_KUA_DU());
                                    break;
                                }
                            case 7:
                                {
                                    // WU_MA_DING_WEI holds three parts separated by "*", and rows
                                    // 7, 8 and 9 each take one of them, so "x*y*z" gives x, y and
                                    // z.
                                    map.put("content", bean.getWU_MA_DING_WEI().split("\\*")[0]);
                                    break;
                                }
                            case 8:
                                {
                                    map.put("content", bean.getWU_MA_DING_WEI().split("\\*")[1]);
                                    break;
                                }
                            case 9:
                                {
                                    map.put("content", bean.getWU_MA_DING_WEI().split("\\*")[2]);
                                    break;
                                }
                            case 10:
                                {
                                    map.put("content", bean.getHE_ZHI());
                                    break;
                                }
                            case 11:
                                {
                                    map.put("content", bean.getBAO_XING());
                                    break;
                                }
                            case 12:
                                {
                                    map.put("content", bean.getZU_XUAN_TJ());
                                    break;
                                }
                            case 13:
                                {
                                    map.put("content", bean.getZHI_XUAN_TJ());
                                    break;
                                }
                            default:
                                break;
                        }
                        list.add(map);
                    }
                    break;
                }
            case "113":
                {
                    String[] stringArray = getResources().getStringArray(R.array.strs_title_dlt);
                    for (; i < stringArray.length; i++) {
                        Map<String, String> map = new HashMap<>();
                        map.put("title", stringArray[i]);
                        switch (i) {
                            case 0:
                                {
                                    map.put("content", bean.getQIAN_QU_20_MA());
                                    break;
                                }
                            case 1:
                                {
                                    map.put("content", bean.getQIAN_QU_10_MA());
                                    break;
                                }
                            case 2:
                                {
                                    map.put("content", bean.getQIAN_QU_3_DAN());
                                    break;
                                }
                            case 3:
                                {
                                    map.put("content", bean.getQIAN_QU_DU_DAN());
                                    break;
                                }
                            case 4:
                                {
                                    map.put("content", bean.getQIAN_QU_SHA_6_MA());
                                    break;
                                }
                            case 5:
                                {
                                    map.put("content", bean.getLONG_TOU());
                                    break;
                                }
                            case 6:
                                {
                                    map.put("content", bean.getFENG_WEI());
                                    break;
                                }
                            case 7:
                                {
                                    map.put("content", bean.getHOU_QU_3_MA());
                                    break;
                                }
                            case 8:
                                {
                                    map.put("content", bean.getHOU_QU_SHA_6_MA());
                                    break;
                                }
                            case 9:
                                {
                                    map.put("content", bean.getFU_SHI_10_3().replace("*", "+"));
                                    break;
                                }
                            case 10:
                                {
                                    map.put("content", bean.getFU_SHI_9_2().replace("*", "+"));
                                    break;
                                }
                            case 11:
                                {
                                    map.put("content", bean.getFU_SHI_8_2().replace("*", "+"));
                                    break;
                                }
                            case 12:
                                {
                                    map.put("content", bean.getFU_SHI_7_2().replace("*", "+"));
                                    break;
                                }
                            default:
                                break;
                        }
                        list.add(map);
                    }
                    break;
                }
            default:
                break;
        }
        return list;
    }

    public static Intent getVipIntent(Context context, String orderId, String lotteryCode, boolean isVip) {
        // Every four-argument factory below delegates here. No "isfree" extra is put, so onCreate
        // reads isFree as false, and FLAG_ACTIVITY_NEW_TASK lets callers start it from a
        // non-Activity context.
        Intent intent = new Intent(context, SchemeDetailNumberActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("lotterycode", lotteryCode);
        bundle.putBoolean("isVip", isVip);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        return intent;
    }

    public static Intent getSourceIntent(Context context, String orderId, String lotteryCode, boolean isVip,
            String source) {
        // Same as getVipIntent, plus the "source" extra that updateView and the comment button
        // send to analytics. Every five-argument factory below delegates here.
        Intent intent = new Intent(context, SchemeDetailNumberActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("lotterycode", lotteryCode);
        bundle.putString("source", source);
        bundle.putBoolean("isVip", isVip);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        return intent;
    }

    public static Intent createIntent(Context context, String orderId, String lotteryCode, boolean isVip) {
        return getVipIntent(context, orderId, lotteryCode, isVip);
    }

    public static Intent newIntent(Context context, String orderId, String lotteryCode, boolean isVip) {
        return getVipIntent(context, orderId, lotteryCode, isVip);
    }

    public static Intent getDetailIntent(Context context, String orderId, String lotteryCode, boolean isVip) {
        return getVipIntent(context, orderId, lotteryCode, isVip);
    }

    public static Intent getStartIntent(Context context, String orderId, String lotteryCode, boolean isVip) {
        return getVipIntent(context, orderId, lotteryCode, isVip);
    }

    public static Intent createIntent(Context context, String orderId, String lotteryCode, boolean isVip, String source) {
        return getSourceIntent(context, orderId, lotteryCode, isVip, source);
    }

    public static Intent newIntent(Context context, String orderId, String lotteryCode, boolean isVip, String source) {
        return getSourceIntent(context, orderId, lotteryCode, isVip, source);
    }

    public static Intent newIntentWithSource(Context context, String orderId, String lotteryCode, boolean isVip, String source) {
        return getSourceIntent(context, orderId, lotteryCode, isVip, source);
    }

    public static Intent createIntentWithSource(Context context, String orderId, String lotteryCode, boolean isVip, String source) {
        return getSourceIntent(context, orderId, lotteryCode, isVip, source);
    }

    public static Intent getDetailIntent(Context context, String orderId, String lotteryCode, boolean isVip, String source) {
        return getSourceIntent(context, orderId, lotteryCode, isVip, source);
    }

    public static Intent getStartIntent(Context context, String orderId, String lotteryCode, boolean isVip, String source) {
        return getSourceIntent(context, orderId, lotteryCode, isVip, source);
    }

    public static Intent getIntentFull(Context context, String orderId, String lotteryCode, boolean isVip, String source) {
        return getSourceIntent(context, orderId, lotteryCode, isVip, source);
    }


    private void giveGift(String name, String giftId, String giftNum) {
        // Shows the loading dialog and sends one gift to the expert on this order, with the fixed
        // last argument "1". giftNum is not part of the request; it only goes to RewardConsumer
        // together with the gift id. On failure the pending rewardGiftId is cleared, every popup
        // is dismissed and the loading dialog is hidden.
        showLoadingDialog();
        appClient.giveGiftErAgintOrder(getUserName(), giftId, name, orderId, lotteryCode, "1").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new SchemeDetailNumberActivity$RewardConsumer(this, giftNum, giftId), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                SchemeDetailNumberActivity activity = SchemeDetailNumberActivity.this;
                activity.rewardGiftId = "";
                PopupBuilder.with(activity).dismissAll();
                SchemeDetailNumberActivity.this.dismissLoadingDialog();
            }
        });
    }

    private void initView() {
        // Builds the static parts of the screen: the comment list with the plan header,
        // pull-to-refresh, the bottom-bar views and their clicks, the share popup and the
        // recommend list. onCreate calls this before any load, because loadComments and updateView
        // need the adapters and views set here.
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        commentAdapter = new BallPlanDetailActivity.CommentAdapter(commentList);
        // The header is inflated with no parent and added as the header view of
        // HeaderViewRecyclerAdapter, so the plan details scroll together with the comments below
        // them.
        headerBinding = (HeaderSchemeNumDetailsBinding) DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.header_scheme_num_details, null, false);
        headerAdapter = new HeaderViewRecyclerAdapter(commentAdapter);
        // The content watermark shows the current user id.
        headerBinding.planContent.watermarkView.setName(getUserID());
        headerAdapter.addHeaderView(headerBinding.getRoot());
        // Load-more reads the next page through loadComments(false); a reload request does
        // nothing.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                SchemeDetailNumberActivity.this.loadComments(false);
            }

            @Override
            public void onReload() {}
        }, binding.recyclerView, headerAdapter);
        setupPullToRefresh(binding.ptrFrameLayout);
        binding.ptrFrameLayout.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefresh(PtrFrameLayout frameLayout) {
                SchemeDetailNumberActivity.this.loadComments(true);
            }
        });
        whiteView = findViewById(R.id.white_view);
        detailPayView = (LinearLayout) ViewFinder.find(this, R.id.detail_pay_view);
        bottomSbLl = (LinearLayout) ViewFinder.find(this, R.id.bottom_sb_ll);
        vipGuideView = (RelativeLayout) ViewFinder.find(this, R.id.vip_guide_view);
        vipGuideLeftTv = (TextView) ViewFinder.find(this, R.id.vip_guide_left_tv);
        vipGuideRightTv = (TextView) ViewFinder.find(this, R.id.vip_guide_right_tv);
        detailPayHint = (TextView) ViewFinder.find(this, R.id.detail_pay_hint);
        explainIv = (ImageView) findViewById(R.id.explain);
        bottomPriceDescTv = (TextView) ViewFinder.find(this, R.id.bottom_price_desc_tv);
        bottomPriceElideTv = (TextView) ViewFinder.find(this, R.id.bottom_price_elide_tv);
        bottomSbLeftTv = (TextView) ViewFinder.find(this, R.id.bottom_sb_left_tv);
        bottomSbRightRl = (ConstraintLayout) ViewFinder.find(this, R.id.bottom_sb_right_rl);
        bottomSbRightTv = (TextView) ViewFinder.find(this, R.id.bottom_sb_right_tv);
        bottomSbRightTime = (TextView) findViewById(R.id.bottom_sb_right_time);
        // setTextSize takes sp, which grows with the font scale. Dividing by
        // DisplayUtils.getFontScale() cancels that when it returns the system scale: at 1.25, 16
        // becomes 12.8 sp and is drawn like 16 at scale 1.
        bottomSbRightTv.setTextSize(16.0F / DisplayUtils.getFontScale());
        bottomSbRightTime.setTextSize(12.0F / DisplayUtils.getFontScale());
        bottomActivityLayout = (ConstraintLayout) ViewFinder.find(this, R.id.bottom_layout_activity);
        bottomCountTimeTv = (TextView) ViewFinder.find(this, R.id.bottom_text_counttime);
        bottomCountTimeRunTv = (RunTextView) ViewFinder.find(this, R.id.bottom_text_counttime_small);
        bottomDesTv = (TextView) ViewFinder.find(this, R.id.bottom_text_des);
        bottomNextTv = (TextView) ViewFinder.find(this, R.id.bottom_text_next);
        bottomSbLeftTv.setOnClickListener(this);
        bottomSbRightRl.setOnClickListener(this);
        vipGuideView.setOnClickListener(this);
        SchemeDetailNumberActivity activity = this;
        // A tap needs a logged-in user and is ignored until updateView has filled expertsName. The
        // isFocused flag picks unfollow or follow.
        binding.focusIv.setOnClickListener(v -> {
            activity.logEvent("plan_detail_focus");
            if (!BaseActivity.isLogin()) {
                ExpertHelper.goLogin(v.getContext());
                return;
            }
            if (!TextUtils.isEmpty(activity.expertsName)) {
                if (activity.isFocused) {
                    activity.cancelFocus();
                    return;
                }
                activity.addFocus();
            }
        });
        planNumberContainer = (LinearLayout) findViewById(R.id.plan_number_container);
        (planNumberListView = headerBinding.planContent.contentListView).setFocusable(false);
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, WeChatConfig.getAppId());
        shareHelper = new WeChatShareHelper(this, iwxapi);
        // Every tap posts an UploadShareEvent("8", orderId) before sharing. Position 1 shares
        // momentsTitle with an empty description and scene 1; position 0 shares friendTitle with
        // shareDesc and scene 0. Any other position only posts the event.
        sharePopup = new SharePopup(this, new ItemClickListener() {
            @Override
            public void onclick(View view, int position) {
                EventBus.getDefault().post(new UploadShareEvent("8", SchemeDetailNumberActivity.this.orderId));
                if (position == 1) {
                    SchemeDetailNumberActivity.this.shareHelper.share(SchemeDetailNumberActivity.this.shareBitmap,
                            SchemeDetailNumberActivity.this.momentsTitle, SchemeDetailNumberActivity.this.shareUrl, "", 1);
                    return;
                }
                if (position == 0) {
                    SchemeDetailNumberActivity.this.shareHelper.share(SchemeDetailNumberActivity.this.shareBitmap,
                            SchemeDetailNumberActivity.this.friendTitle, SchemeDetailNumberActivity.this.shareUrl,
                            SchemeDetailNumberActivity.this.shareDesc, 0);
                }
            }
        });
        binding.expertHeaderLayout.setOnClickListener(v -> {
            activity.logEvent("plan_detail_head");
            ExpertHelper.goExpertDetail(v.getContext(), activity.expertsName, activity.orderId, activity.lotteryCode);
        });
        // The label uses the lottery code from the intent; codes outside these four leave the
        // label text unchanged.
        if (lotteryCode.equals("001")) {
            headerBinding.lotteryNameTv.setText(LotteryNames.SSQ);
        } else if (lotteryCode.equals("113")) {
            headerBinding.lotteryNameTv.setText(LotteryNames.DLT);
        } else if (lotteryCode.equals("002")) {
            headerBinding.lotteryNameTv.setText(LotteryNames.FC3D);
        } else if (lotteryCode.equals("108")) {
            headerBinding.lotteryNameTv.setText(LotteryNames.PL3);
        }
        headerBinding.otherPlanRecyclerView.setFocusable(false);
        headerBinding.otherPlanRecyclerView.setNestedScrollingEnabled(false);
        headerBinding.otherPlanRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        (recommendAdapter = new HomeRecommendAdapter(recommendList)).setType("2");
        headerBinding.otherPlanRecyclerView.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new HomeRecommendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Free-unlock identities go through checkFreeUnlock. Other plans open directly,
                // and both paths need a logged-in user.
                RecommendedProgramListData.BallPlanEntity.DataBean bean = SchemeDetailNumberActivity.this.recommendList.get(position);
                if (ExpertHelper.isFreeUnlockIdentity(bean.getUserIdentity())) {
                    if (BaseActivity.isLogin()) {
                        SchemeDetailNumberActivity.this.checkFreeUnlock(bean);
                        return;
                    }
                    Navigator.goLogin(SchemeDetailNumberActivity.this);
                    return;
                }
                if (BaseActivity.isLogin()) {
                    String from;
                    // The analytics source depends on which title updateView gave the list, so
                    // renaming either title text changes the logged source.
                    if ("\u5386\u53f2\u6218\u7ee9"
                            .equals(SchemeDetailNumberActivity.this.headerBinding.otherPlanTitleTv.getText().toString().trim())) {
                        from = "\u65b9\u6848\u8be6\u60c5-\u5386\u53f2\u6218\u7ee9";
                    } else {
                        from = "\u65b9\u6848\u8be6\u60c5-\u5176\u4ed6\u5728\u552e\u65b9\u6848";
                    }
                    if (ExpertHelper.isNumberLottery(bean.getLOTTEY_CLASS_CODE())) {
                        Context context = SchemeDetailNumberActivity.this;
                        // Number-lottery plans open another copy of this screen with isVip false;
                        // other plans open BallPlanDetailActivity.
                        context.startActivity(SchemeDetailNumberActivity.getSourceIntent(context,
                                bean.getER_AGINT_ORDER_ID(), bean.getLOTTEY_CLASS_CODE(), false, from));
                        return;
                    }
                    Context context = SchemeDetailNumberActivity.this;
                    context.startActivity(BallPlanDetailActivity.createIntent(context, bean.getER_AGINT_ORDER_ID(),
                            bean.getLOTTEY_CLASS_CODE(), from));
                    return;
                }
                Navigator.goLogin(SchemeDetailNumberActivity.this);
            }
        });
        // Each of the five time fields gets its own Typeface built from the same asset file.
        headerBinding.hourTv.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/score_type.ttf"));
        headerBinding.minuteTv.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/score_type.ttf"));
        headerBinding.secondTv.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/score_type.ttf"));
        headerBinding.colonFirstTv.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/score_type.ttf"));
        headerBinding.colonSecondTv.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/score_type.ttf"));
        // Logs the source, then passes the start of BetCommentActivity for this order to
        // UserUtil.judgeAuthStatus.
        binding.appraiseLayout.setOnClickListener(v -> {
            activity.logEventWithValue("plan_detail_comment", activity.source);
            UserUtil.judgeAuthStatus(() -> BetCommentActivity.start(activity, activity.orderId), "\u65b9\u6848\u8bc4\u4ef7");
        });
    }

    private void showSubscribeUnlockDialog() {
        // Needs a reply with plan info; it is reached only when isSubscribed, which updateView
        // sets from that reply. The count text appears only when countFlag is "1" and the
        // remaining count parses above zero, so "0" or a non-number hides it. Online pay always
        // uses goPay(false), without the VIP price, while the other button spends the subscription
        // through payUseSubscribe.
        SchemeDetailNumberData.ResultBean.PlanInfoBean planInfo = detailData.getResult().getPlanInfo();
        int leftCount;
        try {
            leftCount = Integer.parseInt(planInfo.getSubLeftCount());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            leftCount = 0;
        }
        String countText = "1".equals(planInfo.getCountFlag()) && leftCount > 0 ? planInfo.getUseCountStr() : "";
        logEventWithValue("ball_plan_buy_subscribe", "\u4f5c\u8005\u8ba2\u9605\u89e3\u9501");
        String priceText = !TextUtils.isEmpty(actualPrice) && NumberParser.toFloat(actualPrice, 0.0F) > 0.0F
                ? "\u5230\u624b" + actualPrice + "\u7403\u5e01" : "";
        SchemeDetailNumberActivity activity = this;
        DialogUtils.showConfirmDialog(this, "\u786e\u8ba4\u4f7f\u7528\u4f5c\u8005\u8ba2\u9605\u89e3\u9501\u5417?",
                countText, priceText, "\u5728\u7ebf\u652f\u4ed8", "\u4f5c\u8005\u8ba2\u9605\u89e3\u9501", dialog -> {
            activity.logEventWithValue("ball_plan_buy_subscribe", "\u5728\u7ebf\u652f\u4ed8");
            activity.goPay(false);
        }, dialog -> {
            activity.payUseSubscribe(planInfo.getErAgintOrderId(), planInfo.getSubscribeId());
        });
    }

    private void showBonusNumber(String bonusNumber) {
        // First decides which of the seven ball views are visible: all seven for "001" and "113",
        // with ball six drawn red or blue; the first three for "002" and "108"; none for any other
        // code. Then it fills in the texts.
        if ("001".equals(lotteryCode)) {
            headerBinding.ballOneView.setVisibility(View.VISIBLE);
            headerBinding.ballTwoView.setVisibility(View.VISIBLE);
            headerBinding.ballThreeView.setVisibility(View.VISIBLE);
            headerBinding.ballFourView.setVisibility(View.VISIBLE);
            headerBinding.ballFiveView.setVisibility(View.VISIBLE);
            headerBinding.ballSixView.setVisibility(View.VISIBLE);
            headerBinding.ballSevenView.setVisibility(View.VISIBLE);
            headerBinding.ballSixTv.setBackgroundResource(R.drawable.bg_resulr_num_red);
        } else if ("113".equals(lotteryCode)) {
            headerBinding.ballOneView.setVisibility(View.VISIBLE);
            headerBinding.ballTwoView.setVisibility(View.VISIBLE);
            headerBinding.ballThreeView.setVisibility(View.VISIBLE);
            headerBinding.ballFourView.setVisibility(View.VISIBLE);
            headerBinding.ballFiveView.setVisibility(View.VISIBLE);
            headerBinding.ballSixView.setVisibility(View.VISIBLE);
            headerBinding.ballSevenView.setVisibility(View.VISIBLE);
            headerBinding.ballSixTv.setBackgroundResource(R.drawable.bg_resulr_num_blue);
        } else if (!"002".equals(lotteryCode) && !"108".equals(lotteryCode)) {
            headerBinding.ballOneView.setVisibility(View.INVISIBLE);
            headerBinding.ballTwoView.setVisibility(View.INVISIBLE);
            headerBinding.ballThreeView.setVisibility(View.INVISIBLE);
            headerBinding.ballFourView.setVisibility(View.INVISIBLE);
            headerBinding.ballFiveView.setVisibility(View.INVISIBLE);
            headerBinding.ballSixView.setVisibility(View.INVISIBLE);
            headerBinding.ballSevenView.setVisibility(View.INVISIBLE);
        } else {
            headerBinding.ballOneView.setVisibility(View.VISIBLE);
            headerBinding.ballTwoView.setVisibility(View.VISIBLE);
            headerBinding.ballThreeView.setVisibility(View.VISIBLE);
            headerBinding.ballFourView.setVisibility(View.INVISIBLE);
            headerBinding.ballFiveView.setVisibility(View.INVISIBLE);
            headerBinding.ballSixView.setVisibility(View.INVISIBLE);
            headerBinding.ballSevenView.setVisibility(View.INVISIBLE);
        }
        // Locked plans pass null here, so all seven balls show "?".
        if (TextUtils.isEmpty(bonusNumber)) {
            headerBinding.ballOneTv.setText("?");
            headerBinding.ballTwoTv.setText("?");
            headerBinding.ballThreeTv.setText("?");
            headerBinding.ballFourTv.setText("?");
            headerBinding.ballFiveTv.setText("?");
            headerBinding.ballSixTv.setText("?");
            headerBinding.ballSevenTv.setText("?");
            return;
        }
        if ("001".equals(lotteryCode)) {
            // Expected format: six reds before "+" and one ball after it, such as
            // "01,02,03,04,05,06+07". Fewer than six reds or no "+" leaves the ball texts as they
            // were.
            String[] parts = bonusNumber.split("\\+");
            if (parts.length > 1) {
                String[] reds = parts[0].split(",");
                if (reds.length > 5) {
                    headerBinding.ballOneTv.setText(reds[0]);
                    headerBinding.ballTwoTv.setText(reds[1]);
                    headerBinding.ballThreeTv.setText(reds[2]);
                    headerBinding.ballFourTv.setText(reds[3]);
                    headerBinding.ballFiveTv.setText(reds[4]);
                    headerBinding.ballSixTv.setText(reds[5]);
                    headerBinding.ballSevenTv.setText(parts[1]);
                    return;
                }
            }
        } else if ("113".equals(lotteryCode)) {
            // Expected format: five fronts, "+", then two backs. For "01,02,03,04,05+06,07", ball
            // six shows "06" and ball seven shows "07".
            String[] parts = bonusNumber.split("\\+");
            if (parts.length > 1) {
                String[] fronts = parts[0].split(",");
                String[] backs = parts[1].split(",");
                if (fronts.length > 4 && backs.length > 1) {
                    headerBinding.ballOneTv.setText(fronts[0]);
                    headerBinding.ballTwoTv.setText(fronts[1]);
                    headerBinding.ballThreeTv.setText(fronts[2]);
                    headerBinding.ballFourTv.setText(fronts[3]);
                    headerBinding.ballFiveTv.setText(fronts[4]);
                    headerBinding.ballSixTv.setText(backs[0]);
                    headerBinding.ballSevenTv.setText(backs[1]);
                    return;
                }
            }
        } else if ("002".equals(lotteryCode) || "108".equals(lotteryCode)) {
            // Expected format: three comma-separated digits such as "1,2,3". With fewer than three
            // parts the texts stay unchanged.
            String[] parts = bonusNumber.split(",");
            if (parts.length > 2) {
                headerBinding.ballOneTv.setText(parts[0]);
                headerBinding.ballTwoTv.setText(parts[1]);
                headerBinding.ballThreeTv.setText(parts[2]);
            }
        }
    }

    private void updatePayView() {
        // Fills the bottom pay bar for a locked plan. It first sets the refund hint and the VIP
        // guide, then branches on cutStatus. Status "1" shows only a buy button with coupon, VIP
        // or new-user pricing. Status "2" shows the cut progress. Any other logged-in status
        // except "0" hides the bar. A logged-out user or status "0" is offered a cut.
        actualPrice = "";
        SchemeDetailNumberData data = detailData;
        if (data != null && data.getResult() != null && detailData.getResult().getPlanInfo() != null) {
            detailPayView.setVisibility(View.VISIBLE);
            bottomSbRightTime.setVisibility(View.GONE);
            SchemeDetailNumberData.ResultBean result = detailData.getResult();
            cutStatus = detailData.getResult().getOrder_cut_status();
            // An empty first-order hint hides both the hint text and its help icon.
            if (TextUtils.isEmpty(result.getFirst_order_out_str())) {
                detailPayHint.setVisibility(View.GONE);
                explainIv.setVisibility(View.GONE);
            } else {
                detailPayHint.setVisibility(View.VISIBLE);
                explainIv.setVisibility(View.VISIBLE);
                detailPayHint.setText(result.getFirst_order_out_str());
                SchemeDetailNumberActivity activity = this;
                // The help icon opens a web page whose URL comes from one of two preference keys,
                // chosen by whether the hint contains a fixed phrase. Either way the choice is
                // logged first.
                explainIv.setOnClickListener(v -> {
                    if (result.getFirst_order_out_str().contains("\u9996\u5355\u4e0d\u4e2d\u9000")) {
                        activity.logEventWithValue("ball_plan_return_fee", "\u9996\u5355\u4e0d\u4e2d\u9000");
                        CustomWebActivity.startNormalWebNoneRefresh(activity,
                                PreferenceHelper.getString(activity, "key_first_order_refundurl", ""),
                                result.getFirst_order_out_str(), true, "");
                        return;
                    }
                    activity.logEventWithValue("ball_plan_return_fee", "VIP\u4e0d\u4e2d\u9000");
                    CustomWebActivity.startNormalWebNoneRefresh(activity,
                            PreferenceHelper.getString(activity, "key_vip_missout_refundurl", ""),
                            result.getFirst_order_out_str(), true, "");
                });
            }
            if (isVipUser()) {
                vipGuideView.setVisibility(View.GONE);
            } else {
                vipGuideView.setVisibility(View.VISIBLE);
                vipGuideLeftTv.setText(result.getVip_main_str());
                vipGuideRightTv.setText(result.getVip_str());
            }
            // Must run after the VIP guide visibility is set above. The background is chosen from
            // the visibility that was just applied.
            if (View.GONE == vipGuideView.getVisibility()) {
                whiteView.setBackgroundResource(R.color.background);
            } else {
                whiteView.setBackgroundResource(android.R.color.transparent);
            }
            // Status "1" hides the cut button and keeps only the right-hand buy button.
            if ("1".equals(cutStatus)) {
                bottomSbLeftTv.setVisibility(View.GONE);
                bottomSbRightRl.setVisibility(View.VISIBLE);
                SchemeDetailNumberData.ResultBean resultBean;
                if (isVipUser()) {
                    bottomPriceElideTv.setVisibility(View.VISIBLE);
                    // Flags 17 are Paint.STRIKE_THRU_TEXT_FLAG (16) plus ANTI_ALIAS_FLAG (1), so
                    // the original price is drawn crossed out.
                    bottomPriceElideTv.getPaint().setFlags(17);
                    TextView elideTv = bottomPriceElideTv;
                    SchemeDetailNumberData.ResultBean.PlanInfoBean planInfo = result.getPlanInfo();
                    resultBean = result;
                    elideTv.setText(planInfo.getDiscountPrice() + getString(R.string.str_unit));
                    if (canUseCouponList.size() > 0) {
                        // For VIP users the coupon is measured against the VIP price, not the
                        // plan's discounted price.
                        NewUserRedBean.NewUserCouponListBean coupon = findBestCoupon(canUseCouponList, resultBean.getVip_pric());
                        if (coupon != null) {
                            float price = NumberParser.toFloat(resultBean.getVip_pric(), 0.0F)
                                    - NumberParser.toFloat(coupon.getCanMinusMoney(), 0.0F);
                            // The float is rounded to one decimal with BigDecimal mode 4,
                            // ROUND_HALF_UP. A VIP price of 9.9 minus 3 gives "6.9", while 10
                            // minus 3 gives "7.0".
                            float floatValue = new BigDecimal(price).setScale(1, 4).floatValue();
                            String priceText = new DecimalFormat("#0.0").format(floatValue);
                            // A whole result drops ".0" and stores only the integer part in
                            // actualPrice, so "7.0" shows as 7. Otherwise the decimal part is
                            // drawn smaller, at 13 sp, after the 20 sp integer part.
                            if (priceText.endsWith(".0")) {
                                String integerPart = priceText.split("\\.")[0];
                                bottomPriceDescTv.setText(dataHelper.parse(dataHelper.colorText("#ce160e", DisplayUtils.sp2px(13), "\u5230\u624b")
                                        + dataHelper.wrapCustomFont("#ce160e", DisplayUtils.sp2px(20), integerPart)
                                        + dataHelper.colorText("#ce160e", DisplayUtils.sp2px(13), getString(R.string.str_unit))));
                                actualPrice = integerPart;
                            } else {
                                actualPrice = priceText;
                                String[] parts = priceText.split("\\.");
                                String integerPart = parts[0];
                                bottomPriceDescTv.setText(dataHelper.parse(dataHelper.colorText("#ce160e", DisplayUtils.sp2px(13), "\u5230\u624b")
                                        + dataHelper.wrapCustomFont("#ce160e", DisplayUtils.sp2px(20), integerPart)
                                        + dataHelper.wrapCustomFont("#ce160e", DisplayUtils.sp2px(13), "." + parts[1])
                                        + dataHelper.colorText("#ce160e", DisplayUtils.sp2px(13), getString(R.string.str_unit))));
                            }
                            startCouponCountDown(coupon.getOverdueTime());
                        } else {
                            bottomPriceDescTv.setText(dataHelper.parse(dataHelper.colorText("#ce160e", DisplayUtils.sp2px(13), "VIP")
                                    + dataHelper.wrapCustomFont("#ce160e", DisplayUtils.sp2px(20), resultBean.getVip_pric())
                                    + dataHelper.colorText("#ce160e", DisplayUtils.sp2px(13), getString(R.string.str_unit))));
                        }
                    } else {
                        bottomPriceDescTv.setText(dataHelper.parse(dataHelper.colorText("#ce160e", DisplayUtils.sp2px(13), "VIP")
                                + dataHelper.wrapCustomFont("#ce160e", DisplayUtils.sp2px(20), resultBean.getVip_pric())
                                + dataHelper.colorText("#ce160e", DisplayUtils.sp2px(13), getString(R.string.str_unit))));
                    }
                } else {
                    resultBean = result;
                    bottomPriceElideTv.setVisibility(View.INVISIBLE);
                    bottomPriceElideTv.setText("");
                    // New users with new-user coupons are priced from the plan price plus
                    // needPayMoney, and this takes precedence over the ordinary coupons.
                    if (isNewUser && newUserCouponList.size() > 0) {
                        NewUserRedBean.NewUserCouponListBean coupon = findBestCoupon(newUserCouponList,
                                resultBean.getPlanInfo().getDiscountPrice());
                        if (coupon != null) {
                            // Example: needPayMoney "1", a price of "18" and a free coupon whose
                            // canMinusMoney findMaxCoupon set to "18" give 1.0, shown as 1.
                            float price = NumberParser.toFloat(needPayMoney, 0.0F)
                                    + NumberParser.toFloat(resultBean.getPlanInfo().getDiscountPrice(), 0.0F)
                                    - NumberParser.toFloat(coupon.getCanMinusMoney(), 0.0F);
                            float floatValue = new BigDecimal(price).setScale(1, 4).floatValue();
                            String priceText = new DecimalFormat("#0.0").format(floatValue);
                            if (priceText.endsWith(".0")) {
                                String integerPart = actualPrice = priceText.split("\\.")[0];
                                bottomPriceDescTv.setText(dataHelper.parse(dataHelper.colorText("#ce160e", DisplayUtils.sp2px(13), "\u65b0\u4eba")
                                        + dataHelper.wrapCustomFont("#ce160e", DisplayUtils.sp2px(20), integerPart)
                                        + dataHelper.colorText("#ce160e", DisplayUtils.sp2px(13), getString(R.string.str_unit))));
                            } else {
                                actualPrice = priceText;
                                String[] parts = priceText.split("\\.");
                                String integerPart = parts[0];
                                bottomPriceDescTv.setText(dataHelper.parse(dataHelper.colorText("#ce160e", DisplayUtils.sp2px(13), "\u65b0\u4eba")
                                        + dataHelper.wrapCustomFont("#ce160e", DisplayUtils.sp2px(20), integerPart)
                                        + dataHelper.wrapCustomFont("#ce160e", DisplayUtils.sp2px(13), "." + parts[1])
                                        + dataHelper.colorText("#ce160e", DisplayUtils.sp2px(13), getString(R.string.str_unit))));
                            }
                            bottomPriceElideTv.setVisibility(View.VISIBLE);
                            bottomPriceElideTv.getPaint().setFlags(17);
                            bottomPriceElideTv.setText(resultBean.getPlanInfo().getDiscountPrice() + getString(R.string.str_unit));
                        } else {
                            bottomPriceDescTv.setText(dataHelper.parse("\u9700\u652f\u4ed8:"
                                    + dataHelper.colorText("#DB1111", DisplayUtils.sp2px(14), resultBean.getPlanInfo().getDiscountPrice())
                                    + getString(R.string.str_unit)));
                        }
                    } else if (canUseCouponList.size() > 0) {
                        // The ordinary coupon path takes the best coupon off the discounted price,
                        // crosses out the original price and starts the coupon's expiry countdown.
                        NewUserRedBean.NewUserCouponListBean coupon = findBestCoupon(canUseCouponList,
                                resultBean.getPlanInfo().getDiscountPrice());
                        if (coupon != null) {
                            float price = NumberParser.toFloat(resultBean.getPlanInfo().getDiscountPrice(), 0.0F)
                                    - NumberParser.toFloat(coupon.getCanMinusMoney(), 0.0F);
                            float floatValue = new BigDecimal(price).setScale(1, 4).floatValue();
                            String priceText = new DecimalFormat("#0.0").format(floatValue);
                            if (priceText.endsWith(".0")) {
                                String integerPart = actualPrice = priceText.split("\\.")[0];
                                bottomPriceDescTv.setText(dataHelper.parse(dataHelper.colorText("#ce160e", DisplayUtils.sp2px(13), "\u5230\u624b")
                                        + dataHelper.wrapCustomFont("#ce160e", DisplayUtils.sp2px(20), integerPart)
                                        + dataHelper.colorText("#ce160e", DisplayUtils.sp2px(13), getString(R.string.str_unit))));
                            } else {
                                actualPrice = priceText;
                                String[] parts = priceText.split("\\.");
                                String integerPart = parts[0];
                                bottomPriceDescTv.setText(dataHelper.parse(dataHelper.colorText("#ce160e", DisplayUtils.sp2px(13), "\u5230\u624b")
                                        + dataHelper.wrapCustomFont("#ce160e", DisplayUtils.sp2px(20), integerPart)
                                        + dataHelper.wrapCustomFont("#ce160e", DisplayUtils.sp2px(13), "." + parts[1])
                                        + dataHelper.colorText("#ce160e", DisplayUtils.sp2px(13), getString(R.string.str_unit))));
                            }
                            bottomPriceElideTv.setVisibility(View.VISIBLE);
                            bottomPriceElideTv.getPaint().setFlags(17);
                            bottomPriceElideTv.setText(resultBean.getPlanInfo().getDiscountPrice() + getString(R.string.str_unit));
                            startCouponCountDown(coupon.getOverdueTime());
                        } else {
                            bottomPriceDescTv.setText(dataHelper.parse("\u9700\u652f\u4ed8:"
                                    + dataHelper.colorText("#DB1111", DisplayUtils.sp2px(14), resultBean.getPlanInfo().getDiscountPrice())
                                    + getString(R.string.str_unit)));
                        }
                    } else {
                        bottomPriceDescTv.setText(dataHelper.parse("\u9700\u652f\u4ed8:"
                                + dataHelper.colorText("#DB1111", DisplayUtils.sp2px(14), resultBean.getPlanInfo().getDiscountPrice())
                                + getString(R.string.str_unit)));
                    }
                }
                // The button label is decided in this order: author subscription, then set-meal
                // card, then plain buy. The first two also hide the coupon countdown.
                if (isSubscribed) {
                    bottomSbRightTime.setVisibility(View.GONE);
                    bottomSbRightTv.setText("\u4f5c\u8005\u8ba2\u9605\u89e3\u9501");
                    return;
                }
                if (hasSetMeal()) {
                    bottomSbRightTime.setVisibility(View.GONE);
                    bottomSbRightTv.setText("\u5957\u9910\u5361\u89e3\u9501");
                    return;
                }
                // New-user coupon flag "1" replaces the displayed price with 0, but actualPrice
                // keeps the value computed above.
                if ("1".equals(resultBean.getNew_user_coupon())) {
                    bottomPriceElideTv.setVisibility(View.INVISIBLE);
                    bottomPriceElideTv.setText("");
                    bottomPriceDescTv.setText(dataHelper.parse("\u9700\u652f\u4ed8\uff1a"
                            + dataHelper.colorText("#DB1111", DisplayUtils.sp2px(14), "0")
                            + getString(R.string.str_unit)));
                }
                bottomSbRightTv.setText("\u7acb\u5373\u8d2d\u4e70");
                return;
            }
            SchemeDetailNumberData.ResultBean resultBean = result;
            // Reached when cutStatus is not "1". A logged-in user with any status other than "0"
            // either sees the cut in progress ("2") or has the whole pay bar hidden.
            if (BaseActivity.isLogin() && !"0".equals(cutStatus)) {
                if ("2".equals(cutStatus)) {
                    bottomSbLeftTv.setVisibility(View.VISIBLE);
                    bottomSbRightRl.setVisibility(View.VISIBLE);
                    bottomSbLeftTv.setText("\u5f53\u524d\u4ef7\u8d2d\u4e70");
                    bottomPriceElideTv.setVisibility(View.VISIBLE);
                    bottomPriceElideTv.getPaint().setFlags(17);
                    bottomPriceElideTv.setText(resultBean.getPlanInfo().getDiscountPrice() + getString(R.string.str_unit));
                    // Shows how far the price has been cut so far (more_price), next to the
                    // crossed-out original price.
                    bottomPriceDescTv.setText(dataHelper.parse("\u5df2\u780d\u5230\uff1a"
                            + dataHelper.colorText("#DB1111", DisplayUtils.sp2px(14), detailData.getResult().getMore_price())
                            + getString(R.string.str_unit)));
                    if (hasSetMeal()) {
                        bottomSbRightTv.setText("\u5957\u9910\u5361\u89e3\u9501");
                        return;
                    }
                    bottomSbRightTv.setText("\u7acb\u5373\u8d2d\u4e70");
                    return;
                }
                detailPayView.setVisibility(View.GONE);
                return;
            }
            // Logged-out users, and status "0", are offered a cut through the left button; the
            // right button keeps the normal price.
            bottomSbLeftTv.setVisibility(View.VISIBLE);
            bottomSbRightRl.setVisibility(View.VISIBLE);
            bottomSbLeftTv.setText("\u780d\u4ef7\u8d2d\u4e70");
            if (isVipUser()) {
                bottomPriceElideTv.setVisibility(View.VISIBLE);
                bottomPriceElideTv.getPaint().setFlags(17);
                bottomPriceElideTv.setText(resultBean.getPlanInfo().getDiscountPrice() + getString(R.string.str_unit));
                bottomPriceDescTv.setText(dataHelper.parse("VIP\u4ef7\uff1a"
                        + dataHelper.colorText("#DB1111", DisplayUtils.sp2px(14), resultBean.getVip_pric())
                        + getString(R.string.str_unit)));
            } else {
                bottomPriceElideTv.setVisibility(View.INVISIBLE);
                bottomPriceElideTv.setText("");
                bottomPriceDescTv.setText(dataHelper.parse("\u9700\u652f\u4ed8\uff1a"
                        + dataHelper.colorText("#DB1111", DisplayUtils.sp2px(14), resultBean.getPlanInfo().getDiscountPrice())
                        + getString(R.string.str_unit)
                        + "\n" + dataHelper.colorText("#333333", DisplayUtils.sp2px(12), "\u6700\u591a\u53ef\u780d\u81f3\u514d\u8d39")));
            }
            if (hasSetMeal()) {
                bottomSbRightTv.setText("\u5957\u9910\u5361\u89e3\u9501");
                return;
            }
            if ("1".equals(resultBean.getNew_user_coupon())) {
                bottomPriceElideTv.setVisibility(View.INVISIBLE);
                bottomPriceElideTv.setText("");
                bottomPriceDescTv.setText(dataHelper.parse("\u9700\u652f\u4ed8\uff1a"
                        + dataHelper.colorText("#DB1111", DisplayUtils.sp2px(14), "0") + getString(R.string.str_unit)));
            }
            bottomSbRightTv.setText("\u7acb\u5373\u8d2d\u4e70");
        }
    }

    private void setContentAdapter(SchemeDetailNumberData.ResultBean.PlanInfoBean planInfo) {
        // Lottery codes "001", "002", "108" and "113" each get a NumberFormAdapter with the built
        // rows and the bonus number. Any other code leaves the list's adapter unchanged.
        String code = lotteryCode;
        switch (code) {
            case "001":
                planNumberListView.setAdapter(new NumberFormAdapter(this, buildContentList(planInfo.getContentInfo()),
                        planInfo.getBonusNumber(), lotteryCode));
                return;
            case "002":
                planNumberListView.setAdapter(new NumberFormAdapter(this, buildContentList(planInfo.getContentInfo()),
                        planInfo.getBonusNumber(), lotteryCode));
                return;
            case "108":
                planNumberListView.setAdapter(new NumberFormAdapter(this, buildContentList(planInfo.getContentInfo()),
                        planInfo.getBonusNumber(), lotteryCode));
                return;
            case "113":
                planNumberListView.setAdapter(new NumberFormAdapter(this, buildContentList(planInfo.getContentInfo()),
                        planInfo.getBonusNumber(), lotteryCode));
                return;
            default:
                return;
        }
    }

    private void initGiftList() {
        // The horizontal gift list is backed by giftTotalList, which loadGiftTotal clears and
        // refills in place, so the adapter only needs notifyDataSetChanged.
        GiftListReceiveAdapter adapter = giftReceiveAdapter = new GiftListReceiveAdapter(giftTotalList);
        headerBinding.giftRecyclerView.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        headerBinding.giftRecyclerView.setLayoutManager(manager);
    }

    private void initTopActions() {
        SchemeDetailNumberActivity activity = this;
        // Sharing needs a logged-in user and uses the popup made in initView; if that popup is
        // null, the tap only logs.
        binding.titleBar.shareIv.setOnClickListener(view -> {
            activity.logEvent("event_expertdetail_share");
            if (BaseActivity.isLogin()) {
                SharePopup popup = activity.sharePopup;
                if (popup != null) {
                    popup.show(activity.binding.rootLayout);
                }
                return;
            }
            ExpertHelper.goLogin(activity);
        });
        binding.titleBar.serviceIv.setOnClickListener(view -> {
            // The service URL comes from preferences with its two placeholders replaced by the
            // nickname and the user id. An empty preference makes the tap do nothing.
            String serverUrl = PreferenceHelper.getString(activity.getApplicationContext(), "key_fkhd_server", "");
            if (!TextUtils.isEmpty(serverUrl)) {
                activity.logEvent("event_plandetail_kefu");
                String url = serverUrl.replace("nickNamePlaceholder", activity.getNickName2())
                        .replace("userIdPlaceholder", activity.getUserID());
                CustomWebActivity.startNormalWebNoneRefresh(activity.getApplicationContext(), url, "\u5ba2\u670d", true,
                        "TYPE_GAME");
            }
        });
        binding.titleBar.reportIv.setOnClickListener(view -> {
            if (BaseActivity.isLogin()) {
                // Reporting needs a logged-in user. The URL is the stored report address with the
                // app parameters added, then the source type and this order id.
                String reportUrl = PreferenceHelper.getString(activity, "key_url_report_detail", "");
                CustomWebActivity.startNoTitleWebNoneRefresh(activity,
                        CaiboApp.getInstance().appendUrlParams(reportUrl) + "&sourceType=1&orderId=" + activity.orderId);
                return;
            }
            ExpertHelper.goLogin(activity);
        });
    }

    private void updateView(SchemeDetailNumberData data) {
        // Renders a detail reply; it is called only from loadCoupons, after the coupon lists are
        // set. Once expert info is present, plan info must be too, because the next line reads the
        // lottery code from it.
        detailData = data;
        if (data.getResult() != null && data.getResult().getExpertInfo() != null) {
            // The lottery code from the reply replaces the one from the intent. buildContentList,
            // setContentAdapter, showBonusNumber and the share URL use this value.
            lotteryCode = data.getResult().getPlanInfo().getLotteryClassCode();
            SchemeDetailNumberData.ResultBean.ExpertInfoBean expertInfo = data.getResult().getExpertInfo();
            isSubscribed = "1".equals(data.getResult().getExpertInfo().getIsSubscribe());
            shareDesc = "\u4f5c\u8005" + expertInfo.getExpertsNickName() + "\u5728" + ExpertHelper.getAppName(this)
                    + "\u53d1\u5e03\u4e86\u672c\u671f\u63a8\u8350\uff0c\u5feb\u6765\u770b\uff01";
            // The share link is built from the backup host, the order id, the lottery code, the
            // version code and the session id.
            shareUrl = ApiConfig.backupHostUrl + "/module/zcwh5/expert/plans.jsp?planid=" + orderId + "&lotid=" + lotteryCode
                    + "&source=72&newVersion=" + ExpertApi.getInstance().getVersionCode() + "&sid="
                    + ExpertApi.getInstance().getSid();
            if (!TextUtils.isEmpty(expertInfo.getHeadPortrait())) {
                // The share bitmap reloads on every render that has a head image, in the
                // background.
                loadShareBitmap(expertInfo.getHeadPortrait());
            }
            binding.keepRedTv.setText(expertInfo.getKeep_red() + "\u8fde\u7ea2");
            Paint paint = binding.keepRedTv.getPaint();
            int defaultTitleType = 1;
            paint.setFakeBoldText(true);
            // 8 and 0 are View.GONE and View.VISIBLE, so the streak badge is hidden when
            // getEvenRedVisible() returns true.
            binding.keepRedTv.setVisibility(expertInfo.getEvenRedVisible() ? 8 : 0);
            expertsName = expertInfo.getExpertsName();
            binding.nickNameTv.setText(expertInfo.getExpertsNickName());
            binding.titleNickNameTv.setText(expertInfo.getExpertsNickName());
            headPortrait = expertInfo.getHeadPortrait();
            ImageLoader.load(this, expertInfo.getHeadPortrait(), binding.headIv, R.drawable.user_img_bg, -1);
            ImageLoader.load(this, expertInfo.getHeadPortrait(), binding.titleHeadIv, R.drawable.user_img_bg, -1);
            // On the user's own plan, the headwear comes from local settings instead of the reply.
            if (CaiboApp.getInstance().getUserName().equals(expertInfo.getExpertsName())) {
                expertInfo.setHeadwearUrl(SettingsPrefs.getString(CaiboApp.getInstance().getApplicationContext(),
                        "key_head_wear", ""));
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.headIv.getLayoutParams();
            // With a headwear frame the head image shrinks from 50 dp to 45 dp, leaving room for
            // the frame.
            if (!TextUtils.isEmpty(expertInfo.getHeadwearUrl())) {
                binding.headWearIv.setVisibility(View.VISIBLE);
                ImageLoader.load(this, expertInfo.getHeadwearUrl(), binding.headWearIv, -1, -1);
                layoutParams.width = DisplayUtils.dip2px(45);
                layoutParams.height = DisplayUtils.dip2px(45);
            } else {
                binding.headWearIv.setVisibility(View.GONE);
                layoutParams.width = DisplayUtils.dip2px(50);
                layoutParams.height = DisplayUtils.dip2px(50);
            }
            binding.headIv.setLayoutParams(layoutParams);
            binding.fansNumTv.setText(ExpertHelper.formatCount(expertInfo.getTotalFans()));
            binding.focusNumTv.setText(ExpertHelper.formatCount(expertInfo.getTotalFocus()));
            if (!TextUtils.isEmpty(expertInfo.getSmall_pic())) {
                binding.smallPicIv.setVisibility(View.GONE);
                ImageLoader.loadOriginal(this, expertInfo.getSmall_pic(), binding.smallPicIv, -1, -1);
            } else {
                binding.smallPicIv.setVisibility(View.GONE);
            }
            binding.expertDesTv.setText(expertInfo.getExpertDes());
            // A followed expert gets the follow_off icon and no follow tag, the same pairing that
            // addFocus and cancelFocus apply.
            boolean focused = isFocused = "1".equals(expertInfo.getFocusStatus());
            binding.focusIv.setImageResource(focused ? R.drawable.icon_expert_follow_off : R.drawable.icon_expert_follow_on);
            if (isFocused) {
                binding.focusTagView.setVisibility(View.GONE);
            } else {
                binding.focusTagView.setVisibility(View.VISIBLE);
            }
            // The rating bar gets half of new_star, so "7" shows 3.5 stars.
            binding.ratingBar.setRating(NumberParser.toFloat(expertInfo.getNew_star(), 0.0F) / 2.0F);
            if (!TextUtils.isEmpty(expertInfo.getExpertsIntroduction())) {
                binding.introductionTv.setVisibility(View.GONE);
            } else {
                binding.introductionTv.setVisibility(View.GONE);
            }
            if (data.getResult() != null && data.getResult().getPlanInfo() != null) {
                SchemeDetailNumberData.ResultBean.PlanInfoBean planInfo = data.getResult().getPlanInfo();
                headerBinding.recommendTitleTv.setText(planInfo.getRecommendTitle());
                if (TextUtils.isEmpty(planInfo.getDate_before())) {
                    headerBinding.dateBeforeTv.setVisibility(View.GONE);
                } else {
                    headerBinding.dateBeforeTv.setVisibility(View.VISIBLE);
                    headerBinding.dateBeforeTv.setText(planInfo.getDate_before());
                }
                headerBinding.issueTv.setText(planInfo.getErIssue() + "\u671f");
                headerBinding.closeTimeTv.setText("\u622a\u6b62\u65f6\u95f4\uff1a"
                        + DateUtil.formatTime(planInfo.getCloseTime(), "MM-dd HH:mm"));
                friendTitle = planInfo.getRecommendTitle();
                momentsTitle = planInfo.getRecommendTitle();
                // The expert viewing their own plan gets no follow button or tag.
                binding.focusIv.setVisibility(getUserName().equals(expertInfo.getExpertsName()) ? 8 : 0);
                binding.focusTagView.setVisibility(getUserName().equals(expertInfo.getExpertsName()) ? 8 : 0);
                hasAccess = getUserName().equals(expertInfo.getExpertsName()) || "1".equals(planInfo.getIsBuy());
                // The subscription hint is requested on every render. Its reply arrives later and
                // reads hasAccess, which was set just above.
                loadSubscribeInfo();
                // Locked case: not the owner, not bought and not opened as free. The plan content
                // is hidden, the pay bar is shown and the balls show "?".
                if (!getUserName().equals(expertInfo.getExpertsName()) && !"1".equals(planInfo.getIsBuy()) && !isFree) {
                    headerBinding.countDownLayout.setVisibility(View.VISIBLE);
                    headerBinding.rewardLayout.setVisibility(View.GONE);
                    headerBinding.resultLayout.setVisibility(View.GONE);
                    headerBinding.planContent.contentLayout.setVisibility(View.GONE);
                    updatePayView();
                    showBonusNumber(null);
                    startCloseCountDown(planInfo.getCloseTime());
                } else {
                    // Unlocked case: the content, the result and, unless the shield preference is
                    // set, the reward area are shown; the pay bar is hidden and the gift data
                    // loads.
                    headerBinding.countDownLayout.setVisibility(View.GONE);
                    if (PreferenceHelper.getBoolean(this, "key_shield_reward", false)) {
                        headerBinding.rewardLayout.setVisibility(View.GONE);
                    } else {
                        headerBinding.rewardLayout.setVisibility(View.VISIBLE);
                    }
                    headerBinding.resultLayout.setVisibility(View.VISIBLE);
                    detailPayView.setVisibility(View.GONE);
                    headerBinding.planContent.contentLayout.setVisibility(View.VISIBLE);
                    loadGiftList(expertInfo);
                    loadGiftTotal(expertsName);
                    if (!TextUtils.isEmpty(rewardGiftId)) {
                        EventBus.getDefault().post(new RewardEvent(8));
                        giveGift(expertsName, rewardGiftId, rewardGiftNum);
                    }
                    setContentAdapter(planInfo);
                    showBonusNumber(planInfo.getBonusNumber());
                }
                // The other-plans list is titled differently for locked and unlocked plans. Title
                // type 2 goes with the locked title, 1 with the other.
                if (detailData.getResult().getOtherOrderList() != null
                        && detailData.getResult().getOtherOrderList().size() > 0) {
                    if (!getUserName().equals(expertInfo.getExpertsName()) && !"1".equals(planInfo.getIsBuy()) && !isFree) {
                        headerBinding.otherPlanTitleTv.setText("\u5386\u53f2\u6218\u7ee9");
                    } else {
                        headerBinding.otherPlanTitleTv.setText("\u5176\u4ed6\u63a8\u8350");
                    }
                    recommendAdapter.setShowType(1);
                    recommendAdapter.setTitleType(!headerBinding.otherPlanTitleTv.getText().toString()
                            .equals("\u5176\u4ed6\u63a8\u8350") ? 2 : defaultTitleType);
                    headerBinding.otherPlanTitleTv.setVisibility(View.VISIBLE);
                    headerBinding.otherPlanRecyclerView.setVisibility(View.VISIBLE);
                    recommendList.clear();
                    recommendList.addAll(detailData.getResult().getOtherOrderList());
                    // The new-user coupon list is reset to empty first and filled only for new
                    // users, so the adapter never keeps new-user coupons from an earlier render.
                    recommendAdapter.setNewUserCouponList(new ArrayList<>());
                    recommendAdapter.setCouponList(canUseCouponList);
                    recommendAdapter.setNewUser(isNewUser);
                    if (isNewUser) {
                        recommendAdapter.setNewUserCouponList(newUserCouponList);
                        recommendAdapter.setNeedPayMoney(needPayMoney);
                    }
                    recommendAdapter.notifyDataSetChanged();
                } else {
                    headerBinding.otherPlanTitleTv.setVisibility(View.GONE);
                    headerBinding.otherPlanRecyclerView.setVisibility(View.GONE);
                }
                // The report icon appears only when isPayBuy is "1".
                if ("1".equals(planInfo.getIsPayBuy())) {
                    binding.titleBar.reportIv.setVisibility(View.VISIBLE);
                } else {
                    binding.titleBar.reportIv.setVisibility(View.GONE);
                }
                // Logs once where the viewer came from, split into bought, owner or bought
                // history, on sale, or logged out.
                if (isFirstLoad) {
                    isFirstLoad = false;
                    if (BaseActivity.isLogin()) {
                        if ("1".equals(planInfo.getIsPayBuy())) {
                            logEventWithValue("ball_plan_detail_source_already_buy", source);
                            return;
                        }
                        if (hasAccess) {
                            logEventWithValue("ball_plan_detail_source_already_history", source);
                            return;
                        }
                        logEventWithValue("ball_plan_detail_source_onsale", source);
                        return;
                    }
                    logEventWithValue("ball_plan_detail_source_unlogin", source);
                }
            }
        }
    }

    /**
     * Copies the set-meal fields from detailData whenever a reply exists, then checks them. When
     * no reply exists yet, the last copied values are used. A type with num "2" gives true; num
     * "0" or an empty type gives false.
     */
    private boolean hasSetMeal() {
        SchemeDetailNumberData data = detailData;
        if (data != null && data.getResult() != null) {
            setMealType = detailData.getResult().getSetMeal_type();
            setMealNum = detailData.getResult().getSetMeal_num();
            setMealId = detailData.getResult().getSetMeal_id();
            setMealName = detailData.getResult().getSetMeal_name();
        }
        return !TextUtils.isEmpty(setMealType) && ExpertHelper.parseInt(setMealNum) > 0;
    }

    /**
     * Reads the VIP flag from the latest reply, and returns false before the first reply.
     */
    private boolean isVipUser() {
        SchemeDetailNumberData data = detailData;
        if (data != null && data.getResult() != null) {
            return "1".equals(detailData.getResult().getIs_vip());
        }
        return false;
    }

    final void requestSchemeDetail(int type) {
        // Loads the plan detail with a loading dialog. type 0 is a plain refresh; type 1 continues
        // into the unlock flow after rendering. A null reply returns without further action, and a
        // non-0000 code shows the server text.
        onRequestStart(getString(R.string.str_please_wait));
        ExpertApi.getInstance().getSchemeDetailNumber(orderId, lotteryCode, getUserName(), isVip ? "207" : "")
                .subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SchemeDetailNumberData>() {
            @Override
            public void accept(SchemeDetailNumberData data) {
                SchemeDetailNumberActivity.this.dismissLoadingDialog();
                if (data == null) {
                    return;
                }
                if ("0000".equals(data.getResultCode())) {
                    SchemeDetailNumberActivity.this.loadCoupons(data, type);
                    return;
                }
                SchemeDetailNumberActivity.this.showToast(data.getResultDesc());
            }
        }, new ErrorToastConsumer(this));
    }

    private void addFocus() {
        // Works like cancelFocus, in the opposite direction. On success it also posts
        // RefreshEvent(1, expertsName).
        if (!isFocusRequesting) {
            isFocusRequesting = true;
            ExpertApi.getInstance().addFocus(expertsName, getUserName(), "002").subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<DoBuyPlan>() {
                @Override
                public void accept(DoBuyPlan plan) {
                    SchemeDetailNumberActivity.this.isFocusRequesting = false;
                    if (plan != null) {
                        if (plan.getResultCode().equals("0000")) {
                            SchemeDetailNumberActivity.this.isFocused = true;
                            SchemeDetailNumberActivity.this.binding.focusIv.setImageResource(R.drawable.icon_expert_follow_off);
                            SchemeDetailNumberActivity.this.binding.focusTagView.setVisibility(View.GONE);
                            SchemeDetailNumberActivity.this.isFocusRequesting = false;
                            AppCompatActivity activity = SchemeDetailNumberActivity.this;
                            ToastUtil.show(activity, activity.getResources().getString(R.string.str_focus_success));
                            EventBus.getDefault().post(new RefreshEvent(1, SchemeDetailNumberActivity.this.expertsName));
                            return;
                        }
                        SchemeDetailNumberActivity.this.isFocusRequesting = false;
                        SchemeDetailNumberActivity.this.showToast(plan.getResultDesc());
                    }
                }
            }, throwable -> {
                isFocusRequesting = false;
                new ErrorToastConsumer(this).accept(throwable);
            });
        }
    }

    private void reportBrowse() {
        // Reports that this plan was viewed. onCreate calls it once, and both the reply and any
        // error are ignored.
        appClient.submitPlanOperation(getUserName(), orderId).subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseStatus>() {
            @Override
            public void accept(BaseStatus status) {}
        }, new IgnoreErrorConsumer());
    }

    final void freeUnlockPlan(RecommendedProgramListData.BallPlanEntity.DataBean bean) {
        // Spends one free unlock on another plan, then opens it from the application context;
        // getSourceIntent adds FLAG_ACTIVITY_NEW_TASK for that. The analytics source follows the
        // same title rule as the recommend click, and failure shows the fixed retry toast.
        String planOrderId = bean.getER_AGINT_ORDER_ID();
        SchemeDetailNumberActivity activity = this;
        appClient.consumeFreeOrderCount(this, getUserName(), planOrderId, status -> {
            if ("0000".equals(status.getCode())) {
                String from;
                if ("\u5386\u53f2\u6218\u7ee9".equals(activity.headerBinding.otherPlanTitleTv.getText().toString().trim())) {
                    from = "\u65b9\u6848\u8be6\u60c5-\u5386\u53f2\u6218\u7ee9";
                } else {
                    from = "\u65b9\u6848\u8be6\u60c5-\u5176\u4ed6\u5728\u552e\u65b9\u6848";
                }
                if (ExpertHelper.isNumberLottery(bean.getLOTTEY_CLASS_CODE())) {
                    CaiboApp.getInstance().getApplicationContext()
                            .startActivity(getSourceIntent(CaiboApp.getInstance().getApplicationContext(), planOrderId,
                            bean.getLOTTEY_CLASS_CODE(), false, from));
                    return;
                }
                CaiboApp.getInstance().getApplicationContext()
                        .startActivity(BallPlanDetailActivity.createIntent(CaiboApp.getInstance().getApplicationContext(),
                        planOrderId, bean.getLOTTEY_CLASS_CODE(), from));
                return;
            }
            activity.showToast(status.getMessage());
        }, throwable -> activity.showToast("\u89e3\u9501\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5"));
    }

    public void startSubscribeCountDown(String expireTime, String serviceTime) {
        // Shows how long the subscription offer lasts, measured against the server time passed in.
        // An empty expire time returns, leaving any running timer untouched.
        if (TextUtils.isEmpty(expireTime)) {
            return;
        }
        CountDownTimer timer = subscribeTimer;
        if (timer != null) {
            timer.cancel();
            subscribeTimer = null;
        }
        long serviceMillis = DateUtil.parseTime(serviceTime, "yyyy-MM-dd HH:mm:ss");
        long expireMillis = DateUtil.parseTime(expireTime, "yyyy-MM-dd HH:mm:ss");
        // Clamped at zero, so an offer that has already expired makes the timer finish at once and
        // hide the area.
        long remaining = expireMillis <= serviceMillis ? 0L : expireMillis - serviceMillis;
        // More than a day left: show the expire time instead of a countdown
        if (remaining > 86400000L) {
            if (!hasAccess && !isFree) {
                bottomCountTimeTv.setText(expireTime);
                return;
            }
            headerBinding.subscribeTimeTv.setText(expireTime);
            return;
        }
        // With a day or less left, a per-second timer writes hours, minutes and seconds. A locked
        // plan uses the bottom bar, an accessible one the header, and onFinish hides the area that
        // was used.
        subscribeTimer = new CountDownTimer(remaining, 1000L) {
            @Override
            public void onFinish() {
                // hasAccess and isFree are read at each tick rather than at start, so a reload
                // that unlocks the plan moves the output to the header.
                if (!SchemeDetailNumberActivity.this.hasAccess && !SchemeDetailNumberActivity.this.isFree) {
                    SchemeDetailNumberActivity.this.bottomActivityLayout.setVisibility(View.GONE);
                    return;
                }
                SchemeDetailNumberActivity.this.headerBinding.subscribeLayout.setVisibility(View.GONE);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (!SchemeDetailNumberActivity.this.hasAccess && !SchemeDetailNumberActivity.this.isFree) {
                    SchemeDetailNumberActivity.this.bottomCountTimeTv.setText(DateUtil.getHours(millisUntilFinished)
                            + ":" + DateUtil.getMinutes(millisUntilFinished) + ":"
                            + DateUtil.getSeconds(millisUntilFinished) + ".");
                    SchemeDetailNumberActivity.this.bottomCountTimeRunTv.startRun(9.0F);
                    return;
                }
                SchemeDetailNumberActivity.this.headerBinding.subscribeTimeTv.setText(DateUtil.getHours(millisUntilFinished)
                        + ":" + DateUtil.getMinutes(millisUntilFinished) + ":"
                        + DateUtil.getSeconds(millisUntilFinished) + ".");
                SchemeDetailNumberActivity.this.headerBinding.subscribeRunTv.startRun(9.0F);
            }
        }.start();
    }

    @Override
    public void onClick(View view) {
        // The left button is the cut button. It needs a logged-in user and acts on cutStatus from
        // the latest updatePayView.
        if (view.getId() == R.id.bottom_sb_left_tv) {
            logEvent("plan_detail_kanjia");
            if (!BaseActivity.isLogin()) {
                ExpertHelper.goLogin(this);
                return;
            }
            // Status "0" asks the server to start a cut.
            if ("0".equals(cutStatus)) {
                applyForCut();
                logEvent("plan_cutprice_applyfor");
                return;
            }
            if ("2".equals(cutStatus)) {
                // During a cut ("2"), a non-VIP user pays the current price at once. A VIP user
                // chooses in a dialog: choice 2 pays the VIP price, choice 1 the current price,
                // and any other choice does nothing.
                if (!isVipUser()) {
                    goPay(false);
                    logEvent("plan_cutprice_buy");
                    return;
                }
                SchemeDetailNumberData data = detailData;
                if (data != null && data.getResult() != null) {
                    SchemeDetailNumberActivity activity = this;
                    DialogHelper.getInstance().showHintMoreDialog(view.getContext(), false, "VIP\u4ef7\u8d2d\u4e70",
                            "\u5f53\u524d\u4ef7\u8d2d\u4e70",
                            "\u5f53\u524d\u5df2\u780d\u5230" + detailData.getResult().getMore_price()
                            + getString(R.string.str_unit) + "\uff0c\nVIP\u4ef7\u4e3a" + detailData.getResult().getVip_pric()
                            + getString(R.string.str_unit), null, which -> {
                        if (2 == which) {
                            activity.goPay(true);
                            return;
                        }
                        if (1 == which) {
                            activity.goPay(false);
                            return;
                        }
                    }).show();
                    return;
                }
            }
        } else {
            // A logged-out tap starts login with request code 5; onEventReceived turns that code
            // into requestSchemeDetail(1), which resumes the purchase.
            if (view.getId() == R.id.bottom_sb_right_rl) {
                if (!BaseActivity.isLogin()) {
                    ExpertHelper.goLoginForResult(this, 5);
                    return;
                }
                if (isSubscribed) {
                    showSubscribeUnlockDialog();
                    return;
                }
                unlockOrPay();
                return;
            }
            // The VIP guide opens the VIP purchase screen with the fixed argument 67, and needs a
            // logged-in user.
            if (view.getId() == R.id.vip_guide_view) {
                if (!BaseActivity.isLogin()) {
                    ExpertHelper.goLogin(this);
                    return;
                }
                VIPCenterBuyActivity.start(this, 67);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The steps run in this order: bind the layout, read the extras, build the views, load
        // comments and report the view, then wire the app bar, gift buttons and title actions. The
        // detail itself loads in onResume.
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"), true);
        binding = (ActSchemeDetailsBinding) DataBindingUtil.setContentView(this, R.layout.act_scheme_details);
        // The extras must be present; every intent factory in this class puts a bundle. Missing
        // keys fall back to the defaults given here.
        BaseBundle extras = getIntent().getExtras();
        isFree = extras.getBoolean("isfree", false);
        orderId = extras.getString("orderId", "");
        lotteryCode = extras.getString("lotterycode", "");
        isVip = extras.getBoolean("isVip", false);
        source = extras.getString("source", "\u5176\u4ed6");
        initView();
        loadComments(true);
        reportBrowse();
        // Pull-to-refresh works only while the app bar is fully expanded (offset 0 or more). The
        // collapsed and expanded title layouts swap at offset 0 and at the full scroll range; in
        // between they stay as they were.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset >= 0) {
                    SchemeDetailNumberActivity.this.binding.ptrFrameLayout.setEnabled(true);
                } else {
                    SchemeDetailNumberActivity.this.binding.ptrFrameLayout.setEnabled(false);
                }
                if (verticalOffset == 0) {
                    SchemeDetailNumberActivity.this.binding.titleCollapsedLayout.setVisibility(View.GONE);
                    SchemeDetailNumberActivity.this.binding.titleExpandedLayout.setVisibility(View.VISIBLE);
                    return;
                }
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    SchemeDetailNumberActivity.this.binding.titleCollapsedLayout.setVisibility(View.VISIBLE);
                    SchemeDetailNumberActivity.this.binding.titleExpandedLayout.setVisibility(View.GONE);
                }
            }
        });
        // Both header buttons need giftData, which loadGiftList fills only after an unlocked
        // render, so they do nothing before that.
        headerBinding.rewardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SchemeDetailNumberActivity.this.showGiftList();
            }
        });
        headerBinding.giftRecordBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SchemeDetailNumberActivity.this.showGiftRecord();
            }
        });
        initGiftList();
        initTopActions();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdowns so no more ticks write to this screen's views after it is
        // destroyed.
        CountDownTimer subTimer = this.subscribeTimer;
        if (subTimer != null) {
            subTimer.cancel();
            this.subscribeTimer = null;
        }
        CountDownTimer closeTimer = this.closeCountDown;
        if (closeTimer != null) {
            closeTimer.cancel();
            this.closeCountDown = null;
        }
        CountDownTimer couponTimer = this.couponCountDown;
        if (couponTimer != null) {
            couponTimer.cancel();
            this.couponCountDown = null;
        }
        // The expert guide event is posted when the "key_expert_first" preference is still false.
        if (!PreferenceHelper.getBoolean(this, "key_expert_first", false)) {
            EventBus.getDefault().post(new ExpertGuideEvent());
        }
    }

    @Subscribe
    public void onEvent(CommentSuccessEvent event) {
        // A successful comment on this same order hides the comment entry; comments on other
        // orders are ignored.
        if (event.getOrderId().equals(orderId)) {
            binding.appraiseLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // Each resume reloads the detail with type 0 and refreshes the comments, so coupons,
        // pricing and access state reflect changes made on other screens.
        super.onResume();
        requestSchemeDetail(0);
        loadComments(true);
        EventBus.getDefault().post(new PlanDetailShowEvent(orderId));
    }

    public void payUseSubscribe(String planOrderId, String subscribeId) {
        // Spends the author subscription on a plan. The server text is always shown as a toast,
        // and the detail reloads only on 0000 with a result object.
        onRequestStart(getString(R.string.str_please_wait));
        ExpertApi.getInstance().payUseSubscribe(getUserName(), planOrderId, subscribeId, "").subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<PayUseSubscribeBean>() {
            @Override
            public void accept(PayUseSubscribeBean bean) throws Exception {
                SchemeDetailNumberActivity.this.dismissLoadingDialog();
                ToastUtil.show(SchemeDetailNumberActivity.this, bean.getResultDesc());
                if (bean.getResultCode().equals("0000") && bean.getResult() != null) {
                    SchemeDetailNumberActivity.this.requestSchemeDetail(0);
                }
            }
        }, new ErrorToastConsumer(this));
    }

    @Override
    protected void onEventReceived(int requestCode) {
        super.onEventReceived(requestCode);
        if (requestCode == 5) {
            requestSchemeDetail(1);
        } else {
            requestSchemeDetail(0);
        }
        loadComments(true);
    }

    public void showGiftRecord() {
        // Needs a non-empty gift catalog. It closes the "reward" popup first, so only one of the
        // two gift popups is open at a time.
        FindGiftBean.DataBean bean = giftData;
        if (bean == null || bean.getGift_list().size() <= 0) {
            return;
        }
        PopupBuilder.with(this).dismiss("reward");
        PopGiftRecordView view = new PopGiftRecordView(this, giveGiftData, giftData.getEXPERTS_NICK_NAME(),
                giftData.getHeadPortrait());
        PopupBuilder.with(this).setContentView(view).show("record");
    }

    public void loadSubscribeInfo() {
        // Asks whether a subscription offer applies. For a locked plan it shows or hides the
        // bottom activity bar; for an accessible plan it shows or hides the header subscription
        // row. Both open ExpertSubscribeActivity on tap and start the countdown. A non-0000 reply
        // or an error changes nothing.
        SchemeDetailNumberActivity activity = this;
        appClient.getChargeHint(this, getUserName(), bean -> {
            if ("0000".equals(bean.getCode())) {
                if (!activity.hasAccess && !activity.isFree) {
                    if ("1".equals(bean.getData().getIsEnjoy())) {
                        activity.bottomActivityLayout.setVisibility(View.VISIBLE);
                        activity.bottomDesTv.setText(bean.getData().getPlanText());
                        activity.startSubscribeCountDown(bean.getData().getExpireTime(), bean.getData().getServiceTime());
                        activity.bottomActivityLayout.setOnClickListener(view -> {
                            ExpertSubscribeActivity.start(activity);
                        });
                        return;
                    }
                    activity.bottomActivityLayout.setVisibility(View.GONE);
                    return;
                }
                if ("1".equals(bean.getData().getIsEnjoy())) {
                    activity.headerBinding.subscribeLayout.setVisibility(View.VISIBLE);
                    activity.headerBinding.subscribePlanTv.setText(bean.getData().getPlanText());
                    activity.headerBinding.subscribeLayout.setOnClickListener(view -> {
                        ExpertSubscribeActivity.start(activity);
                    });
                    activity.startSubscribeCountDown(bean.getData().getExpireTime(), bean.getData().getServiceTime());
                    return;
                }
                activity.headerBinding.subscribeLayout.setVisibility(View.GONE);
            }
        }, throwable -> {});
    }

    public void onRewardClick() {
        // Opens the same gift list as the header's reward button.
        showGiftList();
    }

    public void showGiftList() {
        // Needs a non-empty gift catalog. It closes the "record" popup, then shows the gift list;
        // picking a gift stores its count in rewardGiftNum and sends it through giveGift.
        FindGiftBean.DataBean bean = giftData;
        if (bean == null || bean.getGift_list().size() <= 0) {
            return;
        }
        PopupBuilder.with(this).dismiss("record");
        SchemeDetailNumberActivity activity = this;
        (popGiftListView = new PopGiftListView(this, giftData, giveGiftData)).setOnClicklistener((giftId, giftName, giftNum) -> {
            Logger.log("\u6253\u8d4f - " + giftId + "  --  " + giftName);
            activity.rewardGiftNum = giftNum;
            activity.giveGift(activity.expertsName, giftId, giftNum);
        });
        PopupBuilder.with(this).setContentView(popGiftListView).show("reward");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActivityFinishEvent event) {
        if (!isFinishing()) {
            finish();
        }
    }
}
