/*
 * Fetches the community topics once with getComTopicList, shows their names in a plain ListView,
 * and returns the tapped topic to the caller. The topics list and the adapter are filled together
 * in the same order, so a row's position indexes straight into topics.
 */
package com.sylevo.cp365.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.sylevo.cp365.caibodata.TopicListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Topic picker for the post and video editors. A tapped topic goes back as topicId and topicName
 * with RESULT_OK under request code 152.
 */
public class TopicListActivity extends BaseActivity {
    /**
     * Holds the beans behind the rows. It is replaced only on a "0000" response with non-null
     * data; any other answer leaves the rows as they were.
     */
    private final List<TopicListBean.DataBean> topics = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, TopicListActivity.class), 152);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        setContentView(listView);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Rows exist only after a successful load has filled topics, so the position always
            // has a bean.
            TopicListBean.DataBean topic = topics.get(position);
            Intent data = new Intent();
            data.putExtra("topicId", topic.getId());
            data.putExtra("topicName", topic.getName());
            setResult(RESULT_OK, data);
            finish();
        });
        // A network error only shows a toast, and the list stays empty if nothing was loaded
        // before.
        appClient.getComTopicList(this, bean -> {
            if ("0000".equals(bean.getCode()) && bean.getData() != null) {
                topics.clear();
                topics.addAll(bean.getData());
                adapter.clear();
                for (TopicListBean.DataBean topic : topics) {
                    adapter.add(topic.getName());
                }
            }
        }, error -> showToast("加载失败"));
    }
}
