/*
 * Binds the vertical sub-privilege list for a parent row whose showType is "4". Each row shows a
 * marked title and an icon, plus an action button or a mark image chosen from the item id and the
 * vipType given at construction. Only ids 101, 301, 102 and 302 can show either one; every other
 * row keeps both hidden. The button posts a NamedSizeRecord on the default EventBus, with code 5
 * for id 102 and code 6 for id 302.
 */
package com.sylevo.cp365.adapter

import android.view.View
import com.sylevo.caibo.CaiboApp
import com.sylevo.caibo.R
import com.sylevo.caibo.databinding.PreviledgeItemTwoLayoutBinding
import com.valrovo.corelib.http.bean.VipPrivilegesData
import com.valrovo.expert.databound.DataBoundAdapter
import com.valrovo.expert.databound.DataBoundViewHolder
import app.event.NamedSizeRecord
import app.image.ImageLoader
import org.greenrobot.eventbus.EventBus
import app.common.text.StringUtil2

class RvTwoAdapter(
    datas: List<VipPrivilegesData.SubPrivilegeListBean>,
    private val type: Int,
    private val vipType: Int
) : DataBoundAdapter<PreviledgeItemTwoLayoutBinding>(R.layout.previledge_item_two_layout) {


    private var mDatas: List<VipPrivilegesData.SubPrivilegeListBean>

    init {
        mDatas = datas
    }

    override fun bindItem(
        holder: DataBoundViewHolder<PreviledgeItemTwoLayoutBinding>, position: Int
    ) {

        val item = mDatas[position]
        holder.binding.run {

            StringUtil2.setMarkedText(
                tvTitle,
                item.title, 12, "#784F3F", 12, "#ce160e"
            )
            ImageLoader.loadRemoteImage(
                ivIcon.context, item.image,
                ivIcon, -1, -1
            )

            // Both are hidden first on each bind because rows are recycled. The id checks below
            // are the only places that show them again.
            btnAction.visibility = View.GONE
            ivMark.visibility = View.GONE
            // privileges 101 / 301: show the mark image for the listed VIP types
            if ("101" == item.id || "301" == item.id) {
                // For example, vipType 3 hides the mark for ids 101 and 301. So does -1, the value
                // RvParentAdapter passes while its selectedPosition is unset.
                if (vipType == 0 || vipType == 1 || vipType == 2 || vipType == 4 || vipType == 5) {
                    ivMark.visibility = View.VISIBLE
                    ImageLoader
                        .loadImage(
                            ivMark.context,
                            CaiboApp.getInstance().midImage,
                            ivMark, -1, -1
                        )
                } else {
                    ivMark.visibility = View.GONE
                }
            }
            // privileges 102 / 302: action button for VIP types 0-2, mark image for type 3
            if ("102" == item.id || "302" == item.id) {
                // For example, vipType 0 shows the button and hides the mark, vipType 3 shows the
                // mark without the button, and -1 shows neither.
                if (vipType == 0 || vipType == 1 || vipType == 2) {
                    btnAction.visibility = View.VISIBLE
                } else {
                    btnAction.visibility = View.GONE
                }
                if (vipType == 3) {
                    ivMark.visibility = View.VISIBLE
                    ImageLoader
                        .loadImage(
                            ivMark.context,
                            CaiboApp.getInstance().midImage,
                            ivMark, -1, -1
                        )
                } else {
                    ivMark.visibility = View.GONE
                }
            }
            // The listener is attached to every row, but the button is visible only for 102 and
            // 302 under the rules above. For any other id the click posts nothing; id 302 posts
            // code 6.
            btnAction.setOnClickListener {
                if ("102" == item.id) {
                    val givenUseBallEvent =
                        NamedSizeRecord(5)
                    EventBus.getDefault().post(
                        givenUseBallEvent
                    )
                } else if ("302" == item.id) {
                    val givenUseBallEvent =
                        NamedSizeRecord(6)
                    EventBus.getDefault().post(
                        givenUseBallEvent
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mDatas!!.size
    }
}
