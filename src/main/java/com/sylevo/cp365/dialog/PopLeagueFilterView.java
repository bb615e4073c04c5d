/*
 * Shows a drop-down list of leagues under a filter bar; picking one broadcasts the choice on the
 * default EventBus as a MatchTabEvent and closes the popup. The constructor stores the league
 * list, match type and left margin, and initPopupContent later binds the layout and builds the
 * list from them. setViewMeasuredHeight can be called before or after the content exists, because
 * the stored height is applied in both places.
 */
package com.sylevo.cp365.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.PopLeagueFilterBinding;
import com.sylevo.cp365.adapter.MatchFilterAdapter;
import com.valrovo.corelib.http.bean.HistoryBattleListData;

import java.util.List;


import app.event.MatchTabEvent;

import org.greenrobot.eventbus.EventBus;

public class PopLeagueFilterView extends PartShadowPopupView {


    private List<HistoryBattleListData.DataBean.LeagueBean> leagues;
    private PopLeagueFilterBinding binding;
    private int matchType;
    private int marginLeft;
    /** The height the caller measured the popup at before showing it; 0 until set. */
    private int viewMeasuredHeight;

    public PopLeagueFilterView(@NonNull Context context, int matchType, List<HistoryBattleListData.DataBean.LeagueBean> leagues, int marginLeft) {
        super(context);
        this.matchType = matchType;
        this.leagues = leagues;
        this.marginLeft = marginLeft;
        // A fully transparent shadow colour, so the area around the panel is not dimmed.
        this.shadowBgAnimator.shadowColor = Color.parseColor("#00000000");
    }

    /**
     * Any touch that reaches the popup root closes it and is consumed, so nothing under it
     * receives the touch.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dismiss();
        return true;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_league_filter;
    }


    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        binding = DataBindingUtil.bind(getPopupImplView());
        // Applies a height set before the content view existed; later calls go through
        // setViewMeasuredHeight instead.
        getPopupImplView().setMinimumHeight(viewMeasuredHeight);
        setupViews();
        setData();
    }

    private void setupViews(){

        // Shifts the list panel right by the caller's margin so it lines up with the tab that
        // opened it.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)binding.filterLayout.getLayoutParams();
        layoutParams.leftMargin=marginLeft;
        binding.filterLayout.setLayoutParams(layoutParams);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The event carries this popup's matchType together with the tapped league's code and
        // name, so listeners can tell which tab the choice belongs to.
        MatchFilterAdapter adapter = new MatchFilterAdapter(leagues, (position, code, name) -> {
            EventBus.getDefault().post(new MatchTabEvent(matchType,code,name));
            dismiss();
        });
        binding.recyclerView.setAdapter(adapter);
        binding.maskView.setOnClickListener(v -> dismiss());
    }
    public void setData() {
    }

    /**
     * The panel keeps at least the height measured before it was shown.
     */
    public void setViewMeasuredHeight(int height) {
        this.viewMeasuredHeight = height;
        // The content view is null until the popup has been built; in that case initPopupContent
        // applies the stored height later.
        if (getPopupImplView() != null) {
            getPopupImplView().setMinimumHeight(height);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void doDismissAnimation() {
        super.doDismissAnimation();
    }
}
