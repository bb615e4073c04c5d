/*
 * Passes the bought betting list straight to AlreadyBoughtBettingAdapter and adds no behaviour of
 * its own.
 */
package com.pridavio.expert.recommend.app.adapter;

import com.valrovo.expert.adapter.AlreadyBoughtBettingAdapter;
import com.valrovo.expert.data.BoughtBettingInfo;

import java.util.List;

/**
 * The bought betting plans; the list is AlreadyBoughtBettingAdapter's.
 */
public class BoughtBettingAdapter extends AlreadyBoughtBettingAdapter {

    public BoughtBettingAdapter(List<BoughtBettingInfo.ResultEntity.DataEntity> bettingList) {
        super(bettingList);
    }
}
