/*
 * Lists the merchants the signed-in user has shielded, 20 per page, with pull-to-refresh and
 * load-more through loadMoreHelper. onCreate shows a loading dialog and starts a refresh, and each
 * ShieldChangeEvent starts another. loadMerchants requests page pageIndex for the user's name and,
 * on status "0000", adds the rows and advances pageIndex.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Bundle;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.adapter.ShieldMerchantAdapter;
import com.sylevo.cp365.caibodata.ShieldMerchantListData;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.cp365.event.ShieldChangeEvent;
import com.sylevo.know.R;
import app.widget.LoadMoreHelper;
import com.valrovo.corelib.util.decoration.ColorDividerDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class ShieldMerchantActivity extends BaseActivity {
    LoadMoreHelper loadMoreHelper;
    ShieldMerchantAdapter merchantAdapter;
    ArrayList<ShieldMerchantListData.MerchantData> merchants = new ArrayList<>();
    /**
     * pageIndex is the next page to request. It becomes 1-based once a refresh sets it to 1, and
     * it only advances on a successful response.
     */
    int pageIndex = 0;
    LoadMoreHelper.LoadMoreListener loadMoreListener = new LoadMoreHelper.LoadMoreListener() {
        @Override
        public void onRefresh() {
            // A refresh resets to page 1 before the request, so a load-more after a successful
            // first page asks for page 2.
            pageIndex = 1;
            loadMerchants(true);
        }

        @Override
        public void onLoadMore() {
            loadMerchants(false);
        }
    };

    public void loadMerchants(final boolean isRefresh) {
        // The user name is read from CaiboApp's user info on each call rather than cached.
        String userName = CaiboApp.getInstance().getUserInfo().userName;
        appClient.getShieldMerchants(userName, 20, pageIndex)
                .compose(this.<ShieldMerchantListData>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ShieldMerchantListData>() {
                               @Override
                               public void accept(ShieldMerchantListData data) {
                                   // The loading dialog is dismissed on any response, including a
                                   // status other than "0000", which leaves the list and pageIndex
                                   // unchanged.
                                   dismissLoadingDialog();
                                   if (data.getStatus().equals("0000")) {
                                       pageIndex++;
                                       if (isRefresh) {
                                           merchants.clear();
                                       }
                                       merchants.addAll(data.getShieldList());
                                       // Fewer than 20 rows marks the last page: 20 rows keep
                                       // load-more on, while 12 rows turn it off.
                                       loadMoreHelper.setNoMoreData(data.getShieldList().size() < 20);
                                       merchantAdapter.notifyDataSetChanged();

                                   }
                               }
                           }, new ErrorHandler(this) {
                               @Override
                               public void accept(Throwable e) {
                                   super.accept(e);
                                   dismissLoadingDialog();
                                   // Only a failed load-more is reported to loadMoreHelper.
                                   // pageIndex does not advance, so the next attempt asks for the
                                   // same page.
                                   if (!isRefresh) {
                                       loadMoreHelper.onLoadFailed();
                                   }
                               }
                           }

                );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shieldmerchant);

        merchantAdapter = new ShieldMerchantAdapter(merchants);
        loadMoreHelper = new LoadMoreHelper(loadMoreListener, recyclerView, merchantAdapter);

        ColorDividerDecoration decoration = new ColorDividerDecoration(this, 0);
        decoration.setDividerColor(R.color.addcard_divider);
        recyclerView.addItemDecoration(decoration);

        showLoadingDialog();
        loadMoreListener.onRefresh();


    }

    /***************************
     * eventbus
     ***********************************/

    @Subscribe
    public void onEvent(ShieldChangeEvent e) {
        // A change to the shielded set reloads from page 1, and the list is replaced once the
        // response arrives.
        loadMoreListener.onRefresh();
    }
}
