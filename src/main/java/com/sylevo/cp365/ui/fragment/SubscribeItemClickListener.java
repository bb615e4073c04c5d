/*
 * Handles taps on rows of the subscribed list in the fragment's header by opening a web-data popup
 * for the row's URL. The popup is stored in the fragment's webPopView field, so the fragment's
 * onDestroy dismisses it and resumePopViews resumes it.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.adapter.MatchModelTopDataAdapter;
import com.sylevo.cp365.dialog.PopWebDataView;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;

import app.util2.DisplayUtils;

import popup.PopupBuilder;

class SubscribeItemClickListener implements MatchModelTopDataAdapter.OnSkipListener {

    /**
     * Supplies the activity, headerContainer and webPopView field used for each popup.
     */
    final ModelDataFragment fragment;
    SubscribeItemClickListener(ModelDataFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onSkip(String url, String name) {
        // Uses the same placement as main-list item taps: a fixed 165dp offset when
        // MatchAnalysisActivity reports a collapsed header, otherwise the window y of
        // headerContainer plus 4dp. There is no login check here, unlike main-list item taps.
        if(fragment.getActivity() != null && fragment.getActivity() instanceof MatchAnalysisActivity) {
            if(((MatchAnalysisActivity)(fragment.getActivity())).isHeaderCollapsed()){
                // "&showhead=2" is appended to the URL exactly as received from the adapter.
                fragment.webPopView = new PopWebDataView(fragment.getActivity(), DisplayUtils.dpToPxRounded(165), name, url + "&showhead=2");
                PopupBuilder.with(fragment.getActivity()).setContent(fragment.webPopView).show("popWebDataView");
            }else{
                int[] point = new int[2];
                fragment.headerContainer.getLocationInWindow(point);
                int x =  point[1] + DisplayUtils.dpToPxRounded(4);
                fragment.webPopView = new PopWebDataView(fragment.getActivity(), x, name, url + "&showhead=2");
                PopupBuilder.with(fragment.getActivity()).setContent(fragment.webPopView).show("popWebDataView");
            }
        }else{
            int[] point = new int[2];
            fragment.headerContainer.getLocationInWindow(point);
            int x =  point[1] + DisplayUtils.dpToPxRounded(4);
            fragment.webPopView = new PopWebDataView(fragment.getActivity(), x, name, url + "&showhead=2");
            PopupBuilder.with(fragment.getActivity()).setContent(fragment.webPopView).show("popWebDataView");
        }
    }
}
