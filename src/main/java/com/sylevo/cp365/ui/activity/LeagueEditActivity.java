/*
 * Edits the user's match list for football or basketball in a two-panel flow: binding.d shows the
 * chosen entries and a recommended panel below it shows the rest. onCreate reads type, loadMatches
 * fetches the open and closed lists, and showLeagues fills binding.d and inflates the recommended
 * panel into binding.c. Moving items between the panels maintains addedLeagues and
 * selectedLeagues. saveMatches sends both id strings and, on success, posts CodeHolder 2 and
 * closes; finish itself only adds the exit animation.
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

import app.util2.ViewFinder;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import listener.AdapterListener;
import app.widget.DragStateListener;
import app.widget.OnEditModeListener;

import app.event.ItemRecord;
import app.event.CodeHolder;

import org.greenrobot.eventbus.EventBus;

public class LeagueEditActivity extends BaseActivity {

    private ActivityLeagueEditBinding binding;

    /**
     * Recommended items moved up that were not in the loaded open list; the contains checks keep
     * each item here at most once.
     */
    ArrayList<HdChannelData.DataBean> addedLeagues = new ArrayList<>();
    /**
     * Loaded open items moved down to the recommended panel; their ids are sent as the second id
     * string on save.
     */
    ArrayList<HdChannelData.DataBean> selectedLeagues = new ArrayList<>();
    private ArrayList<LeagueEdit.DataBean> leagueEdits = new ArrayList<>();

    ArrayList<HdChannelData.DataBean> openList = new ArrayList<>();
    ArrayList<HdChannelData.DataBean> closeList = new ArrayList<>();

    private String originalIds = "";

    /**
     * Set when edit mode starts; after that, a tap on binding.g saves.
     */
    private boolean edited;
    /**
     * Overwritten in onCreate: 0 selects the football channel string and ItemRecord type 1, and
     * any other value selects basketball and type 2.
     */
    private int type = 0;

    /**
     * Sends the channel string, the user name, the id string of binding.d and the removed ids. A
     * "0000" code posts CodeHolder 2, shows the message and closes; other codes only show the
     * message. A thrown error shows a retry toast, and both paths end the wait indicator.
     */
    private void saveMatches() {
        onRequestStart(getString(com.valrovo.expert.R.string.str_please_wait));
        String channnelType = type == 0 ? "home_mach_football" : "home_mach_basketball";
        appClient.editHdChannelUserDetail(this,
                channnelType,
                getUserName(),
                buildMyMatchIds(),
                buildSelectedIds(),
                new Consumer<BaseStatus>() {
                    @Override
                    public void accept(BaseStatus status) {
                        onRequestFinish();
                        if ("0000".equals(status.getCode())) {
                            EventBus.getDefault().post(new CodeHolder(2));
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
     * Replaces openList and closeList from a "0000" response and passes showLeagues the number of
     * open items whose check status is "2". For example, statuses "2", "2", "1" give 2.
     */
    private void loadMatches() {

        String channnelType = type == 0 ? "home_mach_football" : "home_mach_basketball";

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
                        // A non-"0000" code only shows the message, but a thrown error also closes
                        // the screen.
                        showToast("加载失败，请重试");
                        finish();
                    }
                });

    }

    private String buildSelectedIds() {
        StringBuilder ids = new StringBuilder();
        if (selectedLeagues.size() > 0) {
            for (int i = 0; i < selectedLeagues.size(); i++) {
                ids.append(selectedLeagues.get(i).getChannel_id());
                // The comma goes only between ids, so 5 and 9 give "5,9", and a single id gives
                // "5" with no comma.
                if (i != selectedLeagues.size() - 1) {
                    ids.append(",");
                }
            }
        }
        return ids.toString();
    }

    private String buildMyMatchIds() {
        StringBuilder ids = new StringBuilder();
        // Uses the same comma-between format over binding.d.getMyMatchLeagues(); an empty list
        // gives no ids.
        if (binding.d.getMyMatchLeagues().size() > 0) {
            for (int i = 0; i < binding.d.getMyMatchLeagues().size(); i++) {
                ids.append(binding.d.getMyMatchLeagues().get(i).getChannel_id());
                if (i != binding.d.getMyMatchLeagues().size() - 1) {
                    ids.append(",");
                }
            }
        }
        return ids.toString();
    }

    /**
     * Clears binding.c before inflating the recommended panel, so that panel stays child 0 for
     * moveToSelected. binding.d is set up through applyMatchLeagues rather than apply.
     */
    private void showLeagues(int checkedCount) {

        binding.f.setText("我的赛事");
        binding.c.removeAllViews();

        binding.d.setNestedScrollingEnabled(false);
        binding.d.setupDataAdapter(openList)
                .setDragStateListener(new DragStateListener() {

                    @Override
                    public void onDragStateChanged(RecyclerView.ViewHolder ssh, int fromPos) {
                        // A drag posts an ItemRecord carrying the dragged item's channel params,
                        // the mapped type and the start position as remark, then closes.
                        ItemRecord record = new ItemRecord(binding.d.getMyMatchLeagues().get(fromPos).getChannal_params(), type == 0 ?
                                1 : 2);

                        record.setRemark(String.valueOf(fromPos));
                        EventBus.getDefault().post(record);
                        finish();
                    }
                })
                .setOnEditModeListener(new OnEditModeListener() {
                    @Override
                    public void onEditModeStarted() {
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
                        // Removal logs the event and moves the item down; unlike the recommended
                        // panel's handler, it does not force edit mode here.
                        logHdEventWithValue("leagueedit_operate_" + type, "删除");
                        moveToSelected(data);

                    }
                })
                .setCheckedCount(checkedCount)
                .applyMatchLeagues();

        final View view = LayoutInflater.from(this)
                .inflate(R.layout.item_edit_league_layout, binding.c, false);
        final TextView nameView = (TextView) ViewFinder.findChildView(view, R.id.league_name_tv);
        final CrazyUnsignedRecyclerView unsignedView = (CrazyUnsignedRecyclerView) ViewFinder.findChildView(view, R.id.league_unsignedView);
        unsignedView.setNestedScrollingEnabled(false);
        nameView.setText("推荐赛事");
        unsignedView.addDatas(closeList)
                .setAdapterListener(new AdapterListener<HdChannelData.DataBean>() {
                    @Override
                    public void onItemAction(int action, HdChannelData.DataBean data) {

                        // Adding forces edit mode and the complete icon, moves the item up, then
                        // records it in addedLeagues or takes it back out of selectedLeagues.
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

                    }
                })
                .setupLeagueAdapter();
        binding.c.addView(view);

        // Taken once both panels are filled.
        originalIds = buildMyMatchIds();
    }

    /**
     * Looks up the recommended panel as child 0 of binding.c, so it requires showLeagues to have
     * run. Only loaded open items go into selectedLeagues; an item that was added earlier is just
     * removed from addedLeagues.
     */
    private void moveToSelected(HdChannelData.DataBean data) {

        CrazyUnsignedRecyclerView unsignedView = (CrazyUnsignedRecyclerView) ViewFinder.findChildView(binding.c.getChildAt(0), R.id.league_unsignedView);
        unsignedView.notifyLeagueItem(data, unsignedView, binding.d);

        if (openList.contains(data) && !selectedLeagues.contains(data)) {
            selectedLeagues.add(data);
        }
        if (addedLeagues.contains(data)) {
            addedLeagues.remove(data);
        }
    }

    public static void launch(Context act, int type) {
        Intent i = new Intent(act, LeagueEditActivity.class);
        Bundle b = new Bundle();
        b.putInt("type", type);
        i.putExtras(b);
        act.startActivity(i);
    }

    @Override
    public void finish() {
        // No change event is posted on close; only a successful save in saveMatches posts
        // CodeHolder 2.
        super.finish();
        overridePendingTransition(0, R.anim.push_bottom_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLeagueEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Read before loadMatches, which uses it to choose between the football and basketball
        // strings.
        type = getIntent().getExtras().getInt("type");

        binding.e.setOnClickListener((View v) -> {
            logHdEventWithValue("leagueedit_operate_" + type, "关闭弹层");
            finish();
        });
        // The first tap enters edit mode; once edited is true, each tap logs "完成" and calls
        // saveMatches.
        binding.g.setOnClickListener((View v) -> {
            if (!edited) {
                logHdEventWithValue("leagueedit_operate_" + type, "编辑");
                binding.d.enterEditMode();
                binding.g.setImageResource(R.drawable.icon_channel_complete);
                edited = true;
            } else {
                logHdEventWithValue("leagueedit_operate_" + type, "完成");
                saveMatches();
            }
        });

        loadMatches();
    }
}
