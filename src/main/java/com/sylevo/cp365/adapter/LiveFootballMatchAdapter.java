/*
 * Serves as a base RecyclerView adapter for football match rows, holding the item list and the
 * score typeface for subclasses. Each change to the list calls notifyDataSetChanged, which
 * refreshes the whole list.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import android.graphics.Typeface;

import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.cp365.caibodata.LiveFootballMatchData;

import java.util.ArrayList;
import java.util.List;

public abstract class LiveFootballMatchAdapter<VH extends RecyclerView.ViewHolder>
    extends RecyclerView.Adapter<VH> {

  protected Typeface typeface;
  private ArrayList<LiveFootballMatchData.DataBean> items = new ArrayList<LiveFootballMatchData.DataBean>();

  public LiveFootballMatchAdapter(Context context) {
    setHasStableIds(false);

    // Loaded once per adapter so that subclasses can reuse it without reading the asset again.
    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/score_type.ttf");
  }

  /**
   * index must be between 0 and the current size; a null list is ignored.
   */
  public void addItemsAt(int index, List<LiveFootballMatchData.DataBean> items) {
    if (items != null) {
      this.items.addAll(index, items);

      notifyDataSetChanged();
    }
  }

  public void addItems(List<LiveFootballMatchData.DataBean> items) {
    if (items != null) {
      this.items.addAll(items);

      notifyDataSetChanged();
    }
  }

  public void clearItems() {
    items.clear();
    notifyDataSetChanged();
  }

  public LiveFootballMatchData.DataBean getItem(int position) {
    return items.get(position);
  }

  /**
   * List.remove drops only the first equal element, and the adapter refreshes even if nothing was
   * removed.
   */
  public void removeItem(LiveFootballMatchData.DataBean data) {
    items.remove(data);

    notifyDataSetChanged();
  }

  @Override public int getItemCount() {
    return items.size();
  }

  /**
   * The id is the hash of the match date, so all matches on one day share an id.
   */
  @Override public long getItemId(int position) {
    return getItem(position).getMatch_date().hashCode();
  }
}
