/*
 * Feeds a RecyclerView with one row per BuyLotteryBean from a shared list, inflating
 * item_buylotterylist and filling it in onBindViewHolder. Each bind sets the text and visibility
 * of every view explicitly, so a recycled holder carries nothing over from the row it showed
 * before. Names are rewritten into markup and rendered through StyledTextParser. Row taps are
 * forwarded to the OnItemClickListener with the bound position.
 */
package com.sylevo.cp365.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylevo.cp365.caipiaodata.BuyLotteryBean;
import app.image.ImageLoader;
import com.sylevo.know.R;
import app.util2.StyledTextParser;
import com.valrovo.corelib.customview.OnItemClickListener;
import com.valrovo.corelib.util.DensityUtils;

import java.util.ArrayList;

/**
 * 描述：购彩大厅列表的适配器
 **/

public class BuyLotteryAdapter extends RecyclerView.Adapter<BuyLotteryAdapter.BuylotteryHolder> {

    /**
     * Held by reference: changes the owner makes show up once it notifies the adapter, and
     * getItemCount reads its size directly.
     */
    ArrayList<BuyLotteryBean> lotteryList;
    StyledTextParser textFormatter;
    OnItemClickListener itemClickListener;

    public BuyLotteryAdapter(ArrayList<BuyLotteryBean> list, OnItemClickListener listener) {
        lotteryList = list;
        textFormatter = new StyledTextParser();
        itemClickListener = listener;
    }

    @Override
    public BuylotteryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buylotterylist, parent, false);
        return new BuylotteryHolder(view);
    }

    @Override
    public void onBindViewHolder(BuylotteryHolder holder, int position) {
        BuyLotteryBean bean = lotteryList.get(position);

        //图片
        ImageLoader.loadImage(holder.itemView.getContext(), bean.lotteryIconUrl, holder.img_head, R.drawable.icon_default, -1);
        //彩种名
        String lotteryName = bean.lotteryName;
        // Splits the name at the first bar. For "Name|5", the left part "Name" stays plain, and
        // "5" is passed to wrapSized with a 14dp size and appended after a space.
        if (lotteryName != null && lotteryName.contains("|")) {
            String num = lotteryName.substring(lotteryName.indexOf("|") + 1);
            lotteryName = lotteryName.substring(0, lotteryName.indexOf("|"));
            lotteryName = lotteryName + " " + textFormatter.wrapSized("", DensityUtils.dp2px(14), num);
        }
        //截取名字中的“|”和“001”
        if (lotteryName != null && lotteryName.contains("|")) {
            lotteryName = lotteryName.replace("|", "").replace("001", "");
        }
        holder.tv_lotteryname.setText(textFormatter.parse(lotteryName));
        //销售期或不销售
        holder.tv_cycle.setText(bean.cycle);
        // Null, empty or a single dash all count as no message, so the view is hidden rather than
        // left showing the previous row's text.
        if (TextUtils.isEmpty(bean.activeMsg) || bean.activeMsg.equals("-")) {
            holder.tv_activemsg.setVisibility(View.GONE);
        } else {
            holder.tv_activemsg.setVisibility(View.VISIBLE);
            holder.tv_activemsg.setText(bean.activeMsg);
        }
        //截至时间or销售：本期已停售
        String jiezhiOrslogan = bean.getJiezhiOrslogan();
        holder.tv_deadline.setText(Html.fromHtml(jiezhiOrslogan));
        // Only this exact text shows the stop badge. The same string is also rendered as HTML in
        // the deadline view above.
        if (jiezhiOrslogan.equals("本期已停售")) {
            holder.img_stop.setVisibility(View.VISIBLE);
        } else {
            holder.img_stop.setVisibility(View.GONE);
        }

        //快三icon
        if (bean.lotteryId.equals("013") || bean.lotteryId.equals("012") || bean.lotteryId.equals("019") || bean.lotteryId.equals("018") || bean.lotteryId.equals("020")) {
            holder.ll_kuai3.setVisibility(View.VISIBLE);
        } else {
            holder.ll_kuai3.setVisibility(View.GONE);
        }

        //条目点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // Reports the position captured at bind time, which is the row index the
                    // listener receives.
                    itemClickListener.onclick(v, position);
                }

            }
        });
    }


    @Override
    public int getItemCount() {
        return lotteryList.size();
    }


    final static class BuylotteryHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.buylotteryitem_img_head)
        ImageView img_head;
        @BindView(R.id.buylotteryitem_img_stop)
        ImageView img_stop;
        @BindView(R.id.buylotteryitem_tv_lotteryname)
        TextView tv_lotteryname;
        @BindView(R.id.buylotteryitem_tv_active)
        TextView tv_activemsg;
        @BindView(R.id.buylotteryitem_ll_kuai3icon)
        LinearLayout ll_kuai3;
        @BindView(R.id.buylotteryitem_tv_cycle)
        TextView tv_cycle;
        @BindView(R.id.buylotteryitem_tv_deadline)
        TextView tv_deadline;

        public BuylotteryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
