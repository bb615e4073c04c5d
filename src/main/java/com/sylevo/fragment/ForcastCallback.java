package com.sylevo.fragment;

/**
 * What the forecast pages ask of their screen: refresh or reset the analysis.
 */
public interface ForcastCallback {

    void onAnalyseRefresh();

    void onAnalyseReset();
}
