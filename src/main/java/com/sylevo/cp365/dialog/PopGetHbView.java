/*
 * Shows a bottom popup for a red packet or coupon the user has just obtained, filled from one of
 * two beans chosen by type. The XPopup base calls initPopupContent, which binds the layout before
 * it runs setData, so binding is valid only from that point on. Type 0 reads the VIP privilege
 * bean, and its use button opens the home tab. Any other type reads the coupon bean, switches the
 * layout into an exchange-success form, and posts a CouponExchangeEvent on EventBus before
 * closing. Both paths share one close handler, which records a tracking label chosen by type.
 */
package com.sylevo.cp365.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.PopGetHbBinding;
import com.sylevo.cp365.ui.activity.BallHomeTabActivity;
import com.valrovo.corelib.http.bean.NewUserRedBean;
import com.valrovo.corelib.http.bean.VipPrivilegesData;

import app.common.text.StringUtil2;

import app.event.CouponExchangeEvent;

import org.greenrobot.eventbus.EventBus;

public class PopGetHbView extends BottomPopupView {
    private Context context;
    /**
     * A value of 0 selects the privilege path and any other value selects the coupon path. The
     * bean that path reads must be non-null, or setData fails on its first getter.
     */
    private int type;
    private PopGetHbBinding binding;
    private NewUserRedBean.NewUserCouponListBean couponBean;
    private VipPrivilegesData.SubPrivilegeListBean subPrivilege;

    public PopGetHbView(@NonNull Context context, int type, VipPrivilegesData.SubPrivilegeListBean subPrivilege, NewUserRedBean.NewUserCouponListBean couponBean) {
        super(context);
        this.context = context;
        this.subPrivilege = subPrivilege;
        this.couponBean = couponBean;
        this.type = type;
    }

    @Override
    protected int getImplLayoutId() {

        return R.layout.pop_get_hb;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        binding = DataBindingUtil.bind(getPopupImplView());
        setData();
    }

    public void setData() {
        if (type == 0) {
            // Only hb_type values "0", "1" and "2" set a label. Any other value, including null,
            // leaves tvHbType showing whatever the layout already holds.
            if ("0".equals(subPrivilege.getHb_type())) {
                binding.tvHbType.setText("通用红包");
            } else if ("1".equals(subPrivilege.getHb_type())) {
                binding.tvHbType.setText("竞技红包");
            } else if ("2".equals(subPrivilege.getHb_type())) {
                binding.tvHbType.setText("数字红包");
            }
            // Only the exact string "1" takes the plain-text branch. Null or any other value sends
            // the amount through StringUtil2.setSpanText with a marked suffix, a large size and a
            // small size.
            if ("1".equals(subPrivilege.getHb_isFree())) {
                binding.tvMoney.setText(subPrivilege.getHb_showMoney());
            } else {
                StringUtil2.setSpanText(binding.tvMoney, subPrivilege.getHb_showMoney() + "#球币#", 43, "#FC2020", 15, "#FC2020");
            }
            binding.tvIntroduce.setText(subPrivilege.getHb_introduce());
            // This use button records the tracking event and opens the home tab at 0, 0 without
            // calling dismiss, so the popup stays open behind the launched screen.
            binding.useView.setOnClickListener(v -> {
                CaiboApp.getInstance().trackHdEventWithLabel("vip_center_red_get_success", "去使用");
                BallHomeTabActivity.start(getContext(), 0, 0);

            });
        } else {
            binding.tvTitle.setText("兑换成功");
            // Types "3", "4" and "5" all show the coupon title. Any other type leaves the layout's
            // text unchanged.
            if ("3".equals(couponBean.getType())) {
                binding.tvHbType.setText(couponBean.getTitle());
            } else if ("4".equals(couponBean.getType())) {
                binding.tvHbType.setText(couponBean.getTitle());
            } else if ("5".equals(couponBean.getType())) {
                binding.tvHbType.setText(couponBean.getTitle());
            }
            if ("1".equals(couponBean.getIsFree())) {
                binding.tvMoney.setText(couponBean.getShowMoney());
                // The free case sets the colour and a 43 sp size directly, the same colour and
                // large size that the other branch passes to setSpanText.
                binding.tvMoney.setTextColor(Color.parseColor("#FC2020"));
                binding.tvMoney.setTextSize(43);
            } else {
                StringUtil2.setSpanText(binding.tvMoney, couponBean.getShowMoney() + "#球币#", 43, "#FC2020", 15, "#FC2020");

            }
            binding.tvIntroduce.setText(couponBean.getTitle());
            binding.tvOverdueTime.setText(couponBean.getOverdueTime());
            binding.useView.setVisibility(View.VISIBLE);
            binding.tvUse.setVisibility(View.VISIBLE);
            binding.tvUse.setText("立即使用");
            binding.tvOverdueTime.setVisibility(View.VISIBLE);
            binding.tvIntroduce.setBackgroundResource(R.drawable.app_rec_fc2020_10);
            binding.tvIntroduce.setTextColor(Color.WHITE);
            binding.useView.setOnClickListener(v -> {
                // This listener is only set in the non-zero branch, so the second label is the one
                // recorded.
                if (type == 0) {
                    CaiboApp.getInstance().trackHdEventWithLabel("vip_center_red_get_success", "立即使用");
                } else {
                    CaiboApp.getInstance().trackHdEventWithLabel("buy_page_exchange_rice_ex_deal_success", "立即使用");
                }
                // A free coupon posts "0" as its limit, and any other coupon sends its own limit
                // money. Subscribers receive the event before the popup dismisses.
                if ("1".equals(couponBean.getIsFree())) {
                    EventBus.getDefault().post(new CouponExchangeEvent(couponBean.getCouponId(), couponBean.getSubType(), couponBean.getMinusMoney(), "0"));
                } else {
                    EventBus.getDefault().post(new CouponExchangeEvent(couponBean.getCouponId(), couponBean.getSubType(), couponBean.getMinusMoney(), couponBean.getLimitMoney()));
                }
                dismiss();
            });
        }

        binding.closeView.setOnClickListener(v -> {
            if (type == 0) {
                CaiboApp.getInstance().trackHdEventWithLabel("vip_center_red_get_success", "关闭");
            } else {
                CaiboApp.getInstance().trackHdEventWithLabel("buy_page_exchange_rice_ex_deal_success", "关闭");
            }
            dismiss();
        });
    }
}
