package com.sylevo.cp365.ui.activity;

/**
 * Password login, opened from the register page's "password login" entry.
 */
public class NewLoginFastActivity extends BaseActivity {
}
