/*
 * Client-side binder proxy for a remote identifier service. Each call writes the service's
 * interface token into a pooled Parcel, makes a synchronous transaction, checks the reply for a
 * remote exception and reads one value, then recycles both parcels in finally.
 */
package deviceid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class OpenDeviceIdentifierProxy implements IInterface {
	/**
	 * Binder given at construction, used for every transaction and returned by asBinder.
	 */
	public IBinder remote;

	public OpenDeviceIdentifierProxy(IBinder r) {
		this.remote = r;
	}

	/**
	 * Any failure, including a remote exception, yields false. A reply other than 0 means tracking
	 * is limited.
	 */
	public boolean isTrackingLimited() {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		boolean trackingLimited = false;
		try {
			data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
			remote.transact(2, data, reply, 0);
			reply.readException();
			int value = reply.readInt();
			if (value != 0) {
				trackingLimited = true;
			} else {
				trackingLimited = false;
			}
		} catch (Throwable localThrowable) {
		} finally {
			data.recycle();
			reply.recycle();
		}
		return trackingLimited;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	/**
	 * Transaction 1 replies with a single string; any exception is printed and null is returned.
	 */
	public String getIdentifier() {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
			remote.transact(1, data, reply, 0);
			reply.readException();
			String result = reply.readString();
			return result;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			data.recycle();
			reply.recycle();
		}
		return null;
	}
}
