/*
 * Shows a centred payment-complete dialog with the amount paid, a list of follow-up items and an
 * optional customer-service contact block. The constructor stores the list, amount and title.
 * initPopupContent binds the layout, and setData then builds the list, formats the amount and
 * starts a contact-info request whose callback fills in or hides the contact block. Every
 * dismissal, including those triggered by item taps, reaches the optional OnDismissListener. The
 * group id used by item type 17 is read when the item is tapped, so it can be set at any time
 * before that.
 */
package com.sylevo.cp365.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.PopPayOkLayoutBinding;
import com.sylevo.cp365.adapter.PayOkAdapter;
import com.sylevo.cp365.caibodata.PayOkData;
import com.sylevo.cp365.ui.activity.BallPlanDetailActivity;
import com.sylevo.cp365.ui.activity.BoughtPackageListActivity;
import com.valrovo.expert.ui.activity.ExpertCouponActivity;
import com.sylevo.cp365.ui.activity.ExpertSubscribeActivity;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;

import app.net.api.ApiRequests;
import app.util.ImageUtils;
import app.util.NumberParser;

import com.valrovo.corelib.util.ScreenUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PopPayOkView extends CenterPopupView {

    private List<PayOkData> payOkList = new ArrayList<>();
    private PopPayOkLayoutBinding binding;
    private String money;
    private OnDismissListener dismissListener;
    private String title;
    private String tencentId;

    public PopPayOkView(@NonNull Context context, final List<PayOkData> payOkList, String money, String title) {
        super(context);
        this.payOkList = payOkList;
        // With exactly one item whose money text lacks "￥-1", that item's money is blanked in
        // place, which also changes the caller's object.
        if(this.payOkList!=null && this.payOkList.size()==1 && !this.payOkList.get(0).getMoney().contains("￥-1")){
            this.payOkList.get(0).setMoney("");
        }
        this.money = money;
        this.title = title;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_pay_ok_layout;
    }


    /**
     * A maxWidth of 0 means none was configured, so the dialog may be as wide as the screen.
     */
    @Override
    protected int getMaxWidth() {
        return popupInfo.maxWidth == 0 ? ScreenUtils.getScreenWidth(getContext()) : popupInfo.maxWidth;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        binding = DataBindingUtil.bind(getPopupImplView());
        setData();
    }

    public void setData() {
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        PayOkAdapter adapter = new PayOkAdapter(payOkList);
        // The item type selects both the screen to open and the label for tracking. Type 1 opens
        // the coupon screen and leaves the dialog open. Types 2 to 4 close it only when they are
        // the sole item. All other types, including 11 and unknown ones, close it.
        adapter.setOnItemClickListener(itemData -> {
            String upDataStr = "";
            if (1 == itemData.getType()) {
                upDataStr = "红包";
                getContext().startActivity(ExpertCouponActivity.getIntent(getContext()));
            } else if (2 == itemData.getType()) {
                upDataStr = "套餐卡";
                getContext().startActivity(new Intent(getContext(), BoughtPackageListActivity.class));
                if (payOkList.size() == 1) {
                    dismiss();
                }
            } else if (3 == itemData.getType()) {
                upDataStr = "订阅";
                ExpertSubscribeActivity.startWithSkipPosition(getContext(), 1);
                if (payOkList.size() == 1) {
                    dismiss();
                }
            } else if (4 == itemData.getType()) {
                upDataStr = "会员";
                VIPCenterBuyActivity.start(getContext());
                if (payOkList.size() == 1) {
                    dismiss();
                }
            } else if (5 == itemData.getType()) {
                upDataStr = "方案";
                dismiss();
                if (!TextUtils.isEmpty(itemData.getComOrderId())) {
                    getContext().startActivity(BallPlanDetailActivity.getIntent2(getContext(), itemData.getComOrderId(), ""));
                }
            } else if (6 == itemData.getType()) {
                upDataStr = "大数据";
                dismiss();
            } else if (7 == itemData.getType()) {
                upDataStr = "方案分布";
                dismiss();
            } else if (8 == itemData.getType()) {
                upDataStr = "充值球币";
                dismiss();
            } else if (9 == itemData.getType()) {
                upDataStr = "充值金豆";
                dismiss();
            } else if (10 == itemData.getType()) {
                upDataStr = "模型";
                dismiss();
            }
            else if (12 == itemData.getType()) {
                upDataStr = "计划单";
                dismiss();
            } else if (13 == itemData.getType()) {
                upDataStr = "客服套餐";
                dismiss();
            }else if (14 == itemData.getType()) {
                upDataStr = "扫盘";
                dismiss();
            }else if (15 == itemData.getType()) {
                upDataStr = "神单";
                dismiss();
            }else if (16 == itemData.getType()) {
                upDataStr = "临场";
                dismiss();
            }else if (17 == itemData.getType()) {
            // Only opens the group chat when setTencentId supplied an id; the dialog closes either
            // way.
            if (!TextUtils.isEmpty(tencentId)) {
                TUIConversationUtils.startChatGroupActivity(tencentId, "");
            }
                 upDataStr = "社群";
                 dismiss();
        } else {
                dismiss();
            }
            // Fires for every tap; types with no branch send an empty label.
            CaiboApp.getInstance().trackHdEventWithLabel("pay_complete_page_item",upDataStr);
        });
        binding.recyclerList.setAdapter(adapter);
        binding.hintText.setText(title);
        if (!TextUtils.isEmpty(money)) {
            // The amount is reformatted to two decimals, and trailing zeros are then trimmed. For
            // example, "12.00" becomes "12", "7.5" becomes "7.50" and then "7.5", and "3.25" stays
            // "3.25".
            if (money.contains(".")) {
                float fMoney = NumberParser.parseFloatSafe(money, 0f);
                DecimalFormat df = new DecimalFormat("#0.00");
                String format = df.format(fMoney);
                String[] split = format.split("\\.");
                if (format.endsWith(".00")) {
                    binding.valueText.setText(split[0]);
                } else {
                    if (split[1].endsWith("0")) {
                        binding.valueText.setText(format.substring(0, format.length() - 1));
                    } else {
                        binding.valueText.setText(format);
                    }
                }
            } else {
                // An amount without a dot is shown exactly as given.
                binding.valueText.setText(money);
            }
            // The currency unit is shown only when there is an amount to go with it.
            binding.unitText.setVisibility(View.VISIBLE);
        } else {
            binding.unitText.setVisibility(View.GONE);
        }
        binding.completeText.setOnClickListener(v -> {
            CaiboApp.getInstance().trackHdEvent("pay_complete_page_ok");
            dismiss();
        });
        // An asynchronous lookup by the logged-in user id; a code of "0" reveals the contact
        // block, and any other code hides it.
        ApiRequests.getWechatInfo(CaiboApp.getInstance().getLoginUserId(), result->{
            if("0".equals(result.getCode())){
                binding.serverBg.setVisibility(View.VISIBLE);
                binding.serverImage.setVisibility(View.VISIBLE);
                binding.serverText.setVisibility(View.VISIBLE);
                binding.serverText.setText(result.getData().getTitle());
                // Tapping the contact title copies the WeChat number to the clipboard and confirms
                // this with a toast.
                binding.serverText.setOnClickListener(v->{
                    ClipboardManager cm = (ClipboardManager) CaiboApp.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
                    //复制文本
                    cm.setPrimaryClip(ClipData.newPlainText("simple text", result.getData().getWeChatNum()));
                    Toast.makeText(CaiboApp.getInstance().getApplicationContext(), "已复制",Toast.LENGTH_SHORT ).show();
                } );
                ImageUtils.loadRemoteImage(CaiboApp.getInstance().getApplicationContext(), result.getData().getQrCodeUrl(),binding.serverImage,-1, -1);
            }else {
                binding.serverBg.setVisibility(View.GONE);
                binding.serverImage.setVisibility(View.GONE);
                binding.serverText.setVisibility(View.GONE);
            }
        },error ->{

        });

    }

    /**
     * The listener runs after the library's dismiss, on every path that closes this dialog through
     * this method.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public void setOnPopDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Used only by type 17 items, at tap time.
     */
    public void setTencentId(String tencentId) {
        this.tencentId = tencentId;
    }
}
