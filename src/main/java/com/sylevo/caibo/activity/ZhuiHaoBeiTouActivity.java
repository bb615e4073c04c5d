package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sylevo.caibo.R;
import com.sylevo.data.bean.ChaseItem;

import java.util.ArrayList;

/**
 * 追号倍投: the chase settings of a number lottery bet, opened for a result from the bet
 * confirmation with the bet, its multiple and (when editing) the chase set before.
 */
public class ZhuiHaoBeiTouActivity extends BaseActivity {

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
        Intent intent = createIntent(context, lotteryId, betCount, issueCount, multiple, prizeFactor, canSetPrize,
                stopOnWin, issue, editing, chaseItems, chaseIssues, checked);
        intent.putExtra("maxissues", maxIssues);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("追号设置");
        setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
    }
}
