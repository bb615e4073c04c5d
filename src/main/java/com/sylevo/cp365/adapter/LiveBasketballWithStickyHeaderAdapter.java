/*
 * Binds basketball live-score rows and inserted ad rows into a RecyclerView and supplies date
 * headers for a sticky-header decoration, reading each row from getItem. The type field, set
 * through setType, decides how rows are grouped under headers and which extras a match row shows.
 * onBindViewHolder first styles a match row from its status and flags, then wires clicks that lead
 * to login, phone binding, the post screen or match analysis. Ad rows load an image and open a web
 * page. The setters for flags and listeners only affect rows bound, or clicks made, after they are
 * called.
 */
package com.sylevo.cp365.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.ItemLiveAdBinding;
import com.sylevo.caibo.databinding.ItemLiveBasketballEventsBinding;
import com.sylevo.cp365.caibodata.LiveBasketballMatchData;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.cp365.ui.activity.PublishPostActivity;
import com.sylevo.cp365.util.Navigator;

import app.common.DateUtil;
import app.common.ExpertHelper;

import app.util.DialogUtils;
import app.util.ImageUtils;

import app.util2.DisplayUtils;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import listener.FocusActionListener;
import listener.ItemActionListener;
import listener.ItemClickListener;

public class LiveBasketballWithStickyHeaderAdapter extends LiveBasketballMatchAdapter<RecyclerView.ViewHolder>
    implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
  /**
   * Kept from the constructor; the post button uses it for login, the bind-phone dialog and
   * starting the post screen.
   */
  private Context context;
  private ItemClickListener adClickListener;
  private ItemActionListener itemListener;
  private FocusActionListener focusListener;
  /**
   * When true, each bind sets both team logo frames to 25dp with a 15dp margin toward the centre
   * of the row.
   */
  private boolean largeIcons;
  /**
   * When true, the focus star shows even for matches with status "2".
   */
  private boolean forceShowStar = false;

  public LiveBasketballWithStickyHeaderAdapter(Context context) {
    this.context = context;
  }

  /**
   * Header ids are the match date parsed to epoch millis at day precision, so rows with the same
   * date share one sticky header.
   */
  @Override public long getHeaderId(int position) {
    switch (type) {
      case 0:
      case 1:
        // For type 0 or 1, row 0 sits under its own header with id 0, and every later row n is
        // grouped by the date of row n-1.
        if (position == 0) {
          return 0;
        } else {
          try {
            // Example: items 0 and 1 on one day and item 2 on the next give rows 1 and 2 the first
            // day's id and row 3 the next day's id. A date that fails to parse returns 0, which
            // groups it with row 0.
            return DateUtil.parseToMillis(getItem(position - 1).getMatch_date(), "yyyy-MM-dd");
          } catch (Exception e) {
            e.printStackTrace();
            return 0;
          }
        }
      // Every other type, including the initial -1, groups each row by its own date.
      default: {
        try {
          return DateUtil.parseToMillis(getItem(position).getMatch_date(), "yyyy-MM-dd");
        } catch (Exception e) {
          e.printStackTrace();
          return 0;
        }
      }
    }
  }

  /**
   * An is_advertising value of exactly "1" gives view type 1 (an ad row); any other value, null
   * included, gives a match row.
   */
  @Override public int getItemViewType(int position) {
    return "1".equals(getItem(position).getIs_advertising()) ? 1 : 0;
  }

  public void setAdClickListener(ItemClickListener listener) {
    this.adClickListener = listener;
  }

  public void setFocusListener(FocusActionListener listener) {
    this.focusListener = listener;
  }

  public void setItemListener(ItemActionListener listener) {
    this.itemListener = listener;
  }

  public void setForceShowStar(boolean force) {
    this.forceShowStar = force;
  }

  public void setLargeIcons(boolean largeIcons) {
    this.largeIcons = largeIcons;
  }

  /**
   * Must follow the same position rule as getHeaderId, so that the header text matches the group
   * its id selects.
   */
  @Override public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    TextView headerText = (TextView) holder.itemView.findViewById(R.id.header);
    LinearLayout dateRootView = (LinearLayout) holder.itemView.findViewById(R.id.header_root_view);
    // Header holders are reused, so the view is made visible again before the row-0 case can hide
    // it.
    dateRootView.setVisibility(View.VISIBLE);

    switch (type) {
      case 0:
      case 1:
        if (position == 0) {
          dateRootView.setVisibility(View.GONE);
        } else {
          headerText.setText(DateUtil.formatDate(getItem(position - 1).getMatch_date()) + " " + DateUtil
              .formatDateSuffix(getItem(position - 1).getMatch_date()));
        }
        break;
      default:
        headerText.setText(
            DateUtil.formatDate(getItem(position).getMatch_date()) + " " + DateUtil.formatDateSuffix(getItem(position).getMatch_date()));
        break;
    }
  }

  /**
   * Returns a bare holder; onBindHeaderViewHolder finds the header views by id on every bind.
   */
  @Override public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_live_football_events_header, parent, false);

    return new RecyclerView.ViewHolder(view) {
    };
  }

  /**
   * View type 0 inflates a match row; any other value inflates an ad row, matching
   * getItemViewType.
   */
  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return viewType == 0 ? new BasketballEventsViewHolder(
        ItemLiveBasketballEventsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))
        : new AdViewHolder(ItemLiveAdBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  /**
   * The click handlers set below capture this position and this data object, so a click reports
   * the row as it was at bind time.
   */
  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    LiveBasketballMatchData.DataBean data = getItem(position);

    if (holder instanceof AdViewHolder) {
      AdViewHolder adHolder = (AdViewHolder) holder;
      // The -1 arguments are passed through to ImageUtils.loadImageSimple as they stand.
      ImageUtils.loadImageSimple(adHolder.adImage.getContext(), data.getAdvertising_image(),
          adHolder.adImage, -1, -1);
      // adClickView holds the binding's deleteView; tapping it only reports the position to
      // adClickListener, while a tap on the rest of the row opens the ad page.
      adHolder.adClickView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (adClickListener != null) {
            adClickListener.onItemClick(position);
          }
        }
      });

      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // An ad flagged with isLogin "1" needs a logged-in user. Its URL then gets state, userid
          // and username appended after "?", or after "&" when the URL already has a query.
          if ("1".equalsIgnoreCase(data.getIsLogin())) {
            if (CaiboApp.getInstance().isLoggedIn() == false) {
              Navigator.goLogin((Activity) adHolder.adClickView.getContext());
              return;
            }
            v.getContext()
                .startActivity(
                    CustomWebActivity.getNormalWithoutTitle(v.getContext(), data
                        .getAdvertising_url()
                        + (String.valueOf(data.getAdvertising_url()).contains("?") ? "&" : "?")
                        + "state=demobrand&userid="
                        + CaiboApp.getInstance().getCurrentAccount().userId
                        + "&username="
                        + CaiboApp.getInstance().getCurrentAccount().userName));
          } else {
            Intent intent = CustomWebActivity.getNormalWebIntent(v.getContext(),
                data.getAdvertising_url(), "红单广告");
            v.getContext().startActivity(intent);
          }
        }
      });
    } else {
      // Any holder that is not an AdViewHolder is assumed to be a match holder.
      BasketballEventsViewHolder basketHolder = (BasketballEventsViewHolder) holder;
      // Nothing resets these sizes when the flag is false, so the effect stays on the frames once
      // it has been applied.
      if (largeIcons) {
        RelativeLayout.LayoutParams layoutParams =
            (RelativeLayout.LayoutParams) basketHolder.homeIconFrame.getLayoutParams();
        layoutParams.height = DisplayUtils.dpToPxRounded(25);
        layoutParams.width = DisplayUtils.dpToPxRounded(25);
        layoutParams.setMargins(0, 0, DisplayUtils.dpToPxRounded(15), 0);
        RelativeLayout.LayoutParams layoutParamsGuest =
            (RelativeLayout.LayoutParams) basketHolder.guestIconFrame.getLayoutParams();
        layoutParamsGuest.height = DisplayUtils.dpToPxRounded(25);
        layoutParamsGuest.width = DisplayUtils.dpToPxRounded(25);
        layoutParamsGuest.setMargins(DisplayUtils.dpToPxRounded(15), 0, 0, 0);
      }

      // The divider shows by default. It is hidden only when the next row has a different date, so
      // the last row of each day has no divider. The final row keeps its divider because it has no
      // next row.
      basketHolder.dividerView.setVisibility(View.VISIBLE);
      if (position < getItemCount() - 1) {
        if (data.getMatch_date().equalsIgnoreCase(getItem(position + 1).getMatch_date()) == false) {
          basketHolder.dividerView.setVisibility(View.GONE);
        }
      }

      //姓名最多显示5个字
      basketHolder.homeNameText.setText(data.getHome_name().length() > 5 ? data.getHome_name().substring(0, 5) : data.getHome_name());
      basketHolder.guestNameText.setText(data.getGuest_name().length() > 5 ? data.getGuest_name().substring(0, 5) : data.getGuest_name());
      // An is_focus value of "1" shows the filled star and any other value the outline star.
      basketHolder.focusIcon.setImageResource(
          data.getIs_focus().equals("1") ? R.drawable.icon_star_fill : R.drawable.icon_star);
      if (forceShowStar) {
        basketHolder.focusIcon.setVisibility(View.VISIBLE);
      } else {
        basketHolder.focusIcon.setVisibility(data.getMatch_status().equals("2") ? View.GONE : View.VISIBLE);
      }

      // When ExpertHelper reports the home mine section as shown, the win and recommendation texts
      // are hidden. Otherwise win is hidden for "0.00" and the count for "0".
      if (ExpertHelper.getInstance().isHomeMineShown(basketHolder.recommendText.getContext())) {
        basketHolder.winText.setVisibility(View.GONE);
        basketHolder.recommendText.setVisibility(View.GONE);
      } else {
        basketHolder.winText.setVisibility("0.00".equalsIgnoreCase(data.getWin()) ? View.GONE : View.VISIBLE);
        basketHolder.winText.setText("客胜" + data.getGuest_win() + "   主胜" + data.getHome_win());
        basketHolder.recommendText.setText(data.getRecommend_num() + "位作者解读");
        basketHolder.recommendText.setVisibility("0".equals(data.getRecommend_num()) ? View.GONE : View.VISIBLE);
      }

      basketHolder.statusText.setText(data.getMatch_status_str());
      basketHolder.leagueText.setText(data.getLeague_name());
      // Type 0 shows only the kick-off time; every other type puts the match number before it,
      // separated by two spaces.
      switch (type) {
        case 0:
          basketHolder.timeText.setText(data.getMatch_time());
          break;
        default:
          basketHolder.timeText.setText(data.getMatchNo() + "  " +data.getMatch_time());
          break;
      }

      // Status "0" hides the score and shows the live icon instead; any other status shows the
      // score as guest:home.
      basketHolder.scoreText.setVisibility(data.getMatch_status().equals("0") ? View.GONE : View.VISIBLE);
      basketHolder.scoreText.setTypeface(
          Typeface.createFromAsset(basketHolder.scoreText.getContext().getAssets(),
              "fonts/score_type.ttf"));
      basketHolder.scoreText.setText(data.getGuest_score() + ":" + data.getHome_score());
      basketHolder.liveIcon.setVisibility(data.getMatch_status().equals("0") ? View.VISIBLE : View.GONE);

      ImageUtils.loadImage(basketHolder.homeLogo.getContext(), data.getHome_logo(), basketHolder.homeLogo,
          com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
      ImageUtils.loadImage(basketHolder.guestLogo.getContext(), data.getGuest_logo(), basketHolder.guestLogo,
          com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);

      // Video types "1" to "3" choose an icon, while "4" and any unknown value use the dotonepix
      // drawable.
      switch (data.getVideo_type()) {
        case "1":
          basketHolder.videoTypeIcon.setImageResource(R.drawable.icon_live_video);
          break;
        case "2":
          basketHolder.videoTypeIcon.setImageResource(R.drawable.icon_anim_live);
          break;
        case "3":
          basketHolder.videoTypeIcon.setImageResource(R.drawable.icon_collection);
          break;
        case "4":
        default:
          basketHolder.videoTypeIcon.setImageResource(com.valrovo.corelib.R.drawable.dotonepix);
          break;
      }

      // Holders are recycled, so the tag text, the end tabs and the gray status colour are reset
      // before the status switch changes them. Without the reset, a row could keep another match's
      // state.
      basketHolder.videoTagText.setVisibility(View.GONE);
      basketHolder.endTabLayout.setVisibility(View.GONE);
      basketHolder.statusText.setTextColor(Color.parseColor("#999999"));
      // Status "0" and "1" show the video-exists text only for type 0, and "1" also turns the
      // status red. For type 0, status "2" lists the end tabs; the tag text stays hidden from the
      // earlier reset.
      switch (data.getMatch_status()) {
        case "0":
          if (type == 0){
            basketHolder.videoTagText.setVisibility(View.VISIBLE);
            basketHolder.videoTagText.setText(data.getVideo_exist_text());
          }else{
            basketHolder.videoTagText.setVisibility(View.GONE);
          }
          break;
        case "1":
          if (type == 0) {
            basketHolder.videoTagText.setVisibility(View.VISIBLE);
            basketHolder.videoTagText.setText(data.getVideo_exist_text());
          } else {
            basketHolder.videoTagText.setVisibility(View.GONE);
          }
          basketHolder.statusText.setTextColor(Color.parseColor("#d93635"));
          break;
        case "2":
          if (type == 0) {
            basketHolder.videoTagText.setText("");
            basketHolder.endTabLayout.setVisibility(View.VISIBLE);
            // Old tab views are removed first, because the layout is reused between rows and would
            // otherwise keep adding tabs.
            basketHolder.endTabLayout.removeAllViews();
            String endTab = data.getEndTab();
            if (!TextUtils.isEmpty(endTab)) {
              // endTab is a comma-separated list. For example, "A,B" adds two white 11sp centred
              // labels, each with 4dp margins on the left and right.
              String[] tabs = endTab.split(",");
              for (String tab : tabs) {
                TextView tabTextView = new TextView(basketHolder.endTabLayout.getContext());
                tabTextView.setText(tab);
                tabTextView.setTextColor(Color.parseColor("#ffffff"));
                tabTextView.setTextSize(11);
                tabTextView.setGravity(Gravity.CENTER);
                tabTextView.setBackgroundResource(R.drawable.app_rectangle_61ba00_3);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(DisplayUtils.dpToPxRounded(4), 0,
                        DisplayUtils.dpToPxRounded(4), 0);
                tabTextView.setLayoutParams(layoutParams);
                basketHolder.endTabLayout.addView(tabTextView);
              }
            }
          } else {
            basketHolder.videoTagText.setVisibility(View.GONE);
            basketHolder.endTabLayout.setVisibility(View.GONE);
          }
          break;
        default:
          break;
      }

      // Runs after the ExpertHelper branch, so for type 0 win and recommendation always end up
      // INVISIBLE. For other types, win is visible and a "0" count hides the recommendation.
      if (type == 0) {
        basketHolder.winText.setVisibility(View.INVISIBLE);
        basketHolder.recommendText.setVisibility(View.INVISIBLE);
      } else {
        basketHolder.winText.setVisibility(View.VISIBLE);
        basketHolder.recommendText.setText(String.format("%s位作者解读", data.getRecommend_num()));
        basketHolder.recommendText.setVisibility("0".equals(data.getRecommend_num()) ? View.INVISIBLE : View.VISIBLE);
      }

      // The listener is notified first. The user then goes to login if there is no account, to the
      // bind-phone dialog if no mobile is bound, or otherwise to the post screen with 2 and the
      // match's paly_id.
      basketHolder.postButton.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (itemListener != null) {
            itemListener.onPostClick(position);
          }
          if (CaiboApp.getInstance().getCurrentAccount() == null) {
            Navigator.goLogin(context);
          } else {
            if (!CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
              DialogUtils.showBindPhoneDialog(context);
            } else {
              PublishPostActivity.start(context, 2, data.getPaly_id());
            }
          }
        }
      });

      // A row tap notifies itemListener and then opens match analysis with 2 and paly_id, or the
      // login screen when ExpertHelper reports no login.
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (itemListener != null) {
            itemListener.onItemClick(position);
          }
          if (ExpertHelper.isNotLoggedIn(v.getContext())) {
            Navigator.goLogin(v.getContext());
          } else {
            MatchAnalysisActivity.start(holder.itemView.getContext(), 2, data.getPaly_id());
          }
        }
      });

      // focusListener receives the current is_focus value and the position, so it can decide
      // whether to follow or unfollow. A logged-out user is sent to login instead.
      basketHolder.focusIcon.setOnClickListener(v -> {
        if (!CaiboApp.getInstance().isLoggedIn()) {
          Navigator.goLogin((Activity) basketHolder.focusIcon.getContext());
          return;
        }
        focusListener.onFocusClick(data.getIs_focus(), position);
      });
    }
  }

  /**
   * Stays -1 until setType is called, and -1 falls into the default branches of getHeaderId and
   * onBindHeaderViewHolder.
   */
  private int type = -1;

  public void setType(int type) {
    this.type = type;
  }

  /**
   * Copies the binding's views into fields once, so binding reads fields rather than looking views
   * up on each bind.
   */
  static class BasketballEventsViewHolder extends RecyclerView.ViewHolder {

    ItemLiveBasketballEventsBinding binding;
    TextView leagueText, timeText, homeNameText, guestNameText, statusText, detailText, winText, recommendText, scoreText;
    LinearLayout endTabLayout;
    ImageView videoTypeIcon, homeLogo, guestLogo, liveIcon,focusIcon;
    View dividerView;
    View postButton;
    TextView videoTagText;
    FrameLayout homeIconFrame, guestIconFrame;

    public BasketballEventsViewHolder(ItemLiveBasketballEventsBinding binding) {
      super(binding.getRoot());

      this.binding = binding;
      leagueText = binding.league;
      timeText = binding.matchTime;
      homeNameText = binding.hostName;
      guestNameText = binding.guestName;
      statusText = binding.matchStatus;
      detailText = binding.mesNum;
      winText = binding.winLost;
      recommendText = binding.zjtjCount;
      scoreText = binding.matchResult;
      videoTypeIcon = binding.rightImage;
      homeLogo = binding.hostLogo;
      guestLogo = binding.guestLogo;
      liveIcon = binding.vsImage;
      focusIcon=binding.attenView;
      dividerView = binding.bottomLine;
      postButton = binding.commentText;
      videoTagText = binding.halfScoreText;
      endTabLayout = binding.mathResultInfo;
      homeIconFrame = binding.hostLogoLayout;
      guestIconFrame = binding.guestLogoLayout;
    }
  }

  /**
   * Only the image and the tap target are held; onBindViewHolder sets up the rest of the ad
   * behaviour.
   */
  static class AdViewHolder extends RecyclerView.ViewHolder {

    ItemLiveAdBinding binding;

    ImageView adImage;
    ImageView adClickView;

    public AdViewHolder(ItemLiveAdBinding binding) {
      super(binding.getRoot());

      this.binding = binding;
      adImage = binding.adView;
      adClickView = this.binding.deleteView;
    }
  }
}
