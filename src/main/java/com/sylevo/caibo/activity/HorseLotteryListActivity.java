/*
 * Reuses LotteryListActivity's draw-history list and paging and changes only what a row tap does.
 * The instance initializer wraps the inherited listCallback: the primary and secondary actions go
 * on to the wrapped callback, and a row tap opens HorseLotteryDetailsActivity for the tapped
 * issue. createIntent builds the parent's intent and points it at this class.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sylevo.caibo.db.LotteryList.LotteryByIssue;

import widget.ListFooterLoader;

/**
 * The horse game's past draws: the draw history list of its lottery, whose rows open the horse
 * draw details of their issue with its drawn numbers.
 */
public class HorseLotteryListActivity extends LotteryListActivity {

    {
        // Instance initializers run after the parent's constructor, so pages captures whatever
        // listCallback holds once the parent is built; the two forwarded actions rely on it.
        final ItemActionListener pages = listCallback;
        listCallback = new ItemActionListener() {

            @Override
            public void onPrimaryAction() {
                pages.onPrimaryAction();
            }

            @Override
            public void onSecondaryAction() {
                pages.onSecondaryAction();
            }

            @Override
            public void onItemAction(ListFooterLoader loader, View view, int position) {
                // The tapped row's adapter item is cast to LotteryByIssue; a null item is ignored.
                LotteryByIssue issue = (LotteryByIssue) loader.getAdapter().getItem(position);
                if (null != issue) {
                    // Passes the lottery id and name, the tapped issue, false and that issue's
                    // drawn numbers to the details screen.
                    startActivity(HorseLotteryDetailsActivity.createIntent(HorseLotteryListActivity.this,
                            lotteryId, issue.issue, lotteryName, false, issue.lotteryNumber));
                }
            }
        };
    }

    public static Intent createIntent(Context context, String lid, String lotteryName) {
        // setClass keeps the extras the parent's builder put in and only changes the target
        // activity.
        return LotteryListActivity.createIntent(context, lid, lotteryName)
                .setClass(context, HorseLotteryListActivity.class);
    }
}
