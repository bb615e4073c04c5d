/*
 * Opens the detail screen for the row the list returns at the tapped position, telling plans from
 * experts by the item's class; any other item is ignored.
 */
package com.pridavio.expert.recommend.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.pridavio.expert.recommend.app.model.SearchSpecialist;
import com.pridavio.expert.recommend.app.model.SearchSpecialistScheme;

/**
 * A found plan opens its details (SSQ 001, DLT 113, 3D 002, PL3 108 as types 1 to 4, any other
 * code as a betting plan); a found expert opens the expert's page. The footer row carries
 * nothing.
 */
class SearchResultItemClickListener implements AdapterView.OnItemClickListener {

    final SearchActivity activity;

    SearchResultItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Going through the list itself rather than a separate adapter means header and footer
        // positions need no adjustment here.
        Object item = parent.getItemAtPosition(position);
        if (item instanceof SearchSpecialistScheme) {
            SearchSpecialistScheme scheme = (SearchSpecialistScheme) item;
            String code = scheme.getLOTTEY_CLASS_CODE();
            // For example, code "113" gives 2, "108" gives 4, and null or any unlisted code gives
            // 0.
            int type = "001".equals(code) ? 1 : "113".equals(code) ? 2 : "002".equals(code) ? 3 : "108".equals(code) ? 4 : 0;
            Intent intent = new Intent(activity, SchemeDetailsActivity.class);
            intent.putExtra("lottery_type", type);
            intent.putExtra("scheme_id", scheme.getER_AGINT_ORDER_ID());
            activity.startActivity(intent);
        } else if (item instanceof SearchSpecialist) {
            SearchSpecialist expert = (SearchSpecialist) item;
            Intent intent = new Intent(activity, ProfessorDetailActivity.class);
            intent.putExtra("expertsName", expert.getEXPERTS_NAME());
            intent.putExtra("expertsClassCode", expert.getEXPERTS_CLASS_CODE());
            // Besides the expert's name and class code, the expert screen receives the logged-in
            // user name and a fixed lottery class code.
            intent.putExtra("loginUserName", activity.getUserName());
            intent.putExtra("lotteryClassCode", "-201");
            activity.startActivity(intent);
        }
    }
}
