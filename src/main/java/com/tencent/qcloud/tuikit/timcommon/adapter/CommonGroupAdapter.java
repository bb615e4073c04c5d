/*
 * Flattens a two-level list, where each parent row is followed by its child rows, into one
 * RecyclerView position range. getItemCount rebuilds the list of each parent's flat position, and
 * getItemViewType reads that list to tell parent rows from child rows, so view types are only
 * correct after getItemCount has run. onBindViewHolder walks the parents again to turn a flat
 * position into parent and child indices. It stores them in mParentIndex and mChildIndex, which
 * the getters expose, and then calls the subclass bind hook.
 */
package com.tencent.qcloud.tuikit.timcommon.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedList;

public abstract class CommonGroupAdapter<CT, CH extends RecyclerView.ViewHolder, PT, PH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_CHILDREN = -2;
    public static final int TYPE_PARENT = -1;
    private int mParentIndex = 0;
    private int mChildIndex = 0;
    /**
     * Flat index of each parent row in ascending order; it is refilled on every getItemCount call,
     * and getParentPositions hands out this same live list.
     */
    private final LinkedList<Integer> parentPositions = new LinkedList();

    protected abstract @NonNull
    CT getChild(int parentPosition, int childPosition);
    protected abstract int getChildCount(int parentPosition);
    protected abstract @NonNull
    PT getParent(int parentPosition);
    protected abstract int getParentCount();

    protected abstract void onBindChildHolder(@NonNull CH holder, @NonNull CT child, int parentPosition, int childPosition);
    protected abstract void onBindParentHolder(@NonNull PH holder, @NonNull PT parent, int parentPosition);
    protected abstract @NonNull CH onCreateChildHolder();

    protected abstract @NonNull PH onCreateParentHolder();

    public CommonGroupAdapter() {
    }

    public int getChildPosition() {
        return this.mChildIndex;
    }

    /**
     * Each parent takes one row plus one per child; with child counts 2 and 0 the list becomes [0,
     * 3] and the count is 4: parent 0 at 0, its children at 1 and 2, parent 1 at 3.
     */
    public final int getItemCount() {
        this.parentPositions.clear();
        int itemCount = 0;
        int pCount = this.getParentCount();

        for(int i = 0; i < pCount; ++i) {
            this.parentPositions.add(itemCount);
            itemCount += this.getChildCount(i) + 1;
        }

        return itemCount;
    }

    /**
     * Any position not in the list, including one out of range, is reported as a child row.
     */
    public int getItemViewType(int position) {
        // The lookup scans the list, so its cost
        // grows with the number of parents.
        return this.parentPositions.contains(position) ? TYPE_PARENT : TYPE_CHILDREN;
    }

    public int getParentPosition() {
        return this.mParentIndex;
    }
    public LinkedList<Integer> getParentPositions() {
        return this.parentPositions;
    }

    // Maps the flat adapter position to a parent index and, for children, a child index.
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int positionCount;
        label75:
        switch (this.getItemViewType(position)) {
            case TYPE_CHILDREN:
                positionCount = 0;
                int pCount = this.getParentCount();
                int i = 0;

                while(true) {
                    if (i >= pCount) {
                        break label75;
                    }

                    this.mParentIndex = i;
                    int count = this.getChildCount(i);
                    // A parent's block ends at positionCount + count, so the first block that
                    // reaches past position holds it, and the child index subtracts one for the
                    // parent row; with counts 2 and 0, position 2 gives parent 0 and child 2 - 0 -
                    // 1 = 1.
                    if (positionCount + count + 1 > position) {
                        this.mChildIndex = position - positionCount - 1;
                        this.onBindChildHolder((CH)holder, this.getChild(this.mParentIndex, this.mChildIndex), this.mParentIndex, this.mChildIndex);
                        break label75;
                    }

                    positionCount += count + 1;
                    ++i;
                }
            // The child loop only leaves through break label75, so control never falls through
            // into the parent case.
            case TYPE_PARENT:
                // A parent row has no child, so mChildIndex is reset; the loop walks parent start
                // positions until one equals position, e.g. position 3 with counts 2 and 0 skips 0
                // and matches parent 1.
                this.mChildIndex = 0;
                int itemCount = 0;
                int pCount1 = this.getParentCount();

                for(i = 0; i < pCount1; ++i) {
                    if (itemCount == position) {
                        this.mParentIndex = i;
                        this.onBindParentHolder((PH)holder, this.getParent(i), this.mParentIndex);
                        break label75;
                    }

                    itemCount += this.getChildCount(i) + 1;
                }

                // If no parent starts at this position, nothing is bound.
                return;
            default:
                break;
        }


    }

    /**
     * The parent ViewGroup is not passed on; holders come only from the subclass hooks.
     */
    public final @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_CHILDREN:
                return this.onCreateChildHolder();
            case TYPE_PARENT:
                return this.onCreateParentHolder();
            default:
                // Any view type other than TYPE_PARENT or TYPE_CHILDREN throws.
                throw new NullPointerException();
        }
    }


}
