package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;

/**
 * The experts tab of the community, for the given user.
 */
public class ExpertsCommunityFragment extends BaseFragment {
    private String userName = "";

    public static ExpertsCommunityFragment newInstance(String userName) {
        Bundle args = new Bundle();
        args.putString("userName", userName);
        ExpertsCommunityFragment fragment = new ExpertsCommunityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userName = getArguments().getString("userName", "");
        }
    }
}
