package com.pridavio.expert.recommend.app.activity;

import android.view.View;

/**
 * Takes the head picture with the camera (answer as request code 1).
 */
class CameraClickListener implements View.OnClickListener
{
    final ApplyForSpecialist activity;
    
    CameraClickListener(ApplyForSpecialist activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        activity.takePhoto();
        activity.photoPopupWindow.dismiss();
        activity.photoPopLayout.clearAnimation();
    }
}
