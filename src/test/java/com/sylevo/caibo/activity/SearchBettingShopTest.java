/*
 * Robolectric tests type a station number into the betting shop search and fire the keyboard's
 * search action. The LocalServer rule answers getLotteryMerchant with a JSON array of shops, and
 * the tests read the list rows that the adapter builds from it. The first test also taps a row's
 * address text and checks that the started intent opens StationInfoActivity with the shop's
 * username. The second checks that a shop with no appraise_Label or address still gets a row, and
 * that the rows after it still render.
 */
package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.rx.LocalServer;

import com.sylevo.caibo.R;
import com.sylevo.cp365.ui.activity.StationInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The betting shop search job: a station number searched from the keyboard lists the shops the
 * server finds, and a finger on a shop's texts opens the shop.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchBettingShopTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aSearchedNumberListsTheShopsFound() {
        // The search runs as a signed-in user, so every test signs in before building the screen.
        LocalServer.signIn("7", "tester");
        server.answer("getLotteryMerchant", "[{\"merchant_no\":\"4401\",\"merchant_nickname\":\"Riverside\","
                + "\"address\":\"1 Harbour Road\",\"username\":\"shop4401\",\"distance\":\"350\",\"appraise_Label\":[]}]");
        SearchBettingShopActivity activity = Robolectric.buildActivity(SearchBettingShopActivity.class).setup().get();

        EditText search = activity.findViewById(R.id.search_edit);
        search.setText("4401");
        // Calling onEditorAction with IME_ACTION_SEARCH fires the same handler as the keyboard's
        // search key, with the typed number.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        ListView list = activity.findViewById(R.id.search_content);
        // Results arrive in the background; a count of exactly 1 means the single canned shop was
        // parsed.
        LocalServer.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // The typed number travels in the request parameter named p1.
        assertEquals("4401", server.lastCall("getLotteryMerchant").get("p1"));
        // The adapter is set before the rows are laid out, so idling first lets getChildAt(0)
        // return a row.
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(0);
        assertEquals("Riverside", ((TextView) row.findViewById(R.id.touzhunum_tv)).getText().toString());
        // The row puts 地址： in front of the address field.
        assertEquals("地址：1 Harbour Road", ((TextView) row.findViewById(R.id.touzhuplace_tv)).getText().toString());

        // a finger on the shop's texts opens the shop
        LocalServer.tap(row.findViewById(R.id.touzhuplace_tv));
        // getNextStartedActivity takes the intent the tap started, and its username extra names
        // the shop to open.
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(StationInfoActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("shop4401", shop.getStringExtra("username"));
    }

    /**
     * The first shop lacks both an address and an appraise_Label list, while the second has an
     * empty list; both must still be listed.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aShopWithoutLabelsIsListedWithTheShopsAfterIt() {
        LocalServer.signIn("7", "tester");
        server.answer("getLotteryMerchant", "[{\"merchant_no\":\"4401\",\"merchant_nickname\":\"Riverside\",\"username\":\"shop4401\"},"
                + "{\"merchant_no\":\"4402\",\"merchant_nickname\":\"Hillside\",\"username\":\"shop4402\",\"appraise_Label\":[]}]");
        SearchBettingShopActivity activity = Robolectric.buildActivity(SearchBettingShopActivity.class).setup().get();

        EditText search = activity.findViewById(R.id.search_edit);
        search.setText("440");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        ListView list = activity.findViewById(R.id.search_content);
        LocalServer.until(() -> list.getAdapter() != null);
        // The rows are laid out only after the adapter is set, so idling is needed before reading
        // child 1.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getCount());
        // Child 1 is the shop after the one without labels, and its name must be set.
        assertEquals("Hillside", ((TextView) list.getChildAt(1).findViewById(R.id.touzhunum_tv)).getText().toString());
    }
}
