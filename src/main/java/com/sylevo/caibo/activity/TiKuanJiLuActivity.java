/*
 * Shows a paged list of record entries that grows as the user scrolls. Reaching the bottom calls
 * loadNextPage, which requests ten rows for the current page and advances the page counter.
 * onRequestSuccess then appends the rows to the shared items list and refreshes through
 * updateList, or stops paging when a page comes back short or empty. The loading flag keeps
 * requests one at a time, and the footer view serves as spinner, end marker and, after a failure,
 * a tap-to-retry button. Tapping a row opens the detail screen for that entry.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.BaseResponse;
import request.ChangePasswordRequest;

import com.sylevo.caibo.R;

import request.TiKuanRequest;

import app.message.ItemListReply;
import app.message.ItemListReply.ListEntry;

import java.util.ArrayList;
import java.util.List;

public class TiKuanJiLuActivity extends BaseActivity implements View.OnClickListener{
    /**
     * The adapter holds this same list, so appending here and notifying is enough to show new
     * rows.
     */
    List<ListEntry> items;
	/**
	 * loading blocks a second request while one is pending; noMoreData is set once a page returns
	 * fewer than ten rows.
	 */
	boolean loading = false, noMoreData = false;
	boolean firstLoad = true;
	/**
	 * Next page to request, already advanced past the page in flight; after the first request it
	 * is 2.
	 */
	int page = 1;
	int lastCount = 0;

	private ListView listView;
	public View footerView;
	ProgressBar progressBar;
	TextView footerText;
	TiKuanAdapter adapter;

	List<ListEntry> newItems; // 处理中间消息。

	short requestHandle = -1;

	/**
	 * 更新列表。
	 */
	private void updateList() {
		// The first call builds the adapter and adds the footer once, as a non-selectable view;
		// later calls just hide the footer and refresh.
		if (firstLoad) {
			firstLoad = false;
			adapter = new TiKuanAdapter(items, this);
			if (listView.getFooterViewsCount() == 0) {
			    listView.addFooterView(footerView, null, false);
            }
            listView.setAdapter(adapter);
		} else {
			footerView.setVisibility(View.GONE);
			adapter.notifyDataSetChanged();
		}
		// loading block data load, true to stop.
		loading = false;
	}

	private void showLoadError(String msg) {
		progressBar.setVisibility(View.GONE);
		footerText.setText(msg);
		footerView.setClickable(true);
	}

	private void showLoadOver() {
		progressBar.setVisibility(View.GONE);
		footerView.setVisibility(View.VISIBLE);
		footerView.setClickable(false);
		footerText.setText(getString(R.string.loadover));
		loading = false;
	}

	private void showEndOfList(String msg) {
		progressBar.setVisibility(View.GONE);
		footerView.setVisibility(View.VISIBLE);
		footerView.setClickable(false);
		footerText.setText(getString(R.string.loadover));
		loading = false;
		showToast(msg);
	}

	/**
	 * 加载下一页。
	 */
	private void loadNextPage() {
		if (loading) {
			return;
		}
		// The flag is set before the noMoreData check so a burst of scroll events cannot send a
		// duplicate request; showLoadOver clears it again.
		loading = true;

		if (this.noMoreData) {
			this.showLoadOver();
			return;
		}

		String tag = getClassName();
		// Asks for 10 rows per page in "desc" order and post-increments page; the first call asks
		// for page 1 and leaves page at 2.
		this.requestHandle = dataManager.submitParams(tag, ChangePasswordRequest.createTiKuanListRequest(getCommonHandler(), 
				 getSharedConfig(), 0, 0, "-", "-", "-",
				"desc", 10, page++));

		// Only the first load uses a notice; later loads show the footer as a spinner that cannot
		// be tapped.
		if (this.firstLoad) {
			this.showNotice(this, "正在获取数据，请稍候...");
		} else {
			footerView.setVisibility(View.VISIBLE);
			footerView.setClickable(false);
		}
	}

	@Override
	public void onSpecialMessage(int commandType, Message msg) {
		BaseResponse response = this.getLotteryConfig(commandType);
		if (response != null) {
		    // Only a config response for command 1404 is submitted again, cast to TiKuanRequest,
		    // under this screen's tag.
		    if (commandType == 1404)
            {
                TiKuanRequest rec = (TiKuanRequest)response;
                dataManager.submitParams(this.getClassName(), rec);
            }
		}
	}

	@Override
	public void onRequestResult(int commandType, Message msg, boolean isSuccess) {
		// On the first load the list is built here so the footer exists to show the error. loading
		// stays true so scrolling does not retry on its own; only a footer tap does.
		if (firstLoad) {
			updateList();
			loading = true;
		}
		this.showLoadError(getString(R.string.fail_tryagain));
	}

	@Override
	public void onRequestSuccess(int commandType, Message msg) {
		if (commandType == 1404)
        {
			ItemListReply reply = (ItemListReply) msg.obj;
			newItems = reply.rows;
			lastCount = reply.size;
			// Zero rows stops paging. page equals 2 only when the very first request came back
			// empty, which shows the no-data message instead of the finished one.
			if (lastCount == 0) {
				noMoreData = true;
				loading = true;
				if (page == 2) {
				    this.showEndOfList(getString(R.string.nodata));
				}else {
				    this.showEndOfList(getString(R.string.loadfinish));
                }
				
			} else {
				// A row count that is a multiple of 10 means more may follow; for example, 10 rows
				// keeps paging on and 7 rows marks the last page. reply.size, not the length of
				// rows, decides this.
				if (lastCount % 10 == 0) {
					noMoreData = false;
				} else {
					noMoreData = true;
				}
				items.addAll(newItems);
				updateList();
			}
			requestHandle = -1;
		}
	}

	public void initTitleBar() {
		this.showLeftImageButton(R.drawable.title_btn_back, finishClickListener);
		this.setRightButtonText("", null);
		baseLayout.titleBar.setBackgroundDrawable(null);
		this.setTitle(R.string.intentrechargejilu);
	}

	public void init() {
		listView = (ListView) this.findViewById(R.id.tikuanjilu_listview);
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Fires when the last visible row reaches the end, footer included; loadNextPage
				// ignores the call while loading is true.
				if (firstVisibleItem + visibleItemCount >= totalItemCount) {
					loadNextPage();
				}
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = TiKuanXiangQing.createIntent(TiKuanJiLuActivity.this,items.get(position));
				TiKuanJiLuActivity.this.startActivity(intent);
			}
		});
		
		LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		footerView = inflater.inflate(R.layout.caipiao_loading, null);
		progressBar = (ProgressBar) footerView.findViewById(R.id.progressBar1);
		footerText = (TextView) footerView.findViewById(R.id.loading);
		footerView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View clickView) {
				footerView.setClickable(false);
				progressBar.setVisibility(View.VISIBLE);
				footerText.setText(getString(R.string.loading));
				// Clears loading and steps page back so the retry asks for the page that failed;
				// for example, a failed page 3 left page at 4, and the tap requests page 3 again.
				loading = false;
				page--;
				loadNextPage();
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tikuanjilu);
		items = new ArrayList<ListEntry>();
		this.initTitleBar();
		this.init();
	}

	/**
	 * Adapter over the activity's item list; rows reuse their views through a holder kept in the
	 * view tag.
	 */
	class TiKuanAdapter extends BaseAdapter {
		Context context;
		List<ListEntry> items;
		LayoutInflater inflater;

		public TiKuanAdapter(List<ListEntry> items, Context context) {
			this.items = items;
			this.context = context;
			this.inflater = LayoutInflater.from(TiKuanJiLuActivity.this.context);
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The position serves as the row id.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextViewHolder holder = null;
			if (convertView == null) {
				holder = new TextViewHolder();
				convertView = inflater.inflate(R.layout.tikuanlistitem, null);
				holder.fourthText = (TextView)convertView.findViewById(R.id.tikuan_textview_money);
		        holder.firstText = (TextView)convertView.findViewById(R.id.tikuan_textview_shijian);
		        holder.secondText = (TextView)convertView.findViewById(R.id.tikuan_textview_type);
		        holder.thirdText = (TextView)convertView.findViewById(R.id.tikuan_textview_zhuangtai);
				convertView.setTag(holder);
			} else {
				holder = (TextViewHolder) convertView.getTag();
			}
			// The entry's name shows in red in the money column, code as the time, type as the
			// type and unit as the status.
			holder.fourthText.setText(Html.fromHtml("<font color='red'>" + items.get(position).name+ "</font>"));
			holder.firstText.setText(items.get(position).code);
			holder.secondText.setText(items.get(position).type);
			holder.thirdText.setText(items.get(position).unit);
			return convertView;
		}
	}

    @Override
    public void onClick(View v) {
        
    }
}
