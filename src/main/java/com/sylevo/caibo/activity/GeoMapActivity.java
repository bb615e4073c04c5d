/*
 * Shows a place on a Baidu map by geocoding an address and then reverse geocoding the returned
 * coordinates. onCreate fills the address field from the "key_dplace" extra and geocodes it with
 * an empty city. Each successful geocode result triggers reverseGeoCode, and the reverse result
 * replaces any earlier marker, drops a marker there and centres the map on it. The geocode button
 * repeats the lookup with the typed city and address. The reverse-geocode button sets
 * reverseRequested and restarts the LocationClient, and while that flag is set, reverse results
 * also overwrite the city and address fields.
 */
package com.sylevo.caibo.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.sylevo.know.R;

/**
 * This activity shows a place on the map through the GeoCoder class.
 * The GeoCoder class has two method geocode and reverseGeoCode. The geocode
 * method gets the latitude and longitude of the address specified while the
 * reverseGeoCode method gets the address of the latitude and longitude
 */
public class GeoMapActivity extends Activity implements OnGetGeoCoderResultListener {

	GeoCoder geoCoder = null;
	public LatLng location;
	public String address;
	BaiduMap baiduMap = null;
	MapView mapView = null;
	LocationClient locationClient = null;
	public GeoLocationListener locationListener = new GeoLocationListener(GeoMapActivity.this);
	Button reverseGeocodeButton;
	EditText addressEdit,cityEdit;
	/**
	 * When true, each successful reverse-geocode result also writes its city and address into the
	 * two edit fields.
	 */
	boolean reverseRequested=false;

	/**
	 * 搜索定位点等操作
	 * 
	 * @param view
	 */
	public void SearchButtonProcess(View view) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		// Branches on the clicked view's id; any other id only hides the keyboard.
		if (view.getId() == R.id.reversegeocode) {
            reverseRequested=true;
			// 定位初始化
			locationClient.stop();
			locationClient.start();
			((Button) view).setText("定位中。。。");
		} else if (view.getId() == R.id.geocode) {
            // Clearing the flag keeps the reverse result of a typed search from overwriting the
            // fields the user just filled in.
            reverseRequested = false;
            EditText t1 = (EditText) findViewById(R.id.city);
			EditText t2 = (EditText) findViewById(R.id.geocodekey);
			// Geo搜索
			geoCoder.geocode(new GeoCodeOption().city(t1.getText().toString()).address(t2.getText().toString()));
		}
	}

	/**
	 * 地图初始化
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_geo_map);
		setTitle("查询位置");
		reverseGeocodeButton = (Button) findViewById(R.id.reversegeocode);
		addressEdit=(EditText)findViewById(R.id.geocodekey);
		cityEdit=(EditText)findViewById(R.id.city);

		// 地图初始化
		mapView = (MapView) findViewById(R.id.bmapView);
		baiduMap = mapView.getMap();
		baiduMap.setOnMarkerClickListener(new MarkerClickListener(GeoMapActivity.this));
		
		// The launching intent must carry extras; the address comes from the "key_dplace" entry.
		String address=getIntent().getExtras().getString("key_dplace");

		addressEdit.setText(address);

		geoCoder = GeoCoder.newInstance();
		geoCoder.setOnGetGeoCodeResultListener(this);

		// Location is configured here but not started; only the reverse-geocode button starts it.
		locationClient = new LocationClient(GeoMapActivity.this); // 声明LocationClient类
		locationClient.registerLocationListener(locationListener); // 注册监听函数
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true); // 打开gps
		option.setIsNeedAddress(true);
		option.setLocationMode(LocationMode.Hight_Accuracy);
		option.setCoorType("bd09ll");
		option.setScanSpan(1000);
		locationClient.setLocOption(option);
		
		// Looks up the passed address with an empty city as soon as the screen opens.
		geoCoder.geocode(new GeoCodeOption().city("").address(address));
	}

	@Override
	protected void onDestroy() {
		// Location is stopped and its listener removed before the map view and geocoder are
		// released, and the references are cleared afterwards.
		locationClient.stop();
		locationClient.unRegisterLocationListener(locationListener);
		if (locationClient.isStarted()) {
			locationClient.cancleError();
		}
		mapView.onDestroy();
		mapView = null;
		geoCoder.destroy();
		geoCoder = null;
		locationClient = null;
		super.onDestroy();
	}

	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {
		// A failed geocode shows a toast and ends the chain. On success the coordinates go
		// straight into a reverse geocode, so the map is updated only from
		// onGetReverseGeoCodeResult.
		if ((result == null) || (result.error != SearchResult.ERRORNO.NO_ERROR)) {
			Toast.makeText(GeoMapActivity.this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
			return;
		}
		ReverseGeoCodeOption r = new ReverseGeoCodeOption();
		r.location(result.getLocation());
		geoCoder.reverseGeoCode(r);
	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		if ((result == null) || (result.error != SearchResult.ERRORNO.NO_ERROR)) {
			Toast.makeText(GeoMapActivity.this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
			return;
		}

		if(reverseRequested) {
			cityEdit.setText(result.getAddressDetail().city);
			addressEdit.setText(result.getAddress());
		}

        // Clearing first leaves at most one marker on the map, the one for the latest result.
        baiduMap.clear();

		if (result.getLocation() != null) {
			// The marker uses the icon_marka drawable with the address as its title.
			BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_marka);
			OverlayOptions option = new MarkerOptions().position(result.getLocation()).icon(bitmap)
					.title(result.getAddress());
			baiduMap.addOverlay(option);
			baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(result.getLocation()));
		}
	}

	@Override
	protected void onPause() {
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		mapView.onResume();
		super.onResume();
	}
}
