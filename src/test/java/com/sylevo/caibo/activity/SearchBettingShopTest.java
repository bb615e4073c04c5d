package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.rx.LocalServer;

import com.sylevo.caibo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The betting shop search job: a station number searched from the keyboard lists the shops the
 * server finds.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchBettingShopTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void aSearchedNumberListsTheShopsFound() {
        LocalServer.signIn("7", "tester");
        server.answer("getLotteryMerchant", "[{\"merchant_no\":\"4401\",\"merchant_nickname\":\"Riverside\","
                + "\"address\":\"1 Harbour Road\",\"username\":\"shop4401\",\"distance\":\"350\",\"appraise_Label\":[]}]");
        SearchBettingShopActivity activity = Robolectric.buildActivity(SearchBettingShopActivity.class).setup().get();

        EditText search = activity.findViewById(R.id.search_edit);
        search.setText("4401");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        ListView list = activity.findViewById(R.id.search_content);
        LocalServer.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("4401", server.lastCall("getLotteryMerchant").get("p1"));
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("Riverside", ((TextView) row.findViewById(R.id.touzhunum_tv)).getText().toString());
        assertEquals("地址：1 Harbour Road", ((TextView) row.findViewById(R.id.touzhuplace_tv)).getText().toString());
    }
}
