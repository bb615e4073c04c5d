package app.rx;
//SKEL


public class ApiConverterFactory {
    public static Object create() {
        return null;
    }
}
