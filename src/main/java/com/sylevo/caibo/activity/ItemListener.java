package com.sylevo.caibo.activity;

import android.view.View;

import com.zentarex.widget.PullListHelper;

/**
 * Events of a list driven by PullListHelper: a pull to refresh, a request for the next page, a row
 * tap (position counts header rows), and a tap on a view inside a row.
 */
public interface ItemListener {

	void onRefresh();

	void onLoadMore();

	void onItemClick(PullListHelper helper, View view, int position);

	void onClick(View view, int position);
}
