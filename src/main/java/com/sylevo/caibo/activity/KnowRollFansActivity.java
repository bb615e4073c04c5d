/*
 * Fetches the roll fans for the current user when the activity is created, and cancels the request
 * when it is destroyed. Results reach RollFansAction and errors reach ErrorAction on the main
 * thread.
 */
package com.sylevo.caibo.activity;

import android.os.Bundle;

import com.sylevo.cp365.callback.ErrorAction;
import com.sylevo.cp365.ui.activity.BaseActivity;
import com.sylevo.know.R;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KnowRollFansActivity extends BaseActivity {
    Subscription subscription;


    public void loadData(String userId) {
        // The request runs on the io scheduler, and the returned Subscription is kept so that
        // onDestroy can cancel it.
        subscription = appClient.getRollFans(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new RollFansAction(this), new ErrorAction(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_know_roll_fans);
        loadData(getUserID());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unsubscribing stops results and errors from reaching this activity after it is
        // destroyed.
        subscription.unsubscribe();
        if (subscription != null)
            subscription = null;

    }
}
