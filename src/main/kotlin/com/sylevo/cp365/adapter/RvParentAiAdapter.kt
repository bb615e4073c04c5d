/*
 * Binds each AI privilege row, taking the subtitle, marked title and background image from the
 * item while always hiding the new tag and the right-hand title. The footer depends only on the
 * type given at construction. Type 1 shows empty text with a no-op click. Any other type shows
 * "立即查看 >", which opens the URL stored under key_foretell_url in preferences, read at click time,
 * in a web page without a title bar.
 */
package com.sylevo.cp365.adapter

import android.view.View
import com.sylevo.caibo.CaiboApp
import com.sylevo.caibo.R
import com.sylevo.caibo.activity.CustomWebActivity
import com.sylevo.caibo.activity.PreferenceHelper
import com.sylevo.caibo.databinding.PreviledgeItemLayoutAiBinding
import com.valrovo.corelib.http.bean.VipAiMsgData
import com.valrovo.expert.databound.DataBoundAdapter
import com.valrovo.expert.databound.DataBoundViewHolder
import app.image.ImageLoader
import app.common.text.StringUtil2

class RvParentAiAdapter : DataBoundAdapter<PreviledgeItemLayoutAiBinding> {

    private var mDatas: List<VipAiMsgData.DataBean.PrivilegeMapBean.PrivilegeListBean>

    private val type: Int
    private var selectedPosition = -1

    constructor(
        datas: List<VipAiMsgData.DataBean.PrivilegeMapBean.PrivilegeListBean>,
        type: Int
    ) : super(R.layout.previledge_item_layout_ai) {
        mDatas = datas
        this.type = type
    }


    override fun bindItem(
        holder: DataBoundViewHolder<PreviledgeItemLayoutAiBinding>,
        position: Int
    ) {
        val item = mDatas[position]
        holder.binding.run {
            subTitle.text = item.subTitle
            // A null or empty subtitle is GONE, so it takes no space.
            if (item.subTitle.isNullOrEmpty()) {
                subTitle.visibility = View.GONE
            } else {
                subTitle.visibility = View.VISIBLE
            }

            // 暂无new标识
            newTag.visibility = View.GONE
            StringUtil2.setMarkedText(
                tvTitle,
                item.title,
                16, "#333333", 16, "#ce160e"
            )

            titleRight.visibility = View.GONE

            // Without an image URL, the Glide request for itemBg is cleared and the drawable
            // removed, so a recycled row does not show the previous row's background.
            if (!item.imageUrlVipCenter.isNullOrEmpty()) {
                ImageLoader.loadRemoteImage(
                    itemBg
                        .context, item.imageUrlVipCenter,
                    itemBg, -1, -1
                )
            } else {
                com.bumptech.glide.Glide.with(itemBg.context).clear(itemBg)
                itemBg.setImageDrawable(null)
            }

            // Both branches set text, color and listener, so nothing from an earlier binding
            // carries over. With type fixed per adapter, every row takes the same branch.
            if (1 == type) {
                footTitle.text= ""
                footTitle.setTextColor(-0x31e9f2)
                footTitle.setOnClickListener {
                }

            } else {
                footTitle.text = "立即查看 >"
                footTitle.setTextColor(-0xcccccd)

                footTitle.setOnClickListener {
                    // The URL is read on each click with an empty-string default, and
                    // appendUrlParams adds the app's parameters before the page opens.
                    val foreUrl = PreferenceHelper.getStringOrDefault(
                        footTitle
                            .context, "key_foretell_url", ""
                    )
                    CustomWebActivity.startNoTitleWebNoneRefresh(
                        footTitle
                            .context, CaiboApp.getInstance().appendUrlParams(foreUrl)
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mDatas!!.size
    }
}
