/*
 * Provides a base for RecyclerView adapters that show parents, each followed by its children, as
 * one flat list. getItemCount rebuilds a cache of the positions where parents start, and
 * getItemViewType reads that cache to tell parent rows (-1) from child rows (-2). So the count
 * must be taken before view types are asked for. onBindViewHolder works out which parent and child
 * a flat position belongs to and passes them to the subclass bind methods. The last indices it
 * found are also kept in fields.
 */
package com.sylevo.cp365.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedList;

public abstract class CommonGroupAdapter<CT,CH extends RecyclerView.ViewHolder, PT,PH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    protected abstract int getParentCount();

    protected abstract int getChildCount(int parentPos);

    @NonNull
    protected abstract CT getChild(int parentPos, int childPos);

    @NonNull
    protected abstract PT getParent(int position);

    /**
     * Flat positions of parent rows, rebuilt on every getItemCount call.
     */
    private final LinkedList<Integer> parentPositions = new LinkedList<>();

    @NonNull
    protected abstract CH onCreateChildHolder();

    @NonNull
    protected abstract PH onCreateParentHolder();

    protected abstract void onBindChildHolder(@NonNull CH holder, @NonNull CT child, int parentPos, int childPos);

    protected abstract void onBindParentHolder(@NonNull PH holder, @NonNull PT parent, int position);

    /**
     * Overwritten on each bind, so it holds the parent index of the most recent bind, not of any
     * one row.
     */
    private int parentPosition = 0;
    private int childPosition = 0;

    @Override
    public final int getItemCount() {
        parentPositions.clear();
        int parentCount = getParentCount();
        int itemCount = 0;
        for(int i =0;i<parentCount;i++){
            // For example, parents with 2, 0 and 1 children start at 0, 3 and 4, giving 6 rows in
            // total.
            parentPositions.add(itemCount);
            itemCount += getChildCount(i)+1;
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // LinkedList.contains is a linear scan over all parent starts.
        if(parentPositions.contains(position))
        //returns -1 if the given position is a parent position, -2 if it is a child position
            return -1;
        return -2;
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // if viewType is parent, return ParentViewHolder
        // else, return ChildViewHolder
        switch (viewType) {
            case -1:
                return onCreateParentHolder();
            case -2:
                return onCreateChildHolder();
            default:
                // Any view type other than -1 or -2 throws a NullPointerException.
                throw null;
        }
    }

    public int getParentPosition(){
        return parentPosition;
    }

    /**
     * Returns the live cache, which the next getItemCount clears and refills.
     */
    public LinkedList<Integer> getParentPositions(){
        return parentPositions;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // check if the BindViewHolder item is parent
        // then find the related parent and child in the data set
        // bind data to relative view
        int viewType = getItemViewType(position);
        int pos = 0;
        switch (viewType) {
            case -1: {
                childPosition = 0;
                int parentCount = getParentCount();
                for (int i = 0; i < parentCount; i++) {
                    if (pos == position) {
                        parentPosition = i;
                        // The unchecked cast relies on onCreateParentHolder making every -1
                        // holder.
                        PH parentHolder = (PH) holder;
                        PT parent = getParent(i);
                        onBindParentHolder(parentHolder, parent, parentPosition);
                        break;
                    }
                    pos += getChildCount(i) + 1;
                }
                break;
            }
            case -2: {
                int parentCount = getParentCount();
                for (int i = 0; i < parentCount; i++) {
                    parentPosition = i;
                    int childCount = getChildCount(i);
                    // pos becomes the end, exclusive, of parent i's group. The first group ending
                    // after position holds the child.
                    pos += childCount + 1;
                    if (pos > position) {
                        // With children 2, 0, 1 and position 5, pos reaches 6 at i=2, so the child
                        // index is 5-6+1=0.
                        childPosition = position - pos + childCount;
                        CH childHolder = (CH) holder;
                        CT child = getChild(parentPosition,childPosition);
                        onBindChildHolder(childHolder, child, parentPosition, childPosition);
                        break;
                    }
                }
                break;
            }
        }
    }
}
