/*
 * Dismisses the photo popup and clears any animation still set on its layout, so the next show
 * starts without a leftover animation.
 */
package com.pridavio.expert.recommend.app.activity;

import android.view.View;

/**
 * "Cancel" closes the photo choices.
 */
class PhotoCancelClickListener implements View.OnClickListener
{
    final ApplyForSpecialist activity;
    
    PhotoCancelClickListener(ApplyForSpecialist activity)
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
