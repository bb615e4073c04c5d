/*
 * Does the same two steps as the cancel button: dismiss the popup window, then clear the animation
 * on the popup layout.
 */
package com.pridavio.expert.recommend.app.activity;

import android.view.View;

/**
 * A tap beside the photo choices closes them.
 */
class PhotoPopDismissListener implements View.OnClickListener
{
    final ApplyForSpecialist activity;
    
    PhotoPopDismissListener(ApplyForSpecialist activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        activity.photoPopupWindow.dismiss();
        activity.photoPopLayout.clearAnimation();
    }
}
