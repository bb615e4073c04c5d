package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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
 * The host homepage job: the page of the host chosen in the live list shows the host, and its
 * gift entry opens the host's gifts.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveHomepageTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void theHostsPageShowsAndItsGiftEntryOpensTheGifts() {
        LocalServer.signIn("7", "tester");
        LiveHomepageActivity page = Robolectric.buildActivity(LiveHomepageActivity.class,
                LiveHomepageActivity.createIntent(CaiboApp.getInstance(), "Anchor Li")).setup().get();
        LocalServer.until(() -> page.findViewById(R.id.page_gift_title) != null);
        assertEquals("Anchor Li", ((TextView) page.findViewById(R.id.nick_name_tv)).getText().toString());

        page.findViewById(R.id.page_gift_title).performClick();
        assertEquals(GiftActivity.class.getName(),
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity().getComponent().getClassName());
    }
}
