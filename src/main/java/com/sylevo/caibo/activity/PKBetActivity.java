package com.sylevo.caibo.activity;

import android.os.Bundle;

/**
 * Joining the older PK ranking's contest: the PK match list of the one issue that the ranking
 * puts under "issuekey".
 */
public class PKBetActivity extends PKGameMatch {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		issueNumbers = new String[] { getIntent().getStringExtra("issuekey") };
		super.onCreate(savedInstanceState);
	}
}
