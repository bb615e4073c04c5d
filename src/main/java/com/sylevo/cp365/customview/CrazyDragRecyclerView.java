/*
 * A grid RecyclerView whose items can be dragged to new places. The builder-style setters and
 * their many aliases only store data, listeners, a count and the span. One of the four setup
 * methods then creates or reuses the adapter, passes the stored values into it and attaches a new
 * ItemTouchHelper whose callback drives the drag. After setup, edit mode, the changed flag, taking
 * items over from a candidate grid and reading the items all go through the adapter. onMeasure
 * lets the grid grow to its full content height.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.cp365.adapter.CrazyBaseDragAdapter;
import com.sylevo.cp365.adapter.CrazyDragAdapter;
import com.sylevo.cp365.adapter.CrazyVideoDragAdapter;
import com.sylevo.cp365.adapter.LeagueDataDragAdapter;
import com.sylevo.cp365.adapter.LeagueDragAdapter;
import com.sylevo.cp365.caibodata.HdChannelData;
import com.sylevo.cp365.caibodata.InfoChannelListData;
import com.sylevo.cp365.caibodata.UserMatchChannelDeta;
import com.sylevo.cp365.caibodata.VideoChannelListData;
import com.sylevo.cp365.callback.CrazyDragItemTouchHelperCallBack;
import com.sylevo.cp365.listener.ChannelDragStartListener;
import com.sylevo.cp365.listener.ChannelItemClickListener;
import com.sylevo.cp365.listener.ChannelItemMoveListener;

import java.util.ArrayList;
import java.util.List;

import listener.AdapterListener;
import app.widget.DragStateListener;
import drag.DragStarter;
import app.widget.OnEditModeListener;

public class CrazyDragRecyclerView extends RecyclerView implements DragStarter {
    /**
     * Four columns, unless setSpanCount created it first.
     */
    private GridLayoutManager layoutManager;
    /**
     * Created by whichever setup runs first and reused by every later one, so that first call
     * fixes its concrete class.
     */
    private CrazyBaseDragAdapter adapter;
    private DragStateListener itemListener;
    private OnEditModeListener dataListener;
    private AdapterListener moveListener;
    /**
     * Own list, refilled by addDatas and handed to the adapter at each setup.
     */
    private List datas;
    private ItemTouchHelper touchHelper;
    /**
     * Passed both to adapter.setFixedCount and to the touch-helper callback.
     */
    private int dragFlags = ItemTouchHelper.UP;

    public CrazyDragRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void dispatchData(Object data, CrazyUnsignedRecyclerView candidateView, CrazyDragRecyclerView usingView) {
        // Needs a setup to have run, since adapter is null before that. The item goes to the
        // adapter's addItem with a position argument of 0, together with both grids.
        adapter.addItem(0, data, candidateView, usingView);
    }

    @Override
    public void startDrag(ViewHolder viewHolder) {
        // Also needs a setup, which creates touchHelper; lets adapter items start a drag directly.
        touchHelper.startDrag(viewHolder);
    }

    public void setupCrazyAdapter() {
        if (touchHelper != null) {
            // Detaching the previous helper first keeps two helpers from handling the same
            // gestures when a setup runs again.
            touchHelper.attachToRecyclerView(null);
        }
        if (adapter == null) {
            adapter = new CrazyDragAdapter(this);
        }
        setAdapter(adapter);

        if (layoutManager == null) {
            layoutManager = new GridLayoutManager(getContext(), 4);
        }
        setLayoutManager(layoutManager);

        // Stored values reach the adapter only here, so setters called after a setup take effect
        // at the next setup.
        if (datas != null) {
            adapter.setDatas(datas);
        }

        if (itemListener != null) {
            adapter.setDragListener(itemListener);
        }

        if (dataListener != null) {
            adapter.setLongPressListener(dataListener);
        }

        if (moveListener != null) {
            adapter.setRemoveListener(moveListener);
        }
        adapter.setFixedCount(dragFlags);

        // A new helper each time binds the current adapter and dragFlags.
        ItemTouchHelper.Callback callback = new CrazyDragItemTouchHelperCallBack(adapter, dragFlags);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(this);
    }

    /**
     * The other three setups differ from setupCrazyAdapter only in which adapter class they create
     * when none exists yet.
     */
    public void setupLeagueDataAdapter() {
        if (touchHelper != null) {
            touchHelper.attachToRecyclerView(null);
        }
        if (adapter == null) {
            adapter = new LeagueDataDragAdapter(this);
        }
        setAdapter(adapter);

        if (layoutManager == null) {
            layoutManager = new GridLayoutManager(getContext(), 4);
        }
        setLayoutManager(layoutManager);

        if (datas != null) {
            adapter.setDatas(datas);
        }

        if (itemListener != null) {
            adapter.setDragListener(itemListener);
        }

        if (dataListener != null) {
            adapter.setLongPressListener(dataListener);
        }

        if (moveListener != null) {
            adapter.setRemoveListener(moveListener);
        }
        adapter.setFixedCount(dragFlags);

        ItemTouchHelper.Callback callback = new CrazyDragItemTouchHelperCallBack(adapter, dragFlags);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(this);
    }

    public void setupLeagueAdapter() {
        if (touchHelper != null) {
            touchHelper.attachToRecyclerView(null);
        }
        if (adapter == null) {
            adapter = new LeagueDragAdapter(this);
        }
        setAdapter(adapter);

        if (layoutManager == null) {
            layoutManager = new GridLayoutManager(getContext(), 4);
        }
        setLayoutManager(layoutManager);

        if (datas != null) {
            adapter.setDatas(datas);
        }

        if (itemListener != null) {
            adapter.setDragListener(itemListener);
        }

        if (dataListener != null) {
            adapter.setLongPressListener(dataListener);
        }

        if (moveListener != null) {
            adapter.setRemoveListener(moveListener);
        }
        adapter.setFixedCount(dragFlags);

        ItemTouchHelper.Callback callback = new CrazyDragItemTouchHelperCallBack(adapter, dragFlags);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(this);
    }

    public void setupCrazyVideoAdapter() {
        if (touchHelper != null) {
            touchHelper.attachToRecyclerView(null);
        }
        if (adapter == null) {
            adapter = new CrazyVideoDragAdapter(this);
        }
        setAdapter(adapter);

        if (layoutManager == null) {
            layoutManager = new GridLayoutManager(getContext(), 4);
        }
        setLayoutManager(layoutManager);

        if (datas != null) {
            adapter.setDatas(datas);
        }

        if (itemListener != null) {
            adapter.setDragListener(itemListener);
        }

        if (dataListener != null) {
            adapter.setLongPressListener(dataListener);
        }

        if (moveListener != null) {
            adapter.setRemoveListener(moveListener);
        }
        adapter.setFixedCount(dragFlags);

        ItemTouchHelper.Callback callback = new CrazyDragItemTouchHelperCallBack(adapter, dragFlags);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(this);
    }

    public CrazyDragRecyclerView addDatas(List mDatas) {
        if (datas == null) {
            datas = new ArrayList();
        }
        // Replaces rather than appends: earlier items are cleared, then mDatas is copied in. A
        // null mDatas throws at addAll.
        datas.clear();
        datas.addAll(mDatas);
        return this;
    }

    public CrazyDragRecyclerView setDragFlags(int dragFlags) {
        this.dragFlags = dragFlags;
        return this;
    }

    public CrazyDragRecyclerView setItemListener(DragStateListener itemListener) {
        this.itemListener = itemListener;
        return this;
    }

    public CrazyDragRecyclerView setMoveListener(AdapterListener moveListener) {
        this.moveListener = moveListener;
        return this;
    }

    public CrazyDragRecyclerView setDataListener(OnEditModeListener dataListener) {
        this.dataListener = dataListener;
        return this;
    }

    // The screens name the same setters and setups in their own ways; these hand on to the ones
    // above.

    public CrazyDragRecyclerView setShowDatas(List list) {
        return addDatas(list);
    }

    public CrazyDragRecyclerView setVideoDatas(List list) {
        return addDatas(list);
    }

    public CrazyDragRecyclerView setData(List list) {
        return addDatas(list);
    }

    /**
     * setItemClickListener, setDragStateListener and setOnItemClickListener all write the same
     * itemListener field, so the last call wins.
     */
    public CrazyDragRecyclerView setItemClickListener(DragStateListener listener) {
        return setItemListener(listener);
    }

    public CrazyDragRecyclerView setDragStateListener(DragStateListener listener) {
        return setItemListener(listener);
    }

    public CrazyDragRecyclerView setOnItemClickListener(final ChannelItemClickListener listener) {
        // Adapts a ChannelItemClickListener by passing on only onItemClick, with the holder and
        // adapter position unchanged.
        return setItemListener(new DragStateListener() {
            @Override
            public void onItemClick(ViewHolder holder, int adapterPosition) {
                listener.onItemClick(holder, adapterPosition);
            }
        });
    }

    public CrazyDragRecyclerView setEditModeListener(OnEditModeListener listener) {
        return setDataListener(listener);
    }

    public CrazyDragRecyclerView setOnEditModeListener(OnEditModeListener listener) {
        return setDataListener(listener);
    }

    /**
     * A long press enters edit mode and starts the drag at once, so this listener hears of it as
     * edit mode begins.
     */
    public CrazyDragRecyclerView setOnDragStartListener(final ChannelDragStartListener listener) {
        return setDataListener(new OnEditModeListener() {
            @Override
            public void onEnterEditMode() {
                listener.onDragStart();
            }
        });
    }

    public CrazyDragRecyclerView setAdapterListener(AdapterListener listener) {
        return setMoveListener(listener);
    }

    public <T> CrazyDragRecyclerView setOnItemMoveListener(final ChannelItemMoveListener<T> listener) {
        // Passes onItemMoved(position, item) on to onItemMove unchanged. It shares moveListener
        // with setAdapterListener, so the later call replaces the earlier one.
        return setMoveListener(new AdapterListener<T>() {
            @Override
            public void onItemMoved(int position, T item) {
                listener.onItemMove(position, item);
            }
        });
    }

    /**
     * Number of leading items that stay fixed (no drag, no delete); the same value setDragFlags
     * hands to the adapter.
     */
    public CrazyDragRecyclerView setFixedCount(int count) {
        return setDragFlags(count);
    }

    /**
     * setType and setCheckedCount write the same dragFlags field as setFixedCount and
     * setDragFlags.
     */
    public CrazyDragRecyclerView setType(int count) {
        return setDragFlags(count);
    }

    public CrazyDragRecyclerView setCheckedCount(int count) {
        return setDragFlags(count);
    }

    /**
     * Columns of the grid (4 unless set); takes effect at the next setup.
     */
    public CrazyDragRecyclerView setSpanCount(int spanCount) {
        // Creating the manager here with the given span means the setup's null check keeps it
        // rather than making a four-column one.
        if (layoutManager == null) {
            layoutManager = new GridLayoutManager(getContext(), spanCount);
        } else {
            layoutManager.setSpanCount(spanCount);
        }
        return this;
    }

    /**
     * Stores the items; apply() or applyMatchLeagues() then sets the grid up.
     */
    public CrazyDragRecyclerView setupDataAdapter(List list) {
        return addDatas(list);
    }

    /**
     * apply, applyMatchLeagues, setupVideoAdapter and build each run one setup; only the first one
     * run decides the adapter class.
     */
    public void apply() {
        setupLeagueDataAdapter();
    }

    public void applyMatchLeagues() {
        setupLeagueAdapter();
    }

    public void setupVideoAdapter() {
        setupCrazyVideoAdapter();
    }

    public void build() {
        setupCrazyAdapter();
    }

    public void enterEditMode() {
        // resetAdapter puts the adapter into edit mode; without an adapter, enterEditMode and
        // startEditMode do nothing.
        resetAdapter();
    }

    public void startEditMode() {
        resetAdapter();
    }

    public void exitEditMode() {
        if (adapter != null) {
            adapter.exitEditMode();
        }
    }

    /**
     * Takes an item over from the candidate grid: appended to the end of this grid. A setup
     * method must have run first.
     */
    public void addItem(Object data, CrazyUnsignedRecyclerView candidateView, CrazyDragRecyclerView usingView) {
        dispatchData(data, candidateView, usingView);
    }

    /**
     * addVideoItem, addChannel and notifyHdItem take the same path as addItem, through
     * dispatchData.
     */
    public void addVideoItem(Object data, CrazyUnsignedRecyclerView candidateView, CrazyDragRecyclerView usingView) {
        dispatchData(data, candidateView, usingView);
    }

    public void addChannel(Object data, CrazyUnsignedRecyclerView candidateView, CrazyDragRecyclerView usingView) {
        dispatchData(data, candidateView, usingView);
    }

    public void notifyHdItem(Object data, CrazyUnsignedRecyclerView candidateView, CrazyDragRecyclerView usingView) {
        dispatchData(data, candidateView, usingView);
    }

    public boolean getChangedState() {
        // Without an adapter this reports false, and setChangedState ignores its value.
        if (adapter != null) {
            return adapter.isChanged();
        } else {
            return false;
        }
    }

    public void setChangedState(boolean state) {
        if (adapter != null) {
            adapter.setChanged(state);
        }
    }

    public void resetAdapter() {
        if (adapter != null) {
            adapter.enterEditMode();
        }
    }

    /**
     * Each list getter returns adapter.getItems() under a different element type. That type is not
     * checked here, so it must match the adapter the setup created. With no adapter, each call
     * returns a new empty list.
     */
    public List<UserMatchChannelDeta.DataBean.MyListBean> getMyLeagues() {
        if (adapter != null) {
            return adapter.getItems();
        } else {
            return new ArrayList<>();
        }
    }

    public List<InfoChannelListData.DataBean.HiddenBean> getShowDatas() {
        if (adapter != null) {
            return adapter.getItems();
        } else {
            return new ArrayList<>();
        }
    }

    public List<VideoChannelListData.DataBean.ListBean> getVideoShowDatas() {
        if (adapter != null) {
            return adapter.getItems();
        } else {
            return new ArrayList<>();
        }
    }

    public List<HdChannelData.DataBean> getLeagueDatas() {
        if (adapter != null) {
            return adapter.getItems();
        } else {
            return new ArrayList<>();
        }
    }

    public List<HdChannelData.DataBean> getLeaguesData() {
        if (adapter != null) {
            return adapter.getItems();
        } else {
            return new ArrayList<>();
        }
    }

    public List<HdChannelData.DataBean> getMyMatchLeagues() {
        if (adapter != null) {
            return adapter.getItems();
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        //用于支持嵌套在NSV中显示问题
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
