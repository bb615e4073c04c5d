/*
 * Shows a user's gained and withdrawable amounts plus a paged list of records from
 * ExpertApiClient, and lets the user withdraw, convert the amount to balance, read the rule text
 * or share a message. onResume calls loadDetail and loadRecords. loadDetail fills detailBean and
 * shareText, which the button handlers and shareNews read. loadRecords refills the records list
 * that RecordAdapter also holds, while page and pageInfo drive the previous and next buttons. Each
 * request runs on the io scheduler and delivers on the main thread, with errors passed to
 * ErrorToastConsumer.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.databinding.ActivityKoiDetailBinding;
import com.sylevo.caibo.databinding.ItemRecordKoiLayoutBinding;
import com.sylevo.common.wxapi.ShareNewsUtil;
import com.sylevo.cp365.ui.fragment.DialogHelper;
import com.valrovo.expert.R;
import com.valrovo.expert.data.BaseModel;
import com.valrovo.expert.data.KoiDetailBean;
import com.valrovo.expert.data.KoiRecord;

import api.banner.ErrorToastConsumer;
import api.banner.ExpertApiClient;

import app.util.ImageUtils;
import app.util.NumberParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import listener.ItemClickListener2;

public class KoiDetailActivity extends BaseActivity {

    private ActivityKoiDetailBinding binding;
    /**
     * The same list instance is handed to RecordAdapter, so it must be refilled in place rather
     * than reassigned, or the adapter would keep showing the old list.
     */
    private ArrayList<KoiRecord.ResultBean.RecordBean> records = new ArrayList<>();
    private RecordAdapter adapter;
    /**
     * One-based page number sent to getCouponLuckyList. It is kept across onResume, so a reload
     * stays on the current page.
     */
    private int page = 1;
    /**
     * Null until the first successful loadDetail. The withdraw and rule buttons do nothing while
     * it is null.
     */
    private KoiDetailBean.ResultBean detailBean;
    /**
     * Filled from getSMSmessage in loadDetail. Sharing before that sends the initial value.
     */
    private String shareText = "";
    /**
     * Replaced only by a successful loadRecords. While null, the next-page button always shows its
     * toast.
     */
    private KoiRecord.ResultBean.PageInfoBean pageInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityKoiDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("天天拆红包");

        binding.recyclerView.setFocusable(false);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The listener ignores the clicked index, so every record's action opens the same share
        // sheet with the same text.
        adapter = new RecordAdapter(records, i -> {
            shareNews();
            logEvent("koi_item_awaken");
        });
        binding.recyclerView.setAdapter(adapter);

        binding.withdrawBtn.setOnClickListener(v -> {
            logEvent("koi_withdraw_btn");
            if (detailBean == null) {
                return;
            }
            // The amount arrives as a string and is parsed with 0 as the fallback argument. For
            // example, "1.00" parses to 1.0 and is stopped by the limit dialog, while "1.50" goes
            // on to the consult dialog.
            double money = NumberParser.parseDoubleSafe(detailBean.getWithdrawAmount(), 0);
            if (money <= 1) {
                DialogHelper.getInstance().showWithdrawLimitDialog(v.getContext(), "提现金额需大于1元").show();
                return;
            }
            DialogHelper
                    .getInstance()
                    .showWithdrawConsultDialog(v.getContext(), "是否将" + detailBean.getWithdrawAmount() + "元转换成红单余额\n余额可直接购买方案", i -> {
                        // The dialog reports the chosen action as an int: 1 opens WithdrawActivity
                        // and 2 converts the amount to balance. Any other value does nothing.
                        if (i == 1) {
                            WithdrawActivity.start(v.getContext(), detailBean.getWithdrawAmount(), detailBean.getWithdrawDatailsId());
                            logEvent("koi_withdraw_continue");
                        } else if (i == 2) {
                            transferBalance(detailBean.getWithdrawDatailsId(), detailBean.getWithdrawAmount());
                            logEvent("koi_withdraw_tobalance");
                        }
                    }).show();
        });

        binding.prevPageBtn.setOnClickListener(v -> {
            if (page > 1) {
                page--;
                loadRecords();
            } else {
                showToast("没有上一页了");
            }
        });

        binding.nextPageBtn.setOnClickListener(v -> {
            // totalPage is a string, so it is parsed and compared as a double. With totalPage "3",
            // page 2 advances to 3, and page 3 shows the toast.
            if (pageInfo != null && page < NumberParser.parseDoubleSafe(pageInfo.getTotalPage(), 0)) {
                page++;
                loadRecords();
            } else {
                showToast("没有下一页了");
            }
        });
        binding.ruleBtn.setOnClickListener(v -> {
            if (detailBean == null) {
                return;
            }
            if (TextUtils.isEmpty(detailBean.getRule())) {
                return;
            }
            DialogHelper.getInstance().showRedpacketRuleDialog(v.getContext(), detailBean.getRule()).show();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests are issued on every resume, so returning from WithdrawActivity shows fresh
        // amounts and records.
        loadDetail();
        loadRecords();
    }

    private void loadDetail() {
        // The request runs on the io scheduler, and the result is observed on the main thread so
        // the views can be updated.
        ExpertApiClient.getInstance().getCouponLucky(getUserName()).subscribeOn(Schedulers.io()).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<KoiDetailBean>() {
            @Override
            public void accept(KoiDetailBean result) throws Exception {
                if (result == null) {
                    return;
                }
                if (result.getResult() != null) {
                    // Kept whole so later clicks read the latest withdraw amount, withdraw details
                    // id and rule.
                    detailBean = result.getResult();
                    binding.gainAmountTv.setText(result.getResult().getGainAmount() + "元");
                    binding.withdrawAmountTv.setText(result.getResult().getWithdrawAmount() + "元");
                    shareText = result.getResult().getSMSmessage();
                } else {
                    // A response without a result is reported through its resultDesc. Earlier
                    // values of detailBean and shareText remain in place.
                    showToast(result.getResultDesc());
                }
            }
        }, new ErrorToastConsumer(this));
    }

    private void loadRecords() {
        // Requests six records for the current page.
        ExpertApiClient.getInstance().getCouponLuckyList(getUserName(), page, 6).subscribeOn(Schedulers.io()).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<KoiRecord>() {
            @Override
            public void accept(KoiRecord result) throws Exception {
                if (result == null) {
                    return;
                }
                if (result.getResult() != null && result.getResult().getData() != null) {
                    // pageInfo and the list change only when the data list is present, so a failed
                    // page keeps the previous page on screen.
                    pageInfo = result.getResult().getPageInfo();
                    // The list is cleared before adding, so the view shows one page at a time
                    // instead of appending.
                    records.clear();
                    records.addAll(result.getResult().getData());
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(result.getResultDesc());
                }
            }
        }, new ErrorToastConsumer(this));
    }

    private void transferBalance(String id, String amount) {
        ExpertApiClient.getInstance().eventToLotteryUser(getUserName(), id, amount).subscribeOn(Schedulers.io()).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseModel>() {
            @Override
            public void accept(BaseModel result) throws Exception {
                if (result == null) {
                    return;
                }
                // "0000" is the code treated as success here. Any other code shows the message
                // from the response.
                if ("0000".equals(result.getResult().getCode())) {
                    DialogHelper.getInstance().showWithdrawLimitDialog(KoiDetailActivity.this, "转换余额成功").show();
                    // Both loads are repeated so the amounts and record statuses reflect the
                    // conversion.
                    loadDetail();
                    loadRecords();
                } else {
                    showToast(result.getResult().getMessage());
                }
            }
        }, new ErrorToastConsumer(this));
    }

    /**
     * Renders rows from the list it receives, which is the activity's records list, and forwards
     * action clicks to the listener.
     */
    static class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordViewHolder> {
        private ArrayList<KoiRecord.ResultBean.RecordBean> records;
        private ItemClickListener2 listener;

        public RecordAdapter(ArrayList<KoiRecord.ResultBean.RecordBean> records, ItemClickListener2 listener) {
            this.records = records;
            this.listener = listener;
        }

        @NonNull
        @Override
        public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemRecordKoiLayoutBinding binding = ItemRecordKoiLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecordViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
            KoiRecord.ResultBean.RecordBean record = records.get(position);
            // The action text appears only for status "0". INVISIBLE keeps its layout space, so
            // rows stay aligned.
            holder.actionView.setVisibility("0".equals(record.getStatus()) ? View.VISIBLE : View.INVISIBLE);

            // mask the middle of the mobile number
            if (record.getMobile().length() > 3) {
                // The first three and last four characters are kept, so "13812345678" becomes
                // "138****5678". A four-character value repeats its first three characters, for
                // example "1234" becomes "123****1234".
                holder.mobile.setText(record.getMobile().substring(0, 3) + "****" + record.getMobile().substring(record.getMobile().length() - 4, record.getMobile().length()));
            } else {
                holder.mobile.setText(record.getMobile());
            }
            holder.amount.setText(record.getAmount() + "元");
            holder.statusText.setText(record.getStatusText());
            ImageUtils.loadImage(holder.avatar.getContext(), record.getHead(), holder.avatar, R.drawable.user_img_bg, R.drawable.user_img_bg);

            holder.actionView.setOnClickListener(v -> {
                if (listener != null) {
                    // The position is captured when the row is bound.
                    listener.onClick(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list reports zero rows.
            return records == null ? 0 : records.size();
        }

        static class RecordViewHolder extends RecyclerView.ViewHolder {
            ImageView avatar;
            ImageView icon;
            TextView mobile;
            TextView amount;
            TextView statusText;
            TextView actionView;
            private ItemRecordKoiLayoutBinding binding;

            public RecordViewHolder(ItemRecordKoiLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                avatar = binding.headIv;
                icon = binding.iconIv;
                mobile = binding.mobileTv;
                amount = binding.amountTv;
                statusText = binding.statusTv;
                actionView = binding.actionTv;
            }
        }
    }

    private void shareNews() {
        // The message is shareText as set by the last successful loadDetail. The sheet hides the
        // QQ option, shows the address book option, and tags the share with invitation type "1"
        // and source "koi_detail".
        new ShareNewsUtil.Builder(KoiDetailActivity.this)
                .setTitle(shareText)
                .setQQVisible(View.GONE)
                .setAddressbookVisible(View.VISIBLE)//通讯录分享
                .setInvitationType("1")
                .setShareType("text")
                .setFromType("koi_detail")
                .setMessageText(shareText)
                .create()
                .show(initToolbar());
    }
}
