package aidl;
//SKEL


public class IUserService {
    private boolean online;

    private String userName;

    public boolean isOnline() {
        return online;
    }

    public String getUserName() {
        return userName;
    }


    public interface Stub {
        boolean isLogin() throws RemoteException;
        String getMidImage() throws RemoteException;
        String getUserName() throws RemoteException;
        String getUserId() throws RemoteException;
    }


    public static class UserServiceStub {

    }
}
