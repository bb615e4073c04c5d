/*
 * Builds its screen in code: a search field over a list. It then asks appClient for the followed
 * users, passing getUserName() for both user arguments along with "1" and "100". The answer fills
 * contacts. showContacts copies the matching users into shown and their nicknames into the adapter
 * in the same order, so one list position indexes both. Each edit of the search text reruns that
 * filter against the full contacts list.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.sylevo.cp365.caibodata.UserAttentionBean;
import com.sylevo.cp365.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The "@" picker of the post editor: the users the logged-in user follows, narrowed by the
 * nickname typed above them. A tapped user goes back as "@nickname" under friend_nickname_key.
 */
public class SearchContactActivity extends BaseActivity {
    /**
     * Every user from the last successful load. shown is the filtered subset on screen and is kept
     * parallel to the adapter's strings.
     */
    private final List<UserAttentionBean.DataBean> contacts = new ArrayList<>();
    private final List<UserAttentionBean.DataBean> shown = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private EditText searchEdit;

    public static Intent getSearchIntent(Context context, String userID, int arg2) {
        Intent intent = new Intent(context, SearchContactActivity.class);
        intent.putExtra("userID", userID);
        intent.putExtra("arg2", arg2);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        searchEdit = new EditText(this);
        searchEdit.setId(android.R.id.edit);
        searchEdit.setHint("搜索关注的人");
        ListView listView = new ListView(this);
        listView.setId(android.R.id.list);
        layout.addView(searchEdit);
        layout.addView(listView);
        setContentView(layout);
        setTitle("@好友");
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        // position refers to shown, which holds only the filtered users, not to contacts.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            data.putExtra("friend_nickname_key", "@" + shown.get(position).getNickName());
            setResult(RESULT_OK, data);
            finish();
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering reruns after every change, deletions included, so clearing the field
                // brings every user back.
                showContacts();
            }
        });
        appClient.getComUserAttention(this, getUserName(), getUserName(), "1", "100", bean -> {
            // A code other than "0000", or missing data, leaves the list as it was with no
            // message. Only the error handler shows 加载失败.
            if ("0000".equals(bean.getCode()) && bean.getData() != null) {
                contacts.clear();
                contacts.addAll(bean.getData());
                // Text may already be typed when the answer arrives, so the current filter is
                // applied to the new list at once.
                showContacts();
            }
        }, error -> showToast("加载失败"));
    }

    /** The followed users whose nickname holds the typed text. */
    private void showContacts() {
        // The key is trimmed, so typing only spaces gives an empty key. An empty key matches every
        // nickname, since contains("") is always true.
        String key = searchEdit.getText().toString().trim();
        shown.clear();
        // Both are cleared together so shown and the adapter stay the same length.
        adapter.clear();
        for (UserAttentionBean.DataBean contact : contacts) {
            // Users with a null nickname are never listed. Matching is a case-sensitive substring
            // test: "ab" matches "cab" but not "AB".
            if (contact.getNickName() != null && contact.getNickName().contains(key)) {
                shown.add(contact);
                adapter.add(contact.getNickName());
            }
        }
    }
}
