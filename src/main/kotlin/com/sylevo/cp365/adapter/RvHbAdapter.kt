/*
 * Binds the coupon-style sub-privileges of one parent row, which RvParentAdapter shows when that
 * row's showType is "3". Each row shows a title, an amount, and a button whose text, color,
 * background and click action are chosen from hb_status. A click either posts a NamedSizeRecord on
 * the default EventBus for a subscriber elsewhere, or logs an event and opens BallHomeTabActivity.
 * parentPosition is the parent row's adapter position, and it goes into the size of the status "0"
 * event.
 */
package com.sylevo.cp365.adapter

import androidx.core.content.ContextCompat
import com.sylevo.caibo.CaiboApp
import com.sylevo.caibo.R
import com.sylevo.caibo.databinding.PreviledgeItemHbLayoutBinding
import com.sylevo.cp365.ui.activity.BallHomeTabActivity
import com.valrovo.corelib.http.bean.VipPrivilegesData
import com.valrovo.expert.R as ExpertR
import com.valrovo.expert.databound.DataBoundAdapter
import com.valrovo.expert.databound.DataBoundViewHolder
import app.event.NamedSizeRecord
import org.greenrobot.eventbus.EventBus
import app.common.text.StringUtil2

class RvHbAdapter(
    datas: List<VipPrivilegesData.SubPrivilegeListBean>,
    private val type: Int,
    private val vipType: Int,
    private val parentPosition: Int
) : DataBoundAdapter<PreviledgeItemHbLayoutBinding>(R.layout.previledge_item_hb_layout) {

    private var mDatas: List<VipPrivilegesData.SubPrivilegeListBean>

    init {
        mDatas = datas
    }

    override fun bindItem(
        holder: DataBoundViewHolder<PreviledgeItemHbLayoutBinding>, position: Int
    ) {
        val item = mDatas[position]
        holder.binding.run {
            tvTitle.text = item.hb_title

            // Only the exact string "1" counts as free; any other value, null included, takes the
            // marked form. For example, hb_showMoney "5" becomes "#5#球币", so "5" is drawn at size
            // 17 and the 球币 suffix at 12, both in the same red.
            if ("1" == item.hb_isFree) {
                tvMoney.text = item.hb_showMoney
            } else {
                // the amount between the '#' marks takes the larger size
                StringUtil2.setMarkedText(
                    tvMoney,
                    "#" + item.hb_showMoney + "#球币",
                    12,
                    "#EF4947",
                    17,
                    "#EF4947"
                )
            }
            // Rows are recycled, so the listener left from an earlier binding is first replaced
            // with an empty one. Statuses "2", "3" and "4" keep this no-op click because they set
            // no listener of their own.
            layoutBtn.setOnClickListener { }
            // An hb_status outside "0" to "4" and "-1", null included, matches no branch, so the
            // button's text, color and background stay as the recycled view last had them.
            when (item.hb_status) {
                "0" -> {
                    tvBtn.text = "领取"
                    tvBtn.setTextColor(ContextCompat.getColor(tvBtn.context, R.color.color_6D3D12))

                    ivBtnBg.setImageResource(ExpertR.drawable.bg_vip_top_btn)

                    // The posted event carries code 4, the item's hb_subType as its name and the
                    // parent row's position as its size. All three values are read when the click
                    // happens.
                    layoutBtn.setOnClickListener {
                        val givenUseBallEvent =
                            NamedSizeRecord(4)
                        givenUseBallEvent.setName(item.hb_subType)
                        givenUseBallEvent.setSize(parentPosition)
                        EventBus.getDefault().post(
                            givenUseBallEvent
                        )
                    }
                }
                "1" -> {
                    tvBtn.text = "使用"
                    tvBtn.setTextColor(ContextCompat.getColor(tvBtn.context, R.color.color_e9cea3))

                    ivBtnBg.setImageResource(ExpertR.drawable.bg_vip_top_blank_btn)

                    // The analytics event is logged before the activity starts, and the start uses
                    // the button's context with both extra arguments set to 0.
                    layoutBtn.setOnClickListener {
                        CaiboApp.getInstance().trackHdEvent(
                            "vip_center_red_use"
                        )
                        BallHomeTabActivity.start(
                            tvBtn.context,
                            0, 0
                        )
                    }
                }
                "2" -> {
                    tvBtn.text = "已过期"
                    tvBtn.setTextColor(ContextCompat.getColor(tvBtn.context, R.color.color_B4987E))

                    ivBtnBg.setImageResource(ExpertR.drawable.bg_vip_top_btn)
                }
                "3" -> {
                    tvBtn.text = "已使用"
                    tvBtn.setTextColor(ContextCompat.getColor(tvBtn.context, R.color.color_B4987E))

                    ivBtnBg.setImageResource(ExpertR.drawable.bg_vip_top_btn)
                }
                "4" -> {
                    tvBtn.text = "已分解"
                    tvBtn.setTextColor(ContextCompat.getColor(tvBtn.context, R.color.color_B4987E))

                    ivBtnBg.setImageResource(ExpertR.drawable.bg_vip_top_btn)
                }
                "-1" -> {
                    tvBtn.text =  "立即开通"
                    tvBtn.setTextColor(ContextCompat.getColor(tvBtn.context, R.color.color_6D3D12))

                    ivBtnBg.setImageResource(ExpertR.drawable.bg_vip_top_btn)

                    // Code 3 is posted with no name or size set, unlike the status "0" event.
                    layoutBtn.setOnClickListener {
                        EventBus.getDefault().post(
                            NamedSizeRecord(3)
                        )
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mDatas!!.size
    }
}
