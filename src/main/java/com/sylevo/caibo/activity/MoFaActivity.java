/*
 * Runs a lottery "magic ball" screen: holding the big ball animates random dots and bouncing small
 * balls, and releasing it for 600 ms draws random bets for the lottery and bet count shown in two
 * text views. A touch listener, two main-thread Handlers and a Timer share pressState and timer to
 * start, restart and stop the animation. When the animation stops, startDraw turns the two texts
 * into lottery codes through applyLottery and requestBets, then shows the drawn numbers in a
 * dialog backed by BallAdapter. onResume requests the issue list, and ResponseSuccess stores each
 * lottery code's issue in oddsMap. The dialog's OK button opens the confirm screen only if an
 * issue is stored for the current code.
 */
package com.sylevo.caibo.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.vertical.util.ArrayWheelAdapter;
import com.vertical.util.OnWheelChangedListener;
import com.vertical.util.WheelView;
import com.sylevo.caibo.R;
import com.sylevo.caibo.db.IssueInfo;
import com.sylevo.core.bet.BetItem;
import com.sylevo.protocol.request.RequestFactory;
import com.sylevo.core.response.IssueListResponse;
import com.sylevo.core.util.BetGenerator;
import com.zentarex.common.exception.AppException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 魔法球 摇奖Activity
 */
public class MoFaActivity extends BaseActivity implements OnClickListener
{
	
	private TextView lotteryText;
	private TextView betCountText;
	private ImageButton backButton;
	
	ImageView bigBall; // 大球
	ImageView smallBall; // 小球
	
	ImageView dot1; // 小圆点
	ImageView dot2; // 小圆点
	ImageView dot3; // 小圆点
	ImageView dot4; // 小圆点
	ImageView dot5; // 小圆点
	ImageView dot6; // 小圆点
	ImageView dot7; // 小圆点
	ImageView dot8; // 小圆点
	ImageView dot9; // 小圆点
	ImageView dot10; // 小圆点
	
	ImageView ball1;
	ImageView ball2;
	ImageView ball3;
	ImageView ball4;
	ImageView ball5;
	ImageView ball6;
	ImageView ball7;
	ImageView ball8;
	ImageView ball9;
	ImageView ball10;
	ImageView ball11;
	
	ImageView lightGlow; // 转球时球下面的光芒
	ImageView meteorGlow; // 流星雨光芒
	
	public AlertDialog selectLotteryDialog; // 选择彩种
	public AlertDialog selectBetCountDialog; // 选择投注注数
	
	public AlertDialog randomDialog; // 随机产生号码
	public Button selectCloseBtn;
	public Button selectOkBtn;
	public Button randomCloseBtn;
	public Button randomOkBtn;
	
	
	public WheelView wheelView;
	// 彩种
	public static String[] lotteryNames =
	{"七星彩", "七乐彩", "排列5", "双色球", "大乐透"};
	/**
	 * Entry i of this list is what betCountIndex maps back to i, and startDraw parses the digits
	 * before the trailing 注 of the chosen entry as the bet count.
	 */
	public static String[] betCounts =
	{"1注", "2注", "3注", "4注", "5注", "6注", "7注", "8注", "9注", "10注"};
	
	public ListView ballList;
	public BallAdapter ballAdapter;
	LayoutInflater inflater;
	
	/**
	 * Rebuilt by every requestBets call and handed to the confirm screen through getBets.
	 */
	ArrayList<BetItem> bets;
	
	String randomNumbers[]; // 产生的随机数
	String randomBlueNumbers[]; //双色球和大乐透有后区
	
	Timer timer;
	
	/**
	 * These four fields start empty or at -100 and are set by applyLottery just before requestBets
	 * reads them, so they always describe the most recent draw.
	 */
	public String lotteryCode = "";
	public String playCode = "";
	public String playName = "";
	public String extraText = "";
	public byte playType = -100;
	
	public Context appContext;
	/**
	 * Created in onCreate and released in onDestroy; the two sound IDs come from load, and the two
	 * stream IDs come from play and are used to pause the sounds later.
	 */
	SoundPool soundPool = null;
	int dropSoundId = 0;
	int alertSoundId = 0;
	int dropStreamId = 0;
	int alertStreamId = 0;
	
	/**
	 * -1 means idle, 0 means the finger was lifted and a draw is pending, and ACTION_DOWN adds 2,
	 * so a first press gives 1 and a press during the pending 600 ms gives 2.
	 */
	public int pressState = -1; // 按钮点击状态，初始为-1
	/**
	 * Keyed by lottery code with that lottery's issue as the value, filled by loadOdds; the OK
	 * button and buildConfirmIntent read the entry for lotteryCode.
	 */
	public Map<String, String> oddsMap = new HashMap<String, String>();
	
	/**
	 * Created on the main thread, so handleMessage runs there and can touch views and start the
	 * dialog when the release delay expires.
	 */
	Handler timeoutHandler = new Handler()
	{
		@Override
		public void handleMessage(Message message)
		{
			if (message.what == 1)
			{
				// Returning to -1 before the reset means a later ACTION_DOWN does not cancel a
				// draw that has already run.
				pressState = -1;
				
				resetBalls();
				startDraw();
			}
		}
	};
	
	int unusedCounter = 0;
	
	/**
	 * Posted 600 ms after ACTION_UP and removed on a new ACTION_DOWN or in onDestroy, so a draw
	 * runs only after the ball has stayed released for the full delay.
	 */
	Runnable timeoutRunnable = new Runnable()
	{
		@Override
		public void run()
		{
			timeoutHandler.sendEmptyMessage(1);
		}
	};
	
	/**
	 * Receives one message per RefreshTask tick from the Timer thread and redraws the dots and
	 * balls on the main thread.
	 */
	Handler refreshHandler = new Handler()
	{
		
		@Override
		public void handleMessage(Message message)
		{
			if (message.what == 1)
			{
				showDots();
				showBalls();
				
			}
		}
	};
	
	/**
	 * Maps a lottery name to its position in lotteryNames so the wheel opens on the current
	 * choice; any other name yields 0, e.g. "双色球" gives 3 and an unknown name gives the first
	 * entry.
	 */
	private int lotteryIndex(String name)
	{
		int result = 0;
		if ("七星彩".equals(name)) result = 0;
		if ("七乐彩".equals(name)) result = 1;
		if ("排列5".equals(name)) result = 2;
		if ("双色球".equals(name)) result = 3;
		if ("大乐透".equals(name)) result = 4;
		
		return result;
	}
	
	/**
	 * Same mapping for betCounts, e.g. "10注" gives 9; text that matches no entry gives 0.
	 */
	private int betCountIndex(String count)
	{
		int result = 0;
		if ("1注".equals(count)) result = 0;
		if ("2注".equals(count)) result = 1;
		if ("3注".equals(count)) result = 2;
		if ("4注".equals(count)) result = 3;
		if ("5注".equals(count)) result = 4;
		if ("6注".equals(count)) result = 5;
		if ("7注".equals(count)) result = 6;
		if ("8注".equals(count)) result = 7;
		if ("9注".equals(count)) result = 8;
		if ("10注".equals(count)) result = 9;
		
		return result;
	}
	
	/**
	 * 设置当前彩种的玩法并生成投注对象List
	 * 
	 * @param strLotteryName:彩种名称
	 * @param count：投注注数
	 */
	private void applyLottery(String strLotteryName, int count)
	{
		// The ifs are independent, so a name matching none of them leaves the previous codes in
		// place; requestBets is then called with the same name and also matches nothing.
		if ("广东11选5".equals(strLotteryName))
		{
			lotteryCode = "121";
			playCode = "08";
			playName = "任选八 单式";
			playType = 23;
		}
		if ("新疆11选5".equals(strLotteryName))
		{
			lotteryCode = "119";
			playCode = "08";
			playName = "任选八 单式";
			playType = 23;
		}
		if ("黑龙江时时彩".equals(strLotteryName))
		{
			lotteryCode = "006";
			playCode = "14";
			playName = "五星通选 单式";
			playType = 8;
		}
		if ("老时时彩".equals(strLotteryName))
		{
			lotteryCode = "014";
			playCode = "14";
			playName = "五星通选 单式";
			playType = 8;
		}
		if ("七星彩".equals(strLotteryName))
		{
			lotteryCode = "110";
			playCode = "00";
			playName = "单式";
			playType = 6;
		}
		if ("七乐彩".equals(strLotteryName))
		{
			lotteryCode = "003";
			playCode = "00";
			playName = "单式";
			playType = 1;
		}
		if ("排列5".equals(strLotteryName))
		{
			lotteryCode = "109";
			playCode = "00";
			playName = "单式";
			playType = 0;
		}
		if ("快乐十分".equals(strLotteryName))
		{
			lotteryCode = "011";
			playCode = "10";
			playName = "任选五 单式";
			playType = 9;
		}
		if ("双色球".equals(strLotteryName))
		{
			lotteryCode = "001";
			playCode = "00";
			playName = "单式";
			playType = 1;
		}
		if ("大乐透".equals(strLotteryName))
		{
			lotteryCode = "113";
			playCode = "00";
			playName = "单式";
			playType = 1;
		}
		
		// 生成投注号码
		requestBets(strLotteryName, count);
	}
	
	/**
	 * Must run after setContentView, since every lookup reads the inflated mofaqiu_layout.
	 */
	private void bindViews()
	{
		
		lotteryText = (TextView) findViewById(R.id.mofa_caizhong);
		betCountText = (TextView) findViewById(R.id.mofa_zhushu);
		backButton = (ImageButton) findViewById(R.id.mofa_back);
		lotteryText.setOnClickListener(this);
		betCountText.setOnClickListener(this);
		backButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				MoFaActivity.this.finish();
			}
		});
		
		bigBall = (ImageView) findViewById(R.id.mofa_qiu);
		smallBall = (ImageView) findViewById(R.id.mofa_xiaoqiu);
		
		dot1 = (ImageView) findViewById(R.id.dian1);
		dot2 = (ImageView) findViewById(R.id.dian2);
		dot3 = (ImageView) findViewById(R.id.dian3);
		dot4 = (ImageView) findViewById(R.id.dian4);
		dot5 = (ImageView) findViewById(R.id.dian5);
		dot6 = (ImageView) findViewById(R.id.dian6);
		dot7 = (ImageView) findViewById(R.id.dian7);
		dot8 = (ImageView) findViewById(R.id.dian8);
		dot9 = (ImageView) findViewById(R.id.dian9);
		dot10 = (ImageView) findViewById(R.id.dian10);
		
		ball1 = (ImageView) findViewById(R.id.mofa_xiaoqiu1);
		ball2 = (ImageView) findViewById(R.id.mofa_xiaoqiu2);
		ball3 = (ImageView) findViewById(R.id.mofa_xiaoqiu3);
		ball4 = (ImageView) findViewById(R.id.mofa_xiaoqiu4);
		ball5 = (ImageView) findViewById(R.id.mofa_xiaoqiu5);
		ball6 = (ImageView) findViewById(R.id.mofa_xiaoqiu6);
		ball7 = (ImageView) findViewById(R.id.mofa_xiaoqiu7);
		ball8 = (ImageView) findViewById(R.id.mofa_xiaoqiu8);
		ball9 = (ImageView) findViewById(R.id.mofa_xiaoqiu9);
		ball10 = (ImageView) findViewById(R.id.mofa_xiaoqiu10);
		ball11 = (ImageView) findViewById(R.id.mofa_xiaoqiu11);
		
		lightGlow = (ImageView) findViewById(R.id.mofa_guangmang);
		meteorGlow = (ImageView) findViewById(R.id.liuxing_guangmang);
		
		// Returning true consumes the whole gesture, so ACTION_UP reaches this listener after the
		// ACTION_DOWN it consumed.
		bigBall.setOnTouchListener(new OnTouchListener()
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					// A press within the 600 ms after release cancels the pending draw and clears
					// the old animation, including cancelling the previous Timer, so the press
					// restarts the spin.
					if (pressState == 0)
					{
						timeoutHandler.removeCallbacks(timeoutRunnable);
						resetBalls();
					}
					lightGlow.setVisibility(View.VISIBLE);
					meteorGlow.setVisibility(View.VISIBLE);
					smallBall.setVisibility(View.GONE);
					
					// A new Timer is needed on each press because resetBalls cancels the old one,
					// and a cancelled Timer cannot schedule again; ticks start at once and repeat
					// every 150 ms.
					timer = new Timer();
					timer.schedule(new RefreshTask(), 0, 150);
					if (PrefsHelper.getBoolean(appContext, "WarningTone_new", false))
					{
						// A loop value of -1 repeats the sound until resetBalls pauses the
						// returned stream; it plays only when the WarningTone_new preference is
						// on.
						dropStreamId = soundPool.play(dropSoundId, 1, 1, 0, -1, 1);
					}
					pressState = pressState + 2;
				}
				if (event.getAction() == MotionEvent.ACTION_UP)
				{
					pressState = 0;
					// Lifting the finger does not stop the animation; the Timer keeps ticking
					// until timeoutRunnable's message calls resetBalls and then startDraw.
					timeoutHandler.postDelayed(timeoutRunnable, 600);
					
				}
				return true;
			}
		});
	}
	
	/*
	 * 重置魔法球
	 */
	private void resetBalls()
	{
		// Requires timer to be non-null, which holds because it is only called after an
		// ACTION_DOWN has created one.
		soundPool.pause(dropStreamId);
		timer.cancel();
		lightGlow.setVisibility(View.GONE);
		meteorGlow.setVisibility(View.INVISIBLE);
		smallBall.setVisibility(View.VISIBLE);
		dot1.setVisibility(View.GONE);
		dot2.setVisibility(View.GONE);
		dot3.setVisibility(View.GONE);
		dot4.setVisibility(View.GONE);
		dot5.setVisibility(View.GONE);
		dot6.setVisibility(View.GONE);
		dot7.setVisibility(View.GONE);
		dot8.setVisibility(View.GONE);
		dot9.setVisibility(View.GONE);
		dot10.setVisibility(View.GONE);
		
		ball1.setVisibility(View.GONE);
		ball2.setVisibility(View.GONE);
		ball3.setVisibility(View.GONE);
		ball4.setVisibility(View.GONE);
		ball5.setVisibility(View.GONE);
		ball6.setVisibility(View.GONE);
		ball7.setVisibility(View.GONE);
		ball8.setVisibility(View.GONE);
		ball9.setVisibility(View.GONE);
		ball10.setVisibility(View.GONE);
		ball11.setVisibility(View.GONE);
	}
	
	private void startDraw()
	{
		
		// 开始摇奖
		String strLotteryName = lotteryText.getText().toString();
		String strCount = betCountText.getText().toString();
		// Drops the final character, e.g. "10注" becomes "10" and count becomes 10; text without a
		// numeric prefix would make Integer.valueOf throw.
		String subCount = strCount.substring(0, strCount.length() - 1);
		int count = Integer.valueOf(subCount);
		applyLottery(strLotteryName, count);
		
		if (PrefsHelper.getBoolean(appContext, "WarningTone_new", false))
		{
			alertStreamId = soundPool.play(alertSoundId, 1, 1, 0, 0, 1);
		}
		showRandomDialog();
	}
	
	private void showRandomDialog()
	{
		
		// The dialog is shown first and its window content replaced afterwards, so the custom
		// layout fills the whole dialog and the later findViewById calls search that layout.
		randomDialog = new AlertDialog.Builder(appContext).show();
		
		randomDialog.getWindow().setContentView(R.layout.mofa_random_dialog);
		randomDialog.setCanceledOnTouchOutside(false);
		randomDialog.getWindow().setWindowAnimations(R.style.mofa_randomDialog);
		
		ballList = (ListView) randomDialog.getWindow().findViewById(R.id.mofa_ball_list);
		randomCloseBtn = (Button) randomDialog.getWindow().findViewById(R.id.random_close_btn);
		randomOkBtn = (Button) randomDialog.getWindow().findViewById(R.id.random_ok_btn);
		redBallText = (TextView)randomDialog.getWindow().findViewById(R.id.mofa_hongqiu);
		blueBallText = (TextView)randomDialog.getWindow().findViewById(R.id.mofa_lanqiu);
		divider = (TextView)randomDialog.getWindow().findViewById(R.id.mofa_fengexian);
		
		// Codes 001 and 113 have a second number zone, so only they show the second header and the
		// divider; the same codes drive the blue column in BallAdapter.
		if ("001".equals(lotteryCode)) //双色球
		{
			blueBallText.setVisibility(View.VISIBLE);
			divider.setVisibility(View.VISIBLE);
			redBallText.setText("红球");
			blueBallText.setText("蓝球");
		}else if ("113".equals(lotteryCode)) //大乐透
		{
			blueBallText.setVisibility(View.VISIBLE);
			divider.setVisibility(View.VISIBLE);
			redBallText.setText("前区");
			blueBallText.setText("后区");
		}else
		{
			redBallText.setText("魔法号码");
			blueBallText.setVisibility(View.GONE);
			divider.setVisibility(View.GONE);
		}
		
		// A new adapter per dialog reads randomNumbers, which requestBets has just resized to the
		// current bet count.
		ballAdapter = new BallAdapter();
		ballList.setAdapter(ballAdapter);
		ballAdapter.notifyDataSetChanged();
		
		randomOkBtn.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				soundPool.pause(alertStreamId);
				randomDialog.dismiss();

				// An issue for this code exists only after the issue-list request from onResume
				// has succeeded; otherwise the user is told to check the network instead of
				// opening the confirm screen.
				if (oddsMap.get(lotteryCode) != null && !"".equals(oddsMap.get(lotteryCode)))
				{
					Intent intent = buildConfirmIntent();
					startActivity(intent);
				}else
				{
					showLongToast("当前彩种获取不到期次，请检查网络并重新进入！");
				}
			}
		});
		
		randomCloseBtn.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				soundPool.pause(alertStreamId);
				randomDialog.dismiss();
			}
		});
		
	}
	
	/**
	 * Snapshots of the text taken when a selection dialog opens; Close writes them back because
	 * the wheel updates the text views live.
	 */
	String selectedLottery = "";
	String selectedBetCount = "";
	private TextView redBallText;
	private TextView blueBallText;
	private TextView divider;
	
	
	
	/*
	 * 偏移量值乘以密度
	 */
	Float scaledDensity = null;
	/**
	 * Multiplies x by displayMetrics.density and truncates toward zero, e.g. 40 at density 1.5
	 * gives 60.
	 */
	private Integer toDp(int x)
	{
		scaledDensity = new Float(x * displayMetrics.density);
		return scaledDensity.intValue();
	}
	
	/*
	 * 显示彩种选择对话框
	 */
	private void showLotteryDialog()
	{
		
		// Taken before the dialog opens so Close can undo any wheel scrolling.
		selectedLottery = lotteryText.getText().toString();
		selectLotteryDialog = new AlertDialog.Builder(appContext).show();
		selectLotteryDialog.getWindow().setContentView(R.layout.mofa_select_dialog);
		selectLotteryDialog.setCanceledOnTouchOutside(false);
		
		selectCloseBtn = (Button) selectLotteryDialog.getWindow().findViewById(R.id.mofa_close_btn);
		selectOkBtn = (Button) selectLotteryDialog.getWindow().findViewById(R.id.mofa_ok_btn);
		
		wheelView = (WheelView) selectLotteryDialog.getWindow().findViewById(R.id.wheelselect);
		wheelView.setVisibleItems(5);
		wheelView.setCyclic(true);
		// The wheel is cyclic with five rows visible and opens on the current lottery's index.
		wheelView.setAdapter(new ArrayWheelAdapter<>(lotteryNames));
		wheelView.setCurrentItem(lotteryIndex(selectedLottery));
		
		selectOkBtn.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				selectLotteryDialog.dismiss();
				
			}
		});
		
		selectCloseBtn.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				lotteryText.setText(selectedLottery);
				selectLotteryDialog.dismiss();
			}
		});
		
		// Every scroll step writes the name straight into lotteryText, which is why OK only has to
		// dismiss the dialog.
		wheelView.addChangingListener(new OnWheelChangedListener()
		{
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue)
			{
				lotteryText.setText(lotteryNames[newValue]);
			}
		});
		
	}
	
	/*
	 * 显示投注注数选择对话框
	 */
	private void showBetCountDialog()
	{
		// Same flow as showLotteryDialog, reusing the same dialog layout and the shared button and
		// wheel fields for the bet count.
		selectedBetCount = betCountText.getText().toString();
		selectBetCountDialog = new AlertDialog.Builder(appContext).show();
		selectBetCountDialog.getWindow().setContentView(R.layout.mofa_select_dialog);
		selectBetCountDialog.setCanceledOnTouchOutside(false);
		
		selectCloseBtn = (Button) selectBetCountDialog.getWindow().findViewById(R.id.mofa_close_btn);
		selectOkBtn = (Button) selectBetCountDialog.getWindow().findViewById(R.id.mofa_ok_btn);
		
		wheelView = (WheelView) selectBetCountDialog.getWindow().findViewById(R.id.wheelselect);
		wheelView.setVisibleItems(5);
		wheelView.setCyclic(true);
		wheelView.setAdapter(new ArrayWheelAdapter<>(betCounts));
		wheelView.setCurrentItem(betCountIndex(selectedBetCount));
		
		selectOkBtn.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				selectBetCountDialog.dismiss();
				
			}
		});
		
		selectCloseBtn.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				
				betCountText.setText(selectedBetCount);
				
				selectBetCountDialog.dismiss();
			}
		});
		
		// Writes each new position straight into betCountText, which startDraw parses.
		wheelView.addChangingListener(new OnWheelChangedListener()
		{
			
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue)
			{
				
				betCountText.setText(betCounts[newValue]);
				
			}
		});
		
	}
	
	/*
	 * 随机显示小圆点
	 */
	private void showDots()
	{
		// If randomDots threw, dotStates would stay ten zeros and every dot would be hidden.
		int hidden = View.GONE;
		int[] dotStates = new int[10];
		
		try
		{
			dotStates = randomDots();
		}
		catch (AppException e)
		{
			com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
		}
		// Each value from randomDots is 0, 1 or 2; 0 hides the dot and either other value shows
		// it.
		if (dotStates != null && dotStates.length == 10)
		{
			dot1.setVisibility(dotStates[0] == 0 ? View.GONE : View.VISIBLE);
			dot2.setVisibility(dotStates[1] == 0 ? View.GONE : View.VISIBLE);
			dot3.setVisibility(dotStates[2] == 0 ? View.GONE : View.VISIBLE);
			dot4.setVisibility(dotStates[3] == 0 ? View.GONE : View.VISIBLE);
			dot5.setVisibility(dotStates[4] == 0 ? View.GONE : View.VISIBLE);
			dot6.setVisibility(dotStates[5] == 0 ? View.GONE : View.VISIBLE);
			dot7.setVisibility(dotStates[6] == 0 ? View.GONE : View.VISIBLE);
			dot8.setVisibility(dotStates[7] == 0 ? View.GONE : View.VISIBLE);
			dot9.setVisibility(dotStates[8] == 0 ? View.GONE : View.VISIBLE);
			dot10.setVisibility(dotStates[9] != 0 ? View.VISIBLE : hidden);
		}
	}
	
	private int[] randomDots() throws AppException
	{
		
		// A new array on every tick, so each 150 ms frame picks an independent pattern.
		int[] states = new int[10];
		Random r = new Random();
		for (int i = 0; i < states.length; i++)
		{
			states[i] = r.nextInt(3);// 约三分之一隐藏，三分之二显示
		}
		
		return states;
	}
	
	/*
	 * 显示跳动的小球
	 */
	private void showBalls()
	{
		
		// The initial arrays are fallbacks: all zeros gives every ball direction 0 with zero
		// padding.
		int[][] paddings = new int[11][4];
		int[] randomNumbers = new int[11];
		
		try
		{
			paddings = randomPaddings();
			randomNumbers = randomOffsets();
		}
		catch (AppException e)
		{
			com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
		}
		
		ball1.setVisibility(View.VISIBLE);
		ball2.setVisibility(View.VISIBLE);
		ball3.setVisibility(View.VISIBLE);
		ball4.setVisibility(View.VISIBLE);
		ball5.setVisibility(View.VISIBLE);
		ball6.setVisibility(View.VISIBLE);
		ball7.setVisibility(View.VISIBLE);
		ball8.setVisibility(View.VISIBLE);
		ball9.setVisibility(View.VISIBLE);
		ball10.setVisibility(View.VISIBLE);
		ball11.setVisibility(View.VISIBLE);
		
		// Padding on two sides pushes the image toward the others, so direction 0 pads right and
		// bottom, 1 pads left and top, 2 pads top and right, and 3 pads left and bottom.
		if (randomNumbers[0] == 0)
		{
			ball1.setPadding(0, 0, paddings[0][2], paddings[0][3]);
		}
		else if (randomNumbers[0] == 1)
		{
			ball1.setPadding(paddings[0][0], paddings[0][1], 0, 0);
		}
		else if (randomNumbers[0] == 2)
		{
			ball1.setPadding(0, paddings[0][1], paddings[0][2], 0);
		}
		else if (randomNumbers[0] == 3)
		{
			ball1.setPadding(paddings[0][0], 0, 0, paddings[0][3]);
		}
		
		if (randomNumbers[1] == 0)
		{
			ball2.setPadding(0, 0, paddings[1][2], paddings[1][3]);
		}
		else if (randomNumbers[1] == 1)
		{
			ball2.setPadding(paddings[1][0], paddings[1][1], 0, 0);
		}
		else if (randomNumbers[1] == 2)
		{
			ball2.setPadding(0, paddings[1][1], paddings[1][2], 0);
		}
		else if (randomNumbers[1] == 3)
		{
			ball2.setPadding(paddings[1][0], 0, 0, paddings[1][3]);
		}
		
		if (randomNumbers[2] == 0)
		{
			ball3.setPadding(0, 0, paddings[2][2], paddings[2][3]);
		}
		else if (randomNumbers[2] == 1)
		{
			ball3.setPadding(paddings[2][0], paddings[2][1], 0, 0);
		}
		else if (randomNumbers[2] == 2)
		{
			ball3.setPadding(0, paddings[2][1], paddings[2][2], 0);
		}
		else if (randomNumbers[2] == 3)
		{
			ball3.setPadding(paddings[2][0], 0, 0, paddings[2][3]);
		}
		
		if (randomNumbers[3] == 0)
		{
			ball4.setPadding(0, 0, paddings[3][2], paddings[3][3]);
		}
		else if (randomNumbers[3] == 1)
		{
			ball4.setPadding(paddings[3][0], paddings[3][1], 0, 0);
		}
		else if (randomNumbers[3] == 2)
		{
			ball4.setPadding(0, paddings[3][1], paddings[3][2], 0);
		}
		else if (randomNumbers[3] == 3)
		{
			ball4.setPadding(paddings[3][0], 0, 0, paddings[3][3]);
		}
		
		if (randomNumbers[4] == 0)
		{
			ball5.setPadding(0, 0, paddings[4][2], paddings[4][3]);
		}
		else if (randomNumbers[4] == 1)
		{
			ball5.setPadding(paddings[4][0], paddings[4][1], 0, 0);
		}
		else if (randomNumbers[4] == 2)
		{
			ball5.setPadding(0, paddings[4][1], paddings[4][2], 0);
		}
		else if (randomNumbers[4] == 3)
		{
			ball5.setPadding(paddings[4][0], 0, 0, paddings[4][3]);
		}
		
		if (randomNumbers[5] == 0)
		{
			ball6.setPadding(0, 0, paddings[5][2], paddings[5][3]);
		}
		else if (randomNumbers[5] == 1)
		{
			ball6.setPadding(paddings[5][0], paddings[5][1], 0, 0);
		}
		else if (randomNumbers[5] == 2)
		{
			ball5.setPadding(0, paddings[4][1], paddings[4][2], 0);
		}
		else if (randomNumbers[5] == 3)
		{
			ball5.setPadding(paddings[4][0], 0, 0, paddings[4][3]);
		}
		
		if (randomNumbers[6] == 0)
		{
			ball7.setPadding(0, 0, paddings[6][2], paddings[6][3]);
		}
		else if (randomNumbers[6] == 1)
		{
			ball7.setPadding(paddings[6][0], paddings[6][1], 0, 0);
		}
		else if (randomNumbers[6] == 2)
		{
			ball7.setPadding(0, paddings[6][1], paddings[6][2], 0);
		}
		else if (randomNumbers[6] == 3)
		{
			ball7.setPadding(paddings[6][0], 0, 0, paddings[6][3]);
		}
		
		if (randomNumbers[7] == 0)
		{
			ball8.setPadding(0, 0, paddings[7][2], paddings[7][3]);
		}
		else if (randomNumbers[7] == 1)
		{
			ball8.setPadding(paddings[7][0], paddings[7][1], 0, 0);
		}
		else if (randomNumbers[7] == 2)
		{
			ball8.setPadding(0, paddings[7][1], paddings[7][2], 0);
		}
		else if (randomNumbers[7] == 3)
		{
			ball8.setPadding(paddings[7][0], 0, 0, paddings[7][3]);
		}
		
		if (randomNumbers[8] == 0)
		{
			ball9.setPadding(0, 0, paddings[8][2], paddings[8][3]);
		}
		else if (randomNumbers[8] == 1)
		{
			ball9.setPadding(paddings[8][0], paddings[8][1], 0, 0);
		}
		else if (randomNumbers[8] == 2)
		{
			
			ball9.setPadding(paddings[8][0], paddings[8][1], 0, 0);
		}
		else if (randomNumbers[8] == 3)
		{
			ball9.setPadding(paddings[8][0], paddings[8][1], 0, 0);
		}
		
		if (randomNumbers[9] == 0)
		{
			ball10.setPadding(0, 0, paddings[9][2], paddings[9][3]);
		}
		else if (randomNumbers[9] == 1)
		{
			ball10.setPadding(paddings[9][0], paddings[9][1], 0, 0);
		}
		else if (randomNumbers[9] == 2)
		{
			ball9.setPadding(0, paddings[8][1], paddings[8][2], 0);
		}
		else if (randomNumbers[9] == 3)
		{
			ball9.setPadding(paddings[8][0], 0, 0, paddings[8][3]);
		}
		
		if (randomNumbers[10] == 0)
		{
			ball11.setPadding(0, 0, paddings[10][2], paddings[10][3]);
		}
		else if (randomNumbers[10] == 1)
		{
			ball11.setPadding(paddings[10][0], paddings[10][1], 0, 0);
		}
		else if (randomNumbers[10] == 2)
		{
			ball11.setPadding(0, paddings[10][1], paddings[10][2], 0);
		}
		else if (randomNumbers[10] == 3)
		{
			ball11.setPadding(paddings[10][0], 0, 0, paddings[10][3]);
		}
		
	}
	
	/*
	 * 产生偏移量
	 */
	private int[][] randomPaddings() throws AppException
	{
		
		// One row of four side paddings per small ball, in setPadding order left, top, right,
		// bottom.
		int[][] paddings = new int[11][4];
		Random r = new Random();
		for (int i = 0; i < paddings.length; i++)
		{
			for (int j = 0; j < paddings[i].length; j++)
			{
				// Each value lies in [toDp(40), toDp(40) + toDp(100) - 1]; at density 2 that is 80
				// to 279 pixels.
				paddings[i][j] = r.nextInt(toDp(100)) + toDp(40);
			}
		}
		
		return paddings;
	}
	
	/*
	 * 产生随机偏移方向
	 */
	private int[] randomOffsets() throws AppException
	{
		
		// One direction code per small ball, each 0 to 3, matching the four branches used in
		// showBalls.
		int[] flags = new int[11];
		Random r = new Random();
		for (int i = 0; i < flags.length; i++)
		{
			flags[i] = r.nextInt(4);
		}
		
		return flags;
	}
	
	/**
	 * Runs on the Timer's background thread, so it only sends a message and leaves all view
	 * changes to refreshHandler.
	 */
	class RefreshTask extends TimerTask
	{
		@Override
		public void run()
		{
			Message msg = Message.obtain();
			msg.what = 1;
			refreshHandler.sendMessage(msg);
		}
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		// Sent on every resume, so oddsMap is refreshed whenever the screen returns to the
		// foreground, including after the confirm screen.
		requestSender.send(getClassName(), RequestFactory.issueRequest(getHandler(), getClientInfo(), (byte) 1));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onClick(View v)
	{
		if (v.equals(lotteryText))
		{
			showLotteryDialog();
		}
		if (v.equals(betCountText))
		{
			showBetCountDialog();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		appContext = this;
		
		baseLayout.titleBar.setVisibility(View.GONE);
		
		setContentView(R.layout.mofaqiu_layout);
		bindViews();
		
		// Up to three streams at once on the music stream; both sounds are loaded here so play can
		// use their IDs later.
		soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
		dropSoundId = soundPool.load(appContext, R.raw.dianliu, 1);
		alertSoundId = soundPool.load(appContext, R.raw.mofa_tishi, 2);
		
	}
	
	@Override
	protected void onDestroy()
	{
		// The Timer and pending runnable are stopped before the activity is torn down, so no tick
		// or draw runs against a finished activity.
		if (timer != null)
		{
			timer.cancel();
		}
		if (soundPool != null)
		{
			soundPool.stop(dropSoundId);
			soundPool.stop(alertSoundId);
			soundPool.release();
		}
		if (timeoutHandler != null)
		{
			timeoutHandler.removeCallbacks(timeoutRunnable);
		}
		super.onDestroy();
	}
	
	/**
	 * 产生摇出来的号码
	 * 
	 */
	public void requestBets(String lottery, int count)
	{
		
		
		// requestBets reads lotteryCode, playCode, playName and playType, so applyLottery must set
		// them before this call.
		bets = new ArrayList<>();
		// Both arrays are sized to the bet count and passed to BetGenerator; BallAdapter then
		// shows whatever it wrote, with one row per bet.
		randomNumbers = new String[count];
		randomBlueNumbers =new String[count];
		
		if ("双色球".equals(lottery))
		{
			// Only the 双色球 and 大乐透 calls pass randomBlueNumbers, matching the two codes for which
			// BallAdapter shows the blue column.
			bets = BetGenerator.createRandomBets(lotteryCode, playCode, "01", playName, (byte) 3, playType, count, randomNumbers, randomBlueNumbers);
		}
		if ("大乐透".equals(lottery))
		{
			bets = BetGenerator.createRandomBets(lotteryCode, playCode, "01", playName, (byte) 4, playType, count, randomNumbers, randomBlueNumbers);
		}
		if ("广东11选5".equals(lottery))
		{
			bets = BetGenerator.createRandomBets(lotteryCode, playCode, "01", playName, (byte) 23, playType, count, randomNumbers, null);
		}
		if ("新疆11选5".equals(lottery))
		{
			bets = BetGenerator.createRandomBets(lotteryCode, playCode, "01", playName, (byte) 23, playType, count, randomNumbers, null);
		}
		if ("黑龙江时时彩".equals(lottery))
		{
			bets = BetGenerator.createRandomBets(lotteryCode, playCode, "01", playName, (byte) 0, playType, count, randomNumbers, null);
		}
		if ("老时时彩".equals(lottery))
		{
			bets = BetGenerator.createRandomBets(lotteryCode, playCode, "01", playName, (byte) 0, playType, count, randomNumbers, null);
		}
		if ("七星彩".equals(lottery))
		{
			bets = BetGenerator.createRandomBets(lotteryCode, playCode, "01", playName, (byte) 6, playType, count, randomNumbers, null);
		}
		if ("七乐彩".equals(lottery))
		{
			bets = BetGenerator.createRandomBets(lotteryCode, playCode, "01", playName, (byte) 7, playType, count, randomNumbers, null);
		}
		if ("排列5".equals(lottery))
		{
			bets = BetGenerator.createRandomBets(lotteryCode, playCode, "01", playName, (byte) 5, playType, count, randomNumbers, null);
		}
		if ("快乐十分".equals(lottery))
		{
			bets = BetGenerator.createRandomBets(lotteryCode, playCode, "01", playName, (byte) 1, playType, count, randomNumbers, null);
		}
		
	}
	
	public ArrayList<BetItem> getBets()
	{
		// Never returns null, so the confirm intent always receives a list, empty if no draw has
		// run.
		if (bets == null)
		{
			bets = new ArrayList<>();
		}
		return bets;
	}
	
	@Override
	public void ResponseError(int requestID, Message msg, boolean needResend)
	{
		
		
	}
	
	@Override
	public void NeedResend(int requestID, Message msg)
	{
		
		
	}
	
	@Override
	public void ResponseSuccess(int requestID, Message msg)
	{
		// Only request 1626 is handled; its message object holds the issue list requested in
		// onResume.
		if (requestID == 1626)
		{
			IssueListResponse response = (IssueListResponse) msg.obj;
			loadOdds(response.issueList);
		}
		
	}
	
	
	public void loadOdds(ArrayList<IssueInfo> response)
	{
		
		
		// A later entry with the same lottery code replaces an earlier one, so the last issue in
		// the list wins.
		for (int i = 0; i < response.size(); i++)
		{
			IssueInfo qi = response.get(i);
			
			oddsMap.put(qi.getLotteryCode(), qi.getIssue());
		}
		
		
	}
	
	
	public Intent buildConfirmIntent()
	{
		// Uses the bets and codes of the most recent draw and the issue stored for that code,
		// which the OK handler has already checked.
		return ShuzicaiConfirmActivity.createIntent(this, getBets(), lotteryCode, playCode, playName, oddsMap.get(lotteryCode), false,
		        false, true, "", true);
	}
	class BallViewHolder
	{
		TextView redText;
		TextView blueText;
	}
	
	/**
	 * Shows one row per entry of randomNumbers, using a BallViewHolder stored in each row's tag.
	 */
	class BallAdapter extends BaseAdapter
	{
		@Override
		public int getCount()
		{
			
			
			// randomNumbers is non-null here because startDraw always runs requestBets before
			// opening the dialog that creates this adapter.
			return randomNumbers.length;
		}
		
		@Override
		public Object getItem(int position)
		{
			return randomNumbers[position];
		}
		
		@Override
		public long getItemId(int itemId)
		{
			return itemId;
		}
		
		@Override
		public View getView(int position, View v, ViewGroup parent)
		{
			BallViewHolder holder = null;
			
			final String number = randomNumbers[position];
			
			inflater = LayoutInflater.from(context);
			
			// Recycled rows keep their holder in the tag, so the child views are looked up only
			// when a row is first inflated.
			if (v == null)
			{
				v = inflater.inflate(R.layout.mofa_random_item, null);
				holder = new BallViewHolder();
				
				holder.redText = (TextView) v.findViewById(R.id.random_red_tv);
				holder.blueText = (TextView) v.findViewById(R.id.random_blue_tv);
				v.setTag(holder);
			}
			else
			{
				holder = (BallViewHolder) v.getTag();
			}
			//如果是双色球 或者是大乐透就显示后区号码
			if("001".equals(lotteryCode) || "113".equals(lotteryCode)){
				holder.blueText.setVisibility(View.VISIBLE);
				String blueNumber = randomBlueNumbers[position];
				holder.blueText.setText(blueNumber);
			}else{
				holder.blueText.setVisibility(View.GONE);
			}
			// The main-zone text is set on every call because a recycled row still shows the
			// previous position's number.
			holder.redText.setText(number);
			return v;
		}
	}
}
