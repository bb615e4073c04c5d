/*
 * Serves a fixed list of page views to a ViewPager: the page count is the list size, and each
 * page's view is added to the container on creation, removed on destruction, and used as its own
 * page key.
 */
package com.pridavio.expert.recommend.app.adapter;

import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RankingPagerAdapter extends PagerAdapter {

	private List<View> views = new ArrayList<>();//用来放置页卡
	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View v, Object o) {
		return v == o;
	}
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(views.get(position));
	}
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(views.get(position));//添加页卡
		return views.get(position);
	}


}
