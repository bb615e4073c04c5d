package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.rx.LocalServer;

import com.sylevo.caibo.activity.PrefsHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Leaving the app: a second back press on the home tabs closes them and opens the exit screen,
 * which closes too.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeExitTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void aSecondBackPressLeavesTheApp() {
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        PrefsHelper.put(home, "isfirstquit", false);
        home.onBackPressed();
        home.onBackPressed();
        assertTrue(home.isFinishing());
        Intent exit = shadowOf(home).getNextStartedActivity();
        assertEquals(DummyActivity.class.getName(), exit.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(DummyActivity.class, exit).setup().get().isFinishing());
    }
}
