/*
 * Adapter over a mixed list of balance records: getView picks the fields by each item's class, not
 * by the tab code, and shows them in the platform's two-line row.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylevo.protocol.response.CashInfoResponse;
import com.sylevo.protocol.response.FreezeDetailResponse;
import com.sylevo.protocol.response.RechargeRecordResponse;
import com.sylevo.protocol.response.WithdrawRecordResponse;

import java.util.List;

/**
 * Rows of one balance tab, coded like the screens' tabs: 17 all (cash flow), 18 freeze, 19
 * recharge and 20 pull. Each row shows the kind and amount over the time and, where the record
 * has one, its state.
 */
class BalanceAdapter extends BaseAdapter {
    private final Context context;
    /**
     * May hold any of the four record classes; an item of another class still gets a row, with an
     * empty kind, amount and time.
     */
    private final List<?> items;
    final byte type;

    BalanceAdapter(Context context, List<?> items, byte type) {
        this.context = context;
        this.items = items;
        this.type = type;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row is reused; only a missing one is inflated.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        String typeName = "";
        String amount = "";
        String time = "";
        // State stays null for cash flow records, whose second line is then the time alone; for
        // the other records the line is the time, two spaces and the state.
        String state = null;
        Object item = items.get(position);
        // The four branches read the same fields from each class, apart from state, so the text
        // below is built once.
        if (item instanceof CashInfoResponse.CashDetailInfo) {
            CashInfoResponse.CashDetailInfo info = (CashInfoResponse.CashDetailInfo) item;
            typeName = info.typeName;
            amount = info.amount;
            time = info.time;
        } else if (item instanceof FreezeDetailResponse.FreezeItem) {
            FreezeDetailResponse.FreezeItem info = (FreezeDetailResponse.FreezeItem) item;
            typeName = info.typeName;
            amount = info.amount;
            time = info.time;
            state = info.state;
        } else if (item instanceof RechargeRecordResponse.PrizeInfo) {
            RechargeRecordResponse.PrizeInfo info = (RechargeRecordResponse.PrizeInfo) item;
            typeName = info.typeName;
            amount = info.amount;
            time = info.time;
            state = info.state;
        } else if (item instanceof WithdrawRecordResponse.RechargeInfo) {
            WithdrawRecordResponse.RechargeInfo info = (WithdrawRecordResponse.RechargeInfo) item;
            typeName = info.typeName;
            amount = info.amount;
            time = info.time;
            state = info.state;
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(typeName + "  " + amount + "元");
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(state == null ? time : time + "  " + state);
        // Example: a freeze item with kind K, amount 50, time T and state S shows "K  50元" over "T
        // S"; an unknown item shows "  元" over an empty line.
        return convertView;
    }
}
