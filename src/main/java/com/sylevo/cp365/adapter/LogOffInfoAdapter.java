/*
 * Lists the notes shown before account deregistration. Each row shows one bean's title and
 * message.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemLogoffListBinding;
import com.sylevo.cp365.caibodata.CommonHintData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.ArrayList;

public class LogOffInfoAdapter extends DataBoundAdapter<ItemLogoffListBinding> {

    private Context context;
    /**
     * The empty list is replaced by the constructor argument, which may be null; getItemCount
     * treats null as empty.
     */
    private ArrayList<CommonHintData.DataBean.DestroyListBean> destroyList = new ArrayList<>();

    public LogOffInfoAdapter(Context context, ArrayList<CommonHintData.DataBean.DestroyListBean> destroyList) {
        super(R.layout.item_logoff_list);
        this.context = context;
        this.destroyList = destroyList;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemLogoffListBinding> holder, int position) {
        CommonHintData.DataBean.DestroyListBean destroyListBean = destroyList.get(position);
        holder.binding.tvTitle.setText(destroyListBean.getTitle());
        holder.binding.tvMessage.setText(destroyListBean.getMessage());
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows.
        if (destroyList == null || destroyList.isEmpty()) return 0;
        return destroyList.size();
    }
}
