/*
 * Lists the first page of the user's bet records and opens a record's detail screen on tap.
 * loadRecords sends a bet list request whose answer reaches handler on the main thread, and the
 * handler replaces records, which BetRecordAdapter shares. BetGendanFragment reuses all of this
 * through the static arguments builder. setLotteryId can come before or after the view exists:
 * before, it only stores the id for the first load; after, it reloads.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sylevo.caibo.activity.BetRecordAdapter;
import com.sylevo.caibo.activity.MyBetRecordInfoActivity;
import com.sylevo.caibo.activity.RequestSender;
import com.sylevo.core.device.DeviceInfo;
import com.sylevo.know.R;
import com.sylevo.net.response.BetListResponse;
import com.sylevo.net.response.BetListResponse.BetItem;
import com.sylevo.protocol.request.RequestFactory;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The order page of the bet records (flag "2"): the user's records of the page's flag (request
 * 1570, 20 a page; "中奖预约" asks for the winning ones), a row per record, and a tap on a number
 * or football lottery's record opens its details. setLotteryId narrows the page to one lottery.
 */
public class BetOrderFragment extends BaseFragment {
    /**
     * Every load asks for page 1 at this size; no later page is ever requested.
     */
    static final int PAGE_SIZE = 20;
    private String lotteryId = "";
    /**
     * The same list object is handed to BetRecordAdapter, so it may only change on the main thread
     * and must be followed by notifyDataSetChanged.
     */
    final ArrayList<BetItem> records = new ArrayList<BetItem>();
    BetRecordAdapter adapter;
    TextView tipsView;

    /** What 0 carries the page of records; any other what is a failure. */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Answers that arrive after the fragment is detached are dropped. So are failures and
            // unexpected objects, which leave the previous rows and tip as they were.
            if (!isAdded() || msg.what != 0 || !(msg.obj instanceof BetListResponse)) {
                return;
            }
            BetListResponse response = (BetListResponse) msg.obj;
            records.clear();
            records.addAll(response.items);
            adapter.notifyDataSetChanged();
            tipsView.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        }
    };

    public static BetOrderFragment newInstance(String betType, String flag, boolean isLogin, String userId, String nickName,
                                 String[] digitLotteryTypes, String[] footballLotteryTypes) {
        BetOrderFragment fragment = new BetOrderFragment();
        fragment.setArguments(arguments(betType, flag, isLogin, userId, nickName, digitLotteryTypes, footballLotteryTypes));
        return fragment;
    }

    /**
     * Shared with BetGendanFragment so both pages store the same keys, which loadRecords and
     * openRecord read back from getArguments.
     */
    static Bundle arguments(String betType, String flag, boolean isLogin, String userId, String nickName,
                            String[] digitLotteryTypes, String[] footballLotteryTypes) {
        Bundle args = new Bundle();
        args.putString("betType", betType);
        args.putString("flag", flag);
        args.putBoolean("isLogin", isLogin);
        args.putString("userId", userId);
        args.putString("nickName", nickName);
        args.putStringArray("digitLotteryTypes", digitLotteryTypes);
        args.putStringArray("footballLotteryTypes", footballLotteryTypes);
        return args;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.newpullrefreshnewlist, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ListView listView = view.findViewById(R.id.pull_refresh_list);
        tipsView = view.findViewById(R.id.pulltorefresh_tv_tips);
        tipsView.setText("暂无记录");
        tipsView.setVisibility(View.GONE);
        adapter = new BetRecordAdapter(records, getActivity(), (byte) 16, false, false);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                openRecord(records.get(position));
            }
        });
        loadRecords();
    }

    void loadRecords() {
        // When the user is not logged in, nothing is requested and only the empty tip shows.
        if (!getArguments().getBoolean("isLogin")) {
            tipsView.setVisibility(View.VISIBLE);
            return;
        }
        // For example, "中奖预约" sends "1", and any other betType, including null, sends "0".
        String betType = "中奖预约".equals(getArguments().getString("betType")) ? "1" : "0";
        RequestSender.send(getClass().getName(), RequestFactory.createBetListRequest(handler, DeviceInfo.getInstance(),
                getArguments().getString("flag"), PAGE_SIZE, 1, getUserName(), betType, lotteryId));
    }

    void openRecord(BetItem item) {
        Bundle args = getArguments();
        // A record opens only when its lotteryId is in one of the two arrays. Arrays.asList needs
        // both arrays to be non-null in the arguments.
        if (Arrays.asList(args.getStringArray("digitLotteryTypes")).contains(item.lotteryId)
                || Arrays.asList(args.getStringArray("footballLotteryTypes")).contains(item.lotteryId)) {
            // The amount is parsed as a double, so a non-numeric amount throws
            // NumberFormatException.
            startActivity(MyBetRecordInfoActivity.createIntent(getActivity(), item.schemeId, Double.parseDouble(item.amount),
                    item.betStatus, item.winStatus, args.getString("nickName"), item.lotteryId, 0, "alllottery"));
        } else {
            showToast(getString(R.string.cannotshowthisdetail));
        }
    }

    public void setLotteryId(String lotteryId) {
        this.lotteryId = lotteryId;
        // adapter is set only in onViewCreated, so it tells whether the view exists. Before that,
        // the new id is picked up by the first loadRecords.
        if (adapter != null) {
            loadRecords();
        }
    }
}
