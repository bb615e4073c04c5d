/*
 * Holds a payment's result status string, fixed at construction.
 */
package pay;


public class PayResult {
    private String resultStatus;

    public PayResult(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
