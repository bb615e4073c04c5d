/*
 * Binds a list of expert recommendation plans to RecyclerView rows, one
 * ItemRecommendDanCopy2Binding per row, held in a ViewHolder1. onBindViewHolder takes one DataBean
 * and chooses what each part of the row shows and how it is styled. It uses the bean's class code,
 * alliance info, hit and price fields, plus the adapter-wide settings: type, viewMode, sourceType,
 * vipFlag, clickKey and the two coupon lists. Rows for some class codes show an issue and close
 * time. The others fill a nested RecyclerView with PlanItemData through PlanItemAdapter, which can
 * have an expand button. The setters never call notify, so a changed setting only reaches rows
 * bound after it. Clicks go out through ItemClickListener and ExpandListener, open other screens
 * and send tracking events.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.databinding.ItemRecommendDanCopy2Binding;
import com.sylevo.cp365.ui.activity.BaseActivity;
import com.sylevo.cp365.ui.activity.RankActivity;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.adapter.PlanItemAdapter;
import com.valrovo.corelib.customview.tagLayoutFolder.FlowLayout;
import com.valrovo.corelib.customview.tagLayoutFolder.TagFlowLayout;
import com.valrovo.corelib.customview.tagLayoutFolder.TagAdapter;
import com.valrovo.corelib.http.bean.ExpertDetailData;
import com.valrovo.corelib.http.bean.NewUserRedBean;
import com.valrovo.corelib.http.bean.PlanItemData;
import com.valrovo.expert.R;
import com.valrovo.expert.data.RecommendPlanListData;
import com.valrovo.expert.databinding.ExpertLabelItemBinding;
import com.valrovo.expert.databinding.IncludeMatchVsInfoCopyBinding;
import com.valrovo.expert.databinding.ItemExpertHeadinfoLayoutBinding;

import app.util.ImageUtils;
import app.util.CouponHelper;

import app.util2.DisplayUtils;
import app.util2.SettingsPrefs;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;

import app.common.text.StyledTextParser;

import app.common.ExpertHelper;

/**
 * Has a single view type, so every holder is a ViewHolder1 and onBindViewHolder casts without
 * checking.
 */
public class MatchRecommendAdapter extends RecyclerView.Adapter {
    private int sourcePage = -1;//点击条目时的埋点来源
    private int viewMode = -1;//为2时隐藏专家头部和命中率
    /**
     * The adapter keeps the caller's list, not a copy. Changes the caller makes show up on the
     * next bind or notify. Bind also writes back into the beans: the expand click sets showType,
     * and the current user's own rows get a headwear URL.
     */
    private List<RecommendPlanListData.BallPlanEntity.DataBean> dataList;
    /**
     * Turns the markup strings built by wrapSized (a colour, a pixel size and text) into styled
     * text for the title and price views.
     */
    private StyledTextParser formatter;
    private ItemClickListener itemClickListener;
    private ExpandListener expandListener;
    private int type = 0;//为1时使用卡片样式及比赛详情埋点
    /**
     * Used only as an argument to CouponHelper.applyCouponText when pricing an unbought, non-free
     * plan.
     */
    private boolean vipFlag = false;
    /**
     * Also only forwarded to CouponHelper.applyCouponText.
     */
    private String clickKey="";
    /**
     * Compared with "3" and "8" to choose the streak label, and with "5" to choose member pricing
     * and the VIP purchase screen on click.
     */
    private String sourceType;//来源类型
    private Context context;
    /**
     * Both coupon lists are owned by the adapter and refilled in place by their setters. The list
     * objects given to CouponHelper therefore stay the same across binds.
     */
    private List<NewUserRedBean.NewUserCouponListBean> coupons = new ArrayList<>();
    private List<NewUserRedBean.NewUserCouponListBean> extraCoupons = new ArrayList<>();

    /**
     * The list may be null; getItemCount then reports 0 and onBindViewHolder is never called.
     */
    public MatchRecommendAdapter(List<RecommendPlanListData.BallPlanEntity.DataBean> list) {
        dataList = list;
        formatter = new StyledTextParser();
    }
    /**
     * Clears the old contents and copies the given elements, so later changes to the caller's list
     * don't reach this one. Passing null makes addAll throw a NullPointerException after the old
     * coupons are already gone.
     */
    public void setExtraCoupons(List<NewUserRedBean.NewUserCouponListBean> extraCoupons) {
        this.extraCoupons.clear();
        this.extraCoupons.addAll(extraCoupons);
    }

    /**
     * Same clear-and-copy rule as setExtraCoupons, for the main coupon list.
     */
    public void setCoupons(List<NewUserRedBean.NewUserCouponListBean> coupons) {
        this.coupons.clear();
        this.coupons.addAll(coupons);
    }

    /**
     * Null and empty lists both give 0 rows.
     */
    @Override
    public int getItemCount() {
        if (dataList != null && !dataList.isEmpty()) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setExpandListener(ExpandListener listener) {
        expandListener = listener;
    }

    /**
     * Takes effect only for rows bound later, because nothing is re-notified here.
     */
    public void setVipFlag(boolean vipFlag) {
        this.vipFlag = vipFlag;
    }

    /**
     * With 1, bind turns each row into a margined card and the head click reports the detail-page
     * tracking names. Other values leave the layout's own background and margins.
     */
    public void setType(int type) {
        this.type = type;
    }
    public void setClickKey(String clickKey){
        this.clickKey = clickKey;
    }

    /**
     * Inflates with attachToRoot false, as RecyclerView requires: the list attaches the row
     * itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder1(ItemRecommendDanCopy2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Views are recycled, so each visibility that depends on the bean has to be set on every path.
     * A view left alone keeps the state from the row it showed before.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Items are read by the position passed in. The click lambdas below capture this same
        // position, not the holder's current adapter position.
        final RecommendPlanListData.BallPlanEntity.DataBean dataBean = dataList.get(position);
        ViewHolder1 vh = (ViewHolder1) holder;

        //在售标签
        if (!TextUtils.isEmpty(dataBean.getOnSaleCount())) {
            // A non-empty sale count string shows as is. An empty or null one hides the view.
            vh.onSaleCountText.setVisibility(View.VISIBLE);
            vh.onSaleCountText.setText(dataBean.getOnSaleCount());
        } else {
            vh.onSaleCountText.setVisibility(View.GONE);
        }

        //标签
        List<ExpertDetailData.DataBean.LabelListBean> labels = new ArrayList<>();
        // An alliance becomes a synthetic first label with planType "1". It carries only the tag
        // image URL and the expert name, which the tag view and the tag click both branch on.
        if (dataBean.getAllianceMsg() != null) {
            ExpertDetailData.DataBean.LabelListBean alliance = new ExpertDetailData.DataBean.LabelListBean();
            alliance.setPlanType("1");
            alliance.setAllianceUrl(dataBean.getAllianceMsg().getTagurl());
            alliance.setAllianceExpertName(dataBean.getAllianceMsg().getExpertsName());
            labels.add(alliance);
        }
        // Server labels come after the alliance label. So with an alliance and two server labels,
        // the tag indices are 0 for the alliance and 1–2 for the server labels.
        if (dataBean.getLabelList() != null && dataBean.getLabelList().size() > 0) {
            labels.addAll(dataBean.getLabelList());
        }
        // With no alliance and no server labels, the flow layout is hidden and keeps its old
        // adapter.
        if (labels.size() > 0) {
            vh.binding.headInfo.tagFlowLayout.setVisibility(View.VISIBLE);
            // A separate list is given to TagAdapter and read by the click listener, so an index
            // from onTagClick always points at the label drawn at that spot.
            List<ExpertDetailData.DataBean.LabelListBean> data = new ArrayList<>();
            data.addAll(labels);
            // Builds a fresh tag view for each label on each bind. Alliance labels show only a
            // remote image; other labels show their text, styled by clickStatus.
            TagAdapter<ExpertDetailData.DataBean.LabelListBean> mTagAdapter = new TagAdapter<ExpertDetailData.DataBean.LabelListBean>(data) {
                @Override
                public View getView(FlowLayout parent, int position, ExpertDetailData.DataBean.LabelListBean label) {
                    ExpertLabelItemBinding label_binding = ExpertLabelItemBinding.inflate(LayoutInflater.from(parent.getContext()), vh.binding.headInfo.tagFlowLayout, false);
                    // Alliance labels hide the title and arrow and load the tag image at its own
                    // size, the -1 arguments passed through to ImageUtils.
                    if ("1".equals(label.getPlanType())) {
                        label_binding.imgIv.setVisibility(View.VISIBLE);
                        label_binding.titleTv.setVisibility(View.GONE);
                        label_binding.arrowIv.setVisibility(View.GONE);
                        ImageUtils.loadRemoteImage(label_binding.imgIv.getContext(), label.getAllianceUrl(), label_binding.imgIv, -1, -1);
                    } else {
                        label_binding.imgIv.setVisibility(View.GONE);
                        label_binding.titleTv.setVisibility(View.VISIBLE);
                        // A clickStatus of "1" shows the arrow and a different text colour and
                        // background, matching the labels that open RankActivity when tapped.
                        if ("1".equals(label.getClickStatus())) {
                            label_binding.arrowIv.setVisibility(View.VISIBLE);
                            label_binding.titleTv.setTextColor(0xFF9B5E39);
                            label_binding.contentLayout.setBackgroundResource(R.drawable.app_circle_fad39e_2);
                        } else {
                            label_binding.arrowIv.setVisibility(View.GONE);
                            label_binding.titleTv.setTextColor(0xFFF13C1B);
                            label_binding.contentLayout.setBackgroundResource(R.drawable.app_circle_fbf6f6_2);
                        }
                        label_binding.titleTv.setText(label.getTypeText());
                    }
                    return label_binding.getRoot();
                }
            };
            vh.binding.headInfo.tagFlowLayout.setAdapter(mTagAdapter);
            // The listener returns true for every tag, including ones that start nothing.
            vh.binding.headInfo.tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int idx, FlowLayout parent) {
                    // An alliance label opens the alliance expert's betting detail. A clickable
                    // label opens the rank page for its type and class code. Any other label does
                    // nothing.
                    ExpertDetailData.DataBean.LabelListBean label = data.get(idx);
                    if ("1".equals(label.getPlanType())) {
                        ExpertHelper.startBallBettingDetail(view.getContext(), label.getAllianceExpertName(), "", "");
                    } else if ("1".equals(label.getClickStatus())) {
                        RankActivity.start(view.getContext(), label.getType(), label.getLyClassCode());
                    }
                    return true;
                }
            });
        } else {
            vh.binding.headInfo.tagFlowLayout.setVisibility(View.GONE);
        }

        // viewMode 2 hides the expert head and rate block here. The hit section further down can
        // show the rate block again in other modes.
        if (viewMode == 2) {
            vh.rateLayout.setVisibility(View.GONE);
            vh.headLayout.setVisibility(View.GONE);
        } else {
            vh.rateLayout.setVisibility(View.VISIBLE);
            vh.headLayout.setVisibility(View.VISIBLE);
        }

        // For type 1 the layout params are changed in place, so the parent must be a
        // RelativeLayout or the cast fails. Margins are scaled by DisplayUtils from the given
        // values.
        if (1 == type) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vh.cardLayout.getLayoutParams();
            vh.cardLayout.setBackgroundResource(com.sylevo.caibo.R.drawable.app_rect_ffffff_6);
            layoutParams.leftMargin = DisplayUtils.scaleToPxRounded(10);
            layoutParams.rightMargin = DisplayUtils.scaleToPxRounded(10);
            layoutParams.topMargin = DisplayUtils.scaleToPxRounded(8);
            vh.cardInnerLayout.setBackgroundColor(Color.TRANSPARENT);

            // In card mode, an alliance row gets a bordered background chosen by isOwner,
            // replacing the plain card background set just above.
            if (dataBean.getAllianceMsg() != null) {
                if ("1".equals(dataBean.getAllianceMsg().getIsOwner())) {
                    vh.cardLayout.setBackgroundResource(com.sylevo.caibo.R.drawable.app_rect_ffffff_6_border_gra);
                } else {
                    vh.cardLayout.setBackgroundResource(com.sylevo.caibo.R.drawable.app_rect_ffffff_6_border);
                }
            }
        }

        // 基本信息
        ImageUtils.loadImage(vh.headImage.getContext(), dataBean.getHeadPortrait(), vh.headImage, R.drawable.user_img_bg, R.drawable.user_img_bg);
        // Text values are set as they come, so a null shows as empty text.
        vh.nicknameText.setText(dataBean.getExpertsNickName());
        vh.descriptionText.setText(dataBean.getExpertDes());
        // When fzTitle is present, every occurrence of it is taken out of the title. It is then
        // put back once at the front, in a colour and a size scaled from screen width. For
        // example, title "AB vs C" with fzTitle "AB" becomes styled "AB" followed by " vs C".
        if (!TextUtils.isEmpty(dataBean.getFzTitle())) {
            // getTitle is not null-checked on this path, so a bean with fzTitle must also have a
            // title.
            String ess = dataBean.getTitle().replace(dataBean.getFzTitle(), "");
            vh.titleText.setText(formatter.parse(
                    formatter.wrapSized("#15407B", DisplayUtils.fontSizeToPx(
                            DisplayUtils.scaleByScreenWidthRounded(16)), dataBean.getFzTitle()) + ess));
        } else {
            vh.titleText.setText(dataBean.getTitle());
        }

        vh.contentBackground.setBackgroundResource(R.drawable.ic_bg_item_content);
        // Source types "8" and "3" replace both labels with one bold streak label, built from
        // keepRed and a fixed suffix.
        if ("8".equals(sourceType) || "3".equals(sourceType)) {
            vh.label2Text.setVisibility(View.GONE);
            vh.label1Text.getPaint().setFakeBoldText(true);
            vh.label1Text.setText(dataBean.getKeepRed() + "连红");
            vh.label1Text.setBackgroundResource(R.drawable.ic_bg_always_red);
            vh.label1Text.setTextColor(Color.parseColor("#FFFFFF"));
            // The streak label is hidden only when keepRed is exactly "0". Any other value,
            // including empty, shows it.
            vh.label1Text.setVisibility(("0".equals(dataBean.getKeepRed())) ? View.GONE : View.VISIBLE);
        } else {
            // Otherwise each label is shown only when its text is non-empty, and bindLabel gives
            // it its style.
            bindLabel(1, vh.label1Text, dataBean.getLabel1());
            bindLabel(2, vh.label2Text, dataBean.getLabel2());
        }
        // Shows the order type and the play type message joined by " | ". A null message shows as
        // the text "null".
        if (!TextUtils.isEmpty(dataBean.getOrderType())) {
            vh.orderTypeText.setVisibility(View.VISIBLE);
            vh.orderTypeText.setText(dataBean.getOrderType() + " | " + dataBean.getPlayTypeCodeMsg());
        } else {
            vh.orderTypeText.setVisibility(View.GONE);
        }
        // Resets the views that only some branches below turn on, so a recycled holder doesn't
        // keep them from an earlier row.
        vh.rightTagText.setVisibility(View.GONE);
        vh.matchHitText.setVisibility(View.GONE);
        vh.expandBottomView.setVisibility(View.GONE);
        vh.expandButton.setVisibility(View.GONE);
        // Code "205" and the codes ExpertHelper.isSpecialLottery accepts use the issue and close
        // time block. All other codes use the nested match list.
        if ("205".equals(dataBean.getLyClassCode()) || ExpertHelper.isSpecialLottery(dataBean.getLyClassCode())) {
            vh.tagLayout.setVisibility(View.GONE);
            vh.planLayout.setVisibility(View.VISIBLE);
            // Close time and issue are joined to fixed text as they come, so null values show as
            // "null".
            String title = "截止时间" + dataBean.getCloseTime();
            vh.closeTimeText.setText(title);
            vh.issueText.setText(dataBean.getIssue() + "期");
            // The right tag prefers the order type for code "205". Otherwise it falls back to the
            // first match's matchesId if there is one, and stays hidden if not.
            if ("205".equals(dataBean.getLyClassCode())
                    && !TextUtils.isEmpty(dataBean.getOrderType())) {
                vh.rightTagText.setText(dataBean.getOrderType());
                vh.rightTagText.setVisibility(View.VISIBLE);
            } else if (dataBean.getMatchList() != null && dataBean.getMatchList().size() > 0 && !TextUtils.isEmpty(dataBean.getMatchList().get(0).getMatchesId())) {
                vh.rightTagText.setText(dataBean.getMatchList().get(0).getMatchesId());
                vh.rightTagText.setVisibility(View.VISIBLE);
            }
        } else {//其他
            // The match-list branch also swaps the content background set at the start of this
            // section.
            vh.tagLayout.setVisibility(View.VISIBLE);
            vh.planLayout.setVisibility(View.GONE);

            vh.matchRecycler.setVisibility(View.VISIBLE);
            vh.contentBackground.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
            // A new LinearLayoutManager and a new PlanItemAdapter are made on each bind, so no
            // match data carries over between recycled rows.
            vh.matchRecycler.setLayoutManager(new LinearLayoutManager(vh.matchRecycler.getContext()));
            List<PlanItemData> datas = new ArrayList<>();
            // For code "201", the hit text is the match count and the hit count joined by a fixed
            // middle character. For example, 3 matches and hit count "2" give "3" + "中" + "2".
            if ("201".equals(dataBean.getLyClassCode())
                    && dataBean.getMatchList() != null
                    && !TextUtils.isEmpty(dataBean.getMatchHitCount())) {
                vh.matchHitText.setVisibility(View.VISIBLE);
                vh.matchHitText.setText(dataBean.getMatchList().size() + "中" + dataBean.getMatchHitCount());
            }
            // A null match list gives an empty adapter with no expand button.
            if (dataBean.getMatchList() != null) {
                for (int i = 0; i < dataBean.getMatchList().size(); i++) {
                    // For codes "210" or "204", or match type "2", the away name goes before the
                    // home name and the trailing argument is 2. Every other match passes home
                    // first with 1.
                    if ("210".equals(dataBean.getLyClassCode())
                            || "204".equals(dataBean.getLyClassCode())
                            || "2".equals(dataBean.getMatchType())) {
                        datas.add(new PlanItemData(
                                dataBean.getMatchList().get(i).getMatchesId(),
                                dataBean.getMatchList().get(i).getMatchDateTime(),
                                dataBean.getMatchList().get(i).getLeagueName(),
                                dataBean.getMatchList().get(i).getAwayName(),
                                dataBean.getMatchList().get(i).getHomeName(), 2
                        ));
                    } else {
                        datas.add(new PlanItemData(
                                dataBean.getMatchList().get(i).getMatchesId(),
                                dataBean.getMatchList().get(i).getMatchDateTime(),
                                dataBean.getMatchList().get(i).getLeagueName(),
                                dataBean.getMatchList().get(i).getHomeName(),
                                dataBean.getMatchList().get(i).getAwayName(), 1
                        ));
                    }
                }
            }
            PlanItemAdapter adapter = new PlanItemAdapter(datas);
            // showType is passed to the nested adapter as is. The expand click below changes it
            // from 0 to 1.
            adapter.setVisibleLimit(dataBean.getShowType());
            // A tap on a match row counts as a tap on the whole recommendation, using the same
            // captured position.
            adapter.setOnPlanClickListener(() -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            });
            vh.matchRecycler.setAdapter(adapter);
            // The expand button appears only when there are more than 3 matches and showType is
            // still 0. For example, 5 matches with showType 0 show it; after a tap showType is 1
            // and the next bind hides it.
            if (datas.size() > 3 && dataBean.getShowType() == 0) {
                vh.expandBottomView.setVisibility(View.VISIBLE);
                vh.expandButton.setVisibility(View.VISIBLE);
                vh.expandButton.setOnClickListener((v) -> {
                    // Writing showType into the bean is what keeps the row expanded on later binds
                    // and recycles.
                    dataBean.setShowType(1);
                    if (expandListener != null) {
                        expandListener.onExpandClick(position);
                    } else {
                        // With no ExpandListener the adapter rebinds the row itself. A host that
                        // sets one must refresh the row on its own, or the change doesn't show.
                        notifyItemChanged(position);
                    }
                });
            } else {
                vh.expandBottomView.setVisibility(View.GONE);
                vh.expandButton.setVisibility(View.GONE);
            }
        }
        // Empty dateBefore clears the text instead of hiding the view, so the view keeps its
        // space.
        if (!TextUtils.isEmpty(dataBean.getDateBefore())) {
            vh.dateBeforeText.setText(dataBean.getDateBefore());
        } else {
            vh.dateBeforeText.setText("");
        }

        vh.firstOrderText.setText(dataBean.getFirst_order_out_str());
        // The first-order text hides when it is empty or when the row belongs to an alliance
        // owner. viewMode 2 hides it again further down.
        vh.firstOrderText.setVisibility(TextUtils.isEmpty(dataBean.getFirst_order_out_str()) || (dataBean.getAllianceMsg() != null && "1".equals(dataBean.getAllianceMsg().getIsOwner())) ? View.GONE : View.VISIBLE);
        // wenDanText shows only when there is no owner alliance, vipMissOut is exactly "1", and
        // the first-order text is empty. Every other combination hides it.
        if ((dataBean.getAllianceMsg() != null && "1".equals(dataBean.getAllianceMsg().getIsOwner())) || TextUtils.isEmpty(dataBean.getVipMissOut()) || !"1".equals(dataBean.getVipMissOut()) || !TextUtils.isEmpty(dataBean.getFirst_order_out_str())) {
            vh.wenDanText.setVisibility(View.GONE);
        } else {
            vh.wenDanText.setVisibility(View.VISIBLE);
        }
        // isWenDan chooses the first-order text colour even when that text is hidden.
        if ("1".equals(dataBean.getIsWenDan())) {
            vh.firstOrderText.setTextColor(0xFFF13C1B);
        } else {
            vh.firstOrderText.setTextColor(0xFF957160);
        }
        if ("1".equals(dataBean.getSaleOut())) {
            vh.saleOutIcon.setVisibility(View.VISIBLE);
        } else {
            vh.saleOutIcon.setVisibility(View.GONE);
        }
        if (viewMode == 2) {
            vh.firstOrderText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(dataBean.getDateBefore()) && !TextUtils.isEmpty(dataBean.getSubscribeTypeStr())) {
            vh.bottomDivider.setVisibility(View.GONE);
        } else {
            vh.bottomDivider.setVisibility(View.GONE);
        }
        // Hidden by default and shown only by the hit-rate branch below. INVISIBLE keeps its space
        // in the layout.
        vh.hitRateHintText.setVisibility(View.INVISIBLE);
        // In viewMode 2 only the hit icon and, for code "205", a count on a fixed base are shown.
        // The rate block was already hidden above.
        if (viewMode == 2) {
            if ("1".equals(dataBean.getHitStatus())) {
                vh.hitIcon.setVisibility(View.VISIBLE);
                vh.hitIcon.setImageResource(R.drawable.icon_hint_red);
            } else {
                vh.hitIcon.setVisibility(View.GONE);
            }
            if ("205".equals(dataBean.getLyClassCode())) {
                if (!TextUtils.isEmpty(dataBean.getMatchHitCount())) {
                    vh.matchHitText.setVisibility(View.VISIBLE);
                    vh.matchHitText.setText("9中" + dataBean.getMatchHitCount());
                }
            }
        } else {
            // In every other mode, a hit status of "1" shows the status text and takes the place
            // of the whole rate block.
            vh.hitIcon.setVisibility(View.GONE);
            if ("1".equals(dataBean.getHitStatus())) {
                vh.hitStatusText.setVisibility(View.VISIBLE);
                vh.rateLayout.setVisibility(View.GONE);
            } else {
                vh.hitStatusText.setVisibility(View.GONE);
                // A non-empty right1 wins over the hit rate. It is shown in the asset font with
                // right2 as the suffix.
                if (!TextUtils.isEmpty(dataBean.getRight1())) {
                    vh.rateLayout.setVisibility(View.VISIBLE);
                    vh.rateNumberText.setText(dataBean.getRight1());
                    vh.rateNumberText.setTypeface(Typeface.createFromAsset(vh.rateNumberText.getContext().getAssets(), "fonts/score_type.ttf"));
                    vh.rateSuffixText.setText(dataBean.getRight2());
                } else if (ExpertHelper.parseDoubleSafe(dataBean.getHitRate()) < 70) {
                    vh.rateLayout.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(dataBean.getHitRate()) && !"0".equals(dataBean.getHitRate()) && !TextUtils.isEmpty(dataBean.getTotal()) && !"0".equals(dataBean.getTotal())) {
                    vh.rateLayout.setVisibility(View.VISIBLE);
                    // The rate is rounded to a whole number. For example, "73.6" with total "10"
                    // shows "74" and a suffix built from the text around "10".
                    vh.rateNumberText.setText(String.valueOf(Math.round(ExpertHelper.parseDoubleSafe(dataBean.getHitRate()))));
                    vh.rateNumberText.setTypeface(Typeface.createFromAsset(vh.rateNumberText.getContext().getAssets(), "fonts/score_type.ttf"));
                    vh.rateSuffixText.setText("近" + dataBean.getTotal() + "场命中率");
                    vh.hitRateHintText.setVisibility(View.VISIBLE);
                }
            }
        }
        // Only the exact value "1" shows the subscribe icon.
        if ("1".equals(dataBean.getIsSubscribe())) { //是否订阅
            vh.subscribeIcon.setVisibility(View.VISIBLE);
        } else {
            vh.subscribeIcon.setVisibility(View.GONE);
        }
        // On the current user's own plans, the headwear comes from the local "key_head_wear"
        // setting and is written into the bean, replacing the server value. An unset setting gives
        // "".
        if (CaiboApp.getInstance().getUserName().equals(dataBean.getExpertsName())) {
            dataBean.setHeadwearUrl(SettingsPrefs.getString(CaiboApp.getInstance().getApplicationContext(), "key_head_wear", ""));
        }
        // The headwear loads at its own size through ImageLoader and is hidden when the URL is
        // empty.
        if (!TextUtils.isEmpty(dataBean.getHeadwearUrl())) {
            vh.headwearImage.setVisibility(View.VISIBLE);
            ImageLoader.loadImageNoCatch(vh.headwearImage.getContext(), dataBean.getHeadwearUrl(), vh.headwearImage, -1, -1);
        } else {
            vh.headwearImage.setVisibility(View.GONE);
        }

        //价格
        vh.originalPriceText.setVisibility(View.GONE);
        // The owner of an alliance sees the alliance label, and either a view text once bought or
        // the prize with a coin suffix. Coupons are not applied in this case.
        if (dataBean.getAllianceMsg() != null && "1".equals(dataBean.getAllianceMsg().getIsOwner())) {
            vh.allianceLabel.setVisibility(View.VISIBLE);
            if ("1".equals(dataBean.getBuyStatus())) {//已购买
                vh.priceText.setText(formatter.parse(
                        formatter.wrapSized("#957160", DisplayUtils.fontSizeToPx(11),
                                "查看")));
            } else {
                vh.priceText.setText(formatter.parse(
                        formatter.wrapSized("#F13C1B", DisplayUtils.fontSizeToPx(11),
                                dataBean.getPrize() + "球币")));
            }
        } else {
            vh.allianceLabel.setVisibility(View.GONE);
            // Source type "5" shows member-only pricing. A VIP sees the view text; anyone else
            // sees the member-only text.
            if ("5".equals(sourceType)) {
                if ("1".equals(dataBean.getIsVip())) {
                    vh.priceText.setText(formatter.parse(
                            formatter.wrapSized("#957160", DisplayUtils.fontSizeToPx(11),
                                    "查看")));
                } else {
                    vh.priceText.setText(formatter.parse(
                            formatter.wrapSized("#BD6B02", DisplayUtils.fontSizeToPx(11),
                                    "会员专享")));
                }
            } else {
                // The three identity values show the identity itself, followed by a struck-through
                // original price with the unit string added.
                if ("VIP限免".equals(dataBean.getUserIdentity()) || "限免".equals(dataBean.getUserIdentity()) || "VIP".equals(dataBean.getUserIdentity())) {
                    vh.priceText.setText(formatter.parse(
                            formatter.wrapSized("#F13C1B", DisplayUtils.fontSizeToPx(11),
                                    dataBean.getUserIdentity())));
                    vh.originalPriceText.setVisibility(View.VISIBLE);
                    // setFlags replaces all paint flags, so anti-aliasing is set together with the
                    // strike-through.
                    vh.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    vh.originalPriceText.setText(dataBean.getOriginalPrice()
                            + vh.priceText.getResources().getString(R.string.str_unit));
                } else {
                    // A prize equal to the free text is shown as is, in its own colour.
                    if ("免费".equals(dataBean.getPrize())) {
                        vh.priceText.setText(formatter.parse(
                                formatter.wrapSized("#E11D23",
                                        DisplayUtils.fontSizeToPx(11), "免费")));
                    } else {
                        // A bought plan shows the view text. Otherwise CouponHelper writes both
                        // price views using the VIP state, click key, prize, VIP price and both
                        // coupon lists.
                        if ("1".equals(dataBean.getBuyStatus())) {//已购买
                            vh.priceText.setText(formatter.parse(
                                    formatter.wrapSized("#957160",
                                            DisplayUtils.fontSizeToPx(11), "查看")));
                        } else {
                            CouponHelper.applyCouponText("0", dataBean.getIsWenDan(), "1", vh.priceText, vh.originalPriceText,
                                    vipFlag, "1".equals(dataBean.getIsVip())?true:false,clickKey,
                                    dataBean.getPrize(), dataBean.getVipPrice(), formatter, coupons, extraCoupons);
                        }
                    }
                }
            }
        }

        // 点击事件
        vh.headLayout.setOnClickListener(v -> {
            // Sends the tracking event before the login check, so it is recorded even when the tap
            // leads to login.
            CaiboApp.getInstance().trackHdEventWithLabel(type==1 ? "summery_detail_recommend_to_expert" : "match_detail_recommend_to_expert", dataBean.getExpertsNickName());
            // When not logged in, the tap opens login and goes no further.
            if (!BaseActivity.isLogin()) {
                Navigator.goLogin(v.getContext());
                return;
            }
            // Chooses the detail screen with the same special-lottery test used for the row
            // layout. The source label depends on type.
            if (ExpertHelper.isSpecialLottery(dataBean.getLyClassCode())) {
                ExpertHelper.startFigureDetailWithType(v.getContext(), dataBean.getExpertsName(), "", dataBean.getLyClassCode(),
                        type==1 ? "比赛详情-推荐列表" : "资料库总览-推荐列表");
            } else {
                ExpertHelper.startBallBettingDetailWithType(v.getContext(), dataBean.getExpertsName(), "", dataBean.getLyClassCode(),
                        type==1 ? "比赛详情-推荐列表" : "资料库总览-推荐列表");
            }
        });
        // A row tap always notifies the listener first, then sends tracking based on sourcePage,
        // then may open the VIP purchase screen.
        vh.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
            // Values of sourcePage other than 1, 2 and 3 send no tracking event.
            switch(sourcePage){
                case 1:
                    if(viewMode==1){
                        CaiboApp.getInstance().trackHdEventWithRoleAndLabel("plan_detail_list_other", 1, dataBean.getErAgintOrderId(), dataBean.getExpertsNickName());
                    }else{
                        CaiboApp.getInstance().trackHdEventWithRoleAndLabel("plan_detail_history_other", 1, dataBean.getErAgintOrderId(), dataBean.getExpertsNickName());
                    }
                    break;
                case 2:
                    CaiboApp.getInstance().trackHdEvent("ball_home_recommend_plan_detail");
                    break;
                case 3:
                    CaiboApp.getInstance().trackHdEventWithRole("ball_home_focus_plan_detail", 0);
                    break;
            }
            if("5".equals(sourceType)){
                // For source type "5", the purchase screen opens when the user is not logged in or
                // when isVip is exactly "0". Other isVip values, including empty, don't open it.
                if(!CaiboApp.getInstance().isLoggedIn() || "0".equals(dataBean.getIsVip())){
                    VIPCenterBuyActivity.start(context);
                }
            }
        });
    }
    /**
     * Static so other code can style labels the same way. Empty or null text hides the view. Case
     * 1 gets one background and colour; every other value gets the second style.
     */
    public static void bindLabel(int cases, TextView tv, String text) {
        if (TextUtils.isEmpty(text)) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(text);
            if (1 == cases) {
                tv.setBackgroundResource(R.drawable.shape_bg_expert_label);
                tv.setTextColor(Color.parseColor("#F13C1B"));
            } else {
                tv.setBackgroundResource(R.drawable.shape_rec_ff8200_2);
                tv.setTextColor(Color.parseColor("#2E7BFE"));
            }

        }
    }
    /**
     * Holds the row binding plus shortcuts into its two included layouts. Field names describe how
     * the adapter uses each view and differ from the layout ids.
     */
    public static class ViewHolder1 extends RecyclerView.ViewHolder {
        ItemRecommendDanCopy2Binding binding;
        ConstraintLayout headLayout; //专家头部
        ImageView headImage;//头像
        TextView onSaleCountText;//在售场次数
        TextView nicknameText;//昵称
        TextView descriptionText;//介绍
        TextView titleText; // 标题
        TextView label1Text;
        TextView label2Text;//标记
        TextView firstOrderText;
        TextView issueText; //期
        TextView closeTimeText;
        RelativeLayout planLayout;
        ConstraintLayout tagLayout;
        ImageView subscribeIcon; //是否订阅
        TextView dateBeforeText;
        ImageView headwearImage;//头饰
        TextView priceText; //金额
        TextView originalPriceText; //原价
        View bottomDivider; //底部分割线
        ImageView hitIcon;
        TextView hitStatusText;
        TextView rightTagText;
        TextView orderTypeText;//方案类型
        ConstraintLayout rateLayout;//命中率
        TextView rateNumberText;//命中率数字
        TextView rateSuffixText;//命中率文字
        TextView wenDanText;
        TextView matchHitText;
        RelativeLayout cardLayout;//卡片
        RelativeLayout cardInnerLayout;//卡片
        ImageView saleOutIcon;//停售
        RecyclerView matchRecycler; //场次
        RelativeLayout contentBackground;
        View expandBottomView;
        TextView expandButton;
        TextView hitRateHintText;
        TextView allianceLabel;

        /**
         * Looks up each view once here, so binding doesn't go through the nested bindings each
         * time.
         */
        public ViewHolder1(ItemRecommendDanCopy2Binding b) {
            super(b.getRoot());
            binding = b;
            // Head fields come from the expert head include.
            ItemExpertHeadinfoLayoutBinding headInfo = b.headInfo;
            headLayout = headInfo.contentLayout;
            headImage = headInfo.itemHeadIcon;
            onSaleCountText = headInfo.onsaleCountText;
            nicknameText = headInfo.itemNickText;
            descriptionText = headInfo.itemDescText;
            // Title, price, plan and match-list fields come from the match include. The rate, hit
            // status, card and sold-out views are on the root binding.
            IncludeMatchVsInfoCopyBinding matchVsInfo = b.matchVsInfo;
            titleText = matchVsInfo.tvContent;
            label1Text = headInfo.idEvenCountText;
            label2Text = headInfo.markLabelText;
            firstOrderText = matchVsInfo.refundHintTv;
            issueText = matchVsInfo.numberNameTv;
            closeTimeText = matchVsInfo.numberDeadlineTv;
            planLayout = matchVsInfo.itemNumberView;
            tagLayout = matchVsInfo.itemBettingView;
            subscribeIcon = headInfo.hadTakeIcon;
            dateBeforeText = matchVsInfo.timeBeforeTv;
            headwearImage = headInfo.headPendantIcon;
            priceText = matchVsInfo.rightPriceTv;
            originalPriceText = matchVsInfo.rightPriceFree;
            bottomDivider = matchVsInfo.spaceLineTv;
            hitIcon = matchVsInfo.hintRedBlackIv;
            hitStatusText = b.historyHitStateIv;
            rightTagText = matchVsInfo.planLabelIvNine;
            orderTypeText = matchVsInfo.matchType;
            rateLayout = b.hintValueLayout;
            rateNumberText = b.hintValueText;
            rateSuffixText = b.recentRate;
            wenDanText = matchVsInfo.textVipMissOutHis;
            matchHitText = matchVsInfo.textRenjiuTarget;
            cardLayout = b.topLayoutOuter;
            cardInnerLayout = b.rootLayout;
            saleOutIcon = b.wendanOut;
            matchRecycler = matchVsInfo.itemList;
            contentBackground = matchVsInfo.matchRl;
            expandBottomView = matchVsInfo.shade;
            expandButton = matchVsInfo.shadeTv;
            hitRateHintText = b.hintMarkText;
            allianceLabel = matchVsInfo.allianceTv;
        }
    }

    /**
     * Receives the position captured at bind time. The row click and each nested match-row click
     * both call it.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }
    /**
     * Called after the adapter has set showType to 1. When set, the adapter doesn't call
     * notifyItemChanged, so the implementer must refresh the row.
     */
    public interface ExpandListener{
        void onExpandClick(int position);
    }
}
