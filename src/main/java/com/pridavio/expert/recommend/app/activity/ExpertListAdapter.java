/*
 * Fills each grid cell from the expert at its position and paints its follow button from
 * checkedPositions. The owner marks cells after a successful follow through addChecked
 * (FocusCallback does this), unmarks one through removeChecked, and empties the marks through
 * clearChecked; each of these redraws the grid. The adapter keeps the caller's list object itself,
 * so changes the owner makes to that list show after notifyDataSetChanged.
 */
package com.pridavio.expert.recommend.app.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.model.MoreAttentionBean;
import com.sylevo.cp365.customview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import callbacks.ChoiceCallback;

/**
 * Grid of experts one may follow. Followed marks are grid positions, not experts: a new page
 * clears them. A tap on a cell's follow button hands its position to the callback, which asks
 * isChecked to know whether to follow or unfollow.
 */
class ExpertListAdapter extends BaseAdapter {

    private final Context context;

    private final LayoutInflater inflater;

    private final List<MoreAttentionBean.ExpertInfo> experts;

    private final ChoiceCallback callback;

    /**
     * addChecked keeps duplicates out, so the single remove in removeChecked drops the only copy
     * of a position.
     */
    private final List<Integer> checkedPositions = new ArrayList<>();

    ExpertListAdapter(Context context, List<MoreAttentionBean.ExpertInfo> experts, ChoiceCallback callback) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.experts = experts;
        this.callback = callback;
    }

    boolean isChecked(int position) {
        return checkedPositions.contains(position);
    }

    void clearChecked() {
        checkedPositions.clear();
        notifyDataSetChanged();
    }

    void removeChecked(int position) {
        // Integer.valueOf selects remove(Object); remove(int) would drop the element at that index
        // instead. The grid is redrawn only when a mark was actually there.
        if (checkedPositions.remove(Integer.valueOf(position))) {
            notifyDataSetChanged();
        }
    }

    /**
     * Each new position is added once; for example {0,1,2} added to [1] gives [1,0,2]. The grid is
     * redrawn even when nothing was added.
     */
    void addChecked(int[] positions) {
        for (int position : positions) {
            if (!checkedPositions.contains(position)) {
                checkedPositions.add(position);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return experts.size();
    }

    @Override
    public Object getItem(int position) {
        return experts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled cell keeps its old colours, text and listener, so both branches below set all
        // of them again.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_more_attention_expert, parent, false);
        }
        CircleImageView headImage = (CircleImageView) convertView.findViewById(R.id.iv_expert_head);
        TextView nameText = (TextView) convertView.findViewById(R.id.tv_expert_name);
        TextView followText = (TextView) convertView.findViewById(R.id.tv_follow_expert);
        ImageView vipImage = (ImageView) convertView.findViewById(R.id.iv_vip);
        if (isChecked(position)) {
            followText.setTextColor(context.getResources().getColor(R.color.color_tv_white));
            followText.setBackgroundResource(R.drawable.icon_bg_attention_selected);
            followText.setText(R.string.str_have_focus);
        } else {
            followText.setTextColor(context.getResources().getColor(R.color.color_text_blue));
            followText.setBackgroundResource(R.drawable.icon_bg_attention_unselected);
            followText.setText(R.string.str_add_focus);
        }
        // The listener is replaced on every bind, so a recycled cell reports its current position
        // and not the one it was first made for.
        followText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onChoice(position);
            }
        });
        MoreAttentionBean.ExpertInfo info = experts.get(position);
        // SOURCE "0" shows the VIP badge; any other value, null included, hides it.
        vipImage.setVisibility("0".equals(info.getSOURCE()) ? View.VISIBLE : View.GONE);
        nameText.setText(info.getEXPERTS_NICK_NAME());
        // Without a picture, the gray circle is set explicitly so that a recycled cell does not
        // keep the previous expert's head.
        if (!TextUtils.isEmpty(info.getHEAD_PORTRAIT())) {
            Glide.with(context).load(info.getHEAD_PORTRAIT()).into(headImage);
        } else {
            headImage.setImageResource(R.drawable.bg_circle_gray);
        }
        return convertView;
    }
}
