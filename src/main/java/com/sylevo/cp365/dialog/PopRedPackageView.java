/*
 * Presents newbie red packets in a bottom popup and sends the user to buy them. Setting up the
 * content binds the layout, then setupViews fills the title from a stored amount, attaches the
 * list adapter and wires the buy and close buttons. setData then fetches the packet list and fills
 * it in. Both buttons record a tracking event before acting: buy opens NewbieRedPackageActivity
 * and then dismisses, and close only dismisses.
 */
package com.sylevo.cp365.dialog;

import android.content.Context;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.core.BottomPopupView;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.PopNewbieGiftBagBinding;
import com.sylevo.cp365.caibodata.NewbieListData;
import com.sylevo.cp365.ui.activity.NewbieRedPackageActivity;

import java.util.ArrayList;

public class PopRedPackageView extends BottomPopupView {
    
    private PopNewbieGiftBagBinding binding;
    
    /**
     * The adapter is given this same list instance, so adding to it and notifying the adapter
     * updates what is shown.
     */
    private ArrayList<NewbieListData.DataBean> redPackets = new ArrayList<>();
    private String amount;
    private NewbieRedPackageActivity.SportsRedPackageAdapter adapter;
    
    protected PopRedPackageView(Context context) {
        super(context);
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
        return R.layout.pop_newbie_gift_bag;
    }
    
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        binding = DataBindingUtil.bind(getPopupImplView());
        
        setupViews();
        // Must run after setupViews, because the response callback uses the adapter and the
        // button.
        setData();
    }
    
    private void setupViews() {
        // Falls back to "388" when no amount has been stored under "key_red_package_amount".
        amount = PreferenceHelper.getStringOrDefault(getContext(), "key_red_package_amount", "388");
        binding.titleText.setText("新人专享" + amount + "元礼包");
        
        adapter = new NewbieRedPackageActivity.SportsRedPackageAdapter(redPackets);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.buyButton.setOnClickListener(v -> {
            CaiboApp.getInstance().trackHdEventWithLabel("ball_plan_detail_pop_redpackage", "一元购买全部红包");
            NewbieRedPackageActivity.start(getContext());
            dismiss();
        });
        binding.closeButton.setOnClickListener(v -> {
            CaiboApp.getInstance().trackHdEventWithLabel("ball_plan_detail_pop_redpackage", "关闭");
            dismiss();
        });
    }
    
    /**
     * Each call appends to redPackets without clearing it, so calling it again adds the same
     * packets a second time.
     */
    public void setData() {
        CaiboApp.getInstance()
                .getAppClient()
                .getNewbieList(data -> {
                    if ("0000".equals(data.getCode())) {
                        for (NewbieListData.DataBean dataBeanTemp : data.getData()) {
                            String type = dataBeanTemp.getType();
                            // Only packets of type "0" are kept; all other types are skipped.
                            switch (type) {
                                case "0":
                                    redPackets.add(dataBeanTemp);
                                    break;
                            }
                        }
                        adapter.notifyDataSetChanged();
                        // The buy button's label comes from the response title.
                        binding.buyButton.setText(data.getTitle());
                    } else {
                        // On a code other than "0000", shows the server's message and leaves the
                        // list unchanged.
                        Toast.makeText(getContext(), data.getMessage(), Toast.LENGTH_SHORT)
                                .show();
                    }
                }, throwable -> Toast.makeText(getContext(), "数据错误，请稍后再试", Toast.LENGTH_SHORT)
                        .show());
    }
}
