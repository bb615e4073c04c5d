package com.sylevo.caibo.activity;

import com.sylevo.cp365.ui.activity.ForgetPassWordActivity;

/**
 * The login page's "forgot password": the password reset by phone code under the name the login
 * page opens.
 */
public class FindPassWordLogin extends ForgetPassWordActivity {
}
