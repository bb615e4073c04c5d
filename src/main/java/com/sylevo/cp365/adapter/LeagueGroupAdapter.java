/*
 * Feeds CommonGroupAdapter a two-level list in which each country from AllLeagueBean is a parent
 * row and its leagues are the child rows. The base class asks for counts through getParentCount
 * and getChildCount, reads items through getParent and getChild, and creates and binds holders
 * through the matching onCreate and onBind hooks. Child rows show a league's short name and remote
 * logo and pass taps to the listener set by setLeagueClickListener. The country list is kept as
 * passed, not copied.
 */
package com.sylevo.cp365.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemCountryMatchBinding;
import com.sylevo.caibo.databinding.ItemCountryMatchParentBinding;
import com.sylevo.cp365.caibodata.AllLeagueBean;

import app.util.ImageUtils;

import java.util.List;

public class LeagueGroupAdapter extends CommonGroupAdapter<AllLeagueBean.DataBean.CountryListBean.LeagueListBean, LeagueGroupAdapter.LeagueViewHolder,AllLeagueBean.DataBean.CountryListBean,LeagueGroupAdapter.CountryViewHolder> {

    private Context context;
    private List<AllLeagueBean.DataBean.CountryListBean> countryList;
    /**
     * sportType only selects the fallback drawable for league logos: "1" picks default_match and
     * any other value default_match_basket.
     */
    private String sportType;
    private LeagueClickListener listener;

    public LeagueGroupAdapter(Context context, @NonNull List<AllLeagueBean.DataBean.CountryListBean> countryList,String sportType) {
        this.context = context;
        this.countryList = countryList;
        this.sportType = sportType;
    }

    @NonNull
    @Override
    protected AllLeagueBean.DataBean.CountryListBean.LeagueListBean getChild(int groupIndex, int childIndex) {
        // Precondition: childIndex is below getChildCount(groupIndex); a null league list gives a
        // count of 0 there.
        return getParent(groupIndex).getLeagueList().get(childIndex);
    }

    @NonNull
    @Override
    protected AllLeagueBean.DataBean.CountryListBean getParent(int groupIndex) {
        return countryList.get(groupIndex);
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindChildHolder(@NonNull LeagueViewHolder holder, @NonNull AllLeagueBean.DataBean.CountryListBean.LeagueListBean child, int groupIndex, int childIndex) {
        // The bound league is stored as the row's tag, so code that holds only the view can read
        // the item back.
        holder.itemView.setTag(child);

        holder.binding.textName.setText(child.getLeagueNameShort());
        // Both trailing drawable arguments get the same resource, chosen from sportType as above.
        ImageUtils.loadRemoteImage(holder.binding.icon.getContext(),child.getLeagueImage(),holder.binding.icon
                ,"1".equals(sportType) ? R.drawable.default_match : R.drawable.default_match_basket
                ,"1".equals(sportType) ? R.drawable.default_match : R.drawable.default_match_basket);

        // listener is read when the tap happens, so a listener set after binding still receives
        // it, and with none set the tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLeagueClick(child);
            }
        });
    }

    @Override
    protected void onBindParentHolder(@NonNull CountryViewHolder holder, @NonNull AllLeagueBean.DataBean.CountryListBean parent, int groupIndex) {
        // The country is stored as the header view's tag, mirroring the child rows.
        holder.itemView.setTag(parent);
        holder.binding.name.setText(parent.getCountryName());
    }

    @NonNull
    @Override
    protected LeagueViewHolder onCreateChildHolder() {
        ItemCountryMatchBinding binding = ItemCountryMatchBinding.inflate(LayoutInflater.from(context.getApplicationContext()));
        return new LeagueViewHolder(binding,context);
    }

    @Override
    protected int getChildCount(int groupIndex) {
        // A null league list counts as an empty group, so the country header still appears with no
        // children.
        List<AllLeagueBean.DataBean.CountryListBean.LeagueListBean> list = getParent(groupIndex).getLeagueList();
        if(list == null){
            return 0;
        }else {
            return list.size();
        }
    }

    @Override
    protected int getParentCount() {
        return countryList.size();
    }


    class LeagueViewHolder extends RecyclerView.ViewHolder {

        private final ItemCountryMatchBinding binding;
        private Context context;

        public LeagueViewHolder(ItemCountryMatchBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }
    }

    @NonNull
    @Override
    protected CountryViewHolder onCreateParentHolder() {
        ItemCountryMatchParentBinding binding = ItemCountryMatchParentBinding.inflate(LayoutInflater.from(context.getApplicationContext()));
        return new CountryViewHolder(binding,context);
    }

    class CountryViewHolder extends RecyclerView.ViewHolder {

        private final ItemCountryMatchParentBinding binding;
        private Context context;

        public CountryViewHolder(ItemCountryMatchParentBinding binding,Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }
    }

    public void setLeagueClickListener(LeagueClickListener listener){
        this.listener = listener;
    }

    public interface LeagueClickListener{
        void onLeagueClick(AllLeagueBean.DataBean.CountryListBean.LeagueListBean child);
    }
}
