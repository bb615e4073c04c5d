/*
 * Shows the user's bought meal packages as a list of cards, with a banner for a pending
 * compensation card and a link to past packages. onCreate hands the shared boughtPackages list to
 * PackageAdapter and checks once whether any history exists. onResume reloads the bought list and
 * the banner each time the screen returns, so changes made on other screens show up. Claiming the
 * pending card hides the banner and reloads the list. The activity owns the list and the adapter
 * only reads it, so loads must change it in place and then notify the adapter.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ActivityMyMealListBinding;
import com.sylevo.caibo.databinding.ItemMyMealListLayoutBinding;
import com.valrovo.expert.data.SetMealUserListEntity;

import app.net.api.ApiRequests;

import app.util.ImageUtils;

import app.util2.DisplayUtils;

import app.common.ExpertHelper;

import app.common.text.StringUtil2;

import api.banner.ErrorToastConsumer;
import api.banner.ExpertApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import message.SetMealTypeEvent;

import statusbar.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

public class BoughtPackageListActivity extends BaseActivity {

    /**
     * The same instance is handed to the adapter in onCreate. loadBoughtPackages clears and
     * refills it rather than replacing it, because a new list object would leave the adapter
     * showing the old one.
     */
    private ArrayList<SetMealUserListEntity.ResultBean.DataBean> boughtPackages = new ArrayList<>();
    private PackageAdapter adapter;
    private ActivityMyMealListBinding binding;

    /**
     * Binds one card per package. Holders are recycled, so each bind sets every color, text,
     * margin, visibility and listener it touches in both branches. A property set in only one
     * branch would leak into the other kind of card.
     */
    static class PackageAdapter extends RecyclerView.Adapter<PackageAdapter.PackageViewHolder> {
        private ArrayList<SetMealUserListEntity.ResultBean.DataBean> items;
        private int cardHeight;

        public PackageAdapter(ArrayList<SetMealUserListEntity.ResultBean.DataBean> items) {
            this.items = items;

            // Card height keeps a 343:133 width-to-height ratio of the screen width minus 32dp.
            // For example, on a 1080px screen where 32dp rounds to 96px, (1080 - 96) * 133 / 343 =
            // 381.55, which truncates to 381px. It is computed once per adapter.
            cardHeight = (int) ((DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(32)) * 1f * 133 / 343);
        }

        @Override
        public PackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemMyMealListLayoutBinding binding = ItemMyMealListLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new PackageViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(PackageViewHolder holder, int position) {

            // Writes straight into the existing layout params before the card is laid out, so
            // every card gets the same height.
            holder.cardLayout.getLayoutParams().height = cardHeight;

            SetMealUserListEntity.ResultBean.DataBean data = items.get(position);

            ImageUtils.loadRemoteImage(holder.logoImage.getContext(), data.getLogo_bought(), holder.logoImage, -1, -1);

            // Both branches reset this top margin to zero, since a recycled holder may still carry
            // an earlier value.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.valuesText.getLayoutParams();

            // Compensation cards use one fixed style whatever their title type. They always show
            // the values line and the name row, and their action opens the expert betting detail
            // for data.getExpertName().
            if (data.isIzMissCompensateCard()) {
                lp.topMargin = DisplayUtils.dpToPxRounded(0);
                holder.valuesText.setLayoutParams(lp);

                // The title is blanked with empty text and a fully transparent color, while its
                // view stays in the layout.
                holder.titleText.setTextColor(0x00ffffff);
                holder.titleText.setText("");

                holder.contentText.setTextColor(0xccffffff);

                holder.recordButton.setTextColor(0xffffffff);
                holder.recordButton.setBackgroundResource(R.drawable.app_rec_ffffff_empty_12);
                holder.actionButton.setTextColor(0xfffe5d3b);
                holder.actionButton.setBackgroundResource(R.drawable.app_rec_ffffff_12);

                holder.valuesText.setVisibility(View.VISIBLE);

                StringUtil2.setGradientText(holder.valuesText, data.getSetMeal_values(), 14, "#CCFFFFFF", 24, "#FFFFFFFF");

                holder.contentText.setText(data.getSetMeal_text());

                holder.recordButton.setVisibility(View.VISIBLE);
                holder.recordButton.setText("使用记录");

                holder.actionButton.setText("立即使用");
                holder.actionButton.setVisibility(View.VISIBLE);

                holder.nameText.setVisibility(View.VISIBLE);
                holder.nameText.setText(data.getSetMeal_name());

                // Listeners are set again on every bind so they capture this position's data, not
                // the item a recycled holder showed before.
                holder.recordButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CaiboApp.getInstance().trackHdEventWithLabel("setmeal_already_buy_list_page", "使用记录");
                        // Opens the record screen keyed by the package's pay id. The regular
                        // branch uses an identical record listener.
                        v.getContext().startActivity(SetMealRecordActivity.createIntent(v.getContext(), data.getPay_id()));
                    }
                });

                holder.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ExpertHelper.startBallBettingDetailByTeam(v.getContext(), data.getExpertName(), "补单卡");
                    }
                });
            } else {
                // Regular packages hide the name row. Title type "001" gets its own palette on all
                // texts and both buttons. Every other type gets white texts, and the action text
                // color is split further between "002" and the rest.
                holder.nameText.setVisibility(View.GONE);

                lp.topMargin = 0;
                holder.valuesText.setLayoutParams(lp);//重置下我们的值

                if ("001".equals(data.getSetMeal_title_type())) {
                    holder.titleText.setTextColor(0xccffbf77);
                    holder.valuesText.setTextColor(0xccffbf77);
                    holder.contentText.setTextColor(0xccffbf77);

                    holder.recordButton.setTextColor(0xffffbd69);
                    holder.recordButton.setBackgroundResource(R.drawable.app_rec_ffbd69_empty_12);

                    holder.actionButton.setTextColor(0xff29221b);
                    holder.actionButton.setBackgroundResource(R.drawable.app_rec_ffbd69_12);
                } else {
                    holder.titleText.setTextColor(0xccffffff);
                    holder.valuesText.setTextColor(0xccffffff);
                    holder.contentText.setTextColor(0xccffffff);

                    holder.recordButton.setTextColor(0xffffffff);
                    holder.recordButton.setBackgroundResource(R.drawable.app_rec_ffffff_empty_12);

                    if ("002".equals(data.getSetMeal_title_type())) {
                        holder.actionButton.setTextColor(0xffff6644);
                    } else {
                        holder.actionButton.setTextColor(0xff343a89);
                    }
                    holder.actionButton.setBackgroundResource(R.drawable.app_rec_ffffff_12);
                }

                holder.contentText.setText(data.getSetMeal_text());

                // TextUtils.isEmpty treats null and empty values alike, and either one hides the
                // values line.
                if (!TextUtils.isEmpty(data.getSetMeal_values())) {
                    holder.valuesText.setVisibility(View.VISIBLE);

                    if ("001".equals(data.getSetMeal_title_type())) {
                        StringUtil2.setGradientText(holder.valuesText, data.getSetMeal_values(), 14, "#CCFFBF77", 24, "#FFFFBF77");
                    } else {
                        StringUtil2.setGradientText(holder.valuesText, data.getSetMeal_values(), 14, "#CCFFFFFF", 24, "#FFFFFFFF");
                    }
                } else {
                    holder.valuesText.setVisibility(View.GONE);
                }

                if ("001".equals(data.getSetMeal_title_type())) {
                    StringUtil2.setGradientText(holder.titleText, data.getSetMeal_content(), 14, "#CCFFBF77", 24, "#FFFFBF77");
                } else {
                    StringUtil2.setGradientText(holder.titleText, data.getSetMeal_content(), 14, "#CCFFFFFF", 24, "#FFFFFFFF");
                }

                holder.recordButton.setVisibility(View.VISIBLE);
                holder.recordButton.setText("使用记录");

                // The league id decides the action. Empty or null gives a generic use action, and
                // anything else gives a schedule action for that league. The click handler below
                // repeats the same test.
                if (TextUtils.isEmpty(data.getLeague_id())) {
                    holder.actionButton.setText("立即使用");
                } else {
                    holder.actionButton.setText("查看赛程");
                }
                holder.actionButton.setVisibility(View.VISIBLE);

                holder.recordButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CaiboApp.getInstance().trackHdEventWithLabel("setmeal_already_buy_list_page", "使用记录");
                        v.getContext().startActivity(SetMealRecordActivity.createIntent(v.getContext(), data.getPay_id()));
                    }
                });

                holder.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(data.getLeague_id())) {
                            CaiboApp.getInstance().trackHdEventWithLabel("setmeal_already_buy_list_page", "立即使用");

                            // Opens the home tab first, then posts the package type. "002" is
                            // passed through, and every other type, including null, is posted as
                            // "001".
                            BallHomeTabActivity.start(v.getContext(), 0, 0);

                            if ("002".equals(data.getSetMeal_title_type())) {
                                EventBus.getDefault().post(new SetMealTypeEvent(data.getSetMeal_title_type()));
                            } else {
                                EventBus.getDefault().post(new SetMealTypeEvent("001"));
                            }
                        } else {
                            CaiboApp.getInstance().trackHdEventWithLabel("setmeal_already_buy_list_page", "查看赛程");
                            LeagueDataDetailActivity.startWithSkipSchedule(v.getContext(), data.getLeague_name(), data.getLeague_id(), data.getMatchType(), data.getLeague_name(), "", "", 1);
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the RecyclerView can ask for a count before any data
            // exists.
            if (items == null) {
                return 0;
            } else {
                return items.size();
            }
        }

        /**
         * Keeps direct references to the views of one item binding, so bind does not look them up
         * again.
         */
        static class PackageViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout cardLayout;
            ItemMyMealListLayoutBinding binding;
            ImageView logoImage;
            TextView contentText;
            TextView valuesText;
            TextView titleText;
            TextView recordButton;
            TextView actionButton;
            TextView nameText;

            public PackageViewHolder(ItemMyMealListLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                this.titleText = binding.e;
                this.valuesText = binding.f;
                this.logoImage = binding.h;
                this.recordButton = binding.d;
                this.actionButton = binding.c;
                this.contentText = binding.g;
                this.cardLayout = binding.k;
                this.nameText = binding.l;
            }
        }
    }

    /**
     * Shows the pending-card banner only when the response code is "0" and the server reports a
     * pending card. Any other code or a failed request hides it, so a banner from an earlier
     * resume does not linger. The banner's get button is rebound on each show to claim the card.
     */
    private void refreshPendingCard() {
        ApiRequests.hasPendingCompensateCard(data -> {
            if ("0".equals(data.getCode())) {
                if (data.getData().isHasPending()) {
                    binding.tempCard.setVisibility(View.VISIBLE);
                    binding.cardHintTv.setText(data.getData().getCardMessage());
                    binding.cardHintGet.setOnClickListener(v -> confirmPendingCard());
                } else {
                    binding.tempCard.setVisibility(View.GONE);
                }
            } else {
                binding.tempCard.setVisibility(View.GONE);
            }
        }, throwable -> {
            binding.tempCard.setVisibility(View.GONE);
        });
    }

    /**
     * Fetches page 1 with up to 1000 bought packages and copies them into the shared list. A null
     * response is ignored. Any result code other than "0000" toasts the server's description and
     * leaves the list as it is. An empty or missing data list shows the empty state and buy button
     * and hides the content; old items stay in the list but out of sight. Work runs on the io
     * scheduler, results arrive on the main thread, and bindToLifecycle ends delivery with the
     * activity's lifecycle.
     */
    private void loadBoughtPackages() {
        //pageType 1:已购 2:历史
        ExpertApiClient.getInstance().getSetMealUserList(1, 1000, getUserName(), "1")
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SetMealUserListEntity>() {
                    @Override
                    public void accept(SetMealUserListEntity data) throws Exception {
                        if (data == null) {
                            return;
                        }

                        if ("0000".equals(data.getResultCode())) {
                            if (data.getResult() == null || data.getResult().getData() == null || data.getResult().getData().size() == 0) {
                                binding.emptyText.setVisibility(View.VISIBLE);
                                binding.goBuyMealTv.setVisibility(View.VISIBLE);
                                binding.contentLayout.setVisibility(View.GONE);
                            } else {
                                binding.emptyText.setVisibility(View.GONE);
                                binding.goBuyMealTv.setVisibility(View.GONE);
                                binding.contentLayout.setVisibility(View.VISIBLE);

                                // Clears and then refills before notifying, so the adapter's next
                                // bind sees the complete new list.
                                boughtPackages.clear();
                                boughtPackages.addAll(data.getResult().getData());
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            showToast(data.getResultDesc());
                        }
                    }
                }, new ErrorToastConsumer(this));
    }

    /**
     * Asks for a single history item only to learn whether any exist. The underlined history link
     * is shown when one comes back and hidden when none do. Failures are handled the same way as
     * in loadBoughtPackages.
     */
    private void refreshHistoryEntry() {
        ExpertApiClient.getInstance().getSetMealUserList(1, 1, getUserName(), "2")
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SetMealUserListEntity>() {
                    @Override
                    public void accept(SetMealUserListEntity data) throws Exception {
                        if (data == null) {
                            return;
                        }

                        if ("0000".equals(data.getResultCode())) {
                            if (data.getResult() == null || data.getResult().getData() == null || data.getResult().getData().size() == 0) {
                                binding.tvHistory.setVisibility(View.GONE);
                            } else {
                                binding.tvHistory.setVisibility(View.VISIBLE);
                            }
                        } else {
                            showToast(data.getResultDesc());
                        }
                    }
                }, new ErrorToastConsumer(this));
    }

    /**
     * The server message is toasted whatever the code. Only on "0" is the banner hidden and the
     * list reloaded, so the claimed card appears. Errors are shown as a toast.
     */
    private void confirmPendingCard() {
        ApiRequests.claimMissCompensateCard(data -> {
            showToast(data.getMsg());
            if ("0".equals(data.getCode())) {
                binding.tempCard.setVisibility(View.GONE);
                loadBoughtPackages();
            }
        }, throwable -> {
            showToast("网络异常，请稍后重试");
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"), true);

        binding = ActivityMyMealListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.mealRecyclerview.setLayoutManager(new LinearLayoutManager(this));

        // The adapter receives the same list object that loadBoughtPackages later refills.
        adapter = new PackageAdapter(boughtPackages);

        binding.mealRecyclerview.setAdapter(adapter);

        binding.tvHistory.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        binding.back.setOnClickListener(v -> finish());

        binding.exchange.setOnClickListener(view -> {
            logHdEventWithValue("setmeal_already_buy_list_page", "兑换套餐");
            ExchangePackageActivity.start(BoughtPackageListActivity.this);
        });

        binding.tvHistory.setOnClickListener(view -> {
            logHdEventWithValue("setmeal_already_buy_list_page", "历史套餐");
            startActivity(new Intent(BoughtPackageListActivity.this, HistoryPackageListActivity.class));
        });

        // One listener serves both the empty-state buy button and the top buy button, so both log
        // the same event and open CardActivity.
        View.OnClickListener cardListener = v -> {
            logHdEventWithValue("setmeal_already_buy_list_page", "去购买");
            CardActivity.start(BoughtPackageListActivity.this);
        };

        binding.goBuyMealTv.setOnClickListener(cardListener);

        binding.tvBuy.setOnClickListener(cardListener);

        binding.tvHelp.setOnClickListener(v -> {
            logHdEventWithValue("setmeal_already_buy_list_page", "使用说明");
            // The help page address comes from preferences under key_setmeal_use_url, with a
            // built-in default when the key is unset.
            String url = PreferenceHelper.getStringOrDefault(BoughtPackageListActivity.this, "key_setmeal_use_url", "https://www.app.example/appxieyi/tcksm.shtml");
            CustomWebActivity.startNormalWebNoneRefresh(BoughtPackageListActivity.this, url, "使用说明", false, "");
        });

        // The history check runs once here. The list and banner are refreshed in onResume instead,
        // so they update after returning from the exchange, buy or record screens.
        refreshHistoryEntry();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, including the first one right after onCreate.
        loadBoughtPackages();
        refreshPendingCard();
    }
}
