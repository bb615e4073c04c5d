package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;

/**
 * The posts page of a user's personal screen.
 */
public class PersonalPublishFragment extends BaseFragment {
    public static final int DEFAULT_TYPE = 0;
    private String authorUserName = "";
    private boolean refresh;

    public static PersonalPublishFragment newInstance(String authorUserName, boolean refresh) {
        Bundle args = new Bundle();
        args.putString("authorUserName", authorUserName);
        args.putBoolean("refresh", refresh);
        PersonalPublishFragment fragment = new PersonalPublishFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            authorUserName = getArguments().getString("authorUserName", "");
            refresh = getArguments().getBoolean("refresh");
        }
    }
}
