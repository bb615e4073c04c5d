/*
 * Builds the content URIs the provider matches: a base URI with the provider's authority, one
 * collection URI per table under it, and helpers that add an item id as the second path segment or
 * read it back.
 */
package com.sylevo.cp365.provider;

import android.net.Uri;
import android.provider.BaseColumns;

public class YueCaiContract {
    public static final Uri CONTENT_URI = Uri.parse("content://com.sylevo.know.yuecai.provider");
    public static class TweetsContract implements BaseColumns {
        public static final Uri CONTENT_URI = YueCaiContract.CONTENT_URI.buildUpon().appendPath("tweets").build();
        public static Uri buildUri(String tweetId){
            // appendPath encodes the id, so reserved characters in it stay within a single
            // segment.
            return CONTENT_URI.buildUpon().appendPath(tweetId).build();
        }
        public static String getIdFromUri(Uri uri){
            // Returns path segment 1, the part after the table name; for …/tweets/7 that is "7". A
            // collection URI has only one segment, so get(1) throws IndexOutOfBoundsException.
            return uri.getPathSegments().get(1);
        }
    }

    public static class AccountsContract implements BaseColumns{
        public static final Uri CONTENT_URI = YueCaiContract.CONTENT_URI.buildUpon().appendPath("accounts").build();
        public static Uri buildUri(String accountId){
            return CONTENT_URI.buildUpon().appendPath(accountId).build();
        }

        public static String getIdFromUri(Uri uri){
            return uri.getPathSegments().get(1);
        }
    }

    public static class MatchesContract implements BaseColumns{
        public static final Uri CONTENT_URI = YueCaiContract.CONTENT_URI.buildUpon().appendPath("matches").build();
        public static Uri buildUri(String matchId){
            return CONTENT_URI.buildUpon().appendPath(matchId).build();
        }
        public static String getIdFromUri(Uri uri){
            return uri.getPathSegments().get(1);
        }
    }
}
