/*
 * Shows a one-to-one chat with the peer whose id arrives in the intent extra "data" by placing a
 * TUIKit C2C chat fragment into the screen's frame layout. When the intent has no extras, the
 * screen closes at once.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityCardBinding;

import statusbar.StatusBarUtil;

public class ChatC2CActivity extends BaseActivity {
    private TUIC2CChatFragment chatFragment;


    /**
     * Opens this screen for the peer id. NEW_TASK allows a non-Activity context.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, ChatC2CActivity.class);
        intent.putExtra("data", id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCardBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_card);
        this.setTitle("");
        // Any extras count as present even without "data"; the id then falls back to "" and is
        // passed to the chat info as is.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The toolbar from activity_card is hidden only on this path.
            binding.toolbarActionbar.setVisibility(View.GONE);
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            StatusBarUtil.setStatusBarColor(this, Color.parseColor("#EBF0F6"), true);

            String s = extras.getString("data", "");
            C2CChatInfo c2CChatInfo = new C2CChatInfo();
            c2CChatInfo.setId(s);
            chatFragment = new TUIC2CChatFragment();
            chatFragment.setChatInfo(c2CChatInfo);

            // replace rather than add puts the chat fragment in place of whatever frame_layout
            // already holds.
            transaction.replace(R.id.frame_layout, chatFragment);
            transaction.commit();
        } else {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
