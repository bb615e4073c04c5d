package com.sylevo.cp365.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.rx.LocalServer;

import com.sylevo.cp365.caibodata.WorldCupNews;
import com.valrovo.expert.data.AdData;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Lists built on the adapters of this package show the rows they are given.
 */
@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {

    private static RecyclerView list(AppCompatActivity screen, int orientation, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen, orientation, false));
        list.setAdapter(adapter);
        screen.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void theNewsListShowsItsRows() {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ArrayList<WorldCupNews.DataBean> news = new ArrayList<>();
        for (String title : new String[]{"头条一", "头条二"}) {
            WorldCupNews.DataBean row = new WorldCupNews.DataBean();
            row.setTitle(title);
            row.setTime("10:00");
            news.add(row);
        }
        RecyclerView list = list(screen, RecyclerView.VERTICAL, new TopLineAdapter(news));

        assertEquals(2, list.getChildCount());
        assertTrue(LocalServer.shows(list, "头条一"));
        assertTrue(LocalServer.shows(list, "头条二"));
    }

    @Test
    public void theBannerShowsItsAds() {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ArrayList<AdData.AdBean> ads = new ArrayList<>();
        for (String url : new String[]{"http://ad.example/1.png", "http://ad.example/2.png"}) {
            AdData.AdBean ad = new AdData.AdBean();
            ad.setImgUrl(url);
            ads.add(ad);
        }
        RecyclerView pager = list(screen, RecyclerView.HORIZONTAL, new WebBannerAdapter(screen, ads));

        assertEquals(2, pager.getAdapter().getItemCount());
        assertTrue(pager.getChildCount() > 0);
    }
}
