/*
 * Shows the fields of one record entry on a detail screen. createIntent packs the entry as a
 * Serializable extra under detailExtraKey. onCreate unpacks it before init, which writes its
 * fields into the text views, so the screen must be started with that extra.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.sylevo.caibo.R;

import app.message.ItemListReply.ListEntry;

public class TiKuanXiangQing extends BaseActivity implements View.OnClickListener {
	TextView timeView, moneyView, typeView, remarkView,orderIdView, statusView, bankView;
	ListEntry entry ;
	public static String detailExtraKey = "tikuanxiangqing";
	/**
	 * Stores the entry under the static detailExtraKey, the same key onCreate reads back.
	 */
	public static Intent createIntent(Context context, ListEntry entry) {
		Intent intent = new Intent(context, TiKuanXiangQing.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable(detailExtraKey, entry);
		intent.putExtras(bundle);
		return intent;
	}

	@Override
	public void onSpecialMessage(int commandType, Message msg) {

	}

	@Override
	public void onRequestResult(int commandType, Message msg, boolean success) {

	}

	@Override
	public void onRequestSuccess(int commandType, Message msg) {

	}

	public void setupTitleBar() {
		this.setTitle(R.string.intentrechargejilu);
		this.showLeftImageButton(R.drawable.title_btn_back, finishClickListener);
		this.setRightButtonText("首页", blankClickListener);
		baseLayout.titleBar.setBackgroundDrawable(null);
	}

	public void init() {
		timeView = (TextView) this.findViewById(R.id.tikuantime);
		moneyView = (TextView) this.findViewById(R.id.tikuanmoney);
		typeView = (TextView) this.findViewById(R.id.tikuantype);
		remarkView= (TextView) this.findViewById(R.id.tikuanbeizhu);
		orderIdView= (TextView) this.findViewById(R.id.tikuandingdanhao);
		statusView = (TextView) this.findViewById(R.id.tikuanstatue);
		bankView = (TextView) this.findViewById(R.id.tikuanbank);
	    // The mapping follows the view ids: code into the time view, name into the money view,
	    // unit into the status view, value into the order-number view and extra into the bank
	    // view.
	    timeView.setText(entry.code);
        moneyView.setText(entry.name);
        typeView.setText(entry.type);
        statusView.setText(entry.unit);
        remarkView.setText(entry.remark);
        orderIdView.setText(entry.value);
        bankView.setText(entry.extra);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tikuanxiangqing);
		Intent intent = this.getIntent();
		Bundle bundle = intent.getExtras();
		// The entry is read here, before init, because init dereferences it for every view; the
		// screen expects to be started through createIntent.
		entry = (ListEntry) bundle.getSerializable(detailExtraKey);
		this.setupTitleBar();
		this.init();
	}

	@Override
	public void onClick(View v) {

	}
}
