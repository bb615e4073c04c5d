/*
 * Shows a full-screen new-user gift dialog: an amount, an expiry line, an optional pay price and a
 * four-column coupon grid, all filled from the bean passed to setRedBean, with fixed fallbacks
 * when none was given. The agree button stores the amount in preferences and then opens login or
 * posts CountRecord(1). The close button, the back key and DismissWelfareEvent all end in
 * dismiss(), which posts CountHolder(0). The fragment stays registered on EventBus from onCreate
 * to onDestroyView, and the static isShowing flag covers the same span.
 */
package com.sylevo.cp365.ui.fragment;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.DialogNewbieShowBinding;
import com.sylevo.caibo.databinding.ItemWelfareShowLayoutBinding;
import com.sylevo.cp365.ui.activity.BallHomeTabActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.customview.StrokeTextView;
import com.valrovo.corelib.http.bean.NewUserRedBean;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.NumberParser;

import app.util2.DisplayUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.common.text.StyledTextParser;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.CountRecord;
import app.event.CountHolder;
import com.sylevo.cp365.event.HomeRefreshEvent;
import events.DismissWelfareEvent;

import api.banner.ApiConfig;

import org.greenrobot.eventbus.EventBus;

public class WelfareDialogFragment extends DialogFragment {

    /**
     * Static, so it tracks whichever instance exists: true from onCreate until onDestroyView.
     */
    public static boolean isShowing;
    private String mParam1;
    private String mParam2;

    private DialogNewbieShowBinding binding;
    TextView ruleText;
    StrokeTextView amountText;
    TextView expireText;
    TextView payText;
    TextView claimButton;
    ImageView giftIcon;
    ConstraintLayout contentLayout;
    RelativeLayout couponLayout;
    RecyclerView couponList;

    /**
     * The coupon adapter is given this same list instance, so setRedBean fills it in place instead
     * of replacing it.
     */
    private List<NewUserRedBean.NewUserCouponListBean> couponBeans = new ArrayList<>();
    private Disposable requestDisposable;
    private Disposable couponDisposable;
    /**
     * Set in onViewCreated, either from the bean or to "388", and written to preferences when
     * agree is tapped.
     */
    private String worthMoney;
    private String userName;
    private NewUserRedBean.DataBean redBean;

    public WelfareDialogFragment() {
    }


    private void closeDialog() {
        dismiss();
    }

    /**
     * Records the local event "hd_" + tabName, for example "hd_welfare_close", then sends the same
     * pair to the statistics service with the user name, or "" when logged out. Callers pass a
     * login-state label as the second argument. Both the result and any error are ignored.
     */
    private void doClickType(String tabName, String tabPosition) {
        CaiboApp.getInstance().recordEvent("hd_" + tabName, tabPosition);
        String userName = (CaiboApp.getInstance().getCurrentAccount() != null) ? CaiboApp.getInstance().getCurrentAccount().userName : "";
        CaiboApp.getInstance().getAppClient().saveCheckStatisticsDetail(userName, tabPosition, "hd_" + tabName, status -> {
        }, e -> {
        });
    }

    public static WelfareDialogFragment newInstance(String param1, String param2) {
        WelfareDialogFragment fragment = new WelfareDialogFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Runs only while the icon is visible. It swings the icon between -10 and 10 degrees, 500 ms
     * each way, reversing without end.
     */
    private void startRotateAnimation() {
        if (giftIcon != null && giftIcon != null && giftIcon.getVisibility() == View.VISIBLE) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(giftIcon, "rotation", -10f, 10f);
            animator.setDuration(500);
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.setRepeatMode(ObjectAnimator.REVERSE);
            animator.start();
        }
    }

    /**
     * Resets the icon's rotation to zero for onDestroyView.
     */
    private void stopRotateAnimation() {
        if (giftIcon != null) {
            giftIcon.clearAnimation();
            giftIcon.setRotation(0);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The bean and its coupon list must be non-null, because addAll throws on a null list. Call it
     * before the view is created so that onViewCreated uses the bean's amount, expiry and price.
     */
    public void setRedBean(NewUserRedBean.DataBean redBean) {
        this.redBean = redBean;
        couponBeans.clear();
        couponBeans.addAll(redBean.getNewUserCouponList());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShowing = true;
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialogStyle);
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
        userName = CaiboApp.getInstance().isLoggedIn() ? CaiboApp.getInstance().getCurrentAccount().userName : "";
        // Registered here and unregistered in onDestroyView, so DismissWelfareEvent reaches the
        // dialog only while that pairing holds.
        EventBus.getDefault().register(this);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(true);
        binding = DialogNewbieShowBinding.inflate(inflater, container, false);

        ruleText = binding.ruleTv;
        amountText = binding.amountTv;
        expireText = binding.expireTv;
        payText = binding.payTv;
        claimButton = binding.claimTv;
        giftIcon = binding.giftIv;
        contentLayout = binding.contentLayout;
        couponLayout = binding.couponLayout;
        couponList = binding.couponRecyclerView;

        // Logs the tap with the login-state label and saves the shown amount under
        // "key_red_package_amount". It then opens login with request code 1 when logged out, or
        // posts CountRecord(1) when logged in. The dialog stays open in both cases.
        binding.agreeView.setOnClickListener(v -> {
            doClickType("welfare_agree", isLogin() ? "登录" : "未登录");
            PreferenceHelper.putString(getContext(), "key_red_package_amount", worthMoney);
            if (!isLogin()) {
                Navigator.goLogin(getContext(), 1);
            } else {
                EventBus.getDefault().post(new CountRecord(1));
            }
        });
        binding.closeView.setOnClickListener(v -> {
            doClickType("welfare_close", isLogin() ? "登录" : "未登录");
            closeDialog();
        });

        // Removes the decor padding and sets the window to MATCH_PARENT in both directions, so the
        // layout fills the whole screen.
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        return binding.getRoot();
    }

    @Override
    public void dismiss() {
        // The close button, the back key and DismissWelfareEvent all call this override, so each
        // of those paths posts CountHolder(0) after the dialog closes.
        super.dismiss();
        EventBus.getDefault().post(new CountHolder(0));
    }

    public boolean isLogin() {
        // Logged in means there is a current account; this is the same test used for the labels
        // and the login branch above.
        return CaiboApp.getInstance().getCurrentAccount() != null;
    }


    @Override
    public void onDestroyView() {
        // Stops the swing, disposes any pending requests and clears isShowing. If the home tab
        // activity flagged a refresh, it posts HomeRefreshEvent, then drops the binding and leaves
        // EventBus.
        super.onDestroyView();
        stopRotateAnimation();
        if (requestDisposable != null) requestDisposable.dispose();
        if (couponDisposable != null) couponDisposable.dispose();
        isShowing = false;
        if (BallHomeTabActivity.needRefreshOnResume) {
            EventBus.getDefault().post(new HomeRefreshEvent());
        }
        binding = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so dismiss() touches the dialog from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DismissWelfareEvent event) {
        dismiss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ruleText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        ruleText.getPaint().setAntiAlias(true);//抗锯齿
        // Opens the rules page on the configured host in a web activity, titled with the rules
        // label.
        ruleText.setOnClickListener(v -> {
            CaiboApp.getInstance().trackHdEvent("new_red_package_rules");
            startActivity(CustomWebActivity.getNormalWebIntent(getContext(), ApiConfig.hostUrl + "/module/integralcp/cms/gift_hdgz.html", "活动规则"));
        });

        // Consumes only the back key and routes it through closeDialog. Other keys return false so
        // the system still handles them, for example volume.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    closeDialog();
                    return true;
                } else {// 其它按键,比如音量
                    return false;
                }
            }
        });

        // Four coupons per row, backed by the shared couponBeans list.
        couponList.setLayoutManager(new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false));
        couponList.setAdapter(new SportsRedPackageAdapter(couponBeans));

        // Without a bean, the amount falls back to "388" and the expiry text is cleared below.
        if (redBean != null)
            worthMoney = redBean.getWorthMoney();
        else
            worthMoney = "388";
        amountText.setText(worthMoney);
        amountText.setTypeface(Typeface.createFromAsset(CaiboApp.getInstance().getAssets(), "fonts/HarmonyOS_Sans_SC_Bold.ttf"));
        if (redBean != null) {
            expireText.setText("购买后" + redBean.getExpireDay() + "天有效");
        } else {
            expireText.setText("");
        }

        // The pay label is shown only when the price parses to a positive integer, with 0 as the
        // fallback for unparsable text. For example, "6" shows "6元立领", while "0", an empty string
        // or an unparsable value hides it.
        if (redBean != null && !TextUtils.isEmpty(redBean.getNeedPayMoney()) && NumberParser.parseIntSafe(redBean.getNeedPayMoney(), 0) > 0) {
            payText.setText(redBean.getNeedPayMoney() + "元立领");
            payText.setVisibility(View.VISIBLE);
        } else {
            payText.setVisibility(View.GONE);
        }

        claimButton.setText("立即领取");
        // Called last, after the views are filled, and only takes effect if the icon is visible.
        startRotateAnimation();
    }


    public interface WelfareCallback {
    }

    /**
     * Binds each coupon to one grid cell. It reads the list it was given at construction on every
     * bind, so changes to that list show after the next rebind.
     */
    public static class SportsRedPackageAdapter extends DataBoundAdapter<ItemWelfareShowLayoutBinding> {
        private List<NewUserRedBean.NewUserCouponListBean> coupons;
        private StyledTextParser styler;

        public SportsRedPackageAdapter(List<NewUserRedBean.NewUserCouponListBean> coupons) {
            super(R.layout.item_welfare_show_layout);
            this.coupons = coupons;
            this.styler = new StyledTextParser();
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemWelfareShowLayoutBinding> holder, int position) {
            NewUserRedBean.NewUserCouponListBean ld = coupons.get(position);

            // getIsFree() must be non-null. Free coupons use white text
            // on the light background.
            if (ld.getIsFree().equals("1")) {//免费
                holder.binding.valueTv.setText("免费");
                holder.binding.valueTv.setTextSize(19);
                holder.binding.valueTv.setTextColor(Color.WHITE);
                holder.binding.itemBg.setBackgroundResource(com.valrovo.expert.R.drawable.app_rec_fffbeb_4);
            } else {
                // Paid coupons get the other background and two styled spans. The value has "￥"
                // removed and is bold red at 16, followed by "球币" at 9. For example, "￥5" becomes
                // a large "5" then a small "球币".
                holder.binding.itemBg.setBackgroundResource(com.valrovo.expert.R.drawable.app_rec_fbedd3_4);

                // 样式化字符串替换时
                holder.binding.valueTv.setText(styler.parse(styler.wrapBold("#F91D17", DisplayUtils.fontSizeToPx(16), ld.getMinusMoney().replace("￥", ""))
                        + styler.wrapSized("#6C2708", DisplayUtils.fontSizeToPx(9), "球币")));

            }
            // The title is set on both branches, so recycled cells never keep a previous coupon's
            // title.
            holder.binding.titleTv.setText(ld.getTitle());
        }

        @Override
        public int getItemCount() {
            return coupons.size();
        }
    }
}
