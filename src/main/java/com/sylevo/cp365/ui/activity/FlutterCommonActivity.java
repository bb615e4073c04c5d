/*
 * Hosts one of several Flutter-backed fragments in a single activity, picking it by the integer
 * "type" extra that either start overload writes. onCreate hides the toolbar, sets a status bar
 * style for that type, and adds the chosen fragment to the frame layout. If there are no extras,
 * the activity finishes. The fragment is kept in a field so the back key can call its onPrepare.
 * The type is kept so onDestroy knows whether to post its close event.
 */
package com.sylevo.cp365.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityCardBinding;
import com.sylevo.cp365.ui.fragment.FlutterBoughtPlanFragment;
import com.sylevo.cp365.ui.fragment.FlutterCommonFragment;
import com.sylevo.cp365.ui.fragment.FlutterDataMatchFragment;
import com.sylevo.cp365.ui.fragment.FlutterDataSearchFragment2;
import com.sylevo.cp365.ui.fragment.FlutterExpertShareFragment;
import com.sylevo.cp365.ui.fragment.FlutterInviteFragment;
import com.sylevo.cp365.ui.fragment.FlutterModelBuyFragment;
import com.sylevo.cp365.ui.fragment.FlutterMoreGuessFragment;
import com.sylevo.cp365.ui.fragment.FlutterNineFragment;
import com.sylevo.cp365.ui.fragment.FlutterRiceRankFragment;
import com.sylevo.cp365.ui.fragment.FlutterRiceRecordFragment;
import com.sylevo.cp365.ui.fragment.FlutterSameOddsBuyFragment;
import com.sylevo.cp365.ui.fragment.FlutterSecretInfoFragment;
import com.sylevo.cp365.ui.fragment.FlutterTempFragment;

import statusbar.StatusBarUtil;

import app.message.FlutterCloseEvent;

import org.greenrobot.eventbus.EventBus;

public class FlutterCommonActivity extends BaseActivity {


    /**
     * These are the values the "type" extra is compared against in onCreate. DEFAULT_TYPE is the
     * public alias for BOUGHT_PLAY (0), and HIGH_RISE (2) shares the data-search fragment with
     * DATA_SEARCH (1).
     */
    private static final int BOUGHT_PLAY = 0;//已购方案
    private static final int DATA_SEARCH = 1;
    public static final int DEFAULT_TYPE = BOUGHT_PLAY;
    private static final int HIGH_RISE = 2;
    private static final int UNDERLINE_GUESS = 3;
    private static final int RICE_RECORD = 4;
    private static final int RICE_RANK = 5;
    private static final int DATA_SEARCH_MATCH = 6;
    private static final int UP_GAME_BUY = 7;
    private static final int EXPERT_SHARE = 8;
    private static final int INVITE_FRIEND = 9;
    private static final int SAME_ODDS_BUY = 10;
    private static final int UP_NINE_GAME_BUY = 11;
    private static final int OTHER_MODE = 12;
    private static final int SECRET_INFO = 13;
    private static final int MODEL_PLAN = 14;
    private static final int HEAD_WEAR = 15;
    private static final int ALLIANCE_RECORD=16;

    private FlutterCommonFragment fragment;


    /**
     * Stays -1 until onCreate reads the extras. -1 matches no constant, so an activity that
     * finished for lack of extras posts nothing in onDestroy.
     */
    private int type = -1;


    /**
     * Puts only the type in the bundle, so the types that read "data" see no value.
     * FLAG_ACTIVITY_NEW_TASK is what lets a non-activity Context start it.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, FlutterCommonActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCardBinding databinding = DataBindingUtil.setContentView(this, R.layout.activity_card);
        setTitle("");

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {

            // Bundle.getInt returns 0 when the key is absent, which selects BOUGHT_PLAY.
            type = bundle.getInt("type");
            databinding.toolbarActionbar.setVisibility(View.GONE);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            if (type == BOUGHT_PLAY) {
                StatusBarUtil.setStatusBar(this, Color.parseColor("#ffffff"),true);
                // The "" default hands the fragment an empty string rather than null when the
                // activity was started without data.
                fragment = FlutterBoughtPlanFragment.newInstance(bundle.getString("data", ""));
            } else if (DATA_SEARCH == type || HIGH_RISE == type) {
                StatusBarUtil.setStatusBar(this, Color.parseColor("#ffffff"),true);

                // The type is forwarded so one fragment class can tell DATA_SEARCH from HIGH_RISE.
                fragment = FlutterDataSearchFragment2.newInstance(type);
            } else if (UNDERLINE_GUESS == type) {
                ImmersionBar.with(this).statusBarDarkFont(true).init();
                fragment = FlutterMoreGuessFragment.newMoreGuessInstance();
            } else if (RICE_RECORD == type) {
                StatusBarUtil.setStatusBar(this, Color.parseColor("#ce160e"),false);
                fragment = FlutterRiceRecordFragment.newInstance();
            } else if (RICE_RANK == type) {
                StatusBarUtil.setStatusBar(this, Color.parseColor("#ce160e"),false);
                fragment = FlutterRiceRankFragment.newInstance();
            } else if (DATA_SEARCH_MATCH == type) {
                // Unlike BOUGHT_PLAY, no default is given here, so the fragment gets null when
                // only the type was sent. This branch also sets no status bar style.
                fragment = FlutterDataMatchFragment.newInstance(bundle.getString("data"));
            } else if (UP_GAME_BUY == type) {
                StatusBarUtil.setStatusBar(this, Color.parseColor("#ffffff"),true);
                fragment = FlutterModelBuyFragment.newModelBuyInstance();
            } else if (EXPERT_SHARE == type) {
                StatusBarUtil.setStatusBar(this, Color.parseColor("#ffffff"),true);
                fragment = FlutterExpertShareFragment.newInstance(bundle.getString("data"));
            } else if (INVITE_FRIEND == type) {
                StatusBarUtil.setStatusBar(this, Color.parseColor("#ffffff"),true);
                fragment = FlutterInviteFragment.newInstance();
            } else if (SAME_ODDS_BUY == type) {
                StatusBarUtil.setStatusBar(this, Color.parseColor("#ce160e"),false);
                fragment = FlutterSameOddsBuyFragment.newInstance(bundle.getString("data", ""));
            } else if (UP_NINE_GAME_BUY == type) {
                StatusBarUtil.setStatusBar(this, Color.parseColor("#ce160e"),false);
                fragment = FlutterNineFragment.newInstance(1, bundle.getString("data", ""));
            } else if (OTHER_MODE == type) {
                ImmersionBar.with(this).init();
                fragment = FlutterTempFragment.newInstance();
            } else if (SECRET_INFO == type) {
                ImmersionBar.with(this).statusBarDarkFont(true).init();
                fragment = FlutterSecretInfoFragment.newInstance(bundle.getString("data", ""));
            } else if (MODEL_PLAN == type) {
                StatusBarUtil.setStatusBar(this, Color.parseColor("#ffffff"),false);

                // MODEL_PLAN uses FlutterMatchSelectFragment from this package, which passes this
                // data string to Dart as "exchangeinfo".
                fragment = FlutterMatchSelectFragment.newInstance(bundle.getString("data"));
            }else if (HEAD_WEAR == type) {
                StatusBarUtil.setStatusBar(this, Color.parseColor("#1D1E2D"), false);

                fragment = FlutterHeadWearFragment.newInstance();
            }else if (ALLIANCE_RECORD == type) {
                StatusBarUtil.setStatusBar(this, Color.parseColor("#FFFFFF"), false);

                fragment = FlutterAllianceRecordFragment.newInstance();
            }

            // A type matching no branch leaves fragment null. Nothing is added, and the activity
            // stays open with an empty frame.
            if (null != fragment) {
                transaction.add(R.id.frame_layout, fragment);
                transaction.commit();


            }

        } else {
            // With no extras there is no type to act on, so the activity closes immediately.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the bought-plan screen hands FlutterCloseEvent(1) to EventBus.post when destroyed.
        if (type == BOUGHT_PLAY)
            EventBus.getDefault().post(new FlutterCloseEvent(1));
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The fragment hears about the back key first; the key is then passed on so normal
            // back handling still runs.
            fragment.onPrepare();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Same as the other start overload, but also stores dataParam under "data". That value is read
     * for types 0, 6, 8, 10, 11, 13 and 14.
     */
    public static void start(Context context, int type, String dataParam) {

        Intent intent = new Intent(context, FlutterCommonActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("data", dataParam);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
