/*
 * Binds ten fields of MatchOddsFragment after the base binding runs: five radio buttons, their
 * radio group, an empty-state text, an ad image with its container, and the root layout. unbind()
 * clears exactly those ten fields after the base unbind. No listeners are set here, so
 * checked-change handling on mOddsRg is not part of this binding.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sylevo.know.R;

@SuppressWarnings("unchecked")
public class MatchOddsFragment_ViewBinding<T extends MatchOddsFragment> extends BaseFragment_ViewBinding<T> {
    public MatchOddsFragment_ViewBinding(T target, View source) {
        super(target, source);
        // The ten lookups run in order. The first id that is missing from the layout or has the
        // wrong widget class throws, and the fields after it stay unassigned.
        target.mEuropeanRb = Utils.findRequiredViewAsType(source, R.id.european_rb, "field 'mEuropeanRb'", RadioButton.class);
        target.mAsianRb = Utils.findRequiredViewAsType(source, R.id.asian_rb, "field 'mAsianRb'", RadioButton.class);
        target.mDaxiaoRb = Utils.findRequiredViewAsType(source, R.id.daxiao_rb, "field 'mDaxiaoRb'", RadioButton.class);
        target.mJqRb = Utils.findRequiredViewAsType(source, R.id.jq_rb, "field 'mJqRb'", RadioButton.class);
        target.mTongRb = Utils.findRequiredViewAsType(source, R.id.tong_rb, "field 'mTongRb'", RadioButton.class);
        target.mOddsRg = Utils.findRequiredViewAsType(source, R.id.odds_rg, "field 'mOddsRg'", RadioGroup.class);
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
        target.ad = Utils.findRequiredViewAsType(source, R.id.ad, "field 'ad'", ImageView.class);
        target.adLayout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'adLayout'", RelativeLayout.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Captured before super.unbind() so the ten clears below still have the fragment.
        T target = this.target;
        super.unbind();
        target.mEuropeanRb = null;
        target.mAsianRb = null;
        target.mDaxiaoRb = null;
        target.mJqRb = null;
        target.mTongRb = null;
        target.mOddsRg = null;
        target.mTvEmpty = null;
        target.ad = null;
        target.adLayout = null;
        target.rootView = null;
    }
}
