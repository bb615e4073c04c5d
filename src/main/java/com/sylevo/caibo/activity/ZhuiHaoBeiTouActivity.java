/*
 * Lets the user set how many issues to chase and at what multiple, rebuilds the plan on each edit,
 * and returns it to the caller. Callers start it through either createIntent, whose bundle keys
 * onCreate reads back. A shared text watcher calls buildChase, which swaps in fresh chaseItems and
 * chaseIssues lists and redraws the rows and total. The OK button returns those latest lists, the
 * issue cap and the stop-on-win flag with RESULT_OK.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.sylevo.data.bean.ChaseItem;

import java.util.ArrayList;

/**
 * 追号倍投: the chase settings of a number lottery bet, opened for a result from the bet
 * confirmation with the bet, its multiple and (when editing) the chase set before.
 */
public class ZhuiHaoBeiTouActivity extends BaseActivity {

    /**
     * Packs the bet and chase settings into one bundle; "zhuihaodatas" must hold an ArrayList of
     * ChaseItem, because onCreate casts it back to that type.
     */
    public static Intent createIntent(Context context, String lotteryId, int betCount, int issueCount, short multiple,
                                      int prizeFactor, boolean canSetPrize, boolean stopOnWin, String issue,
                                      boolean editing, ArrayList<ChaseItem> chaseItems, ArrayList<String> chaseIssues,
                                      boolean checked) {
        Intent intent = new Intent(context, ZhuiHaoBeiTouActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("lotteryid", lotteryId);
        bundle.putInt("betcount", betCount);
        bundle.putInt("issuecount", issueCount);
        bundle.putShort("multiple", multiple);
        bundle.putInt("prizefactor", prizeFactor);
        bundle.putBoolean("cansetprize", canSetPrize);
        bundle.putBoolean("zhuiting", stopOnWin);
        bundle.putString("issue", issue);
        bundle.putBoolean("editing", editing);
        bundle.putSerializable("zhuihaodatas", chaseItems);
        bundle.putStringArrayList("issuelist", chaseIssues);
        bundle.putBoolean("checked", checked);
        intent.putExtras(bundle);
        return intent;
    }

    public static Intent createIntent(Context context, String lotteryId, int betCount, int issueCount, short multiple,
                                      int prizeFactor, boolean canSetPrize, boolean stopOnWin, String issue,
                                      boolean editing, ArrayList<ChaseItem> chaseItems, ArrayList<String> chaseIssues,
                                      boolean checked, int maxIssues) {
        // Adds a cap on chased issues; without "maxissues" onCreate falls back to 120.
        Intent intent = createIntent(context, lotteryId, betCount, issueCount, multiple, prizeFactor, canSetPrize,
                stopOnWin, issue, editing, chaseItems, chaseIssues, checked);
        intent.putExtra("maxissues", maxIssues);
        return intent;
    }

    EditText issueCountEdit, multipleEdit;
    CheckBox stopCheck;
    ListView issueListView;
    TextView totalText;
    /**
     * buildChase replaces both lists on every rebuild, so they always hold the plan from the last
     * edit.
     */
    ArrayList<ChaseItem> chaseItems = new ArrayList<ChaseItem>();
    ArrayList<String> chaseIssues = new ArrayList<String>();
    String issue;
    /**
     * unitCost is the unit price given to each ChaseItem, and maxIssues caps the chase count.
     */
    int betCount, unitCost, maxIssues;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("追号设置");
        setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
        setContentView(R.layout.zhuihaobeitou_layout);
        issueCountEdit = (EditText) findViewById(R.id.zhuihao_et_qishu);
        multipleEdit = (EditText) findViewById(R.id.zhuihao_et_beishu);
        stopCheck = (CheckBox) findViewById(R.id.zhuihao_cb_zhuiting);
        issueListView = (ListView) findViewById(R.id.zhuihao_lv_issues);
        totalText = (TextView) findViewById(R.id.zhuihao_tv_total);

        Bundle extras = getIntent().getExtras();
        // Assumes an extras bundle exists, which both createIntent forms always put.
        issue = extras.getString("issue");
        betCount = extras.getInt("betcount");
        // 追加 (the checked box) costs 3 a bet.
        unitCost = extras.getBoolean("checked") ? 3 : 2;
        maxIssues = extras.getInt("maxissues", 120);
        // When a chase was saved before, its first item's multiple overrides the one passed in: a
        // saved chase at 5 shows 5 even if the bet came at 2.
        int multiple = extras.getShort("multiple");
        ArrayList<ChaseItem> before = (ArrayList<ChaseItem>) extras.getSerializable("zhuihaodatas");
        if (before != null && before.size() > 0) {
            multiple = before.get(0).multiple;
        }
        issueCountEdit.setText(String.valueOf(extras.getInt("issuecount")));
        // A multiple of 0 or below is shown as 1.
        multipleEdit.setText(String.valueOf(Math.max(1, multiple)));
        stopCheck.setChecked(extras.getBoolean("zhuiting"));

        // Both fields share one watcher, so a change in either rebuilds the whole plan.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                buildChase();
            }
        };
        issueCountEdit.addTextChangedListener(watcher);
        multipleEdit.addTextChangedListener(watcher);
        // Needed once by hand, because the setText calls above ran before the watcher was
        // attached.
        buildChase();

        findViewById(R.id.zhuihao_btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                // Sends the lists from the last buildChase; each rebuild makes new lists, so the
                // returned ones are not changed by later edits.
                data.putExtra("zhuihaodatas", chaseItems);
                data.putStringArrayListExtra("issuelist", chaseIssues);
                data.putExtra("maxqishu", maxIssues);
                data.putExtra("zhuiting", stopCheck.isChecked());
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    /**
     * The current issue and the chased issues after it, each at the multiple: 3 chased issues at
     * multiple 2 on issue "24001" give 24001, 24002, 24003 and 24004, each at 2.
     */
    private void buildChase() {
        // Unreadable text counts as 0 chased issues, and the cap applies: 200 typed with the
        // default cap gives 120. The multiple reads as 1 when blank or below 1.
        int count = Math.min(maxIssues, readNumber(issueCountEdit, 0));
        int multiple = Math.max(1, readNumber(multipleEdit, 1));
        chaseItems = new ArrayList<ChaseItem>();
        chaseIssues = new ArrayList<String>();
        ArrayList<String> rows = new ArrayList<String>();
        int total = 0;
        // Runs count + 1 times, because index 0 is the current issue itself, so 0 chased issues
        // still gives one row and one issue's cost.
        for (int i = 0; i <= count; i++) {
            ChaseItem item = new ChaseItem();
            item.issue = nextIssue(issue, i);
            item.multiple = multiple;
            item.setUnitPrice(unitCost);
            chaseItems.add(item);
            chaseIssues.add(item.issue);
            // Each issue's amount comes from its multiple, unit price and the bet count, and the
            // total sums them.
            total += item.getAmount(betCount);
            rows.add(item.issue + "期    " + multiple + "倍    " + item.getAmount(betCount) + "元");
        }
        issueListView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
        // The count shown is the chased issues only, while the total also includes the current
        // issue.
        totalText.setText("追号" + count + "期,共" + total + "元");
    }

    /**
     * Blank or non-numeric text, or a number beyond int range, returns the fallback instead of
     * throwing.
     */
    private static int readNumber(EditText edit, int fallback) {
        try {
            return Integer.parseInt(edit.getText().toString().trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The issue steps after the given one, its digits kept at their width. */
    static String nextIssue(String issue, int steps) {
        // A null, empty or non-digit issue comes back unchanged, so every row in the plan repeats
        // it.
        if (issue == null || !issue.matches("\\d+")) {
            return issue;
        }
        // Pads back to the original width: "0099" plus 2 gives "101", padded to "0101". A carry
        // past the width, like "99" plus 1, gives "100".
        String next = String.valueOf(Long.parseLong(issue) + steps);
        while (next.length() < issue.length()) {
            next = "0" + next;
        }
        return next;
    }
}
