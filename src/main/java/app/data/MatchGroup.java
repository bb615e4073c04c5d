package app.data;


public class MatchGroup {
    private String name;

    private Object items;

    private String value;

    private String key;

    private String scoreText;

    private String odds;

    private int optionCount;

    private Object options;

    private String selectedValue;

    private String selectedLabel;

    private String score;

    public void setName(String name) {
        this.name = name;
    }

    public Object getItems() {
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
        return optionCount;
    }

    public Object getOptions() {
        return options;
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
