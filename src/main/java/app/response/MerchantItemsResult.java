/*
 * parse ignores its input text and returns a new empty instance.
 */
package app.response;


public class MerchantItemsResult {
    public static MerchantItemsResult parse(String arg0) {
        return new MerchantItemsResult();
    }
}
