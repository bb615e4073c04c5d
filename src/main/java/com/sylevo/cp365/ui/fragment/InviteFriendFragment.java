package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;

/**
 * The invite page of InviteFriendActivity; the activity shares shareTitle, shareContent and
 * shareUrl.
 */
public class InviteFriendFragment extends BaseFragment {
    public String shareTitle = "";
    public String shareContent = "";
    public String shareUrl = "";

    public static InviteFriendFragment newInstance() {
        InviteFriendFragment fragment = new InviteFriendFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }
}
