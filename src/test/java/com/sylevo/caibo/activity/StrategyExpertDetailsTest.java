/*
 * Builds the expert details page from an intent holding an ExpertBean and checks that its name,
 * week rate and introduction show; no server is involved.
 */
package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.core.bean.ExpertBean;
import com.sylevo.know.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * An expert of the strategy platform, opened as the expert lists open it: the expert's data shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StrategyExpertDetailsTest {
    @Test
    public void theExpertsDataShows() {
        // Only name, weekRate and introduce are set; the page must open with every other field
        // left at its default.
        ExpertBean expert = new ExpertBean();
        expert.name = "Old Wang";
        expert.weekRate = "64";
        expert.introduce = "Twenty years of derbies";
        StrategyExpertDetailsActivity page = Robolectric.buildActivity(StrategyExpertDetailsActivity.class,
                StrategyExpertDetailsActivity.newIntent(CaiboApp.getInstance(), expert)).setup().get();
        // weekRate 64 shows wrapped as 周胜率64%, the prefix and percent sign added by the page.
        assertEquals("周胜率64%", ((TextView) page.findViewById(R.id.expret_rate)).getText().toString());
        assertEquals("Twenty years of derbies", ((TextView) page.findViewById(R.id.expret_introduce)).getText().toString());
        assertEquals("Old Wang", ((TextView) page.findViewById(R.id.expret_name)).getText().toString());
    }
}
