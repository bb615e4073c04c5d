package app.rx;


public class RentPianoApi {
    public static Object uploadNurseData(Object arg0, String arg1, String arg2, boolean arg3) {
        return null;
    }
}
