package app.data;

import java.util.ArrayList;

/**
 * One play of a match in a results list: its name, its options (key = result label, value =
 * odds) and the option shown, which starts as the first and can be changed by the user. getScore
 * and getScoreText return the shown label, getOdds its odds.
 */
public class MatchGroup {
    private String name;

    private final ArrayList<KeyValue> items = new ArrayList<>();

    /** Label of the option shown. */
    private String key;

    /** Odds of the option shown. */
    private String value;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public ArrayList<KeyValue> getItems() {
        return items;
    }

    /**
     * The odds options of the group, the same list as getItems.
     */
    public ArrayList<KeyValue> getOptions() {
        return items;
    }

    public int getOptionCount() {
        return items.size();
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setSelectedLabel(String selectedLabel) {
        this.key = selectedLabel;
    }

    public void setSelectedValue(String selectedValue) {
        this.value = selectedValue;
    }

    public String getSelectedValue() {
        return value;
    }

    public String getScore() {
        return key;
    }

    public String getScoreText() {
        return key;
    }

    public String getOdds() {
        return value;
    }
}
