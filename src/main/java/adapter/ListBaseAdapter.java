package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 *
 * @description listview适配器基类
 *
 */

public abstract class ListBaseAdapter<T> extends BaseAdapter {

	protected Context context;
	protected LayoutInflater inflater;
	protected ArrayList<T> items;

	public ListBaseAdapter(Context context, ArrayList<T> list){
		this.context = context;
		inflater = LayoutInflater.from(context);
		
		// A null list is replaced by a new internal list. Any other list is kept by
		// reference.
		if(list == null){
			this.items = new ArrayList<T>();
		}else{
			this.items = list;
		}
	}
	
	
	
	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public T getItem(int position) {
		// The position must lie within the list.
		return items.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		// The id is the position itself.
		return position;
	}

}
