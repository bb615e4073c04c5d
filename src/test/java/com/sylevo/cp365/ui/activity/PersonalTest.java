package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.rx.LocalServer;

import com.sylevo.cp365.ui.fragment.PersonalPublishFragment;

import com.sylevo.know.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The profile job: a user's page shows the server's profile and counts, and following the user
 * is sent and marked.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void aProfileShowsAndTheUserIsFollowed() {
        LocalServer.signIn("7", "tester");
        server.answer("comUserMsg", "{\"code\":\"0000\",\"data\":{\"nickName\":\"Ann\",\"fansCount\":\"12\",\"isAttentioned\":0}}");
        server.answer("userAttention", "{\"code\":\"0000\"}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PersonalActivity.startFromActivity(caller, "ann");
        PersonalActivity page = Robolectric.buildActivity(PersonalActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        TextView nick = page.findViewById(R.id.nick_name_tv);
        LocalServer.until(() -> "Ann".equals(nick.getText().toString()));
        assertEquals("12", ((TextView) page.findViewById(R.id.fans_count_tv)).getText().toString());

        page.findViewById(R.id.attention_tv).performClick();
        LocalServer.until(() -> page.findViewById(R.id.attention_tv).isSelected());
        assertTrue(server.called("userAttention", "attenUserName=ann", "flag=1"));
    }

    @Test
    public void thePostsPageListsTheUsersPosts() {
        LocalServer.signIn("7", "tester");
        server.answer("comUserMsg", "{\"code\":\"0000\",\"data\":{\"nickName\":\"Ann\",\"publishCount\":\"1\"}}");
        server.answer("getBlogList", "{\"code\":\"0000\",\"maxTime\":\"1\",\"data\":["
                + "{\"blogId\":\"501\",\"nickName\":\"Ann\",\"content\":\"Derby tonight\",\"imageUrl\":[]}]}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PersonalActivity.startFromActivity(caller, "ann");
        PersonalActivity page = Robolectric.buildActivity(PersonalActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        LocalServer.until(() -> page.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof PersonalPublishFragment && f.getView() != null));
        RecyclerView list = page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PersonalPublishFragment).findFirst().get().getView().findViewById(R.id.recyclerView);
        LocalServer.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Derby tonight", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.content_post_tv)).getText().toString());
        assertTrue(server.called("getBlogList", "authorUserName=ann", "userName=tester"));
    }
}
