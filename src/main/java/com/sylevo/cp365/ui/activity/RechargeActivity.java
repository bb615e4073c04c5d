package com.sylevo.cp365.ui.activity;

/**
 * Account recharge, opened from the bet confirm pages and the account pages when the balance is
 * short.
 */
public class RechargeActivity extends BaseActivity {
}
