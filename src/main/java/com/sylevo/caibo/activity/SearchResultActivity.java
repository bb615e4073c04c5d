/*
 * Runs a user search for the key passed in the intent, lists the matching PKData entries, and
 * routes taps on them according to the search type. onCreate reads the extras, shows a cancellable
 * progress dialog and sends searchPkUsers for type 16 or searchUsers otherwise; onDestroy cancels
 * that request if it is still pending. responseHandler dismisses the dialog on any message and,
 * for type 0 replies, dispatches on arg1: 377 appends an array of results, 388 replaces the list,
 * 116 stores user info, and 135/136 step the follow state. The adapter and the click listeners all
 * read the shared results list by position. For type 17, getView binds the shared attentionButton
 * and asks for user info while adapterRequestId is still -1.
 */
package com.sylevo.caibo.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.R;
import com.sylevo.caibo.db.PKData;
import com.sylevo.caibo.db.UserInfo;
import com.sylevo.caibo.service.CaiboService;
import app.image.ImageLoader;
import com.zentarex.common.util.StringUtils;

import java.util.ArrayList;

public class SearchResultActivity extends BaseActivity {

	/**
	 * Id of the pending search request, or -1 when none is pending; the handler resets it after
	 * each message and onDestroy cancels only a non -1 id.
	 */
	short requestId = -1;

	/**
	 * Stays -1 until getView sends its user-info request; while it is -1, each getView for type 17
	 * rebinds the attention button.
	 */
	short adapterRequestId = -1;

	ListView listView;

	SearchResultAdapter adapter;

	ProgressDialog loadingDialog;

	ProgressDialog attentionDialog;

	/**
	 * Shared by the adapter and both click listeners; code 377 appends to this list, while code
	 * 388 replaces the list object itself.
	 */
	ArrayList<PKData> results;

	/**
	 * 16 selects the PK user search and the bet-record click; 17 selects the action-menu click and
	 * the attention button.
	 */
	byte searchType;

	String searchKey;

	TextView noResultView;

	/**
	 * The button of the row drawn last while adapterRequestId was -1; updateAttentionButton and
	 * AttentionClickListener read and set its text.
	 */
	Button attentionButton;
	
	Context context;

	/**
	 * Filled by reply 116; its mIsAtt (0 to 3) drives the button label and is stepped by replies
	 * 135 and 136.
	 */
	UserInfo user;

	/**
	 * Always builds a type 17 search; the extra keys must match those read in onCreate.
	 */
	public static Intent createIntent(Context context, String searchKey) {
		Intent intent = new Intent(context, SearchResultActivity.class);
		Bundle bundle = new Bundle();
		bundle.putByte("searchresule_type", (byte) 17);
		bundle.putString("searchkey", searchKey);
		intent.putExtras(bundle);
		return intent;
	}

	@Override
	public void NeedResend(int arg0, Message messge) {

	}

	@Override
	public void ResponseError(int arg0, Message messge, boolean arg2) {

	}

	@Override
	public void ResponseSuccess(int requestId, Message msg) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		Bundle bundle = getIntent().getExtras();
		// The normalized key is used everywhere after this: as the title, as the request key, and
		// in getView's comparison with the user's nickname.
		searchKey = StringUtils.normalize(bundle.getString("searchkey"));
		searchType = bundle.getByte("searchresule_type");

		results = new ArrayList<PKData>();

		// initTitleBar reads searchKey, so it must run after the extras are read.
		initTitleBar();
		setContentView(R.layout.pksearchresult);
		initViews();
		// Assigned before the request is sent, because handleMessage calls isShowing on it for
		// every message.
		loadingDialog = ProgressDialog.show(SearchResultActivity.this, null,
				"正在搜索...");
		loadingDialog.setCancelable(true);

		// Type 16 calls searchPkUsers; any other value, including 17, falls back to searchUsers.
		if (searchType == 16) {
			requestId = CaiboService.getInstance()
					.searchPkUsers(responseHandler, searchKey);
		} else {
			requestId = CaiboService.getInstance().searchUsers(responseHandler,
					searchKey);
		}
	}

	@Override
	protected void onDestroy() {
		if (requestId != -1) {
			CaiboService.getInstance().getRequestQueue().cancel(requestId);
		}

		super.onDestroy();
	}

	private void initViews() {

		listView = (ListView) findViewById(R.id.pksearchresult_listview);
		noResultView = (TextView) findViewById(R.id.pksearch_noresult);
		adapter = new SearchResultAdapter(SearchResultActivity.this);
		listView.setAdapter(adapter);

		// Type 16 opens the bet record, and type 17 opens an action menu; any other type sets no
		// click listener.
		if (searchType == 16) {
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					PKData data = results.get(position);
					Intent intent = new Intent(SearchResultActivity.this,
							PKUserBetRecordActivity.class);
					intent.putExtra("userid", data.userId);
					intent.putExtra("username", data.mNickName);
					intent.putExtra("frompksearch", true);
					startActivity(intent);
				}
			});
		} else if (searchType == 17) {
			// The index of each label is the `which` value handled by the switch below, from 0
			// (lottery) to 5 (cancel).
			final String[] items = { "TA的彩票", "TA的合买",  "TA的资料","@TA",
					"TA的微博", "取消" };
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					final PKData data = results.get(position);
					AlertDialog.Builder builder = new AlertDialog.Builder(context);
					builder.setItems(items, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							boolean isOther = true;
							// isOther is false only when the tapped user's name equals the current
							// user's getUserName(); it is passed to the lottery and joint-buy
							// screens.
							if (getUserName().equals(data.mUserName)) {
								isOther = false;
							} else {
								isOther = true;
							}
							switch (which) {
							case 0:
								gotoOtherCaipiao(data.mUserName,
										data.mNickName, data.userId, isOther);
								break;
							case 1:
								gotoOtherHemai(data.mUserName, data.mNickName,
										data.userId, isOther);
								break;
							case 2: {
								Intent intent = PersonalInformationActivity
										.createIntent(SearchResultActivity.this,
												data.userId, data.mNickName, 0);
								startActivity(intent);
							}
								break;
							case 3: {
								String atStr = "@" + data.mNickName + " ";
								Intent blogIntent = SendblogActivity
										.getAtPersonalIntent(context, atStr);
								startActivity(blogIntent);
							}
								break;
							case 4: {
								Intent intent = TimeLineBlogListActivity.newIntent(context, data.userId, data.mNickName);
								startActivity(intent);
							}
								break;
							case 5:
								dialog.dismiss();
								break;

							}
						}
					});

					AlertDialog dialog = builder.create();
					dialog.show();
				}
			});
		}

	}

	public class SearchResultAdapter extends BaseAdapter {

		LayoutInflater inflater;

		Context context;

		public SearchResultAdapter(Context context) {
			inflater = LayoutInflater.from(context);
			this.context = context;
		}

		@Override
		public int getCount() {
			return results.size();
		}

		@Override
		public Object getItem(int position) {
			return results.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.pksearch_item, null);
				holder = new ViewHolder();
				holder.iconView = (ImageView) convertView
						.findViewById(R.id.pksearch_item_img);
				holder.nameView = (TextView) convertView
						.findViewById(R.id.pksearch_item_name);
				holder.attentionView = (Button) convertView
						.findViewById(R.id.searchitem_btn_isatten);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			PKData data = results.get(position);
			// The attention setup runs only for type 17 and only until the user-info request is
			// sent. The button is hidden when the search key equals the user's own nickname;
			// otherwise it gets a listener for this row's data.
			if (searchType == 17) {
				if (adapterRequestId == -1) {
					String nickname = getNickName();
					if (searchKey.equals(nickname)) {
						attentionButton = holder.attentionView;
						attentionButton.setVisibility(View.GONE);
					} else {
						attentionButton = holder.attentionView;
						attentionButton
								.setOnClickListener(new AttentionClickListener(
										data));
						attentionButton.setVisibility(View.VISIBLE);
					}
					// Requests user info for the row being drawn, with an empty first argument;
					// reply 116 then sets the button label.
					if (user == null) {
						adapterRequestId = CaiboService.getInstance().requestUserInfo("",
								data.userId, data.mNickName, responseHandler);
					}
				}

			}

			// Loads the mid-size image into the row, using default_portrait as the placeholder.
			ImageLoader.loadImage(context, data.mMidImage,
							holder.iconView, R.drawable.default_portrait, -1);
			holder.nameView.setText(data.mNickName);
			return convertView;
		}

		/**
		 * Keeps one row's data and decides between adding and cancelling by comparing
		 * attentionButton's current text with the two string resources. Text that matches neither
		 * does nothing.
		 */
		class AttentionClickListener implements View.OnClickListener {

			PKData data;

			public AttentionClickListener(PKData data) {
				this.data = data;
			}

			@Override
			public void onClick(View v) {
				if (v.getId() == R.id.searchitem_btn_isatten) {
					String btnStr = (String) attentionButton.getText();
					if (btnStr.equals(getText(R.string.mattention))) {
						MobclickAgent.onEvent(SearchResultActivity.this.context, "event_sousuo_+guanzhu");
						CaiboService.getInstance().addAttention(data.userId, responseHandler);
						attentionDialog = ProgressDialog.show(
								SearchResultActivity.this, null, "");
						attentionDialog.setCancelable(true);
						attentionDialog.show();
						attentionDialog.dismiss();
					} else if (btnStr
							.equals(getText(R.string.mCanelAttention))) {
						CaiboService.getInstance().cancelAttention(data.userId,
								responseHandler);
						attentionDialog = ProgressDialog.show(
								SearchResultActivity.this, null, "");
						attentionDialog.setCancelable(true);
						attentionDialog.show();
						attentionDialog.dismiss();
					}
				}
			}

		}

		class ViewHolder {
			ImageView iconView;
			TextView nameView;
			Button attentionView;
		}

	}

	private void initTitleBar() {
		setTitle(searchKey);
		setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
		setTitleRightButton((byte) 2, -1, null);
	}

	/**
	 * Maps mIsAtt to a label: 0 and 2 show follow, and 1 and 3 show cancel; other values leave the
	 * text unchanged. A hidden button is left alone.
	 */
	private void updateAttentionButton(int isAtten) {
		if (attentionButton.getVisibility() != View.GONE) {
			switch (isAtten) {
			case 0:// 代表没有关注用户
				attentionButton.setText(R.string.mattention);
				break;

			case 1:// 代表关注用户
				attentionButton.setText(R.string.mCanelAttention);
				break;

			case 2:// 代表没有关注用户但是被用户是关注人
				attentionButton.setText(R.string.mattention);
				break;

			case 3:// 代表互相关注
				attentionButton.setText(R.string.mCanelAttention);
				break;
			}
		}

	}

	ResponseCallback responseHandler = new ResponseCallback() {

		@Override
		public void onResult(int arg0, int arg1, int arg2, Object arg3) {
			super.onResult(arg0, arg1, arg2, arg3);
		}

		@Override
		public void handleMessage(android.os.Message msg) {
			int type = msg.what;
			int code = msg.arg1;

			// Runs for every message, so the dialog closes on errors and on attention replies as
			// well.
			if (loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			
			if (type == 0) {
				switch (code) {
				case 116:
					user = (UserInfo) msg.obj;
					updateAttentionButton(user.mIsAtt);

					break;

				case 377:
					if (msg.obj != null) {
						PKData[] datas = (PKData[]) msg.obj;
						// An empty array shows the no-result text and returns without refreshing
						// the adapter.
						if (datas.length == 0) {
							noResultView.setVisibility(View.VISIBLE);
							return;
						}
						for (int i = 0; i < datas.length; i++) {
							results.add(datas[i]);
						}

						adapter.notifyDataSetChanged();
					}
					break;

				case 388:
					if (msg.obj != null) {
						// Replaces the shared list; the adapter reads the field, so it sees the
						// new list after notifyDataSetChanged.
						results = (ArrayList<PKData>) msg.obj;
						if (results.size() == 0) {
							noResultView.setVisibility(View.VISIBLE);
							return;
						}
						adapter.notifyDataSetChanged();
					}
					break;

				case 135:
					// Example: mIsAtt 0 becomes 1 (followed) and 2 becomes 3 (mutual); other
					// values are left as they are.
					if (user.mIsAtt == 0 || user.mIsAtt == 2) {
						++user.mIsAtt;
						updateAttentionButton(user.mIsAtt);
					}
					showToast("添加关注成功");
					break;

				case 136:
					// Example: mIsAtt 3 becomes 2 and 1 becomes 0, which sets the label back to
					// follow.
					if (user.mIsAtt == 3 || user.mIsAtt == 1) {
						--user.mIsAtt;
						updateAttentionButton(user.mIsAtt);
					}
					showToast("成功解除关注");
					break;
				}
			}

			// Marks the request as finished, so onDestroy does not cancel it.
			requestId = -1;
		}

	};

}
