package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.sylevo.caipiao.data.OddsSummary;
import com.sylevo.core.bet.BetItem;

import app.data.OptionItem;
import app.message.OrderDetail;
import app.lottery2.RandomUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

/**
 * 快开彩种选号界面: the pick screen of a fast game (11选5, 快乐十分, 七乐彩, 时时彩, 快乐扑克) on the
 * seven-row number layout, one ball grid a row (the rows the play has no use for stay hidden).
 * The issue and deadline come from the caller or the lottery's issue request, the bets are counted as the
 * bet itself counts them, and 机选 picks the play's fewest balls. Subclasses name the game and
 * its play.
 */
public abstract class FastLotteryActivity extends NumLotteryActivity {

	private static final int[] ROW_TEXTS = {R.id.gcsevenstar_tv_rowone, R.id.gcsevenstar_tv_rowtwo,
			R.id.gcsevenstar_tv_rowthree, R.id.gcsevenstar_tv_rowfour, R.id.gcsevenstar_tv_rowfive,
			R.id.gcsevenstar_tv_rowsix, R.id.gcsevenstar_tv_rowseven};
	private static final int[] ROW_GRIDS = {R.id.gcsevenstar_gv_rowone, R.id.gcsevenstar_gv_rowtwo,
			R.id.gcsevenstar_gv_rowthree, R.id.gcsevenstar_gv_rowfour, R.id.gcsevenstar_gv_rowfive,
			R.id.gcsevenstar_gv_rowsix, R.id.gcsevenstar_gv_rowseven};

	final ArrayList<ArrayList<OptionItem>> rows = new ArrayList<ArrayList<OptionItem>>();
	final ArrayList<BallGridAdapter> adapters = new ArrayList<BallGridAdapter>();
	TextView deadlineText;

	/** The game's name, as the title shows it. */
	protected abstract String getLotteryName();

	/** The play's name, such as "任选五". */
	protected abstract String getPlayName();

	/** The labels of the rows: one a position, or a single row for a pick-N play. */
	protected abstract String[] getRowNames();

	/** The balls of one row. */
	protected abstract ArrayList<OptionItem> createRow();

	/** How many balls 机选 picks in each row. */
	protected abstract int getRandomCount();

	/** The lottery and bet types that the bet is encoded and counted by. */
	protected abstract byte getLotteryType();

	protected abstract byte getBetType();

	/**
	 * The extras of the hall and the other callers that open the screen on an issue.
	 */
	static Intent issueIntent(Context context, Class<?> screen, String issue, String lotteryId, String playWay) {
		Bundle bundle = new Bundle();
		bundle.putString(KEY_ISSUE, issue);
		bundle.putString(KEY_LOTTERY_ID, lotteryId);
		bundle.putString(KEY_PLAY_WAY, playWay);
		return new Intent(context, screen).putExtras(bundle);
	}

	/**
	 * The keys 0 to n-1 hold the rows from the last to the first, so the first row (万位 of 时时彩)
	 * is written first in the bet.
	 */
	public HashMap<Integer, Vector<String>> getSelectedNumbers() {
		HashMap<Integer, Vector<String>> numbers = new HashMap<Integer, Vector<String>>();
		for (int row = 0; row < rows.size(); row++) {
			Vector<String> picked = new Vector<String>();
			for (OptionItem ball : rows.get(row)) {
				if (ball.isSelected()) {
					picked.add(ball.getText());
				}
			}
			numbers.put(rows.size() - 1 - row, picked);
		}
		return numbers;
	}

	int getBetCombinations() {
		// A bet of no numbers at all has no encoding
		return isMissionEnabled() ? 0 : buildBet("01").getBetCount();
	}

	private BetItem buildBet(String typeCode) {
		return new BetItem(getSelectedNumbers(), typeCode, getPlayName() + ("01".equals(typeCode) ? " 单式" : " 复式"),
				getLotteryType(), getBetType());
	}

	@Override
	protected OddsSummary buildDefaultOrder() {
		// One combination is a single bet ("01"); more are sent as a multiple bet ("02").
		return buildBet(getBetCombinations() == 1 ? "01" : "02");
	}

	@Override
	protected ArrayList<OddsSummary> getPresetOrders() {
		ArrayList<OddsSummary> orders = new ArrayList<OddsSummary>();
		orders.add(buildDefaultOrder());
		return orders;
	}

	View.OnClickListener ballClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			CheckBox cb = (CheckBox) v;
			((OptionItem) v.getTag()).setSelected(cb.isChecked());
			cb.setTextColor(cb.isChecked() ? Color.WHITE : getResources().getColor(R.color.titletextcolor));
			refreshSummary();
		}
	};

	void refreshSummary() {
		for (BallGridAdapter adapter : adapters) {
			adapter.notifyDataSetChanged();
		}
		updateBetSummary(getBetCombinations() * 2);
	}

	public void clearAllRows() {
		for (ArrayList<OptionItem> row : rows) {
			resetNumberItems(row);
		}
		refreshSummary();
	}

	public void randomPickAll() {
		for (ArrayList<OptionItem> row : rows) {
			resetNumberItems(row);
			try {
				for (int index : RandomUtil.generateDistinctFilled(getRandomCount(), row.size())) {
					row.get(index).setSelected(true);
				}
			} catch (RandomUtil.RangeException e) {
				com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
			}
		}
		refreshSummary();
	}

	private void updateTitle() {
		String shown = issue.length() >= 3 ? issue.substring(issue.length() - 3) : issue;
		setTitle(getLotteryName() + shown + "期");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String way = getIntent().getStringExtra(KEY_PLAY_WAY);
		if (!TextUtils.isEmpty(way)) {
			playWay = way;
		}
		setContentView(R.layout.sevenstar_layout);
		missionHeadLayout.setVisibility(View.GONE);
		confirmButtonText = (TextView) findViewById(R.id.numlottery_selOK);
		betCountText = (TextView) findViewById(R.id.numlottery_tv_zhu);
		moneyText = (TextView) findViewById(R.id.numlottery_tv_money);
		deadlineText = (TextView) findViewById(R.id.gcsevenstar_deadline);
		String[] names = getRowNames();
		for (int i = 0; i < ROW_GRIDS.length; i++) {
			TextView label = (TextView) findViewById(ROW_TEXTS[i]);
			GridView grid = (GridView) findViewById(ROW_GRIDS[i]);
			if (i < names.length) {
				label.setText(names[i]);
				final ArrayList<OptionItem> row = createRow();
				// The row's trash cell clears the row
				View.OnClickListener clearRow = new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						resetNumberItems(row);
						refreshSummary();
					}
				};
				rows.add(row);
				adapters.add(new BallGridAdapter(this, row, 2, ballClickListener, clearRow, 0, 6));
				grid.setAdapter(adapters.get(i));
			} else {
				label.setVisibility(View.GONE);
				grid.setVisibility(View.GONE);
			}
		}
		confirmButtonText.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		updateTitle();
		requestLotteryData(lotteryId, true);
		refreshSummary();
		setShakeEnabled(true);
	}

	@Override
	public void ResponseSuccess(int type, Message msg) {
		if (type == 1583) {
			OrderDetail info = (OrderDetail) msg.obj;
			if (lotteryId.equals(info.payType)) {
				issue = info.hostName;
				updateTitle();
				if (info.hostScore != null) {
					showEndTime(deadlineText, info.hostScore);
				}
			}
		}
	}

	@Override
	public void ResponseError(int type, Message msg, boolean needResend) {
	}

	@Override
	public void NeedResend(int type, Message msg) {
	}

	@Override
	public void onShake() {
		randomPickAll();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		clearAllRows();
		if (resultCode == RESULT_OK && requestCode == 50) {
			getOrders().clear();
			if (data != null) {
				setOrders((ArrayList) data.getExtras().getSerializable("list"));
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		if (v.equals(clearButton)) {
			clearAllRows();
		} else if (v.equals(confirmButtonText)) {
			if ("机选".equals(confirmButtonText.getText().toString())) {
				randomPickAll();
			} else if (!pendingSelect) {
				showLongToast("请至少选择" + getRandomCount() + "个号码");
			} else {
				onConfirmBet();
			}
		} else if (v.equals(getRightImgButton())) {
			startActivity(buildResultIntent(isSx11x5()));
			finish();
		}
	}

	@Override
	public void loadMenu() {
		buildMenuItems(false, false, false);
	}

	@Override
	protected boolean isMissionEnabled() {
		for (ArrayList<OptionItem> row : rows) {
			for (OptionItem ball : row) {
				if (ball.isSelected()) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	protected boolean isSelectionComplete() {
		return true;
	}

	@Override
	protected void saveLastPlay(String lotteryId, int action) {
	}
}
