/*
 * Carries a list of code strings, and getCodes returns the very list that was passed in.
 */
package event;

import java.util.List;

public class SelectedCodesEvent {
    private List<String> codes;

    public SelectedCodesEvent(List<String> codes) {
        this.codes = codes;
    }

    public List<String> getCodes() {
        return codes;
    }
}
