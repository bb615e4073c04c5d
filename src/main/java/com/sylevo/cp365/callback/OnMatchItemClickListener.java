/*
 * Callback that receives the ScoreLiveMatch of a tapped match item.
 */
package com.sylevo.cp365.callback;

import com.sylevo.cp365.caibodata.ScoreLiveMatch;

public interface OnMatchItemClickListener {
    void onItemClick(ScoreLiveMatch match);
}
