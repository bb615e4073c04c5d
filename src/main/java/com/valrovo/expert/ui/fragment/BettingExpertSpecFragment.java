/*
 * Contains only a nested adapter. The adapter binds dynamic-info entries into rows with a title, a
 * time, an optional cover thumbnail and a content text that folds to four lines when it is longer.
 * The fold state of each item is stored by item id, so it survives view recycling. On the first
 * bind the text is measured in a pre-draw pass and the state is recorded; later binds apply the
 * stored state directly. The label under the text switches between states 2 and 3, and tapping the
 * cover opens a preview of the first cover URL.
 */
package com.valrovo.expert.ui.fragment;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewTreeObserver;

import app.image.ImageLoader;

import com.valrovo.expert.R;
import com.valrovo.expert.data.BettingExpertDetailBean;
import com.valrovo.expert.databinding.ItemBettingDetailSpecBinding;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;
import com.valrovo.expert.photoview.PicPreviewActivity;

import java.util.ArrayList;

public class BettingExpertSpecFragment extends BaseFragment {
    public static class SpecAdapter extends DataBoundAdapter<ItemBettingDetailSpecBinding> {
        private ArrayList<BettingExpertDetailBean.ResultEntity.DynamicInfoEntity> dataList;
        // -1 unknown, 1 short text, 2 collapsed, 3 expanded
        private SparseArray<Integer> expandStates = new SparseArray<>();

        /**
         * Keeps the list by reference. getItemCount reads its current size, so the caller must
         * notify the adapter after changing the list.
         */
        protected SpecAdapter(ArrayList<BettingExpertDetailBean.ResultEntity.DynamicInfoEntity> dataList) {
            super(R.layout.item_betting_detail_spec);
            this.dataList = dataList;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemBettingDetailSpecBinding> holder, int position) {
            final BettingExpertDetailBean.ResultEntity.DynamicInfoEntity item = dataList.get(position);
            holder.binding.titleText.setText(item.getTitle());
            holder.binding.timeText.setText(item.getCreateTime());

            final String previewUrl;
            if (!TextUtils.isEmpty(item.getCover())) {
                // The cover holds ';'-separated URLs, and only the first one is shown and
                // previewed. For example, "a.jpg;b.jpg" gives "a.jpg".
                previewUrl = item.getCover().split(";")[0];
                holder.binding.coverImage.setVisibility(View.VISIBLE);
                ImageLoader.loadImageSilently(holder.binding.coverImage.getContext(), previewUrl, holder.binding.coverImage, R.drawable.bg_expert_spec, -1);
            } else {
                holder.binding.coverImage.setVisibility(View.GONE);
                previewUrl = "";
            }

            // An id that has not been measured yet reads as -1, the default value passed to get.
            int state = expandStates.get(item.getId(), -1);
            switch (state) {
                case -1:
                    // The line count is known only after layout, so this listener waits for the
                    // next draw. It removes itself so it runs once. For example, content that
                    // wraps to 6 lines is capped at 4, the label is shown and state 2 is stored;
                    // content of 3 lines stores state 1.
                    holder.binding.contentText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            holder.binding.contentText.getViewTreeObserver().removeOnPreDrawListener(this);
                            if (holder.binding.contentText.getLineCount() > 4) {
                                holder.binding.contentText.setMaxLines(4);
                                holder.binding.expandText.setVisibility(View.VISIBLE);
                                holder.binding.expandText.setText("全文");
                                expandStates.put(item.getId(), 2);
                            } else {
                                holder.binding.expandText.setVisibility(View.GONE);
                                expandStates.put(item.getId(), 1);
                            }
                            return true;
                        }
                    });
                    // Lifts any line cap left by a recycled holder before setting the text, so
                    // getLineCount measures the full length.
                    holder.binding.contentText.setMaxLines(Integer.MAX_VALUE);
                    holder.binding.contentText.setText(item.getContent());
                    break;
                case 1:
                    holder.binding.expandText.setVisibility(View.GONE);
                    holder.binding.contentText.setText(item.getContent());
                    break;
                case 2:
                    holder.binding.contentText.setMaxLines(4);
                    holder.binding.expandText.setVisibility(View.VISIBLE);
                    holder.binding.expandText.setText("全文");
                    holder.binding.contentText.setText(item.getContent());
                    break;
                case 3:
                    holder.binding.contentText.setMaxLines(Integer.MAX_VALUE);
                    holder.binding.expandText.setVisibility(View.VISIBLE);
                    holder.binding.expandText.setText("收起");
                    holder.binding.contentText.setText(item.getContent());
                    break;
                default:
                    holder.binding.contentText.setText(item.getContent());
                    break;
            }

            // Reads the state at click time rather than capturing it at bind time, so it sees the
            // result of the pre-draw measurement. A click in state -1 or 1 does nothing.
            holder.binding.expandText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int state = expandStates.get(item.getId(), -1);
                    switch (state) {
                        case 2:
                            holder.binding.contentText.setMaxLines(Integer.MAX_VALUE);
                            holder.binding.expandText.setText("收起");
                            expandStates.put(item.getId(), 3);
                            break;
                        case 3:
                            holder.binding.contentText.setMaxLines(4);
                            holder.binding.expandText.setText("全文");
                            expandStates.put(item.getId(), 2);
                            break;
                    }

                }
            });

            holder.binding.coverImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // previewUrl is "" when there is no cover, but the cover view is GONE in that
                    // case and cannot be tapped.
                    v.getContext().startActivity(PicPreviewActivity.createIntent(v.getContext(), previewUrl));

                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero items.
            if (dataList == null || dataList.isEmpty()) {
                return 0;
            }
            return dataList.size();
        }
    }

}
