/*
 * Search-entry screen that takes a keyword and records it in a recent-search history kept under
 * its own preference key. For search type 18 it then opens SearchResultActivity with the keyword.
 * createIntent supplies type 18, and onCreate reads the type to set the hint, wires the history
 * adapter and listeners, and asks for the soft keyboard half a second later. History uses reversed
 * comma-joined storage read and written by loadHistory and saveHistory, with each write followed
 * by resetting the adapter from preferences.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.cp365.customview.EditTextWithCloseIcon;
import com.zentarex.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SearchEditActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Read from the search_type extra in onCreate. Types 17 and 18 pick the hint and hide the
     * button row, and only 18 opens results on submit.
     */
    byte searchType;
    private Button searchUserButton, searchBlogButton;
    private TextView cancelView;

    private EditTextWithCloseIcon searchEdit;

    private ListView historyList;
    private SearchHistoryAdapter historyAdapter;
    private LinearLayout buttonLayout;

    @Override
    public void NeedResend(int flag, Message request) {

    }

    @Override
    public void ResponseError(int flag, Message request, boolean needresend) {

    }

    @Override
    public void ResponseSuccess(int flag, Message request) {
    }

    /**
     * Marks the launch as type 18, the only type whose submit opens SearchResultActivity.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, SearchEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putByte("search_type", (byte) 18);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Reverses the caller's list in place so the stored string runs oldest first, and loadHistory
     * reverses it back. The SEARCHHISTORY_WEIBO key keeps this history apart from the shop
     * search's key.
     */
    private void saveHistory(ArrayList<String> historys) {
        Collections.reverse(historys);
        StringBuilder stringBuilder = new StringBuilder();
        for (String str : historys) {
            if (stringBuilder.length() == 0) {
                stringBuilder.append(str);
            } else {
                stringBuilder.append(",").append(str);
            }

        }
        PrefsHelper.putString(this, "SEARCHHISTORY_WEIBO", stringBuilder.toString());
    }

    public ArrayList<String> getHistory() {
        return loadHistory();
    }

    public void addHistory(String str) {
        ArrayList<String> historys = loadHistory();
        // Duplicates are skipped, and so is comma-containing text, which would split into two
        // entries when read back. New text goes first, then the adapter reloads from preferences.
        if (!historys.contains(str) && !str.contains(",")) {
            historys.add(0, str);
            saveHistory(historys);
            historyAdapter.setData(getHistory());
            historyAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Returns entries newest first and drops the oldest once four or more are stored: "a,b,c,d"
     * loads as [d, c, b]. Copying into a fresh ArrayList makes the result mutable for add and
     * remove.
     */
    public ArrayList<String> loadHistory() {
        ArrayList<String> historys = new ArrayList<String>();
        List<String> strs = new ArrayList<String>();
        String history = PrefsHelper.getString(SearchEditActivity.this, "SEARCHHISTORY_WEIBO", "");
        if (!TextUtils.isEmpty(history)) {
            strs = Arrays.asList(history.split(","));
            Collections.reverse(strs);
        }
        historys.addAll(strs);
        if (historys.size() >= 4) {
            historys.remove(historys.size() - 1);
        }
        return historys;
    }

    SearchHistoryAdapter.OnHistoryListener historyListener = new SearchHistoryAdapter.OnHistoryListener() {

        @Override
        public void onDelete(String s) {
            // loadHistory trims the oldest of four stored entries, so saving after a delete
            // discards that entry as well; the adapter is then reset from preferences.
            historyAdapter.getData().remove(s);
            ArrayList<String> historys = loadHistory();
            historys.remove(s);
            saveHistory(historys);
            historyAdapter.setData(getHistory());
            historyAdapter.notifyDataSetChanged();
        }

        @Override
        public void onSelect(String s) {
            searchEdit.setText("");
            searchEdit.append(s);
        }
    };


    @Override
    public void onClick(View v) {
        // Both search buttons require non-blank trimmed text. Only the user button then starts an
        // activity, FriendActivity, passing the text and the current user's id.
        if (v.equals(searchBlogButton) || v.equals(searchUserButton)) {
            String string = searchEdit.getText().toString().trim();
            if ("".equals(string)) {
                showToast("请输入要搜索的内容");
                return;
            }

            String caiXiangId = CaiboApp.getInstance().getCurrentUser().userId;
            if (v.equals(searchUserButton)) {
                startActivity(FriendActivity.createIntent(SearchEditActivity.this, string,caiXiangId, false));
            }

        }

        // The right button's text is trimmed and passed through StringUtils.sanitize. Empty text
        // shows a prompt; text containing % is rejected and the field is cleared.
        if (v.equals(getRightButton())) {
            String string = StringUtils.sanitize(searchEdit.getText().toString().trim());
            if ("".equals(string)) {
                showToast("请输入要搜索的内容");
                return;
            }
            if (string.contains("%")) {
                showToast("搜索的内容不能包含%");
                searchEdit.setText("");
                return;
            }
        }
        if (v.equals(cancelView)) {
            searchEdit.setText("");
            showToast("取消搜索");
            finish();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.editsearch);
        if (getIntent() != null) {
            searchType = this.getIntent().getExtras().getByte("search_type");
        }
        baseLayout.rightButton.setVisibility(View.GONE);
        buttonLayout = (LinearLayout) findViewById(R.id.LinearLayout_button);
        searchUserButton = (Button) findViewById(R.id.searchUser);
        searchUserButton.setOnClickListener(this);
        searchBlogButton = (Button) findViewById(R.id.searchBlog);
        searchBlogButton.setOnClickListener(this);
        searchBlogButton.setVisibility(View.GONE);
        cancelView = (TextView) findViewById(R.id.search_cancel);
        cancelView.setOnClickListener(this);
        searchEdit = (EditTextWithCloseIcon) findViewById(R.id.EditText_searchedit);
        searchEdit.requestFocus();
        // The keyboard request runs on a Timer thread 500 ms after scheduling, after requestFocus
        // has been called on the field.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) searchEdit.getContext().
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(searchEdit, 0);

            }
        }, 500);
        historyList = ((ListView) findViewById(R.id.search_history));
        if (searchType == 17) {
            buttonLayout.setVisibility(View.GONE);
            searchEdit.setHint(getResources().getString(R.string.searchpkbattlescheme));
        } else if (searchType == 18) {
            buttonLayout.setVisibility(View.GONE);
            searchEdit.setHint(getResources().getString(R.string.search_weibo));
        }
        historyAdapter = new SearchHistoryAdapter(getHistory());
        historyAdapter.setOnHistoryListener(historyListener);
        historyList.setAdapter(historyAdapter);

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions may pass a null event. For key events, only ACTION_DOWN proceeds, so
                // one Enter press adds to history once rather than on both down and up.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                String request = v.getText().toString();
                // Non-empty text is added to history first. Only type 18 then opens
                // SearchResultActivity, and returning false leaves the default editor handling in
                // place.
                if (!TextUtils.isEmpty(request)) {
                    addHistory(request);
                    if (searchType == 18) {
                        Intent wb_serch = SearchResultActivity.createIntent(SearchEditActivity.this, request);
                        startActivity(wb_serch);
                    }
                } else {
                    Toast.makeText(SearchEditActivity.this, "输入微博用户", Toast.LENGTH_SHORT).show();
                }
                return false;
            }

        });

        searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        historyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                // Expects each history row to be a ViewGroup whose first child is a TextView
                // holding the entry; any other row layout throws ClassCastException. The tap only
                // fills the field and checks the sanitized text, without starting a search.
                String string = ((TextView) ((ViewGroup) view).getChildAt(0)).getText().toString();
                searchEdit.setText(string);
                string = StringUtils.sanitize(searchEdit.getText().toString().trim());
                if ("".equals(string)) {
                    showToast("请输入要搜索的内容");
                    return;
                }
            }
        });
    }

}
