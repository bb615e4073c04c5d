package com.sylevo.caibo.activity;

import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sylevo.caibo.R;

import java.util.List;

public class BaseViewPagerActivity extends BaseActivity {
	LinearLayout bodyLayout;
	ViewPager viewPager;
	LayoutInflater inflater;
	RadioGroup radioGroup;
	ImageView indicatorView;
	int itemWidth;
	DisplayMetrics displayMetrics2;
	int currentOffset;
	int currentPage;

	private void initViews() {
		bodyLayout = (LinearLayout) this
				.findViewById(R.id.baseviewpager_ll_body);

		viewPager = (ViewPager) this.findViewById(R.id.baseviewPager);
	}

	@Override
	public void NeedResend(int key, Message msg) {

	}

	@Override
	public void ResponseError(int key, Message msg, boolean errorOccured) {
	}

	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		/**
		 * This must be set before the listener is registered, because every callback reads it.
		 */
		BaseViewPagerActivity activity;

		@Override
		public void onPageSelected(int position) {
			RadioGroup group = activity.radioGroup;
			// Each page position is used as a child index in radioGroup, so the group needs at
			// least as many children as there are pages.
			group.check(group.getChildAt(position).getId());
			// The indicator moves only when the page actually changes. currentPage is updated
			// afterwards so the comparison sees the previous page.
			if (activity.currentPage != position && activity.indicatorView != null) {
				activity.moveIndicator(position);
			}
			activity.currentPage = position;
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}
	}

	public static class MyPagerAdapter extends PagerAdapter {
		public List<View> pages;

		public MyPagerAdapter(List<View> pages) {
			this.pages = pages;
		}
		
		@Override
		public int getCount() {
			return pages.size();
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
		}

		@Override
		public void finishUpdate(View container) {
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(View container, int position) {
			// A page that already has a parent is not added again. destroyItem does nothing, so
			// pages stay attached once created.
			if (pages.get(position).getParent() == null) {
				((ViewPager) container).addView(pages.get(position), 0);
			}
			// The pager lays out only the pages in its range: one kept attached while out of it is
			// laid out again as it comes back
			pages.get(position).requestLayout();
			return pages.get(position);
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public Parcelable saveState() {
			return null;
		}

		@Override
		public void startUpdate(View container) {
		}
	}

	@Override
	public void ResponseSuccess(int key, Message msg) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inflater = LayoutInflater.from(this);
		displayMetrics2 = getResources().getDisplayMetrics();
		setContentView(R.layout.baseviewpagerlayout);
		initViews();

	}

	/**
	 * Puts the tab strip of layoutId in the title bar in place of the title text. Its RadioGroup
	 * (radioGroupId) has one button per page, in page order; the optional image (indicatorId, -1
	 * for none) slides under the checked tab. Swiping the pager checks the tab of the page.
	 */
	public void initTabTitle(int layoutId, int radioGroupId, int indicatorId) {
		View titleView = inflater.inflate(layoutId, baseLayout.titleGroup, false);
		baseLayout.titleText.setVisibility(View.GONE);
		// The strip takes the room the title text had
		baseLayout.titleGroup.setLayoutParams(new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.MATCH_PARENT, 1));
		baseLayout.titleGroup.addView(titleView);
		radioGroup = (RadioGroup) titleView.findViewById(radioGroupId);
		if (indicatorId != -1) {
			indicatorView = (ImageView) titleView.findViewById(indicatorId);
		}
		itemWidth = displayMetrics2.widthPixels / Math.max(1, radioGroup.getChildCount());
		if (indicatorView != null) {
			indicatorView.getLayoutParams().width = itemWidth;
		}
		// The strip shares the title bar with its buttons: once laid out, a tab is its width over
		// the tabs, which the cursor takes and moves by
		radioGroup.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				if (indicatorView != null
						&& radioGroup.getWidth() / radioGroup.getChildCount() != itemWidth) {
					itemWidth = radioGroup.getWidth() / radioGroup.getChildCount();
					indicatorView.getLayoutParams().width = itemWidth;
					indicatorView.requestLayout();
					moveIndicator(currentPage);
				}
			}
		});
		MyOnPageChangeListener listener = new MyOnPageChangeListener();
		listener.activity = this;
		viewPager.addOnPageChangeListener(listener);
	}

	/**
	 * Called once the screen has built its pages (after onCreate), to load or pick what they show
	 * first.
	 */
	protected void onLoadData() {
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		onLoadData();
	}

	private void moveIndicator(int page) {
		// This slides from the last offset to the new one, the tab's own left once laid out (the
		// strip's spare pixels go to the later tabs). For example, with itemWidth 120, moving
		// from page 0 to page 2 animates from 0 to 240.
		int offset = radioGroup.getWidth() > 0 ? radioGroup.getChildAt(page).getLeft()
				: page * itemWidth;
		Animation translateAnimation = new TranslateAnimation(currentOffset, offset, 0, 0);
		// The offset is recorded even without an indicator, so a later animation starts from the
		// right place.
		currentOffset = offset;
		if (indicatorView != null) {
			translateAnimation.setFillAfter(true);
			translateAnimation.setDuration(200);
			indicatorView.startAnimation(translateAnimation);
		}
	}
}
