package model;


public class SwitchTabEvent {
    public SwitchTabEvent(int arg0, int arg1) {
    }
}
