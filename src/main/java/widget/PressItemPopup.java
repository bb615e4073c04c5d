/*
 * Shows an enlarged copy of a pressed item over it while the finger is down. On touch down the
 * window is prepared, filled from the view's tag and placed over the anchor. Release, cancel or an
 * outside touch closes it.
 */
package widget;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import app.data.OptionItem;

import com.sylevo.caibo.R;

public class PressItemPopup extends PopupBase 
{

	public PressItemPopup()
	{
		setLayoutRes(R.layout.pressitem);
	}
	
	protected void bindItem(View anchor,Object item)
	{
		this.ensureContent(anchor);
		// The tag must be an OptionItem or null; with null the button keeps its previous look and
		// text.
		OptionItem gameItem = (item != null)? (OptionItem)item : null;
		
		if(button == null)
			button = (CheckBox)getContentView().findViewById(R.id.pressitembtn);
		
    	if(gameItem != null)
    	{
    	if(gameItem.getSpan() == 1)
    		button.setBackgroundResource(R.drawable.bd_blue_fangda);
    	else if(gameItem.getSpan() == 3)
    		button.setBackgroundResource(R.drawable.kuaisanball_focus);
    	else
    		button.setBackgroundResource(R.drawable.bp_red_fangda);
		button.setText(gameItem.getText());
    	}
    	
		this.configurePopup(anchor);
	}

    public View.OnTouchListener touchListener = new View.OnTouchListener()
    { 
    	public boolean onTouch(View v, MotionEvent event) 
    	{
			if(event.getAction() == MotionEvent.ACTION_DOWN)
    		{
    			preparePopup(v);
    			bindItem(v,v.getTag());
    			showAtLocation(v);
    		}
    		else if(event.getAction() == MotionEvent.ACTION_UP)
    		{
    			dismiss();
    		}
			else if(event.getAction() == MotionEvent.ACTION_CANCEL)
    		{
    			dismiss();
    		}
			else if(event.getAction() == MotionEvent.ACTION_OUTSIDE)
    		{
    			dismiss();
    		}
    		
			// Returning false leaves the touch to the view's own handling.
			return false;
		}
    };

    CheckBox button;

}
