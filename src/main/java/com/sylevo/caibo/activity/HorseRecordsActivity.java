/*
 * Shows the user's bets, kept to one lottery id. onCreate builds the list and sends one bet-list
 * request, and ResponseSuccess rebuilds both the BetItem list and the row strings when the 1570
 * response arrives. The two lists are filled in step, so a tapped row's position indexes its
 * BetItem, whose scheme id and amount open HorseBetRecordInfo.
 */
package com.sylevo.caibo.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.sylevo.horse.HorseBetRecordInfo;
import com.sylevo.caibo.R;
import com.sylevo.protocol.request.RequestFactory;
import com.sylevo.net.response.BetListResponse;
import com.sylevo.net.response.BetListResponse.BetItem;

import java.util.ArrayList;

/**
 * The horse game's "my bets" (我的投注), opened from the race screen's menu: the user's bet list
 * (1570) kept to the horse game's lottery, whose rows open the bet record of their scheme.
 */
public class HorseRecordsActivity extends BaseActivity {
    /**
     * Only bets whose lotteryId equals this value are shown.
     */
    private static final String HORSE_LOTTERY = "119";

    /**
     * Kept in step with the adapter's strings, so row position i in the list is records.get(i).
     */
    private final ArrayList<BetItem> records = new ArrayList<BetItem>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.horse_records_layout);
        setTitle("我的投注");
        setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
        ListView list = (ListView) findViewById(R.id.horse_records_list);
        // The empty view shows whenever the adapter has no rows, including before the response
        // arrives.
        list.setEmptyView(findViewById(R.id.horse_records_empty));
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BetItem item = records.get(position);
                startActivity(HorseBetRecordInfo.createIntent(HorseRecordsActivity.this, item.schemeId,
                        item.amount, false));
            }
        });
        // Sent once here; the screen has no paging or refresh of its own.
        requestSender.send(getClassName(), RequestFactory.createBetListRequest(getHandler(), getClientInfo(),
                "0", 20, 1, getUserName(), "0", ""));
    }

    @Override
    public void ResponseSuccess(int requestType, Message msg) {
        // Responses of any other request type are ignored.
        if (requestType == 1570) {
            // Both lists are cleared before the refill, so a repeated response neither duplicates
            // rows nor misaligns positions.
            records.clear();
            adapter.clear();
            for (BetItem item : ((BetListResponse) msg.obj).items) {
                if (HORSE_LOTTERY.equals(item.lotteryId)) {
                    records.add(item);
                    // Row text is the time, the amount with 积分, and the detail, each separated by
                    // two spaces.
                    adapter.add(item.time + "  " + item.amount + "积分  " + item.detail);
                }
            }
        }
    }
}
