/*
 * Shows a fixed screen of remittance instructions: it inflates the remittip layout, puts a back
 * button and the title in the title bar, and gives the inherited network-response callbacks empty
 * bodies.
 */
package com.sylevo.caibo.activity;

import android.os.Bundle;
import android.os.Message;

import com.sylevo.know.R;

public class RemitTipActivity extends BaseActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.remittip);
		setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
		setTitleText("汇款说明");
	
	}

    /**
     * Nothing is done on success, error or resend.
     */
    @Override
    public void ResponseSuccess(int flag, Message msg) 
    {
    }

    @Override
    public void ResponseError(int flag, Message msg, boolean isNetAvailable) 
    {
    }

    @Override
    public void NeedResend(int flag, Message msg) 
    {
    }	
}
