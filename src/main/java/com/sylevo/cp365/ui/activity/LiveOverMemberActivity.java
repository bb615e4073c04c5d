/*
 * Shows a viewer the screen after a broadcast ends: the host's name, avatar, like count, duration
 * and a member figure from the intent extras, a follow toggle, and a three-column grid of the
 * host's other streams. `onCreate` reads the extras, binds the views and listeners, and builds the
 * adapter over `liveList`. It then calls `loadHostVideos`, which appends server results into that
 * same list and notifies the adapter. The follow state lives in `attentionStatus` ("1" means
 * followed, anything else means not followed). `requestAttention` flips it only when the server
 * answers with code "0000".
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.R;
import com.sylevo.cp365.caibodata.HDVideoListData;
import com.sylevo.cp365.util.Navigator;

import app.util.ImageUtils;

import java.util.ArrayList;

public class LiveOverMemberActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private TextView hintView;
    private TextView watchNumView;
    private ImageView homepageButton;
    private ImageView attentionButton;
    private ImageView hostHeadView;
    private TextView hostNameView;
    private CrazyLiveAdapter liveAdapter;
    /**
     * The adapter keeps this exact list object, so items added here are what the grid shows.
     * Assigning a new list to this field would leave the adapter on the old one.
     */
    private ArrayList<HDVideoListData.DataBean> liveList = new ArrayList<>();
    private TextView titleView;
    private TextView heartView;
    private TextView timeView;

    private String memberBean;
    /**
     * If the extras exist but lack this key, `getString` returns null. Null is treated like "0",
     * because every check is `"1".equals(attentionStatus)`.
     */
    private String attentionStatus = "0";
    private String hostNickname = "";
    private String hostHead = "";
    private String liveTime = "";
    private String praiseNum = "";
    private String hostUsername = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_close_info_member);
        // With no extras at all, the fields keep their defaults: "0", empty strings, and null for
        // `memberBean`. With extras present, each missing key overwrites its default with null.
        if(getIntent().getExtras() != null){
            memberBean = getIntent().getExtras().getString("memberBean");
            attentionStatus = getIntent().getExtras().getString("attentionStatus");
            hostNickname = getIntent().getExtras().getString("hostNickname");
            // The username extra uses the all-lowercase key "hostusername", so callers must use
            // that exact spelling.
            hostUsername = getIntent().getExtras().getString("hostusername");
            hostHead = getIntent().getExtras().getString("hostHead");
            liveTime = getIntent().getExtras().getString("liveTime");
            praiseNum = getIntent().getExtras().getString("praiseNum");
        }

        recyclerView = (RecyclerView) findViewById(R.id.liveclose_member_recyclerview);
        homepageButton = (ImageView)findViewById(R.id.liveclose_member_homepage);
        attentionButton = (ImageView)findViewById(R.id.liveclose_member_attention);
        hostHeadView = (ImageView)findViewById(R.id.liveclose_member_head);
        hostNameView = (TextView)findViewById(R.id.liveclose_member_hostname);
        watchNumView = (TextView)findViewById(R.id.liveclose_member_watchNum);
        hintView = (TextView)findViewById(R.id.liveclose_member_hint);
        titleView = (TextView) findViewById(R.id.title_tv);
        heartView = (TextView) findViewById(R.id.close_hostinfo_heart);
        timeView = (TextView) findViewById(R.id.close_hostinfo_time);
        timeView.setText(liveTime);
        heartView.setText(praiseNum);
        // Shows the "already following" icon only for "1". Any other value, including null, shows
        // the "add" icon.
        attentionButton.setImageResource("1".equals(attentionStatus)?R.drawable.icon_liveover_attention_already:R.drawable.icon_liveover_attention_add);
        findViewById(R.id.liveclose_member_x).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logEvent("event_liveover_member_close");
                finish();
            }
        });
        homepageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logEvent("event_liveover_member_homepage");
                finish();
            }
        });
        attentionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics event is logged whether or not the user is logged in and the
                // request goes out.
                requestAttention(hostUsername);
                logEvent("event_liveover_member_attention");
            }
        });

        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
        liveAdapter = new LiveOverMemberActivity.CrazyLiveAdapter(this, liveList, new CrazyLiveAdapter.ItemClickListener() {
            @Override
            public void onItemClick(HDVideoListData.DataBean item) {
                logEvent("event_liveover_member_live");
                // Items with TYPE "1" are live entries, and `TYPE` must be non-null because
                // `equals` is called on it. A live entry with a non-empty `PLAY_ID` and a
                // `MATCH_TYPE` other than "3" opens match analysis. There `MATCH_TYPE` is parsed
                // with `Integer.parseInt`, which throws `NumberFormatException` on non-numeric
                // text. For example, `MATCH_TYPE` "2" becomes 2. Every other live entry opens the
                // live room, and any other TYPE opens the video screen with its ID.
                if(item.getTYPE().equals("1")){
                    if (!TextUtils.isEmpty(item.getPLAY_ID()) && !"3".equals(item.getMATCH_TYPE())){
                        MatchAnalysisActivity.launchMatchAnalysis(LiveOverMemberActivity.this, Integer.parseInt(item.getMATCH_TYPE()), item.getPLAY_ID(), item.getROOM_ID(), item.getPLACE_ID());
                    } else {
                        LiveActivity.startLive(LiveOverMemberActivity.this,item.getID(),item.getROOM_ID(),item.getPLACE_ID(),true);
                    }
                }else {
                    VideoActivity.start(LiveOverMemberActivity.this,"1",item.getID());
                }
                // Closes this screen after navigating, so Back from the opened screen does not
                // return to the ended broadcast.
                finish();
            }
        });
        recyclerView.setAdapter(liveAdapter);

        watchNumView.setText(memberBean);
        hostNameView.setText(hostNickname);
        ImageUtils.loadImage(this, hostHead, hostHeadView, -1, -1);
        hintView.setText("直播已结束");

        loadHostVideos();
    }

    /**
     * Sends the opposite of the current state: "1" sends "0" (unfollow), and anything else sends
     * "1". For example, if the state is "1" and the reply code is "0000", the state becomes "0"
     * and the icon switches to "add". The server message is shown as a toast for any reply code,
     * and network errors are ignored. A logged-out user is sent to login and no request is made.
     */
    private void requestAttention(String username) {
        if(isLogin()){
            appClient.setAttention(this,
                    getUserName(),
                    username,
                    "1".equals(attentionStatus) ? "0" : "1",
                    bankStatus -> {
                        if ("0000".equals(bankStatus.getCode())) {
                            if ("1".equals(attentionStatus)) {
                                attentionStatus = "0";
                            } else {
                                attentionStatus = "1";
                            }
                            attentionButton.setImageResource("1".equals(attentionStatus)?R.drawable.icon_liveover_attention_already:R.drawable.icon_liveover_attention_add);
                        }
                        showToast(bankStatus.getMessage());
                    }, throwable -> {
                    });
        }else {
            Navigator.goLogin(this);
        }
    }

    /**
     * Appends rather than replaces, so calling it more than once adds duplicate entries. The title
     * is hidden when the list is still empty after appending. A code other than "0000", or null
     * data, leaves both the list and the title as they were.
     */
    private void loadHostVideos(){
        appClient.getHdLiveVideoFinishShowList(this, hostUsername, shelfBean -> {
            if ("0000".equals(shelfBean.getCode())) {
                if(null!=shelfBean.getData()){
                    liveList.addAll(shelfBean.getData());
                    liveAdapter.notifyDataSetChanged();
                    if(liveList.size() == 0){
                        titleView.setVisibility(View.GONE);
                    }else {
                        titleView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, throwable -> {
        });
    }

    /**
     * A grid adapter with a single view type. Its count is read from the shared list on each call,
     * so it follows changes made by the activity once the activity notifies it.
     */
    public static class CrazyLiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private ArrayList<HDVideoListData.DataBean> lives = new ArrayList<>();
        private Context context;
        private ItemClickListener listener;

        public CrazyLiveAdapter(Context context, ArrayList<HDVideoListData.DataBean> lives, ItemClickListener listener) {
            this.context = context;
            this.lives = lives;
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            return lives.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // This cast is safe only because `onCreateViewHolder` creates nothing but
            // `LiveItemViewHolder`. Adding another view type requires `getItemViewType` and a type
            // check here.
            LiveItemViewHolder itemViewHolder = (LiveItemViewHolder) holder;
            final HDVideoListData.DataBean item = lives.get(position);
            ImageUtils.loadRemoteImage(context, item.getSHOW_IMG(), itemViewHolder.coverView, -1, -1);
            ImageUtils.loadImage(context,item.getUSER_IMG(),itemViewHolder.headIconView, -1, -1);
            // Visibility is set in both branches because holders are recycled. A row that had
            // hidden its title would otherwise keep it hidden for an item that has one.
            if(!TextUtils.isEmpty(item.getTITLE())){
                itemViewHolder.titleView.setVisibility(View.VISIBLE);
                itemViewHolder.titleView.setText(item.getTITLE());
            } else {
                itemViewHolder.titleView.setVisibility(View.GONE);
            }
            itemViewHolder.nicknameView.setText(item.getNICK_NAME());
            // A new listener is attached on every bind. It captures this position's item, so a
            // recycled view never reports the item it showed before.
            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LiveItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_crazylive, parent, false));
        }

        static class LiveItemViewHolder extends RecyclerView.ViewHolder {
            private ImageView headIconView;
            private ImageView coverView;
            private TextView nicknameView;
            private TextView titleView;

            public LiveItemViewHolder(View itemView) {
                super(itemView);
                headIconView = (ImageView) itemView.findViewById(R.id.iv_header_icon);
                coverView = (ImageView) itemView.findViewById(R.id.iv_live_cover);
                nicknameView = (TextView) itemView.findViewById(R.id.tv_nickname);
                titleView = (TextView) itemView.findViewById(R.id.tv_live_title);
            }
        }

        public interface ItemClickListener {
            void onItemClick(HDVideoListData.DataBean item);
        }
    }
}
