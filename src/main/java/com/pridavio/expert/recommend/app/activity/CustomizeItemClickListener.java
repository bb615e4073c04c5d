/*
 * Opens an expert's detail from the customize grid, choosing the screen by the shown tab. Betting
 * experts go to ProfessorDetailActivity with class "001" and lottery class "-201". Number experts
 * go to FigureDetailActivity with class "002" and an empty last argument.
 */
package com.pridavio.expert.recommend.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * A betting expert opens the expert's page (betting plans), a number expert the master's page;
 * request codes 101 and 102 reload the lists when those pages come back.
 */
class CustomizeItemClickListener implements AdapterView.OnItemClickListener {

    final SpecialistCustomizeActivity activity;

    CustomizeItemClickListener(SpecialistCustomizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.bettingTab.isChecked()) {
            // A position at or past the list's size is ignored, so get() cannot throw
            // IndexOutOfBoundsException.
            if (position >= activity.bettingList.size()) {
                return;
            }
            Intent intent = new Intent(activity, ProfessorDetailActivity.class);
            intent.putExtra("expertsName", activity.bettingList.get(position).getEXPERTS_NAME());
            intent.putExtra("expertsClassCode", "001");
            intent.putExtra("loginUserName", activity.getUserName());
            intent.putExtra("lotteryClassCode", "-201");
            // Request codes 101 and 102 let the activity tell which page has come back.
            activity.startActivityForResult(intent, 101);
        } else {
            if (position >= activity.numbersList.size()) {
                return;
            }
            activity.startActivityForResult(FigureDetailActivity.newIntent(activity, "002",
                    activity.numbersList.get(position).getEXPERTS_NAME(), activity.getUserName(), ""), 102);
        }
    }
}
