/*
 * Shows one stored notification in a plain scrolling text view. onCreate builds the view in code,
 * then findMail looks the notice up in the mail database by the id and tab from the intent, among
 * the current account's mails. When it is found, sender, time and content are joined into one
 * text; otherwise the screen stays blank.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.database.MailDatabase;
import com.sylevo.caibo.db.Mail;

/**
 * One notification of the message screen: the stored notice with this id, its sender and time
 * over its text.
 */
public class NotificationDetailActivity extends BaseActivity {
    static final String KEY_MAIL_ID = "mailid";
    static final String KEY_TAB = "tab";

    /**
     * The tab goes in as a byte extra, matching the getByteExtra that onCreate uses to read it
     * back.
     */
    public static Intent newIntent(Context context, String mailId, byte tab) {
        Intent intent = new Intent(context, NotificationDetailActivity.class);
        intent.putExtra(KEY_MAIL_ID, mailId);
        intent.putExtra(KEY_TAB, tab);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("通知详情");
        setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
        TextView textView = new TextView(this);
        int padding = dpToPx(12);
        textView.setPadding(padding, padding, padding, padding);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(textView);
        setContentView(scrollView);

        // Without a tab extra the lookup uses tab 21.
        Mail mail = findMail(getIntent().getStringExtra(KEY_MAIL_ID), getIntent().getByteExtra(KEY_TAB, (byte) 21));
        if (mail != null) {
            // Null parts become empty strings, so the text is sender, two spaces, time, a blank
            // line, then content.
            textView.setText((mail.mNickname == null ? "" : mail.mNickname) + "  "
                    + (mail.mTimeformate == null ? "" : mail.mTimeformate) + "\n\n"
                    + (mail.mContent == null ? "" : mail.mContent));
        }
    }

    private Mail findMail(String mailId, byte tab) {
        // No id or no signed-in account leaves nothing to match, so null is returned before the
        // database is touched.
        if (mailId == null || CaiboApp.getInstance().getAccount() == null) {
            return null;
        }
        Cursor cursor = MailDatabase.getInstance().queryList(this, CaiboApp.getInstance().getAccount().userId, tab, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            // Linear scan of the tab's mails comparing mMailId; the first match is returned.
            while (cursor.moveToNext()) {
                Mail mail = MailDatabase.getInstance().readMail(cursor, null, false);
                if (mailId.equals(mail.mMailId)) {
                    return mail;
                }
            }
        } finally {
            // Runs on every exit, including the early return from inside the loop, so the cursor
            // is always closed.
            cursor.close();
        }
        return null;
    }
}
