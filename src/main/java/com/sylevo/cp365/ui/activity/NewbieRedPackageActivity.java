/*
 * Shows a gift screen of new-user red packets. On create it loads the account balance into
 * validFee and the new-user coupon list, turns each coupon into a row in sportsList, and sets the
 * buy button and title text from that response. Buy re-checks eligibility, then opens a PopPayView
 * with the balance and needPayMoney. A "0" pay result claims the packets at once; any other result
 * sets needRefresh so onResume claims on return. A successful claim posts RedPacketReceivedEvent
 * and ContentRecord and opens a result dialog, and a NewbieGiftCloseEvent closes the screen.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.NewbieRedPacketDialog;

import com.gyf.immersionbar.ImmersionBar;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.ActivityNewbieGiftBagBinding;
import com.sylevo.caibo.databinding.ItemNewbieNumbersRedPacketBinding;
import com.sylevo.caibo.databinding.ItemNewbieSportsRedPacketBinding;
import com.sylevo.cp365.caibodata.NewbieListData;
import com.sylevo.cp365.dialog.PopPayView;
import com.valrovo.corelib.http.bean.NewUserRedBean;
import com.valrovo.expert.data.UserMoney;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util2.DisplayUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import popup.PopupBuilder;

import java.util.ArrayList;
import java.util.List;

import app.common.text.StyledTextParser;

import org.greenrobot.eventbus.Subscribe;

import app.event.NewbieGiftCloseEvent;
import app.event.ContentRecord;
import app.event.RedPacketReceivedEvent;

import api.banner.ExpertApiClient;
import api.banner.ApiConfig;

import org.greenrobot.eventbus.EventBus;

import app.net.api.ApiRequests;

public class NewbieRedPackageActivity extends BaseActivity {
    private ActivityNewbieGiftBagBinding binding;

    private ArrayList<NewbieListData.DataBean> sportsList = new ArrayList<>();
    private ArrayList<NewbieListData.DataBean> numbersList = new ArrayList<>();
    private NumbersRedPackageAdapter numbersAdapter;
    private SportsRedPackageAdapter sportsAdapter;
    /**
     * Holds the balance request. onDestroy disposes it so its consumer does not run after the
     * screen is gone.
     */
    private Disposable subscription;
    private final String numbersType = "1002";
    private final String sportsType = "1001";
    /**
     * Set when the pay dialog returns a non-"0" result. onResume consumes it once and then claims.
     */
    private boolean needRefresh = false;
    /**
     * Balance string handed to the pay dialog. It stays "0" when the balance request fails or its
     * result code is not "0000".
     */
    private String validFee = "0";
    /**
     * Amount to pay. It is "1" until a coupon response supplies a value, and is also sent with the
     * claim request.
     */
    private String needPayMoney = "1";

    /**
     * The intent carries an empty bundle, and FLAG_ACTIVITY_NEW_TASK lets a context that is not an
     * activity start this screen.
     */
    public static void start(Context context) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, NewbieRedPackageActivity.class);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_newbie_gift_bag);
        ImmersionBar.with(this).init();
        // initView must run before loadNewUserCoupons, because the coupon callback calls
        // notifyDataSetChanged on sportsAdapter, which initView creates.
        initData();
        initView();
        loadNewUserCoupons();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        logHdEvent("new_red_package_finish");
        if (subscription != null) {
            subscription.dispose();
        }
    }

    @Subscribe
    public void onEvent(NewbieGiftCloseEvent event) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh) {
            // The flag is cleared before claiming so that later resumes do not claim again.
            needRefresh = false;
            receiveRedPacket();
        }
    }

    private void receiveRedPacket() {
        // The success code here is "0000", unlike the "0" used by the coupon requests. Failures
        // show a toast.
        appClient.requestRechargeRedEnvelope("1", getUserName(), needPayMoney, resultData -> {
            if ("0000".equalsIgnoreCase(resultData.getCode())) {
                EventBus.getDefault().post(new RedPacketReceivedEvent());
                EventBus.getDefault().post(new ContentRecord(8));
                NewbieRedPacketDialog.show2(NewbieRedPackageActivity.this, resultData.getData());
            } else {
                showToast(resultData.getMessage());
            }
        }, (e) -> showToast("数据错误，请稍后再试"));
    }

    private void checkNewUser(String userName) {
        // Eligibility needs code "0", isNewUser "1" and a non-empty coupon list. needPayMoney is
        // refreshed before the pay dialog opens. Otherwise a toast is shown and the screen closes,
        // and the error callback leaves the screen as it is.
        ApiRequests.getNewUserCouponsWithTag(this, userName,
                bean -> {
                    if ("0".equals(bean.getCode()) && "1".equals(bean.getData().getIsNewUser()) && bean.getData().getNewUserCouponList() != null && bean.getData().getNewUserCouponList().size() > 0) {
                        needPayMoney = bean.getData().getNeedPayMoney();
                        showPayDialog();
                    } else {
                        showToast("红包为新用户专享哦~");
                        finish();
                    }
                }, (e) -> {

                });
    }

    private void loadUserValidFee() {
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // validFee is written.
        subscription = ExpertApiClient.getInstance().getLoginUserInfo(getUserName()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UserMoney>() {
            @Override
            public void accept(UserMoney userBalanceBean) throws Exception {
                if (userBalanceBean == null || !"0000".equals(userBalanceBean.getResultCode())) {
                    return;
                }
                validFee = userBalanceBean.getResult().getUserValidFee();
            }
        }, (Throwable throwable) -> {

        });
    }

    private void loadNewUserCoupons() {
        ApiRequests.getNewUserCouponsWithTag(this, getUserName(),
                data -> {
                    if ("0".equals(data.getCode()) && "1".equals(data.getData().getIsNewUser()) && data.getData().getNewUserCouponList() != null && data.getData().getNewUserCouponList().size() > 0) {
                        sportsList.clear();
                        // Each coupon becomes one row. Free coupons get the "免费红包" marker that
                        // both adapters compare against; others get "￥" plus the minus money, so 5
                        // becomes "￥5". The adapters strip the "￥" again when rendering.
                        for (int i = 0; i < data.getData().getNewUserCouponList().size(); i++) {
                            NewUserRedBean.NewUserCouponListBean listBean = data.getData().getNewUserCouponList().get(i);
                            NewbieListData.DataBean dataBean = new NewbieListData.DataBean();
                            if ("1".equals(listBean.getIsFree())) {
                                dataBean.setAmount("免费红包");
                            } else {
                                dataBean.setAmount("￥" + listBean.getMinusMoney());
                            }
                            dataBean.setText(listBean.getTitle());
                            sportsList.add(dataBean);
                        }
                        sportsAdapter.notifyDataSetChanged();
                        // For example, needPayMoney "1" gives "1元购买全部红包", and worthMoney fills the
                        // title the same way.
                        binding.buyButton.setText(data.getData().getNeedPayMoney() + "元购买全部红包");
                        binding.titleText.setText("新人专享" + data.getData().getWorthMoney() + "球币礼包");
                        needPayMoney = data.getData().getNeedPayMoney();
                    }
                },
                (e) -> showToast("数据错误，请稍后再试"));
    }

    private void showPayDialog() {
        PopPayView payView = new PopPayView(this, NewbieRedPackageActivity.this,
                TextUtils.isEmpty(validFee) ? "0" : validFee,//账户余额
                needPayMoney);//需要支付的数量

        payView.setType(3);
        // A first result element of "0" claims immediately. Anything else defers the claim until
        // the activity resumes.
        payView.setOnClicklistener((index, result) -> {

            // 购买成功
            if ("0".equals(result[0])) {
                receiveRedPacket();
            } else {
                needRefresh = true;
            }
        });

        PopupBuilder.with(this)
                .setContent(payView)
                .show("pay");
    }

    private void initData() {
        loadUserValidFee();
    }

    private void initView() {
        binding.rulesButton.setOnClickListener((v) -> {
            logHdEvent("new_red_package_rules");
            // The rules page URL is built on ApiConfig.hostUrl, so it follows whatever host that
            // config holds.
            startActivity(CustomWebActivity.getNormalWebIntent(this, ApiConfig.hostUrl + "/module/integralcp/cms/gift_hdgz.html", "活动规则"));
        });

        sportsAdapter = new SportsRedPackageAdapter(sportsList);
        binding.sportsRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.sportsRecycler.setAdapter(sportsAdapter);

        numbersAdapter = new NumbersRedPackageAdapter(this, numbersList);
        binding.numbersRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.numbersRecycler.setAdapter(numbersAdapter);

        binding.buyButton.setOnClickListener(v -> {
            logHdEvent("new_red_package_first_charge");
            checkNewUser(getUserName());
        });
        binding.backButton.setOnClickListener((v) -> finish());
    }


    /**
     * A static adapter with its own StyledTextParser. It reads the shared sportsList by reference,
     * so clearing or filling that list and then notifying is enough to refresh it.
     */
    public static class SportsRedPackageAdapter extends DataBoundAdapter<ItemNewbieSportsRedPacketBinding> {
        private List<NewbieListData.DataBean> items;
        private StyledTextParser spanFormatter;

        public SportsRedPackageAdapter(List<NewbieListData.DataBean> items) {
            super(R.layout.item_newbie_sports_red_packet);
            this.items = items;
            spanFormatter = new StyledTextParser();
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemNewbieSportsRedPacketBinding> holder, int position) {
            NewbieListData.DataBean dataBean = items.get(position);
            // The free marker is shown as a fixed two-line label instead of an amount.
            if (dataBean.getAmount().equals("免费红包")) {
                holder.binding.amountText.setText("免费\n红包");
            } else {
                final int maskSize = DisplayUtils.fontSizeToPx(32);
                final int labelSize = DisplayUtils.fontSizeToPx(16);
                final StringBuilder builder = new StringBuilder();
                // Builds markup that the parser turns into spans. "￥5" becomes a bold white "5" at
                // size 32 followed by a white "球币" at size 16.
                builder.append(spanFormatter.wrapBold("#FFFFFF", maskSize, dataBean.getAmount().replace("￥", "")));
                builder.append(spanFormatter.wrapSized("#FFFFFF", labelSize, "球币"));
                holder.binding.amountText.setText(spanFormatter.parse(builder.toString()));
            }
            holder.binding.titleText.setText(dataBean.getText());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * Not static, because it formats amounts with the enclosing activity's dataHelper.
     */
    class NumbersRedPackageAdapter extends DataBoundAdapter<ItemNewbieNumbersRedPacketBinding> {
        private List<NewbieListData.DataBean> items;
        private Context context;

        public NumbersRedPackageAdapter(Context context, List<NewbieListData.DataBean> items) {
            super(R.layout.item_newbie_numbers_red_packet);
            this.items = items;
            this.context = context;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemNewbieNumbersRedPacketBinding> holder, int position) {
            NewbieListData.DataBean dataBean = items.get(position);
            if (dataBean.getAmount().equals("免费红包")) {
                holder.binding.amountText.setText("免费\n红包");
            } else {
                // A "¥" at size 18 sits on its own line above the number at size 35, both white.
                final int lableSize = DisplayUtils.fontSizeToPx(18);
                final int maskSize = DisplayUtils.fontSizeToPx(35);
                final StringBuilder builder = new StringBuilder();
                builder.append(NewbieRedPackageActivity.this.dataHelper.wrapSized("#FFFFFF", lableSize, "¥\n"));
                builder.append(NewbieRedPackageActivity.this.dataHelper.wrapSized("#FFFFFF", maskSize, dataBean.getAmount().replace("￥", "")));
                holder.binding.amountText.setText(NewbieRedPackageActivity.this.dataHelper.parse(builder.toString()));
            }
            holder.binding.titleText.setText(dataBean.getText());
        }

        @Override
        public int getItemCount() {
            // The count comes straight from the shared list, so it matches whatever the activity
            // last put into numbersList.
            return items.size();
        }
    }
}
