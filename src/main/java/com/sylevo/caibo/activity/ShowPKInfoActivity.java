package com.sylevo.caibo.activity;

import android.os.Bundle;

/**
 * 活动说明 of the older PK ranking: the PK game's rules page under the menu entry's name.
 */
public class ShowPKInfoActivity extends PKGameRule {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("活动说明");
	}
}
