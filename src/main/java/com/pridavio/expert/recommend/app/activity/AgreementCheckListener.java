package com.pridavio.expert.recommend.app.activity;

import android.widget.CompoundButton;

import com.pridavio.expert.recommend.app.R;

/**
 * The agreement tick: its box is drawn only while checked, and the submit button follows it.
 */
class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener
{
    final ApplyForSpecialist activity;
    
    AgreementCheckListener(ApplyForSpecialist activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        if (isChecked)
        {
            activity.agreementCheck.setButtonDrawable(R.drawable.apply_for_agreement_check);
        }
        else
        {
            activity.agreementCheck.setButtonDrawable(R.color.color_transparent);
        }
        activity.updateSubmitButton();
    }
}
