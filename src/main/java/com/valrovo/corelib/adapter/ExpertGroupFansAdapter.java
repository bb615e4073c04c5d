/*
 * Shows group fan entries as item_expert_group_fans rows with the name and the logo loaded through
 * ImageLoader; a tap on either the description or the arrow is reported to the listener with the
 * position and the entry.
 */
package com.valrovo.corelib.adapter;

import com.valrovo.corelib.R;
import com.valrovo.corelib.databinding.ItemExpertGroupFansBinding;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;
import com.valrovo.corelib.http.bean.ExpertGroupInfoData;

import java.util.List;

import app.image.ImageLoader;

public class ExpertGroupFansAdapter
    extends DataBoundAdapter<ItemExpertGroupFansBinding>{

  /**
   * The caller's list is kept as passed; the item count is its current size.
   */
  private List<ExpertGroupInfoData.DataBean.ComGroupFansListBean> beans;

  private ExpertGroupFansAdapter.OnItemClickListener listener;

  public interface OnItemClickListener {
    void onItemClick(int position,ExpertGroupInfoData.DataBean.ComGroupFansListBean bean);
  }

  public ExpertGroupFansAdapter(
      List<ExpertGroupInfoData.DataBean.ComGroupFansListBean> beans) {
    super(R.layout.item_expert_group_fans);
    this.beans = beans;
  }

  @Override protected void bindItem(
      DataBoundViewHolder<ItemExpertGroupFansBinding> holder, int position) {
    ExpertGroupInfoData.DataBean.ComGroupFansListBean bean = beans.get(position);
    holder.binding.nameTv.setText(bean.getName());

    ImageLoader.loadImageNoCatch(holder.binding.imgIv.getContext(),
        bean.getLogo(),holder.binding.imgIv,-1,-1);

    // The listener is read at tap time, so one set after binding still gets taps; the position is
    // the one captured when the row was bound.
    holder.binding.desTv.setOnClickListener(
            v->{
              if (this.listener != null){
                this.listener.onItemClick(position,bean);
              }
            });
    holder.binding.rightArrowIv.setOnClickListener(v->{
      if (this.listener != null){
        this.listener.onItemClick(position,bean);
      }
    });
  }

  @Override public int getItemCount() {
    return beans.size();
  }

  public void setOnItemClickListener(OnItemClickListener listener){
    this.listener = listener;
  }

}
