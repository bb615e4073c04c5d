package app.data;

import java.util.ArrayList;


public class MatchGroup {
    private String name;

    private ArrayList<KeyValue> items = new ArrayList<>();

    private String value;

    private String key;

    private String scoreText;

    private String odds;

    private String selectedValue;

    private String selectedLabel;

    private String score;

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<KeyValue> getItems() {
        return items;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getScoreText() {
        return scoreText;
    }

    public String getOdds() {
        return odds;
    }

    public int getOptionCount() {
        return items.size();
    }

    /**
     * The odds options of the group, the same list as getItems.
     */
    public ArrayList<KeyValue> getOptions() {
        return items;
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    public void setSelectedLabel(String selectedLabel) {
        this.selectedLabel = selectedLabel;
    }

    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }

    public String getScore() {
        return score;
    }
}
