package app.event;


public class PaymentEvent {
    private String result;

    public PaymentEvent(String result, String arg1, String arg2) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
