/*
 * Shows today's prediction list for the chosen sport and marks each entry bought or locked.
 * loadData fetches the whole list for sportType and the user name in one request, with no paging.
 * On success it replaces orderList and hands the new list to TodayPredictAdapter. Loads start from
 * onActivityCreated, tab changes and ContentRecord refresh events. An ItemKey event marks matching
 * entries as bought in place. The isBuy flag comes from the arguments and is passed to the
 * adapter.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentTodayPredictionBinding;
import com.sylevo.caibo.databinding.ItemTodayPredictBinding;
import com.sylevo.cp365.caibodata.AgintOrderBean;
import com.sylevo.cp365.ui.activity.BaseActivity;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ImageUtils;
import app.util.DateFormatter;
import app.util.NumberParser;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.ContentRecord;
import app.event.ItemKey;

public class TodayPredictionFragment extends BaseFragment {

    private FragmentTodayPredictionBinding binding;
    /**
     * The field is reassigned on each successful load and then given to the adapter, so both hold
     * the same list. The event handlers mutate it in place.
     */
    private List<AgintOrderBean.DataBean> orderList = new ArrayList<>();
    private TodayPredictAdapter adapter;
    /**
     * Read from the "isBuy" argument, false when absent.
     */
    private boolean isBuy;
    private String sportType = "1";//0全部1足球2篮球

    /**
     * Expects non-null arguments, which newInstance supplies.
     */
    private void readIsBuy(Bundle arguments) {
        isBuy = arguments.getBoolean("isBuy", false);
    }

    /**
     * Stores the flag under the same "isBuy" key that readIsBuy reads.
     */
    public static TodayPredictionFragment newInstance(boolean isBuy) {
        Bundle args = new Bundle();
        args.putBoolean("isBuy", isBuy);
        TodayPredictionFragment fragment = new TodayPredictionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TodayPredictAdapter(getActivity(), orderList, isBuy);
        binding.recyclerView.setAdapter(adapter);

        // Any tab change reloads the whole list. An unknown id keeps the previous sportType.
        binding.selectTabGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.football) {
                sportType = "1";
            } else if (checkedId == R.id.basketball) {
                sportType = "2";
            } else if (checkedId == R.id.all) {
                sportType = "0";
            }
            loadData();
        });
    }

    /**
     * Each reply replaces the whole list, since no page number is sent.
     */
    private void loadData() {
        mAppClient.getTodayPredictList(this, sportType, getUserName(),
                bean -> {
                    if ("0000".equals(bean.getCode())) {
                        // The field now points at a new list, so setOrderList must run before the
                        // notify or the adapter would keep showing the old rows.
                        orderList = bean.getData();
                        adapter.setTitleBySport(sportType);
                        adapter.setOrderList(orderList);
                        adapter.notifyDataSetChanged();
                        if (orderList.size() == 0) {
                            binding.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            binding.emptyView.setVisibility(View.GONE);
                        }
                    } else {
                        // A non-"0000" code shows the empty view but leaves the held rows
                        // unchanged.
                        binding.emptyView.setVisibility(View.VISIBLE);
                    }

                }, error -> {
                    // On error the empty view is shown even if rows from an earlier load are still
                    // held.
                    adapter.notifyDataSetChanged();
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
        );
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated has built the adapter, then loads the "1" list.
        sportType = "1";
        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIsBuy(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTodayPredictionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * An empty key is ignored. Every entry whose PLAY_ID equals the key gets ISBUY "1", but only
     * the last matching index is notified. Example: matches at 2 and 5 both change, while only row
     * 5 is rebound now.
     */
    @Subscribe
    public void onEvent(ItemKey key) {
        if (TextUtils.isEmpty(key.getKey())) {
            return;
        }
        int itemIndex = -1;
        for (int i = 0; i < orderList.size(); i++) {
            if (key.getKey().equals(orderList.get(i).getPLAY_ID())) {
                orderList.get(i).setISBUY("1");
                itemIndex = i;
            }
        }
        if (itemIndex != -1) {
            adapter.notifyItemChanged(itemIndex);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Only TYPE_REFRESH records act. The list is cleared and notified first so stale rows vanish
     * while the reload is pending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContentRecord record) {
        if (record != null && ContentRecord.TYPE_REFRESH == record.getType()) {
            if (orderList != null) {
                orderList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            loadData();
        }
    }


    /**
     * Binds one row per order; the list reference is swapped through setOrderList.
     */
    static class TodayPredictAdapter extends DataBoundAdapter<ItemTodayPredictBinding> {
        private boolean isBuy;
        private List<AgintOrderBean.DataBean> orderList;
        private Context context;

        /**
         * Label for the click analytics event, updated by setTitleBySport.
         */
        private String title = "\u4eca\u65e5\u9884\u6d4b-\u8db3\u7403";

        /**
         * League names cycle through these colors by position. Example: position 4 gives index 1,
         * which is 0xFFF95133.
         */
        public int[] colors = new int[]{
                0xFFBD10E0, 0xFFF95133, 0xFF2E9FFE
        };

        public TodayPredictAdapter(Context context, List<AgintOrderBean.DataBean> orderList, boolean isBuy) {
            super(R.layout.item_today_predict);
            this.orderList = orderList;
            this.isBuy = isBuy;
            this.context = context;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemTodayPredictBinding> holder, int position) {
            AgintOrderBean.DataBean dataBean = orderList.get(position);
            if (!TextUtils.isEmpty(dataBean.getMATCHES_ID())) {
                holder.binding.matchNo.setText(dataBean.getMATCHES_ID());
                holder.binding.matchNo.setVisibility(View.VISIBLE);
            } else {
                holder.binding.matchNo.setVisibility(View.GONE);
            }
            holder.binding.matchTime.setText(DateFormatter.formatShort(DateFormatter.parseDateTime(dataBean.getMATCH_TIME())));
            holder.binding.leagueName.setTextColor(colors[position % colors.length]);
            holder.binding.leagueName.setText(dataBean.getLEAGUE_NAME());

            // MATCH_TYPE "1" puts home on the left, and any other value puts away on the left. The
            // logos follow their teams.
            if ("1".equals(dataBean.getMATCH_TYPE())) {
                //足球
                holder.binding.leftTeamName.setText(dataBean.getHOME_NAME());
                holder.binding.rightTeamName.setText(dataBean.getAWAY_NAME());
                ImageUtils.loadImage(holder.binding.leftTeamLogo.getContext(), dataBean.getHOST_LOGO(), holder.binding.leftTeamLogo, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
                ImageUtils.loadImage(holder.binding.rightTeamLogo.getContext(), dataBean.getAWAY_LOGO(), holder.binding.rightTeamLogo, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
            } else {
                //篮球
                holder.binding.rightTeamName.setText(dataBean.getHOME_NAME());
                holder.binding.leftTeamName.setText(dataBean.getAWAY_NAME());
                ImageUtils.loadImage(holder.binding.rightTeamLogo.getContext(), dataBean.getHOST_LOGO(), holder.binding.rightTeamLogo, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
                ImageUtils.loadImage(holder.binding.leftTeamLogo.getContext(), dataBean.getAWAY_LOGO(), holder.binding.leftTeamLogo, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
            }

            holder.binding.matchStatus.setText(dataBean.getMATCH_STATUS_STR());
            // Both branches append the same text, so each token ends up followed by a space.
            // Example: "A,B" shows "A B ".
            String[] split = dataBean.getPLAY_TYPE_CODE_DES().split(",");
            StringBuilder type_des_sb = new StringBuilder();
            for (String str : split) {
                if (type_des_sb.length() > 0) {
                    type_des_sb.append(str + " ");
                } else {
                    type_des_sb.append(str + " ");
                }
            }
            holder.binding.playType.setText(type_des_sb);
            holder.binding.score.setTypeface(Typeface.createFromAsset(holder.binding.score.getContext().getAssets(), "fonts/score_type.ttf"));
            // No score is shown for today's matches, only a fixed "VS".
            holder.binding.score.setText("VS");

            //跳转详情
            holder.binding.itemLayout.setOnClickListener(v -> {
                // The event is logged before the login check, so clicks by logged-out users are
                // counted too. They are then sent to login instead of the analysis screen.
                CaiboApp.getInstance().trackHdEventWithLabel("big_data_to_match_detail", title);
                if(!BaseActivity.isLogin()){
                    Navigator.goLogin(v.getContext());
                    return;
                }
                // Uses the context given at construction, the hosting activity.
                MatchAnalysisActivity.start(context,
                        NumberParser.parseIntSafe(dataBean.getMATCH_TYPE(), 1), dataBean.getPLAY_ID(), 7);
            });
            holder.binding.itemLayout.setClickable(true);
            // ISBUY "1" shows icon_right_small, and any other value, null included, shows the
            // lock.
            if ("1".equals(dataBean.getISBUY())) {
                holder.binding.buyState.setImageResource(R.drawable.icon_right_small);
            } else {
                holder.binding.buyState.setImageResource(R.drawable.icon_gray_lock);
            }
        }

        @Override
        public int getItemCount() {
            return orderList.size();
        }

        /**
         * This only swaps the reference; the caller must notify afterwards.
         */
        public void setOrderList(List<AgintOrderBean.DataBean> orderList) {
            this.orderList = orderList;
        }

        /**
         * Only "0", "1" and "2" change the title; any other value keeps the previous one.
         */
        public void setTitleBySport(String sportType) {
            if ("0".equals(sportType)) {
                title = "\u4eca\u65e5\u9884\u6d4b-\u5168\u90e8";
            } else if ("1".equals(sportType)) {
                title = "\u4eca\u65e5\u9884\u6d4b-\u8db3\u7403";
            } else if ("2".equals(sportType)) {
                title = "\u4eca\u65e5\u9884\u6d4b-\u7bee\u7403";
            }
        }
    }

}
