package callback;
//SKEL


public class AlertButtonListener {
    public void onButtonClick(int arg0) {
    }
}
