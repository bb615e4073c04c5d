/*
 * Carries one String token, fixed at construction, with no setter.
 */
package event;

public class TokenHolder {

    private String token;

    public TokenHolder(String token) {
        this.token = token;
    }

    public String getToken() {
        return this.token;
    }
}
