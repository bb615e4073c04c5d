/*
 * Pages the invite screen's fragments under their titles; all paging is done by TitlePagerAdapter,
 * which receives the manager and both lists unchanged.
 */
package com.sylevo.cp365.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.valrovo.expert.adapter.TitlePagerAdapter;

import java.util.List;

public class InviteFriendPagerAdapter extends TitlePagerAdapter {

    public InviteFriendPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
