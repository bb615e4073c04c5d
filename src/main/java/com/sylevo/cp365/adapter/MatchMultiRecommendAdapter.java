/*
 * Shows one of three plan lists, or a row of skeleton placeholders, in a single RecyclerView by
 * keeping a mode in type and handing each row to an inner adapter for that mode. The view holders
 * are created here, and binding goes to whichever inner adapter matches the mode. Callers pick a
 * mode with switchType, which clears that mode's list and rewires listeners, and then append data
 * with that mode's add method. An add call made while a different mode is current is ignored. The
 * coupon, filter and flag setters forward to the recommend and magic-plan adapters whatever the
 * mode.
 */
package com.sylevo.cp365.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.ShimmerViewHolder;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemPlanOrderBinding;
import com.sylevo.caibo.databinding.ItemRecommendDanCopy2Binding;
import com.sylevo.cp365.ui.activity.BallPlanOrderActivity;
import com.sylevo.cp365.ui.activity.BaseActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.http.bean.NewUserRedBean;
import com.valrovo.corelib.http.bean.PlanGodListData;
import com.valrovo.corelib.http.bean.PlanOrderListData;
import com.valrovo.expert.data.RecommendPlanListData;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.ArrayList;
import java.util.List;

public class MatchMultiRecommendAdapter extends RecyclerView.Adapter {

    /**
     * The recommend and magic-plan adapters are built in the constructor over this adapter's own
     * lists and do the binding for modes 0 and 2.
     */
    private MatchRecommendAdapter recommendAdapter;
    private MatchMagicPlanAdapter magicPlanAdapter;
    /**
     * Created only inside switchType(1), so switchType(1) must run before any plan-order row is
     * bound.
     */
    private PlanOrderListAdapter planOrderAdapter;
    /**
     * Gets the tapped recommend entry once the user is logged in; while it is null such taps do
     * nothing.
     */
    private PlanSelectListener listener;
    // 0: recommend plans, 1: plan orders, 2: god plans, 3: skeleton placeholder
    private int type = 0;
    /**
     * Each list is emptied only by switchType and grown only by its add method; the mark methods
     * change entries in place.
     */
    private List<RecommendPlanListData.BallPlanEntity.DataBean> recommendList = new ArrayList<>();
    private List<PlanGodListData.DataBean> godList = new ArrayList<>();
    private List<PlanOrderListData.DataBean> planOrderList = new ArrayList<>();

    public MatchMultiRecommendAdapter() {
        recommendAdapter = new MatchRecommendAdapter(recommendList);
        magicPlanAdapter = new MatchMagicPlanAdapter(godList);
    }

    @Override
    public int getItemCount() {
        // Counts only the current mode's list: in mode 2 with 5 god plans this returns 5 even if
        // recommendList holds 20. Mode 3 always reports 10 skeleton rows, and any other mode
        // reports none.
        if (type == 0) {
            if (recommendList == null || recommendList.isEmpty()) {
                return 0;
            } else {
                return recommendList.size();
            }
        } else if (1 == type) {
            if (planOrderList == null || planOrderList.isEmpty()) {
                return 0;
            } else {
                return planOrderList.size();
            }
        } else if (2 == type) {
            if (godList == null || godList.isEmpty()) {
                return 0;
            } else {
                return godList.size();
            }
        } else if (3 == type) {
            return 10;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one view type, the mode, so onCreateViewHolder builds the holder for the
        // mode and onBindViewHolder picks the matching inner adapter.
        return type;
    }

    public void addRecommendPlans(List<RecommendPlanListData.BallPlanEntity.DataBean> dataBeans) {
        // Each add method appends only while its own mode is current, so a page arriving after a
        // switch to another mode is dropped instead of landing in a list that is not on screen.
        if (type == 0) {
            recommendList.addAll(dataBeans);
            notifyDataSetChanged();
        }
    }

    public void addPlanOrders(List<PlanOrderListData.DataBean> dataBeans) {
        if (1 == type) {
            planOrderList.addAll(dataBeans);
            notifyDataSetChanged();
        }
    }

    public void addGodPlans(List<PlanGodListData.DataBean> dataBeans) {
        if (2 == type) {
            godList.addAll(dataBeans);
            notifyDataSetChanged();
        }
    }

    /**
     * Both inner adapters get the same list, so either mode can show these coupons after a later
     * switchType without another call.
     */
    public void setRecommendCoupons(List<NewUserRedBean.NewUserCouponListBean> couponList) {
        recommendAdapter.setExtraCoupons(couponList);
        magicPlanAdapter.setSecondCoupons(couponList);
    }

    public void setMagicCoupons(List<NewUserRedBean.NewUserCouponListBean> couponList) {
        recommendAdapter.setCoupons(couponList);
        magicPlanAdapter.setFirstCoupons(couponList);
    }

    public void setGodExtra(PlanGodListData.ExtraBean extra) {
        magicPlanAdapter.setExtraInfo(extra);
    }

    public void setOnPlanSelectListener(PlanSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Empties the chosen mode's list and rewires the inner adapter's listeners. Every mode
     * notifies here, so the view's row count matches the current mode at once.
     */
    public void switchType(int selectType) {
        // Set before clearing and notifying so getItemCount and getItemViewType already report the
        // new mode when the view refreshes.
        type = selectType;
        if (selectType == 0) {
            recommendList.clear();
            // Each switch to mode 0 replaces the listener. It reads recommendList when tapped, so
            // the position indexes the list as it stands then.
            recommendAdapter.setItemClickListener(new MatchRecommendAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // A logged-out user is sent to login and the listener is not called; the
                    // application context is used because no activity is held here.
                    if (!BaseActivity.isLogin()) {
                        Navigator.goLogin(CaiboApp.getInstance().getApplicationContext());
                    } else {
                        RecommendPlanListData.BallPlanEntity.DataBean item = recommendList.get(position);
                        if (listener != null) {
                            listener.onPlanSelected(position, item);
                        }
                    }
                }
            });
            recommendAdapter.setExpandListener(new MatchRecommendAdapter.ExpandListener() {
                @Override
                public void onExpandClick(int pos) {
                    // Expanding asks this outer adapter to rebind the row, which calls back into
                    // the inner adapter's bind for that position.
                    notifyItemChanged(pos);
                }
            });
        } else if (1 == selectType) {
            planOrderList.clear();
            // A new adapter over the cleared list is made on every switch to mode 1, so listeners
            // set on an earlier one do not carry over.
            planOrderAdapter = new PlanOrderListAdapter(planOrderList);
            planOrderAdapter.setLayoutStyle(1);
            planOrderAdapter.setOnItemClickListener(new PlanOrderListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (!BaseActivity.isLogin()) {
                        Navigator.goLogin(CaiboApp.getInstance().getApplicationContext());
                    } else {
                        PlanOrderListData.DataBean dataBean = planOrderList.get(position);
                        // get(0) needs at least one plan in the order's plan list; the detail
                        // screen is opened for that first plan's issue id.
                        BallPlanOrderActivity.startPlanDetail(CaiboApp.getInstance().getApplicationContext(), dataBean.getPlanList().get(0).getIssueId(), "计划单列表");
                    }
                }
            });
            planOrderAdapter.setOnExpandListener(new PlanOrderListAdapter.OnExpandListener() {
                @Override
                public void onExpand(int pos) {
                    notifyItemChanged(pos);
                }
            });

        } else if (2 == selectType) {
            godList.clear();
            // Mode 2 sets only an expand listener; no item click listener is set for god plans
            // here.
            magicPlanAdapter.setOnExpandListener(new MatchMagicPlanAdapter.OnExpandListener() {
                @Override
                public void onExpand(int pos) {
                    notifyItemChanged(pos);
                }
            });
        }
        // Mode 3 and unknown modes reach only this notify, which is what makes the 10 skeleton
        // rows appear.
        notifyDataSetChanged();
    }

    public void setCouponChecked(boolean selected) {
        recommendAdapter.setVipFlag(selected);
        magicPlanAdapter.setShowFlag(selected);
    }

    public void setOrderFilter(String key) {
        recommendAdapter.setClickKey(key);
        magicPlanAdapter.setCode(key);
    }

    /**
     * Marks at most the first entry whose order id matches, setting buy status "1", and refreshes
     * every row. An empty code, an empty list, or a mode other than 0 changes nothing.
     */
    public void markRecommendPurchased(String orderCode) {
        if (type == 0) {
            if (!TextUtils.isEmpty(orderCode) && recommendList.size() > 0) {
                for (int i = 0; i < recommendList.size(); i++) {
                    if (orderCode.equals(recommendList.get(i).getErAgintOrderId())) {
                        recommendList.get(i).setBuyStatus("1");
                        notifyDataSetChanged();
                        break;
                    }

                }
            }
        }
    }

    /**
     * Works like markRecommendPurchased but on god plans, matching against each entry's
     * getOrderId; the first match gets status "1" and the loop stops.
     */
    public void markGodPurchased(String orderCode) {
        if (2 == type) {
            for (int i = 0; i < godList.size(); i++) {
                PlanGodListData.DataBean dataBean = godList.get(i);
                if (dataBean.getOrderId().equals(orderCode)) {
                    dataBean.setBuyStatus("1");
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The outer position is passed through unchanged; getItemCount keeps it within the current
        // mode's list.
        if (getItemViewType(position) == 0) {
            recommendAdapter.onBindViewHolder(holder, position);
        } else if (1 == getItemViewType(position)) {
            planOrderAdapter.onBindViewHolder(holder, position);
        } else if (2 == getItemViewType(position)) {
            magicPlanAdapter.onBindViewHolder(holder, position);
        } else if (3 == getItemViewType(position)) {
            // The holder's item view must be a ShimmerLayout or this cast throws. The animation is
            // configured and restarted on every bind, since holders are recycled.
            ShimmerLayout shimmerLayout = (ShimmerLayout) holder.itemView;
            shimmerLayout.setShimmerAnimationDuration(1000);
            shimmerLayout.setShimmerAngle(20);
            shimmerLayout.setShimmerColor(0x84000000);
            shimmerLayout.startShimmerAnimation();
        } else {
            // Unknown modes fall back to the recommend bind, matching the recommend holder that
            // onCreateViewHolder returns for them.
            recommendAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // Modes 0 and 2 inflate the same item binding but wrap it in each inner adapter's own
            // holder class, the type that adapter's bind receives.
            return new MatchRecommendAdapter.ViewHolder1(ItemRecommendDanCopy2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (1 == viewType) {
            return new PlanOrderListAdapter.ViewHolder1(ItemPlanOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (2 == viewType) {
            return new MatchMagicPlanAdapter.ViewHolder1(ItemRecommendDanCopy2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (3 == viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new ShimmerViewHolder(inflater, parent, R.layout.item_skeleton_news);
        }
        return new MatchRecommendAdapter.ViewHolder1(ItemRecommendDanCopy2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    /**
     * Called for a logged-in tap on a recommend plan, with its position and entry.
     */
    public interface PlanSelectListener {
        void onPlanSelected(int pos, RecommendPlanListData.BallPlanEntity.DataBean data);
    }

}
