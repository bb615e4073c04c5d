/*
 * Shows a user's released lottery picks in one of two modes, chosen by the type string. "new" rows
 * come from newList and show review or sale status and the discounted price. Any other type uses
 * hisList and shows a hit or miss image, with the discounted price in a second text view.
 * getCount, getItem and getView all read type at call time, so changing the public field switches
 * which list drives the adapter. getView inflates or recycles a row, hides the comment hint and
 * calls bindView with exactly one list non-null, which is how bindView picks its branch.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrovo.expert.R;
import com.valrovo.expert.data.AlreadyFigureHis;
import com.valrovo.expert.data.AlreadyFigureNew;

import app.util2.LotteryNames;

import java.util.ArrayList;
import java.util.List;

import app.common.DateUtil;

public class AlreadyFigureAdapter extends BaseAdapter {
    /**
     * Any value other than "new" selects hisList; the field is public and read on every call, so
     * the list used always follows its current value.
     */
    public String type = "new";
    private Context context;
    private List<AlreadyFigureNew.ResultEntity.DataEntity> newList = new ArrayList<>();
    private List<AlreadyFigureHis.ResultEntity.DataEntity> hisList;

    /**
     * The lists are kept by reference, so a list that type does not select may be null without
     * harm.
     */
    public AlreadyFigureAdapter(String type, Context context, List<AlreadyFigureNew.ResultEntity.DataEntity> newList, List<AlreadyFigureHis.ResultEntity.DataEntity> hisList) {
        this.context = context;
        this.type = type;
        this.newList = newList;
        this.hisList = hisList;
    }

    @Override
    public int getCount() {
        int i = 0;
        if (type.equals("new")) {
            i = newList.size();
        } else {
            i = hisList.size();
        }
        return i;
    }

    @Override
    public Object getItem(int position) {
        Object object = null;
        if (type.equals("new")) {
            object = newList.get(position);
        } else {
            object = hisList.get(position);
        }
        return object;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        FigureViewHolder holder;
        // A null convertView means there is no row to recycle, so the row is inflated and its
        // child views are cached in a holder stored as the view's tag; later calls read them back
        // from the tag.
        if (convertView == null) {
            holder = new FigureViewHolder();
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_released_firure, null);
            holder.name = (TextView) convertView.findViewById(R.id.tv_item_act_figure_name);
            holder.period = (TextView) convertView.findViewById(R.id.tv_item_act_figure_period);
            holder.state = (TextView) convertView.findViewById(R.id.tv_item_act_figure_state);
            holder.moneyDouble = (TextView) convertView.findViewById(R.id.tv_item_act_figure_money_double);
            holder.time = (TextView) convertView.findViewById(R.id.tv_item_act_figure_time);
            holder.money = (TextView) convertView.findViewById(R.id.tv_item_act_figure_money);
            holder.recommend = (ImageView) convertView.findViewById(R.id.tv_item_act_figure_recomment);
            holder.commentHint = (TextView) convertView.findViewById(R.id.comment_hint);
            convertView.setTag(holder);
        } else {
            holder = (FigureViewHolder) convertView.getTag();
        }

        // bindView only ever makes the hint visible, so it is hidden here first; otherwise a
        // recycled row could keep the hint from an earlier item.
        holder.commentHint.setVisibility(View.GONE);

        if (type.equals("new")) {
            bindView(position, holder, newList, null);
        } else {
            bindView(position, holder, null, hisList);
        }
        return convertView;
    }

    class FigureViewHolder {
        TextView commentHint, name, period, state, time, moneyDouble, money;
        ImageView recommend;
    }

    /**
     * The caller passes null for the list not in use, and the null check on newList picks the
     * branch; both branches set the visibility of state, money and moneyDouble so a recycled row
     * shows the right views for its mode.
     */
    private void bindView(int position, FigureViewHolder holder, List<AlreadyFigureNew.ResultEntity.DataEntity> newList, List<AlreadyFigureHis.ResultEntity.DataEntity> hisList) {

        if (newList!=null){
            // The hint shows for any appraise count other than the string "0", null included.
            if (!"0".equals(newList.get(position).getAppraiseCount())) {
                holder.commentHint.setVisibility(View.VISIBLE);
            }
            String lotteryClassCode = newList.get(position).getLotteryClassCode();
            // Codes "002", "108" and "001" map to their names; any other code, such as "113",
            // falls through to lottery113.
            holder.name.setText(lotteryClassCode.equals("002") ? "3D" :
                    lotteryClassCode.equals("108") ? LotteryNames.lottery108
                            : lotteryClassCode.equals("001") ? LotteryNames.lottery001 : LotteryNames.lottery113);//名字
            holder.period.setText(newList.get(position).getErIssue());//期数
            // Only order statuses "1", "2" and "3" set text; any other status leaves whatever text
            // the recycled view held. Status "2" shows on sale when the close status is "1" and
            // stopped otherwise.
            if (newList.get(position).getOrderStatus().equals("3")){//未过
                holder.state.setText("未通过");
            }else if(newList.get(position).getOrderStatus().equals("1")){//审核中
                holder.state.setText("审核中");
            }else if (newList.get(position).getOrderStatus().equals("2")){
                holder.state.setText(newList.get(position).getCloseStatus().equals("1")?"在售中":"已停售");
            }

            holder.state.setVisibility(View.VISIBLE);
            holder.money.setVisibility(View.VISIBLE);
            holder.moneyDouble.setVisibility(View.GONE);
            holder.time.setText("发布时间"+" "+ DateUtil.format(newList.get(position).getCreateTime(), "MM-dd HH:mm"));//发布时间
            // Price times discount, both parsed from strings: price "20" and discount "0.5" give
            // 10.0, shown as "10.0" followed by the str_unit string. A non-numeric string throws
            // NumberFormatException.
            float i = Float.parseFloat(newList.get(position).getPrice()) * Float.parseFloat(newList.get(position).getDiscount());
            // A product of zero prints as "0.0", which shows the free label instead of a price.
            holder.money.setText(("" + i).equals("0.0") ? "免费" : i + context.getResources().getString(R.string.str_unit));
            holder.recommend.setVisibility(View.GONE);
        }else {

            if (!"0".equals(hisList.get(position).getAppraiseCount())) {
                holder.commentHint.setVisibility(View.VISIBLE);
            }
            String lotteryClassCode = hisList.get(position).getLotteryClassCode();
            holder.name.setText(lotteryClassCode.equals("002") ? "3D" :
                    lotteryClassCode.equals("108") ? LotteryNames.lottery108
                            : lotteryClassCode.equals("001") ? LotteryNames.lottery001 : LotteryNames.lottery113);//名字
            holder.period.setText(hisList.get(position).getErIssue());//期数
            // History rows hide the status and plain price and instead show the hit image and the
            // discounted price in moneyDouble.
            holder.state.setVisibility(View.GONE);
            holder.time.setText("发布时间"+" "+ DateUtil.format(hisList.get(position).getCreateTime(), "MM-dd HH:mm"));//发布时间
            holder.money.setVisibility(View.GONE);
            // A hit status of "1" picks the recommentright drawable; any other value, null
            // included, picks recommentwrong.
            holder.recommend.setVisibility(View.VISIBLE);

            //== 1 已命中
            holder.recommend.setImageResource("1".equals(hisList.get(position).getHitStatus()) ? R.drawable.recommentright : R.drawable.recommentwrong);

            holder.moneyDouble.setVisibility(View.VISIBLE);
            float i = Float.parseFloat(hisList.get(position).getPrice()) * Float.parseFloat(hisList.get(position).getDiscount());
            holder.moneyDouble.setText(("" + i).equals("0.0") ? "免费" : i + context.getResources().getString(R.string.str_unit));//折扣后的价格
        }
    }
}
