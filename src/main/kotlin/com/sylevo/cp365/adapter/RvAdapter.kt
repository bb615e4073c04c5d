/*
 * Binds each sub-privilege in a fixed list to one previledge_item_layout row, showing a marked
 * title and an icon loaded from the item's image URL. RvParentAdapter creates one of these for
 * each parent row whose showType is "1" and lays it out horizontally, so every instance covers the
 * children of a single parent.
 */
package com.sylevo.cp365.adapter

import com.sylevo.caibo.R
import com.sylevo.caibo.databinding.PreviledgeItemLayoutBinding
import com.valrovo.corelib.http.bean.VipPrivilegesData
import com.valrovo.expert.databound.DataBoundAdapter
import com.valrovo.expert.databound.DataBoundViewHolder
import app.image.ImageLoader
import app.common.text.StringUtil2

class RvAdapter(
    datas: List<VipPrivilegesData.SubPrivilegeListBean>,
    private val type: Int,
    hasNoBtn: Boolean
) : DataBoundAdapter<PreviledgeItemLayoutBinding>(R.layout.previledge_item_layout) {

    private var mDatas: List<VipPrivilegesData.SubPrivilegeListBean>
    private val noBtn: Boolean

    init {
        mDatas = datas
        noBtn = hasNoBtn
    }

    override fun bindItem(
        holder: DataBoundViewHolder<PreviledgeItemLayoutBinding>, position: Int
    ) {
        // position comes from the RecyclerView and stays below getItemCount, which is mDatas.size,
        // so this index is always in range.
        val item = mDatas[position]
        holder.binding.run {
            // text between '#' marks takes the second size and color
            StringUtil2.setMarkedText(
                tvTitle, item.title, 12, "#784F3F", 12, "#ce160e"
            )
            ImageLoader.loadRemoteImage(
                ivIcon.context, item.image,
                ivIcon, -1, -1
            )
        }
    }

    override fun getItemCount(): Int {
        return mDatas!!.size
    }
}
