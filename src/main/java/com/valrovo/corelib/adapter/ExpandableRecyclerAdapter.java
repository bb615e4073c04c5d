/*
 * Presents groups and their children to RecyclerView as one flat list. expandedGroups records the
 * flat range each expanded group occupies, and flatCount is the number of visible children, so the
 * item count is groups plus flatCount. getFlatItem turns a flat position into a group or child by
 * binary search over those ranges, and a tap on a group row toggles its entry, after which
 * updatePositions recomputes every range and the whole list is refreshed.
 */
package com.valrovo.corelib.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView is flat, so I converted expandable data to flat data. Eg: [[0, 1, 2, 3], [4, 5, 6],
 * [7, 8]] <=> [0, 1, 2, 3, 4, 5, 6, 7, 8]
 */
public abstract class ExpandableRecyclerAdapter extends RecyclerView.Adapter {

  /**
   * Keyed by group index; SparseArrayCompat keeps keys in ascending order, which the binary search
   * in getFlatItem relies on.
   */
  SparseArrayCompat<ItemPosition> expandedGroups = new SparseArrayCompat<>();
  int flatCount;

  static class ItemPosition {
    /**
     * 1: group; 2: child
     */
    byte type;
    int groupIndex, childIndex;

    /**
     * flatStart is the group row's flat position and flatEnd that of its last child, equal to
     * flatStart when there are none; getFlatItem results fill flatEnd only for groups.
     */
    int flatStart, flatEnd;

    public ItemPosition(int groupIndex, int childIndex, int flatStart, int flatEnd, byte type) {
      this.type = type;
      this.groupIndex = groupIndex;
      this.childIndex = childIndex;
      this.flatStart = flatStart;
      this.flatEnd = flatEnd;
    }

  }

  ItemPosition getFlatItem(int position) {
    int size = expandedGroups.size();
    int center = 0;
    // With nothing expanded, flat position and group index are the same.
    if (size == 0) return new ItemPosition(position, -1, position, -1, (byte) 1);

    int low = 0, high = size - 1;
    // Example: four groups with only group 1 expanded and two children give range 1..3 and rows
    // g0, g1, c0, c1, g2, g3; position 2 falls in the range and becomes child 0 of group 1.
    while (low <= high) {
      center = low + (high - low) / 2;
      int key = expandedGroups.keyAt(center);
      ItemPosition group = expandedGroups.get(key);

      if (position > group.flatEnd) { // > flatStart + childCount
        low = center + 1;
      } else if (position < group.flatStart) {
        high = center - 1;
      } else if (position == group.flatStart) { // Group
        return new ItemPosition(group.groupIndex, -1, position, group.flatEnd, (byte) 1);
      } else if (position <= group.flatEnd) { // Child
        return new ItemPosition(group.groupIndex, position - group.flatStart - 1, position, -1,
            (byte) 2);
      }
    }

    // Leaving the loop means a collapsed group. In that example position 4 ends with low 1 past
    // center 0, lies 1 row beyond flatEnd 3 and becomes group 2; position 0 ends with high -1 and
    // counts back 1 from flatStart 1 to group 0.
    if (low > center) { // next of (low - 1) position is group
      int key = expandedGroups.keyAt(low - 1);
      ItemPosition group = expandedGroups.get(key);
      int distance = position - group.flatEnd;
      return new ItemPosition(group.groupIndex + distance, -1, position, -1, (byte) 1);
    } else if (high < center) { // next of (high + 1) position is group
      int key = expandedGroups.keyAt(high + 1);
      ItemPosition group = expandedGroups.get(key);
      int distance = group.flatStart - position;
      return new ItemPosition(group.groupIndex - distance, -1, position, -1, (byte) 1);
    }

    // warning state
    throw new RuntimeException("unknown state");
  }

  public abstract RecyclerView.ViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType);

  public abstract RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType);

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    // View types come from getItemViewType, 1 for groups and 2 for children; any other value gives
    // null.
    switch (viewType) {
      case 1:
        return onCreateGroupViewHolder(viewGroup, viewType);
      case 2:
        return onCreateChildViewHolder(viewGroup, viewType);
    }
    return null;
  }

  public abstract int getGroupCount();

  /**
   * When group item is expanded, onBindChildViewHolder will be called.
   */
  public abstract void onBindGroupViewHolder(RecyclerView.ViewHolder holder, int groupPosition,
      boolean isExpanded);

  public abstract int getChildCount(int groupPosition);

  public abstract void onBindChildViewHolder(RecyclerView.ViewHolder holder, int groupPosition,
      int childPosition);

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final ItemPosition item = getFlatItem(position);
    switch (item.type) {
      case 1:
        holder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            // The stored range uses the tapped position, but updatePositions below recomputes
            // every range, so only the key and groupIndex matter here.
            if (expandedGroups.get(item.groupIndex) == null) { // currently collapsed
              expandedGroups.put(item.groupIndex,
                  new ItemPosition(item.groupIndex, -1, position,
                      position + getChildCount(item.groupIndex), (byte) 1));
              onGroupExpanded();
            } else {
              expandedGroups.remove(item.groupIndex);
              onGroupCollapsed(item.groupIndex);
            }

            updatePositions();
            notifyDataSetChanged();
          }
        });
        onBindGroupViewHolder(holder, item.groupIndex, expandedGroups.get(item.groupIndex) != null);
        break;
      case 2:
        onBindChildViewHolder(holder, item.groupIndex, item.childIndex);
        break;
    }
  }

  @Override public int getItemCount() {
    return getGroupCount() + flatCount;
  }

  @Override public int getItemViewType(int position) {
    ItemPosition item = getFlatItem(position);
    return item.type;
  }

  protected void onGroupCollapsed(int groupPosition) {
  }

  protected void onGroupExpanded() {
  }

  /**
   * Each expanded group starts after all earlier groups plus the children of earlier expanded
   * groups. Example: groups 1 and 3 expanded with 2 and 4 children give 1..3, then flatStart 2 + 3
   * = 5 and flatEnd 9, with flatCount 6. Child counts are read at call time, so ranges go stale if
   * counts change without calling this.
   */
  public void updatePositions() {
    int size = expandedGroups.size();
    int lastFlatEnd = 0;
    for (int i = 0; i < size; ++i) {
      int key = expandedGroups.keyAt(i);
      ItemPosition item = expandedGroups.get(key);
      item.flatStart = lastFlatEnd + item.groupIndex;
      int childCount = getChildCount(item.groupIndex);
      item.flatEnd = item.flatStart + childCount;
      lastFlatEnd += childCount;
    }
    this.flatCount = lastFlatEnd;
  }
}
