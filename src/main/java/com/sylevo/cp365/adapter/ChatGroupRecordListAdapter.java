/*
 * Shows a group's record feed with three row kinds chosen by each item's type: a top row linking
 * to the publish screen, record rows, and a bottom row with explanatory text. Record rows can show
 * a select control when select mode is on, and they size their optional image from a
 * "width_height" string to fit the screen. setSelectMode changes only a field, so the caller must
 * notify the adapter to redraw rows with the new mode.
 */
package com.sylevo.cp365.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemChatGroupRecordListBinding;
import com.sylevo.caibo.databinding.ItemChatGroupRecordListBottomBinding;
import com.sylevo.caibo.databinding.ItemChatGroupRecordListTopBinding;
import com.sylevo.cp365.ui.activity.ChatGroupPublishRecordActivity;
import com.valrovo.corelib.http.bean.ChatGroupRecordListData;
import com.valrovo.expert.databound.BaseMultiTypeAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;
import com.valrovo.expert.photoview.PicPreviewActivity;

import app.util.ImageUtils;
import app.util.NumberParser;

import app.util2.DisplayUtils;

import java.util.List;

public class ChatGroupRecordListAdapter extends BaseMultiTypeAdapter {

    private List<ChatGroupRecordListData.DataBeanSub> items;
    private OnRecordClickListener listener;

    /**
     * Only the value 1 shows the select control on record rows; the default -1 and any other value
     * hide it.
     */
    private int selectMode = -1; //1 选中模式

    public ChatGroupRecordListAdapter(List<ChatGroupRecordListData.DataBeanSub> items) {
        this.items = items;
    }

    public interface OnRecordClickListener {
        void onItemClick(int position, ChatGroupRecordListData.DataBeanSub bean);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Type 0 maps to the top layout, 1 to the record layout, and any other type to the bottom
     * layout.
     */
    @Override
    public int getLayoutRes(int position) {
        if (items != null) {
            if (items.get(position).getType() == 0) {
                return R.layout.item_chat_group_record_list_top;
            } else if (1 == (items.get(position).getType())) {
                return R.layout.item_chat_group_record_list;
            } else {
                return R.layout.item_chat_group_record_list_bottom;
            }
        }
        return R.layout.item_chat_group_record_list_bottom;
    }

    @Override
    protected void bindItem(DataBoundViewHolder holder, int i) {
        ChatGroupRecordListData.DataBeanSub bean = items.get(i);
        // The branches compare the view type with layout ids, so they rely on the view type being
        // the layout id that getLayoutRes returned; otherwise every row would fall into the
        // bottom-row cast.
        int type = getItemViewType(i);
        if (type == R.layout.item_chat_group_record_list_top) {
            ItemChatGroupRecordListTopBinding binding = (ItemChatGroupRecordListTopBinding) holder.binding;
            // The top row opens the publish screen with this item's id.
            binding.goalView.setOnClickListener(v ->
                    ChatGroupPublishRecordActivity.start(binding.goalView.getContext(), bean.getId()));

        } else if (type == R.layout.item_chat_group_record_list) {
            ItemChatGroupRecordListBinding binding = (ItemChatGroupRecordListBinding) holder.binding;

            if (1 == (selectMode)) {
                binding.selectView.setVisibility(View.VISIBLE);
            } else {
                binding.selectView.setVisibility(View.GONE);
            }

            binding.typeView.setText("记录");

            binding.timeView.setText(bean.getTime());
            binding.contentView.setText(bean.getContent());

            // The image block is hidden when there is no image URL, and the layout size is set
            // only when it is shown.
            if (!TextUtils.isEmpty(bean.getImg())) {
                binding.imageLayout.setVisibility(View.VISIBLE);
                ImageUtils.loadRemoteImage(binding.imageView.getContext(), bean.getImg(), binding.imageView, -1, -1);

                String imgParam = bean.getImgParam();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.imageView.getLayoutParams();
                if (!TextUtils.isEmpty(imgParam)) {
                    // imgParam is "width_height"; scale to at most half the usable width and two thirds of it in height
                    String[] array = imgParam.split("_");
                    int imgWidth = NumberParser.parseIntSafe(array[0], 0);
                    int imgHeight = NumberParser.parseIntSafe(array[1], 0);
                    // Example: with a 1080 px screen and 40 scaled to 120 px, the usable width is
                    // 960, so drawWidth is 480 and drawHeight is 640. An image "1200_900" scales
                    // to 480x360.
                    int drawWidth = (DisplayUtils.getScreenWidth() - DisplayUtils.scaleToPxRounded(40)) / 2;
                    int drawHeight = (DisplayUtils.getScreenWidth() - DisplayUtils.scaleToPxRounded(40)) * 2 / 3;
                    if (imgWidth > drawWidth) {
                        imgHeight = imgHeight * drawWidth / imgWidth;
                        imgWidth = drawWidth;
                    }
                    // The height cap leaves the width alone. For example, "300_1000" becomes
                    // 300x640, which changes the aspect ratio rather than shrinking the width to
                    // match.
                    if (imgHeight >= drawHeight) {
                        imgHeight = drawHeight;
                    }

                    layoutParams.width = imgWidth;
                    layoutParams.height = imgHeight;

                } else {
                    // Without size info, the image gets a square half the usable width, which is
                    // 480x480 in the example above.
                    layoutParams.width = (DisplayUtils.getScreenWidth() - DisplayUtils.scaleToPxRounded(40)) / 2;
                    layoutParams.height = (DisplayUtils.getScreenWidth() - DisplayUtils.scaleToPxRounded(40)) / 2;
                }
                // Tapping the image opens a full preview of the same URL.
                binding.imageLayout.setOnClickListener(v ->
                        binding.imageLayout.getContext().startActivity(PicPreviewActivity.
                                createIntent(binding.imageLayout.getContext(), bean.getImg())));
            } else {
                binding.imageLayout.setVisibility(View.GONE);
            }

            // Only the select control reports clicks to the listener, passing the bind-time
            // position and bean; the rest of the record row has no listener hookup.
            binding.selectView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(i, bean);
                }
            });
        } else {
            // The bottom row only shows the item's explain text.
            ItemChatGroupRecordListBottomBinding binding = (ItemChatGroupRecordListBottomBinding) holder.binding;
            binding.goalView.setText(bean.getExplain());
        }
    }

    public void setOnRecordClickListener(OnRecordClickListener listener) {
        this.listener = listener;
    }

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
    }
}
