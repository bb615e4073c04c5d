/*
 * Ignores the before-change and on-change events. Once an edit has been applied, it calls
 * ApplyForSpecialist.updateSubmitButton, so the button's state follows the current text of the
 * watched fields.
 */
package com.pridavio.expert.recommend.app.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Every edit of the nickname, introduction or reason rechecks the submit button.
 */
class InputTextWatcher implements TextWatcher
{
    final ApplyForSpecialist activity;
    
    InputTextWatcher(ApplyForSpecialist activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }
    
    @Override
    public void afterTextChanged(Editable editable)
    {
        activity.updateSubmitButton();
    }
}
