/*
 * A two-level list built on CommonGroupAdapter. Each parent DataBean shows a name, a company
 * label, three odds and an empty hint. Each parent's DataSubBean children, from getDataList, hold
 * a nested SameOddsSubAdapter list. All taps go to one OnSameOddsClickListener: company taps call
 * onParentSelect, detail taps call onParentClick, and title or nested-list taps call onChildClick.
 * The type field gates onParentSelect and onChildClick, which fire only while it is 1;
 * onParentClick always fires. Handlers read type when tapped, so setType works without a rebind.
 */
package com.sylevo.cp365.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.databinding.ItemSameOddsBinding;
import com.sylevo.caibo.databinding.ItemSameOddsSubBinding;
import com.valrovo.corelib.http.bean.SameOddsData;

import java.util.List;

import app.common.text.StringUtil2;

public class SameOddsAdapter extends CommonGroupAdapter<SameOddsData.DataSubBean, SameOddsAdapter.ChildViewHolder, SameOddsData.DataBean, SameOddsAdapter.ParentViewHolder> {

    private Context context;
    /**
     * Marked NonNull and read on every count call, so it must not be null; it is held by
     * reference.
     */
    private List<SameOddsData.DataBean> parents;
    private OnSameOddsClickListener listener;
    /**
     * Any value other than 1 blocks the select and child callbacks.
     */
    private int type = 1; //1:可选择

    public SameOddsAdapter(Context context,@NonNull List<SameOddsData.DataBean> parents) {
        this.context = context;
        this.parents = parents;
    }

    @Override
    protected int getChildCount(int parentPosition) {
        // A parent whose getDataList is null reports zero children.
        List<SameOddsData.DataSubBean> children = getParent(parentPosition).getDataList();
        if (children == null) {
            return 0;
        } else {
            return children.size();
        }
    }

    @Override
    protected int getParentCount() {
        return parents.size();
    }

    @NonNull
    @Override
    protected SameOddsData.DataSubBean getChild(int parentPosition, int childPosition) {
        // Assumes getDataList is non-null; for a null list getChildCount reports zero instead.
        return getParent(parentPosition).getDataList().get(childPosition);
    }

    @NonNull
    @Override
    protected SameOddsData.DataBean getParent(int position) {
        return parents.get(position);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindChildHolder(@NonNull ChildViewHolder holder, @NonNull SameOddsData.DataSubBean item, final int parentPosition, final int childPosition) {
        holder.itemView.setTag(item);

        holder.binding.title.setText(item.getPlay_type_code());
        StringUtil2.setHighlightText(holder.binding.title1, item.getMatch_title(), 12, "#888888", "#5D85C0");
        StringUtil2.setHighlightText(holder.binding.title2, item.getLeague_match_title(), 12, "#888888", "#5D85C0");

        // A new nested adapter and layout manager are made on every bind, so each rebind replaces
        // the nested list's state; the two counts go to the sub adapter.
        SameOddsSubAdapter adapter = new SameOddsSubAdapter(item.getDataList(), item.getMatch_count(), item.getLeague_match_count());
        holder.binding.list.setLayoutManager(new LinearLayoutManager(holder.binding.list.getContext()));
        holder.binding.list.setAdapter(adapter);
        // The lambda's type parameter hides the field, so the field is read through
        // SameOddsAdapter.this. Only click type 1 is forwarded, and only when the field is 1.
        adapter.setListener((type, itemData, companyId) -> {
            if (SameOddsAdapter.this.type == 1 && type == 1) {
                if (listener != null) {
                    // Forwards the nested list's type, itemData and companyId, plus this child and
                    // both positions.
                    listener.onChildClick(type, itemData, companyId, item, parentPosition, childPosition);
                }
            }
        });

        holder.binding.title1.setOnClickListener(v -> {
            if (type == 1) {
                if (listener != null) {
                    // A title1 tap sends type 0 with an empty itemData and the match count in the
                    // companyId slot. A title2 tap below sends type 1 with the league match count,
                    // the same type code as nested-list taps.
                    listener.onChildClick(0, "", item.getMatch_count(), item, parentPosition, childPosition);
                }
            }
        });
        holder.binding.title2.setOnClickListener(v -> {
            if (type == 1) {
                if (listener != null) {
                    listener.onChildClick(1, "", item.getLeague_match_count(), item, parentPosition, childPosition);
                }
            }
        });

    }

    @Override
    protected void onBindParentHolder(@NonNull ParentViewHolder holder, @NonNull SameOddsData.DataBean item, int position) {
        holder.itemView.setTag(item);

        // The first parent hides its top divider and every later parent shows it.
        holder.binding.divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        StringUtil2.setHighlightText(holder.binding.nameText, item.getName(), 12, "#333333", "#ce160e");

        // Default to the first company unless one is marked as checked
        String text = item.getCompanyList().get(0).getConfig_data_label();
        // The list must be non-empty for the get(0) default. The loop takes the first company
        // whose check_status is "1": statuses "0","1","1" give the second label, and no "1" keeps
        // the first.
        for (SameOddsData.CompanyListBean i : item.getCompanyList()) {
            if ("1".equals(i.getCheck_status())) {
                text = i.getConfig_data_label();
                break;
            }
        }
        holder.binding.companyText.setText(text);
        // The odds are host, same and guest joined by three spaces, for example "2.10   3.20
        // 3.45".
        holder.binding.oddsText.setText(item.getHost_odds() + "   " + item.getSame_odds() + "   " + item.getGuest_odds());

        // The label and the selector icon below share this handler, and both send anchorView with
        // the parent.
        holder.binding.companyText.setOnClickListener(v -> {
            if (type == 1) {
                if (listener != null) {
                    listener.onParentSelect(holder.binding.anchorView, item, position);
                }
            }
        });
        holder.binding.companySelect.setOnClickListener(v -> {
            if (type == 1) {
                if (listener != null) {
                    listener.onParentSelect(holder.binding.anchorView, item, position);
                }
            }
        });
        // The detail tap is not gated by type.
        holder.binding.detailView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onParentClick(holder.binding.anchorView, item, position);
            }
        });

        // The empty hint shows when the child list is null or empty and is hidden otherwise, so
        // recycled rows are reset.
        if (item.getDataList() == null || item.getDataList().size() == 0) {
            holder.binding.emptyIcon.setVisibility(View.VISIBLE);
            holder.binding.emptyText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.emptyIcon.setVisibility(View.GONE);
            holder.binding.emptyText.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    protected ChildViewHolder onCreateChildHolder() {
        // Inflated with no parent through the application context, so the root's XML layout_
        // attributes are not applied.
        ItemSameOddsSubBinding subBinding = ItemSameOddsSubBinding.inflate(LayoutInflater.from(context.getApplicationContext()));
        return new ChildViewHolder(subBinding,context);
    }

    @NonNull
    @Override
    protected ParentViewHolder onCreateParentHolder() {
        ItemSameOddsBinding binding = ItemSameOddsBinding.inflate(LayoutInflater.from(context.getApplicationContext()));
        return new ParentViewHolder(binding,context);
    }

    class ParentViewHolder extends RecyclerView.ViewHolder{

        private final ItemSameOddsBinding binding;
        private Context context;

        public ParentViewHolder(ItemSameOddsBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }
    }

    class ChildViewHolder extends RecyclerView.ViewHolder{

        private final ItemSameOddsSubBinding binding;
        private Context context;

        public ChildViewHolder(ItemSameOddsSubBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }
    }

    public void setListener(OnSameOddsClickListener listener) {
        this.listener = listener;
    }

    public interface OnSameOddsClickListener {
        
        void onParentSelect(View parent, SameOddsData.DataBean item, int position);
        
        void onParentClick(View parent, SameOddsData.DataBean item, int position);
        
        /**
         * For title taps, type is 0 or 1 and companyId carries a count; for nested-list taps it
         * carries the sub adapter's values, and only type 1 gets through.
         */
        void onChildClick(int type, String itemData, String companyId, SameOddsData.DataSubBean parent, int parentPosition, int childPosition);
        
    }

    /**
     * Takes effect on the next tap without a notify, because every gated handler reads the field
     * at click time.
     */
    public void setType(int type) {
        this.type = type;
    }
}
