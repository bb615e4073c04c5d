package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;

/**
 * The order status page of a saved bet.
 */
public class OrderStatusFragment extends BaseFragment {
    private String projectNumber = "";
    private String fromActivity = "";
    private String userName = "";

    public static OrderStatusFragment newInstance(String projectNumber, String fromActivity, String userName) {
        Bundle args = new Bundle();
        args.putString("projectNumber", projectNumber);
        args.putString("fromActivity", fromActivity);
        args.putString("userName", userName);
        OrderStatusFragment fragment = new OrderStatusFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            projectNumber = getArguments().getString("projectNumber", "");
            fromActivity = getArguments().getString("fromActivity", "");
            userName = getArguments().getString("userName", "");
        }
    }
}
