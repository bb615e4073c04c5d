/*
 * Wraps a PopupWindow around the popup_price layout. The constructor wires one click handler for
 * each id in PRICE_IDS, and showAt refreshes which of those views is selected before each showing.
 * Every id in the array must exist in the layout as a TextView.
 */
package com.sylevo.cp365.customview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sylevo.know.R;

/**
 * A drop-down of bet amounts (10, 50, 100, 200 and 500 元). Picking one reports the id of its
 * view and closes the list; the amount currently chosen is shown highlighted.
 */
public class PricePopupWindow {

    public interface OnPriceSelectedListener {
        void onPriceSelected(int id);
    }

    private static final int[] PRICE_IDS = {R.id.price_10_tv, R.id.price_50_tv, R.id.price_100_tv,
            R.id.price_200_tv, R.id.price_500_tv};

    private final PopupWindow popupWindow;
    private final View contentView;

    public PricePopupWindow(Activity activity, final OnPriceSelectedListener listener) {
        contentView = LayoutInflater.from(activity).inflate(R.layout.popup_price, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        for (int id : PRICE_IDS) {
            // Closes the list first and then reports the tapped view's id; the listener gets the
            // id, not an amount.
            contentView.findViewById(id).setOnClickListener(v -> {
                popupWindow.dismiss();
                listener.onPriceSelected(v.getId());
            });
        }
    }

    public void showAt(View anchor, String currentPrice) {
        for (int id : PRICE_IDS) {
            TextView priceView = contentView.findViewById(id);
            // A view is selected only when its text equals currentPrice exactly, so a text of "10"
            // matches only "10". A null currentPrice selects none.
            priceView.setSelected(priceView.getText().toString().equals(currentPrice));
        }
        popupWindow.showAsDropDown(anchor);
    }

    public void dismissPopup() {
        popupWindow.dismiss();
    }
}
