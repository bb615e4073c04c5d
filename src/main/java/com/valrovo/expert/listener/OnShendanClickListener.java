package com.valrovo.expert.listener;

import com.valrovo.expert.data.CampInfoData;

/**
 * A "shendan" (god-list) camp row was tapped.
 */
public interface OnShendanClickListener {
    void onClick(CampInfoData.CampInfoBean shendan);
}
