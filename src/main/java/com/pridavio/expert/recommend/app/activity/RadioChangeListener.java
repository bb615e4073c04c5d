/*
 * Maps the checked button of ApplyForSpecialist to its expertClassCode string, then rechecks the
 * submit button.
 */
package com.pridavio.expert.recommend.app.activity;

import android.widget.RadioGroup;

import com.pridavio.expert.recommend.app.R;

/**
 * The expert class: betting "001", numbers "002". Another id keeps the previous class.
 */
class RadioChangeListener implements RadioGroup.OnCheckedChangeListener
{
    final ApplyForSpecialist activity;
    
    RadioChangeListener(ApplyForSpecialist activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        // Each branch stores the code before updateSubmitButton, so the button is judged on the
        // new class; any other id leaves both the code and the button untouched.
        if (checkedId == R.id.apply_for_rb_betting)
        {
            activity.expertClassCode = "001";
            activity.updateSubmitButton();
        }
        else if (checkedId == R.id.apply_for_rb_numbers)
        {
            activity.expertClassCode = "002";
            activity.updateSubmitButton();
        }
    }
}
