/*
 * Sends one video list request on creation and keeps its id in requestId until an answer or error
 * clears it, so onDestroy can cancel a request still pending. The answer's two lists are merged
 * into videos, which the inner VideoAdapter reads directly, and taps look up the row in the same
 * list.
 */
package com.sylevo.caibo.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.sylevo.caibo.db.ShiPinInfo;
import com.sylevo.caibo.service.CaiboService;
import com.zentarex.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 比赛直播: the match videos live now, whose rows open their stream, over the programme of the
 * coming days under their dates (request 401).
 */
public class Cp365BiSaiZhiBo extends BaseActivity implements AdapterView.OnItemClickListener {

	ListView videoList;
	TextView emptyText;
	ArrayList<ShiPinInfo> videos = new ArrayList<ShiPinInfo>();
	VideoAdapter adapter;
	/**
	 * -1 means no request is outstanding.
	 */
	short requestId = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cp365_bisaizhibo);
		setTitle("比赛直播");
		// Opened from a link, back goes on to the home page, as the other screens of a link do.
		setTitleLeftImageButton(R.drawable.title_btn_back,
				getIntent().getBooleanExtra("fromcooperation", false) ? cooperationBackListener : backClickListener);
		videoList = (ListView) findViewById(R.id.bisaizhibo_list);
		emptyText = (TextView) findViewById(R.id.bisaizhibo_empty);
		adapter = new VideoAdapter();
		videoList.setAdapter(adapter);
		videoList.setOnItemClickListener(this);
		initLogoWaitDialog(true);
		requestId = CaiboService.getInstance().getVideoList(getHandler());
	}

	@Override
	public void ResponseSuccess(int requestType, Message msg) {
		closeLogoWaitDialog();
		if (requestType == 401) {
			requestId = -1;
			// Either key may be absent when its day has no video.
			Map<String, List<ShiPinInfo>> map = (Map<String, List<ShiPinInfo>>) msg.obj;
			// Cleared first so a second answer replaces the list instead of doubling it; live
			// entries go in before the programme, so they head the list.
			videos.clear();
			if (map != null) {
				if (map.get("now") != null)
					videos.addAll(map.get("now"));
				if (map.get("nonow") != null)
					videos.addAll(map.get("nonow"));
			}
			adapter.notifyDataSetChanged();
			// The empty note shows only when neither list brought an entry.
			emptyText.setVisibility(videos.size() == 0 ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void ResponseError(int requestType, Message msg, boolean isError) {
		closeLogoWaitDialog();
		requestId = -1;
		// An error keeps whatever list was shown before and shows the empty note only if that list
		// is empty.
		emptyText.setVisibility(videos.size() == 0 ? View.VISIBLE : View.GONE);
	}

	@Override
	public void NeedResend(int requestType, Message msg) {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Only a video live now carries the address of its stream.
		ShiPinInfo video = videos.get(position);
		// Entries with no stream address do nothing on a tap.
		if (!StringUtils.isEmpty((Object) video.url_a)) {
			startActivity(CustomWebActivity.getNormalWebIntent(context, video.url_a, video.content));
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only a request still waiting is cancelled, and -1 is stored again afterwards.
		if (requestId != -1) {
			CaiboService.getInstance().getRequestManager().cancelRequest(requestId);
			requestId = -1;
		}
	}

	class VideoAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// Reads the activity's list directly, so notifyDataSetChanged after each change is
			// what refreshes the rows.
			return videos.size();
		}

		@Override
		public Object getItem(int position) {
			return videos.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
			}
			ShiPinInfo video = videos.get(position);
			TextView title = (TextView) convertView.findViewById(android.R.id.text1);
			TextView detail = (TextView) convertView.findViewById(android.R.id.text2);
			// An entry with no content is the header of its date.
			if (video.content == null) {
				title.setText(video.date);
				detail.setText("");
			} else {
				title.setText(video.content);
				// islive 1 shows the live mark; otherwise the row shows the start time, or nothing
				// when the time is null.
				detail.setText(video.islive == 1 ? "直播中" : (video.time == null ? "" : video.time));
			}
			return convertView;
		}
	}
}
