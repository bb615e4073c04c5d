package callbacks;
//SKEL


public class ChoiceCallback {
    public void onChoice(int arg0) {
    }
}
