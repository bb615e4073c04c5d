/*
 * Base for tabbed screens. onCreate hides the title, inflates the basetabs layout, looks up the
 * body views and tab host, and registers with the default EventBus. Subclasses then build tabs
 * with createTabSpec and add a radio-button bar with addTabButtons. Both rely on fields set in
 * onCreate, so they must be called after super.onCreate. Any LoginStateEvent closes the screen.
 */
package com.sylevo.caibo.activity;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.LayoutParams;
import android.widget.TabHost;

import com.sylevo.caibo.R;
import com.valrovo.corelib.util.event.LoginStateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BaseTabActivity extends TabActivity implements OnClickListener {
	FrameLayout bodyFrame;
	LinearLayout bodyLayout;
	DisplayMetrics displayMetrics;
	LayoutInflater inflater;
	RadioGroup radioGroup;
	TabHost tabHost;

	ImageView guideHomeButton;
	
	private void initViews() {
		bodyLayout = (LinearLayout) findViewById(R.id.basetab_ll_body);
		bodyFrame = (FrameLayout) findViewById(R.id.basetab_fr_body);

		guideHomeButton = (ImageView) findViewById(R.id.guide_gohome);
		guideHomeButton.setOnClickListener(this);

		tabHost = getTabHost();
	}

	/**
	 * The label and icon are resolved from resources; the given intent becomes the tab's content.
	 */
	protected TabHost.TabSpec createTabSpec(String tag, int resLabel, int resIcon, Intent content) {
		return tabHost.newTabSpec(tag).setIndicator(getString(resLabel), getResources().getDrawable(resIcon))
				.setContent(content);
	}

	protected void addTabButtons(int radioButtonRes) {
		// The group is inflated without a parent and then appended to the body layout, below
		// whatever it already holds.
		radioGroup = (RadioGroup) inflater.inflate(radioButtonRes, null);
		bodyLayout.addView(radioGroup);

		for (int ii = 0; ii < radioGroup.getChildCount(); ii++) {
			final RadioButton button = (RadioButton) radioGroup.getChildAt(ii);
			// Posting defers the sizing until the button has been laid out; read immediately, the
			// measured width would still be 0.
			button.post(new Runnable() {
				@Override
				public void run() {
					int width = button.getMeasuredWidth();

					// center each button within an equal share of the screen width
					int margin = ((displayMetrics.widthPixels / radioGroup.getChildCount()) - width) / 2;
					// Example: a 1080-pixel screen with 4 buttons, each 200 pixels wide, gives
					// (270 - 200) / 2 = 35 pixels on each side. A button wider than its share gets
					// a negative margin.
					LayoutParams param = (LayoutParams) button.getLayoutParams();
					// Every button takes the full height of the group.
					param.height = radioGroup.getHeight();
					param.leftMargin = margin;
					param.rightMargin = margin;
					button.setLayoutParams(param);
				}
			});
		}
	}
	
	@Override
	public void onClick(View v) {
		// Tapping the guide overlay hides it for the rest of this screen's life.
		if (v.equals(guideHomeButton)) {
			guideHomeButton.setVisibility(View.GONE);
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		inflater = LayoutInflater.from(this);
		displayMetrics = getResources().getDisplayMetrics();
		
		setContentView(R.layout.basetabs);
		
		initViews();
		EventBus.getDefault().register(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		 // This balances the register call in onCreate, so the bus stops delivering events to a
		 // destroyed activity.
		 EventBus.getDefault().unregister(this);
	}

	@Subscribe
	public void onEvent(LoginStateEvent loginState){
		finish();
	}
	
}
