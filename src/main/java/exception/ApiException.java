package exception;
//SKEL


public class ApiException {
    public ApiException(String arg0) {
    }
}
