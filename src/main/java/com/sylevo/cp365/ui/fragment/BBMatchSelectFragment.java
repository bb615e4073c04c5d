/*
 * Shows a basketball match list in one of two modes chosen by the pageType argument: 1 loads a
 * paged match list, and any other value loads a larger live list. Data is requested in
 * onActivityCreated and again on each LeagueChangeEvent, which also sets the date filter. Both
 * loaders remove rows flagged as advertising, replace the shared matches list shown by
 * BasketballAdapter, and scroll toward the first not-started or in-play match.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentFbMatchSelectBinding;
import com.sylevo.cp365.caibodata.LiveBasketballMatchData;

import log.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.LeagueChangeEvent;

public class BBMatchSelectFragment extends LazyLoadFragment {
  private FragmentFbMatchSelectBinding binding;
  /**
   * The adapter is given this same list, so the loaders clear and refill it in place.
   */
  private List<LiveBasketballMatchData.DataBean> matches = new ArrayList<>();
  private MatchTimeFragment.BasketballAdapter adapter;

  private int pageNum = 1;
  private final int pageSize = 20;
  /**
   * 1 selects loadMatchList and any other value selects loadLiveMatches. It stays 1 when no
   * arguments are set.
   */
  private int pageType = 1;
  /**
   * Date filter sent with every request. It is empty until a LeagueChangeEvent supplies one.
   */
  private String date = "";
  private int scrollPosition = 0;

  /**
   * pageType is stored in the arguments Bundle and read back in onCreate, so it is kept when the
   * system re-creates the fragment.
   */
  public static BBMatchSelectFragment newInstance(int pageType) {
    BBMatchSelectFragment f = new BBMatchSelectFragment();
    Bundle args = new Bundle();
    args.putInt("pageType", pageType);
    f.setArguments(args);
    return f;
  }

  @Override
  protected void lazyLoad() {
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // onCreate has already read pageType by now, and the adapter was created in onViewCreated,
    // which runs before this callback.
    if (pageType == 1) {
      loadMatchList();
    } else {
      loadLiveMatches();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      pageType = getArguments().getInt("pageType");
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fb_match_select, container, false);
    return binding.getRoot();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(LeagueChangeEvent event) {
    // Events are ignored unless both flags are set, so a page that is not visible keeps its
    // previous date and rows.
    if (isActivityCreated && isVisible) {
      date = event.getDate();
      if (pageType == 1) {
        loadMatchList();
      } else {
        loadLiveMatches();
      }
      Logger.logError("BB-" + pageType, date);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    adapter = new MatchTimeFragment.BasketballAdapter(matches);
    binding.recyclerView.setAdapter(adapter);
    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
    dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.custom_divider));
    binding.recyclerView.addItemDecoration(dividerItemDecoration);
  }

  private void loadLiveMatches() {
    // Requests up to 100 rows of pageNum in one call, rather than pageSize.
    mAppClient.getHdBasketballLeagueList(this, "5", "", "0", date, getUserName(),
      "", pageNum, 100, 0,
      bean -> {
        if ("0000".equals(bean.getCode()) && bean.getData() != null) {
          // Rows whose is_advertising is "1" (ignoring case) are removed from the response list in
          // place, before the empty check, so the empty view counts only real matches.
          Iterator<LiveBasketballMatchData.DataBean> iterator = bean.getData().iterator();
          while (iterator.hasNext()) {
            LiveBasketballMatchData.DataBean match = iterator.next();
            if ("1".equalsIgnoreCase(match.getIs_advertising())) {
              iterator.remove();
            }
          }
          binding.emptyView.setVisibility(bean.getData().size() == 0 ? View.VISIBLE : View.GONE);
          matches.clear();
          matches.addAll(bean.getData());
          adapter.notifyDataSetChanged();


          // scroll to the first match that has not started ("0") or is in play ("1")
          scrollPosition = 0;
          // Picks the first row whose non-empty status is a substring of "01", that is "0", "1" or
          // "01". If none matches, the position stays 0.
          for (int i = 0, count = matches.size(); i < count; i++) {
            String status = matches.get(i).getMatch_status();
            if (!TextUtils.isEmpty(status) && "01".contains(status)) {
              scrollPosition = i;
              break;
            }
          }
          // For a not-started target, the list backs off two rows so earlier matches show above
          // it: index 5 becomes 3 and index 1 becomes 0. In-play targets are scrolled to exactly.
          if (matches.size() > 0 && "0".equals(matches.get(scrollPosition).getMatch_status())) {
            if (scrollPosition > 1) {
              scrollPosition = scrollPosition - 2;
            } else {
              scrollPosition = 0;
            }
          }
          binding.recyclerView.scrollToPosition(scrollPosition);
        } else {
          // A rejected response stops the refresh spinner and leaves the list as it was.
          binding.refreshLayout.setRefreshing(false);
        }
      },
      throwable -> {
      });
  }


  private void loadMatchList() {
    // Uses pageSize (20) instead of the live list's 100.
    mAppClient.getHdBasketballLeagueList(this, "1", "", "0",
      date, getUserName(), "2", pageNum, pageSize, 0,
      bean -> {
        if ("0000".equals(bean.getCode()) && bean.getData() != null) {

          Iterator<LiveBasketballMatchData.DataBean> iterator = bean.getData().iterator();
          while (iterator.hasNext()) {
            LiveBasketballMatchData.DataBean match = iterator.next();
            if ("1".equalsIgnoreCase(match.getIs_advertising())) {
              iterator.remove();
            }
          }

          binding.emptyView.setVisibility(bean.getData().size() == 0 ? View.VISIBLE : View.GONE);
          matches.clear();
          matches.addAll(bean.getData());
          adapter.notifyDataSetChanged();


          // scroll to the first match that has not started ("0") or is in play ("1")
          scrollPosition = 0;
          for (int i = 0, count = matches.size(); i < count; i++) {
            String status = matches.get(i).getMatch_status();
            if (!TextUtils.isEmpty(status) && "01".contains(status)) {
              scrollPosition = i;
              break;
            }
          }

          if (matches.size() > 0) {
            if ("0".equals(matches.get(scrollPosition).getMatch_status())) {
              if (scrollPosition > 1) {
                scrollPosition = scrollPosition - 2;
              } else {
                scrollPosition = 0;
              }
            }
          }

          binding.recyclerView.scrollToPosition(scrollPosition);
        } else {
          binding.refreshLayout.setRefreshing(false);
        }
      },
      throwable -> {
        // A failure only shows a toast and leaves the current rows.
        showToast("获取比赛列表失败");
      });
  }
}
