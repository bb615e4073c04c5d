/*
 * Feeds a grid of selectable cells built from an OptionItem list, with two cell styles chosen by
 * playType. Play types 28, 29 and 30 use three-text cells. Every other type uses checkbox cells
 * plus one extra trailing trash cell. Cell clicks go to clickListener, which reads the OptionItem
 * from the clicked view's tag. A click on the trash cell goes through DelayedClickListener, while
 * its touch-up plays the cover and bin animations on footerView. getSet and those animation
 * callbacks share currentItem, footerView and animState, so the footer cell must be bound before
 * its touch handler runs.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.caibo.R;

import app.data.OptionItem;

import java.util.ArrayList;

import widget.PressItemPopup;

class BallGridAdapter extends BaseAdapter {

	ArrayList<OptionItem> items;
	/**
	 * When this is 5, 6 or 7, getSet hides the info text whatever the preference says.
	 */
	int selectedIndex = -1;
	/**
	 * A value of 1 lets the first checkbox cell show yilouText; both constructors overwrite the
	 * default of 2.
	 */
	int displayMode = 2;
	/**
	 * Set to 1 when the cover animation starts and back to 0 when the closing cover animation
	 * ends; while it is 1, rebinding does not hide the trash container mid-animation.
	 */
	int animState = 0;
	int footerState = 0;
	/**
	 * Stays 0 with the five-argument constructor, so that path always renders checkbox cells with
	 * a footer.
	 */
	int playType;

	/**
	 * Counts items whose isSelected is true, e.g. 3 selected out of 10 returns 3; getSet shows the
	 * trash cell only when this is at least 1.
	 */
	public int countSelected() {
		int iSelCount = 0;
		for (int i = 0; i < items.size(); ++i) {
			if (items.get(i).isSelected()) {
				iSelCount++;
			}
		}

		return iSelCount;

	}

	/**
	 * The last view bound at position items.size(); the animation callbacks look up the cover and
	 * bin views inside it.
	 */
	View footerView = null;
	PressItemPopup touchHelper;
	/**
	 * Item of the cell being bound; getSet does not reassign it for the footer position, so the
	 * footer reads the item bound just before it.
	 */
	OptionItem currentItem = null;
	LayoutInflater inflater;
	View.OnClickListener clickListener;
	/**
	 * Receives trash-cell clicks 600 ms late via DelayedClickListener.
	 */
	View.OnClickListener delayedClickListener;
	Context context;

	public View getFooterView() {
		return footerView;
	}

	/**
	 * Lazily replaces a null list with an empty one, so getCount and the binders never see null.
	 */
	public ArrayList<OptionItem> getItems() {
		if (items == null) {
			items = new ArrayList<OptionItem>();
		}
		return items;
	}

	public void setFooterView(View footerView) {
		this.footerView = footerView;
	}

	public void setItems(ArrayList<OptionItem> items) {
		this.items = items;
	}

	public BallGridAdapter(Context c, ArrayList<OptionItem> list,
			int displayMode, OnClickListener clickListener,
			OnClickListener delayedClickListener) {
		this.inflater = LayoutInflater.from(c);
		this.context = c;
		this.clickListener = clickListener;
		this.displayMode = displayMode;
		this.delayedClickListener = delayedClickListener;
		touchHelper = new PressItemPopup();
		setItems(list);
	}

	/**
	 * One cell more than there are items; that cell is the trash footer. Three-text play types
	 * and an empty list have no footer cell.
	 */
	@Override
	public int getCount() {
		// With 10 items and playType 0 this returns 11, the last cell being the footer; with
		// playType 29 it returns 10.
		if (getItems().isEmpty() || (28 == playType) || (30 == playType) || 29 == playType) {
			return getItems().size();
		}
		return getItems().size() + 1;
	}

	@Override
	public Object getItem(int position) {
		// Cells carry their OptionItem in the view tag instead, which is where the listeners read
		// it.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		if ((28 == playType) || (30 == playType) || 29 == playType) {
			return getAndPositionViews(position, convertView, parent);
		} else
			return getSet(position, convertView, parent);

	}

	/**
	 * Also takes the play type and selectedindex, which later decides whether the info text is
	 * hidden.
	 */
	public BallGridAdapter(Context c, ArrayList<OptionItem> list,
			int displayMode, OnClickListener clickListener,
			OnClickListener delayedClickListener, int iplayType,
			int selectedindex) {
		this.inflater = LayoutInflater.from(c);
		this.context = c;
		this.clickListener = clickListener;
		this.displayMode = displayMode;
		this.delayedClickListener = delayedClickListener;
		touchHelper = new PressItemPopup();
		this.playType = iplayType;

		selectedIndex = selectedindex;
		setItems(list);
	}

	/**
	 * Views of a checkbox cell, looked up once at inflate time; yilouText stays null in the
	 * gcssqbluegriditem layout, hence the null checks when binding.
	 */
	class BallViewHolder {
		public CheckBox checkBox;
		public TextView infoText;
		public TextView quanText;
		public TextView yilouText;
		public LinearLayout trashContainer;
		public ImageView trashIcon;
		public FrameLayout frame;
		public ImageView coverIcon;
	}

	class KuaiSanViewHolder {
		public LinearLayout container;
		public TextView leftText;
		public TextView middleText;
		public TextView rightText;
		public TextView missionText; // 遗漏区文本
	}

	/**
	 * Binds a three-text cell: all texts show the item's text (the right one shows "*" for type
	 * 30), are yellow when selected and white otherwise, on a pressed or normal background.
	 */
	private View getAndPositionViews(final int position, View convertView,
			ViewGroup parent) {

		KuaiSanViewHolder holder = null;
		View view = convertView;
		if (convertView == null) {
			view = inflater.inflate(R.layout.kuai3two_griditem_layout, parent,
					false);
			holder = new KuaiSanViewHolder();
			holder.container = (LinearLayout) view
					.findViewById(R.id.kuai3twothree_ll_parent);
			holder.missionText = (TextView) view
					.findViewById(R.id.kuai3two_tv_mission);
			// The three texts are taken by child index, so the layout must keep them as the first
			// three children in this order.
			holder.leftText = (TextView) holder.container.getChildAt(0);
			holder.middleText = (TextView) holder.container.getChildAt(1);
			holder.rightText = (TextView) holder.container.getChildAt(2);

			// Only types 29 and 30 force the third text visible; for 28 it keeps the layout's own
			// visibility.
			if ((29 == playType) || (30 == playType)) {

				holder.rightText.setVisibility(View.VISIBLE);
			}
			view.setTag(holder);
		} else {
			holder = (KuaiSanViewHolder) convertView.getTag();
		}

		holder.missionText.setVisibility(View.GONE);

		// No footer cell exists for these play types, so position is always a valid index.
		OptionItem tempItem = getItems().get(position);

		if ((29 == playType) || (30 == playType)) {
			holder.container
					.setBackgroundResource(tempItem.isSelected() ? R.drawable.kuaisan_touzhu_bg_pressed
							: R.drawable.kuaisan_touzhu_bg);
		} else {
			holder.container
					.setBackgroundResource(tempItem.isSelected() ? R.drawable.kuaisan_touzhu_bg_pressed
							: R.drawable.kuaisan_touzhu_bg);
		}

		holder.leftText.setText(tempItem.getText());
		holder.middleText.setText(tempItem.getText());
		if (30 == playType) {
			holder.rightText.setText("*");
		} else {

			holder.rightText.setText(tempItem.getText());
		}
		holder.leftText.setTextColor(tempItem.isSelected() ? Color.YELLOW
				: Color.WHITE);
		holder.middleText.setTextColor(tempItem.isSelected() ? Color.YELLOW
				: Color.WHITE);
		holder.rightText.setTextColor(tempItem.isSelected() ? Color.YELLOW
				: Color.WHITE);

		// Tagging the container with the item lets clickListener find which item was tapped.
		holder.container.setTag(tempItem);
		holder.container.setOnClickListener(clickListener);
		// Final mission-text visibility comes from this preference, read with true passed as the
		// default.
		boolean b = PreferenceHelper.getBooleanOrDefault(context,
				"key_is_showmission", true);
		holder.missionText.setVisibility(b ? View.VISIBLE : View.GONE);
		return view;

	}

	/**
	 * Binds a checkbox cell, or the trash footer when position equals the item count.
	 */
	private View getSet(final int position, View convertView, ViewGroup parent) {
		BallViewHolder holder = null;
		View view = convertView;
		if (position < getItems().size()) {
			currentItem = getItems().get(position);
		}

		if (convertView == null) {
			holder = new BallViewHolder();
			// The layout is chosen from the span at inflate time: spans 0, 2 and 3 take
			// shishicaiitem (type 106) or gcssqredgriditem, and any other span takes
			// gcssqbluegriditem.
			if ((currentItem.getSpan() == 0)
					|| (currentItem.getSpan() == 2)
					|| (currentItem.getSpan() == 3)) {
				if (106 == playType) {
					view = inflater.inflate(R.layout.shishicaiitem,
							parent, false);

					holder.infoText = (TextView) view
							.findViewById(R.id.tv_mission_item);
					holder.quanText = (TextView) view
							.findViewById(R.id.quan);

					if (position == 0) {
						holder.yilouText = (TextView) view
								.findViewById(R.id.ssq_yilou);
						holder.yilouText.setVisibility(View.VISIBLE);
					} else {
						holder.yilouText = (TextView) view
								.findViewById(R.id.ssq_yilou);
						holder.yilouText.setVisibility(View.GONE);
					}
				} else {
					view = inflater.inflate(R.layout.gcssqredgriditem,
							parent, false);

					holder.infoText = (TextView) view
							.findViewById(R.id.tv_mission_item);
					holder.quanText = (TextView) view
							.findViewById(R.id.quan);

					if ((position == 0) && (displayMode == 1)) {
						holder.yilouText = (TextView) view
								.findViewById(R.id.ssq_yilou);
						holder.yilouText.setVisibility(View.VISIBLE);
					} else {
						holder.yilouText = (TextView) view
								.findViewById(R.id.ssq_yilou);
						holder.yilouText.setVisibility(View.GONE);
					}
				}
				holder.checkBox = (CheckBox) view
						.findViewById(R.id.tb_ssq_item);

				if ((currentItem.getSpan() == 2)
						|| (currentItem.getSpan() == 3)) {
					holder.checkBox
							.setTextColor(context.getResources().getColor(
									R.color.titletextcolor));
				} else {
					holder.checkBox
							.setTextColor(context.getResources().getColor(
									R.color.titletextcolor));
				}

				if (currentItem.getSpan() == 3) {
					holder.checkBox
							.setBackgroundResource(R.drawable.kuaisanredballsel);
				}
			} else {
				view = inflater.inflate(R.layout.gcssqbluegriditem, parent,
						false);
				holder.checkBox = (CheckBox) view
						.findViewById(R.id.tb_ssq_blue_item);
				holder.infoText = (TextView) view
						.findViewById(R.id.tv_mission_item);
				holder.checkBox.setTextColor(context.getResources()
						.getColor(R.color.titletextcolor));

				holder.quanText = (TextView) view.findViewById(R.id.quan);
			}

			// Both layouts must contain these ids, since every cell, including the footer, carries
			// the trash container.
			holder.trashContainer = (LinearLayout) view
					.findViewById(R.id.lajitong);
			holder.trashIcon = (ImageView) view.findViewById(R.id.tong);
			holder.coverIcon = (ImageView) view.findViewById(R.id.gai);
			holder.frame = (FrameLayout) view
					.findViewById(R.id.ssq_frame);
			view.setTag(holder);
		} else {
			holder = (BallViewHolder) convertView.getTag();
		}

		// Syncs the checkbox from the item, writes the state back, and sets the text white when
		// checked or titletextcolor otherwise.
		holder.checkBox.setChecked(currentItem.isSelected());
		if (holder.checkBox.isChecked()) {
			do {
				currentItem.setSelected(true);
				holder.checkBox.setTextColor(Color.WHITE);
				break;
			} while (true);
		} else {
			currentItem.setSelected(false);
			holder.checkBox.setTextColor(context.getResources().getColor(
					R.color.titletextcolor));
		}

		// Rank 0 gets a grey background and grey text; otherwise types 11, 14 and 16 get
		// blueballsel, any other type redballsel, and the check state is synced again.
		if (currentItem.getRank() == 0) {
			holder.checkBox.setBackgroundResource(R.drawable.bp_ssq_hui);
			holder.checkBox.setTextColor(context.getResources().getColor(
					R.color.hui));
		} else {

			if ((currentItem.getType() == 11)
					|| (currentItem.getType() == 14)
					|| (currentItem.getType() == 16)) {
				holder.checkBox.setBackgroundResource(R.drawable.blueballsel);
			} else {
				holder.checkBox.setBackgroundResource(R.drawable.redballsel);
			}
			holder.checkBox.setChecked(currentItem.isSelected());
			if (holder.checkBox.isChecked()) {
				do {
					currentItem.setSelected(true);
					holder.checkBox.setTextColor(Color.WHITE);
					break;
				} while (true);
			} else {
				currentItem.setSelected(false);
				holder.checkBox.setTextColor(context.getResources().getColor(
						R.color.titletextcolor));
			}
		}

		String strbiaoshi = currentItem.getText();
		// For type 106 the first four positions get fixed labels; later positions keep the item's
		// text.
		if (106 == this.playType) {
			switch (position) {
			case 0:
				strbiaoshi = "大";
				break;
			case 1:
				strbiaoshi = "小";
				break;
			case 2:
				strbiaoshi = "单";
				break;
			case 3:
				strbiaoshi = "双";
				break;
			}
		}
		holder.checkBox.setText(strbiaoshi);

		holder.checkBox.setTag(currentItem);
		// Type 106 cells get no touchHelper touch listener; all other types do.
		if (106 == this.playType) {
			// A sortKey of 12 shows "12"; -1 shows "-", though the visibility set here is
			// overridden further down by the preference.
			holder.infoText.setText(currentItem.getSortKey() != -1 ? ""
					+ currentItem.getSortKey() : "-");
			holder.infoText.setVisibility(currentItem.getSortKey() != -1 ? View.VISIBLE
					: View.GONE);
			holder.infoText.setTextColor(context.getResources().getColor(
					currentItem.getColorRes()));
		} else {
			holder.checkBox.setOnTouchListener(touchHelper.touchListener);

			holder.infoText.setText(currentItem.getSortKey() != -1 ? ""
					+ currentItem.getSortKey() : "-");
			holder.infoText.setVisibility(currentItem.getSortKey() != -1 ? View.VISIBLE
					: View.GONE);
			holder.infoText.setTextColor(context.getResources().getColor(
					currentItem.getColorRes()));
		}

		holder.checkBox.setOnClickListener(clickListener);

		boolean b = PreferenceHelper.getBooleanOrDefault(context,
				"key_is_showmission", true);

		// Example: selectedIndex 6 with the preference true still gives b false, hiding info and
		// yilou texts.
		if ((selectedIndex == 5) || (selectedIndex == 7)
				|| (selectedIndex == 6)) {
			b = false;
		}

		// This overrides the sortKey-based visibility above, so an item with sortKey -1 shows "-"
		// whenever b is true.
		holder.infoText.setVisibility(b ? View.VISIBLE : View.GONE);
		if ((position == 0) && (displayMode == 1) && b && (null != holder.yilouText)) {
			holder.yilouText.setVisibility(View.VISIBLE);
		} else if (null != holder.yilouText) {
			holder.yilouText.setVisibility(View.GONE);
		}

		if (position < getItems().size()) {
			holder.checkBox.setVisibility(View.VISIBLE);
			holder.frame.setVisibility(View.VISIBLE);
			holder.trashContainer.setVisibility(View.GONE);
		}
		// The footer view is recorded here so the touch animations can reach its cover and bin
		// icons.
		if (position == getItems().size()) {
			holder.checkBox.setVisibility(View.GONE);
			holder.frame.setVisibility(View.GONE);
			holder.trashContainer.setVisibility(View.VISIBLE);
			setFooterView(view);
		}

		// A fresh DelayedClickListener is created on each bind.
		OnClickListener listener = new DelayedClickListener();

		holder.trashContainer.setOnClickListener(listener);
		/*
		 * 松开垃圾桶时，播放桶和盖的动画
		 */
		holder.trashContainer.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v,
					MotionEvent event) {
				// Returning false lets the click still fire.
				if (event.getAction() == MotionEvent.ACTION_UP) {
					// On release, the cover plays gai then bigai and the bin plays tong then
					// bitong; when bigai ends the footer is hidden and animState returns to 0.
					Animation gaiAnimation = AnimationUtils.loadAnimation(
							context, R.anim.gai);
					Animation tongAnimation = AnimationUtils.loadAnimation(
							context, R.anim.tong);
					gaiAnimation.setAnimationListener(new Animation.AnimationListener() {
								public void onAnimationEnd(Animation animation) {
									Animation bigaiAnimation = AnimationUtils.loadAnimation(context, R.anim.bigai);
									bigaiAnimation.setAnimationListener(new Animation.AnimationListener() {
												public void onAnimationEnd(Animation animation) {
													getFooterView().setVisibility(View.GONE);
													animState = 0;
												}

												public void onAnimationRepeat(Animation animation) {
												}

												public void onAnimationStart(Animation animation) {
												}
											});
									View coverView = getFooterView().findViewById(R.id.gai);
									coverView.startAnimation(bigaiAnimation);
								}

								public void onAnimationRepeat(Animation animation) {
								}

								public void onAnimationStart(Animation animation) {
									animState = 1;
								}
							});
					tongAnimation.setAnimationListener(new Animation.AnimationListener() {
								public void onAnimationEnd(Animation animation) {
									Animation bitongAnimation = AnimationUtils
											.loadAnimation(context,
													R.anim.bitong);
									View trashView = getFooterView()
											.findViewById(R.id.tong);
									trashView.startAnimation(bitongAnimation);
								}

								public void onAnimationRepeat(Animation animation) {
								}

								public void onAnimationStart(Animation animation) {
								}
							});
					View footer = getFooterView();
					footer.findViewById(R.id.gai).startAnimation(gaiAnimation);
					footer.findViewById(R.id.tong).startAnimation(tongAnimation);
				}
				return false;
			}
		});

		holder.quanText.setVisibility(View.GONE);
		// Example: with nothing selected and animState 0, the footer's trash container is hidden;
		// with at least one selected it is shown again, and the whole view is made visible to undo
		// the GONE set when bigai ended.
		if ((countSelected() < 1) || (position != getItems().size())) {
			if ((0 == animState)) {
				holder.trashContainer.setVisibility(View.GONE);
			}
		} else {
			view.setVisibility(View.VISIBLE);
			holder.trashContainer.setVisibility(View.VISIBLE);
		}

		return view;
	}

	/**
	 * new Handler() binds to the calling thread's Looper, so the click is forwarded there 600 ms
	 * later with the same view.
	 */
	public class DelayedClickListener implements OnClickListener {
		public DelayedClickListener() {
		}

		public void onClick(final View view) {
			new Handler().postDelayed(new Runnable() {
				public void run() {
					delayedClickListener.onClick(view);
				}
			}, 600L);
		}
	}
}
