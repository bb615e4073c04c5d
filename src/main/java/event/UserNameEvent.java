/*
 * Carries one user name, fixed at construction and exposed only through a getter.
 */
package event;


public class UserNameEvent {
    private String userName;

    public UserNameEvent(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
