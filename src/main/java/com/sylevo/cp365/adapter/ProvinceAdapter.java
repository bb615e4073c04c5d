/*
 * Shows province name strings, one text view per row, and passes taps to the ItemClickListener
 * given to the constructor. The holder keeps the generated binding, so onBindViewHolder writes
 * straight to its provinceText view.
 */
package com.sylevo.cp365.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.widget.ItemClickListener;

import com.sylevo.caibo.databinding.ItemTreasureaddressProvinceBinding;

import java.util.ArrayList;

public class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.ProvinceViewHolder> {

    ItemClickListener listener;
    /**
     * The list is held by reference and read on every bind; it must be non-null, because
     * getItemCount calls size on it directly.
     */
    ArrayList<String> provinces;
    public ProvinceAdapter(ArrayList<String> provinces, ItemClickListener listener) {
        this.provinces = provinces;
        this.listener = listener;
    }


    static class ProvinceViewHolder extends RecyclerView.ViewHolder{
        private final ItemTreasureaddressProvinceBinding binding;
        public ProvinceViewHolder(ItemTreasureaddressProvinceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public ProvinceAdapter.ProvinceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTreasureaddressProvinceBinding binding = ItemTreasureaddressProvinceBinding.
                inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return  new ProvinceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ProvinceViewHolder holder, int position) {
        holder.binding.provinceText.setText(provinces.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    // The listener gets the tapped view and the position captured at bind time;
                    // with a null listener a tap does nothing.
                    listener.onclick(v,position);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return provinces.size();
    }
}
