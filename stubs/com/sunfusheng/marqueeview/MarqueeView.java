// Stand-in for MarqueeView (com.sunfusheng:marqueeview, not served by any registry): the code
// here uses only its click listener.
package com.sunfusheng.marqueeview;

import android.widget.TextView;

public class MarqueeView {

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
