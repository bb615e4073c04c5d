/*
 * Opens the search screen with search_type 0, types a name and taps the user button, then builds
 * the result screen from the intent that tap started. The result screen asks getPkUsers with the
 * typed name and lists the one user the reply holds.
 */
package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.know.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The search screen's user button: the typed name is searched and the users found are listed (the
 * screen opened with a type that shows its button row; the app's callers open it with type 18,
 * which hides the row).
 */
@RunWith(RobolectricTestRunner.class)
public class UserSearchTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void theUsersFoundForATypedNameAreListed() {
        LocalServer.signIn("7", "tester");
        server.answer("getPkUsers", "{\"data\":[{\"nickName\":\"Ann\",\"userId\":\"12\",\"midImage\":\"\"}]}");
        // search_type goes in as a byte; with 0 the button row holding searchUser is shown.
        SearchEditActivity search = Robolectric.buildActivity(SearchEditActivity.class,
                new Intent(CaiboApp.getInstance(), SearchEditActivity.class).putExtra("search_type", (byte) 0)).setup().get();
        ((EditText) search.findViewById(R.id.EditText_searchedit)).setText("Ann");
        search.findViewById(R.id.searchUser).performClick();

        // The user button does not search itself; it starts SearchResultActivity, which the test
        // then builds from that same intent.
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), opened.getComponent().getClassName());
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, opened).setup().get();
        ListView list = results.findViewById(R.id.pksearchresult_listview);
        // The list fills only after the reply arrives, so the test waits for its single item
        // before reading the name.
        LocalServer.until(() -> list.getAdapter().getCount() == 1);
        assertEquals("Ann", ((TextView) list.getAdapter().getView(0, null, list)
                .findViewById(R.id.pksearch_item_name)).getText().toString());
        // The typed name travels as the userId parameter.
        assertTrue(server.called("getPkUsers", "userId=Ann"));
    }
}
