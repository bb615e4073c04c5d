/*
 * Shows in one RecyclerView either a plan's other orders (viewType 0) or its comments (viewType
 * 2). Binding is delegated to an inner HomeRecommendAdapter2 or a
 * BallPlanDetailActivity.CommentAdapter, each built over this adapter's own lists. setViewType has
 * to come first, because setOtherOrders and addComments drop their input unless the matching mode
 * is active. Every row reports the current viewType as its item type, and that value picks both
 * the holder layout and the delegate; any type other than 2 falls back to the recommendation
 * layout. Coupon, tab-type, source, label and tag setters are passed straight to the
 * recommendation delegate.
 */
package com.sylevo.cp365.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.databinding.ItemAppraiseCommentBinding;
import com.sylevo.caibo.databinding.ItemRecommendDanCopy2Binding;
import com.sylevo.cp365.caibodata.AppraiseCommentData;
import com.sylevo.cp365.ui.activity.BallPlanDetailActivity;
import com.sylevo.cp365.ui.activity.BaseActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.http.bean.NewUserRedBean;
import com.valrovo.corelib.http.bean.PlanDetailData;

import java.util.ArrayList;
import java.util.List;

public class BallPlanOtherAdapter extends RecyclerView.Adapter {
    private int viewType = 0; // 0 推荐列表 2 评论
    private HomeRecommendAdapter2 recommendAdapter;
    private BallPlanDetailActivity.CommentAdapter commentAdapter;

    private OrderClickListener orderClickListener;

    /**
     * Both lists are created once and never reassigned. The inner adapters hold these same
     * instances, so they are changed only through clear and addAll, which keeps both sides in
     * step.
     */
    private List<PlanDetailData.DataBean.PlanInfoBean.OtherOrderListBean> otherOrders = new ArrayList<>();
    private ArrayList<AppraiseCommentData.DataBean> comments = new ArrayList<>();

    public BallPlanOtherAdapter() {
        recommendAdapter = new HomeRecommendAdapter2(otherOrders);
        // The inner adapter is attached to no RecyclerView, so the rows it changes (an expand) are
        // redrawn through this one, which binds them at the same positions.
        recommendAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }
        });
        commentAdapter = new BallPlanDetailActivity.CommentAdapter(comments);
    }
    public void setRecommendCoupons(List<NewUserRedBean.NewUserCouponListBean> coupons){
        this.recommendAdapter.setAlternateCoupons(coupons);
    }

    /**
     * Comments are appended, not replaced, so repeated page loads build up the list. The call does
     * nothing outside mode 2.
     */
    public void addComments(List<AppraiseCommentData.DataBean> comments) {
        if (2 == viewType) {
            this.comments.addAll(comments);
            notifyDataSetChanged();
        }
    }
    public void addRecommendCoupons(List<NewUserRedBean.NewUserCouponListBean> coupons) {

        this.recommendAdapter.setCoupons(coupons);
    }

    public void setOrderClickListener(OrderClickListener orderClickListener) {
        this.orderClickListener = orderClickListener;
    }

    @Override
    public int getItemCount() {
        // In any mode other than 0 and 2 (such as 3) the count is 0, so no row is bound. The lists
        // are never null here, so the null checks only guard.
        if (0 == viewType) {
            if (null == otherOrders || otherOrders.isEmpty()) return 0;
            return otherOrders.size();
        } else if (2 == viewType) {
            if (null == comments || comments.isEmpty()) return 0;
            return comments.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    /**
     * Replaces the whole order list and redraws all rows; an empty list gives zero rows. The call
     * does nothing outside mode 0.
     */
    public void setOtherOrders(List<PlanDetailData.DataBean.PlanInfoBean.OtherOrderListBean> otherOrders) {
        if (0 == viewType) {
            this.otherOrders.clear();
            this.otherOrders.addAll(otherOrders);
            notifyDataSetChanged();
        }
    }

    /**
     * Only passes tabType to the inner adapter and does not notify this one.
     */
    public void onRecommendItemChanged(int tabType) {
        recommendAdapter.setTabType(tabType);
    }

    /**
     * Only passes source to the inner adapter and does not notify this one.
     */
    public void onRecommendItemRemoved(int source) {
        recommendAdapter.setSource(source);
    }

    /**
     * Mode 0 clears the orders without notifying and installs the tap handler, mode 2 clears the
     * comments, and mode 3 only redraws. A data setter should follow so that the cleared list gets
     * drawn.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
        if (0 == viewType) {
            otherOrders.clear();
            recommendAdapter.setItemClickListener(new HomeRecommendAdapter2.OnItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    // A tap from a user who is not logged in opens login with the application
                    // context and never reaches the listener.
                    if (!BaseActivity.isLogin()) {
                        Navigator.goLogin(CaiboApp.getInstance().getApplicationContext());
                        return;
                    }

                    // pos indexes otherOrders directly. This works because the rows here sit at
                    // the same positions the inner adapter binds.
                    PlanDetailData.DataBean.PlanInfoBean.OtherOrderListBean order = otherOrders.get(pos);
                    if (null != orderClickListener) {
                        orderClickListener.onOrderClick(pos, order);
                    }
                }
            });
        } else if (2 == viewType) {
            comments.clear();
        } else if (3 == viewType) {
            notifyDataSetChanged();
        }
    }

    public void setRecommendLoading(boolean hideLabels){
        recommendAdapter.setHideLabels(hideLabels);
    }

    public void setRecommendMessage(String message){
        recommendAdapter.setVipTag(message);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position goes to the delegate unchanged, and the delegate reads the shared list at
        // that same index.
        if (getItemViewType(position) == 0) {
            recommendAdapter.onBindViewHolder(holder, position);
        } else if (2 == getItemViewType(position)) {
            commentAdapter.onBindViewHolder(holder, position);
        } else {
            recommendAdapter.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This is the parameter, which equals the field because getItemViewType returns the field.
        if (0 == viewType) {
            return new HomeRecommendAdapter2.RecommendViewHolder(ItemRecommendDanCopy2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (2 == viewType) {
            return new BallPlanDetailActivity.CommentAdapter.Holder(ItemAppraiseCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return new HomeRecommendAdapter2.RecommendViewHolder(ItemRecommendDanCopy2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public interface OrderClickListener {
        void onOrderClick(int pos, PlanDetailData.DataBean.PlanInfoBean.OtherOrderListBean orderBean);
    }
}
