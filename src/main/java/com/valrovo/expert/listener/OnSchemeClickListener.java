package com.valrovo.expert.listener;

import com.pridavio.expert.recommend.app.model.SearchSpecialistScheme;

/**
 * A scheme row of the recommend list was tapped.
 */
public interface OnSchemeClickListener {
    void onClick(SearchSpecialistScheme scheme);
}
