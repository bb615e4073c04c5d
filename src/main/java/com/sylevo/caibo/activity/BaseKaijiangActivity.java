/*
 * Base for screens with a menu in the title bar: onCreate builds a ListPopup from entries that the
 * subclass prepares and hangs it on the right image button. The subclass's loadIssueData must fill
 * menuTexts and menuIcons, usually through buildMenuItems, before the menu is built, and
 * onMenuItemSelected gets the chosen entry's text.
 */
package com.sylevo.caibo.activity;

import android.os.Bundle;

import com.sylevo.caibo.R;
import com.sylevo.caibo.db.ImgAndText;

import java.util.ArrayList;

import widget.Callback2;
import widget.ListPopup;

public abstract class BaseKaijiangActivity extends BaseActivity {
    /**
     * Built on first use by getLeagueNames and kept.
     */
    ArrayList<String> leagueNames;
    /**
     * Parallel lists: the text and the icon at the same index make up one menu entry.
     */
    ArrayList<String> menuTexts;
    ArrayList<Integer> menuIcons;
    String matchSelectText = "赛事选择";
    String issueSelectText = "期号选择";
    String dateSelectText = "日期选择";
    /**
     * Created in initMenu during onCreate.
     */
    ListPopup popupMenu;

    public ArrayList<String> getLeagueNames() {
        if (leagueNames == null) {
            leagueNames = new ArrayList<>();
            leagueNames.add("英超");
            leagueNames.add("西甲");
            leagueNames.add("意甲");
            leagueNames.add("德甲");
            leagueNames.add("法甲");
        }
        return leagueNames;
    }

    public abstract void loadIssueData();

    public abstract void onMenuItemSelected(String item);

    public ArrayList<ImgAndText> getMenuItems() {
        // loadIssueData runs first and must leave menuTexts and menuIcons set to lists of equal
        // length; each index i becomes one item.
        loadIssueData();
        ArrayList<ImgAndText> list = new ArrayList<ImgAndText>();
        for (int i = 0; i < menuTexts.size(); i++) {
            list.add(new ImgAndText(menuIcons.get(i), menuTexts.get(i)));
        }
        return list;
    }

    protected void initMenu() {
        // Width in pixels, e.g. a density of 2.0 gives 300.
        int MENU_WIDTH = (int) (150 * density);
        // The popup's result arrives as a list of values, and the first one is cast to String and
        // passed on as the chosen item.
        popupMenu = new ListPopup(this, getMenuItems(), MENU_WIDTH, new Callback2() {
            @Override
            public void onResult(Object... arg1) {
                String item = (String) arg1[0];
                onMenuItemSelected(item);
            }
        });
        // The popup's own anchor listener opens it from the right image button.
        setRightImageButton(R.drawable.actionmenu_more_bg, popupMenu.anchorClickListener);
    }

    /**
     * True only for a name equal to one of the five league names, e.g. 英超.
     */
    public boolean containsLeague(String lotteryName) {
        if (getLeagueNames().contains(lotteryName)) {
            return true;
        }
        return false;
    }

    public void buildMenuItems(boolean leagueFilter, boolean dateFilter,
                               boolean showPrevTerm) {
        // The lists are reused and cleared, so any reference to them sees the new entries.
        if (menuTexts == null) {
            menuTexts = new ArrayList<String>();
        } else {
            menuTexts.clear();
        }
        if (menuIcons == null) {
            menuIcons = new ArrayList<Integer>();
        } else {
            menuIcons.clear();
        }
        // Entries are added in a fixed order (league filter, then date, then issue), and text and
        // icon are always added together so the indexes stay matched.
        if (leagueFilter) {
            menuTexts.add(matchSelectText);
            menuIcons.add(R.drawable.screen);
        }
        if (dateFilter) {
            menuTexts.add(dateSelectText);
            menuIcons.add(R.drawable.changeissu);
        }
        if (showPrevTerm) {
            menuTexts.add(issueSelectText);
            menuIcons.add(R.drawable.changeissu);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so baseLayout exists when the menu button is set.
        initMenu();
    }
}
