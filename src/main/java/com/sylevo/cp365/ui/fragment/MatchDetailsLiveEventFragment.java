/*
 * Lists the live events of one match as rows in a container, or shows an empty view when there is
 * nothing to show. The three request keys travel from newInstance through the argument Bundle into
 * fields in onCreate. onCreateView then sets binding, and onActivityCreated calls loadEvents,
 * whose callback relies on both. Each row shows the minute and puts the event icon and name on the
 * home or away side.
 */
package com.sylevo.cp365.ui.fragment;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylevo.caibo.databinding.MatchDetailsLiveEventBinding;
import com.sylevo.cp365.caibodata.MatchDetailsLiveEvent;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.know.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MatchDetailsLiveEventFragment extends BaseFragment {
  MatchDetailsLiveEventBinding binding;

  /**
   * These default to empty strings and are overwritten in onCreate when arguments exist. getString
   * yields null for an absent key, so they can still end up null.
   */
  private String playId ="";
  private String lotteryId ="";
  private String issue ="";

  /**
   * Maps event types "0" to "5" to their icons; any other type returns -1.
   */
  private int getEventIcon(String type){
    int res=-1;
    if (type.equals("0")){
      res = R.drawable.icon_live_jinqiu;
    }else if (type.equals("1")){
      res = R.drawable.icon_live_dianqiu;
    }else if (type.equals("2")){
      res = R.drawable.icon_live_wulong;
    }else if (type.equals("3")){
      res = R.drawable.icon_live_huangpai;
    }else if (type.equals("4")){
      res = R.drawable.icon_live_hongpai;
    }else if (type.equals("5")){
      res = R.drawable.icon_live_huanren;
    }
    return res;
  }


   /**
    * The keys used here must match those read back in onCreate.
    */
   public static MatchDetailsLiveEventFragment newInstance(String playId,String lotteryId,String issue) {
    MatchDetailsLiveEventFragment fragment = new MatchDetailsLiveEventFragment();

    Bundle args = new Bundle();

     args.putString("playId",playId);
     args.putString("lotteryId",lotteryId);
     args.putString("issue",issue);

    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_match_details_live_event, viewGroup, false);
    return binding.getRoot();
  }

  public void loadEvents(){
    mAppClient.getMatchInfo(getUserID(), playId, lotteryId, issue, getUserName())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(this.<MatchDetailsLiveEvent>bindToLifecycle())
            .subscribe(new Consumer<MatchDetailsLiveEvent>() {
              @Override
              public void accept(MatchDetailsLiveEvent event) throws Exception {
                // no events yet or match not started: show the empty view
                if (event == null||TextUtils.isEmpty(event.getHome())||event.getStatus().contains("未开赛")){
                  binding.emptyView.setVisibility(View.VISIBLE);
                  binding.eventContainer.setVisibility(View.GONE);
                  binding.eventHeader.setVisibility(View.GONE);
                  return;
                }
                binding.emptyView.setVisibility(View.GONE);
                binding.eventContainer.setVisibility(View.VISIBLE);
                binding.eventHeader.setVisibility(View.VISIBLE);
                // Removing the old rows first keeps a repeated load from stacking a second copy of
                // every event.
                binding.eventContainer.removeAllViews();
                // An empty event list leaves the header visible with no rows, unlike the
                // empty-view case above.
                if (event.getMsgList()==null||event.getMsgList().size() == 0){
                  return;
                }
                for (int k = 0;k < event.getMsgList().size();k++) {
                  MatchDetailsLiveEvent.MsgListBean msgList = event.getMsgList().get(k);
                  // Inflated without a parent, so layout attributes on the row's root are not
                  // applied; the container's default layout params are used when the row is added.
                  View layout = LayoutInflater.from(getActivity()).inflate(R.layout.item_matchdetails_live_event,null);
                  ImageView leftImg = (ImageView) layout.findViewById(R.id.left_label);
                  TextView leftMsg = (TextView) layout.findViewById(R.id.left_msg);
                  TextView time = (TextView) layout.findViewById(R.id.time);
                  ImageView rightImg = (ImageView) layout.findViewById(R.id.right_label);
                  TextView rightMsg = (TextView) layout.findViewById(R.id.right_msg);
                  // The minute with an apostrophe appended, e.g. 67 becomes "67'".
                  time.setText(msgList.getMins()+"'");
                  // Only "1" puts the event on the left. Any other value, including null, puts it
                  // on the right, and the unused side's icon and text are left untouched.
                  if ("1".equals(msgList.getIsHome())){
                    leftImg.setImageResource(getEventIcon(msgList.getType()));
                    leftMsg.setText(msgList.getName());
                  }else {
                    rightImg.setImageResource(getEventIcon(msgList.getType()));
                    rightMsg.setText(msgList.getName());
                  }
                  binding.eventContainer.addView(layout);
                }
              }
            }, new ErrorHandler(getActivity()));
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Must follow onCreateView, since the response callback writes to binding.
    loadEvents();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      playId = getArguments().getString("playId");
      lotteryId = getArguments().getString("lotteryId");
      issue = getArguments().getString("issue");
    }
  }



}
