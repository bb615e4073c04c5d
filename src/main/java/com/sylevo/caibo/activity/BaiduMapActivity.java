/*
 * Lets the user pick a place on a Baidu map and hands the chosen address back to the calling
 * activity. Typing in the search box feeds a suggestion dropdown, the search button runs a keyword
 * search in the entered city through PoiSearch, and the location button starts the LocationClient.
 * Reverse-geocode results arrive in onGetReverseGeoCodeResult. It either fills displayedResults
 * for the list or, when returnResult is set, packs the address into a result Intent and finishes.
 * The helper listeners and adapters all receive this activity, and the SDK objects created in
 * onCreate are released in onDestroy.
 */
package com.sylevo.caibo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionResult.SuggestionInfo;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.sylevo.caibo.db.MapResultData;
import com.sylevo.know.R;
import app.common.text.StringUtil;

import java.util.ArrayList;

/**
 * Lets the user search for or locate a place on a Baidu map and returns the
 * chosen address to the caller.
 */
public class BaiduMapActivity extends Activity implements
		View.OnClickListener, OnGetGeoCoderResultListener,
		OnGetSuggestionResultListener {

	GeoCoder geoCoder = null;
	PoiSearch poiSearch;
	MapView mapView = null;
	ImageView locationButton;
	LocationClient locationClient = null;

	ListView searchResultList;
	BaseAdapter searchResultAdapter;
	AutoCompleteTextView searchEdit;
	Button searchButton;
	ListView buttonSearchList;
	BaseAdapter buttonSearchAdapter;
	LinearLayout searchButtonLayout;
	EditText cityEdit;

	/**
	 * displayedResults backs the result list and is rebuilt from each successful reverse-geocode
	 * result in list mode; poiResults supplies the place name when a result is returned.
	 */
	ArrayList<MapResultData> displayedResults = new ArrayList<MapResultData>();
	ArrayList<MapResultData> poiResults = new ArrayList<MapResultData>();

	String keyword = "";
	SuggestionSearch suggestionSearch = null;
	private ArrayAdapter<String> suggestionAdapter = null;
	BaiduMap baiduMap = null;
	/**
	 * When true, the next successful reverse-geocode result is returned to the caller instead of
	 * listed; it goes back to false only after a successful result.
	 */
	boolean returnResult = false;

	/**
	 * -1 means nothing is selected; it must be a valid index into poiResults before a successful
	 * reverse-geocode result arrives with returnResult set.
	 */
	int selectedIndex = -1;

	public BaiduLocationListener locationListener = new BaiduLocationListener(
			BaiduMapActivity.this);
    OnGetPoiSearchResultListener poiListener=new PoiSearchListener(this);

	@Override
	public void onClick(View v) {
		// The search button has two modes told apart by its label: with the search label it runs a
		// search, and with any other label it hides searchButtonLayout and restores the search
		// label.
		if (v.equals(searchButton)) {
			if (searchButton.getText().toString().equals("搜索")) {
				// An empty keyword sends no request and leaves the keyboard up.
				if( TextUtils.isEmpty(searchEdit.getText().toString())){
					return;
				}
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);

				// Requests the first page of up to 20 results; an empty city field falls back to
				// the field's hint text as the city.
				poiSearch.searchInCity((new PoiCitySearchOption())
						.city(StringUtil.isEmpty(cityEdit.getText()) ? cityEdit.getHint()
								.toString() : cityEdit.getText().toString())
						.keyword(searchEdit.getText().toString()).pageNum(0)
						.pageCapacity(20));
			} else {
				searchButtonLayout.setVisibility(View.GONE);
				searchButton.setText("搜索");
			}
		} else if (v.equals(locationButton)) {
			if (locationClient != null){
				locationClient.start();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_baidu_maplayout);

		mapView = (MapView) findViewById(R.id.bdmapView);
		baiduMap = mapView.getMap();
		baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(30.0f));

		locationButton = (ImageView) findViewById(R.id.location_btn);
		searchEdit = (AutoCompleteTextView) findViewById(R.id.search_edit);
		searchResultList = (ListView) findViewById(R.id.searchresult_listview);
		searchButtonLayout = (LinearLayout) findViewById(R.id.btnll);
		searchButton = (Button) findViewById(R.id.search_btn);
		buttonSearchList = (ListView) findViewById(R.id.btnsearch_listview);
		cityEdit = (EditText) findViewById(R.id.city_edit);

		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(getWindow().getDecorView()
				.getWindowToken(), 0);

		searchButton.setOnClickListener(this);
		locationButton.setOnClickListener(this);

		suggestionAdapter = new ArrayAdapter<String>(
				BaiduMapActivity.this,
				android.R.layout.simple_dropdown_item_1line);
		searchEdit.setAdapter(suggestionAdapter);
		suggestionSearch = SuggestionSearch.newInstance();
		suggestionSearch.setOnGetSuggestionResultListener(this);

		geoCoder = GeoCoder.newInstance();
		geoCoder.setOnGetGeoCodeResultListener(this);
		searchEdit.addTextChangedListener(new SearchTextWatcher(this));

		poiSearch = PoiSearch.newInstance();
		poiSearch.setOnGetPoiSearchResultListener(poiListener);

		locationClient = new LocationClient(BaiduMapActivity.this);
		locationClient.registerLocationListener(locationListener);
		// GPS on, address requested, device-sensor mode, bd09ll coordinates and a 1000 ms request
		// interval, so fixes keep coming while the client runs.
		LocationClientOption locationoption = new LocationClientOption();
		locationoption.setOpenGps(true);
		locationoption.setIsNeedAddress(true);
		locationoption
				.setLocationMode(LocationMode.Device_Sensors);
		locationoption.setCoorType("bd09ll");
		locationoption.setScanSpan(1000);
		locationClient.setLocOption(locationoption);

		searchResultAdapter = new SearchResultAdapter(BaiduMapActivity.this);
		searchResultList.setAdapter(searchResultAdapter);
		searchResultList.setOnItemClickListener(new SearchResultClickListener(this));

		buttonSearchAdapter = new SearchButtonAdapter(BaiduMapActivity.this);
		buttonSearchList.setAdapter(buttonSearchAdapter);
		buttonSearchList.setOnItemClickListener(new SearchButtonClickListener(
				this));

		baiduMap.setOnMapStatusChangeListener(new MapStatusChangeListener(this));

		// Started last, after its listener and options are set, so the first fix goes to
		// locationListener.
		locationClient.start();
	}

	@Override
	protected void onDestroy() {
		// The three search objects are destroyed and location is stopped before the map view is
		// destroyed; the listener is unregistered only after the client stops.
		suggestionSearch.destroy();
		poiSearch.destroy();
		geoCoder.destroy();
		locationClient.stop();
		locationClient.unRegisterLocationListener(locationListener);
		if (locationClient.isStarted()) {
			locationClient.cancleError();
		}
		mapView.onDestroy();
		mapView = null;
		super.onDestroy();
	}

	@Override
	public void onGetGeoCodeResult(GeoCodeResult arg0) {
	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		// All five checks must pass; a missing part or an SDK error takes the failure branch.
		if ((result != null) && (result.getAddressDetail() != null)
				&& (result.getLocation() != null)
				&& (result.error == SearchResult.ERRORNO.NO_ERROR)
				&& (result.getPoiList() != null)) {
			if (returnResult) {
				String mtitle = result.getAddress();
				String mdistrict = result.getAddressDetail().district;
				String mprovince = result.getAddressDetail().province;
				String mcity = result.getAddressDetail().city;
				double lat = result.getLocation().latitude;
				double lon = result.getLocation().longitude;
				LatLng location = result.getLocation();

				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				// Keys the caller reads: latitude under "Lan", longitude under "Lon", the
				// formatted address, province, district, city, and the name of the selected entry
				// in poiResults.
				bundle.putDouble("Lan", lat);
				bundle.putDouble("Lon", lon);
				bundle.putString("Address", mtitle);
				bundle.putString("province", mprovince);
				bundle.putString("district", mdistrict);
				bundle.putString("city", mcity);
				bundle.putString("name", poiResults.get(selectedIndex).name);
				intent.putExtras(bundle);

				setResult(RESULT_OK, intent);
				finish();
			} else {
				// Rebuilds the list in the order of the returned points. Province, city and
				// district come from the result's single address detail, so every entry gets the
				// same values, while name, address and coordinates differ per point.
				displayedResults.clear();
				for (int i = 0; i < result.getPoiList().size(); i++) {
					String name = result.getPoiList().get(i).name;
					String address = result.getPoiList().get(i).address;
					String district = result.getAddressDetail().district;
					String province = result.getAddressDetail().province;
					String city = result.getAddressDetail().city;
					double lat = result.getPoiList().get(i).location.latitude;
					double lon = result.getPoiList().get(i).location.longitude;
					LatLng location = result.getPoiList().get(i).location;
					MapResultData data=new MapResultData();
					data.address=address;
					data.location=location;
					data.lat=lat;
					data.lon=lon;
					data.district=district;
					data.province=province;
					data.city=city;
					data.name=name;
					displayedResults.add(i, data);
				}
				searchResultAdapter.notifyDataSetChanged();
			}
			// Cleared only on success, so after a failed lookup return mode stays armed for the
			// next result.
			returnResult = false;
		} else {
			// In list mode a failure empties the list; in return mode the activity stays open and
			// only the toast appears.
			if(!returnResult){
				displayedResults.clear();
				searchResultAdapter.notifyDataSetChanged();
			}
			Toast.makeText(BaiduMapActivity.this, "抱歉，未能找到结果",
					Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onGetSuggestionResult(SuggestionResult res) {
		// A null result or suggestion list leaves the current suggestions untouched.
		if ((res == null) || (res.getAllSuggestions() == null)) {
			return;
		}
		// Replaces all suggestions with the non-null keys; an empty list invalidates the adapter,
		// otherwise the adapter is told its data changed.
		suggestionAdapter.clear();
		for (SuggestionInfo info : res.getAllSuggestions()) {
			if (info.key != null)
				suggestionAdapter.add(info.key);
		}
		if (suggestionAdapter.getCount() == 0) {
			suggestionAdapter.notifyDataSetInvalidated();
		} else {
			suggestionAdapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void onPause() {
		// MapView needs the activity's pause and resume calls passed on so it can pause and resume
		// its own rendering.
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		mapView.onResume();
		super.onResume();
	}
}
