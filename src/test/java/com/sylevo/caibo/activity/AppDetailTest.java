/*
 * One Robolectric test opens the application detail screen for id a2. It answers the app list by
 * page number: page 1 holds only a1, every other page holds a2. The screen therefore has to
 * request page 2 before it can show the application's name, remark and reward.
 */
package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A recommended application's detail, opened with the id its list row puts: the list's pages are
 * read until that application comes, and its name, introduction and reward show.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDetailTest {
    /**
     * The rule serves getAppList and records each request with its parameters.
     */
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void theApplicationOfALaterPageShows() {
        // The answer depends on the request's pageIndex. Only page "1" lacks a2, so finding a2
        // takes at least a second request.
        server.answer("getAppList", params -> "1".equals(params.get("pageIndex"))
                ? "[{\"mAppInfoId\":\"a1\",\"mAppName\":\"其他\"}]"
                : "[{\"mAppInfoId\":\"a2\",\"mAppName\":\"足球资讯\",\"mRemark\":\"每日赛事\",\"mRewardFee\":\"5\"}]");
        // The appId extra a2 is the id the screen has to find in the list.
        AppDetailActivity detail = Robolectric.buildActivity(AppDetailActivity.class,
                new Intent(CaiboApp.getInstance(), AppDetailActivity.class).putExtra("appId", "a2")).setup().get();
        TextView name = detail.findViewById(R.id.applicationName);
        // Waits until the page holding a2 has been read and its name is shown.
        LocalServer.until(() -> "足球资讯".equals(name.getText().toString()));
        // Confirms the name came from the second page's request.
        assertTrue(server.called("getAppList", "pageIndex=2"));
        assertEquals("每日赛事", ((TextView) detail.findViewById(R.id.applicationIntroduce)).getText().toString());
        // mRewardFee 5 shows as 送5元彩金.
        assertEquals("送5元彩金", ((TextView) detail.findViewById(R.id.caibi)).getText().toString());
    }
}
