/*
 * Builds a plain list screen in code and asks the server for the shop's home info with the chain
 * subscribed on an io thread. The answer fills the list on the main thread, one two-line row per
 * recent comment, and onDestroy drops the request if it is still running.
 */
package com.sylevo.caibo.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.sylevo.caibo.R;
import com.sylevo.cp365.caibodata.StationHomeInfo;
import com.sylevo.cp365.network.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All the comments on a betting shop, opened from the shop's page with the shop's user name
 * ("m_username"): the comments that the shop's home info carries, each with its writer and time,
 * under their count.
 */
public class AllCommentActivity extends BaseActivity {
    private ListView listView;
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        listView.setId(android.R.id.list);
        setContentView(listView);
        setTitle("全部评价");
        setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
        // The subscription is kept so that onDestroy can dispose it; errors go to ErrorHandler and
        // leave the list empty.
        disposable = appClient.getStationHomeInfo(getIntent().getStringExtra("m_username"), getUserName())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showComments, new ErrorHandler(this));
    }

    private void showComments(StationHomeInfo info) {
        StationHomeInfo.EvaluationRecentlyEntity recent = info.getEvaluationRecently();
        // The count in the title is the server's evaluation count, not the number of rows, so 37
        // comments with 10 returned still show 37.
        setTitle("全部评价(" + recent.getEvaluationCount() + ")");
        List<Map<String, String>> rows = new ArrayList<>();
        for (StationHomeInfo.EvaluationRecentlyEntity.RetListEntity comment : recent.getRetList()) {
            Map<String, String> row = new HashMap<>();
            // The first line joins the nickname and the time with two spaces; the keys head and
            // text map to text1 and text2 below.
            row.put("head", comment.getNickName() + "  " + comment.getCreateTime());
            row.put("text", comment.getEvaluation());
            rows.add(row);
        }
        listView.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[] {"head", "text"}, new int[] {android.R.id.text1, android.R.id.text2}));
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels a pending answer, so showComments never runs on a destroyed screen.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
