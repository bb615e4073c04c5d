/*
 * Gives the user's name and id and shows or hides progress and loading indicators.
 */
package app.buy;


public interface BuyView {
    String getUserName();

    String getUserID();

    void showProgress(String arg0);

    void hideProgress();

    void dismissProgress();

    void showLoading(String msg);

    void hideLoading();
}
