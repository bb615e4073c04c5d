/*
 * Lets DiffUtil compare two snapshots of live text items so an adapter can apply only the changes.
 * Two items count as the same entry when their content strings are equal, and as unchanged when
 * both id and time are equal; a null list counts as empty.
 */
package com.sylevo.cp365.callback;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.sylevo.cp365.caibodata.GameLiveTextBean;

import java.util.ArrayList;

/**
 * 文字直播
 */
public class DiffGameTextLiveCallBack extends DiffUtil.Callback {

    private ArrayList<GameLiveTextBean.DataBean> oldList;
    private ArrayList<GameLiveTextBean.DataBean> newList;

    public DiffGameTextLiveCallBack(ArrayList<GameLiveTextBean.DataBean> oldList, ArrayList<GameLiveTextBean.DataBean> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Returns false at the first field that differs, checking id before time; the old item's
        // id and time must be non-null, or equals throws.
        GameLiveTextBean.DataBean oldData = oldList.get(oldItemPosition);
        GameLiveTextBean.DataBean dataBean = newList.get(newItemPosition);

        if (!oldData.getId().equals(dataBean.getId())) {
            return false;
        }
        if (!oldData.getTime().equals(dataBean.getTime())) {
            return false;
        }

        return true;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // The content text is the identity here, so two items with equal text are treated as one
        // entry even if their ids differ; the old item's content must be non-null.
        String content = oldList.get(oldItemPosition).getContent();
        String newContent = newList.get(newItemPosition).getContent();
        return content.equals(newContent);
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // Keeps DiffUtil's default of no payload, so a changed item is rebound in full.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    @Override
    public int getNewListSize() {
        // A null list reports size 0, so a diff against null becomes only inserts or only
        // removals.
        return newList != null ? newList.size() : 0;
    }

    @Override
    public int getOldListSize() {
        return oldList != null ? oldList.size() : 0;
    }
}
