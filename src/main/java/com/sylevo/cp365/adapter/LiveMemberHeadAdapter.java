/*
 * Shows a row of live-room member avatars. Each cell loads the head image with the default head
 * drawable as placeholder. It also loads a level badge image, but that view is then hidden.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import android.view.View;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.LiveMemberHeadiconLayoutBinding;
import com.sylevo.cp365.caibodata.LiveMemberBean;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ImageUtils;

import java.util.ArrayList;

public class LiveMemberHeadAdapter extends DataBoundAdapter<LiveMemberHeadiconLayoutBinding> {

    private Context context;
    private ArrayList<LiveMemberBean.DataListBean> dataList;

    @Override
    protected void bindItem(DataBoundViewHolder<LiveMemberHeadiconLayoutBinding> holder, int position) {
        LiveMemberBean.DataListBean data = dataList.get(position);
        ImageUtils.loadImage(context, data.getImageURL(), holder.binding.ivHead, R.drawable.ic_head_default, -1);
        // The level image is still requested, but the next line hides ivLevel, so the badge is
        // never visible.
        ImageUtils.loadRemoteImage(context, data.getUser_level(), holder.binding.ivLevel, -1, -1);
        holder.binding.ivLevel.setVisibility(View.GONE);
        // The listener has an empty body, so taps on an avatar do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (dataList == null || dataList.isEmpty()) return 0;
        return dataList.size();
    }

    /**
     * Keeps the caller's list reference rather than copying it.
     */
    public LiveMemberHeadAdapter(Context context, ArrayList<LiveMemberBean.DataListBean> dataList) {
        super(R.layout.live_member_headicon_layout);
        this.context = context;
        this.dataList = dataList;
    }

    public interface MemberHeadListener {
    }

}
