package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;

/**
 * The author tab (作者) of the community: the author page of CommunityExpertsFragment (videos,
 * posts, replies, follows, fans) for the given user.
 */
public class ExpertsCommunityFragment extends CommunityExpertsFragment {

    public static ExpertsCommunityFragment newInstance(String userName) {
        Bundle args = new Bundle();
        args.putString("targetUserName", userName);
        ExpertsCommunityFragment fragment = new ExpertsCommunityFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
