package com.valrovo.expert.provider;

import android.content.Context;
import android.net.Uri;

/**
 * Where ExpertProvider keeps the logged-in expert's account: the authority is the app's package
 * name plus ".expert.provider", the table URI ends in "accounts" and one account's row URI in
 * "accounts/{expertsName}".
 */
public class ErrorConsumer {

    public static String getAuthority(Context context) {
        return context.getPackageName() + ".expert.provider";
    }

    public static class AccountContract {

        public static Uri buildUri(Context context) {
            return new Uri.Builder().scheme("content").authority(getAuthority(context)).appendPath("accounts").build();
        }

        public static Uri buildItemUri(Context context, String expertsName) {
            return buildUri(context).buildUpon().appendPath(expertsName).build();
        }

        /**
         * The expertsName of a row URI, its last path segment.
         */
        public static String getExpertsName(Uri uri) {
            return uri.getLastPathSegment();
        }
    }
}
