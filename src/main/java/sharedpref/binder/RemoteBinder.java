/*
 * Wraps an IBinder as a Parcelable so it can pass through AIDL calls; writeToParcel writes the
 * binder and CREATOR rebuilds it through the private Parcel constructor.
 */
package sharedpref.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 将Binder对象封装成Parcelable，以方便在AIDL中使用。
 */
public class RemoteBinder implements Parcelable {
    public final IBinder binder;

    private RemoteBinder(Parcel in) {
        // Reads back the single strong binder that writeToParcel wrote, so both sides must stay in
        // matching order.
        binder = in.readStrongBinder();
    }

    public RemoteBinder(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public int describeContents() {
        // Zero flags no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStrongBinder(this.binder);
    }

    /**
     * Android finds this unmarshalling factory by its public static CREATOR name.
     */
    public static final Parcelable.Creator<RemoteBinder> CREATOR = new Parcelable
            .Creator<RemoteBinder>() {
        @Override
        public RemoteBinder createFromParcel(Parcel in) {
            return new RemoteBinder(in);
        }

        @Override
        public RemoteBinder[] newArray(int size) {
            return new RemoteBinder[size];
        }
    };
}
