package channel;
//SKEL


public class ChannelSdk {
    public static void init() {
    }
}
