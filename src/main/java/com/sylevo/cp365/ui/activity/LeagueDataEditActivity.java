/*
 * Lets the user reorder, remove and add channels for one channel category, then saves the result
 * to the server. onCreate reads the type from the intent. loadChannels fetches the open and closed
 * lists for that type's channel string. showLeagues fills binding.d with the open list and
 * inflates a recommended panel holding the closed list into binding.c. Moving items between the
 * two panels updates addedLeagues and selectedLeagues, and saveChannels sends the id string built
 * from binding.d plus the removed ids. finish compares the current id string with the one captured
 * after the panels were built, and posts a CodeHolder event when they differ.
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
import com.sylevo.cp365.caibodata.BaseStatus;
import com.sylevo.cp365.caibodata.HdChannelData;
import com.sylevo.cp365.caibodata.HdChannelUserData;
import com.sylevo.cp365.caibodata.LeagueEdit;
import com.sylevo.cp365.customview.CrazyUnsignedRecyclerView;

import org.greenrobot.eventbus.EventBus;
import app.event.CodeHolder;
import app.event.ItemRecord;
import log.Logger;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import listener.AdapterListener;
import app.widget.DragStateListener;
import app.widget.OnEditModeListener;

public class LeagueDataEditActivity extends BaseActivity {

    private ActivityLeagueEditBinding binding;

    /**
     * Items taken up from the recommended panel that were not in the loaded open list. The
     * contains checks keep each item here at most once, and moving an item back down removes it
     * again.
     */
    ArrayList<HdChannelData.DataBean> addedLeagues = new ArrayList<>();
    /**
     * Items from the loaded open list that the user moved down to the recommended panel; their ids
     * form the second id string sent on save. Adding such an item back up removes it from this
     * list.
     */
    ArrayList<HdChannelData.DataBean> selectedLeagues = new ArrayList<>();
    private ArrayList<LeagueEdit.DataBean> leagueEdits = new ArrayList<>();

    /**
     * openList and closeList hold the server's latest open and closed lists; loadChannels clears
     * and refills both before showLeagues hands them to the two panels.
     */
    ArrayList<HdChannelData.DataBean> openList = new ArrayList<>();
    ArrayList<HdChannelData.DataBean> closeList = new ArrayList<>();

    /**
     * Id string of binding.d taken right after showLeagues builds the panels; finish compares
     * against it to decide whether to post a CodeHolder event.
     */
    private String originalIds = "";

    /**
     * Becomes true once edit mode is entered by the button, by binding.d's edit-mode callback or
     * by adding an item. While it is true, the next tap on binding.g saves instead of entering
     * edit mode.
     */
    private boolean edited;
    /**
     * Replaced in onCreate by the intent's "type" extra; it picks the server channel string, the
     * CodeHolder code and the analytics event name.
     */
    private int type = 1;
    private TextView emptyTv;

    /**
     * Shows a wait indicator, then sends the channel string, the user name, the id string of
     * binding.d and the removed ids. A "0000" code posts CodeHolder 4 for type 100 or 3 otherwise,
     * shows the message and closes. Any other code only shows the message, and a thrown error
     * shows a retry toast; both paths end the indicator first.
     */
    private void saveChannels() {
        onRequestStart(getString(com.valrovo.expert.R.string.str_please_wait));
        // Types 1, 2, 103 and 100 map to their own strings; any other value, such as 0 from a
        // missing int extra, falls back to the football string.
        String channnelType = 1 == type ?
                "data_bank_football" :
                2 == type ?
                        "data_bank_basketball" :
                        103 == type ?
                                "data_bank_hot" :
                                100 == type ?
                                        "home_recommend" : "data_bank_football";
        appClient.editHdChannelUserDetail(this,
                channnelType,
                getUserName(),
                buildMyLeagueIds(),
                buildSelectedIds(),
                new Consumer<BaseStatus>() {
                    @Override
                    public void accept(BaseStatus status) {
                        onRequestFinish();
                        if ("0000".equals(status.getCode())) {
                            if (100 == type) {
                                EventBus.getDefault().post(new CodeHolder(4));
                            } else {
                                EventBus.getDefault().post(new CodeHolder(3));
                            }
                            showToast(status.getMessage());
                            finish();
                        } else {
                            showToast(status.getMessage());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        onRequestFinish();
                        showToast("保存失败，请重试");
                    }
                }
        );
    }

    /**
     * Fetches both lists for the current type's channel string. On a "0000" code it replaces
     * openList and closeList with the response, counts the open items whose check status is "2"
     * and passes that count to showLeagues. Other codes and errors only show a toast and leave the
     * panels untouched.
     */
    private void loadChannels() {

        String channnelType = 1 == type ?
                "data_bank_football" :
                2 == type ?
                        "data_bank_basketball" :
                        103 == type ?
                                "data_bank_hot" :
                                100 == type ?
                                        "home_recommend" : "data_bank_football";

        appClient.loadHdChannelUser(this,
                getUserName(),
                channnelType,
                new Consumer<HdChannelUserData>() {
                    @Override
                    public void accept(HdChannelUserData data) {
                        if ("0000".equals(data.getCode())) {
                            openList.clear();
                            openList.addAll(data.getData().getOpen_list());
                            closeList.clear();
                            closeList.addAll(data.getData().getClose_list());
                            // Example: open items with check statuses "2", "1", "2" give a count
                            // of 2.
                            int checkedCount = 0;
                            for (HdChannelData.DataBean item : openList) {
                                if ("2".equals(item.getCheck_status())) {
                                    checkedCount++;
                                }
                            }

                            showLeagues(checkedCount);
                        } else {
                            showToast(data.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        showToast("加载失败，请稍后重试");
                    }
                });

    }

    /**
     * 构建保存数据的paramm
     */
    private String buildSelectedIds() {
        // Each id is followed by a comma, so ids 5 and 9 give "5,9,", and with nothing removed no
        // ids are appended.
        StringBuilder ids = new StringBuilder();
        if (selectedLeagues.size() > 0) {
            for (int i = 0; i < selectedLeagues.size(); i++) {
                ids.append(selectedLeagues.get(i).getChannel_id());
                ids.append(",");
            }
        }
        return ids.toString();
    }

    /**
     * Appends each entry of binding.d.getLeaguesData() with a trailing comma, but only when
     * binding.d.getMyLeagues() is non-empty. The same string feeds the save request, originalIds
     * and the change check in finish.
     */
    private String buildMyLeagueIds() {
        StringBuilder ids = new StringBuilder();
        if (binding.d.getMyLeagues().size() > 0) {
            for (int i = 0; i < binding.d.getLeaguesData().size(); i++) {
                ids.append(binding.d.getLeaguesData().get(i).getChannel_id());
                ids.append(",");
            }
        }
        return ids.toString();
    }

    /**
     * Rebuilds both panels: binding.d gets openList with its listeners, and a fresh recommended
     * panel for closeList is inflated into binding.c. Clearing binding.c first keeps that panel as
     * child 0, which moveToSelected looks up.
     */
    private void showLeagues(int checkedCount) {

        binding.f.setText("我的频道");

        binding.c.removeAllViews();

        binding.d.setNestedScrollingEnabled(false);
        binding.d.setupDataAdapter(openList)
                .setDragStateListener(new DragStateListener() {

                    @Override
                    public void onDragStateChanged(RecyclerView.ViewHolder ssh, int fromPos) {
                        // A drag posts an ItemRecord holding the dragged item's channel id and the
                        // type, with the start position as its remark. It then closes the screen,
                        // which also runs the change check in finish.
                        ItemRecord record = new ItemRecord(binding.d.getLeagueDatas().get(fromPos).getChannel_id(), type);
                        record.setRemark(String.valueOf(fromPos));
                        EventBus.getDefault().post(record);
                        finish();
                    }
                })
                .setOnEditModeListener(new OnEditModeListener() {
                    @Override
                    public void onEditModeStarted() {
                        // When binding.g is missing the callback returns early, so edited stays
                        // unchanged.
                        if (binding.g == null) {
                            return;
                        }
                        edited = true;
                        binding.g.setImageResource(R.drawable.icon_channel_complete);
                    }
                })
                .setAdapterListener(new AdapterListener<HdChannelData.DataBean>() {
                    @Override
                    public void onItemAction(int action, HdChannelData.DataBean data) {

                        // Removing an item from binding.d hides the empty hint, since the
                        // recommended panel is about to gain that item, then hands the item to
                        // moveToSelected.
                        logHdEventWithValue("leagueedit_operate_" + type, "删除");
                        if (emptyTv != null)
                            emptyTv.setVisibility(View.GONE);
                        moveToSelected(data);

                    }
                })
                .setCheckedCount(checkedCount)
                .apply();

        final View view = LayoutInflater.from(this)
                .inflate(R.layout.item_edit_league_layout, binding.c, false);
        final TextView nameView = view.findViewById(R.id.league_name_tv);
        // Kept in a field so binding.d's removal callback can hide it later. It starts visible
        // only when closeList is empty.
        emptyTv = view.findViewById(R.id.empty_tv);
        final CrazyUnsignedRecyclerView unsignedView = view.findViewById(R.id.league_unsignedView);
        unsignedView.setNestedScrollingEnabled(false);
        nameView.setText("推荐频道");
        if (closeList.size() > 0) {
            emptyTv.setVisibility(View.GONE);
        } else {
            emptyTv.setVisibility(View.VISIBLE);
        }
        unsignedView.addDatas(closeList)
                .setAdapterListener(new AdapterListener<HdChannelData.DataBean>() {
                    @Override
                    public void onItemAction(int action, HdChannelData.DataBean data) {

                        // Adding an item forces edit mode on binding.d and switches the button to
                        // its complete icon, so the next tap saves. The item then moves up, and
                        // the tracking lists change as the mirror image of moveToSelected.
                        logHdEventWithValue("leagueedit_operate_" + type, "添加");
                        binding.d.enterEditMode();
                        edited = true;
                        binding.g.setImageResource(R.drawable.icon_channel_complete);
                        binding.d.notifyHdItem(data, unsignedView, binding.d);

                        if (!openList.contains(data) && !addedLeagues.contains(data)) {
                            addedLeagues.add(data);
                        }
                        if (selectedLeagues.contains(data)) {
                            selectedLeagues.remove(data);
                        }
                        // Example: with one recommended item, tapping it leaves none, so the hint
                        // shows; with three, two remain and the hint stays hidden.
                        if (emptyTv != null) {
                            unsignedView.getLeagueDataItem();
                            // the item just moved up is still counted here
                            if (unsignedView.getLeagueDataItem().size() == 1) {
                                emptyTv.setVisibility(View.VISIBLE);
                            } else {
                                emptyTv.setVisibility(View.GONE);
                            }
                        }
                    }
                })
                .setupLeagueDataAdapter();
        binding.c.addView(view);

        // Captured after both panels are filled, so finish reports only changes the user makes
        // afterwards.
        originalIds = buildMyLeagueIds();
    }

    /**
     * Moves an item from binding.d down to the recommended panel, which it finds as child 0 of
     * binding.c, so it must run after showLeagues. Only items from the loaded open list enter
     * selectedLeagues. An item that had first been added from the recommended panel is instead
     * dropped from addedLeagues.
     */
    private void moveToSelected(HdChannelData.DataBean data) {

        CrazyUnsignedRecyclerView unsignedView = (CrazyUnsignedRecyclerView) binding.c.getChildAt(0).findViewById(R.id.league_unsignedView);
        unsignedView.notifyHdItem(data, unsignedView, binding.d);

        if (openList.contains(data) && !selectedLeagues.contains(data)) {
            selectedLeagues.add(data);
        }
        if (addedLeagues.contains(data)) {
            addedLeagues.remove(data);
        }
    }

    /**
     * Stores the type under the "type" extra, which onCreate reads back.
     */
    public static void launch(Context act, int type) {
        Intent i = new Intent(act, LeagueDataEditActivity.class);
        Bundle b = new Bundle();
        b.putInt("type", type);
        i.putExtras(b);
        act.startActivity(i);
    }

    @Override
    public void finish() {
        if (binding.d != null) {

            // Every close path passes here, including the close button, a drag and a successful
            // save. If the id string differs from originalIds, CodeHolder 4 is posted for type 100
            // and 3 for any other type.
            if (!buildMyLeagueIds().equals(originalIds)) {
                Logger.logDebugInfo("================= LeagueEditActivity finish()");
                if (100 == type) {
                    EventBus.getDefault().post(new CodeHolder(4));
                } else {
                    EventBus.getDefault().post(new CodeHolder(3));
                }
            }

        }
        super.finish();
        overridePendingTransition(0, R.anim.push_bottom_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLeagueEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must be read before loadChannels, which uses type to choose the channel string.
        type = getIntent().getExtras().getInt("type");
        binding.e.setOnClickListener((View v) -> {
            logHdEventWithValue("leagueedit_operate_" + type, "关闭弹层");
            finish();
        });
        // The first tap enters edit mode and shows the complete icon. Once edited is true, each
        // tap logs "完成" and saves.
        binding.g.setOnClickListener((View v) -> {
            if (!edited) {
                logHdEventWithValue("leagueedit_operate_" + type, "编辑");
                binding.d.enterEditMode();
                binding.g.setImageResource(R.drawable.icon_channel_complete);
                edited = true;
            } else {
                logHdEventWithValue("leagueedit_operate_" + type, "完成");
                saveChannels();
            }
        });

        loadChannels();
    }


}
