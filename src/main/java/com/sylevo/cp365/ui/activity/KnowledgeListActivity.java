/*
 * Shows a paged, pull-to-refresh list of knowledge articles below a header with an image and
 * description, plus a free-VIP button. Three independent requests fill the screen: loadList for
 * the articles, loadHeadInfo for the header and loadVipStatus for the VIP state. onResume and
 * every pull-to-refresh run all three. The articles list is shared with KnowledgeListAdapter, so
 * loadList changes it in place and then notifies the adapter. Tapping an article opens
 * KnowledgeDetailActivity only for a logged-in VIP; other users get the membership dialog or the
 * login screen.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityKnowledgeListBinding;
import com.sylevo.caibo.databinding.ItemKnowledgeListLayoutBinding;
import com.sylevo.cp365.ui.fragment.DialogHelper;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;
import com.valrovo.expert.data.KnowledgeHead;
import com.valrovo.expert.data.KnowledgeListBean;
import com.valrovo.expert.data.VipStatus;

import app.util.ImageUtils;

import app.util2.ViewFinder;

import app.widget.LoadMoreHelper;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import listener.ItemClickListener2;

import ptr.AbstractRefreshChecker;

import api.banner.ErrorToastConsumer;
import api.banner.ExpertApiClient;

public class KnowledgeListActivity extends BaseStaticsActivity {
    private ActivityKnowledgeListBinding binding;
    private KnowledgeListAdapter adapter;
  private ImageView topImage;
  private TextView topDesc;
    /**
     * The same list instance is given to the adapter, so it must be modified in place, not
     * reassigned, for the rows to see new items.
     */
    private ArrayList<KnowledgeListBean.ResultBean> articles = new ArrayList<>();
    /**
     * Holds the next page number to request; it is reset to 1 on refresh and advanced by one after
     * each response with code "0000".
     */
    private int page;
    private LoadMoreHelper loadMoreHelper;
  /**
   * Stays null until loadVipStatus gets a result; the click handler treats null as non-VIP.
   */
  private VipStatus.Result vipStatus;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding= ActivityKnowledgeListBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
        setTitle("大神讲堂");
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new KnowledgeListAdapter(articles, position -> {
            logEvent("knowledge_list_position");
            if (isLogin()) {
              // Only isvip equal to "1" counts as VIP; any other value, or no status yet, leads to
              // the membership dialog.
              if(vipStatus!=null && "1".equals(vipStatus.getIsvip())) {
                KnowledgeDetailActivity.start(this, articles.get(position).getArticleID());
              } else{
                // When no VIP status has loaded yet, the dialog's button text is an empty string.
                DialogHelper.getInstance()
                    .showVipAboutDialog(this,true, "", "大神讲堂仅限会员查看", "",
                        vipStatus != null ? vipStatus.getButton_text() : "", choice -> {
                          // A dialog choice of 1 opens the purchase screen, and other choices just
                          // close it.
                          if(choice==1) VIPCenterBuyActivity.start(this);
                        }).show();
              }
            } else {
                Navigator.goLogin(KnowledgeListActivity.this);
            }
        });
    // The article adapter is wrapped so a header view can be added, and LoadMoreHelper receives
    // the wrapper rather than the inner adapter.
    HeaderViewRecyclerAdapter recyclerAdapter=new HeaderViewRecyclerAdapter(adapter);
      View headerView = LayoutInflater.from(this).inflate(R.layout.activity_knowledge_list_head, binding.recyclerView, false);
      recyclerAdapter.addHeaderView(headerView);
    // The header's child views are kept in fields because loadHeadInfo fills them after its
    // response arrives.
    topImage=(ImageView) ViewFinder.findChildView(headerView,R.id.top_iv);
    topDesc=(TextView) ViewFinder.findChildView(headerView,R.id.top_desc_tv);
    loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
      @Override public void onRetry() {
      }

      @Override public void onLoadMore() {
        // Load-more requests the current page without clearing, because page already points past
        // the last page loaded.
        loadList(false);
      }
    }, binding.recyclerView, recyclerAdapter);

    setupPullToRefresh(binding.ptrFrameLayout);

    // A pull runs the same three requests as onResume, and only loadList stops the refresh
    // indicator.
    binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
      @Override public void onRefreshStart(PtrFrameLayout frame) {
          loadList(true);
            loadHeadInfo();
        loadVipStatus();
        }
    });
    binding.vipFreeTv.setOnClickListener(v -> {
      logHdEventWithValue("knowledge_list_vip_free",userRole);
      if(isLogin()) VIPCenterBuyActivity.start(this);
      else Navigator.goLogin(this);
    });
  }

  @Override protected void onResume() {
    super.onResume();
    // This runs on every return to the screen, including right after onCreate, so the list
    // restarts at page 1 and the VIP button is recomputed from a fresh status.
    loadList(true);
      loadHeadInfo();
      loadVipStatus();
    }

  private void loadVipStatus() {
    ExpertApiClient.getInstance()
        .getIsUserVip(getUserName())
        .subscribeOn(Schedulers.io())
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<VipStatus>() {
          @Override public void accept(VipStatus r) throws Exception {
            if(r!=null && r.getResult()!=null) {
              vipStatus = r.getResult();
              // VIP users have the free-VIP button hidden; others see it with the server's
              // button_text_one.
              if("1".equals(r.getResult().getIsvip())){
                binding.vipFreeTv.setVisibility(View.GONE);
              }else{
                binding.vipFreeTv.setVisibility(View.VISIBLE);
                binding.vipFreeTv.setText(r.getResult().getButton_text_one());
              }
            }
          }
        }, new ErrorToastConsumer(this));
  }

    private void loadHeadInfo() {
        ExpertApiClient.getInstance()
                .getKnowledgePaymentHead()
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<KnowledgeHead>() {
                    @Override
                  public void accept(KnowledgeHead knowledgeHead) throws Exception {
                    if(knowledgeHead==null) return;
                    if ("0000".equals(knowledgeHead.getResultCode()) && knowledgeHead.getResult()!=null) {
                      topDesc.setText(knowledgeHead.getResult().getShowText());
                      ImageUtils.loadRemoteImage(topImage.getContext(),knowledgeHead.getResult().getShowImage(),topImage,-1,-1);
                    } else {
                      showToast(knowledgeHead.getResultDesc());
                        }
                    }
                }, new ErrorToastConsumer(this));
    }

    private void loadList(boolean refresh) {
      // A refresh restarts at page 1, while load-more keeps the current page.
      if (refresh) page = 1;
        ExpertApiClient.getInstance()
                .getKnowledgePaymentList(getUserName(),page,20)
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<KnowledgeListBean>() {
                    @Override
                public void accept(KnowledgeListBean r) throws Exception {
                  // The pull indicator is stopped before any check, so it also stops on a null
                  // response or an error code.
                  binding.ptrFrameLayout.refreshComplete();
                  if(r==null) return;
                        if ("0000".equals(r.getResultCode())) {
                            if (refresh) {
                                // Clearing happens only after a successful refresh response, so
                                // old items stay visible while a refresh is pending or when it
                                // fails.
                                articles.clear();
                            }
                            // For example, a refresh requests page 1 and page becomes 2, so the
                            // next load-more requests page 2 and then page becomes 3.
                            page++;
                      articles.addAll(r.getResult());
                            adapter.notifyDataSetChanged();
                            // finishLoadMore receives true when fewer than the 20 requested items
                            // arrive, so 7 items give true and exactly 20 give false.
                            loadMoreHelper.finishLoadMore(r.getResult().size() < 20);
                    } else {
                            showToast(r.getResultDesc());
                        }
                    }
                }, throwable -> {
                    // The error path also stops the pull indicator before ErrorToastConsumer shows
                    // the error toast.
                    binding.ptrFrameLayout.refreshComplete();
                    new ErrorToastConsumer(this).accept(throwable);
                });
    }

  public static void start(Context context) {
      Bundle args = new Bundle();
      Intent intent = new Intent(context, KnowledgeListActivity.class);
      intent.putExtras(args);
      // FLAG_ACTIVITY_NEW_TASK allows this screen to be started from a non-Activity context such
      // as an application context.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

    /**
     * Keeps a reference to the list it was given rather than a copy, so the activity's in-place
     * changes plus notifyDataSetChanged show up in the rows. A tapped row reports its bound
     * position to ItemClickListener2.
     */
    static class KnowledgeListAdapter
            extends RecyclerView.Adapter<KnowledgeListAdapter.ArticleViewHolder> {
        private ArrayList<KnowledgeListBean.ResultBean> items;
        private ItemClickListener2 itemClickListener;

        public KnowledgeListAdapter(
                ArrayList<KnowledgeListBean.ResultBean> items,
                ItemClickListener2 itemClickListener) {
            this.items = items;
            this.itemClickListener = itemClickListener;
        }

        @Override
    public void onBindViewHolder(ArticleViewHolder holder, int position) {
            final KnowledgeListBean.ResultBean article = items.get(position);
            // Each row title is the source and the title joined by a full-width colon.
            holder.title.setText(article.getDocFrom() + "：" + article.getTitle());
            holder.period.setText(article.getPeriod());
            holder.summary.setText(article.getSummary());

            // Rows are recycled, so visibility is set in both branches; otherwise a hidden price
            // view could carry over to a row that has a price.
            if (TextUtils.isEmpty(article.getOriginalprice())) {
                holder.originalPrice.setVisibility(View.GONE);
            } else {
                holder.originalPrice.setVisibility(View.VISIBLE);
                holder.originalPrice.setText(
                        article.getOriginalprice() + holder.originalPrice.getResources()
                                .getString(com.valrovo.expert.R.string.str_unit));
                // setFlags replaces the paint's flags with strike-through and anti-aliasing.
                holder.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
            }

            holder.itemView.setOnClickListener(v -> {
                // With a null listener, taps on a row do nothing.
                if (itemClickListener != null) {
                    itemClickListener.onClick(position);
                }
            });
        }

        @Override
        public ArticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemKnowledgeListLayoutBinding binding = ItemKnowledgeListLayoutBinding.inflate(LayoutInflater.from(
                            parent.getContext()), parent, false);

            return new ArticleViewHolder(binding);
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            if (items == null) {
                return 0;
            }
            return items.size();
        }

        /**
         * Caches the row's text views from the binding once per created holder, so binding lookups
         * are not repeated on every bind.
         */
        static class ArticleViewHolder extends RecyclerView.ViewHolder {
            TextView title, period, summary, thumb, originalPrice;
            private ItemKnowledgeListLayoutBinding binding;

            public ArticleViewHolder(ItemKnowledgeListLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                title = binding.titleTv;
                period = binding.issueTv;//期数
                summary = binding.summaryTv;//简介
                originalPrice = binding.priceFraudTv;//原价格
                thumb = binding.priceRealTv;//现价格
            }
        }
    }
}
