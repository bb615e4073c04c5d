/*
 * Click handler for the competition fragment's title bar. It holds no activity of its own and
 * looks up the fragment's host each time a click arrives.
 */
package com.valrovo.expert.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.valrovo.expert.R;
import com.valrovo.expert.ui.activity.SearchActivity;

/**
 * The title's return button closes the screen; its search button opens the expert search.
 */
class TitleClickListener implements View.OnClickListener {
    final CompetitionThreeFragment fragment;

    TitleClickListener(CompetitionThreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // getActivity() is null once the fragment is detached, and both branches need the host, so
        // a late click does nothing.
        if (fragment.getActivity() == null) {
            return;
        }
        if (v.getId() == R.id.competition_three_return) {
            fragment.getActivity().finish();
        } else if (v.getId() == R.id.competition_three_search) {
            fragment.startActivity(new Intent(fragment.getActivity(), SearchActivity.class));
        }
    }
}
