/*
 * Drives a ListView with pull-to-refresh and a load-more footer. Pulling to refresh calls the
 * callback's secondary action. Scrolling to the end while idle, or tapping the footer, calls its
 * primary action through loadMore. The caller then reports results through onDataChanged,
 * updateFooter or setHasMore, which clear the loading flag and add or remove the footer.
 */
package widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.ItemActionListener;

import in.srain.cube.views.ptr.PtrFrameLayout;

import ptr.AbstractRefreshChecker;

import adapters.KaijiangAdapter;

import java.util.ArrayList;
import java.util.Vector;

public class ListFooterLoader
{
	/**
	 * True from loadMore until the next setHasMore; while it is set, further loads are ignored.
	 */
	boolean loading;
	public View footer;
	private ProgressBar progressBar;
	private TextView footerText;
	boolean autoLoad = true;
	boolean hasMore;
	private boolean scrolledToBottom;
	/**
	 * Chooses in onDataChanged how new data reaches the adapter.
	 */
	byte listType;
	ListView listView;
	BaseAdapter adapter;
	ItemActionListener callback;
	PtrFrameLayout ptrLayout;
	Context context;
	LayoutInflater inflater;
	public ListFooterLoader(byte listType,ListView listView,BaseAdapter adapter,ItemActionListener callback ,PtrFrameLayout ptrLayout)
	{
		super();
		this.listType = listType;
		this.listView = listView;
		this.adapter = adapter;
		this.callback = callback;
		this.context = listView.getContext();
		this.inflater = LayoutInflater.from(context);
		this.ptrLayout = ptrLayout;
		createFooter();
		// ptrLayout is dereferenced here, so it must not be null, even though stopRefresh checks
		// for null.
		this.ptrLayout.setPtrHandler(new AbstractRefreshChecker()
		{
			@Override
			public void onRefreshStart(PtrFrameLayout frame)
			{
				ListFooterLoader.this.callback.onSecondaryAction();
			}
		});

		listView.setOnScrollListener(new AbsListView.OnScrollListener()
		{
				@Override
				public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
					// The footer counts in totalItemCount. With 20 items, the first visible at 12
					// and 7 visible, 12 + 7 = 19 >= 19 marks the bottom.
					scrolledToBottom = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 1;
				}

				@Override
				public void onScrollStateChanged(
						AbsListView view, int scrollState) {
					if (scrolledToBottom && scrollState == SCROLL_STATE_IDLE) {
						if (autoLoad && ListFooterLoader.this.hasMore) {
							loadMore();
						}
					}
				}
		});
		listView.setAdapter(this.adapter);
		// The loader itself is passed so the listener can reach its adapter or update the footer.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ItemActionListener listener = ListFooterLoader.this.callback;
				if(listener != null)
				{
					listener.onItemAction(ListFooterLoader.this,view,position);
				}
			}
		});
	}

	private void createFooter()
	{
		footer = LayoutInflater.from(context).inflate(R.layout.foot_loading,null);
		progressBar = (ProgressBar)footer.findViewById(R.id.foot_progress);
		footerText = (TextView)footer.findViewById(R.id.foot_text);
		footer.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				loadMore();
			}
		});
	}

	public void loadMore()
	{
		// Needs the footer attached, which happens only in setHasMore(true), so nothing loads
		// before the first positive result.
		if (!loading && listView.getFooterViewsCount() > 0)
		{
			loading = true;
			showFooterState(true);
			if(callback != null)
			{
				callback.onPrimaryAction();
			}
		}
	}

	public void setHasMore(boolean hasMore)
	{
		this.hasMore = hasMore;
		loading = false;
		if(hasMore)
		{
			if(listView.getFooterViewsCount() == 0)
			{
				listView.addFooterView(footer);
			}
			footer.setVisibility(View.VISIBLE);
			// With autoLoad the footer shows the in-progress text right away, since reaching the
			// bottom loads without a tap; otherwise it shows the see-more prompt.
			showFooterState(autoLoad);
		}
		else if(!hasMore && listView.getFooterViewsCount() > 0)
		{
			listView.removeFooterView(footer);
		}
	}

	public BaseAdapter getAdapter()
	{
		return adapter;
	}

	public void updateFooter(boolean hasMore)
	{
		setHasMore(hasMore);
	}
	
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void onDataChanged(boolean hasMore, Object data)
	{
		// Types 5 and 6 replace the adapter's items, and the adapter must then be of the cast
		// type. Other listed types only refresh, and unlisted ones skip the refresh but still
		// update the footer.
		switch (listType)
		{
		case 14:
		case 16:
		case 22:
			adapter.notifyDataSetChanged();
			break;
		case 5:
			((KaijiangAdapter)adapter).setItems((ArrayList) data);
			adapter.notifyDataSetChanged();
			break;
		case 6:
			((MatchListAdapter)adapter).setMatches((Vector) data);
			adapter.notifyDataSetChanged();
			break;
		}
		setHasMore(hasMore);
	}
	public void stopRefresh()
	{
		if (ptrLayout != null)
		{
			ptrLayout.refreshComplete();
		}
	}

	public void showFooterState(boolean wait)
	{
		if (footer != null)
		{
			Adapter current = adapter;
			// An empty adapter hides the footer and its divider rather than showing a prompt under
			// nothing.
			if (current != null && current.getCount() == 0)
			{
				footer.setVisibility(View.GONE);
				listView.setFooterDividersEnabled(false);
			}
			else
			{
				footer.setVisibility(View.VISIBLE);
				listView.setFooterDividersEnabled(true);
				if(wait)
				{
					progressBar.setVisibility(View.VISIBLE);
					footerText.setText(R.string.acquiring_data_in_progress);
				}
				else
				{
					progressBar.setVisibility(View.GONE);
					footerText.setText(R.string.see_more);
				}
			}
			
		}
	}

	public void setAutoLoad(boolean autoLoad)
	{
		this.autoLoad = autoLoad;
	}
}
