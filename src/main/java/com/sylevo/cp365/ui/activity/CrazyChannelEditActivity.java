/*
 * Lets the user reorder and hide channels. loadChannels fetches the shown and hidden lists, puts a
 * locally built headline entry first in the shown list, and setupViews hands both lists to a
 * draggable view and an unassigned view that move entries between them. The top-right button
 * toggles edit mode, and leaving edit mode sends the current order to the server. If the drag view
 * still reports unsaved changes when the screen closes, finish passes the same id lists to
 * ChannelEditIntentService.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.sylevo.cp365.listener.ChannelDragStartListener;
import com.sylevo.cp365.listener.ChannelItemClickListener;
import com.sylevo.cp365.listener.ChannelItemMoveListener;
import com.sylevo.cp365.caibodata.CrazyInfoChannelList;
import com.sylevo.cp365.caibodata.CrazyState;
import com.sylevo.cp365.customview.CrazyDragRecyclerView;
import com.sylevo.cp365.customview.CrazyUnsignedRecyclerView;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.cp365.event.ChannelChangedEvent;
import com.sylevo.cp365.service.ChannelEditIntentService;
import com.sylevo.know.R;
import com.valrovo.expert.event.ChannelNameEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CrazyChannelEditActivity extends BaseActivity {


    @BindView(R.id.crazy_channel_edit_close)
    ImageView editClose;
    @BindView(R.id.info_channel_edit_quit)
    ImageView mQuitTv;
    @BindView(R.id.info_channel_edit_dragView)
    CrazyDragRecyclerView mDragView;
    @BindView(R.id.info_channel_edit_unsignedView)
    CrazyUnsignedRecyclerView mUnsignedView;
    @BindView(R.id.un_title_ll)
    LinearLayout unTitleLl;

    /**
     * Backing lists filled by loadChannels and handed to the views in setupViews; both are cleared
     * on each successful load so a reload does not duplicate entries.
     */
    ArrayList<CrazyInfoChannelList.DataBean.ChannelBean> showChannels = new ArrayList<>();
    ArrayList<CrazyInfoChannelList.DataBean.ChannelBean> hiddenChannels = new ArrayList<>();


    /**
     * Despite its name, this tracks edit mode: it is set by the first button tap, a drag start or
     * a re-added channel, and it makes the next button tap save and leave edit mode.
     */
    private boolean channelChanged;

    private void loadChannels() {
        // The request runs on the io scheduler and the result arrives on the main thread, so the
        // callback may touch views; a null result is ignored and failures go to ErrorHandler.
        appClient.getChannelList(getUserName()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CrazyInfoChannelList>() {
            @Override
            public void accept(CrazyInfoChannelList result) {
                if (result != null) {
                    // Only the "0000" code with non-null data is used; any other code shows the
                    // server message as a toast and leaves the views without data.
                    if ("0000".equals(result.getCode()) && result.getData() != null) {
                        showChannels.clear();
                        hiddenChannels.clear();

                            //头条标签
                            CrazyInfoChannelList.DataBean.ChannelBean headBean=new CrazyInfoChannelList.DataBean.ChannelBean();
                            headBean.setChancel_name("头条");
                            headBean.setChannel_id("-9999");
                            // This entry always sits at index 0, which both setFixedCount(1) in
                            // setupViews and the index skip in buildShowIds rely on.
                            showChannels.add(headBean);


                        if (result.getData().getShow() != null) {
                            showChannels.addAll(result.getData().getShow());
                        }
                        if (result.getData().getHidden() != null) {
                            hiddenChannels.addAll(result.getData().getHidden());
                        }
                        setupViews();
                    } else {
                        CrazyChannelEditActivity.this.showToast(result.getMessage());
                    }
                }
            }
        }, new ErrorHandler());
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, CrazyChannelEditActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crazy_channel_edit);
        bindListeners();
        loadChannels();
    }

    private void bindListeners() {
        editClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mQuitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first tap enters edit mode and swaps in the complete icon; the next tap
                // saves, exits edit mode and restores the edit icon.
                if (!channelChanged) {
                    mDragView.enterEditMode();
                    mQuitTv.setImageResource(R.drawable.icon_channel_complete);
                    channelChanged = true;
                } else {
                    // Saving is asynchronous: edit mode ends at once, and the drag view's changed
                    // state is reset only when the server reports success.
                    saveChannels();
                    mDragView.exitEditMode();
                    mQuitTv.setImageResource(R.drawable.icon_channel_edit);
                    channelChanged = false;
                }
            }
        });
    }

    @Override
    public void finish() {

        // After a successful save the changed state is already reset, so nothing is resent;
        // otherwise the pending order goes to a service so it outlives this activity.
        if (mDragView != null && mDragView.getChangedState()) {
            Intent intent = new Intent(this, ChannelEditIntentService.class);
            intent.putExtra("show", buildShowIds());
            intent.putExtra("hidden", buildHiddenIds());
            startService(intent);
        }

        super.finish();
        // Runs after super.finish so the closing screen slides out with no enter animation for the
        // screen beneath.
        overridePendingTransition(0, R.anim.push_bottom_out);
    }

    // The fixed headline channel at index 0 is not sent
    private String buildShowIds() {
        StringBuilder showCsv = new StringBuilder();
        for (int i = 0; i < mDragView.getShowDatas().size(); i++) {
            // Example: shown entries headline, id 3, id 7 give "3,7"; a list holding only the
            // headline gives an empty string.
            if (i>0) {
                if (!TextUtils.isEmpty(showCsv)) showCsv.append(",");
                showCsv.append(((CrazyInfoChannelList.DataBean.ChannelBean) mDragView.getShowDatas().get(i)).getChannel_id());
            }
        }
        return showCsv.toString();
    }

    private String buildHiddenIds() {
        StringBuilder hiddenCsv = new StringBuilder();
        for (int i = 0; i < mUnsignedView.getHideDatas().size(); i++) {
            // Same separator rule as buildShowIds, with no entry skipped; an empty hidden list
            // yields an empty string.
            if (!TextUtils.isEmpty(hiddenCsv)) hiddenCsv.append(",");
            hiddenCsv.append(mUnsignedView.getHideDatas().get(i).getChannel_id());
        }
        return hiddenCsv.toString();
    }

    /**
     * 保存频道设置
     */
    private void saveChannels() {
        // Sends the order currently held by the views, which reflects the user's edits, rather
        // than the lists loaded at start.
        appClient.infoEditChannel(getUserName(), buildShowIds(), buildHiddenIds()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CrazyState>() {
            @Override
            public void accept(CrazyState result) {
                if (result != null) {
                    if ("0000".equals(result.getCode())) {
                        if (mDragView != null) {
                            mDragView.setChangedState(false);
                        }
                        // Other screens learn of the new order through this event, which is posted
                        // only on success.
                        EventBus.getDefault().post(new ChannelChangedEvent());
                    } else {
                        CrazyChannelEditActivity.this.showToast(result.getMessage());
                    }
                }
            }
        }, new ErrorHandler());
    }

    private void setupViews() {
        mDragView.setData(showChannels).setOnItemClickListener(new ChannelItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int i) {
                // The name is read from the view's current list at the tapped position, so it
                // follows any reordering; closing may also trigger the service save in finish.
                EventBus.getDefault().post(new ChannelNameEvent(((CrazyInfoChannelList.DataBean.ChannelBean) mDragView.getShowDatas().get(i)).getChancel_name()));
                finish();
            }
        }).setOnDragStartListener(new ChannelDragStartListener() {
            @Override
            public void onDragStart() {
                channelChanged = true;
                mQuitTv.setImageResource(R.drawable.icon_channel_complete);
            }
        }).setOnItemMoveListener(new ChannelItemMoveListener<CrazyInfoChannelList.DataBean.ChannelBean>() {
            @Override
            public void onItemMove(int hiddenPos, CrazyInfoChannelList.DataBean.ChannelBean channelBean) {
                mUnsignedView.addChannel(channelBean, mUnsignedView, mDragView);
                // A channel just moved to the hidden side means that side is no longer empty, so
                // its title row is shown.
                unTitleLl.setVisibility(View.VISIBLE);
            }
        }).setFixedCount(1).build();

        mUnsignedView.setData(hiddenChannels).setOnItemMoveListener(new ChannelItemMoveListener<CrazyInfoChannelList.DataBean.ChannelBean>() {
            @Override
            public void onItemMove(int showPos, CrazyInfoChannelList.DataBean.ChannelBean channelBean) {
                // Re-adding a hidden channel forces edit mode on, so the next button tap saves it.
                mDragView.enterEditMode();
                channelChanged = true;
                mQuitTv.setImageResource(R.drawable.icon_channel_complete);
                mDragView.addChannel(channelBean, mUnsignedView, mDragView);
                // The size is read after addChannel returns; the title row is hidden only when the
                // hidden view then reports exactly one entry.
                unTitleLl.setVisibility(1 == mUnsignedView.getHideDatas().size() ? View.GONE : View.VISIBLE);
            }
        }).build();
        // Initial state: the hidden-section title row appears only when at least one hidden
        // channel was loaded.
        unTitleLl.setVisibility(0 == mUnsignedView.getHideDatas().size() ? View.GONE : View.VISIBLE);
    }
}
