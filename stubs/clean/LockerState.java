// Stand-in for the locker state contract the scene SDK reads.
package clean;

public class LockerState {
    public interface Provider {
        boolean isLockerEnabled();

        String getUnlockAction();
    }
}
