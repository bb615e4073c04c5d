/*
 * Tells DiffUtil how two lists of community posts differ. Items are the same post when their blog
 * ids match, and a matched post is unchanged when its content string is equal. The lists come only
 * from the two-argument constructor; with the no-argument one both stay null and both sizes report
 * zero.
 */
package com.sylevo.cp365.util;

import androidx.recyclerview.widget.DiffUtil;

import com.sylevo.cp365.caibodata.CommunityDataBean;

import java.util.List;

public class DiffCallBack extends DiffUtil.Callback {

    private List<CommunityDataBean.DataBean> oldList;
    private List<CommunityDataBean.DataBean> newList;

    public DiffCallBack() {
    }

    public DiffCallBack(List<CommunityDataBean.DataBean> oldList, List<CommunityDataBean.DataBean> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList != null ? oldList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newList != null ? newList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).getBlogId() == (newList.get(newItemPosition).getBlogId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        CommunityDataBean.DataBean oldBean = oldList.get(oldItemPosition);
        CommunityDataBean.DataBean newBean = newList.get(newItemPosition);
        // A null content on the old item throws NullPointerException, while a null on the new item
        // just compares unequal.
        return oldBean.getContent().equals(newBean.getContent());
    }
}
