/*
 * Drives the expert search screens under Robolectric against canned answers registered on the
 * LocalServer rule, then checks both the requests that reached the server and what the screens
 * show. Each test registers its answers before building the activity, so requests made during
 * setup or the search already find them. The first test searches from the keyboard and reads the
 * list and the saved history. The second answers only the first page and counts requests for later
 * pages. The third searches in the module's search screen, where plan rows come first and the
 * experts tab replaces them.
 */
package com.valrovo.expert.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.rx.LocalServer;

import com.valrovo.expert.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The search job: a keyword searched from the keyboard asks the server for matching experts,
 * lists them, and is kept in the search history; in the expert module, the experts tab lists the
 * experts found for the keyword searched.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertSearchTest {
    /**
     * Declared as a JUnit rule so it is set up around each test; answers are registered on it by
     * method name and the requests it received are checked through called.
     */
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void keywordListsTheExpertsFound() {
        // A single expert row, whose nickname is what the first list row must show.
        server.answer("serchExpertsList", "{\"resultCode\":\"0000\",\"result\":{\"data\":[{\"EXPERTS_NAME\":\"wang\","
                + "\"EXPERTS_NICK_NAME\":\"Old Wang\",\"EXPERTS_INTRODUCTION\":\"Reads the league\"}]}}");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText keyword = activity.findViewById(R.id.search_title_edit);
        // The spaces around the keyword are deliberate: the request and the saved history are both
        // expected to hold "Wang", so the search must trim the input.
        keyword.setText(" Wang ");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = activity.findViewById(R.id.search_recyclerView);
        // The list fills only after the answer arrives, so this waits for both the first view
        // holder and its name view; asserting earlier would dereference a null holder.
        LocalServer.until(() -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name) != null);

        assertTrue(server.called("serchExpertsList", "\"keywords\":\"Wang\""));
        assertEquals("Old Wang", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_name)).getText().toString());
        // Reads the history under the "search_history" key with "" as the default, so a search
        // that saved nothing fails here rather than throwing.
        assertEquals("Wang", app.common.NetworkUtils2.getString(activity, "search_history", ""));
    }

    @Test
    public void aFailedPageIsAskedForAgain() {
        StringBuilder experts = new StringBuilder();
        // Builds 20 rows joined by commas: only i == 0 gets no leading comma, so the text is
        // {…},{…},… and forms a valid JSON array.
        for (int i = 0; i < 20; i++) {
            experts.append(i == 0 ? "" : ",").append("{\"EXPERTS_NAME\":\"wang").append(i)
                    .append("\",\"EXPERTS_NICK_NAME\":\"Old Wang ").append(i).append("\"}");
        }
        // the first page comes; the server has no answer for the next one
        java.util.concurrent.atomic.AtomicInteger nextPageCalls = new java.util.concurrent.atomic.AtomicInteger();
        // Only curPage "1" gets the rows; any other page is counted and answered with null, which
        // the screen must treat as a failed request.
        server.answer("serchExpertsList", params -> {
            if ("1".equals(params.get("curPage"))) {
                return "{\"resultCode\":\"0000\",\"result\":{\"data\":[" + experts + "]}}";
            }
            nextPageCalls.incrementAndGet();
            return null;
        });
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText keyword = activity.findViewById(R.id.search_title_edit);
        keyword.setText("Wang");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = activity.findViewById(R.id.search_recyclerView);
        // More than 20 items means one item beyond the 20 expert rows has appeared.
        LocalServer.until(() -> list.getAdapter().getItemCount() > 20);

        // the user scrolls to the end of the list, and again after the next page failed
        int[] scrolls = {0};
        LocalServer.until(() -> {
            // Even passes scroll to the last item and odd passes back to the top (0 → end, 1 →
            // top, 2 → end), so each return to the end is a fresh scroll; the test ends once the
            // failed next page has been requested twice.
            list.scrollToPosition(scrolls[0]++ % 2 == 0 ? list.getAdapter().getItemCount() - 1 : 0);
            return nextPageCalls.get() >= 2;
        });
    }

    @Test
    public void moduleExpertTabListsTheExpertsFound() {
        // The plan list answers the default search, and the expert list answers only when the
        // experts tab is chosen.
        server.answer("serchPlanList", "{\"resultCode\":\"0000\",\"result\":{\"data\":[{\"EXPERTS_NICK_NAME\":\"Old Wang\",\"ER_AGINT_ORDER_ID\":\"88\"}]}}")
                .answer("serchExpertsList", "{\"resultCode\":\"0000\",\"result\":{\"data\":[{\"EXPERTS_NAME\":\"wang\","
                        + "\"EXPERTS_NICK_NAME\":\"Old Wang\"}]}}");
        // Fully qualified because this package has its own SearchActivity with the same simple
        // name.
        com.pridavio.expert.recommend.app.activity.SearchActivity activity = Robolectric.buildActivity(
                com.pridavio.expert.recommend.app.activity.SearchActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.search_title_edit)).setText("Wang");
        // This screen searches through its action view's click, not through the keyboard action.
        activity.findViewById(R.id.search_title_action).performClick();
        ListView list = activity.findViewById(R.id.search_result);
        LocalServer.until(() -> list.getChildCount() > 0);
        // Switching tabs must send a new expert request with the same keyword.
        activity.findViewById(R.id.search_rb_specialist).performClick();
        // the plan rows stay until the experts' answer comes
        LocalServer.until(() -> list.getChildAt(0) instanceof TextView
                && "Old Wang  wang".equals(((TextView) list.getChildAt(0)).getText().toString()));

        assertTrue(server.called("serchExpertsList", "\"keywords\":\"Wang\""));
    }
}
