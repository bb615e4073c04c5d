/*
 * Shows a user's account transactions for one year and month at a time. On create, loadAccountData
 * fetches the available dates once. refreshDateOptions turns the date map for the current flowType
 * into parallel years and months lists, picks the first year and month, builds the picker once and
 * calls loadGoldFlow, which refills flowList in place for the shared adapter. The picker,
 * pull-to-refresh and the type dialog all lead back into refreshDateOptions or loadGoldFlow, with
 * selectedYear and selectedMonth as the shared state. Tapping a row opens the details screen for
 * that entry.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityAccountDetailBinding;
import com.sylevo.caibo.databinding.ItemAccountDetailLayoutBinding;
import com.sylevo.cp365.caibodata.AccountDetailDate;
import com.sylevo.cp365.ui.fragment.DialogHelper;
import com.valrovo.corelib.http.bean.GoldFlow;
import com.valrovo.corelib.util.recyclerutil.DividerDecoration;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import api.banner.ErrorToastConsumer;

import app.common.DateUtil;

import app.util2.DisplayUtils;

import com.bigkoo.pickerview.OptionsPickerView;

import ptr.AbstractRefreshChecker;

public class AccountDetailActivity extends BaseActivity {

    private ActivityAccountDetailBinding binding;
    private AccountDetailDate.DataBean accountData;
    /**
     * Parallel to months, so years.get(i) is the year whose months are months.get(i). Both are
     * cleared and refilled in place by refreshDateOptions, so the picker keeps the same list
     * objects.
     */
    private List<String> years = new ArrayList<>();
    private List<List<String>> months = new ArrayList<>();
    /**
     * This is the same list instance the adapter holds, so loadGoldFlow must clear and refill it,
     * not reassign it.
     */
    private ArrayList<GoldFlow.IntegralListBean> flowList = new ArrayList<>();
    private GoldFlowAdapter flowAdapter;
    private String flowType = "0";//0全部，1现金，空 为 金豆
    /**
     * Sent with every loadGoldFlow request; it stays empty until refreshDateOptions finds at least
     * one date.
     */
    private String selectedYear = "";
    private String selectedMonth = "";
    private ArrayList<AccountDetailDate.DataBean.DateMapBean> dateMaps = new ArrayList<>();

    private int type;//0球币 1金豆

    public static void start(Context context) {
        context.startActivity(new Intent(context, AccountDetailActivity.class));
    }

    /**
     * Launching through the overload without a type leaves the extra missing, so getIntExtra falls
     * back to 0 and the screen opens as the ball-coin list with flowType "1".
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, AccountDetailActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("账户明细");
        // Any type other than 0 or 1 keeps the generic title and flowType "0" (all).
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
            if (0 == type) {
                setTitle("球币明细");
                //打开默认显示球币筛选
                flowType = "1";
            } else if (1 == type) {
                setTitle("金豆明细");
                flowType = "";
            }
        }

        binding.accountRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        final DividerDecoration divider = new DividerDecoration(this, 0);
        divider.setPaddingLeft(DisplayUtils.dpToPxRounded(15));
        divider.setPaddingRight(DisplayUtils.dpToPxRounded(15));
        divider.setDividerColorRes(R.color.color_f2f2f2);
        binding.accountRecyclerView.addItemDecoration(divider);

        flowAdapter = new GoldFlowAdapter(flowList);
        binding.accountRecyclerView.setAdapter(flowAdapter);

        setupPullToRefresh(binding.accountPtrFrameLayout);

        // A pull reloads the list for the year and month already selected, without rebuilding the
        // date options.
        binding.accountPtrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadGoldFlow();
            }
        });

        // The picker only exists after a refreshDateOptions call that found dates, so taps before
        // that do nothing.
        binding.selectDateTv.setOnClickListener(view -> {
            if (datePicker != null) {
                datePicker.show();
            }
        });

        binding.selectTypeTv.setOnClickListener(v -> {
            // Choosing a type sets flowType and rebuilds the date options, which resets the
            // selection to the first year and month of that type and reloads the list. An id
            // matching none of the three leaves flowType unchanged.
            DialogHelper.getInstance().showAccountTypeDialog(AccountDetailActivity.this, id -> {
                if (id == R.id.cash_type_tv) {
                    flowType = "1";
                } else if (id == R.id.gold_type_tv) {
                    flowType = "";
                } else if (id == R.id.all_type_tv) {
                    flowType = "0";
                }
                refreshDateOptions();
            }).show();
        });
        // This call starts the first load; the list request follows once the dates arrive.
        loadAccountData();
    }


    /**
     * Fetches the year and month maps for all three types in one response. A null response or null
     * data leaves the screen untouched, and errors show as a toast through ErrorToastConsumer.
     * bindToLifecycle ties the subscription to this activity's lifecycle.
     */
    private void loadAccountData() {
        appClient.getAccountDetailDate(getUserName())
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AccountDetailDate>() {
                    @Override
                    public void accept(AccountDetailDate resB2) throws Exception {
                        if (resB2 != null && resB2.getData() != null) {
                            accountData = resB2.getData();
                            refreshDateOptions();
                        }
                    }
                }, new ErrorToastConsumer());
    }


    /**
     * The filter argument comes from the launch type (0 gives "1", anything else an empty string),
     * while year and month come from the current selection. Both the success and error handlers
     * end the pull-to-refresh and the wait dialog, so neither is left showing.
     */
    private void loadGoldFlow() {
        onRequestStart(getString(R.string.str_please_wait));
        appClient.getGoldFlow(getUserID(), getUserName(), "", "", "0", type == 0 ? "1" : "", selectedYear, selectedMonth)
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GoldFlow>() {
                    @Override
                    public void accept(GoldFlow goldFlowB2) throws Exception {

                        binding.accountPtrFrameLayout.refreshComplete();
                        onRequestFinish();
                        // A non-empty result replaces flowList's contents. A null or empty one
                        // only swaps in the empty view, leaving the previous items in flowList
                        // behind the hidden list.
                        if (goldFlowB2 != null && goldFlowB2.getIntegralList() != null && goldFlowB2.getIntegralList().size() != 0) {
                            flowList.clear();
                            binding.emptyTv.setVisibility(View.GONE);
                            binding.accountPtrFrameLayout.setVisibility(View.VISIBLE);
                            flowList.addAll(goldFlowB2.getIntegralList());
                            flowAdapter.notifyDataSetChanged();
                        } else {
                            binding.emptyTv.setVisibility(View.VISIBLE);
                            binding.accountPtrFrameLayout.setVisibility(View.GONE);
                        }
                    }
                }, throwable -> {
                    binding.accountPtrFrameLayout.refreshComplete();
                    onRequestFinish();
                    new ErrorToastConsumer().accept(throwable);
                });
    }

    /**
     * Does nothing until accountData has arrived. For example, with flowType "1" it reads the cash
     * date map; if that map is empty it shows the empty view, hides the date selector and returns
     * before any list request, keeping the previous selectedYear and selectedMonth.
     */
    private void refreshDateOptions() {
        if (accountData != null) {
            dateMaps.clear();
            years.clear();
            months.clear();
            if (flowType.equals("0")) {
                dateMaps.addAll(accountData.getAllDateMap());
                if (dateMaps.size() == 0) {
                    binding.emptyTv.setVisibility(View.VISIBLE);
                    binding.accountPtrFrameLayout.setVisibility(View.GONE);
                    return;
                }
            } else if (flowType.equals("1")) {
                dateMaps.addAll(accountData.getXianjinDateMap());
                if (dateMaps.size() == 0) {
                    binding.emptyTv.setVisibility(View.VISIBLE);
                    binding.selectDateTv.setVisibility(View.GONE);
                    binding.accountPtrFrameLayout.setVisibility(View.GONE);
                    return;
                }
            } else if (flowType.equals("")) {
                dateMaps.addAll(accountData.getGoldDateMap());
                if (dateMaps.size() == 0) {
                    binding.emptyTv.setVisibility(View.VISIBLE);
                    binding.selectDateTv.setVisibility(View.GONE);
                    binding.accountPtrFrameLayout.setVisibility(View.GONE);
                    return;
                }
            }
            // Each DateMapBean adds one year and its list of months at the same index, which is
            // the shape setPicker needs for linked wheels.
            for (AccountDetailDate.DataBean.DateMapBean dateMapBean : dateMaps) {
                years.add(dateMapBean.getYear());
                months.add(dateMapBean.getMonth());
            }
            if (years.size() > 0) {
                selectedYear = years.get(0);
            }
            // The default selection is the first month of the first year, and the label reads
            // selectedYear, 年, selectedMonth, 月.
            if (months.size() > 0 && months.get(0).size() > 0) {
                selectedMonth = months.get(0).get(0);
            }

            binding.accountTitleView.setVisibility(View.VISIBLE);
            binding.selectDateTv.setVisibility(View.VISIBLE);
            binding.selectDateTv.setText(selectedYear + "年" + selectedMonth + "月");
            loadGoldFlow();
            // The picker is built only once and reused; its listener reads the years and months
            // fields, which hold the latest options.
            if (datePicker == null) {
                datePicker = new OptionsPickerView.Builder(AccountDetailActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1Items, int option2, int options3, View v) {
                        // Wheel positions index the parallel lists, so positions (1, 2) select
                        // years.get(1) and months.get(1).get(2).
                        selectedYear = years.get(options1Items);
                        selectedMonth = months.get(options1Items).get(option2);
                        binding.selectDateTv.setText(selectedYear + "年" + selectedMonth + "月");
                        loadGoldFlow();
                    }
                }).setLayoutRes(R.layout.dialog_account_select_date, new AccountDatePickerListener(AccountDetailActivity.this)).setBgColor(-1).setTitleBgColor(-1).build();
            }
            // setPicker runs on every refresh so the wheels show the options for the current
            // flowType.
            if (years.size() > 0 && months.size() > 0) {
                datePicker.setPicker(years, months);
            }
        }
    }


    /**
     * Package-private so that AccountDatePickerListener can confirm and dismiss it.
     */
    OptionsPickerView datePicker;

    /**
     * Shows the list it was given by reference, so changes to flowList appear after
     * notifyDataSetChanged.
     */
    static class GoldFlowAdapter extends RecyclerView.Adapter<GoldFlowAdapter.GoldFlowViewHolder> {
        private ArrayList<GoldFlow.IntegralListBean> items;

        public GoldFlowAdapter(ArrayList<GoldFlow.IntegralListBean> list) {
            this.items = list;
        }

        @Override
        public void onBindViewHolder(GoldFlowViewHolder holder, int position) {
            final GoldFlow.IntegralListBean bean = items.get(position);
            holder.infoView.setText(bean.getOpt_type3_info());
            // Reformats create_time from yyyy-MM-dd HH:mm to MM-dd HH:mm, dropping the year.
            holder.timeView.setText(DateUtil.convertFormat(bean.getCreate_time(), "yyyy-MM-dd HH:mm", "MM-dd HH:mm"));
            holder.amountView.setText(bean.getGoal_amount());
            // The listener captures this row's bean and passes it to RewardDetailsActivity as a
            // Serializable extra under "goldflow".
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), RewardDetailsActivity.class);
                    Bundle b = new Bundle();
                    b.putSerializable("goldflow", bean);
                    intent.putExtras(b);
                    v.getContext().startActivity(intent);
                }
            });
        }

        @Override
        public GoldFlowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final ItemAccountDetailLayoutBinding binding = ItemAccountDetailLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            GoldFlowViewHolder holder = new GoldFlowViewHolder(binding);
            return holder;
        }

        @Override
        public int getItemCount() {
            // Returns zero when no list was given, instead of failing.
            return items != null ? items.size() : 0;
        }

        /**
         * Holds the row binding and caches its three text views so that binding does not look them
         * up again.
         */
        static class GoldFlowViewHolder extends RecyclerView.ViewHolder {

            private ItemAccountDetailLayoutBinding binding;
            TextView infoView;
            TextView timeView;
            TextView amountView;

            public GoldFlowViewHolder(ItemAccountDetailLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                this.infoView = binding.infoTv;
                this.timeView = binding.timeTv;
                this.amountView = binding.amountTv;
            }
        }
    }


}
