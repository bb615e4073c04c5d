/*
 * Binds the channel-edit screen to its activity: a title, a draggable list of type
 * CrazyDragRecyclerView and a hidden container are stored as fields. The quit icon calls quit()
 * and the close control calls closeX(), both through debounced listeners. unbind clears the fields
 * and removes both listeners using the stored views.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.cp365.customview.CrazyDragRecyclerView;
import com.sylevo.know.R;

public class VideoChannelEditActivity_ViewBinding<T extends VideoChannelEditActivity> extends BaseActivity_ViewBinding<T> {
    private View quitView;
    private View leagueEditCloseView;

    public VideoChannelEditActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        target.mMyChannelTitleTv = Utils.findRequiredViewAsType(source, R.id.my_channel_title_tv, "field 'mMyChannelTitleTv'", TextView.class);
        // The quit icon is both stored as an ImageView field and used as the trigger for quit(),
        // so it must be an ImageView in the layout.
        view = Utils.findRequiredView(source, R.id.quit_btn_iv, "field 'mQuitBtnIv' and method 'quit'");
        target.mQuitBtnIv = Utils.castView(view, R.id.quit_btn_iv, "field 'mQuitBtnIv'", ImageView.class);
        quitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.quit();
            }
        });
        // The drag list is type-checked as the custom CrazyDragRecyclerView, so a plain
        // RecyclerView under this id fails binding.
        target.mLeagueDragView = Utils.findRequiredViewAsType(source, R.id.league_dragView, "field 'mLeagueDragView'", CrazyDragRecyclerView.class);
        target.mHiddenLl = Utils.findRequiredViewAsType(source, R.id.hidden_ll, "field 'mHiddenLl'", LinearLayout.class);
        // The close control has no activity field, so leagueEditCloseView keeps the only reference
        // that unbind needs.
        view = Utils.findRequiredView(source, R.id.league_edit_close, "method 'closeX'");
        leagueEditCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeX();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is held locally before the base unbind so that these four fields can still be
        // cleared.
        VideoChannelEditActivity target = (VideoChannelEditActivity) this.target;

        super.unbind();

        target.mMyChannelTitleTv = null;
        target.mQuitBtnIv = null;
        target.mLeagueDragView = null;
        target.mHiddenLl = null;

        // Detaching both listeners stops the views from keeping the activity reachable, and it
        // leaves the fields null, so unbind must not be repeated.
        quitView.setOnClickListener(null);
        quitView = null;
        leagueEditCloseView.setOnClickListener(null);
        leagueEditCloseView = null;
    }
}
