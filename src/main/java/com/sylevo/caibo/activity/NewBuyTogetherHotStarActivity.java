/*
 * Lists the star users of one lottery issue for the joint purchase hall and opens a star's scheme
 * on tap. onCreate reads the lottery issue, id, name and server time from extras keyed by the
 * hall's constants, shows the list and sends one hot-star request for the "day" range. The reply
 * comes back through ResponseSuccess, which swaps in the new list and redraws; a tap goes through
 * openScheme to the bet record screen.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.sylevo.caibo.db.HotStar;
import com.sylevo.protocol.model.HotStarListResult;
import com.sylevo.protocol.request.RequestFactory;

import java.util.ArrayList;

import json.JsonException;
import json.JsonObject2;

/**
 * The 合买红人 tab of the joint purchase hall: the star users of one lottery's issue.
 */
public class NewBuyTogetherHotStarActivity extends BaseActivity {
    /**
     * Read from the intent in onCreate; lotteryId and lotteryIssue choose which stars the request
     * asks for.
     */
    String lotteryIssue;
    String lotteryId;
    String lotteryName;
    String sysTime;
    /**
     * Starts empty so the adapter shows no rows until the reply arrives; ResponseSuccess replaces
     * the whole list rather than adding to it.
     */
    ArrayList<HotStar> stars = new ArrayList<HotStar>();
    StarAdapter adapter;

    /**
     * Puts the four values under the hall's key constants, the same ones onCreate reads back, so
     * both sides must keep using them.
     */
    public static Intent newIntent(Context context, String lotteryIssue, String lotteryId, String lotteryName,
                                   String sysTime) {
        Intent intent = new Intent(context, NewBuyTogetherHotStarActivity.class);
        intent.putExtra(NewBuyTogetherHallActivity.lotteryIssueKey, lotteryIssue);
        intent.putExtra(NewBuyTogetherHallActivity.lotteryIdKey, lotteryId);
        intent.putExtra(NewBuyTogetherHallActivity.lotteryNameKey, lotteryName);
        intent.putExtra(NewBuyTogetherHallActivity.sysTimeKey, sysTime);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lotteryIssue = getIntent().getStringExtra(NewBuyTogetherHallActivity.lotteryIssueKey);
        lotteryId = getIntent().getStringExtra(NewBuyTogetherHallActivity.lotteryIdKey);
        lotteryName = getIntent().getStringExtra(NewBuyTogetherHallActivity.lotteryNameKey);
        sysTime = getIntent().getStringExtra(NewBuyTogetherHallActivity.sysTimeKey);
        setTitle(R.string.buytogetherhall_hotstar);
        hideTitleBar();
        setContentView(R.layout.buytogether_hotstar_layout);
        ListView listView = (ListView) findViewById(R.id.buytogether_hotstar_list);
        adapter = new StarAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openScheme(stars.get(position));
            }
        });
        // One request per screen creation; the handler routes its reply to ResponseSuccess with
        // key 1643.
        requestSender.send(getClassName(), RequestFactory.createHotStarRequest(getHandler(), getClientInfo(), "day",
                lotteryId, lotteryIssue));
    }

    /** The star's scheme, named by agintOrderId in the star's reserved JSON. */
    void openScheme(HotStar star) {
        // A privacy value of "4" marks the scheme as hidden: the user gets a toast and no screen
        // opens.
        if ("4".equals(star.privacy)) {
            showToast("此方案被隐藏");
            return;
        }
        String orderId = "";
        try {
            // The order id sits in the star's reserved JSON string under agintOrderId, and that id
            // names the bet record to open.
            orderId = new JsonObject2(star.resever).getString("agintOrderId");
        } catch (JsonException e) {
            e.printStackTrace();
        }
        startActivity(MyBetRecordInfoActivity.createIntent(context, orderId, 0));
    }

    @Override
    public void ResponseSuccess(int key, Message msg) {
        // Other keys and empty replies are ignored, leaving the current list in place.
        if (key == 1643 && msg.obj != null) {
            stars = ((HotStarListResult) msg.obj).hotStars;
            adapter.notifyDataSetChanged();
        }
    }

    class StarAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return stars.size();
        }

        @Override
        public Object getItem(int position) {
            return stars.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.buytogether_hotstar_item, parent, false);
            }
            // Rows are recycled, so every text is set on each bind; the rank is position plus one,
            // so the first row reads 1.
            HotStar star = stars.get(position);
            ((TextView) convertView.findViewById(R.id.hotstar_item_img)).setText("" + (position + 1));
            ((TextView) convertView.findViewById(R.id.hotstar_item_name)).setText(star.nickName);
            ((TextView) convertView.findViewById(R.id.hotstar_item_awardmoney)).setText(star.getJifen);
            return convertView;
        }
    }
}
