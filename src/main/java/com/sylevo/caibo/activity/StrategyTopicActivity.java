/*
 * Lists topic names from one server request made in onCreate, each shown as #name# in a plain
 * list. themes and the adapter's strings are kept in step by index, so a tap at a position opens
 * the timeline of themes.get(position). The wait dialog shown before the request closes on either
 * a success or an error answer.
 */
package com.sylevo.caibo.activity;

import android.os.Bundle;
import android.os.Message;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.sylevo.caibo.R;
import com.sylevo.caibo.db.Theme;
import com.sylevo.caibo.service.CaiboService;

import java.util.ArrayList;
import java.util.List;

/**
 * The news tab of the microblog's main tabs: the topics of the day from the server (384), each
 * opening its topic timeline.
 */
public class StrategyTopicActivity extends BaseActivity {
    private final List<Theme> themes = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        listView.setId(android.R.id.list);
        setContentView(listView);
        setTitle(R.string.main_news);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) ->
                startActivity(TimeLineTopicActivity.newIntent(this, themes.get(position).name)));
        initLogoWaitDialog(true);
        startLogoWaitDialog();
        CaiboService.getInstance().getThemes(getHandler());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void ResponseSuccess(int taskid, Message msg) {
        closeLogoWaitDialog();
        // An answer for another task, or one with no payload, leaves the list as it was but still
        // closes the dialog.
        if (taskid == 384 && msg.obj != null) {
            // Both lists are cleared and refilled together, so adapter positions keep matching
            // themes.
            themes.clear();
            themes.addAll((ArrayList<Theme>) msg.obj);
            adapter.clear();
            for (Theme theme : themes) {
                // A theme named 双色球 shows as #双色球#.
                adapter.add("#" + theme.name + "#");
            }
        }
    }

    @Override
    public void ResponseError(int taskid, Message msg, boolean httpStatus) {
        closeLogoWaitDialog();
    }
}
