/*
 * Switches the fragment shown in one container whenever the checked button of a RadioGroup
 * changes, matching buttons to fragments by child position. The constructor registers the
 * controller as the group's listener. From then on, each check change runs onCheckedChanged, which
 * builds one transaction that adds, shows and hides fragments, then commits it.
 */
package com.pridavio.expert.recommend.app.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.widget.RadioGroup;

import java.util.List;

/**
 * Bottom tabs: the n-th button of the RadioGroup shows the n-th fragment in the container and
 * hides the others. A fragment is added the first time its tab is checked.
 */
public class TabFragmentController implements RadioGroup.OnCheckedChangeListener {

    private final List<Fragment> fragments;

    private final int containerId;

    private final FragmentManager fragmentManager;

    private final RadioGroup tabGroup;

    public TabFragmentController(List<Fragment> fragments, int containerId, FragmentManager fragmentManager, RadioGroup tabGroup) {
        this.fragments = fragments;
        this.containerId = containerId;
        this.fragmentManager = fragmentManager;
        this.tabGroup = tabGroup;
        tabGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Uses the position among the group's children, not the view id: with three buttons,
        // checking the second gives fragment 1. An id that is not a direct child gives -1, so no
        // transaction is made.
        int index = group.indexOfChild(group.findViewById(checkedId));
        if (index < 0 || index >= fragments.size()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == index) {
                if (!fragment.isAdded()) {
                    transaction.add(containerId, fragment);
                }
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        // A state-loss commit lets a tab change made after onSaveInstanceState go through instead
        // of throwing.
        transaction.commitAllowingStateLoss();
    }
}
