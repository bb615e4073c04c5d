/*
 * Shows one row per forecast: the play type name, a nested grid of play results, and a result
 * image picked by the forecast's result code.
 */
package com.sylevo.cp365.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemSameOddsAiBinding;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;
import com.valrovo.corelib.http.bean.SameOddsData;

import java.util.List;

public class SameOddsAiAdapter extends DataBoundAdapter<ItemSameOddsAiBinding> {

    private List<SameOddsData.ForecastSubBean> forecasts;

    public SameOddsAiAdapter(List<SameOddsData.ForecastSubBean> forecasts) {
        super(R.layout.item_same_odds_ai);
        this.forecasts = forecasts;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemSameOddsAiBinding> holder, int position) {
        SameOddsData.ForecastSubBean forecast = forecasts.get(position);

        holder.binding.playTypeText.setText(forecast.getPlayTypeName());

        SameOddsAiSubAdapter aiSubAdapter = new SameOddsAiSubAdapter(forecast.getPlayResulList());
        // The span count equals the number of results, so they all sit in one row; an empty list
        // gives span 0, which GridLayoutManager rejects with IllegalArgumentException.
        holder.binding.resultList.setLayoutManager(new GridLayoutManager(holder.binding.resultList.getContext(), forecast.getPlayResulList().size()));
        holder.binding.resultList.setAdapter(aiSubAdapter);

        // "1" and "0" pick their own images, and any other value, including null, sets dotonepix,
        // so a recycled row never keeps the previous image.
        if ("1".equals(forecast.getPlayResul())) {
            holder.binding.resultImage.setImageResource(R.drawable.app_same_odds_ai_deal);
        } else if ("0".equals(forecast.getPlayResul())) {
            holder.binding.resultImage.setImageResource(R.drawable.app_same_odds_ai_undeal);
        } else {
            holder.binding.resultImage.setImageResource(com.valrovo.corelib.R.drawable.dotonepix);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        return forecasts == null || forecasts.isEmpty() ? 0 : forecasts.size();
    }
}
