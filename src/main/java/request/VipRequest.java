package request;


public class VipRequest {
    public static void getVipMsg(String arg0, Object arg1) {
    }
}
