/*
 * Editing screen for the user's info channels. loadChannels fetches the shown and hidden channels,
 * and init builds a draggable list of shown channels plus one inflated section of hidden ones.
 * saveChannels sends the ids of both lists back to the server. The two custom RecyclerViews move
 * the items, while the activity mirrors each move in addedChannels and removedChannels. Edit mode
 * can be entered through the edit icon, the list itself or adding a channel, after which the same
 * icon saves.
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
import com.sylevo.cp365.caibodata.InfoChannelListData;
import com.sylevo.cp365.customview.CrazyUnsignedRecyclerView;

import java.util.ArrayList;

import app.widget.DragStateListener;
import listener.AdapterListener;
import app.widget.OnEditModeListener;

import app.event.ItemRecord;
import app.event.NumberHolder;

import org.greenrobot.eventbus.EventBus;

public class InfoChannelEditActivity extends BaseActivity {

    /**
     * Channels added in this session that were not shown at load time. The add and remove handlers
     * keep this list and removedChannels free of the same channel.
     */
    ArrayList<InfoChannelListData.DataBean.HiddenBean> addedChannels = new ArrayList<>();
    /**
     * Channels that were shown at load time and have been removed in this session.
     */
    ArrayList<InfoChannelListData.DataBean.HiddenBean> removedChannels = new ArrayList<>();
    /**
     * Lists as loaded from the server and refilled on each successful load. shownChannels is
     * handed to the shown list view in init.
     */
    ArrayList<InfoChannelListData.DataBean.HiddenBean> shownChannels = new ArrayList<>();
    ArrayList<InfoChannelListData.DataBean.HiddenBean> hiddenChannels = new ArrayList<>();

    private ActivityLeagueEditBinding binding;

    /**
     * Ids of the shown channels right after init, in the same semicolon-joined form that
     * getShownChannelIds returns.
     */
    private String originalChannelIds = "";
    /**
     * True once edit mode is on; it switches the edit icon's click from entering edit mode to
     * saving.
     */
    private boolean channelEdited;
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLeagueEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        type = getIntent().getExtras().getInt("type");
        binding.closeView.setOnClickListener(view -> {
            logHdEventWithValue("infochanneledit_operate", "关闭弹层");
            finish();
        });
        binding.editIv.setOnClickListener(view -> {
            if (!channelEdited) {
                logHdEventWithValue("infochanneledit_operate", "编辑");
                binding.signedRecyclerView.enterEditMode();
                binding.editIv.setImageResource(R.drawable.icon_channel_complete);
                channelEdited = true;
            } else {
                logHdEventWithValue("infochanneledit_operate", "完成");
                saveChannels();
            }
        });

        loadChannels();
    }

    /**
     * Sends the semicolon-joined ids of both lists as they currently appear in the views, not the
     * added or removed sets. On code "0000" it posts NumberHolder(0) and closes the screen;
     * otherwise it stays open so the user can save again.
     */
    private void saveChannels() {
        onRequestStart(getString(com.valrovo.expert.R.string.str_please_wait));
        appClient.updateUserInfoChannelDetail(this, getUserName(), getShownChannelIds(), getUnshownChannelIds(), data -> {
            onRequestFinish();
            if ("0000".equals(data.getCode())) {
                EventBus.getDefault().post(new NumberHolder(0));
                showToast(data.getMessage());
                finish();
            } else {
                showToast(data.getMessage());
            }
        }, throwable -> {
            onRequestFinish();
            showToast("保存失败，请重试");
        });
    }

    private void loadChannels() {
        // On code "0000" it replaces both lists and rebuilds the views. Another code only shows a
        // message, while a request error also closes the screen.
        appClient.findUserInfoChannelDetailList(this, getUserName(), data -> {
            if ("0000".equals(data.getCode())) {
                shownChannels.clear();
                shownChannels.addAll(data.getData().getShow());

                hiddenChannels.clear();
                hiddenChannels.addAll(data.getData().getHidden());

                init();
            } else {
                showToast(data.getMessage());
            }
        }, throwable -> {
            showToast("加载失败，请重试");
            finish();
        });
    }

    /**
     * Appends a semicolon after each id. For example, ids 3 and 8 give "3;8;", and an empty list
     * gives an empty string.
     */
    private String getShownChannelIds() {
        StringBuilder idString = new StringBuilder();
        if (binding.signedRecyclerView.getShowDatas().size() > 0) {
            for (int i = 0; i < binding.signedRecyclerView.getShowDatas().size(); i++) {
                idString.append(binding.signedRecyclerView.getShowDatas().get(i).getChannel_id()).append(";");
            }
        }
        return idString.toString();
    }

    private String getUnshownChannelIds() {
        StringBuilder idString = new StringBuilder();
        // The hidden section is leagueContainer's first child, which init adds, so this must run
        // only after init has built it.
        CrazyUnsignedRecyclerView unsignedView = binding.leagueContainer.getChildAt(0).findViewById(R.id.league_unsignedView);
        for (int i = 0; i < unsignedView.getItem().size(); i++) {
            idString.append(unsignedView.getItem().get(i).getChannel_id()).append(";");
        }
        return idString.toString();
    }

    /**
     * Runs after the user deletes a shown channel. The view moves the channel into the hidden
     * section. The channel is recorded as removed only if it was shown at load time, and any
     * earlier add of it is cancelled.
     */
    private void removeChannel(InfoChannelListData.DataBean.HiddenBean channelBean) {
        CrazyUnsignedRecyclerView unsignedView = binding.leagueContainer.getChildAt(0).findViewById(R.id.league_unsignedView);
        unsignedView.notifyInfoItem(channelBean, unsignedView, binding.signedRecyclerView);
        if (shownChannels.contains(channelBean) && !removedChannels.contains(channelBean)) {
            removedChannels.add(channelBean);
        }
        if (addedChannels.contains(channelBean)) {
            addedChannels.remove(channelBean);
        }
    }

    /**
     * Starts the editor with the given type stored in the intent extras.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, InfoChannelEditActivity.class);
        Bundle extras = new Bundle();
        extras.putInt("type", type);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    private void init() {
        binding.titleTv.setText("我的频道");

        // Clearing first keeps the hidden section at child index 0 when init runs again after a
        // reload.
        binding.leagueContainer.removeAllViews();
        binding.signedRecyclerView.setNestedScrollingEnabled(false);
        binding.signedRecyclerView.setShowDatas(shownChannels).setItemClickListener(new DragStateListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int index) {
                // Tapping a shown channel posts its id with the value 3 and closes the editor.
                EventBus.getDefault().post(new ItemRecord(binding.signedRecyclerView.getShowDatas().get(index).getChannel_id(), 3));
                finish();
            }
        }).setEditModeListener(new OnEditModeListener() {
            @Override
            public void onEditMode() {
                channelEdited = true;
                binding.editIv.setImageResource(R.drawable.icon_channel_complete);
            }
        }).setAdapterListener(new AdapterListener<InfoChannelListData.DataBean.HiddenBean>() {
            @Override
            public void onItemAction(int index, InfoChannelListData.DataBean.HiddenBean data) {
                logHdEventWithValue("infochanneledit_operate", "删除");
                removeChannel(data);
            }
        }).setType(1).setupCrazyAdapter();

        View view = LayoutInflater.from(this).inflate(R.layout.item_edit_league_layout, binding.leagueContainer, false);
        TextView tvLeagueName = view.findViewById(R.id.league_name_tv);
        CrazyUnsignedRecyclerView unsignedView = view.findViewById(R.id.league_unsignedView);
        unsignedView.setNestedScrollingEnabled(false);
        tvLeagueName.setText("推荐频道");
        // Adding a hidden channel forces edit mode and moves the item into the shown list. It is
        // recorded as added only if it was not shown at load time, and any earlier removal of it
        // is cancelled.
        unsignedView.addDatas(hiddenChannels).setAdapterListener(new AdapterListener<InfoChannelListData.DataBean.HiddenBean>() {
            @Override
            public void onItemAction(int index, InfoChannelListData.DataBean.HiddenBean data) {
                logHdEventWithValue("infochanneledit_operate", "添加");
                binding.signedRecyclerView.enterEditMode();
                channelEdited = true;
                binding.editIv.setImageResource(R.drawable.icon_channel_complete);
                binding.signedRecyclerView.addItem(data, unsignedView, binding.signedRecyclerView);
                if (!shownChannels.contains(data) && !addedChannels.contains(data)) {
                    addedChannels.add(data);
                }
                if (removedChannels.contains(data)) {
                    removedChannels.remove(data);
                }
            }
        }).setupCrazyAdapter();
        binding.leagueContainer.addView(view);

        // Captured after the shown list is set, so it holds the order as loaded.
        originalChannelIds = getShownChannelIds();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.push_bottom_out);
    }
}
