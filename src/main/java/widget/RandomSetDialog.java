/*
 * Dialog for picking one red and one blue number from two grids. Each grid lists every number in
 * its range and marks the preset value. Tapping a cell clears its group and selects that cell, and
 * OK sends both picked values to the callback before closing.
 */
package widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.TextView;

import app.dialog.BaseDialog;
import app.dialog.ResultCallback;

import com.sylevo.caibo.R;

import java.util.ArrayList;

public class RandomSetDialog extends BaseDialog implements View.OnClickListener
{

	
	LayoutInflater inflater3;
	ArrayList<RandomSetItem> redItems; 
	ArrayList<RandomSetItem> blueItems; 
	GridItemAdapter redAdapter;
	GridItemAdapter blueAdapter;
	GridView redGrid;
	GridView blueGrid;
	TextView okButton;
	TextView cancelButton;
	
	/**
	 * Inclusive ranges; a min above its max gives an empty grid.
	 */
	int redMin;
	int redMax;
	int blueMin;		 
	int blueMax; 
	/**
	 * Preset picks; a value outside its range leaves that group with nothing selected.
	 */
	int redSelected;
	int blueSelected;
	ResultCallback callback;
	
	public RandomSetDialog(Context context, int theme , ResultCallback callback , int redMin , int redMax , int blueMin , int blueMax , int redSelected , int blueSelected) 
	{
		super(context, theme);
		this.callback = callback;
		this.redMin = redMin;
		this.redMax = redMax;
		this.blueMin = blueMin;
		this.blueMax = blueMax;
		this.redSelected = redSelected;
		this.blueSelected = blueSelected;
		this.inflater3 = LayoutInflater.from(context);
		this.initViews();
	}
	
	private void initViews()
	{
		this.setCanceledOnTouchOutside(false);
		this.inflateContent(R.layout.control_randomset_dialoglayout);
		this.setContentView(getContentView());
		blueGrid = (GridView)findViewById(R.id.control_randomset_gv_blue);
		redGrid = (GridView)findViewById(R.id.control_randomset_gv_red);
		okButton = (TextView) findViewById(R.id.control_secrecydialog_ok);
		cancelButton = (TextView) findViewById(R.id.control_secrecydialog_cancel);		
		okButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		redItems = new ArrayList<RandomSetItem>();
		blueItems = new ArrayList<RandomSetItem>();
		
		int i;
		
		// With redMin 1, redMax 3 and redSelected 2, the red grid gets items 1, 2 and 3, with 2
		// selected.
		for(i = redMin ; i<=redMax ;i++)
		{
			if(i == redSelected)
				redItems.add(new RandomSetItem(true, ""+i, true)); 
			else
				redItems.add(new RandomSetItem(false, ""+i, true));
		}
		
		for(i = blueMin ; i <= blueMax ;i ++)
		{
			if(i == blueSelected)
				blueItems.add(new RandomSetItem(true, ""+i , false));
			else
				blueItems.add(new RandomSetItem(false, ""+i , false));
		}
		
		this.redAdapter = new GridItemAdapter( this.redItems);
		this.blueAdapter = new GridItemAdapter( this.blueItems);
		this.redGrid.setAdapter(this.redAdapter);
		this.blueGrid.setAdapter(this.blueAdapter);
		
		this.redGrid.setOnItemClickListener(new GridItemClickListener(this.redItems,this.redAdapter));
		this.blueGrid.setOnItemClickListener(new GridItemClickListener(this.blueItems,this.blueAdapter));
	}
	
	/**
	 * Backing data for one grid cell; the adapter reads it and the click listener changes
	 * selected.
	 */
	public class RandomSetItem
	{
		public RandomSetItem(boolean selected, String text,boolean bool) {
			super();
			this.selected = selected;
			this.text = text;
			this.red = bool;
		}
		boolean selected;//是否被选
		String text;//球号
		boolean red;//是否为红球
	}
	
	/**
	 * Returns the first selected item's text, or an empty string when none is selected.
	 */
	public String getSelectedValue(ArrayList<RandomSetItem> items)
	{
		String result = "";
		for(int i = 0;i<items.size();i++)
		{
			if(items.get(i).selected)
			{
				result = items.get(i).text;
				break;
			}
		}
		return result;
	}
	
	//清空组里的红蓝球 
	public void clearSelection(ArrayList<RandomSetItem> items)
	{
		for(int i = 0;i<items.size();i++)
		{
			items.get(i).selected = false;
		}
	}
	
	public void onClick(View v ) 
	{
		if(v.equals(this.okButton))
		{
			// Sends 11 with the red value and then the blue value as strings, either of which may
			// be empty.
			callback.onResult(11, this.getSelectedValue(redItems) , this.getSelectedValue(this.blueItems));
			this.dismiss();
		}
		else if(v.equals(this.cancelButton))
		{
			// Cancel closes without calling the callback.
			this.dismiss();
		}
	}
	
	
	/**
	 * Shared by both grids; each instance renders its own list and colours cells by the red flag.
	 */
	class GridItemAdapter extends BaseAdapter
	{
		ArrayList<RandomSetItem> items;
		
		public GridItemAdapter(ArrayList<RandomSetItem> items)
		{
			super();
			this.items = items;
		}


		public int getCount() 
		{
			return items.size();
		}

	
		public Object getItem(int position) {
			return (Object) items.get(position);
		}

	
		public long getItemId(int position) {
			return position;
		}


		public View getView(int position, View convertView, ViewGroup parent) {
			GridItemViewHolder holder;
			// Rows are inflated only when no recycled view is given; the holder in the tag saves
			// the lookup.
			if(convertView == null)
			{
				convertView = inflater3.inflate(R.layout.randomdialog_item_checkbox, null);
				holder = new GridItemViewHolder();
				holder.checkBox = (CheckBox)convertView.findViewById(R.id.randomdialog_item_cb);
				convertView.setTag(holder);
			}
			else
			{
				holder = (GridItemViewHolder)convertView.getTag();
			}
			
			RandomSetItem item = this.items.get(position );
			
			holder.checkBox.setText(item.text);
			// The checked state comes from the data on every bind, so recycled views show the
			// right selection.
			holder.checkBox.setChecked(item.selected);
			
			if(item.red)
				holder.checkBox.setBackgroundResource(R.drawable.randomsetdialog_red_bg);
			else 
				holder.checkBox.setBackgroundResource(R.drawable.randomsetdialog_blue_bg); 
			
			// Checked cells get white text, others the resource colour.
			holder.checkBox.setTextColor(holder.checkBox.isChecked() ? 0xFFFFFFFF : context.getResources().getColor(R.color.syxu_kaijianghao));
			
			// A fresh listener is set on each bind; it only recolours the text when the box is
			// toggled directly.
			holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
			{
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
				{
					CheckBox checkbox = (CheckBox)buttonView;
					checkbox.setTextColor(checkbox.isChecked() ? 0xFFFFFFFF :  context.getResources().getColor(R.color.syxu_kaijianghao));
				}
			});
			
		return convertView;
		}
	}
	
	class GridItemClickListener implements AdapterView.OnItemClickListener
	{
		ArrayList<RandomSetItem> items;
		BaseAdapter adapter;
		
		public GridItemClickListener(ArrayList<RandomSetItem> items,BaseAdapter adapter)
		{
			this.items = items;
			this.adapter = adapter;
		}
		
		/**
		 * Keeps one selection per group: clear all, mark the tapped cell, then redraw the grid.
		 */
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
		{
			RandomSetDialog.this.clearSelection(items);
			items.get(position).selected = true;
			adapter.notifyDataSetChanged();
		}
	}
	class GridItemViewHolder
	{
		CheckBox checkBox;
	}
}
