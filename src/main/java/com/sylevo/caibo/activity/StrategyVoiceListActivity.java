/*
 * Shows a list of voice strategy items fetched through CaiboService. A user can play an item's
 * voice, open its bet record, or, when Root() is true, pin or unpin it after a password prompt.
 * onCreate builds the title and the list, then requests the items. A success with code 393
 * replaces voiceItems and redraws the list; any other success code is treated as a pin result,
 * which clears the waiting flag and reloads the list. The waiting flag blocks a second pin request
 * while one is pending, and onDestroy cancels any outstanding request by its stored id.
 */
package com.sylevo.caibo.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.sylevo.caibo.db.VoiceItemBean;
import com.sylevo.caibo.service.CaiboService;
import app.image.ImageLoader;
import com.zentarex.common.callback.EditImageListener;
import com.zentarex.widget.BallGridView;

import java.util.ArrayList;
import java.util.Iterator;

public class StrategyVoiceListActivity extends BaseActivity {

	/** 攻略列表请求id */
	short listRequestId = -1;
	/** 攻略置顶请求id */
	short topRequestId = -1;
	/** 攻略列表 */
	ArrayList<VoiceItemBean> voiceItems;
	/** 攻略列表的适配器 */
	VoiceListAdapter adapter;
	ListView listView;

	/**
	 * Only one player exists at a time; a new one is created only when none exists yet or the
	 * current one reports finished.
	 */
	BallGridView voicePlayer;
	/** 等待回传 */
	boolean waiting = false;
	/** 等待回传的短Id */
	String pendingShortId = "";

	/**
	 * Callback id 103 carries a praised item's order id in params[0]. The first item with an equal
	 * order id is marked praised, its upcount goes up by one, and the list redraws; other ids are
	 * ignored.
	 */
	EditImageListener praiseListener = new EditImageListener() {
		@Override
		public void onCallback(int id, Object... params) {
			switch (id) {
			case 103: {
				String orderid = params[0].toString();
				Iterator<VoiceItemBean> iterator = voiceItems.iterator();
				while (iterator.hasNext()) {
					VoiceItemBean bean = iterator.next();
					if (bean.getOrderID().equals(orderid)) {
						bean.setHavePraise(true);
						bean.setUpcount(bean.getUpcount()+1);
						adapter.notifyDataSetChanged();
						break;
					}
				}
			}
				break;
			}
		}
	};

	/** 获得等级预览图 */
	private int getRankDrawable(int position) {
		// Only the first three positions get a badge: 0, 1 and 2 map to the three drawables. Any
		// other position keeps -1, which getView treats as clearing the background.
		int res = -1;

		switch (position) {
		case 0: {// shafa
			res = R.drawable.goodvoiceitemshafa;
		}
			break;
		case 1: {// yizi
			res = R.drawable.goodvoiceitemyizi;
		}
			break;
		case 2: {// bandeng
			res = R.drawable.goodvoiceitembandeng;
		}
			break;
		}

		return res;
	}

	/**
	 * The player gets the item's order id, file name, praise count, voice time, praise state and
	 * voice id, and reports praise through praiseListener.
	 */
	private BallGridView createVoicePlayer(VoiceItemBean bean) {
		return new BallGridView(context, bean.getOrderID(), bean.getFileName(),
				bean.getUpcount(), bean.getVoicetime(), bean.isHavePraise(),
				bean.getVoiceid(), praiseListener);
	}

	/**
	 * Every call reads the voiceItems field directly, so a list swapped in by ResponseSuccess
	 * shows up after notifyDataSetChanged. getItem and getItemId return fixed placeholder values.
	 */
	class VoiceListAdapter extends BaseAdapter {

		LayoutInflater inflater = LayoutInflater.from(context);

		public VoiceListAdapter() {
		}

		@Override
		public int getCount() {
			return voiceItems.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {

			final VoiceItemBean bean = voiceItems.get(position);

			ViewHolder holder;

			// Only new rows inflate the layout and look up child views; recycled rows reuse the
			// ViewHolder stored in the view's tag.
			if (view == null) {

				view = inflater.inflate(R.layout.voiceitem, null);

				holder = new ViewHolder();

				holder.headImage = (ImageView) view
						.findViewById(R.id.voiceitem_headimg);
				holder.headStatusImage = (ImageView) view
						.findViewById(R.id.voiceitem_headstatues);
				holder.logoImage = (ImageView) view
						.findViewById(R.id.voiceitem_img_logo);
				holder.rankImage = (ImageView) view
						.findViewById(R.id.voiceitem_img_rank);
				holder.bonusText = (TextView) view
						.findViewById(R.id.voiceitem_tv_bouns);
				holder.nicknameText = (TextView) view
						.findViewById(R.id.voiceitem_tv_nickname);
				holder.upcountText = (TextView) view
						.findViewById(R.id.voiceitem_tv_upcount);
				holder.topButton = (Button) view
						.findViewById(R.id.voiceitem_btn_roottop);
				holder.rootLayout = (RelativeLayout) view
						.findViewById(R.id.goodvoice_item_rela);

				view.setTag(holder);

			} else {
				holder = (ViewHolder) view.getTag();
			}

			if (Root()) {
				holder.topButton.setVisibility(View.VISIBLE);
				// The label follows the item's current state: "取消置顶" when it is pinned, "置顶"
				// otherwise.
				holder.topButton.setText(bean.isHavetop() ? "取消置顶" : "置顶");
			} else {
				holder.topButton.setVisibility(View.GONE);
			}

			/** 设置点击置顶按钮 */
			holder.topButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {

					// The click listener is set again on each bind, so it captures this row's bean
					// rather than one from an earlier recycled use.
					final EditText et = new EditText(
							StrategyVoiceListActivity.this);
					et.setHint("高端玩家!请输入密码吧!");
					et.setInputType(InputType.TYPE_CLASS_TEXT
							| InputType.TYPE_TEXT_VARIATION_PASSWORD);

					AlertDialog.Builder builder = new AlertDialog.Builder(
							StrategyVoiceListActivity.this);
					AlertDialog inputPasswordDialog = builder.setView(et)
							.setMessage("崛起吧如意棒!开挂把他顶起来!!!!")
							.setNegativeButton("确定", new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									String pwd = et.getText().toString();

									// The pinned state is read when the user confirms, not when
									// the row was drawn, and it decides whether cancelVoiceTop or
									// setVoiceTop is sent.
									boolean isTop = bean.isHavetop();

									if (isWaiting()) {
										showToast("正在等待回传数据,请稍候...");
									} else {
										pendingShortId = bean.getShortid();
										StrategyVoiceListActivity.this
												.setWaiting(true);
										if (isTop) {
											// The returned id is kept so that onDestroy can cancel
											// the request; the typed password goes along with the
											// user name and the item's short id.
											topRequestId = CaiboService
													.getInstance()
													.cancelVoiceTop(getHandler(),
															getUserName(), pwd,
															bean.getShortid());
										} else {
											topRequestId = CaiboService
													.getInstance()
													.setVoiceTop(getHandler(),
															getUserName(), pwd,
															bean.getShortid());
										}
									}
								}
							}).create();
					inputPasswordDialog.show();
				}
			});

			ImageLoader.loadImage(context, bean.getImguserheadurl(), holder.headImage,
					R.drawable.default_portrait, -1, new com.bumptech.glide.load.Transformation[0]);

			// The badge depends on the row's position, not on the item. For example, position 1
			// gets the yizi drawable and position 5 gets a cleared background.
			int res = getRankDrawable(position);
			if (res != -1) {
				holder.headStatusImage.setBackgroundResource(res);
			} else {
				holder.headStatusImage.setBackgroundDrawable(null);
			}

			// Bonus text appears only for a non-null, non-empty value other than "0"; for example,
			// "5" shows as 奖励5元.
			if (bean.getBouns() != null && !bean.getBouns().equals("")
					&& !bean.getBouns().equals("0")) {
				holder.bonusText.setText("奖励" + bean.getBouns() + "元");
			} else {
				holder.bonusText.setText("");
			}

			// Nicknames longer than seven characters are cut to their first seven plus "..."; a
			// ten-character name shows seven characters and the dots.
			holder.nicknameText
					.setText(bean.getNickname().length() > 7 ? bean
							.getNickname().substring(0, 7) + "..." : bean
							.getNickname());

			holder.upcountText.setText(bean.getUpcount() + "");

			holder.logoImage
					.setBackgroundResource(bean.isHavePraise() ? R.drawable.goodvoice_item_upcountlogoselected
							: R.drawable.goodvoice_item_upcountlogo);

			final int pos = position;
			holder.rootLayout.setTag(pos);
			holder.rootLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Taps on a row while its player is still playing are ignored.
					if (voicePlayer == null || voicePlayer.isFinished()) {
						voicePlayer = createVoicePlayer(bean);
						voicePlayer.start();
					}
				}
			});
			return view;
		}
	}

	class ViewHolder {
		ImageView headImage;
		ImageView headStatusImage;
		ImageView logoImage;
		ImageView rankImage;
		TextView bonusText;
		TextView nicknameText;
		TextView upcountText;
		Button topButton;
		RelativeLayout rootLayout;
	}

	/** 请求语音攻略列表 */
	private void requestVoiceList() {
		// The response arrives in ResponseSuccess or ResponseError with request code 393.
		listRequestId = CaiboService.getInstance().getVoiceList(getHandler(), getUserName());
	}

	private void initViews() {
		adapter = new VoiceListAdapter();
		// voiceItems must be assigned before setAdapter, because the adapter's getCount reads it.
		voiceItems = new ArrayList<VoiceItemBean>();
		listView = (ListView) findViewById(R.id.lv_voice);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(itemClickListener);
	}

	private void initTitle() {
		setTitle("攻略");
		setTitleLeftImageButton(R.drawable.title_btn_back, backListener);
		setTitleRightButton((byte) 2, -1, null);
	}

	/** 点击列表显示详细方案 */
	public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			// This check skips positions past the end of the current list, which can happen after
			// a shorter list has replaced it.
			if (voiceItems.size() > position) {
				VoiceItemBean bean = voiceItems.get(position);
				String cpId = bean.getLotteryid();
				// Lotteries in noShowBetRecordLotteries show a toast instead of opening the bet
				// detail.
				if (noShowBetRecordLotteries.contains(cpId)) {
					showToast(context
							.getString(R.string.cannotshowthisdetail));
				} else {
					// Opens the bet record for the item's order id, with 0 as the second argument.
					Intent intent = MyBetRecordInfoActivity.createIntent(context,
							bean.getOrderID(), 0);
					StrategyVoiceListActivity.this.startActivity(intent);
				}
			}
		}
	};

	@Override
	public void NeedResend(int reqCode, Message packet) {

	}

	@Override
	public void ResponseError(int reqCode, Message packet, boolean netErr) {

		closeLogoWaitDialog();

		// A list failure leaves any pending pin state alone. Only errors with other codes clear
		// the waiting flag and topRequestId.
		listRequestId = -1;
		if (reqCode != 393) {
			setWaiting(false);
			topRequestId = -1;
		}
	}

	@Override
	public void ResponseSuccess(int reqCode, Message packet) {

		closeLogoWaitDialog();

		switch (reqCode) {
		case 393: {// voicelist
			if (packet.obj != null) {
				// The whole list is replaced by the response object; a null object keeps the
				// previous list on screen.
				voiceItems = (ArrayList<VoiceItemBean>) packet.obj;
				listView.setVisibility(View.VISIBLE);
				adapter.notifyDataSetChanged();
			}
			listRequestId = -1;
		}
			break;
		// After a pin or unpin result, the list is requested again so that rows show the new
		// pinned state.
		default: {// top or cancel top
			setWaiting(false);
			topRequestId = -1;
			requestVoiceList();
		}
			break;
		}
	}

	public void setWaiting(boolean waiting) {
		this.waiting = waiting;
	}

	public boolean isWaiting() {
		return waiting;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initTitle and initViews look up their views, and initViews
		// must run before requestVoiceList so that the list and the adapter exist when the
		// response arrives.
		setContentView(R.layout.voicelist_layout);
		initTitle();
		initViews();
		requestVoiceList();
		this.initLogoWaitDialog(true);
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();

		// Each stored id is cancelled through the request manager and then reset to -1.
		if (listRequestId != -1) {
			CaiboService.getInstance().getRequestManager().cancel(listRequestId);
			listRequestId = -1;
		}

		if (topRequestId != -1) {
			CaiboService.getInstance().getRequestManager().cancel(topRequestId);
			topRequestId = -1;
		}
	}

}
