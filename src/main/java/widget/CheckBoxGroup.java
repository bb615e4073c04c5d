/*
 * Makes registered check boxes act as one choice group: a click clears the others and reports the
 * clicked box's index and new state to the listener.
 */
package widget;

import android.view.View;
import android.widget.CheckBox;

import message.EventListener;

import java.util.ArrayList;

public class CheckBoxGroup implements View.OnClickListener
{

	ArrayList<CheckBox> boxes;
	public EventListener listener;
	public CheckBoxGroup(EventListener listener) {
		super();
		this.listener = listener;
	}

	/**
	 * With singleChoice true a checked box can be unchecked again (zero or one box checked);
	 * otherwise exactly one box stays checked.
	 */
	public CheckBoxGroup(EventListener listener, boolean singleChoice) {
		this(listener);
		this.singleChoice = singleChoice;
	}

	/** The same, reporting to an EditImageListener through its dispatch. */
	public CheckBoxGroup(final com.zentarex.common.callback.EditImageListener listener, boolean singleChoice) {
		this((type, params) -> listener.dispatch(type, params), singleChoice);
	}

	private ArrayList<CheckBox> getBoxes() {
		if(boxes == null)
			boxes = new ArrayList<CheckBox>();
		return boxes;
	}

	boolean singleChoice = false;
	
	/**
	 * The index is stored as the tag and parsed back to an int in onClick.
	 */
	public void addBox(CheckBox box , int index)
	{
		getBoxes().add(box);
		box.setOnClickListener(this);
		box.setTag(index);
	}

	public void addCheckBox(CheckBox box, int index)
	{
		addBox(box, index);
	}

	public void clearChecked()
	{
		for(int i = 0;i < getBoxes().size(); i ++)
		{
			getBoxes().get(i).setChecked(false);
		}
	}
	
	public void onClick(View v) 
	{
		CheckBox box = (CheckBox)v;
		// Android toggles the box before onClick runs, so this is already the new state.
		boolean checked =  box.isChecked();
		
		if(!singleChoice)
		{
			// Clicking the only checked box would leave none checked, so it is re-checked and no
			// event is sent.
			if(!box.isChecked())
			{
				box.setChecked(true);
				return;
			}
			
			this.clearChecked();
			box.setChecked(true);
		}
		else
		{
			this.clearChecked();
			// Restores the clicked box after the clear, so it ends checked or unchecked as the
			// click left it.
			box.setChecked(checked);
		}
		
		listener.onEvent( Integer.parseInt(	box.getTag().toString()) , checked);
	}

}
