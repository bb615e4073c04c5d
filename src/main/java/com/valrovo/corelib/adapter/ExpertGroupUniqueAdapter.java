/*
 * Binds the same fan entries as ExpertGroupFansAdapter into item_expert_group_unique rows, showing
 * name and logo, and reports only taps on the chat view, through that adapter's listener
 * interface.
 */
package com.valrovo.corelib.adapter;

import com.valrovo.corelib.R;
import com.valrovo.corelib.databinding.ItemExpertGroupUniqueBinding;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;
import com.valrovo.corelib.http.bean.ExpertGroupInfoData;

import java.util.List;

import app.image.ImageLoader;

public class ExpertGroupUniqueAdapter 
  extends DataBoundAdapter<ItemExpertGroupUniqueBinding>{

  private List<ExpertGroupInfoData.DataBean.ComGroupFansListBean> beans;

  private ExpertGroupFansAdapter.OnItemClickListener listener;

  public ExpertGroupUniqueAdapter(
      List<ExpertGroupInfoData.DataBean.ComGroupFansListBean> beans) {
    super(R.layout.item_expert_group_unique);
    this.beans = beans;
  }

  @Override protected void bindItem(
      DataBoundViewHolder<ItemExpertGroupUniqueBinding> holder, int position) {

    ExpertGroupInfoData.DataBean.ComGroupFansListBean bean = beans.get(position);
    holder.binding.nameTv.setText(bean.getName());

    ImageLoader.loadImageNoCatch(holder.binding.imgIv.getContext(),
            bean.getLogo(),holder.binding.imgIv,-1,-1);
    // The listener is checked at tap time, so setting it after binding works; with none set the
    // tap does nothing.
    holder.binding.chatTv.setOnClickListener(
        v->{
          if (this.listener != null){
            this.listener.onItemClick(position,bean);
          }
        });
  }

  @Override public int getItemCount() {
    return beans.size();
  }


  public void setOnItemClickListener(ExpertGroupFansAdapter.OnItemClickListener listener){
    this.listener = listener;
  }
}
