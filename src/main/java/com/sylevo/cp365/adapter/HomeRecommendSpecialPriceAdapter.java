/*
 * Shows a list of paid recommendation orders in a RecyclerView, one card per order, and reports
 * taps on a card to a listener. The constructor keeps the caller's list as the data source, and
 * RecyclerView reads it through getItemCount, onCreateViewHolder and onBindViewHolder. Every row
 * uses the same holder type and layout, and ButterKnife injects the holder's views.
 * onBindViewHolder fills in the expert details, the two teams, the title, the prices and a
 * sold-share progress bar, using setLabel to style the two expert labels and getPlayTypeName to
 * turn a play-type code into display text. setOnItemClickListener must be called before any card
 * is tapped, because the click handler calls the listener directly.
 */
package com.sylevo.cp365.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.image.ImageLoader;
import app.util.NumberParser;
import com.sylevo.know.R;
import com.valrovo.expert.data.RecommendedProgramListData;

import java.util.ArrayList;

public class HomeRecommendSpecialPriceAdapter extends RecyclerView.Adapter {
    /**
     * The constructor replaces this empty list with the caller's list without copying it. Later
     * edits the caller makes to that list show up here once the adapter is notified.
     */
    private ArrayList<RecommendedProgramListData.BallPlanEntity.DataBean.DataOrderBean> dataList = new ArrayList<>();
    private OnItemClickListener listener;

    /**
     * The single row holder type. ButterKnife fills these fields through the generated binding
     * class, so the fields must not be private.
     */
    static class ViewHolder1 extends RecyclerView.ViewHolder {
        @BindView(R.id.item_matchinfo_one_tv)
        TextView itemMatchinfoOneTv;
        @BindView(R.id.item_matchinfo_two_tv)
        TextView itemMatchinfoTwoTv;
        @BindView(R.id.item_onevs_leftlogo_iv)
        ImageView itemOnevsLeftlogoIv;
        @BindView(R.id.item_onevs_leftname_tv)
        TextView itemOnevsLeftnameTv;
        @BindView(R.id.item_onevs_rightlogo_iv)
        ImageView itemOnevsRightlogoIv;
        @BindView(R.id.item_onevs_rightname_tv)
        TextView itemOnevsRightnameTv;
        @BindView(R.id.item_twovs_layout)
        RelativeLayout itemTwovsLayout;
        @BindView(R.id.item_twovs_leftlogo_iv)
        ImageView itemTwovsLeftlogoIv;
        @BindView(R.id.item_twovs_leftname_tv)
        TextView itemTwovsLeftnameTv;
        @BindView(R.id.item_twovs_rightlogo_iv)
        ImageView itemTwovsRightlogoIv;
        @BindView(R.id.item_twovs_rightname_tv)
        TextView itemTwovsRightnameTv;
        @BindView(R.id.item_onsale_norm)
        ImageView itemOnsaleNorm;
        @BindView(R.id.item_onsale_let)
        ImageView itemOnsaleLet;
        @BindView(R.id.item_onsale_asia)
        ImageView itemOnsaleAsia;
        @BindView(R.id.item_head_Iv)
        ImageView itemHeadIv;
        @BindView(R.id.item_nick_tv)
        TextView itemNickTv;
        @BindView(R.id.item_play_type)
        TextView itemPlayType;
        @BindView(R.id.item_des_tv)
        TextView itemDesTv;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.id_even_count)
        TextView idEvenCount;
        @BindView(R.id.mark_label_tv)
        TextView markLabelTv;
        @BindView(R.id.item_grade_tv)
        TextView itemGradeTv;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_price_old)
        TextView tvPriceOld;
        @BindView(R.id.fl_progress)
        FrameLayout flProgress;
        @BindView(R.id.pb_progress)
        ProgressBar pbProgress;
        @BindView(R.id.tv_progress_num)
        TextView tvProgressNum;

        public ViewHolder1(View itemView) {
            super(itemView);
            // Binding in the constructor means the view lookups happen once per inflated card, not
            // on every bind.
            ButterKnife.bind(this, itemView);
        }

    }

    public HomeRecommendSpecialPriceAdapter(ArrayList<RecommendedProgramListData.BallPlanEntity.DataBean.DataOrderBean> dataList) {
        this.dataList = dataList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never asks to bind a position from it.
        return dataList == null || dataList.isEmpty() ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The order is read before the type check so that the click handler below captures the
        // same order whatever holder arrives.
        final RecommendedProgramListData.BallPlanEntity.DataBean.DataOrderBean order = dataList.get(position);

        if (holder instanceof ViewHolder1) {

            ViewHolder1 holder1 = (ViewHolder1) holder;

            // Holders are recycled, so the three sale icons are hidden on every bind. Nothing in
            // this method shows them again.
            holder1.itemOnsaleNorm.setVisibility(View.GONE);
            holder1.itemOnsaleLet.setVisibility(View.GONE);
            holder1.itemOnsaleAsia.setVisibility(View.GONE);

            //头部
            ImageLoader.loadImage(holder1.itemHeadIv.getContext(),
                    order.getHEAD_PORTRAIT(),
                    holder1.itemHeadIv,
                    R.drawable.user_img_bg,
                    -1);
            holder1.itemNickTv.setText(order.getEXPERTS_NICK_NAME());
            holder1.itemGradeTv.setText(order.getSTAR());
            holder1.itemDesTv.setText(order.getExpertDes());
            // A null or unknown play-type code shows an empty string rather than failing; see
            // getPlayTypeName.
            holder1.itemPlayType.setText(getPlayTypeName(order.getPLAY_TYPE_CODE()));
            setLabel(holder1.idEvenCount, order.getEXPERTS_LABEL1());
            setLabel(holder1.markLabelTv, order.getEXPERTS_LABEL2());


            // The second match line and the two-team block are hidden on every bind for the same
            // recycling reason. Only the one-team views are filled below.
            holder1.itemMatchinfoTwoTv.setVisibility(View.GONE);
            holder1.itemTwovsLayout.setVisibility(View.GONE);

            //主客队
            ImageLoader.loadImage(holder1.itemOnevsLeftlogoIv.getContext(),
                    order.getHOST_LOGO(),
                    holder1.itemOnevsLeftlogoIv,
                    R.drawable.icon_team_img_default,
                    R.drawable.icon_team_img_default);
            ImageLoader.loadImage(holder1.itemOnevsRightlogoIv.getContext(),
                    order.getAWAY_LOGO(),
                    holder1.itemOnevsRightlogoIv,
                    R.drawable.icon_team_img_default,
                    R.drawable.icon_team_img_default);
            //联赛，赛事号，比赛时间
            holder1.itemMatchinfoOneTv.setText(order.getLEAGUE_NAME() + " " + order.getMATCHES_ID() + " " + order.getMATCH_DATA_TIME());
            holder1.itemOnevsLeftnameTv.setText(order.getHOME_NAME());
            holder1.itemOnevsRightnameTv.setText(order.getAWAY_NAME());

            //主体内容
            holder1.tvContent.setText(order.getRECOMMEND_TITLE());
            holder1.tvPrice.setText("¥" + order.getSALE_PRICE());
            holder1.flProgress.setVisibility(View.VISIBLE);
            // The sold share in percent is (total - rest) / total * 100, truncated by the int
            // cast. For total "10" and rest "3" that gives (10 - 3) / 10 * 100 = 70.
            holder1.pbProgress.setProgress((int)((NumberParser.parseDouble(order.getTOTAL_COUNT(), 0.0) - NumberParser.parseDouble(order.getREST_COUNT(), 0.0)) / NumberParser.parseDouble(order.getTOTAL_COUNT(), 1.0) * 100.0));
            // The parsed double is joined into the text as it is, so a remaining count of "3"
            // appears as 3.0.
            holder1.tvProgressNum.setText("仅剩" + NumberParser.parseDouble(order.getREST_COUNT(), 0.0) + "份");
            holder1.tvPriceOld.setVisibility(View.VISIBLE);
            holder1.tvPriceOld.setText("原价 ¥" + order.getPRICE());
            // Strike-through is added to the paint's existing flags.
            holder1.tvPriceOld.getPaint().setFlags(holder1.tvPriceOld.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        //点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type argument here is always "0". The tapped card's order is passed along,
                // so the listener needs no position lookup.
                listener.onItemClick("0", order);
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every viewType gets a ViewHolder1, so for holders made here the instanceof branch in
        // onBindViewHolder always runs.
        return new ViewHolder1(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_recommend_dan, parent, false));
    }

    /**
     * Callback for card taps. This class only ever passes "0" as type, together with the tapped
     * order.
     */
    public interface OnItemClickListener {

        void onItemClick(String type, RecommendedProgramListData.BallPlanEntity.DataBean.DataOrderBean order);
    }

    /**
     * Hides the view when the label is null or empty; otherwise shows it. A label containing "连红"
     * but not "历史" gets bold white text on the red background, and any other label gets non-bold
     * red text on the label shape. Both branches set all three styles, so a recycled view never
     * keeps the previous card's look.
     */
    private void setLabel(TextView textView, String label) {
        if (TextUtils.isEmpty(label)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(label);
            if (label.contains("连红") && !label.contains("历史")) {
                textView.getPaint().setFakeBoldText(true);
                textView.setBackgroundResource(R.drawable.ic_bg_always_red);
                textView.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                textView.getPaint().setFakeBoldText(false);
                textView.setBackgroundResource(R.drawable.shape_bg_expert_label);
                textView.setTextColor(Color.parseColor("#E03F45"));
            }
        }
    }

    /**
     * Maps a play-type code to its display name. Codes outside the seven listed, such as "02",
     * return "".
     */
    private String getPlayTypeName(String code) {

        String name = "";

        // Switching on a null String throws a NullPointerException, so null is mapped to "" first
        // and then gets the empty default name.
        switch (code == null ? "" : code) {

            case "01":
                name = "让球";
                break;
            case "03":
                name = "总进球";
                break;
            case "04":
                name = "半场";
                break;
            case "05":
                name = "比分";
                break;
            case "10":
                name = "胜平负";
                break;
            case "27":
                name = "让分胜负";
                break;
            case "29":
                name = "大小分";
                break;
        }

        return name;
    }
}
