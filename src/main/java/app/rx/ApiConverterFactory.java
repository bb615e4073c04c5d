package app.rx;


public class ApiConverterFactory {
    public static Object create() {
        return null;
    }
}
