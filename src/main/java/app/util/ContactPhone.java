package app.util;

/**
 * One phone number of a contact, with the string resource of its type label (home, mobile...) and
 * the label used when the type has none.
 */
public class ContactPhone {
    private final String number;
    private final int typeLabelRes;
    private final int defaultLabelRes;

    public ContactPhone(String number, int typeLabelRes, int defaultLabelRes) {
        this.number = number;
        this.typeLabelRes = typeLabelRes;
        this.defaultLabelRes = defaultLabelRes;
    }

    public String getNumber() {
        return number;
    }

    public int getTypeLabelRes() {
        return typeLabelRes != 0 ? typeLabelRes : defaultLabelRes;
    }
}
