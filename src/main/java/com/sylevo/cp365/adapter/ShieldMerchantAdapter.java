/*
 * Lists merchants, each row showing its name and a half-star rating derived from avgscore. Tapping
 * a row opens StationInfoActivity with the merchant's musername. onCreateViewHolder and
 * onBindViewHolder delegate to createMerchantHolder and bindMerchantHolder, which inflate
 * item_shieldmerchant and fill it from the list held by reference.
 */
package com.sylevo.cp365.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylevo.cp365.caibodata.ShieldMerchantListData;
import com.sylevo.cp365.ui.activity.StationInfoActivity;
import com.sylevo.know.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ShieldMerchantAdapter extends RecyclerView.Adapter{

    ArrayList<ShieldMerchantListData.MerchantData> merchants;
    public ShieldMerchantAdapter(ArrayList<ShieldMerchantListData.MerchantData> data){
        this.merchants = data;
    }

    public MerchantHolder createMerchantHolder(ViewGroup parent, int viewType) {
        return new MerchantHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shieldmerchant,parent,false));
    }

    public void bindMerchantHolder(MerchantHolder holder, int position) {
        final ShieldMerchantListData.MerchantData merchant = merchants.get(position);
        holder.tv_merchantname.setText(merchant.getMerchant_name());
        // The "##" pattern prints a whole number with no grouping, which Integer.parseInt then
        // reads. DecimalFormat rounds half-even by default.
        DecimalFormat format = new DecimalFormat("##");
        // Score scaled by ten; a remainder of 5 or more adds a half star
        int avgScore = Integer.parseInt(format.format(merchant.getAvgscore() * 10.0F));
        // Integer division drops the tenths. Example: avgscore 3.7 becomes 37, whose remainder 7
        // gives a rating of 3.5; 3.2 becomes 32, which gives 3.0.
        float counts = (float) (avgScore%10 >=5 ? avgScore/10 +0.5: avgScore/10);
        // The star count rounds up by the same rule: 37 gives 4 stars and 32 gives 3, so a half
        // rating sits on a bar one star longer.
        holder.mRatingBar.setNumStars(avgScore%10 >=5 ? avgScore/10 +1: avgScore/10);
        holder.mRatingBar.setRating(counts);

        // merchant is final, so the listener opens the entry that was bound at this time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StationInfoActivity.launch(view.getContext(),merchant.getMusername());
            }
        });
    }

    @Override
    public int getItemCount() {
        return merchants.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMerchantHolder((MerchantHolder)holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMerchantHolder(parent,viewType);
    }

    public static class MerchantHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.shieldmerchant_item_tv_name)
        TextView tv_merchantname;
        @BindView(R.id.shieldmerchant_item_ratingbar)
        RatingBar mRatingBar;
        public MerchantHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
