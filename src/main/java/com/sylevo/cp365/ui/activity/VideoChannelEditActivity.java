/*
 * Shows the user's channels in a draggable grid with a recommended list beneath it, lets the user
 * move channels between the two, and sends both lists to the server when editing is finished.
 * loadChannels fetches both lists into myChannels and recommendChannels, then init builds the two
 * views over them, so every later step depends on init having run. Moves are tracked as net
 * changes in addedChannels and removedChannels against the loaded lists. The ID strings that get
 * saved are read back from the views themselves. Tapping a channel posts its ID on the event bus
 * and closes the screen.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityLeagueEditBinding;
import com.sylevo.cp365.caibodata.VideoChannelListData;
import com.sylevo.cp365.customview.CrazyUnsignedRecyclerView;

import app.util2.ViewFinder;

import java.util.ArrayList;

import listener.AdapterListener;
import app.widget.DragStateListener;
import app.widget.OnEditModeListener;

import app.event.ItemRecord;
import app.event.NumberHolder;

import org.greenrobot.eventbus.EventBus;

/**
 * Lets the user add and remove video channels.
 */
public class VideoChannelEditActivity extends BaseActivity {
    private ActivityLeagueEditBinding binding;

    /**
     * Holds channels added this session that were not in the loaded list. A channel that is added
     * and then removed again is taken back out, so this list and removedChannels hold only net
     * changes, matched by equals.
     */
    ArrayList<VideoChannelListData.DataBean.ListBean> addedChannels = new ArrayList<>();
    ArrayList<VideoChannelListData.DataBean.ListBean> removedChannels = new ArrayList<>();
    /**
     * Filled from the server in loadChannels and handed to signedView in init; recommendChannels
     * feeds the recommended list the same way.
     */
    ArrayList<VideoChannelListData.DataBean.ListBean> myChannels = new ArrayList<>();
    ArrayList<VideoChannelListData.DataBean.ListBean> recommendChannels = new ArrayList<>();

    /**
     * Set once edit mode is entered by any route; the edit button reads it to choose between
     * starting edit mode and saving.
     */
    private boolean changed;
    private String initialChannelIds = "";

    /**
     * Launches the screen with an empty extras bundle; both lists come from the server, not the
     * intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, VideoChannelEditActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Builds both channel views from the loaded lists and runs only after a successful load.
     */
    private void init() {
        binding.titleTv.setText("我的频道");
        // Clearing first keeps exactly one recommended section, which getRecommendChannelIds and
        // removeChannel read as container child 0.
        binding.leagueContainer.removeAllViews();
        binding.signedView.setNestedScrollingEnabled(false);
        binding.signedView
                .setVideoDatas(myChannels)
                .setDragStateListener(new DragStateListener() {
                    @Override
                    public void onItemClick(RecyclerView.ViewHolder holder, int adapterPosition) {
                        // The ID is read from the view's currently shown data rather than
                        // myChannels, so the position matches the order after any drags.
                        EventBus.getDefault().post(new ItemRecord(binding.signedView.getVideoShowDatas().get(adapterPosition).getChannel_id(), 4));
                        finish();
                    }
                })
                .setOnEditModeListener(new OnEditModeListener() {
                    @Override
                    public void onEditMode() {
                        // Entering edit mode sets changed, so the next tap on editIv saves instead
                        // of entering edit mode again.
                        changed = true;
                        binding.editIv.setImageResource(R.drawable.icon_channel_complete);
                    }
                })
                .setAdapterListener(new AdapterListener<VideoChannelListData.DataBean.ListBean>() {
                    @Override
                    public void onItemOperate(int index, VideoChannelListData.DataBean.ListBean data) {
                        logHdEventWithValue("videochanneledit_operate", "删除");
                        // Deleting from the user's channels moves the item to the recommended list
                        // and updates the net-change lists.
                        removeChannel(data);
                    }
                })
                .setSpanCount(2)
                .setupVideoAdapter();

        // The recommended section is inflated from a shared layout without being attached, then
        // added to the container at the end of init.
        View childViewLayout = LayoutInflater.from(this).inflate(R.layout.item_edit_league_layout, binding.leagueContainer, false);
        TextView nameTv = (TextView) ViewFinder.findChildView(childViewLayout, R.id.league_name_tv);
        CrazyUnsignedRecyclerView channelView = (CrazyUnsignedRecyclerView) ViewFinder.findChildView(childViewLayout, R.id.league_unsignedView);
        channelView.setNestedScrollingEnabled(false);

        nameTv.setText("推荐频道");

        channelView.addDatas(recommendChannels).setAdapterListener(new AdapterListener<VideoChannelListData.DataBean.ListBean>() {
            @Override
            public void onItemOperate(int i, VideoChannelListData.DataBean.ListBean listBean) {
                logHdEventWithValue("videochanneledit_operate", "添加");
                // Adding a recommended channel also switches the grid into edit mode, so the edit
                // button shows the complete icon and its next tap saves.
                binding.signedView.startEditMode();
                changed = true;
                binding.editIv.setImageResource(R.drawable.icon_channel_complete);
                // The view moves the item from channelView into signedView; the lists below only
                // record the net change.
                binding.signedView.addVideoItem(listBean, channelView, binding.signedView);
                // Example: a channel that was loaded in the user's list, removed, then added back
                // is in myChannels, so it is not counted as added, and the next check drops it
                // from removedChannels.
                if (!myChannels.contains(listBean) && !addedChannels.contains(listBean)) {
                    addedChannels.add(listBean);
                }
                if (removedChannels.contains(listBean)) {
                    removedChannels.remove(listBean);
                }
            }
        }).setupVideoAdapter();

        binding.leagueContainer.addView(childViewLayout);
        // Taken after both adapters are set up, so it reflects the order the grid shows.
        initialChannelIds = getMyChannelIds();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLeagueEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.closeIv.setOnClickListener(v -> {
            logHdEventWithValue("videochanneledit_operate", "关闭弹层");
            finish();
        });

        // The first tap enters edit mode. Any later tap, or a tap after edit mode began another
        // way, saves instead.
        binding.editIv.setOnClickListener(v -> {
            if (!changed) {
                logHdEventWithValue("videochanneledit_operate", "编辑");
                binding.signedView.startEditMode();
                binding.editIv.setImageResource(R.drawable.icon_channel_complete);
                changed = true;
            } else {
                logHdEventWithValue("videochanneledit_operate", "完成");
                saveChannels();
            }
        });

        loadChannels();
    }

    @Override
    public void finish() {
        super.finish();
        // Every close slides the screen out downward, whether it comes from the close button, a
        // channel pick or a save.
        overridePendingTransition(0, R.anim.push_bottom_out);
    }

    /**
     * On a 0000 code both lists are replaced and the views rebuilt; otherwise the server message
     * is shown. A network error does nothing, so init never runs.
     */
    private void loadChannels() {
        appClient.findUserVideoChannelDetail(this,getUserName(),
                data -> {
            if ("0000".equals(data.getCode())) {
                myChannels.clear();
                myChannels.addAll(data.getData().getMyList());
                recommendChannels.clear();
                recommendChannels.addAll(data.getData().getRecList());
                init();
            } else {
                showToast(data.getMessage());
            }
        }, error -> {
        });
    }

    private void saveChannels() {
        // No recommended section means init never ran, so there are no views to read IDs from.
        if (binding.leagueContainer.getChildCount() == 0) {
            showToast("保存失败，请重试");
            return;
        }
        onRequestStart(getString(com.valrovo.expert.R.string.str_please_wait));
        // Both ID strings are read from the views at save time, so they include every drag and
        // move made since loading.
        appClient.updateVideoChannelDetail(this,getUserName(), getMyChannelIds(), getRecommendChannelIds(),
                data -> {
                    onRequestFinish();
                    if ("0000".equals(data.getCode())) {
                        // Posts a NumberHolder of 1 before showing the message and closing.
                        EventBus.getDefault().post(new NumberHolder(1));
                        showToast(data.getMessage());
                        finish();
                    } else {
                        showToast(data.getMessage());
                    }
                }, error -> {
                    onRequestFinish();
                    showToast("保存失败，请重试");
                });
    }

    /**
     * Joins the grid's shown channel IDs in display order, each followed by a semicolon. IDs 3 and
     * 7 give "3;7;", and an empty grid gives an empty string.
     */
    private String getMyChannelIds() {
        StringBuilder sb = new StringBuilder();
        if (binding.signedView.getVideoShowDatas().size() > 0) {
            for (int i = 0; i < binding.signedView.getVideoShowDatas().size(); i++) {
                sb.append(binding.signedView.getVideoShowDatas().get(i).getChannel_id());
                sb.append(";");
            }
        }
        return sb.toString();
    }

    /**
     * Uses the same format as getMyChannelIds, but reads from the recommended view in container
     * child 0, so init must have run first.
     */
    private String getRecommendChannelIds() {
        StringBuilder sb = new StringBuilder();
        View unsignedView = binding.leagueContainer.getChildAt(0);
        CrazyUnsignedRecyclerView channelView = (CrazyUnsignedRecyclerView) ViewFinder.findChildView(unsignedView, R.id.league_unsignedView);
        for (int i = 0; i < channelView.getVideoItem().size(); i++) {
            sb.append(channelView.getVideoItem().get(i).getChannel_id());
            sb.append(";");
        }
        return sb.toString();
    }

    /**
     * Moves a channel back into the recommended view and records the net removal. A channel added
     * this session and then removed is only dropped from addedChannels.
     */
    private void removeChannel(VideoChannelListData.DataBean.ListBean channel) {
        View unsignedView = binding.leagueContainer.getChildAt(0);
        CrazyUnsignedRecyclerView channelView = (CrazyUnsignedRecyclerView) ViewFinder.findChildView(unsignedView, R.id.league_unsignedView);
        channelView.notifyVideoItem(channel, channelView, binding.signedView);
        if (myChannels.contains(channel) && !removedChannels.contains(channel)) {
            removedChannels.add(channel);
        }
        if (addedChannels.contains(channel)) {
            addedChannels.remove(channel);
        }
    }
}
