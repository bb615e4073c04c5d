package net;


public class BaseResponse {
    private int requestType;

    public int getRequestType() {
        return requestType;
    }
}
