/*
 * Pairs an icon and a label found inside a root view and switches both between a selected look and
 * an unselected look.
 */
package widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylevo.caibo.R;

public class StatusItemView
{
	Context context;
	ImageView icon;
	TextView label;
	boolean selected = false;
	int selectedIcon;
	int unselectedIcon;
	View root;
	
	public StatusItemView(Context context,View root,int resIcon,int resLabel, int unSel , int sel,boolean selected)
	{
		this.root = root;
		this.context = context;
		this.icon  = (ImageView)root.findViewById(resIcon);
		this.label = (TextView)this.root.findViewById(resLabel);
		this.unselectedIcon = unSel;
		this.selectedIcon = sel;
		this.selected = selected;
		// Applies the initial look so the views match the flag from the start.
		this.setSelected(selected);
	}
	
	public void setSelected(boolean selected)
	{
		this.selected = selected;
		// Selected swaps in the selected icon and its colour resource; otherwise the unselected
		// icon and the default text colour are used.
		if(selected)
		{
			label.setTextColor(context.getResources().getColor(R.color.mission_itemball_blue));
			icon.setImageResource(selectedIcon);
		}
		else
		{
			label.setTextColor(context.getResources().getColor(R.color.text));
			icon.setImageResource(unselectedIcon);
		}
	}
}
