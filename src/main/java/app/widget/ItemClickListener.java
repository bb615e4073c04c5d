/*
 * Receives a clicked item's view together with its adapter position.
 */
package app.widget;

import android.view.View;

public interface ItemClickListener {
    void  onclick(View view,int position);
}
