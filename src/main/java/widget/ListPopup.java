/*
 * Shows a drop-down list of icon and title items under an anchor. The anchor click listener
 * creates the window once and toggles it. A tapped row sends its title to the callback and closes
 * the list.
 */
package widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.sylevo.caibo.db.ImgAndText;

import java.util.ArrayList;

public class ListPopup extends PopupBase 
{
	ArrayList<ImgAndText> items;
	int width;
	LayoutInflater inflater;
	Callback2 callback;
	public ListView listView;
	Context context;
	
    public ListPopup(Context context, ArrayList<ImgAndText> items,int width , Callback2 callback)
    { 
    	inflater = LayoutInflater.from(context);
    	this.items = items;
    	this.callback = callback;
    	this.width = width;
    	// The layout must be set before initContent inflates it, and initListView needs that
    	// content to find the list.
    	setLayoutRes(R.layout.control_pop_listview);
    	initContent(context);
    	initListView(context);
    	this.context = context;
    }
    
    private void initListView(Context context)
    {
    	listView = (ListView) contentView.findViewById(R.id.listView);
    	listView.setBackgroundResource(R.drawable.touzhurightbtnpopbg);
    	listView.setAdapter(new PopupListAdapter(items));
    	listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
    	{
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
			{ 
				// The array is passed as the varargs array itself, so the callback sees the title
				// as result[0].
				Object args[] = new Object[1];
				args[0] = ListPopup.this.items.get(position).title;
				callback.onResult(args);
				if (popupWindow.isShowing())
				{
					popupWindow.dismiss();
				}
			}	
		});
    }
    
    /**
     * Reads the same list the popup holds, so rows and click positions stay in step.
     */
    public class PopupListAdapter extends BaseAdapter
	{
		ArrayList<ImgAndText> items;
		
		public PopupListAdapter(ArrayList<ImgAndText> items) 
		{
			super();
			this.items = items;
		}

		public int getCount() {
			return items.size();
		}

		public Object getItem(int position) {
			return items.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent)
		{
			View view;
			PopupViewHolder holder;
			if(convertView == null)
			{
				holder = new PopupViewHolder(); 
				// A new row is inflated only when no recycled view is given; the holder stored in
				// its tag avoids repeated lookups.
				view = inflater.inflate(R.layout.chaodan_iten_layout, null);
				
				holder.titleView = (TextView)view.findViewById(R.id.chaodan_item_tv_title);
				
				view.setTag(holder);
			}
			else
			{
				view = convertView;
				holder = (PopupViewHolder) view.getTag();
			}
			
			ImgAndText item = this.items.get(position);
			
			holder.titleView.setText(item.title);
			// imgId becomes the left drawable; 0 shows none.
			holder.titleView.setCompoundDrawablesWithIntrinsicBounds(item.imgId, 0, 0, 0);
			return view;
		}
	}
    
    public View.OnClickListener anchorClickListener = new View.OnClickListener()
    {  
        public void onClick(View v) 
        {
        	// An empty list never opens the popup.
        	if(items.size() == 0)
        	{ 
        		return;
        	}
        	// The window is created only on the first click, so the width given to the constructor
        	// is fixed then.
        	createPopup(width);
	        if(popupWindow.isShowing())
	        {
	            dismiss();
	        }
	        else
	        {				
	        	showAsDropDown(v);
	        }           
        }
    };


	class PopupViewHolder
	{
		TextView titleView;
	}

}
