package response;


public class HttpResponse {
    public String getHeaderField(String arg0) {
        return null;
    }
}
