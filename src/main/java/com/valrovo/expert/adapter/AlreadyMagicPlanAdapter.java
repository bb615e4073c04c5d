/*
 * Shows published plans as RecyclerView rows, one data-bound row per plan. Each row contains one
 * inflated sub-row per match in the plan. Binding sets the amount, rebuilds the match sub-rows
 * with either a score or a "VS" marker, and picks a hit-status image. A row click posts a
 * statistics event on EventBus and then opens the plan detail through a reflective static call.
 */
package com.valrovo.expert.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.cp365.ui.activity.BallMagicPlanActivity;
import com.valrovo.corelib.http.bean.PubMagicPlanData;
import com.valrovo.expert.R;
import com.valrovo.expert.data.StaticsData;
import com.valrovo.expert.databinding.ItemMagicPlanBinding;
import com.valrovo.expert.databinding.ItemMagicPlanSubBinding;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util2.DisplayUtils;
import app.util2.StyledTextParser;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;

import org.greenrobot.eventbus.EventBus;

public class AlreadyMagicPlanAdapter extends RecyclerView.Adapter {
    /**
     * The initial empty list is replaced by the constructor argument, which may be null.
     * getItemCount treats null as 0 rows.
     */
    private List<PubMagicPlanData.DataBean> planList = new ArrayList<>();
    /**
     * Builds inline styled markup from the team names and scores, then parses it into the text
     * shown in teamsTv.
     */
    private StyledTextParser textHelper = new StyledTextParser();

    public AlreadyMagicPlanAdapter(List<PubMagicPlanData.DataBean> planData) {
        planList = planData;
    }

    @Override
    public int getItemCount() {
        if (planList == null || planList.isEmpty())
            return 0;
        return planList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return DataBoundViewHolder.create(parent, R.layout.item_magic_plan);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        final PubMagicPlanData.DataBean planData = planList.get(position);
        DataBoundViewHolder holder = (DataBoundViewHolder) viewHolder;
        ((ItemMagicPlanBinding) holder.binding).amountTv.setText(planData.getAmount() + ((ItemMagicPlanBinding) holder.binding).amountTv.getContext().getResources().getString(R.string.str_unit));
        ((ItemMagicPlanBinding) holder.binding).matchContainer.removeAllViews();
        // The container was cleared just above, so after the loop it holds exactly one sub-row per
        // play entry and none left over from a recycled plan.
        for (int i = 0; i < planData.getPlayDataList().size(); i++) {
            PubMagicPlanData.DataBeanSub data = planData.getPlayDataList().get(i);
            // Inflated with attachToRoot false, so the sub-row takes the container's layout
            // params. It is added explicitly at the end of each pass.
            ItemMagicPlanSubBinding binding = DataBindingUtil.inflate(LayoutInflater.from(((ItemMagicPlanBinding) holder.binding).getRoot().getContext()),
                    R.layout.item_magic_plan_sub,
                    ((ItemMagicPlanBinding) holder.binding).matchContainer,
                    false);
            binding.matchInfoTv.setText(data.getMatchNo() + "  " + data.getLeagueName() + "  " + data.getMatchTime());
            binding.matchContentLayout.setVisibility(View.VISIBLE);
            // A score appears only when the match status is "-1" and both scores are non-empty.
            // For example, host A, guest B, scores "2" and "1" give "A 2:1 B" with the score at
            // size 13. Otherwise the row reads "A VS B" with VS in grey.
            if ("-1".equals(data.getMatchStatus()) && !TextUtils.isEmpty(data.getHostScore()) && !TextUtils.isEmpty(data.getGuestScore())) {
                binding.teamsTv.setText(textHelper.parse(data.getHostName() + " " + textHelper.wrapSizedWithColor("#333333", DisplayUtils.fontSizeToPx(13),
                        data.getHostScore() + ":" + data.getGuestScore()) + " " + data.getGuestName()));
            } else {
                binding.teamsTv.setText(textHelper.parse(data.getHostName() + " " + textHelper.wrapSized("#999999", DisplayUtils.fontSizeToPx(13), "VS") + " " + data.getGuestName()));
            }
            // The extra-info view is hidden on every sub-row.
            binding.extraInfoView.setVisibility(View.GONE);

            ImageLoader.loadImageSilently(binding.hostLogoIv.getContext(), data.getHostMsg(), binding.hostLogoIv, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
            ImageLoader.loadImageSilently(binding.guestLogoIv.getContext(), data.getGuestMsg(), binding.guestLogoIv, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);

            ((ItemMagicPlanBinding) holder.binding).matchContainer.addView(binding.getRoot());
        }

        ((ItemMagicPlanBinding) holder.binding).hitStatusIv.setVisibility(View.VISIBLE);
        // Hit status "1" shows the deal image, "3" the cancel icon and "2" the undeal image. Any
        // other value shows the dotonepix drawable.
        if (planData.getHitStatus().equals("1")) {
            ((ItemMagicPlanBinding) holder.binding).hitStatusIv.setImageResource(com.valrovo.corelib.R.drawable.item_magic_deal);
        } else if (planData.getHitStatus().equals("3")) {
            ((ItemMagicPlanBinding) holder.binding).hitStatusIv.setImageResource(R.drawable.icon_expert_cancel);
        } else if (planData.getHitStatus().equals("2")) {
            ((ItemMagicPlanBinding) holder.binding).hitStatusIv.setImageResource(com.valrovo.corelib.R.drawable.item_magic_undeal);
        } else
            ((ItemMagicPlanBinding) holder.binding).hitStatusIv.setImageResource(com.valrovo.corelib.R.drawable.dotonepix);

        // The statistics event is posted before navigation, so it is sent even when the reflective
        // call below fails.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new StaticsData("ball_release_betting", "0"));
                try {
                    Class cls = Class.forName(BallMagicPlanActivity.class.getName());
                    // Looks up a startPlanDetail(Context, String, String) method and invokes it
                    // with a null receiver, which works only for a static method. It receives the
                    // order id and a fixed label. Any exception is printed and nothing opens.
                    Method method = cls.getMethod("startPlanDetail", Context.class, String.class, String.class);
                    method.invoke(null, v.getContext(), planData.getOrderId(), "已发神单列表");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Returning true consumes the long press, so a long press neither opens the plan nor posts
        // the event.
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }


}
