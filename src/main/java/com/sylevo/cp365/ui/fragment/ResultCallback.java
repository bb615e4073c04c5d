/*
 * Callback that receives a single string result through onResult.
 */
package com.sylevo.cp365.ui.fragment;

interface ResultCallback {
    void onResult(String queryResultEntity);
}
