/*
 * ListView adapter for bought plans that shows each one as a TextView line. It accepts three
 * lists, but source() uses the first non-null one in the order figure, betting, asia, and an empty
 * list when all three are null. type and activity are stored but play no part in that choice.
 * getCount, getItem and getView all read through source(), and textOf formats each line by the
 * item's class.
 */
package com.pridavio.expert.recommend.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import com.pridavio.expert.recommend.app.base.BaseActivity;
import com.pridavio.expert.recommend.app.model.BoughtListInfo;
import com.valrovo.expert.data.BoughtBettingInfo;
import java.util.Collections;
import java.util.List;

/**
 * 已购方案: one of the three lists, whichever was given.
 */
public class BoughtSchemeAdapter extends BaseAdapter {
    private String type;
    private BaseActivity activity;
    private List<BoughtListInfo.ResultEntity.DataEntity> figureList;
    private List<BoughtBettingInfo.ResultEntity.DataEntity> bettingList;
    private List<BoughtBettingInfo.ResultEntity.DataEntity> asiaList;

    public BoughtSchemeAdapter(String type, BaseActivity activity, List<BoughtListInfo.ResultEntity.DataEntity> figureList, List<BoughtBettingInfo.ResultEntity.DataEntity> bettingList, List<BoughtBettingInfo.ResultEntity.DataEntity> asiaList) {
        this.type = type;
        this.activity = activity;
        this.figureList = figureList;
        this.bettingList = bettingList;
        this.asiaList = asiaList;
    }

    /**
     * Example: with figureList null and both the betting and asia lists given, only the betting
     * list is shown. The asia list appears only when both lists before it are null.
     */
    private List<?> source() {
        if (figureList != null) {
            return figureList;
        }
        if (bettingList != null) {
            return bettingList;
        }
        if (asiaList != null) {
            return asiaList;
        }
        return Collections.emptyList();
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /**
     * Figure plans show the nick name, create time and issue. Betting entities show the nick name,
     * the HOSTRQ field and the match time. Each line is joined with two spaces, with nulls printed
     * as empty text, and any other object prints through String.valueOf.
     */
    private static String textOf(Object item) {
        if (item instanceof BoughtListInfo.ResultEntity.DataEntity) {
            BoughtListInfo.ResultEntity.DataEntity bean = (BoughtListInfo.ResultEntity.DataEntity) item;
            return nullToEmpty(bean.getEXPERTS_NICK_NAME()) + "  " + nullToEmpty(bean.getCREATE_TIME()) + "  " + nullToEmpty(bean.getER_ISSUE());
        }
        if (item instanceof BoughtBettingInfo.ResultEntity.DataEntity) {
            BoughtBettingInfo.ResultEntity.DataEntity bean = (BoughtBettingInfo.ResultEntity.DataEntity) item;
            return nullToEmpty(bean.getEXPERTS_NICK_NAME()) + "  " + nullToEmpty(bean.getHOSTRQ()) + "  " + nullToEmpty(bean.getMATCH_TIME());
        }
        if (item instanceof BoughtBettingInfo.ResultEntity.DataEntity) {
            BoughtBettingInfo.ResultEntity.DataEntity bean = (BoughtBettingInfo.ResultEntity.DataEntity) item;
            return nullToEmpty(bean.getEXPERTS_NICK_NAME()) + "  " + nullToEmpty(bean.getHOSTRQ()) + "  " + nullToEmpty(bean.getMATCH_TIME());
        }
        return String.valueOf(item);
    }

    @Override
    public int getCount() {
        return source().size();
    }

    @Override
    public Object getItem(int position) {
        return source().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is reused only when it is a TextView; otherwise a fresh row is built.
        TextView textView = convertView instanceof TextView
                ? (TextView) convertView : newRow(parent.getContext());
        textView.setText(textOf(getItem(position)));
        return textView;
    }

    private static TextView newRow(Context context) {
        TextView textView = new TextView(context);
        // The padding is 12dp in pixels for the screen's density: 24 px at density 2.0, 36 px at
        // 3.0.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(0xff333333);
        return textView;
    }
}
