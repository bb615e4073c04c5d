/*
 * Cross-process access to the signed-in user's state. A service returns a Stub subclass as its
 * binder, and a client turns that binder into an IUserService with asInterface. Same-process calls
 * reach the Stub directly. Calls from another process go through Proxy, which writes the interface
 * token into a Parcel and sends a transaction code that onTransact dispatches on. Both sides must
 * agree on DESCRIPTOR and on the four codes.
 */
package aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The signed-in user, as the login service hands it to other processes (written in the form the
 * AIDL tool gives).
 */
public interface IUserService extends IInterface {
    boolean isLogin() throws RemoteException;

    String getMidImage() throws RemoteException;

    String getUserName() throws RemoteException;

    String getUserId() throws RemoteException;

    abstract class Stub extends Binder implements IUserService {
        private static final String DESCRIPTOR = "aidl.IUserService";
        /**
         * The codes run consecutively from FIRST_CALL_TRANSACTION in declaration order. Inserting
         * a method shifts every later code, so both processes must use the same definition.
         */
        static final int TRANSACTION_isLogin = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_getMidImage = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getUserName = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getUserId = IBinder.FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A binder from this process yields the local object itself, with no parceling. Any other
         * binder is wrapped in a new Proxy, and a null binder gives null.
         */
        public static IUserService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IUserService) {
                return (IUserService) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Answers the framework's descriptor query before any call code is checked.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_isLogin:
                    // Throws SecurityException unless the token that Proxy.call wrote first equals
                    // DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    boolean login = isLogin();
                    // The no-exception marker must precede the result, because Proxy reads it with
                    // readException before the value. A boolean travels as int 1 or 0.
                    reply.writeNoException();
                    reply.writeInt(login ? 1 : 0);
                    return true;
                case TRANSACTION_getMidImage:
                case TRANSACTION_getUserName:
                case TRANSACTION_getUserId:
                    data.enforceInterface(DESCRIPTOR);
                    // One branch serves the three string calls, and the code picks which getter
                    // supplies the value.
                    String value = code == TRANSACTION_getMidImage ? getMidImage()
                            : code == TRANSACTION_getUserName ? getUserName() : getUserId();
                    reply.writeNoException();
                    reply.writeString(value);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IUserService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * The request parcel is always recycled here, while the reply goes back to the caller,
             * who must recycle it after reading. On failure the reply is recycled before the
             * exception is rethrown.
             */
            private Parcel call(int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 makes a two-way call that blocks until the other side replies.
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply;
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
            }

            @Override
            public boolean isLogin() throws RemoteException {
                Parcel reply = call(TRANSACTION_isLogin);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            private String readString(int code) throws RemoteException {
                Parcel reply = call(code);
                try {
                    return reply.readString();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public String getMidImage() throws RemoteException {
                return readString(TRANSACTION_getMidImage);
            }

            @Override
            public String getUserName() throws RemoteException {
                return readString(TRANSACTION_getUserName);
            }

            @Override
            public String getUserId() throws RemoteException {
                return readString(TRANSACTION_getUserId);
            }
        }
    }
}
