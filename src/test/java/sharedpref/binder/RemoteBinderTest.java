/*
 * Writes a RemoteBinder around a local Binder to a Parcel and reads it back through CREATOR,
 * expecting the very same Binder instance within one process.
 */
package sharedpref.binder;

import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteBinderTest {

    @Test
    public void carriesTheBinderThroughAParcel() {
        Binder binder = new Binder();
        Parcel parcel = Parcel.obtain();
        new RemoteBinder(binder).writeToParcel(parcel, 0);
        // Rewinds to the start, or the read would begin past the written data.
        parcel.setDataPosition(0);
        RemoteBinder read = RemoteBinder.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertSame(binder, read.binder);
    }
}
