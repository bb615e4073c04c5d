/*
 * Shows a paged list of recommended apps for a signed-in account; a tap opens an app's detail
 * screen or fetches the next page. onResume issues the first request once per creation. Both page
 * loads reply to requestCallback, which rebuilds the shared apps vector, records its size and
 * hands off to the base callback so handleMessage can refresh the adapter. The adapter draws rows
 * whose app is null or named "loadmore" with a footer layout, and a tap on the last row calls
 * loadNextPage. Taps need a login, a bound mobile and authentication; otherwise they route to
 * login or the identity check.
 */
package com.sylevo.caibo.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.db.App;
import com.sylevo.caibo.service.CaiboService;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.ui.activity.LoginHomeActivity;
import app.image.ImageLoader;

import java.util.Vector;

public class ApplicationListActivity extends NeedIdentityActivity{
	private ListView appListView;
	private AppListAdapter adapter;
	private ProgressBar footProgress;
	private ProgressDialog progressDialog;
	private CaiboService service = CaiboService.getInstance();
	/**
	 * Read once when the activity is built; onResume and both loads use this reference.
	 */
	private Account account = CaiboApp.getInstance().getAccount();
	/**
	 * Number of the last page merged into apps; loadNextPage asks for page + 1, and only the
	 * callback moves it.
	 */
	private int page = 1;
	/**
	 * Backing list for AppListAdapter, filled by the callback and indexed by list position in the
	 * click handler.
	 */
	private Vector<App> apps = new Vector<App>();
	private int appCount = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the first onResume after creation starts the first load;
		// onResume then clears it, so returning from a detail screen does not reload.
		loaded = true;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.application_list);
		appListView = (ListView) findViewById(R.id.application_ListView);
		getRightButton().setVisibility(View.GONE);
		setTitle("应用推荐");
		setTitleLeftImageButton(R.drawable.title_btn_back, backListener);
		adapter = new AppListAdapter();
		appListView.setAdapter(adapter);
		appListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				if(!isLogin()){
					Intent intent = new Intent(ApplicationListActivity.this,LoginHomeActivity.class);
					startActivity(intent);
				}else{
				// The account is read afresh from CaiboApp here rather than from the account
				// field.
				boolean mobileUnbound = !CaiboApp.getInstance().getAccount().isBindMobile();
				boolean notAuthenticated = !CaiboApp.getInstance().getAccount().isAuthentication();
				if (mobileUnbound|| notAuthenticated) {
					// Either missing check routes to loadByLogin with identity type 51 instead of
					// opening anything.
					loadByLogin((byte)51);
				}else{
					App app = apps.get(position);
					// Every row but the last opens AppDetailActivity; a tap on the last row shows
					// its spinner and asks for the next page.
					if( position != apps.size()-1){
						Intent intent = new Intent(ApplicationListActivity.this,AppDetailActivity.class);
						intent.putExtra("appId", app.mAppInfoId);
						startActivity(intent);
					}else{
						// footProgress is the spinner of the footer row most recently built by
						// getView, and stays null until one is drawn.
						if(footProgress != null && !footProgress.isShown()){
							footProgress.setVisibility(View.VISIBLE);
						}
						loadNextPage();
					}
				}
				}
			}
		});
	}

	@Override
	protected void onResume() {
		// With no account the list is never requested and only a toast is shown.
		if(loaded){
			if(account != null){
				loadFirstPage();
			}else{
				showToast("请先登录");
			}
		}
		loaded = false;
		super.onResume();
	}
	public ResponseCallback requestCallback = new ResponseCallback() {
		@Override
		public void onResponse(int flag, int url, int request, Object obj) {
			// Dismissed first whatever the outcome; the dialog is created by loadFirstPage or
			// loadNextPage.
			progressDialog.dismiss();
			if (flag == 0) {
				// Code 355 replaces the whole list and resets page to 1; a null array keeps the
				// old rows.
				if (url == 355) {
					page = 1;
					App[] appArray = (App[]) obj;
					if (appArray != null) {
						apps.removeAllElements();
						for (int i = 0; i < appArray.length; i++) {
							apps.add(appArray[i]);
						}
					}
				} else if (url == 360) {
					// Code 360 appends: a null or empty array changes nothing; otherwise page
					// rises by one and the current last row is dropped first, e.g. 21 rows at page
					// 1 plus 20 new rows give 40 rows at page 2.
					App[] appArray = (App[]) obj;
					if (appArray != null && appArray.length > 0) {
						page++;
						apps.remove(apps.size()-1);
						if (appArray != null) {
							for (int i = 0; i < appArray.length; i++) {
								apps.add(appArray[i]);
							}
						}
					}
				}
				// Recomputed on each successful reply and passed to the base onResponse as its
				// third argument; after a failure the last known count is passed.
				appCount = apps.size();
			} else {
				Toast.makeText(
						ApplicationListActivity.this,
						ApplicationListActivity.this.getResources().getText(
								R.string.netnotconnection), Toast.LENGTH_LONG)
						.show();
			}
			super.onResponse(flag, url, appCount, null);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// An arg2 of 1 resets page to 0 and reports that there are no applications; the
			// adapter is refreshed either way.
			if (msg.arg2 == 1) {
				page = 0;
				showToast(getResources().getText(R.string.has_no_application)
						+ "");
			}
			adapter.notifyDataSetChanged();
		}
	};

	class AppListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return apps.size();
		}

		@Override
		public Object getItem(int position) {
			return apps.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			App app = (App) getItem(position);
			View view = null;
			// Real apps get the app_item layout; a null app or one named "loadmore" gets the
			// footer, whose spinner starts hidden.
			if(app != null && !"loadmore".equals(app.mAppName)){
				// convertView is never reused, so a fresh row is inflated on each call.
				view = layoutInflater.inflate(R.layout.app_item, parent,false);
				ImageView imageView = (ImageView) view.findViewById(R.id.appImgView);
				TextView applicationName = (TextView) view.findViewById(R.id.applicationName);
				TextView applicationInfo = (TextView) view.findViewById(R.id.applicationIntroduce);
				TextView caibi = (TextView) view.findViewById(R.id.caibi);

				ImageLoader.loadImage(ApplicationListActivity.this, app.mLogeMidPath, imageView, -1, -1,
						new com.bumptech.glide.load.Transformation[0]);
				applicationName.setText(app.mAppName);
				applicationInfo.setText(app.mRemark);
				caibi.setText(Html.fromHtml("送<font color='red'>"+app.mRewardFee+"</font>元彩金"));
			} else {
				view = layoutInflater.inflate(R.layout.foot_loading, null);
				footProgress = (ProgressBar) view.findViewById(R.id.foot_progress);
				footProgress.setVisibility(View.GONE);
			}
			return view;
		}

	}

	private void loadFirstPage() {
		progressDialog = ProgressDialog.show(this, null, "数据加载中");
		progressDialog.setCancelable(true);
		// Asks for the current page, which is 1 on the first resume, with 20 apps per page.
		service.requestAppList(requestCallback, account.userId, page, 20);
	}

	private void loadNextPage() {
		progressDialog = ProgressDialog.show(this, null, "数据加载中");
		progressDialog.setCancelable(true);
		// page itself is left alone here, so a failed or empty load asks for the same page next
		// time.
		service.requestMoreAppList(requestCallback, account.userId, page + 1, 20);
	}

	boolean loaded;

	@Override
	public void ResponseError(int requestType, Message msg, boolean result) {
		
	}

	@Override
	public void ResponseSuccess(int requestType, Message msg) {
		super.ResponseSuccess(requestType, msg);
	}
	
	@Override
	public void NeedResend(int requestType, Message msg) {
		
	}
	
	private void loadByLogin(byte type) {
		// identityType is stored before branching. Type "0" runs the identity check with the given
		// byte; any other type opens the identity page.
		this.identityType = type;
		if(getLoginType().equals("0")){
			setIdentityStatus(type,(byte)3);
		}else{
			requestVerify("","1");
		}
	}
}
