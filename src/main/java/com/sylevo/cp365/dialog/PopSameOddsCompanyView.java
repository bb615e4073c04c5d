/*
 * Offers a four-column grid of companies in a popup and reports the chosen one to a listener. The
 * clear button reports an empty value and label. The confirm button reports the first company
 * whose check_status is "1". Both buttons then dismiss. The caller can set a measured height
 * before the popup is shown, and it becomes the panel's minimum height.
 */
package com.sylevo.cp365.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.PopSameOddsCompanyBinding;
import com.sylevo.cp365.adapter.SameOddsCompanyAdapter;
import com.valrovo.corelib.http.bean.SameOddsData;

public class PopSameOddsCompanyView extends PartShadowPopupView {
    private SameOddsData.DataBean oddsData;
    
    private PopSameOddsCompanyBinding binding;
    /**
     * Optional; when it is null, both buttons only dismiss.
     */
    private CompanySelectListener selectListener;
    /** Natural height measured before showing; the panel keeps at least this height. */
    private int viewMeasuredHeight;
    
    public PopSameOddsCompanyView(@NonNull Context context, SameOddsData.DataBean oddsData) {
        super(context);
        this.oddsData = oddsData;
    }
    
    @Override
    public void dismiss() {
        super.dismiss();
    }
    
    @Override
    public void doDismissAnimation() {
        super.doDismissAnimation();
    }
    
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_same_odds_company;
    }
    
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        binding = DataBindingUtil.bind(getPopupImplView());
        // Stays 0 unless setViewMeasuredHeight was called before the popup content was set up, in
        // which case no minimum applies.
        getPopupImplView().setMinimumHeight(viewMeasuredHeight);
        
        setupViews();
        setData();
    }
    
    private void setupViews() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Confirm later reads check_status from the same company objects this adapter displays.
        SameOddsCompanyAdapter adapter = new SameOddsCompanyAdapter(oddsData.getCompanyList());
        binding.recyclerView.setAdapter(adapter);
        
        binding.clearButton.setOnClickListener(v -> {
            if (selectListener != null) {
                selectListener.onSelected("", "");
            }
            dismiss();
        });
        binding.confirmButton.setOnClickListener(v -> {
            String value = "";
            String label = "";
            
            // The first checked company wins. If none is checked, "" and "" are reported, the same
            // as clearing.
            for (SameOddsData.CompanyListBean companyListBean : oddsData.getCompanyList()) {
                if ("1".equals(companyListBean.getCheck_status())) {
                    value = companyListBean.getConfig_data_value();
                    label = companyListBean.getConfig_data_label();
                    break;
                }
            }
            
            if (selectListener != null) {
                selectListener.onSelected(value, label);
            }
            dismiss();
        });
    }
    
    public void setData() {
    
    }
    
    public interface CompanySelectListener {
        public void onSelected(String value, String label);
    }
    
    public void setClickListener(CompanySelectListener clickListener) {
        this.selectListener = clickListener;
    }

    /**
     * Takes effect only if called before the popup content is set up.
     */
    public void setViewMeasuredHeight(int height) {
        this.viewMeasuredHeight = height;
    }
}
