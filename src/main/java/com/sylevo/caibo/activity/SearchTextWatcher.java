package com.sylevo.caibo.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.baidu.mapapi.search.sug.SuggestionSearchOption;

/**
 * Asks for place suggestions as the keyword is typed, in the city of the city field (or its hint
 * when empty). The answers fill the keyword field's dropdown.
 */
class SearchTextWatcher implements TextWatcher {
    private final BaiduMapActivity activity;

    SearchTextWatcher(BaiduMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s == null || s.length() == 0) {
            return;
        }
        activity.keyword = s.toString();
        String city = TextUtils.isEmpty(activity.cityEdit.getText()) ? activity.cityEdit.getHint().toString()
                : activity.cityEdit.getText().toString();
        activity.suggestionSearch.requestSuggestion(new SuggestionSearchOption().keyword(activity.keyword).city(city));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
