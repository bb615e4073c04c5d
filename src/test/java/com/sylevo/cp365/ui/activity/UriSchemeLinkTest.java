/*
 * The link is checked in two steps. First, the package manager must resolve the implicit VIEW
 * intent to UriSchemeProcessActivity. Then that activity, built from the same intent made explicit
 * after the home tab activity is set up, must start ExpertCouponActivity.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.valrovo.expert.ui.activity.ExpertCouponActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The deep-link job: a link in the app's scheme reaches UriSchemeProcessActivity, which, with the
 * home screen open, routes skipType 2 to the signed-in user's coupons.
 */
@RunWith(RobolectricTestRunner.class)
public class UriSchemeLinkTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void aLinkOpensTheScreenItsSkipTypeNames() {
        LocalServer.signIn("7", "tester");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("com.sylevo.know://open?skipType=2"));
        // resolveActivity goes by the manifest's intent filters, so this fails if the scheme stops
        // being declared for UriSchemeProcessActivity.
        ResolveInfo target = CaiboApp.getInstance().getPackageManager().resolveActivity(link, 0);
        assertEquals(UriSchemeProcessActivity.class.getName(), target.activityInfo.name);

        // The home tab activity is built first, because the routing the test expects needs the
        // home screen open.
        Robolectric.buildActivity(BallHomeTabActivity.class).setup();
        // setClassName makes the link an explicit intent for the resolved activity while keeping
        // its action and data, so the skipType=2 query still reaches the screen.
        UriSchemeProcessActivity activity = Robolectric.buildActivity(UriSchemeProcessActivity.class,
                link.setClassName(CaiboApp.getInstance(), target.activityInfo.name)).setup().get();
        assertEquals(ExpertCouponActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
