/*
 * Binds an inflated layout to a FootballWPLFragment. The constructor finds each required view in
 * source, casts it and stores it in the fragment's fields. It also attaches debouncing click
 * listeners to seven views, all routed to the fragment's single onViewClicked handler. Those seven
 * views are kept in this object's own fields so unbind can detach their listeners later.
 * Construction must come first and unbind must run once, since unbind clears both the fragment's
 * fields and these references.
 */
package com.sylevo.cp365.ui.fragment;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class FootballWPLFragment_ViewBinding<T extends FootballWPLFragment> extends BaseFragment_ViewBinding<T> {
    /**
     * One field per view that got a click listener; unbind needs these references to remove the
     * listeners, and for the help icon this is the only reference kept.
     */
    private View btnOk;
    private View btnRecord;
    private View btnBet100;
    private View btnBet200;
    private View btnBet1000;
    private View btnBetAll;
    private View btnHelp;

    /**
     * Every id looked up below must exist in source with a compatible class, or binding stops with
     * an exception whose message carries the quoted field or method description, so a layout
     * change that drops or retypes one of these ids fails here rather than later at use.
     */
    public FootballWPLFragment_ViewBinding(final T target, View source) {
        super(target, source);

        target.mRlWpl = Utils.findRequiredViewAsType(source, R.id.rl_wpl, "field 'mRlWpl'", RelativeLayout.class);
        target.mRecyclerWpl = Utils.findRequiredViewAsType(source, R.id.recycler_wpl, "field 'mRecyclerWpl'", RecyclerView.class);
        target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
        target.mLlRaceWpl = Utils.findRequiredViewAsType(source, R.id.ll_race_wpl, "field 'mLlRaceWpl'", LinearLayout.class);
        target.mRlLet = Utils.findRequiredViewAsType(source, R.id.rl_let, "field 'mRlLet'", RelativeLayout.class);
        target.mRecyclerLet = Utils.findRequiredViewAsType(source, R.id.recycler_let, "field 'mRecyclerLet'", RecyclerView.class);
        target.mLlLetBall = Utils.findRequiredViewAsType(source, R.id.ll_let_ball, "field 'mLlLetBall'", LinearLayout.class);
        // Scratch variable reused for each clickable view: it is found once as a plain View, then
        // cast for the fragment field, saved for unbind and given a listener.
        View view;
        // Lookup and cast are separate steps because the same untyped View is also needed for the
        // btn field and the listener.
        view = Utils.findRequiredView(source, R.id.ll_ok, "field 'mLlBetOk' and method 'onViewClicked'");
        target.mLlBetOk = Utils.castView(view, R.id.ll_ok, "field 'mLlBetOk'", LinearLayout.class);
        btnOk = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven listeners call the same onViewClicked with the clicked view, so the
                // fragment has to tell the sources apart from v, for example by its id.
                target.onViewClicked(v);
            }
        });
        target.mTvBetYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'mTvBetYue'", TextView.class);
        target.mEtBetNum = Utils.findRequiredViewAsType(source, R.id.et_bet_num, "field 'mEtBetNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_record, "field 'mIvRecord' and method 'onViewClicked'");
        target.mIvRecord = Utils.castView(view, R.id.iv_record, "field 'mIvRecord'", ImageView.class);
        btnRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The amount views tv_100, tv_200, tv_1000 and tv_all repeat the same steps: field, saved
        // reference, and the shared handler.
        view = Utils.findRequiredView(source, R.id.tv_100, "field 'mTv100' and method 'onViewClicked'");
        target.mTv100 = Utils.castView(view, R.id.tv_100, "field 'mTv100'", TextView.class);
        btnBet100 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_200, "field 'mTv200' and method 'onViewClicked'");
        target.mTv200 = Utils.castView(view, R.id.tv_200, "field 'mTv200'", TextView.class);
        btnBet200 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_1000, "field 'mTv1000' and method 'onViewClicked'");
        target.mTv1000 = Utils.castView(view, R.id.tv_1000, "field 'mTv1000'", TextView.class);
        btnBet1000 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'mTvAll' and method 'onViewClicked'");
        target.mTvAll = Utils.castView(view, R.id.tv_all, "field 'mTvAll'", TextView.class);
        btnBetAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvBetNum = Utils.findRequiredViewAsType(source, R.id.tv_bet_num, "field 'mTvBetNum'", TextView.class);
        target.mTvBetDesc = Utils.findRequiredViewAsType(source, R.id.tv_bet_text, "field 'mTvBetDesc'", TextView.class);
        target.mTvBetDescOdds = Utils.findRequiredViewAsType(source, R.id.tv_odds, "field 'mTvBetDescOdds'", TextView.class);
        target.mLlBetting = Utils.findRequiredViewAsType(source, R.id.ll_betting, "field 'mLlBetting'", LinearLayout.class);
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
        target.nestedscrollview = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedscrollview'", NestedScrollView.class);
        target.mTvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'mTvPeopleNum'", TextView.class);
        target.mTvHomePopularity = Utils.findRequiredViewAsType(source, R.id.tv_home_popularity, "field 'mTvHomePopularity'", TextView.class);
        target.mTvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'mTvHomeName'", TextView.class);
        target.mTvHomeOdds = Utils.findRequiredViewAsType(source, R.id.tv_home_odds, "field 'mTvHomeOdds'", TextView.class);
        target.mRlShapeLeft = Utils.findRequiredViewAsType(source, R.id.rl_shape_left, "field 'mRlShapeLeft'", RelativeLayout.class);
        target.mRlShapeMid = Utils.findRequiredViewAsType(source, R.id.rl_shape_mid, "field 'mRlShapeMid'", RelativeLayout.class);
        target.mTvMidPopularity = Utils.findRequiredViewAsType(source, R.id.tv_mid_popularity, "field 'mTvMidPopularity'", TextView.class);
        target.mTvMidOdds = Utils.findRequiredViewAsType(source, R.id.tv_mid_odds, "field 'mTvMidOdds'", TextView.class);
        target.mRlShapeRight = Utils.findRequiredViewAsType(source, R.id.rl_shape_right, "field 'mRlShapeRight'", RelativeLayout.class);
        target.mTvGuestPopularity = Utils.findRequiredViewAsType(source, R.id.tv_guest_popularity, "field 'mTvGuestPopularity'", TextView.class);
        target.mTvGuestName = Utils.findRequiredViewAsType(source, R.id.tv_guest_name, "field 'mTvGuestName'", TextView.class);
        target.mTvGuestOdds = Utils.findRequiredViewAsType(source, R.id.tv_guest_odds, "field 'mTvGuestOdds'", TextView.class);
        target.llShape = Utils.findRequiredViewAsType(source, R.id.ll_shape, "field 'llShape'", LinearLayout.class);
        // iv_help is bound only for its click; the fragment gets no field for it, so btnHelp is
        // the only place its listener can be reached from.
        view = Utils.findRequiredView(source, R.id.iv_help, "method 'onViewClicked'");
        btnHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Undoes the constructor in two phases: first the fragment's view fields, then the listeners
     * on the seven clickable views.
     */
    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the nulling below works on the
        // fragment captured at construction whatever the base class does with its own state.
        T target = this.target;

        super.unbind();

        // Clearing these fields drops the fragment's hold on the view hierarchy; the fragment must
        // not use any of them after unbind.
        target.mRlWpl = null;
        target.mRecyclerWpl = null;
        target.mLl = null;
        target.mLlRaceWpl = null;
        target.mRlLet = null;
        target.mRecyclerLet = null;
        target.mLlLetBall = null;
        target.mLlBetOk = null;
        target.mTvBetYue = null;
        target.mEtBetNum = null;
        target.mIvRecord = null;
        target.mTv100 = null;
        target.mTv200 = null;
        target.mTv1000 = null;
        target.mTvAll = null;
        target.mTvBetNum = null;
        target.mTvBetDesc = null;
        target.mTvBetDescOdds = null;
        target.mLlBetting = null;
        target.mTvEmpty = null;
        target.nestedscrollview = null;
        target.mTvPeopleNum = null;
        target.mTvHomePopularity = null;
        target.mTvHomeName = null;
        target.mTvHomeOdds = null;
        target.mRlShapeLeft = null;
        target.mRlShapeMid = null;
        target.mTvMidPopularity = null;
        target.mTvMidOdds = null;
        target.mRlShapeRight = null;
        target.mTvGuestPopularity = null;
        target.mTvGuestName = null;
        target.mTvGuestOdds = null;
        target.llShape = null;

        // Each listener is removed before its reference is dropped; because the btn fields are
        // null afterward, a second unbind call would throw a NullPointerException here.
        btnOk.setOnClickListener(null);
        btnOk = null;
        btnRecord.setOnClickListener(null);
        btnRecord = null;
        btnBet100.setOnClickListener(null);
        btnBet100 = null;
        btnBet200.setOnClickListener(null);
        btnBet200 = null;
        btnBet1000.setOnClickListener(null);
        btnBet1000 = null;
        btnBetAll.setOnClickListener(null);
        btnBetAll = null;
        btnHelp.setOnClickListener(null);
        btnHelp = null;
    }
}
