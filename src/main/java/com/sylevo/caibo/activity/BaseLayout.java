/*
 * A vertical LinearLayout that starts with the title bar inflated from R.layout.titlebar and keeps
 * public references to its views. BaseActivity builds one per screen, sets the title bar views
 * through these fields, and adds the screen content below the bar as further children.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.zentarex.widget.WithIconButton;

/**
 * The title bar is the first child; content views added later go below it.
 */
public class BaseLayout extends LinearLayout {
	public RelativeLayout titleBar;// 标题栏容器
	/*
	 * 左右两侧按钮
	 */
	public WithIconButton leftButton;
	public WithIconButton rightButton;
	/**
	 * Found by id like the others; nothing in this class sets it up further.
	 */
	public ImageButton besideRightButton;

	public ImageButton leftImageButton;//添加左按钮容器
	public ImageButton rightImageButton;//添加右按钮容器
	public ImageButton besideRightImageButton;

	public LinearLayout titleGroup;//标题容器
	public TextView titleText;//标题文字
	public TextView closeText;//右按钮
	public TextView issueText;//期次标题
	public TextView besideRightText;//添加右按钮文字
	public ImageView titleDownIcon;//期次标题右标箭头
	public TextView titleButton;//有标题底部横条自定义文字按钮
	public LinearLayout titleLine;//底部横条自定义文字按钮容器
	public ImageView lotteryDropdownIcon;//自定义文字按钮下拉图标
	public ImageView beforeIcon;//自定义文字按钮前图标
	public TextView rightTitleText;//标题栏右边文字
	public ProgressBar refreshProgress;//标题栏刷新小图标
	/**
	 * Looked up by the id bottom_line in the title bar.
	 */
	public View bottomLine;

	public BaseLayout(Context context) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent, so its size comes from the layout params passed to addView
		// below: full width, height of its own content.
		View tbView = inflater.inflate(R.layout.titlebar, null);
		setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams lpTitlebar = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		addView(tbView, lpTitlebar);
		// Lookups run only after the bar has been added, because findViewById searches this
		// layout's children.
		bottomLine = findViewById(R.id.bottom_line);
		titleBar = (RelativeLayout) findViewById(R.id.lyTitleBar);
		leftButton = (WithIconButton) findViewById(R.id.titleBtnLeft);
		rightButton = (WithIconButton) findViewById(R.id.titleBtnRight);
		besideRightButton = (ImageButton) findViewById(R.id.titleBtnBesideRight);

		leftImageButton = (ImageButton) findViewById(R.id.titleImgBtnLeft);
		rightImageButton = (ImageButton) findViewById(R.id.titleImgBtnRight);
		besideRightImageButton = (ImageButton) findViewById(R.id.titleImgBtnBesideRight);
		titleGroup = (LinearLayout) findViewById(R.id.title_LinearLayoutGroup);
		titleText = (TextView) findViewById(R.id.titleText);
		closeText = (TextView) findViewById(R.id.closeText);
		issueText = (TextView) findViewById(R.id.titleText_issue);
		besideRightText = (TextView) findViewById(R.id.titleText_besiderightbeside);
		titleDownIcon = (ImageView) findViewById(R.id.title_down);
		titleButton = (TextView) findViewById(R.id.titlebtn);
		titleLine = (LinearLayout) findViewById(R.id.titlelin);
		lotteryDropdownIcon = (ImageView) findViewById(R.id.shuzicai_xiala);
		beforeIcon = (ImageView) findViewById(R.id.title_before_icon);
		rightTitleText = (TextView) findViewById(R.id.title_tv_right);
		refreshProgress = (ProgressBar) findViewById(R.id.refreshData);
		// Returning true consumes the touches that reach the bar itself, so they never get to the
		// views beneath it; buttons inside the bar still get their own touches first.
		titleBar.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
	}

}
