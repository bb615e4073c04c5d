/*
 * Checks that adapters of this package, plus the corelib HeaderViewRecyclerAdapter and
 * StickyRecyclerHeadersDecoration, lay out the rows they are given. list() sets a RecyclerView
 * with a linear layout as the content of a set-up activity and idles the main looper so rows exist
 * before assertions run. TextRows is a minimal sticky-header adapter that lets the two corelib
 * helpers be tested without app data. Row texts are read either from view holders by adapter
 * position or through LocalServer.shows on the whole list.
 */
package com.sylevo.cp365.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.rx.LocalServer;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylevo.cp365.caibodata.LiveMemberBean;
import com.sylevo.cp365.caibodata.ShooterData;
import com.sylevo.cp365.caibodata.WorldCupNews;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;
import com.valrovo.corelib.util.StickyRecyclerHeadersDecoration;
import com.valrovo.expert.data.AdData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Lists built on the adapters of this package show the rows they are given.
 */
@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {

    /**
     * orientation is a RecyclerView constant; reverse layout is off, so position 0 sits at the top
     * or left.
     */
    private static RecyclerView list(AppCompatActivity screen, int orientation, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen, orientation, false));
        list.setAdapter(adapter);
        screen.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /** Rows of plain text, each under the header "头" when it is the first row. */
    private static class TextRows extends RecyclerView.Adapter<RecyclerView.ViewHolder>
            implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
        final List<String> rows;

        TextRows(String... rows) {
            // Arrays.asList is fixed-size, hence the ArrayList copy that lets tests add and remove
            // rows.
            this.rows = new ArrayList<>(Arrays.asList(rows));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // An anonymous subclass, since RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(rows.get(position));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public long getHeaderId(int position) {
            // Every row shares header id 0, so all rows form one group and only its first row gets
            // a header.
            return 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
            TextView header = new TextView(parent.getContext());
            // A fixed 40-pixel height, which the sticky-header test expects as the first row's top
            // offset.
            header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
            return new RecyclerView.ViewHolder(header) { };
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("头");
        }
    }

    @Test
    public void aRowMovedUnderAHeaderViewShowsInItsNewPlace() {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TextRows rows = new TextRows("甲", "乙");
        HeaderViewRecyclerAdapter wrapper = new HeaderViewRecyclerAdapter(rows);
        // With one header view the wrapper shows the two rows at positions 1 and 2.
        wrapper.addHeaderView(new TextView(screen));
        RecyclerView list = list(screen, RecyclerView.VERTICAL, wrapper);

        // Moves the second row to the front and reports the move in the inner adapter's positions,
        // 1 to 0; the assertions expect the wrapper to show it shifted past its single header.
        rows.rows.add(0, rows.rows.remove(1));
        rows.notifyItemMoved(1, 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("乙", ((TextView) list.findViewHolderForAdapterPosition(1).itemView).getText().toString());
        assertEquals("甲", ((TextView) list.findViewHolderForAdapterPosition(2).itemView).getText().toString());
    }

    @Test
    public void theStickyHeaderTakesItsRoomAboveTheFirstRowAndIsDrawn() {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TextRows rows = new TextRows("甲", "乙");
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        // The decoration reads header ids and header views from the same adapter it decorates.
        list.addItemDecoration(new StickyRecyclerHeadersDecoration(rows));
        list.setAdapter(rows);
        screen.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();

        // The first row of the group gets the 40-pixel header height as its top offset, and the
        // second row, in the same group, gets none.
        assertEquals(40, list.getLayoutManager().getTopDecorationHeight(list.getChildAt(0)));
        assertEquals(0, list.getLayoutManager().getTopDecorationHeight(list.getChildAt(1)));
        // Drawing onto a bitmap runs the decoration's header drawing; the test passes if nothing
        // throws.
        list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));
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

        // Both rows fit on screen, so each becomes a child of the list.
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
        // The item count comes from the adapter, while the child count only shows something was
        // laid out, since a horizontal list may lay out fewer items than it has.
        assertTrue(pager.getChildCount() > 0);
    }

    @Test
    public void theLiveRoomMembersShowTheirAvatars() {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The TypeToken keeps the generic list type that a plain class literal would lose to
        // erasure.
        ArrayList<LiveMemberBean.DataListBean> members = new Gson().fromJson(
                "[{\"user_name\":\"a\",\"imageURL\":\"http://img.example/a.png\"},"
                        + "{\"user_name\":\"b\",\"imageURL\":\"http://img.example/b.png\"}]",
                new TypeToken<ArrayList<LiveMemberBean.DataListBean>>() { }.getType());
        RecyclerView list = list(screen, RecyclerView.VERTICAL, new LiveMemberHeadAdapter(screen, members));

        assertEquals(2, list.getChildCount());
    }

    @Test
    public void theScorersListShowsItsRows() {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<ShooterData.ShootersBean> shooters = new Gson().fromJson(
                "[{\"playerName\":\"Kane\",\"teamName\":\"Reds\",\"totalGoal\":\"7\"}]",
                new TypeToken<List<ShooterData.ShootersBean>>() { }.getType());
        RecyclerView list = list(screen, RecyclerView.VERTICAL, new ShooterListAdapter(shooters, screen));

        // Besides the name and goal total from the JSON, the row must show the text 1, which no
        // field of the JSON holds.
        assertTrue(LocalServer.shows(list, "1"));
        assertTrue(LocalServer.shows(list, "Kane"));
        assertTrue(LocalServer.shows(list, "7"));
    }
}
