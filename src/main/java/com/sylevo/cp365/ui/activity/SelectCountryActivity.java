/*
 * Shows a list of countries with their dialing codes, grouped under letter headers, with a side
 * bar for jumping between letters, and returns the chosen code to the caller. onCreate wires the
 * views and listeners and then calls loadCountries. loadCountries parses a string-array resource,
 * sorts the entries, passes the distinct letter keys to the side bar and builds the adapter.
 * Building the adapter refills the shared letter-to-row map that the side bar listener reads when
 * a letter is touched. A tap sets a result whose extras carry the code, always with a leading plus
 * sign, and then closes the screen.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.sylevo.caibo.R;
import com.sylevo.cp365.caibodata.CityModel;
import com.sylevo.cp365.caibodata.HotCountryListData;

import app.util.PinyinUtil;
import sidebar.ContactSideBarListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class SelectCountryActivity extends BaseActivity {

    private ListView listView;
    private QuickSideBarView quickSideBarView;
    /**
     * Maps a group's letter key to the row index of that group's first entry; each CountryAdapter
     * construction rebuilds it, and the side bar listener reads it when the touched letter
     * changes.
     */
    private HashMap<String, Integer> letterPositions;
    private BaseAdapter adapter;
    /**
     * Per row, holds the letter key where a new group starts and null elsewhere; the adapter sizes
     * it to the list.
     */
    private String[] sortLetters;
    private QuickSideBarTipsView tipsView;

    private ArrayList<CityModel> cityList;
    /**
     * Read from the "type" extra: 0 builds the result intent for the login screen, 1 for the
     * forgot-password screen, and any other value finishes without setting a result.
     */
    private int pickType;
    private ArrayList<HotCountryListData.DataBean> hotCountries = new ArrayList<>();

    /**
     * Must run after onCreate has found listView and quickSideBarView, since it calls into both.
     */
    private void loadCountries() {
        String[] countriesInfo = getResources().getStringArray(com.valrovo.expert.R.array.country_code_list_zh);
        for (int i = 0; i < countriesInfo.length; i++) {
            // Each entry holds a name and a code separated by an asterisk, name first; the sort
            // key is the upper-cased first letter that PinyinUtil returns for the trimmed name.
            String[] country = countriesInfo[i].split("\\*");
            String pinyin = PinyinUtil.firstLetter(country[0].trim());
            CityModel item = new CityModel(country[0].trim(), pinyin.toUpperCase(), country[1].trim());
            cityList.add(item);
        }
        Collections.sort(cityList);
        // Collects each key once, in sorted-list order; for example, keys A, A, B, C, C give A, B,
        // C for the side bar.
        ArrayList<String> sBase = new ArrayList<String>();
        for (int i = 0; i < cityList.size(); i++) {

            String key = cityList.get(i).getNameSort();
            if (!sBase.contains(key)) {
                sBase.add(key);
            }
        }

        quickSideBarView.setLetters(sBase);
        // Creates the adapter, whose constructor fills letterPositions from the same sorted list,
        // so side bar letters and row indices agree.
        setAdapter(cityList);
        adapter.notifyDataSetChanged();
    }

    private void setAdapter(List<CityModel> list) {
        if (list != null) {
            adapter = new CountryAdapter(this, list);
            listView.setAdapter(adapter);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sel_country_list);
        setTitle("");
        // Defaults to 0, the login case, when the extra is absent.
        pickType = getIntent().getIntExtra("type", 0);
        cityList = new ArrayList<>();
        listView = (ListView) findViewById(R.id.city_list);
        tipsView = (QuickSideBarTipsView) findViewById(R.id.tipsView);
        quickSideBarView = (QuickSideBarView) findViewById(R.id.quickSideBarView);
        letterPositions = new HashMap<>();
        listView.setOnItemClickListener(new CountryItemClickListener());
        quickSideBarView.setOnQuickSideBarTouchListener(new ContactSideBarListener() {
            @Override
            public void onLetterTouching(boolean show) {
                tipsView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onLetterChanged(String letter, int position, float y) {
                tipsView.setText(letter, position, y);
                // A letter with no entry in the map leaves the list where it is; otherwise the
                // list jumps so that the group's first row is shown.
                if (letterPositions.get(letter) != null) {
                    int localPosition = letterPositions.get(letter);
                    listView.setSelection(localPosition);
                }
            }
        });

        loadCountries();
    }

    /**
     * Binds each CityModel to a row showing its name, its code with a plus sign added when
     * missing, and a letter header on the first row of each group.
     */
    private class CountryAdapter extends BaseAdapter {
        private List<CityModel> cities;
        private LayoutInflater inflater;

        public CountryAdapter(Context context, List<CityModel> items) {
            inflater = LayoutInflater.from(context);
            cities = items;

            // Replaces the activity's map, so stored positions always refer to the list this
            // adapter shows.
            letterPositions = new HashMap<>();
            sortLetters = new String[items.size()];

            for (int i = 0; i < items.size(); i++) {
                String currentLetter = items.get(i).getNameSort();

                // A single space stands in for the row before the first, so row 0 opens a group
                // unless its key is a space; with keys A, A, B the map gets A to 0 and B to 2.
                String previousLetter = (i - 1) >= 0 ? items.get(i - 1).getNameSort() : " ";
                if (!previousLetter.equals(currentLetter)) {

                    String name = items.get(i).getNameSort();
                    letterPositions.put(name, i);
                    sortLetters[i] = name;
                }
            }
        }

        @Override
        public int getCount() {
            return cities.size();
        }

        @Override
        public Object getItem(int position) {
            return cities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            CountryViewHolder holder = null;
            // Inflates and caches the child views only for a new row; a recycled row reuses the
            // holder stored in its tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.country_list_item, null);
                holder = new CountryViewHolder();
                holder.alphaView = (TextView) convertView.findViewById(R.id.alpha);
                holder.nameView = (TextView) convertView.findViewById(R.id.name);
                holder.codeView = (TextView) convertView.findViewById(R.id.code);
                holder.topLine = convertView.findViewById(R.id.view_item_top_line);
                convertView.setTag(holder);
            } else {
                holder = (CountryViewHolder) convertView.getTag();
            }

            holder.nameView.setText(cities.get(position).getCityName());
            String areaCode = cities.get(position).getAreaCode();
            // A code of 86 is shown as +86, and +86 is kept as it is.
            holder.codeView.setText(areaCode.startsWith("+") ? areaCode : "+" + areaCode);

            String currentLetter = cities.get(position).getNameSort();
            String previousLetter = (position - 1) >= 0 ? cities.get(position - 1).getNameSort() : " ";

            // 每组首项显示字母标题
            if (!previousLetter.equals(currentLetter)) {
                holder.alphaView.setVisibility(View.VISIBLE);
                holder.alphaView.setText(currentLetter);
            } else {
                // Hiding is needed because a recycled row may still show the header from its
                // earlier position.
                holder.alphaView.setVisibility(View.GONE);
            }
            return convertView;
        }

        private class CountryViewHolder {
            TextView alphaView;
            TextView nameView;
            TextView codeView;
            View topLine;
        }

    }

    class CountryItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            logEvent("event_location_select");
            // Reads the item through the list's current adapter, which is the CountryAdapter set
            // in setAdapter.
            CityModel country = (CityModel) listView.getAdapter().getItem(position);
            Intent intent = null;
            // The intent is not started here; it only carries the code extra back through
            // setResult to the activity that opened this one.
            if (pickType == 0) {
                intent = new Intent(SelectCountryActivity.this, TheLoginActivity.class);
            } else if (1 == pickType) {
                intent = new Intent(SelectCountryActivity.this, NewForgetPassWordActivity.class);
            }
            Bundle b = new Bundle();
            if (country.getAreaCode().startsWith("+")) {
                b.putString("code", country.getAreaCode());
            } else {
                b.putString("code", "+" + country.getAreaCode());
            }
            // With a pickType other than 0 or 1, no result is set before the screen closes.
            if (intent != null) {
                intent.putExtras(b);
                setResult(RESULT_OK, intent);
            }
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Logs the leave event before the base class tears the activity down.
        logEvent("event_location_destroy");
        super.onDestroy();
    }
}
