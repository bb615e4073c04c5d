/*
 * Provides a drop-down match filter panel with a reset button and a confirm button. Both buttons
 * post a MatchFilterEvent on the default EventBus and then close the panel. Listeners receive the
 * chosen filter through that event rather than through a return value.
 */
package com.sylevo.cp365.dialog;

import android.content.Context;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.PopMatchFilterBinding;

import app.event.MatchFilterEvent;

import org.greenrobot.eventbus.EventBus;

public class PopMatchFilterView extends PartShadowPopupView {


    private PopMatchFilterBinding binding;


    /**
     * Protected, so it can only be created from this package or from a subclass.
     */
    protected PopMatchFilterView(Context context){
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_match_filter;
    }


    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        binding = DataBindingUtil.bind(getPopupImplView());
        setupViews();
        setData();
    }

    private void setupViews(){
        binding.gridRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),4));
        binding.resetButton.setOnClickListener(v -> {
            // Reset refreshes the filter list if an adapter is attached, then posts an event whose
            // four fields are all empty strings.
            if (binding.filterRecyclerView.getAdapter() != null) binding.filterRecyclerView.getAdapter().notifyDataSetChanged();
            EventBus.getDefault().post(new MatchFilterEvent("", "", "", ""));
            dismiss();
        });
        binding.confirmButton.setOnClickListener(v -> {
            // Confirm posts an event that carries the two builders' text as its third and fourth
            // fields.
            StringBuilder matchLiveBuilder = new StringBuilder();
            StringBuilder matchResultBuilder = new StringBuilder();
            EventBus.getDefault().post(new MatchFilterEvent("", "", matchLiveBuilder.toString(), matchResultBuilder.toString()));
            dismiss();
        });
    }
    public void setData() {
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void doDismissAnimation() {
        super.doDismissAnimation();
    }
}
