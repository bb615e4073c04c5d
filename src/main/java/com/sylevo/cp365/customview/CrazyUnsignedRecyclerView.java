/*
 * Shows a four-column grid of channel items that can be moved back into another grid. It holds the
 * data and a click listener until a setup call binds them to an adapter. Callers chain addDatas or
 * setData and a listener setter, then call build or one of the setup methods. Only at that point
 * are the stored list and listener passed to the adapter. The adapter is created once, by the
 * first setup method called, and the getters and notify methods all delegate to it.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.cp365.adapter.CrazyBaseUnsignedAdapter;
import com.sylevo.cp365.adapter.CrazyUnsignedAdapter;
import com.sylevo.cp365.adapter.CrazyVideoUnsignedAdapter;
import com.sylevo.cp365.adapter.LeagueDataUnsignedAdapter;
import com.sylevo.cp365.adapter.LeagueUnsignedAdapter;
import com.sylevo.cp365.caibodata.CrazyInfoChannelList;
import com.sylevo.cp365.caibodata.HdChannelData;
import com.sylevo.cp365.caibodata.InfoChannelListData;
import com.sylevo.cp365.caibodata.VideoChannelListData;
import com.sylevo.cp365.listener.ChannelItemMoveListener;

import java.util.ArrayList;
import java.util.List;

import listener.AdapterListener;

public class CrazyUnsignedRecyclerView extends RecyclerView {

    /**
     * This list belongs to the view: addDatas clears it and copies the caller's items in, so later
     * changes to the caller's list do not reach it.
     */
    private List dataList;

    private GridLayoutManager layoutManager;
    private AdapterListener adapterListener;
    private CrazyBaseUnsignedAdapter adapter;

    public CrazyUnsignedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CrazyUnsignedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Replaces the stored items rather than adding to them, and returns this for chaining. A null
     * list throws from addAll, and an empty list leaves the grid empty at the next setup. The
     * adapter is not updated here, so a setup method must run afterwards for the change to show.
     */
    public CrazyUnsignedRecyclerView addDatas(List list) {
        if (dataList == null) {
            dataList = new ArrayList();
        }
        dataList.clear();
        dataList.addAll(list);
        return this;
    }


    public CrazyUnsignedRecyclerView setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
        return this;
    }

    public CrazyUnsignedRecyclerView setData(List list) {
        return addDatas(list);
    }

    /**
     * Wraps the typed move listener in an AdapterListener. It writes the same field as
     * setAdapterListener, so whichever of the two is called last wins.
     */
    public <T> CrazyUnsignedRecyclerView setOnItemMoveListener(final ChannelItemMoveListener<T> listener) {
        return setAdapterListener(new AdapterListener<T>() {
            @Override
            public void onItemMoved(int position, T item) {
                listener.onItemMove(position, item);
            }
        });
    }

    /**
     * Binds with the CrazyUnsignedAdapter type unless an adapter already exists.
     */
    public void build() {
        setupCrazyAdapter();
    }

    /**
     * Takes a channel back from the chosen grid: it goes to the top of this grid. Does nothing
     * until a setup method has created the adapter.
     */
    public void addChannel(Object bean, CrazyUnsignedRecyclerView unsignedRecyclerView, CrazyDragRecyclerView showRV) {
        if (adapter != null) {
            adapter.addItem(bean, unsignedRecyclerView, showRV);
        }
    }

    /**
     * Creates the adapter only if none exists, so the first setup method called fixes the adapter
     * type: calling setupVideoAdapter after this keeps the CrazyUnsignedAdapter. The 4-span
     * GridLayoutManager is also created once and reused. Data and listener are handed over only if
     * they are already set, so set them before this call.
     */
    public void setupCrazyAdapter() {
        if (adapter == null) {
            adapter = new CrazyUnsignedAdapter();
        }
        setAdapter(adapter);
        if (layoutManager == null) {
            layoutManager = new GridLayoutManager(getContext(), 4);
        }
        setLayoutManager(layoutManager);

        if (dataList != null) {
            adapter.setDatas(dataList);
        }
        if (adapterListener != null) {
            adapter.setClickListener(adapterListener);
        }
    }

    /**
     * Same steps as setupCrazyAdapter, but a LeagueUnsignedAdapter is created when no adapter
     * exists yet.
     */
    public void setupLeagueAdapter() {
        if (adapter == null) {
            adapter = new LeagueUnsignedAdapter();
        }
        setAdapter(adapter);
        if (layoutManager == null) {
            layoutManager = new GridLayoutManager(getContext(), 4);
        }
        setLayoutManager(layoutManager);

        if (dataList != null) {
            adapter.setDatas(dataList);
        }
        if (adapterListener != null) {
            adapter.setClickListener(adapterListener);
        }
    }

    public void setupLeagueDataAdapter() {
        if (adapter == null) {
            adapter = new LeagueDataUnsignedAdapter();
        }
        setAdapter(adapter);
        if (layoutManager == null) {
            layoutManager = new GridLayoutManager(getContext(), 4);
        }
        setLayoutManager(layoutManager);

        if (dataList != null) {
            adapter.setDatas(dataList);
        }
        if (adapterListener != null) {
            adapter.setClickListener(adapterListener);
        }
    }

    public void setupVideoAdapter() {
        if (adapter == null) {
            adapter = new CrazyVideoUnsignedAdapter();
        }
        setAdapter(adapter);
        if (layoutManager == null) {
            layoutManager = new GridLayoutManager(getContext(), 4);
        }
        setLayoutManager(layoutManager);

        if (dataList != null) {
            adapter.setDatas(dataList);
        }
        if (adapterListener != null) {
            adapter.setClickListener(adapterListener);
        }
    }

    /**
     * These getters use the adapter without a null check, so call them only after a setup method.
     * Each returns adapter.getItems() under its own declared element type.
     */
    public List<CrazyInfoChannelList.DataBean.ChannelBean> getHideDatas() {
        return ( adapter).getItems();
    }

    public List<InfoChannelListData.DataBean.HiddenBean> getItem() {
        return adapter.getItems();
    }

    /**
     * Like addChannel, each notify method hands the bean and both grids to adapter.addItem and
     * does nothing before setup. They differ only in the declared bean type.
     */
    public void notifyInfoItem(InfoChannelListData.DataBean.HiddenBean bean,  CrazyUnsignedRecyclerView unsignedRecyclerView, CrazyDragRecyclerView showRV) {
        if (adapter != null) {
            adapter.addItem(bean, unsignedRecyclerView, showRV);
        }
    }

    public List<VideoChannelListData.DataBean.ListBean> getVideoItem() {
        return adapter.getItems();
    }

    public void notifyVideoItem(VideoChannelListData.DataBean.ListBean bean,  CrazyUnsignedRecyclerView unsignedRecyclerView, CrazyDragRecyclerView showRV) {
        if (adapter != null) {
            adapter.addItem(bean, unsignedRecyclerView, showRV);
        }
    }

    public void notifyLeagueItem(HdChannelData.DataBean bean,  CrazyUnsignedRecyclerView unsignedRecyclerView, CrazyDragRecyclerView showRV) {
        if (adapter != null) {
            adapter.addItem(bean, unsignedRecyclerView, showRV);
        }
    }

    public void notifyHdItem(HdChannelData.DataBean bean, CrazyUnsignedRecyclerView unsignedRecyclerView, CrazyDragRecyclerView showRV) {
        if (adapter != null) {
            adapter.addItem(bean, unsignedRecyclerView, showRV);
        }
    }

    public List<HdChannelData.DataBean> getLeagueDataItem() {
        return adapter.getItems();
    }
}
