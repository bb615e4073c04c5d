/*
 * Feeds DiffGameTextLiveCallBack an old list of one entry and a new list with an entry put in
 * front, lets DiffUtil compute the difference, and records the inserts it dispatches. The single
 * insert expected at position 0 holds only if the callback matches the kept entry across both
 * lists; removals, moves and changes are ignored.
 */
package com.sylevo.cp365.callback;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import com.sylevo.cp365.caibodata.GameLiveTextBean;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The live text list learns of new entries from the diff of its old and new lists.
 */
@RunWith(RobolectricTestRunner.class)
public class DiffGameTextLiveCallBackTest {

    private static GameLiveTextBean.DataBean entry(String id, String time, String content) {
        GameLiveTextBean.DataBean entry = new GameLiveTextBean.DataBean(content);
        entry.setId(id);
        entry.setTime(time);
        return entry;
    }

    @Test
    public void aNewEntryIsDispatchedAsAnInsert() {
        ArrayList<GameLiveTextBean.DataBean> oldList = new ArrayList<>();
        oldList.add(entry("1", "10'", "开球"));
        ArrayList<GameLiveTextBean.DataBean> newList = new ArrayList<>();
        newList.add(entry("2", "12'", "角球"));
        newList.add(entry("1", "10'", "开球"));
        // Holds the last insert position, starting at -1 so a missing insert fails, and the total
        // count inserted.
        final int[] inserted = {-1, 0};

        DiffUtil.calculateDiff(new DiffGameTextLiveCallBack(oldList, newList)).dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                inserted[0] = position;
                // Counts are summed, so two separate inserts would give a total above 1.
                inserted[1] += count;
            }

            @Override
            public void onRemoved(int position, int count) {
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
            }
        });

        assertEquals(0, inserted[0]);
        assertEquals(1, inserted[1]);
    }
}
