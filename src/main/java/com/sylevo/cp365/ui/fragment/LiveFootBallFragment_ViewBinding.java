/*
 * Binds LiveFootBallFragment's upgrade hint image and its enclosing RelativeLayout after the base
 * binding. unbind() clears both once the base unbind has run.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.sylevo.know.R;

@SuppressWarnings("unchecked")
public class LiveFootBallFragment_ViewBinding<T extends LiveFootBallFragment> extends BaseFragment_ViewBinding<T> {

    public LiveFootBallFragment_ViewBinding(T target, View source) {
        super(target, source);

        target.mCastrateUpgradeHintX = Utils.findRequiredViewAsType(source, R.id.castrate_upgrade_hint_x, "field 'mCastrateUpgradeHintX'", ImageView.class);
        target.mCastrateUpgradeHintView = Utils.findRequiredViewAsType(source, R.id.castrate_upgrade_hint_view, "field 'mCastrateUpgradeHintView'", RelativeLayout.class);

    }

    @Override
    public void unbind() {
        // Taken before super.unbind() so the two clears below still reach the fragment.
        T target = this.target;
        super.unbind();
        target.mCastrateUpgradeHintX = null;
        target.mCastrateUpgradeHintView = null;
    }
}
