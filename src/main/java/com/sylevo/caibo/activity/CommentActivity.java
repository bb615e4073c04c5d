/*
 * Only unpacks, in onCreate, the project key, user name, project number and star rating that
 * createIntent packs under the same keys; the keys in both methods must match.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * The screen that comments on a bet project, opened from the project's rating bar with the stars
 * chosen there.
 */
public class CommentActivity extends BaseActivity {

	String projectKey;
	String userName;
	String projectNumber;
	/**
	 * Stars chosen on the project's rating bar, 0 when none were passed.
	 */
	float rating;

	public static Intent createIntent(Context context, String projectKey, String userName, String projectNumber, float rating) {
		Intent intent = new Intent(context, CommentActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("projectKey", projectKey);
		bundle.putString("userName", userName);
		bundle.putString("projectNumber", projectNumber);
		bundle.putFloat("rating", rating);
		intent.putExtras(bundle);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extras = getIntent().getExtras();
		// Opened without extras, the fields stay null and rating stays 0.
		if (extras != null) {
			projectKey = extras.getString("projectKey");
			userName = extras.getString("userName");
			projectNumber = extras.getString("projectNumber");
			rating = extras.getFloat("rating");
		}
	}
}
