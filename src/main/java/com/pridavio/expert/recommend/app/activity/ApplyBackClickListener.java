/*
 * Finishes the application activity directly; this listener asks for no confirmation and saves
 * nothing.
 */
package com.pridavio.expert.recommend.app.activity;

import android.view.View;

/**
 * Title back button: leaves the application.
 */
class ApplyBackClickListener implements View.OnClickListener
{
    final ApplyForSpecialist activity;
    
    ApplyBackClickListener(ApplyForSpecialist activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        activity.finish();
    }
}
