/*
 * Loads a live room's contribution ranking through AppClient and shows it in a bottom popup. The
 * first three entries fill fixed top slots, and every later entry goes into a RecyclerView. The
 * popup and its ContributeAdapter share one rankingList object, so loadRanking edits that list in
 * place and then notifies the adapter. Tapping a top slot or a list row opens a screen chosen by
 * the entry's expert class code: "001" and "002" open different ExpertHelper detail pages, any
 * other code opens PersonalActivity, and an entry with an empty user name does nothing.
 */
package com.sylevo.cp365.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.core.BottomPopupView;
import com.sylevo.caibo.databinding.ItemContributeBinding;
import com.sylevo.caibo.databinding.PopupContributeRankingBinding;
import com.sylevo.cp365.caibodata.HdLiveRankingListData;
import com.sylevo.cp365.network.AppClient;
import com.sylevo.cp365.ui.activity.BaseActivity;
import com.sylevo.cp365.ui.activity.PersonalActivity;
import com.valrovo.expert.R;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.common.ExpertHelper;
import app.common.text.StyledTextParser;
import app.util.ImageUtils;
import app.util2.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class PopContributeRankingView extends BottomPopupView {
    private PopupContributeRankingBinding binding;
    public AppClient appClient;
    private String roomId;
    private Context context;
    /**
     * Holds only the entries from index 3 onward; this same instance is given to the adapter, so
     * it must be changed in place rather than replaced.
     */
    private List<HdLiveRankingListData.DataBean> rankingList = new ArrayList<>();
    private ContributeAdapter adapter;

    public PopContributeRankingView(@NonNull Context context, AppClient appClient, String roomId) {
        super(context);
        this.context = context;
        this.appClient = appClient;
        this.roomId = roomId;
    }

    @Override
    protected int getImplLayoutId() {
        return com.sylevo.caibo.R.layout.popup_contribute_ranking;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.setView(this);
        setupRankingList();
    }

    public void closePopup() {
        dismiss();
    }


    /**
     * 请求直播贡献榜数据
     */
    private void loadRanking(String roomId) {
        // The context is cast to BaseActivity, so the popup must be built with a BaseActivity
        // context. The error callback is empty, so a failed request leaves the views as they were.
        appClient.getLiveRankingList((BaseActivity) context, "4", "3", roomId, data1 -> {
            // Only a response with code "0000" and a non-empty data list fills the slots; any
            // other response empties the list part.
            if (data1.getCode().equals("0000") && data1.getData() != null && data1.getData().size() > 0) {
                rankingList.clear();
                // setTopRanking gets the full response list, so it sees ranks one to three even
                // when there are no further entries.
                setTopRanking(data1.getData());
                // 前三名单独展示，其余进入列表
                if (data1.getData().size() > 3) {
                    rankingList.addAll(data1.getData().subList(3, data1.getData().size()));
                    adapter.notifyDataSetChanged();
                }

            } else {
                rankingList.clear();
                adapter.notifyDataSetChanged();
            }
        }, error -> {
        });
    }

    private void setupRankingList() {
        adapter = new ContributeAdapter(rankingList);
        binding.rankingRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.rankingRecycler.setAdapter(adapter);

        // Same dispatch by expert class code as the top slots in setTopRanking, applied to a
        // tapped row.
        adapter.setOnItemClickListener(data -> {
            if (!TextUtils.isEmpty(data.getUserName())) {
                if ("001".equalsIgnoreCase(data.getExpert_class_code())) {
                    ExpertHelper.startBallBettingDetail(context, data.getUserName(), "", "");
                } else if ("002".equalsIgnoreCase(data.getExpert_class_code())) {
                    ExpertHelper.startFigureDetail(context, data.getUserName(), "", "");
                } else {
                    PersonalActivity.start(context, data.getUserName());
                }
            }
        });

        // Called only after the adapter exists, because both response branches call
        // adapter.notifyDataSetChanged.
        loadRanking(roomId);
    }

    /**
     * The parameter shadows the rankingList field and is the whole response, not the field. The
     * loop visits every index, but only 0, 1 and 2 match a case and later ones fall to default, so
     * with fewer than three entries only that many slots are filled.
     */
    private void setTopRanking(List<HdLiveRankingListData.DataBean> rankingList) {
        StyledTextParser styledTextParser = new StyledTextParser();
        for (int i = 0; i < rankingList.size(); i++) {
            switch (i) {
                case 0:
                    ImageUtils.loadImage(binding.firstAvatar.getContext(), rankingList.get(i).getUser_img(), binding.firstAvatar, R.drawable.user_img_bg, R.drawable.user_img_bg);
                    binding.firstName.setText(rankingList.get(i).getNickName());
                    // The value is two styled segments at font size 13 converted by
                    // DisplayUtils.fontSizeToPx: the number in "#F9CD16" and the label "贡献值" in
                    // white, parsed by StyledTextParser into one styled text.
                    binding.firstValue.setText(styledTextParser.parse(styledTextParser.wrapSized("#F9CD16", DisplayUtils.fontSizeToPx(13), rankingList.get(i).getNum())
                            + styledTextParser.wrapSized("#FFFFFF", DisplayUtils.fontSizeToPx(13), "贡献值")));
                    // The lambda reads index 0 of the captured response list, not the field, so
                    // the click stays tied to the response that filled this slot.
                    binding.firstLayout.setOnClickListener(view -> {
                        if (!TextUtils.isEmpty(rankingList.get(0).getUserName())) {
                            if ("001".equalsIgnoreCase(rankingList.get(0).getExpert_class_code())) {
                                ExpertHelper.startBallBettingDetail(context, rankingList.get(0).getUserName(), "", "");
                            } else if ("002".equalsIgnoreCase(rankingList.get(0).getExpert_class_code())) {
                                ExpertHelper.startFigureDetail(context, rankingList.get(0).getUserName(), "", "");
                            } else {
                                PersonalActivity.start(context, rankingList.get(0).getUserName());
                            }
                        }
                    });
                    break;

                case 1:
                    ImageUtils.loadImage(binding.secondAvatar.getContext(), rankingList.get(i).getUser_img(), binding.secondAvatar, R.drawable.user_img_bg, R.drawable.user_img_bg);
                    binding.secondName.setText(rankingList.get(i).getNickName());
                    binding.secondValue.setText(styledTextParser.parse(styledTextParser.wrapSized("#F9CD16", DisplayUtils.fontSizeToPx(13), rankingList.get(i).getNum())
                            + styledTextParser.wrapSized("#FFFFFF", DisplayUtils.fontSizeToPx(13), "贡献值")));
                    binding.secondLayout.setOnClickListener(view -> {
                        if (!TextUtils.isEmpty(rankingList.get(1).getUserName())) {
                            if ("001".equalsIgnoreCase(rankingList.get(1).getExpert_class_code())) {
                                ExpertHelper.startBallBettingDetail(context, rankingList.get(1).getUserName(), "", "");
                            } else if ("002".equalsIgnoreCase(rankingList.get(1).getExpert_class_code())) {
                                ExpertHelper.startFigureDetail(context, rankingList.get(1).getUserName(), "", "");
                            } else {
                                PersonalActivity.start(context, rankingList.get(1).getUserName());
                            }
                        }
                    });
                    break;

                case 2:
                    ImageUtils.loadImage(binding.thirdAvatar.getContext(), rankingList.get(i).getUser_img(), binding.thirdAvatar, R.drawable.user_img_bg, R.drawable.user_img_bg);
                    binding.thirdName.setText(rankingList.get(i).getNickName());
                    binding.thirdValue.setText(styledTextParser.parse(styledTextParser.wrapSized("#F9CD16", DisplayUtils.fontSizeToPx(13), rankingList.get(i).getNum())
                            + styledTextParser.wrapSized("#FFFFFF", DisplayUtils.fontSizeToPx(13), "贡献值")));
                    binding.thirdLayout.setOnClickListener(view -> {
                        if (!TextUtils.isEmpty(rankingList.get(2).getUserName())) {
                            if ("001".equalsIgnoreCase(rankingList.get(2).getExpert_class_code())) {
                                ExpertHelper.startBallBettingDetail(context, rankingList.get(2).getUserName(), "", "");
                            } else if ("002".equalsIgnoreCase(rankingList.get(2).getExpert_class_code())) {
                                ExpertHelper.startFigureDetail(context, rankingList.get(2).getUserName(), "", "");
                            } else {
                                PersonalActivity.start(context, rankingList.get(2).getUserName());
                            }
                        }
                    });
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * RecyclerView adapter over the shared list. Each row shows an avatar, number, nickname and
     * rank text, and passes a tap to the listener set through setOnItemClickListener.
     */
    class ContributeAdapter extends DataBoundAdapter<ItemContributeBinding> {
        private List<HdLiveRankingListData.DataBean> items;
        ItemClickListener listener;

        public ContributeAdapter(List<HdLiveRankingListData.DataBean> items) {
            super(com.sylevo.caibo.R.layout.item_contribute);
            this.items = items;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemContributeBinding> holder, int position) {
            // items is the popup's rankingList, so position 0 here is the fourth entry of the
            // response.
            HdLiveRankingListData.DataBean data = items.get(position);
            ImageUtils.loadImage(holder.binding.avatarImage.getContext(), data.getUser_img(), holder.binding.avatarImage, R.drawable.user_img_bg, R.drawable.user_img_bg);
            holder.binding.numText.setText(data.getNum());
            holder.binding.nickNameText.setText(data.getNickName());
            // The rank shown comes from the entry's rownum value rather than the row position, so
            // numbering follows the response.
            holder.binding.rankText.setText(data.getRownum());
            holder.itemView.setOnClickListener(view -> {
                // The listener is read at tap time; setupRankingList sets it before the request
                // starts, while the list is still empty.
                listener.onItemClick(data);
            });

        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return items == null ? 0 : items.size();
        }

        public void setOnItemClickListener(ItemClickListener l) {
            listener = l;
        }
    }


    /**
     * Callback for a tapped list row, given that row's ranking entry.
     */
    public interface ItemClickListener {
        void onItemClick(HdLiveRankingListData.DataBean data);
    }

}
