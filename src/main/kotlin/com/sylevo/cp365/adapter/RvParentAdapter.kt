/*
 * Binds each top-level privilege row of the VIP screen: marked title, title mark, two subtitles, a
 * new flag, a background image, an action button and a nested RecyclerView of sub-privileges. The
 * row's showType chooses the nested list's layout and adapter. "1" gives a horizontal RvAdapter,
 * "2" a five-column grid of VIPCenterBuyActivity.RvAdapter2, "3" a horizontal RvHbAdapter, and "4"
 * a vertical RvTwoAdapter. The button's btnJumpType chooses a destination; every branch checks
 * login first and logs an analytics event whose name depends on type. selectedPosition is set from
 * outside through setSelectedPosition. Click handlers read it when clicked, while the child
 * adapters receive it only when a row is bound.
 */
package com.sylevo.cp365.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylevo.caibo.CaiboApp
import com.sylevo.caibo.R
import com.sylevo.caibo.activity.CustomWebActivity
import com.sylevo.caibo.databinding.PreviledgeItemLayoutParentBinding
import com.sylevo.cp365.ui.activity.BallHomeTabActivity
import com.sylevo.cp365.ui.activity.BaseActivity
import com.sylevo.cp365.ui.activity.PredictionActivity
import com.sylevo.cp365.ui.activity.SameOddsListActivity
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity
import com.sylevo.cp365.util.Navigator
import com.valrovo.corelib.http.bean.VipPrivilegesData
import com.valrovo.expert.databound.DataBoundAdapter
import com.valrovo.expert.databound.DataBoundViewHolder
import app.util2.DisplayUtils
import app.event.ItemName
import app.image.ImageLoader
import org.greenrobot.eventbus.EventBus
import app.common.text.StringUtil2

class RvParentAdapter : DataBoundAdapter<PreviledgeItemLayoutParentBinding> {

    private var mDatas: List<VipPrivilegesData.PrivilegeListBean>

    private val type: Int
    /**
     * -1 means unset. Click handlers label analytics "非会员" for -1 and "是会员" for any other value,
     * and the value is passed to RvHbAdapter and RvTwoAdapter as their vipType.
     */
    private var selectedPosition = -1

    constructor(datas: List<VipPrivilegesData.PrivilegeListBean>, type: Int) : super(R.layout.previledge_item_layout_parent) {
        mDatas = datas
        this.type = type
    }

    override fun bindItem(
        holder: DataBoundViewHolder<PreviledgeItemLayoutParentBinding>,
        position: Int
    ) {

        val item = mDatas[position]
        holder.binding.run {

            // The nested list sits inside the outer scrolling list. Turning off its nested
            // scrolling leaves scroll gestures to the outer list.
            recyclerView.setNestedScrollingEnabled(false)
            // This is reset on every bind because rows are recycled. Only showType "3" with
            // hiddenCouponFlag "1" shows it again further down.
            hiddenCoupon.visibility = View.GONE

            var showType = item.getShowType()

            tvSubTitle1.text= item.subTitle1
            // A null or empty subtitle is GONE, so it takes no space in the layout.
            if (item.subTitle1.isNullOrEmpty()) {
                tvSubTitle1.visibility = View.GONE
            } else {
                tvSubTitle1.visibility = View.VISIBLE

            }

            if ("1" == item.newFlag) {
                ivNew.visibility = View.VISIBLE
            } else {
                ivNew.visibility = View.GONE
            }
            tvButton.text = item.buttonText
            if (item.buttonText.isNullOrEmpty()) {
                tvButton.visibility = View.GONE
            } else {
                tvButton.visibility = View.VISIBLE
            }
            // The listener reads item and selectedPosition at click time. A null btnJumpType
            // returns at once, and a value outside "1" to "5" matches no branch, so the click does
            // nothing.
            tvButton.setOnClickListener {
                if (null == item.btnJumpType) {
                    return@setOnClickListener
                }
                when (item.btnJumpType) {
                    "1" -> {
                        // Every branch below starts the same way: a logged-out user is sent to
                        // login and the branch stops, so no event is tracked for that click.
                        if (!BaseActivity.isLogin()) {
                            Navigator.goLogin(tvButton.context)
                            return@setOnClickListener
                        }
                        // 大数据
                        CaiboApp
                            .getInstance()
                            .trackHdEventWithLabel(
                                if (type == 1) "vip_information_check_big_data" else "vip_center_check_big_data",
                                if (selectedPosition == -1) "非会员" else "是会员"
                            )
                        // This is reached only when the user is logged in and the event has been
                        // tracked. With type 1 the event name is vip_information_check_big_data;
                        // with any other type it is vip_center_check_big_data.
                        PredictionActivity.start(tvButton.context)
                    }

                    "2" -> {
                        if (!BaseActivity.isLogin()) {
                            Navigator.goLogin(tvButton.context)
                            return@setOnClickListener
                        }
                        CaiboApp
                            .getInstance()
                            .trackHdEventWithLabel(
                                if (type == 1) "vip_information_check_project" else "vip_center_check_project",
                                "VIP不中退方案"
                            )
                        BallHomeTabActivity.start(
                            tvButton.context, 0, 0
                        )
                        // BallHomeTabActivity starts before the ItemName event is posted. This
                        // branch and branch "3" differ only in the tracked label and the name they
                        // post: "1008" here, "1006" there.
                        val name = "1008"
                        EventBus.getDefault().post(
                            ItemName(name)
                        )
                        return@setOnClickListener
                    }

                    "3" -> {
                        if (!BaseActivity.isLogin()) {
                            Navigator.goLogin(tvButton.context)
                            return@setOnClickListener
                        }
                        // 免费方案
                        CaiboApp
                            .getInstance()
                            .trackHdEventWithLabel(
                                if (type == 1) "vip_information_check_project" else "vip_center_check_project",
                                "免费方案"
                            )
                        BallHomeTabActivity.start(
                            tvButton.context, 0, 0
                        )
                        val itemName = "1006"
                        EventBus.getDefault().post(
                            ItemName(itemName)
                        )
                    }

                    "4" -> {
                        if (!BaseActivity.isLogin()) {
                            Navigator.goLogin(tvButton.context)
                            return@setOnClickListener
                        }
                        // 同赔指数
                        CaiboApp
                            .getInstance()
                            .trackHdEventWithLabel(
                                if (type == 1) "vip_information_check_sameodds" else "vip_center_check_sameodds",
                                if (selectedPosition == -1) "非会员" else "是会员"
                            )
                        SameOddsListActivity.start(tvButton.context)
                        return@setOnClickListener
                    }

                    "5" -> {
                        if (!BaseActivity.isLogin()) {
                            Navigator.goLogin(tvButton.context)
                            return@setOnClickListener
                        }
                        // 专家预告
                        CaiboApp
                            .getInstance()
                            .trackHdEventWithLabel(
                                if (type == 1) "vip_information_check_foretell" else "vip_center_check_foretell",
                                if (selectedPosition == -1) "非会员" else "是会员"
                            )
                        // When needHead is "1", the page opens with item.headTitle as its title;
                        // any other value, null included, opens a page without a title bar. Both
                        // paths first pass linkUrl through appendUrlParams.
                        if ("1" == item.needHead) {
                            CustomWebActivity.startNormalWebNoneRefresh(
                                tvButton.context,
                                CaiboApp.getInstance().appendUrlParams(item.linkUrl),
                                item.headTitle,
                                false,
                                ""
                            )
                        } else {
                            CustomWebActivity.startNoTitleWebNoneRefresh(
                                tvButton.context,
                                CaiboApp.getInstance().appendUrlParams(item.linkUrl)
                            )
                        }
                        return@setOnClickListener
                    }
                }
            }

            // An empty listener makes the overlay clickable, so taps on it are consumed instead of
            // reaching the views beneath it.
            hiddenCoupon.setOnClickListener {  }

            // Text between '#' marks is drawn in red, and the rest in dark grey at the same size
            // of 16.
            StringUtil2.setMarkedText(
                tvTitle,
                item.getTitle(),
                16,
                "#333333",
                16,
                "#ce160e"
            )
            tvTitleMark.text = item.getTitleMark()
            // Visibility here follows the titleMark field, which is null-or-empty checked like the
            // other optional texts.
            if (item.titleMark.isNullOrEmpty()) {
                tvTitleMark.visibility = View.GONE
            } else {
                tvTitleMark.visibility = View.VISIBLE
            }
            // Without a bgImage, the Glide request for ivBg is cleared and the drawable removed,
            // so a recycled row does not keep the previous row's background.
            if (!item.bgImage.isNullOrEmpty()) {
                ImageLoader.loadRemoteImage(
                    ivBg
                        .context, item.getBgImage(),
                    ivBg, -1, -1
                )
            } else {
                com.bumptech.glide.Glide.with(ivBg.context).clear(ivBg)
                ivBg.setImageDrawable(null)
            }
            tvSubTitle2.text =  item.getSubTitle2()
            if (item.subTitle2.isNullOrEmpty()) {
                tvSubTitle2.visibility = View.GONE
            } else {
                tvSubTitle2.visibility = View.VISIBLE

            }

            // The margins are set back to their defaults (10dp top, 12dp left and right) on every
            // bind because the "2" branch zeroes them. Without this reset, a recycled row last
            // bound as "2" would keep zero margins under another showType.
            val params = recyclerView.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = DisplayUtils.dpToPxRounded(10)
            params.leftMargin = DisplayUtils.dpToPxRounded(12)
            params.rightMargin = DisplayUtils.dpToPxRounded(12)

            // Each bind builds a new layout manager and adapter for the nested list. A showType
            // outside "1" to "4", null included, leaves the nested list's previous layout manager
            // and adapter in place.
            when (showType) {

                "1" -> {
                    recyclerView.setPadding(0, 0, 0, 0)
                    val context = recyclerView.context
                    recyclerView.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    // The third argument is true when the parent row has no button text.
                    recyclerView.adapter = RvAdapter(
                        item.getSubPrivilegeList()
                            , type, (item.buttonText.isNullOrEmpty()))
                }

                "2" -> {
                    // Only bottom padding of 8dp is applied, and the margins are cleared, so the
                    // five-column grid spans the row's full width.
                    recyclerView.setPadding(0, 0, 0, DisplayUtils.dpToPxRounded(8))
                    params.topMargin = 0
                    params.leftMargin = 0
                    params.rightMargin = 0
                    recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 5)
                    recyclerView.adapter = VIPCenterBuyActivity.RvAdapter2(item.getSubPrivilegeList())
                }

                "3" -> {
                    recyclerView.setPadding(0, DisplayUtils.dpToPxRounded(10), 0, DisplayUtils.dpToPxRounded(12))
                    val context = recyclerView.context
                    recyclerView
                        .layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    // selectedPosition becomes RvHbAdapter's vipType, and position, this row's own
                    // adapter position, becomes its parentPosition.
                    recyclerView
                        .adapter = RvHbAdapter(
                        item.getSubPrivilegeList(),
                        type,
                        selectedPosition,
                        position
                    )

                    // Only "1" shows the overlay; any other value leaves it GONE from the reset at
                    // the start of the bind.
                    if ("1" == item.hiddenCouponFlag) {
                        hiddenCoupon.setVisibility(View.VISIBLE)
                    }
                }

                "4" -> {
                    recyclerView.setPadding(0, DisplayUtils.dpToPxRounded(10), 0, DisplayUtils.dpToPxRounded(12))
                    val context = recyclerView.context
                    recyclerView.layoutManager = LinearLayoutManager(
                        context,
                        LinearLayoutManager.VERTICAL, false
                    )
                    // selectedPosition becomes RvTwoAdapter's vipType, which decides which rows
                    // show the action button or the mark image.
                    recyclerView.adapter = RvTwoAdapter(
                        item.getSubPrivilegeList(),
                        type,
                        selectedPosition
                    )
                }

                else -> {
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mDatas!!.size
    }

    /**
     * This only stores the value and notifies nothing. Rows that are already bound keep the value
     * they received until they are bound again, although click labels read the new value right
     * away.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }
}
