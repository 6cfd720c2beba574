// Stand-in for the callback handed to the locker SDK (LockerSdk.setCallback).
package clean;

public class LockerCallback {
}
