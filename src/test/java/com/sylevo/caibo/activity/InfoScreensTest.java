/*
 * Checks the information screens. Each web screen is built from the intent its callers use, and
 * the address is read back from the WebView shadow's last loaded URL. The about screen waits for
 * its introduction text from a canned answer and shows a channel label.
 */
package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import app.common.UrlConfig;
import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Mine page's information screens: the web pages that its links and the confirm screens open
 * (the prize info link, the user agreement, the common questions) and the about screen.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    @Rule
    public LocalServer server = new LocalServer();

    /**
     * Every web screen tested here is expected to hold a WebView with the id custom_webview; the
     * Robolectric shadow records the last URL passed to it.
     */
    private static String loadedUrl(android.app.Activity activity) {
        WebView web = activity.findViewById(R.id.custom_webview);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void webScreensLoadTheAddressTheirCallersGive() {
        CaiboApp app = CaiboApp.getInstance();
        Intent prize = new Intent(app, WebLeftButtonViewActivity.class);
        // The address comes in the "weburl" extra and the title in "title"; the title is then
        // looked for as text anywhere under the content view.
        prize.putExtra("weburl", "http://news.example/prize.html");
        prize.putExtra("title", "领奖须知");
        WebLeftButtonViewActivity page = Robolectric.buildActivity(WebLeftButtonViewActivity.class, prize).setup().get();
        assertEquals("http://news.example/prize.html", loadedUrl(page));
        assertNotNull(LocalServer.withText(page.findViewById(android.R.id.content), "领奖须知"));

        // The agreement screen gets no address extra, so the URL it loads must come from
        // UrlConfig.protocolUrl.
        Intent agreement = new Intent().setClass(app, CP365UseProAgreeActivity.class);
        assertEquals(UrlConfig.protocolUrl, loadedUrl(
                Robolectric.buildActivity(CP365UseProAgreeActivity.class, agreement).setup().get()));

        // The FAQ screen is built through createIntent with 17 and is still expected to load
        // UrlConfig.faqUrl.
        assertEquals(UrlConfig.faqUrl, loadedUrl(Robolectric.buildActivity(FAQHelpActivity.class,
                FAQHelpActivity.createIntent(app, 17)).setup().get()));
    }

    @Test
    public void aboutShowsTheAppAndItsIntroduction() {
        // The answer wraps the introduction text in data alongside the code "0000".
        server.answer("get_app_introduce", "{\"code\":\"0000\",\"data\":\"专业的体育资讯平台\"}");
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class,
                new Intent(CaiboApp.getInstance(), AboutUsActivity.class)).setup().get();
        View content = about.findViewById(android.R.id.content);
        LocalServer.until(() -> LocalServer.withText(content, "专业的体育资讯平台") != null);
        // The label is 渠道号 joined directly to the app's channel value, with no separator.
        assertNotNull(LocalServer.withText(content, "渠道号" + CaiboApp.getInstance().getChannel()));
    }
}
