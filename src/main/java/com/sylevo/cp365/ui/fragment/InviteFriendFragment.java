package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.common.UrlConfig;

import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.ui.activity.InviteFriendActivity;
import com.sylevo.know.R;

/**
 * The invite page of InviteFriendActivity; the activity shares shareTitle, shareContent and
 * shareUrl. The page shows the invite reward (key_invite_money, "A-B": up to A元 for the inviter,
 * B元 for the friend) and its button opens the activity's share menu.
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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_invitefriend, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        shareTitle = "邀请好友赢彩金";
        shareUrl = UrlConfig.inviteFriends;
        String inviteMoney = PreferenceHelper.getString2(getActivity(), "key_invite_money");
        if (!TextUtils.isEmpty(inviteMoney)) {
            String[] amounts = inviteMoney.split("-");
            shareContent = "每邀请一位新用户，你最高获得" + amounts[0] + "元现金，好友可领" + amounts[1] + "元大礼包";
        }
        ((TextView) view.findViewById(R.id.invitefriend_tv_rule)).setText(shareContent);
        view.findViewById(R.id.invitefriend_btn_invite).setOnClickListener(v -> ((InviteFriendActivity) getActivity()).showShareMenu());
    }
}
