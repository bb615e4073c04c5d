/*
 * Mutable record of a poll title, description and option list. The fields are public and also have
 * getters and setters, and the empty constructor leaves all three null. setOptions keeps the list
 * reference it receives rather than a copy.
 */
package app.event;

import com.sylevo.cp365.caibodata.CommunityDataBean;

import java.util.List;

public class CommunityPoll {

    public String title;
    public String description;
    public List<CommunityDataBean.DataBean.OptionList> options;

    public CommunityPoll() {
    }


    public String getTitle() {
        return title;
    }

    public List<CommunityDataBean.DataBean.OptionList> getOptions() {
        return options;
    }

    public String getDescription() {
        return description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOptions(List<CommunityDataBean.DataBean.OptionList> options) {
        this.options = options;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
