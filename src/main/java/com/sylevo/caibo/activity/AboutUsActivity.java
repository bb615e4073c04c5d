package com.sylevo.caibo.activity;

import com.sylevo.cp365.ui.activity.HongDanAboutUsActivity;

/**
 * The about screen of the Mine page's settings: the same screen as the settings page's about.
 */
public class AboutUsActivity extends HongDanAboutUsActivity {
}
